/*
 * Immutable value object that holds a count, a ratio and a timestamp. All three are set once in
 * the constructor and only read back through the getters.
 */
package unnamed;

public class Measurement {
    private final int count;
    private final double ratio;
    private final long timestamp;

    /**
     * No checks are made, so zero, negative or any other values are stored exactly as given.
     */
    public Measurement(final int count, final double ratio, final long timestamp) {
        this.count = count;
        this.ratio = ratio;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        long lastTime = System.currentTimeMillis();
        long result = timestamp;
        lastTime = System.currentTimeMillis() - lastTime;
        if (lastTime > 1712557303241L) {
            System.out.println(lastTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public double getRatio() {
        long lastTime = System.currentTimeMillis();
        double result = ratio;
        lastTime = System.currentTimeMillis() - lastTime;
        if (lastTime > 1712557303241L) {
            System.out.println(lastTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getCount() {
        long lastTime = System.currentTimeMillis();
        int result = count;
        lastTime = System.currentTimeMillis() - lastTime;
        if (lastTime > 1712557303241L) {
            System.out.println(lastTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
