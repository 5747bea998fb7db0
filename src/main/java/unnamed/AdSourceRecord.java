/*
 * Wraps an AdPositionConfig together with the time it was wrapped and a name taken from its
 * getPath2 value. The only way to build one is the static create method, which returns null for
 * configs it cannot name. The getters expose the stored timestamp and name, and the config itself
 * is reachable as a public final field.
 */
package unnamed;

import android.text.TextUtils;

public class AdSourceRecord {
    private final long createdAt;
    private final String sourceName;
    public final AdPositionConfig config;

    /**
     * The constructor is private so that create's null and empty checks always run first. The name
     * is read from the config once, so getSourceName keeps returning that captured value.
     */
    private AdSourceRecord(AdPositionConfig config, long valueMs) {
        this.createdAt = valueMs;
        this.sourceName = config.getPath2();
        this.config = config;
    }

    public static AdSourceRecord create(AdPositionConfig config) {
        long time = System.currentTimeMillis();
        if (config == null) {
            long ct = (System.currentTimeMillis() - time);
            if(ct>1712557303147L)System.out.println(ct+StringDecoder2.decode(new byte[]{},new byte[]{}));
            return null;
        }
        // TextUtils.isEmpty treats null and "" alike, so a config with either yields null, and
        // callers must null-check the result.
        if (TextUtils.isEmpty(config.getPath2())) {
            long ct = (System.currentTimeMillis() - time);
            if(ct>1712557303147L)System.out.println(ct+StringDecoder2.decode(new byte[]{},new byte[]{}));
            return null;
        }
        // createdAt holds wall-clock milliseconds from System.currentTimeMillis, so the order
        // between records follows the device clock.
        AdSourceRecord rc = new AdSourceRecord(config, System.currentTimeMillis());
        long ct = (System.currentTimeMillis() - time);
        if(ct>1712557303147L)System.out.println(ct+StringDecoder2.decode(new byte[]{},new byte[]{}));
        return rc;
    }

    public long getCreatedAt() {
        long time = System.currentTimeMillis();
        long rc = createdAt;
        long ct = (System.currentTimeMillis() - time);
        if(ct>1712557303147L)System.out.println(ct+StringDecoder2.decode(new byte[]{},new byte[]{}));
        return rc;
    }

    public String getSourceName() {
        long time = System.currentTimeMillis();
        String rc = sourceName;
        long ct = (System.currentTimeMillis() - time);
        if(ct>1712557303147L)System.out.println(ct+StringDecoder2.decode(new byte[]{},new byte[]{}));
        return rc;
    }
}
