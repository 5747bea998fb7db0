/*
 * Holds one ad's settings as a mutable bean: ids, code, name, an enabled flag, a source type,
 * priority, price, an active flag and a tag. Each getter or setter reads or writes exactly one
 * field. That access sits inside the same timing block: the method takes System.currentTimeMillis
 * before and after, and prints the difference plus a decoded suffix only when it passes a fixed
 * threshold. No setter validates its input or checks it against other fields, so nulls and
 * negative numbers are stored exactly as given.
 */
package unnamed;

import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 广告配置数据对象。
 */
public class AdConfig {
    private String adId;
    private String slotId;
    private String adCode;
    private String adName;

    /**
     * Boxed Boolean, so it has three states. It stays null until setEnabled runs, and getEnabled
     * returns that null as-is. A caller that unboxes the result into a primitive boolean gets a
     * NullPointerException.
     */
    private Boolean enabled;

    /**
     * Null until setSourceType is called; getSourceType hands back whatever reference was stored.
     */
    private AdSourceType sourceType;

    /**
     * Defaults to 0 until setPriority runs. No range check is made, so for example -5 is stored
     * and returned unchanged.
     */
    private int priority;
    /**
     * Defaults to 0.0 and is stored without rounding; setPrice(1.25) makes getPrice return 1.25.
     */
    private double price;

    /**
     * Starts true, unlike enabled, which starts null. The two flags are set separately and neither
     * setter touches the other.
     */
    private boolean active = true;
    private String adTag;
    private int retryCount = 0;

