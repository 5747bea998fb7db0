package unnamed;

/** Call sites of the app's hidden strings: the texts are not shipped, so nothing is decoded. */
public class StringDecoder {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String byte2str(byte[] data, byte[] key) {
        return "";
    }

    public static String getInternalString(byte[] data, byte[] key) {
        return "";
    }
}
