/*
 * Parses lenient JSON text into org.json values by moving one shared cursor, pos, forward through
 * the text. nextValue takes the first significant character from nextClean and hands off to
 * nextString for either quote, readArray for '[', readObject for '{', and readLiteral for anything
 * else. The array and object readers call nextValue for each element, so nesting is handled by
 * recursion. nextClean skips whitespace and '#', '//' and block comments, and a reader that peeked
 * a character with it steps pos back by one before delegating.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonTokener {
    private int pos;
    private final String text;

    public JsonTokener(String text) {
        // When the text begins with the fixed prefix, exactly one leading character is dropped
        // before parsing starts.
        if (text != null && text.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{})))
            this.text = text.substring(1);
        else {
            this.text = text;
        }
    }

    /**
     * Stops before a carriage return, line feed or any character of seek without consuming it, or
     * returns the rest of the text; e.g. text "ab,c" from pos 0 with seek "," gives "ab" and
     * leaves pos at 2.
     */
    private String readUntil(String seek) {
        int i = pos;
        while (pos < text.length()) {
            char ch = text.charAt(pos);
            if (ch == '\r' || ch == '\n' || seek.indexOf(ch) != -1) {
                return text.substring(i, pos);
            } else {
                pos++;
            }
        }
        return text.substring(i);
    }

    /**
     * Entered just after '['. A separator (',' or ';') with no value before it adds null, and a
     * separator right before ']' adds a final null: "[,1]" gives [null,1] and "[1,]" gives
     * [1,null], while "[1,2]" returns at the bracket after 2 with no extra element.
     */
    private JSONArray readArray() throws JSONException {
        JSONArray result = new JSONArray();
        boolean hasTrailing = false;
        for (; ; ) {
            int i = nextClean();
            if (i == -1) {
                throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            if (i != ',' && i != ';') {
                if (i == ']') {
                    if (hasTrailing) {
                        result.put(null);
                    }
                    return result;
                }
                // Pushes back the character nextClean consumed so nextValue sees the start of the
                // value.
                pos--;
                result.put(nextValue());
                i = nextClean();
                if (i == ',' || i == ';') hasTrailing = true;
                else if (i == ']') {
                    return result;
                } else {
                    throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                result.put(null);
                hasTrailing = true;
            }
        }
    }

    /**
     * Consumes the line break too, so the next read starts on the following line.
     */
    private void skipToEndOfLine() {
        while (pos < text.length()) {
            char c = text.charAt(pos);
            pos++;
            if (c == '\r' || c == '\n') {
                break;
            }
        }
    }

    /**
     * Called with pos just past a backslash; any character not listed, such as a quote or '/',
     * stands for itself. For 'u' the next four characters are read as hex, e.g. 0041 gives 'A'.
     */
    private char readEscape() throws JSONException {
        char ch = this.text.charAt(pos++);
        switch (ch) {
            case 't':
                return '\t';
            case 'r':
                return '\r';
            case 'n':
                return '\n';
            case 'f':
                return '\f';
            case 'b':
                return '\b';
            case 'u':
                if (pos + 4 > this.text.length())
                    throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                String hex = this.text.substring(pos, pos + 4);
                pos += 4;
                try {
                    return (char) Integer.parseInt(hex, 16);
                } catch (NumberFormatException nfe) {
                    throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}) + hex);
                }
        }
        return ch;
    }

    /**
     * Entered just after '{'. Keys come from nextValue, so quoted strings and unquoted words both
     * work, but an unquoted number parses to a numeric type and is rejected. A key may be followed
     * by ':' or '=', each optionally followed by '>', and entries are split by ',' or ';'.
     */
    private JSONObject readObject() throws JSONException {
        JSONObject result = new JSONObject();
        int i = nextClean();
        if (i == '}') {
            return result;
        } else if (i != -1) {
            pos--;
        }
        for (; ; ) {
            Object nextK = nextValue();
            if (!(nextK instanceof String)) {
                if (nextK == null) {
                    throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}) + nextK + StringDecoder2.decode(new byte[]{}, new byte[]{}) + nextK.getClass().getName());
            }
            i = nextClean();
            if (i != ':' && i != '=') {
                throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}) + nextK);
            }
            if (pos < text.length() && text.charAt(pos) == '>') {
                pos++;
            }
            // JSONObject.put replaces an earlier value under the same key, so the last duplicate
            // wins.
            result.put((String) nextK, nextValue());
            i = nextClean();
            switch (i) {
                case '}':
                    return result;
                case ',':
                case ';':
                    break;
                default:
                    throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Reads up to a delimiter or line break, then tries the three keyword constants
     * case-insensitively, then an integer, then a double, and otherwise returns the raw text as a
     * String.
     */
    private Object readLiteral() throws JSONException {
        String literal = readUntil(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        if (literal.length() == 0) {
            throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(literal)) {
            return JSONObject.NULL;
        }
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(literal)) {
            return Boolean.TRUE;
        }
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(literal)) {
            return Boolean.FALSE;
        }
        // Only a literal without '.' is tried as an integer; two prefixes select base 16 and drop
        // two characters, and a third selects base 8 and drops one, unless the literal is only one
        // character long.
        if (literal.indexOf(+46) == -1) {
            int base = +10;
            String number = literal;
            if (!number.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{})) && !number.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                if (number.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    if (number.length() > 1) {
                        base = 8;
                        number = number.substring(1);
                    }
                }
            } else {
                base = +16;
                number = number.substring(2);
            }
            try {
                long longVal = Long.parseLong(number, base);
                // Results inside int range come back as Integer, larger ones as Long; e.g.
                // 3000000000 is above 2147483647 and stays a Long.
                if (longVal <= Integer.MAX_VALUE && longVal >= Integer.MIN_VALUE) {
                    return (int) longVal;
                } else {
                    return longVal;
                }
            }
            catch (NumberFormatException ignored) {
            }
        }
        // A failed integer parse falls through to here; a literal such as 2.5 skips the integer
        // step entirely and becomes the Double 2.5.
        try {
            return Double.valueOf(literal);
        } catch (NumberFormatException ex) {
            return new String(literal);
        }
    }

    /**
     * Returns the next significant character as an int, or -1 at end of text so callers can tell
     * the end from any character.
     */
    private int nextClean() throws JSONException {
        for (; ; ) {
            if (pos >= text.length()) {
                return -1;
            }
            char c = text.charAt(pos++);
            if (c == '\t' || c == '\n' || c == '\r' || c == ' ') {
                continue;
            } else if (c == '#') {
                skipToEndOfLine();
            }
            else if (c == '/') {
                // A '/' that is last or not followed by '/' or '*' is returned as an ordinary
                // character.
                if (pos == text.length()) {
                    return c;
                }
                char peek = text.charAt(pos);
                switch (peek) {
                    case '/':
                        pos++;
                        skipToEndOfLine();
                        break;
                    case '*':
                        pos++;
                        int commentEndIndex = text.indexOf(StringDecoder2.decode(new byte[]{}, new byte[]{}), pos);
                        if (commentEndIndex == -1) {
                            throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        // Moves pos two characters past the start of the closing marker; a missing
                        // marker is an error rather than a silent end of input.
                        pos = commentEndIndex + 2;
                        break;
                    default:
                        return c;
                }
            }
            else { // regular character
                return c;
            }
        }
    }

    public boolean hasNext() {
        return pos < text.length();
    }

    public Object nextValue() throws JSONException {
        int c = nextClean();
        switch (c) {
            case -1:
                throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            case '"':
            case '\'':
                return nextString((char) c);
            case '[':
                return readArray();
            case '{':
                return readObject();
            default:
                pos--;
                return readLiteral();
        }
    }

    /**
     * End of text is reported as '\0', which cannot be told apart from a real NUL character.
     */
    public char nextCleanChar() throws JSONException {
        int c = nextClean();
        return c == -1 ? '\0' : (char) c;
    }

    /**
     * Appends toString, so the message carries the cursor position and the full text.
     */
    public JSONException syntaxError(String message) {
        return new JSONException(message + this);
    }

    public String nextToTrimmed(String delims) {
        if (delims == null) {
            throw new NullPointerException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return readUntil(delims).trim();
    }

    public void back() {
        // Clamped at 0. readChar does not advance at end of text, so calling back after it
        // returned '\0' steps over the last real character.
        if (--pos == -1) pos = 0;
    }

    public char expect(char expected) throws JSONException {
        // Consumes one character even on mismatch; at end of text readChar yields '\0', which
        // fails unless '\0' was expected.
        char p = readChar();
        if (p == expected) {
            return p;
        }
        throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}) + expected + StringDecoder2.decode(new byte[]{}, new byte[]{}) + p);
    }

    public String nextChars(int size) throws JSONException {
        // Throws without moving pos when fewer than size characters remain.
        if (pos + size > this.text.length()) {
            throw syntaxError(size + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        String hex = this.text.substring(pos, pos + size);
        pos += size;
        return hex;
    }

    /**
     * Called with pos just past the opening quote. Without escapes the span is cut straight from
     * text; after the first backslash a builder collects each span plus its decoded escape, e.g.
     * a\tb gives a, tab, b. Line breaks inside are kept, and a missing closing quote is an error.
     */
    public String nextString(char quote) throws JSONException {
        int startPos = pos;
        StringBuilder builder = null;
        while (pos < text.length()) {
            char c = text.charAt(pos++);
            if (c == quote) {
                if (builder == null) {
                    return new String(text.substring(startPos, pos - 1));
                } else {
                    return builder.append(text, startPos, pos - 1).toString();
                }
            }
            if (c == '\\') {
                // A backslash as the last character has nothing left to escape.
                if (pos == text.length()) throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (builder == null) {
                    builder = new StringBuilder();
                }
                builder.append(text, startPos, pos - 1);
                builder.append(readEscape());
                // The next raw span starts after the escape sequence readEscape consumed.
                startPos = pos;
            }
        }
        throw syntaxError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public char skipTo(char to) {
        // Leaves pos on the found character, not past it; if absent, pos is unchanged and '\0' is
        // returned.
        int index = text.indexOf(to, pos);
        if (index != -1) {
            pos = index;
            return to;
        } else {
            return '\0';
        }
    }

    public void skipPast(String thing) {
        int thingStart = text.indexOf(thing, pos);
        pos = thingStart == -1 ? text.length() : (thingStart + thing.length());
    }

    public String nextTo(char delimiter) {
        // Like nextToTrimmed with a single delimiter; a line break also ends the read.
        return readUntil(String.valueOf(delimiter)).trim();
    }

    public char readChar() {
        if (pos < text.length()) {
            return text.charAt(pos++);
        } else {
            return '\0';
        }
    }

    @Override
    public String toString() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + pos + StringDecoder2.decode(new byte[]{}, new byte[]{}) + text;
    }
    /**
     * Maps 0-9, A-F and a-f to 0-15, e.g. 'b' gives 11, and anything else to -1.
     */
    public static int hexDigitValue(char c) {
        if (c >= '0' && c <= '9')
            return c - '0';
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        if (c >= 'a' && c <= 'f')
            return c - 'a' + 10;
        return -1;
    }
}
