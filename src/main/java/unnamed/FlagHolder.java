/*
 * Wraps one boolean fixed at construction. getFlag returns it unchanged and times the read,
 * printing the elapsed milliseconds with a suffix only past a fixed threshold.
 */
package unnamed;

public class FlagHolder {

    private final boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        long startTime = System.currentTimeMillis();
        boolean value = flag;

        long useTime = System.currentTimeMillis() - startTime;
        if (useTime > 1712557303042L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

}
