package unnamed;

/** Call sites of the app's hidden strings: the texts are not shipped, so nothing is decoded. */
public class LogPrinter2 {

    public static String decrypt(byte[] data, byte[] key) {
        return "";
    }
}
