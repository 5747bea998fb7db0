/*
 * Value holder for an item with title, URL, label, numeric amount and timestamp, set and read
 * through plain accessors. equals and hashCode read every field through the getters, so a subclass
 * that overrides a getter changes equality too. equals asks the other object's canEqual, letting a
 * subclass refuse equality with plain instances in both directions. toString lists label, title,
 * amount, url and timestamp between decoded separators.
 */
package unnamed;

/**
 * Each method measures its own run time and prints it when it exceeds a fixed threshold.
 */
public class MediaItem {
    /**
     * Nullable, like label and url; equals treats two nulls as equal and hashCode gives null a
     * fixed 43.
     */
    private String title;
    private String url;
    private String label;
    private double amount;
    private long timestamp;

    public String getLabel() {
        long start = System.currentTimeMillis();
        String value = label;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303241L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    public double getAmount() {
        long start = System.currentTimeMillis();
        double value = amount;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303241L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * Accepts NaN and infinities; equals then treats two NaN amounts as equal.
     */
    public void setAmount(double amount) {
        long start = System.currentTimeMillis();
        this.amount = amount;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303241L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean equals(final Object object) {
        long start = System.currentTimeMillis();
        // Identity shortcut; every return path below repeats the timing check, so the print can
        // happen whichever way the method exits.
        if (object == this) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303241L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        // Also false for null, since instanceof rejects null.
        if (!(object instanceof MediaItem)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303241L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        final MediaItem other = (MediaItem) object;
        // Asks the other object, not this one: a subclass that narrows canEqual makes
        // base.equals(sub) false as well as sub.equals(base), keeping equals symmetric.
        if (!other.canEqual(this)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303241L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // Double.compare instead of == so NaN amounts compare equal while 0.0 and -0.0 do not,
        // matching the doubleToLongBits value used in hashCode.
        if (Double.compare(this.getAmount(), other.getAmount()) != 0) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303241L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (this.getTimestamp() != other.getTimestamp()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303241L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        final Object this$label = this.getLabel();
        final Object other$label = other.getLabel();
        // Null-safe: two nulls match, one null fails, otherwise String.equals decides; title and
        // url follow the same rule.
        if (this$label == null ? other$label != null : !this$label.equals(other$label)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303241L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303241L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        final Object this$url = this.getUrl();
        final Object other$url = other.getUrl();
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303241L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // Reached only when amount, timestamp, label, title and url all match.
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303241L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal items always hash alike.
        long start = System.currentTimeMillis();
        final long $amount = Double.doubleToLongBits(this.getAmount());
        final long $timestamp = this.getTimestamp();
        // Starts at 1 and multiplies by 59 before adding each field, so the order of fields
        // affects the hash.
        int result = 1;
        // XORs the top 32 bits onto the bottom 32 before the int cast, so high bits still change
        // the hash.
        result = result * 59 + (int) ($amount ^ $amount >>> 32);
        // For example timestamp 4294967296 (1L<<32) XORs to 4294967297, and the cast keeps 1.
        result = result * 59 + (int) ($timestamp ^ $timestamp >>> 32);
        final Object $label = this.getLabel();
        // Null fields add 43; with every field null or zero the result runs 59, 3481, 205422,
        // 12119941 and ends at 715076562.
        result = result * 59 + ($label == null ? 43 : $label.hashCode());
        final Object $title = this.getTitle();
        result = result * 59 + ($title == null ? 43 : $title.hashCode());
        final Object $url = this.getUrl();
        result = result * 59 + (($url == null) ? 43 : $url.hashCode());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303241L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * No range check; any long, negatives included, is stored as given.
     */
    public void setTimestamp(long timestamp) {
        long start = System.currentTimeMillis();
        this.timestamp = timestamp;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303241L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Public and overridable; equals calls it on the other object, so a subclass that adds state
     * can override it to refuse plain MediaItem instances.
     */
    public boolean canEqual(final Object object) {
        long start = System.currentTimeMillis();
        boolean result = object instanceof MediaItem;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303241L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public String getTitle() {
        long start = System.currentTimeMillis();
        String value = title;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303241L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    public long getTimestamp() {
        long start = System.currentTimeMillis();
        long value = timestamp;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303241L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * Stored as given with no validation; null is allowed and handled by equals and hashCode.
     */
    public void setUrl(String url) {
        long start = System.currentTimeMillis();
        this.url = url;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303241L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setLabel(String label) {
        long start = System.currentTimeMillis();
        this.label = label;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303241L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setTitle(String title) {
        long start = System.currentTimeMillis();
        this.title = title;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303241L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getUrl() {
        long start = System.currentTimeMillis();
        String value = url;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303241L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    @Override
    public String toString() {
        long start = System.currentTimeMillis();
        final String text;
        // Null strings appear as null through concatenation, and the amount uses Double's text
        // form, so 1 prints as 1.0.
        text = (StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getAmount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getTimestamp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303241L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return text;
    }
}
