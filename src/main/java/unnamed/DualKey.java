/*
 * Key that identifies an entry either by an AdInfo3 or by a Key's keyName, built through ofFirst
 * or ofSecond. equals, hashCode and toString each follow whichever side is set.
 */
package unnamed;

import java.util.Objects;

public class DualKey {
    /**
     * The fields are public and feed equals and hashCode, so changing one while the key sits in a
     * hash-based collection leaves it unfindable.
     */
    public AdInfo3 first;
    public Key second;
    public String name;

    /**
     * Private so instances come only from the two factories, each of which sets exactly one side.
     */
    private DualKey() {
    }

    public static DualKey ofFirst(AdInfo3 first) {
        DualKey key = new DualKey();
        key.first = first;
        return key;
    }

    public static DualKey ofSecond(Key second) {
        DualKey key = new DualKey();
        key.second = second;
        return key;
    }

    public boolean hasSecond() {
        return second != null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DualKey)) return false;

        DualKey key = (DualKey) o;

        // When both keys hold a first value, only first is compared; when both hold a second, only
        // keyName is compared, so two separate Key objects with the same keyName match.
        if (hasFirst() && key.hasFirst()) {
            return Objects.equals(first, key.first);
        } else if (hasSecond() && key.hasSecond()) {
            return Objects.equals(second.keyName, key.second.keyName);
        }
        // Reached only when the two keys use different sides. For example, ofFirst(a) against
        // ofSecond(k) compares a null second with k, so the result is false.
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(second, key.second) && Objects.equals(first, key.first);
    }

    @Override
    public int hashCode() {
        // Hashes keyName rather than the Key object, so keys built from separate Key instances
        // with equal names hash alike.
        return Objects.hash(second == null ? null : second.keyName, first);
    }

    public static class Key {
        /**
         * keyName alone decides equality between keys built with ofSecond.
         */
        public String keyName;
    }

    public boolean hasFirst() {
        return first != null;
    }

    @Override
    public String toString() {
        if (hasFirst()) {
            return StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + first.getSourceName() + StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + first.getAdId() + StringDecoder2.decrypt(new byte[]{}, new byte[]{});
        } else if (hasSecond()) {
            return new StringBuilder().append(StringDecoder2.decrypt(new byte[]{}, new byte[]{})).
                    append(second.keyName).
                    append(StringDecoder2.decrypt(new byte[]{}, new byte[]{})).
                    toString();
        }
        return StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + second + StringDecoder2.decrypt(new byte[]{}, new byte[]{}) + first + "}";
    }
}
