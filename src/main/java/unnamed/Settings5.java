/*
 * Holds a mutable set of sixteen ad-related settings and a nested hit counter, exposed through
 * plain getters and setters. Each accessor, and also copy, equals, hashCode and toString, records
 * the wall-clock time before and after its work and prints a message only when the elapsed
 * milliseconds exceed a fixed threshold. That print never changes what is stored or returned.
 * equals, hashCode and toString all read the same sixteen fields through their getters, so the
 * three stay consistent with each other. copy gives a shallow duplicate that shares every
 * referenced object, including the Tracker, with the source.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Has no declared constructor, so a new instance starts with every reference field null, every int
 * at 0 and both booleans false until its setters are called.
 */
public class Settings5 {
    /**
     * The first reference field checked in equals and hashed in hashCode, after the six primitive
     * fields.
     */
    private AdPositionLoader credential;
    private int priority;
    private String code;
    private String description;
    /**
     * May hold null; setBody accepts null, and equals, hashCode and toString each treat a null
     * body as a normal value rather than failing.
     */
    private @Nullable AdEventListener body;
    /**
     * Holds the Android Context exactly as passed to setContext; equals compares it with
     * Context.equals and hashCode uses its hash.
     */
    private Context context;
    private AdSlotState profile;
    private String key;
    private int count;
    private String title;
    private boolean active;
    private String label;
    private int version;
    private boolean enabled;
    private int index;
    /**
     * Shared with any copy made by copy(), and compared by value through Tracker.equals, so this
     * object's equality and hash follow the tracker's current counters.
     */
    private Settings5.Tracker tracker;


    /**
     * Stores the reference as given, with no null check or trimming; a null title is allowed and
     * is handled by equals and hashCode.
     */
    public void setTitle(String title) {

        // Taken before the assignment so elapsed covers only this method's own work; every
        // accessor in the class follows this same before, work, after shape.
        long startTime = System.currentTimeMillis();
        this.title = title;
        long elapsed = System.currentTimeMillis() - startTime;
        // The field is already assigned here, so whether or not the message prints, the stored
        // title is the same; the threshold is compared in milliseconds.
        if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
    }

    /**
     * Returns whatever setBody last stored, which may be null.
     */
    public @Nullable
    AdEventListener getBody() {

        long startTime = System.currentTimeMillis();
        AdEventListener value = this.body;
        long elapsed = System.currentTimeMillis() - startTime;
        // The threshold in most getters is one lower than in most setters, but either way the
        // print runs after the value is read and does not change it.
        if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
        return value;
    }

    /**
     * Returns the current title reference, null until setTitle is called.
     */
    public String getTitle() {

        long startTime = System.currentTimeMillis();
        String value = this.title;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
        return value;
    }

    /**
     * Returns the stored description, null until setDescription is called.
     */
    public String getDescription() {

        long startTime = System.currentTimeMillis();
        String value = this.description;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
        return value;
    }

    /**
     * Also read by equals and hashCode, so a change in priority changes both equality and hash.
     */
    public int getPriority() {

        long startTime = System.currentTimeMillis();
        int value = this.priority;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
        return value;
    }

    /**
     * Stores the Context reference directly; the object does not wrap or convert it.
     */
    public void setContext(Context context) {

        long startTime = System.currentTimeMillis();
        this.context = context;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
    }

    /**
     * Any int is accepted, including negatives; no range is checked here.
     */
    public void setCount(int count) {

        long startTime = System.currentTimeMillis();
        this.count = count;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
    }

    /**
     * Stores the label reference unchanged; null is allowed.
     */
    public void setLabel(String label) {

        long startTime = System.currentTimeMillis();
        this.label = label;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
    }

