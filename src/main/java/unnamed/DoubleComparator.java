/*
 * Compares two double prices so that the higher price sorts first, as a descending order would.
 */
package unnamed;

public class DoubleComparator {

    // Returns -1 when leftPrice is greater than rightPrice, 0 when they are equal, otherwise 1
    public int compare2(double leftPrice, double rightPrice) {
        long startTime = System.currentTimeMillis();
        // Defaults to 1, which covers leftPrice < rightPrice and any NaN input, since NaN fails
        // both == and >. For example, compare2(NaN, 1.0) and compare2(1.0, NaN) both return 1,
        // while 0.0 and -0.0 compare equal and give 0.
        int result = 1;

        if (leftPrice == rightPrice) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303040L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        if (leftPrice > rightPrice) {
            result = -1;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303040L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