    /**
     * Stores the id as given, including null or an empty string.
     */
    public void setAdId(final String adId) {
        final long startTime = System.currentTimeMillis();

        this.adId = adId;

        // full is the wall-clock milliseconds spent on the single assignment. currentTimeMillis
        // can step backwards if the system clock is adjusted, and then full is negative, which
        // also skips the print.
        final long full = System.currentTimeMillis() - startTime;
        final long threshold = 1712557303061L;
        // Prints only when full exceeds the constant. A plain assignment usually measures 0 or 1
        // ms, so the usual cost of the call is just two clock reads.
        if (full > threshold) {
            System.out.println(full + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSourceType(final AdSourceType sourceType) {
        final long startTime = System.currentTimeMillis();

        // A null source type is accepted and later returned by getSourceType.
        this.sourceType = sourceType;

        final long full = System.currentTimeMillis() - startTime;
        final long threshold = 1712557303061L;
        if (full > threshold) {
            System.out.println(full + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getPriority() {
        final long startTime = System.currentTimeMillis();

        // The field is copied into a local before the timing check, so the value returned is the
        // one read at that point, whatever the check does.
        final int swigValue = this.priority;

        final long full = System.currentTimeMillis() - startTime;
        final long threshold = 1712557303061L;
        if (full > threshold) {
            System.out.println(full + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return swigValue;
    }

    public void setPriority(final int priority) {
        final long startTime = System.currentTimeMillis();

        // Any int is accepted; the same timing block follows the write.
        this.priority = priority;

        final long full = System.currentTimeMillis() - startTime;
        final long threshold = 1712557303061L;
        if (full > threshold) {
            System.out.println(full + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAdName(final String adName) {
        final long startTime = System.currentTimeMillis();

        // Null names are kept, so getAdName can return null.
        this.adName = adName;

        final long full = System.currentTimeMillis() - startTime;
        final long threshold = 1712557303061L;
        if (full > threshold) {
            System.out.println(full + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAdId() {
        final long startTime = System.currentTimeMillis();

        // The read happens before the second clock call; only this single field access is timed.
        final String var = this.adId;

        final long full = System.currentTimeMillis() - startTime;
        final long threshold = 1712557303061L;
        if (full > threshold) {
            System.out.println(full + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    public void setPrice(final double price) {
        final long startTime = System.currentTimeMillis();

        // NaN and infinities are stored too, because double accepts them and nothing here filters
        // them.
        this.price = price;

        final long full = System.currentTimeMillis() - startTime;
        final long threshold = 1712557303061L;
        if (full > threshold) {
            System.out.println(full + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAdCode() {
        final long startTime = System.currentTimeMillis();

        // Returns null if setAdCode was never called.
        final String var = this.adCode;

        final long full = System.currentTimeMillis() - startTime;
        final long threshold = 1712557303061L;
        if (full > threshold) {
            System.out.println(full + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    public void setAdTag(final String adTag) {
        final long startTime = System.currentTimeMillis();

        // Overwrites any earlier tag; no history is kept.
        this.adTag = adTag;

        final long full = System.currentTimeMillis() - startTime;
        final long threshold = 1712557303061L;
        if (full > threshold) {
            System.out.println(full + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAdTag() {
        final long startTime = System.currentTimeMillis();

        // Same timing pattern as every accessor: read, measure, maybe print, return.
        final String var = this.adTag;

        final long full = System.currentTimeMillis() - startTime;
        final long threshold = 1712557303061L;
        if (full > threshold) {
            System.out.println(full + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    public double getPrice() {
        final long startTime = System.currentTimeMillis();

        // Copied into a local so the timing block cannot change what is returned.
        final double var = this.price;

        final long full = System.currentTimeMillis() - startTime;
        final long threshold = 1712557303061L;
        if (full > threshold) {
            System.out.println(full + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    public String getSlotId() {
        final long startTime = System.currentTimeMillis();

        // Returns null until setSlotId stores a value.
        final String var = this.slotId;

        final long full = System.currentTimeMillis() - startTime;
        final long threshold = 1712557303061L;
        if (full > threshold) {
            System.out.println(full + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    public boolean getActive() {
        final long startTime = System.currentTimeMillis();

        // True on a new instance until setActive(false) runs.
        final boolean var = this.active;

        final long full = System.currentTimeMillis() - startTime;
        final long threshold = 1712557303061L;
        if (full > threshold) {
            System.out.println(full + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    public void setActive(final boolean active) {
        final long startTime = System.currentTimeMillis();

        // Writes the primitive flag; unlike setEnabled it cannot receive null.
        this.active = active;

        final long full = System.currentTimeMillis() - startTime;
        final long threshold = 1712557303061L;
        if (full > threshold) {
            System.out.println(full + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setEnabled(final Boolean enabled) {
        final long startTime = System.currentTimeMillis();

        // Accepts null, which puts the flag back into its unset state.
        this.enabled = enabled;

        final long full = System.currentTimeMillis() - startTime;
        final long threshold = 1712557303061L;
        if (full > threshold) {
            System.out.println(full + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAdName() {
        final long startTime = System.currentTimeMillis();

        // Copy-then-return, as in the other getters.
        final String var = this.adName;

        final long full = System.currentTimeMillis() - startTime;
        final long threshold = 1712557303061L;
        if (full > threshold) {
            System.out.println(full + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    public void setAdCode(final String adCode) {
        final long startTime = System.currentTimeMillis();

        // Stores the code reference as given.
        this.adCode = adCode;

        final long full = System.currentTimeMillis() - startTime;
        final long threshold = 1712557303061L;
        if (full > threshold) {
            System.out.println(full + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSlotId(final String slotId) {
        final long startTime = System.currentTimeMillis();

        // Setting the slot id again replaces the previous one.
        this.slotId = slotId;

        final long full = System.currentTimeMillis() - startTime;
        final long threshold = 1712557303061L;
        if (full > threshold) {
            System.out.println(full + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Boolean getEnabled() {
        final long startTime = System.currentTimeMillis();

        // May be null; compare with Boolean.TRUE.equals(...) rather than unboxing.
        final Boolean var = this.enabled;

        final long full = System.currentTimeMillis() - startTime;
        final long threshold = 1712557303061L;
        if (full > threshold) {
            System.out.println(full + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    public AdSourceType getSourceType() {
        final long startTime = System.currentTimeMillis();

        // Returns the stored enum reference, or null if it was never set.
        final AdSourceType var = this.sourceType;

        final long full = System.currentTimeMillis() - startTime;
        final long threshold = 1712557303061L;
        if (full > threshold) {
            System.out.println(full + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    /**
     * Interface fields are implicitly public static final, so these are compile-time constants
     * holding the sign values -1, 1 and 0.
     */
    public interface AdStatus {
        int VALUE_NEGATIVE = -1;
        int VALUE_POSITIVE = 1;
        int VALUE_ZERO = 0;
    }
}