    /**
     * Builds a shallow copy: the six primitive fields are duplicated, while all ten reference
     * fields point at the same objects as the source. For example, calling
     * getTracker().increment() on the copy also raises the source's hit count, because both hold
     * one Tracker.
     */
    public Settings5 copy() {

        long startTime = System.currentTimeMillis();
        // Uses the implicit no-argument constructor, then fills every field directly rather than
        // through setters, so no setter timing runs for the copied fields.
        Settings5 copy = new Settings5();
        copy.credential = this.credential;
        copy.priority = this.priority;
        copy.code = this.code;
        copy.description = this.description;
        copy.body = this.body;
        copy.context = this.context;
        copy.profile = this.profile;
        copy.key = this.key;
        // Primitive fields are copied by value, so later setCount on either object does not affect
        // the other.
        copy.count = this.count;

        copy.title = this.title;
        copy.active = this.active;
        copy.label = this.label;

        copy.version = this.version;
        copy.enabled = this.enabled;
        copy.index = this.index;
        // The tracker is shared, not cloned; right after copy, source.equals(copy) is true and
        // both hash the same, and later tracker changes keep them equal to each other.
        copy.tracker = this.tracker;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
        return copy;
    }

    /**
     * Accepts any int; equals and hashCode both read index through getIndex.
     */
    public void setIndex(int index) {

        long startTime = System.currentTimeMillis();
        this.index = index;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
    }

    /**
     * Returns the stored key, null until setKey is called.
     */
    public String getKey() {

        long startTime = System.currentTimeMillis();
        String value = this.key;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
        return value;
    }

    /**
     * Returns the stored label, null until setLabel is called.
     */
    public String getLabel() {

        long startTime = System.currentTimeMillis();
        String value = this.label;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
        return value;
    }

    /**
     * Stores the code reference unchanged; null is allowed and compared null-safely in equals.
     */
    public void setCode(String code) {

        long startTime = System.currentTimeMillis();
        this.code = code;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
    }

