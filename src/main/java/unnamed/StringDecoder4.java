package unnamed;

/** Call sites of the app's hidden strings: the texts are not shipped, so nothing is decoded. */
public class StringDecoder4 {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
