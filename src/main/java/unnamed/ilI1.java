package unnamed;

/** Call sites of the app's hidden strings: the texts are not shipped, so nothing is decoded. */
public class ilI1 {

    public static String iIiil1(byte[] data, byte[] key) {
        return "";
    }
}