    /**
     * Checks in a fixed order and returns at the first mismatch: identity, type, canEqual, the six
     * primitive fields, then the ten reference fields with null-safe comparison. Each exit runs
     * the same timing tail before returning.
     */
    @Override
    public boolean equals(Object o) {

        long startTime = System.currentTimeMillis();
        boolean result;
        // An object always equals itself, so the field checks are skipped entirely.
        if (o == this) {
            result = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
            return result;
        } else if (!(o instanceof Settings5)) {
            result = false;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
            return result;
        } else {
            Settings5 other = (Settings5) o;
            // Asks the other object whether it accepts this one; if a subclass overrides canEqual
            // to reject plain Settings5, equality fails from both sides, keeping equals symmetric.
            if (!other.canEqual(this)) {
                result = false;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                return result;
            } else if (this.getPriority() != other.getPriority()) {
                result = false;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                return result;
            } else if (this.getCount() != other.getCount()) {
                result = false;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                return result;
            } else if (this.isActive() != other.isActive()) {
                result = false;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                return result;
            } else if (this.getVersion() != other.getVersion()) {
                result = false;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                return result;
            } else if (this.isEnabled() != other.isEnabled()) {
                result = false;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                return result;
            } else if (this.getIndex() != other.getIndex()) {
                result = false;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                return result;
            } else {
                // The labeled block lets both match cases (both null, or equal) break past the
                // false return, while a mismatch falls through to it.
                credentialCheck:
                {
                    Object this$credential = this.getCredential();
                    Object other$credential = other.getCredential();
                    // Two null credentials count as equal; one null and one non-null fall through
                    // to the false return.
                    if (this$credential == null) {
                        if (other$credential == null) {
                            break credentialCheck;
                        }
                    } else if (this$credential.equals(other$credential)) {
                        break credentialCheck;
                    }

                    result = false;
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                    return result;
                }

                // Same null-safe pattern for code: both null continues, one null returns false,
                // otherwise String.equals decides.
                Object this$code = this.getCode();
                Object other$code = other.getCode();
                if (this$code == null) {
                    if (other$code != null) {
                        result = false;
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                        return result;
                    }
                } else if (!this$code.equals(other$code)) {
                    result = false;
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                    return result;
                }

                Object this$description = this.getDescription();
                Object other$description = other.getDescription();
                if (this$description == null) {
                    if (other$description != null) {
                        result = false;
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                        return result;
                    }
                } else if (!this$description.equals(other$description)) {
                    result = false;
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                    return result;
                }

                // body may be null by design, so this null branch is a normal path, not an error
                // case.
                Object this$body = this.getBody();
                Object other$body = other.getBody();
                if (this$body == null) {
                    if (other$body != null) {
                        result = false;
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                        return result;
                    }
                } else if (!this$body.equals(other$body)) {
                    result = false;
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                    return result;
                }

                // Context instances are compared with their own equals, so two Settings5 holding
                // different Context objects are unequal even if all other fields match.
                Object this$context = this.getContext();
                Object other$context = other.getContext();
                if (this$context == null) {
                    if (other$context != null) {
                        result = false;
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                        return result;
                    }
                } else if (!this$context.equals(other$context)) {
                    result = false;
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                    return result;
                }

                // Compared with the profile's own equals; what that compares is up to its class.
                Object this$profile = this.getProfile();
                Object other$profile = other.getProfile();
                if (this$profile == null) {
                    if (other$profile != null) {
                        result = false;
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                        return result;
                    }
                } else if (!this$profile.equals(other$profile)) {
                    result = false;
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                    return result;
                }

                Object this$key = this.getKey();
                Object other$key = other.getKey();
                if (this$key == null) {
                    if (other$key != null) {
                        result = false;
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                        return result;
                    }
                } else if (!this$key.equals(other$key)) {
                    result = false;
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                    return result;
                }

                Object this$title = this.getTitle();
                Object other$title = other.getTitle();
                if (this$title == null) {
                    if (other$title != null) {
                        result = false;
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                        return result;
                    }
                } else if (!this$title.equals(other$title)) {
                    result = false;
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                    return result;
                }

                Object this$label = this.getLabel();
                Object other$label = other.getLabel();
                if (this$label == null) {
                    if (other$label != null) {
                        result = false;
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                        return result;
                    }
                } else if (!this$label.equals(other$label)) {
                    result = false;
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                    return result;
                }

                // Tracker.equals compares hits, level, stamp and handle, so two objects with
                // separate trackers are equal only while those four values match.
                Object this$tracker = this.getTracker();
                Object other$tracker = other.getTracker();
                if (this$tracker == null) {
                    if (other$tracker != null) {
                        result = false;
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                        return result;
                    }
                } else if (!this$tracker.equals(other$tracker)) {
                    result = false;
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                    return result;
                }

                // Reached only after all six primitive and ten reference fields matched.
                boolean matched = true;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                return matched;
            }
        }
    }

    /**
     * Combines the same sixteen fields as equals, in the same order, so equal objects give equal
     * hashes. Each step multiplies by 59 and adds the field's contribution; int overflow wraps
     * silently. With all defaults the first three steps give 1*59+0=59, 59*59+0=3481, then
     * 3481*59+97=205476.
     */
    @Override
    public int hashCode() {

        long startTime = System.currentTimeMillis();
        int result = 1;
        result = result * 59 + this.getPriority();
        result = result * 59 + this.getCount();
        // Booleans add 79 for true and 97 for false, so the two states give different
        // contributions.
        result = result * 59 + (this.isActive() ? 79 : 97);
        result = result * 59 + this.getVersion();
        result = result * 59 + (this.isEnabled() ? 79 : 97);
        result = result * 59 + this.getIndex();
        Object $credential = this.getCredential();
        // A null reference adds 43, so null fields still shift the result and are distinguished
        // from most non-null values.
        result = result * 59 + ($credential == null ? 43 : $credential.hashCode());
        Object $code = this.getCode();
        result = result * 59 + ($code == null ? 43 : $code.hashCode());
        Object $description = this.getDescription();
        result = result * 59 + ($description == null ? 43 : $description.hashCode());
        Object $body = this.getBody();
        result = result * 59 + ($body == null ? 43 : $body.hashCode());
        Object $context = this.getContext();
        result = result * 59 + ($context == null ? 43 : $context.hashCode());
        Object $profile = this.getProfile();
        result = result * 59 + ($profile == null ? 43 : $profile.hashCode());
        Object $key = this.getKey();
        result = result * 59 + ($key == null ? 43 : $key.hashCode());
        Object $title = this.getTitle();
        result = result * 59 + ($title == null ? 43 : $title.hashCode());
        Object $label = this.getLabel();
        result = result * 59 + ($label == null ? 43 : $label.hashCode());
        Object $tracker = this.getTracker();
        // The tracker's hash includes its hit count, so incrementing the shared tracker changes
        // this hash; an instance used as a key in a hash-based collection is only found again
        // while its tracker stays unchanged.
        result = result * 59 + ($tracker == null ? 43 : $tracker.hashCode());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
        return result;
    }

