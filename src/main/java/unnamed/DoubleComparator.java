package unnamed;

public class DoubleComparator {

    // Returns -1 when d1 is greater than d2, 0 when they are equal, otherwise 1
    public int compare2(double d1, double d2) {
        long startTime = System.currentTimeMillis();
        int result = 1;

        if (d1 == d2) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303040L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        if (d1 > d2) {
            result = -1;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303040L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
