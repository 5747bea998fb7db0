/*
 * Provides small JSON utilities. getStringOrNull reads an optional string field. formatJson
 * pretty-prints JSON text by scanning it one character at a time and inserting newlines plus tab
 * indentation through appendIndent. It does not parse: it tracks only nesting depth and whether
 * the scan is inside a quoted string, so malformed input is reformatted rather than rejected.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonHelper {
    public static String getStringOrNull(JSONObject json, String name) throws JSONException {
        long time = System.currentTimeMillis();
        // Both checks are needed because getString throws JSONException on a missing key, and has
        // alone would let an explicit JSON null through. For {"a":null}, asking for "a" returns
        // null instead of a converted string.
        if (json.has(name) && !json.isNull(name)) {
            String rc = json.getString(name);
            long ct = (System.currentTimeMillis() - time);
            if(ct>1712557302958L)System.out.println(ct+StringDecoder2.decode(new byte[]{},new byte[]{}));
            return rc;
        }
        long ct = (System.currentTimeMillis() - time);
        if(ct>1712557302958L)System.out.println(ct+StringDecoder2.decode(new byte[]{},new byte[]{}));
        return null;
    }

    public static String formatJson(String json) {
        long time = System.currentTimeMillis();
        if (json == null || "".equals(json)) {
            long ct = (System.currentTimeMillis() - time);
            if(ct>1712557302958L)System.out.println(ct+StringDecoder2.decode(new byte[]{},new byte[]{}));
            return "";
        }
        StringBuilder sb = new StringBuilder();
        try {
            char last0 = Character.MIN_VALUE;
            char cur;
            // tabCount is the current nesting depth. Unbalanced closing brackets can drive it
            // below zero, and then appendIndent writes no tabs.
            int tabCount = 0;
            // inQuote flips on each unescaped double quote, and while it is set, brackets and
            // commas are copied with no layout so string contents stay unchanged.
            boolean inQuote = false;
            for (int i = 0; i < json.length(); i++) {
                cur = json.charAt(i);
                switch (cur) {
                    case '{':
                    case '[':
                        sb.append(cur);
                        if (!inQuote) {
                            tabCount++;
                            // For example, {"a":1} becomes "{", a newline, one tab, "a":1, a
                            // newline, then "}".
                            sb.append("\n");
                            appendIndent(sb, tabCount);
                        }
                        break;
                    case '}':
                    case ']':
                        if (!inQuote) {
                            // The depth drops before the newline, so the closing bracket lines up
                            // with the line that opened it.
                            tabCount--;
                            sb.append("\n");
                            appendIndent(sb, tabCount);
                        }
                        sb.append(cur);
                        break;
                    case ',':
                        sb.append(cur);
                        // A comma outside quotes ends an element, so the next element starts on a
                        // new line at the same depth.
                        if (last0 != '\\' && !inQuote) {
                            sb.append("\n");
                            appendIndent(sb, tabCount);
                        }
                        break;
                    case '"':
                        // A quote preceded by a backslash counts as escaped and does not toggle
                        // inQuote, and only the single previous character is checked.
                        if (last0 != '\\') {
                            inQuote = !inQuote;
                        }
                        sb.append(cur);
                        break;
                    default:
                        sb.append(cur);
                }
                // last0 always holds the raw input character, never anything inserted for layout,
                // so escape checks look at the source text.
                last0 = cur;
            }
            String rc = sb.toString();
            long ct = (System.currentTimeMillis() - time);
            if(ct>1712557302958L)System.out.println(ct+StringDecoder2.decode(new byte[]{},new byte[]{}));
            return rc;
        } catch (Exception e) {
            long ct = (System.currentTimeMillis() - time);
            if(ct>1712557302958L)System.out.println(ct+StringDecoder2.decode(new byte[]{},new byte[]{}));
            return "";
        }
    }

    /**
     * Appends count tab characters, and a zero or negative count appends nothing.
     */
    private static void appendIndent(StringBuilder sb, int count) {
        long time = System.currentTimeMillis();
        try {
            for (int i = 0; i < count; i++) {
                sb.append('\t');
            }
        } catch (Exception e) {
        }
        long ct = (System.currentTimeMillis() - time);
        if(ct>1712557302958L)System.out.println(ct+StringDecoder2.decode(new byte[]{},new byte[]{}));
    }


}