    /**
     * Returns the Context reference as stored, possibly null.
     */
    public Context getContext() {

        long startTime = System.currentTimeMillis();
        Context value = this.context;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
        return value;
    }

    /**
     * Stores the priority as given; no range is enforced.
     */
    public void setPriority(int priority) {

        long startTime = System.currentTimeMillis();
        this.priority = priority;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
    }

    /**
     * Stores the key reference unchanged; null is allowed.
     */
    public void setKey(String key) {

        long startTime = System.currentTimeMillis();
        this.key = key;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
    }

    /**
     * Replaces the tracker reference; the old Tracker is not reset or copied, and objects that
     * share it keep it.
     */
    public void setTracker(Settings5.Tracker tracker) {

        long startTime = System.currentTimeMillis();
        this.tracker = tracker;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
    }

    /**
     * Accepts any Settings5, including subclasses, and null yields false because instanceof is
     * false for null.
     */
    public boolean canEqual(Object other) {

        long startTime = System.currentTimeMillis();
        boolean result = other instanceof Settings5;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
        return result;
    }

    /**
     * Returns the stored code, null until setCode is called.
     */
    public String getCode() {

        long startTime = System.currentTimeMillis();
        String value = this.code;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
        return value;
    }

    /**
     * Returns the stored AdSlotState reference, null until setProfile is called.
     */
    public AdSlotState getProfile() {

        long startTime = System.currentTimeMillis();
        AdSlotState value = this.profile;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
        return value;
    }

    /**
     * Stores the reference as given; later changes to that AdSlotState are seen through this
     * object.
     */
    public void setProfile(AdSlotState profile) {

        long startTime = System.currentTimeMillis();
        this.profile = profile;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
    }

    /**
     * Returns the shared Tracker itself, so callers can increment it and affect every Settings5
     * holding the same tracker.
     */
    public Settings5.Tracker getTracker() {

        long startTime = System.currentTimeMillis();
        Settings5.Tracker value = this.tracker;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
        return value;
    }

    /**
     * Any int is accepted; version takes part in equals and hashCode.
     */
    public void setVersion(int version) {

        long startTime = System.currentTimeMillis();
        this.version = version;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
    }

    /**
     * false until setActive(true) is called, because boolean fields start false.
     */
    public boolean isActive() {

        long startTime = System.currentTimeMillis();
        boolean value = this.active;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
        return value;
    }

    /**
     * Changing active flips its hash contribution between 79 and 97.
     */
    public void setActive(boolean active) {

        long startTime = System.currentTimeMillis();
        this.active = active;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
    }

    /**
     * Returns the AdPositionLoader stored by setCredential, or null.
     */
    public AdPositionLoader getCredential() {

        long startTime = System.currentTimeMillis();
        AdPositionLoader value = this.credential;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
        return value;
    }

    /**
     * Returns 0 until setVersion is called.
     */
    public int getVersion() {

        long startTime = System.currentTimeMillis();
        int value = this.version;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
        return value;
    }

    /**
     * Stores the reference unchanged; null is allowed and treated as equal only to another null.
     */
    public void setCredential(AdPositionLoader credential) {

        long startTime = System.currentTimeMillis();
        this.credential = credential;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
    }

