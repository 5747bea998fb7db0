/*
 * Wraps one bottom ad pool config item given at construction and returns it unchanged from
 * getItem. The field is final, so the held item can't be swapped later, and a null passed in is
 * returned as null.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

public class BottomAdItemHolder {
    private final BottomAdPoolConfig.BottomAdPoolConfigItem item;

    public BottomAdItemHolder(BottomAdPoolConfig.BottomAdPoolConfigItem item) {
        this.item = item;
    }

    public BottomAdPoolConfig.BottomAdPoolConfigItem getItem() {
        long startTime = System.currentTimeMillis();
        BottomAdPoolConfig.BottomAdPoolConfigItem poolConfigItem = this.item;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303240L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return poolConfigItem;
    }
}
