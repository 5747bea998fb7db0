/*
 * Abstract FloatSetter base holding one public float ratio, replaced through setRatio3, beside a
 * shared 16:9 constant.
 */
package unnamed;

public abstract class BaseFloatHolder implements FloatSetter {

    @Override
    public void setRatio3(final float ratio) {
        final long start = System.currentTimeMillis();
        this.ratio = ratio;
        final long cst = System.currentTimeMillis() - start;
        if (cst > 1712557303316L) {
            System.out.println(cst + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static final float defaultRatio = 16.0f / 9;

    /**
     * Starts at 0.0f, not defaultRatio, since nothing here assigns the default.
     */
    public float ratio;
}
