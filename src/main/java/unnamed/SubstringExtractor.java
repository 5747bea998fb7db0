package unnamed;

/**
 * Returns the text after the first occurrence of one marker, cut at a second marker when one
 * follows it, or null when the first marker is absent.
 */
public class SubstringExtractor {

    public static String extractBetween(String input) {
        int startIndex = input.indexOf(StringDecoder2.decode(
            new byte[]{},
            new byte[]{}
        ));
        if (startIndex != -1) {
            int endIndex = input.indexOf(StringDecoder2.decode(
                new byte[]{},
                new byte[]{}
            ));

            if (endIndex != -1) {
                // The offset 6 skips six characters from the first marker's start. For example, a
                // start of 2 and an end of 20 give substring(8, 20).
                if (startIndex + 6 < endIndex) {
                    // 模式1和模式2都存在
                    return input.substring(startIndex + 6, endIndex);
                } else {
                    // 第一个模式2不在模式1之后，寻找最后一个模式2
                    int lastModePos2 = input.lastIndexOf(StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                    ));
                    if (lastModePos2 != -1 && startIndex + 6 < lastModePos2) {
                        return input.substring(startIndex + 6, lastModePos2);
                    }
                }
            }
            // With no usable end marker, everything from six characters past the first marker is
            // returned.
            return input.substring(startIndex + 6);
        } else {
            return null;
        }
    }
}
