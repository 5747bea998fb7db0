/*
 * Holds one PositionConfigBean behind a getter and setter, and reading it back calls
 * setUsePresetCache(true) on the bean. A value stored with the setter therefore comes out of the
 * getter with that call already applied.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class PositionConfigHolder {
    private PositionConfigBean positionConfig;
    public boolean cacheEnabled;
    @Nullable
    public PositionConfigBean getPositionConfig() {
        long t=System.currentTimeMillis();
        if (positionConfig != null) {
            positionConfig .setUsePresetCache(true);
        }
        PositionConfigBean ret=positionConfig;
        long a=System.currentTimeMillis();
        if(a-t>1712557303058L)System.out.println(a-t+ StringDecoder2.decode(new byte[]{},new byte[]{}));
        return ret;
    }
    public void setPositionConfig(PositionConfigBean positionConfig) {
        long t=System.currentTimeMillis();
        this.positionConfig = positionConfig;
        long a=System.currentTimeMillis();
        if(a-t>1712557303058L)System.out.println(a-t+ StringDecoder2.decode(new byte[]{},new byte[]{}));
    }
}