    /**
     * Stores the description as given; null is allowed.
     */
    public void setDescription(String description) {

        long startTime = System.currentTimeMillis();
        this.description = description;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
    }

    /**
     * Same as active, its hash contribution is 79 for true and 97 for false.
     */
    public void setEnabled(boolean enabled) {

        long startTime = System.currentTimeMillis();
        this.enabled = enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
    }

    /**
     * Null clears the body; nothing else is notified of the change.
     */
    public void setBody(@Nullable AdEventListener body) {

        long startTime = System.currentTimeMillis();
        this.body = body;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
    }

    /**
     * false until setEnabled(true) is called.
     */
    public boolean isEnabled() {

        long startTime = System.currentTimeMillis();
        boolean value = this.enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
        return value;
    }

    /**
     * Returns 0 until setIndex is called.
     */
    public int getIndex() {

        long startTime = System.currentTimeMillis();
        int value = this.index;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
        return value;
    }

    /**
     * Returns 0 until setCount is called.
     */
    public int getCount() {

        long startTime = System.currentTimeMillis();
        int value = this.count;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
        return value;
    }

    /**
     * Builds one string of every field in declaration order, each preceded by a decoded fragment
     * and followed by one more at the end. Null fields appear as the text null through string
     * concatenation, and the tracker contributes its own toString output.
     */
    @Override
    public String toString() {

        long startTime = System.currentTimeMillis();
        // Each field is read through its getter, so every getter's timing check also runs during
        // this call.
        String text = StringDecoder2.decode(new byte[]{},  new byte[]{}) + this.getCredential() + StringDecoder2.decode(new byte[]{},  new byte[]{}) + this.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.getCode() + StringDecoder2.decode(new byte[]{},  new byte[]{}) + this.getDescription() + StringDecoder2.decode(new byte[]{},  new byte[]{}) + this.getBody() + StringDecoder2.decode(new byte[]{},  new byte[]{}) + this.getContext() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.getProfile() + StringDecoder2.decode(new byte[]{},  new byte[]{}) + this.getKey() + StringDecoder2.decode(new byte[]{},  new byte[]{}) + this.getCount() + StringDecoder2.decode(new byte[]{},  new byte[]{}) + this.getTitle() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.isActive() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.getLabel() + StringDecoder2.decode(new byte[]{},  new byte[]{}) + this.getVersion() + StringDecoder2.decode(new byte[]{},  new byte[]{}) + this.isEnabled() + StringDecoder2.decode(new byte[]{},  new byte[]{}) + this.getIndex() + StringDecoder2.decode(new byte[]{},  new byte[]{}) + this.getTracker() + StringDecoder2.decode(new byte[]{},  new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303192L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
        return text;
    }

    /**
     * A static nested counter record holding a hit count, a level, a TextHolder2 handle and a long
     * stamp, with value-based equals and hashCode over all four.
     */
    public static class Tracker {
        /**
         * volatile so getHits in one thread sees the latest write from another without locking;
         * the increment itself still needs the lock because ++ is a read, add, write sequence.
         */
        private volatile int hits = 0;
        private int level;
        private TextHolder2 handle;
        private long stamp;

        /**
         * Private, so code outside Settings5 can change hits only through increment; unlike
         * increment it takes no lock.
         */
        private void setHits(int hits) {

            long startTime = System.currentTimeMillis();
            this.hits = hits;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
        }

        /**
         * Returns the stored TextHolder2, null until setHandle is called.
         */
        public TextHolder2 getHandle() {

            long startTime = System.currentTimeMillis();
            TextHolder2 value = this.handle;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
            return value;
        }

        /**
         * Returns 0 until setStamp is called; neither this getter nor its setter takes a lock.
         */
        public long getStamp() {

            long startTime = System.currentTimeMillis();
            long value = this.stamp;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
            return value;
        }

        public void setStamp(long stamp) {

            long startTime = System.currentTimeMillis();
            this.stamp = stamp;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
        }

        /**
         * Compares hits, level and stamp first, then the handle null-safely, returning false at
         * the first difference; canEqual on the other side keeps the check symmetric with
         * subclasses.
         */
        @Override
        public boolean equals(Object o) {

            long startTime = System.currentTimeMillis();
            boolean result;
            if (o == this) {
                result = true;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                return result;
            } else if (!(o instanceof Settings5.Tracker)) {
                result = false;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                return result;
            } else {
                Settings5.Tracker other = (Settings5.Tracker) o;
                if (!other.canEqual(this)) {
                    result = false;
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                    return result;
                } else if (this.getHits() != other.getHits()) {
                    result = false;
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                    return result;
                } else if (this.getLevel() != other.getLevel()) {
                    result = false;
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                    return result;
                } else if (this.getStamp() != other.getStamp()) {
                    result = false;
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                    return result;
                } else {
                    Object this$handle = this.getHandle();
                    Object other$handle = other.getHandle();
                    // Two null handles are treated as equal; one null and one non-null are not.
                    if (this$handle == null) {
                        if (other$handle != null) {
                            result = false;
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                            return result;
                        }
                    } else if (!this$handle.equals(other$handle)) {
                        result = false;
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                        return result;
                    }

                    // Reached only when all four fields matched.
                    boolean matched = true;
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
                    return matched;
                }
            }
        }

        /**
         * Uses the same 59-multiplier scheme as the outer class, over hits, level, stamp and
         * handle; hits changes after every increment, so the hash does too.
         */
        @Override
        public int hashCode() {

            long startTime = System.currentTimeMillis();
            int result = 1;
            result = result * 59 + this.getHits();
            result = result * 59 + this.getLevel();
            long $stamp = this.getStamp();
            // Folds the long into an int by xoring its high 32 bits into its low 32 and keeping
            // the low half. For stamp 0x1_0000_0005, the shift gives 1, the xor gives
            // 0x1_0000_0004, and the cast keeps 4.
            result = result * 59 + (int) ($stamp >>> 32 ^ $stamp);
            Object $handle = this.getHandle();
            // A null handle adds 43, as in the outer class.
            result = result * 59 + ($handle == null ? 43 : $handle.hashCode());
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
            return result;
        }

        /**
         * Accepts any Tracker or subclass; null gives false.
         */
        public boolean canEqual(Object other) {

            long startTime = System.currentTimeMillis();
            boolean result = other instanceof Settings5.Tracker;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
            return result;
        }

        /**
         * Reads the volatile field, so the latest value written by increment on another thread is
         * returned.
         */
        public int getHits() {

            long startTime = System.currentTimeMillis();
            int value = this.hits;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
            return value;
        }

        /**
         * Synchronized on this Tracker so concurrent increments do not lose updates; two threads
         * each calling it 1000 times raise hits by exactly 2000. Since copy shares the tracker,
         * increments through any holder land on the same counter.
         */
        public synchronized void increment() {

            long startTime = System.currentTimeMillis();
            ++this.hits;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
        }

        /**
         * Stores the level as given; no range is checked.
         */
        public void setLevel(int level) {

            long startTime = System.currentTimeMillis();
            this.level = level;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
        }

        /**
         * Replaces the handle reference; null is allowed and handled in equals and hashCode.
         */
        public void setHandle(TextHolder2 handle) {

            long startTime = System.currentTimeMillis();
            this.handle = handle;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
        }

        /**
         * Returns 0 until setLevel is called.
         */
        public int getLevel() {

            long startTime = System.currentTimeMillis();
            int value = this.level;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
            return value;
        }

        /**
         * Joins hits, level, handle and stamp between decoded fragments; a null handle appears as
         * null.
         */
        @Override
        public String toString() {

            long startTime = System.currentTimeMillis();
            String text = StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.getHits() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.getLevel() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.getHandle() + StringDecoder2.decode(new byte[]{},  new byte[]{}) + this.getStamp() + StringDecoder2.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303191L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{},  new byte[]{}));
            return text;
        }
    }
}
