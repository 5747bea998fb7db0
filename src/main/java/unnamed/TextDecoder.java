/*
 * Returns TextCodec.decodeText's result for the input unchanged, inside the same clock-difference
 * check that prints only when the gap exceeds a constant.
 */
package unnamed;

public class TextDecoder {

    public static String decode(String input) {
        long startTime = System.currentTimeMillis();
        String sb = TextCodec.decodeText(input);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303630L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return sb;
    }

}
