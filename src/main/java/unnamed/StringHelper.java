/*
 * Returns the empty string for null and any other value unchanged, so callers can use the result
 * without a null check.
 */
package unnamed;

/**
 * 字符串帮助类
 */
public class StringHelper {
    public static String orEmpty(String text) {
        long startTime = System.currentTimeMillis();
        if (text == null) text = "";
        long endTime = System.currentTimeMillis();
		if (endTime - startTime > 1712557302960L) {
			System.out.println((endTime - startTime) +StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}

        return text;
    }
}
