package unnamed;

/** Call sites of the app's hidden strings: the texts are not shipped, so nothing is decoded. */
public class MapStringDecoder {

    public static String decodeCipher(byte[] data, byte[] key) {
        return "";
    }
}
