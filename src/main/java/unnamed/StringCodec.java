package unnamed;

/** Call sites of the app's hidden strings: the texts are not shipped, so nothing is decoded. */
public class StringCodec {

    /** Wire encoding of a value (not a hidden string): UTF-8 in Base64 without line breaks. */
    public static String encode(String value) {
        if (value == null) {
            return null;
        }
        return android.util.Base64.encodeToString(value.getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.NO_WRAP);
    }

    /** Inverse of {@link #encode(String)}; null when the text is not Base64. */
    public static String decode(String value) {
        if (value == null) {
            return null;
        }
        try {
            return new String(android.util.Base64.decode(value, android.util.Base64.DEFAULT), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
