/*
 * Static helpers that coerce loosely typed JSON values into Boolean, Double, Long, Integer or
 * String, and build the exceptions reported when a value does not fit. Each to* method returns
 * null instead of throwing when the input is null, of an unhandled type, or an unparseable string,
 * and the two exception builders throw with a message that carries the offending value.
 */
package unnamed;

import org.json.JSONException;

public class JsonValueCasts {
    /**
     * Returns the value unchanged when it is finite; NaN and both infinities throw a JSONException
     * with the value appended to the message, so 1.0/0 gives a message ending in "Infinity".
     */
    public static double requireFinite(double value) throws JSONException {
        if (Double.isInfinite(value) || Double.isNaN(value)) {
            throw new JSONException(StringDecoder2.decode(new byte[]{}, new byte[]{}) + value);
        }
        return value;
    }

    /**
     * A Boolean passes through as is; a String is compared case-insensitively against two fixed
     * words, the first giving true and the second false; any other string or type yields null.
     */
    public static Boolean toBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        } else if (value instanceof String) {
            String s = (String) value;
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(s)) {
                return true;
            } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(s)) {
                return false;
            }
        }
        return null;
    }

    /**
     * Any Number widens through doubleValue, so Integer 3 gives 3.0; strings go through
     * Double.valueOf, which also accepts forms such as "1e3", and a parse failure yields null
     * instead of an exception.
     */
    public static Double toDouble(Object value) {
        if (value instanceof Double) {
            return (Double) value;
        } else if (value instanceof Number) {
            return ((Number) value).doubleValue();
        } else if (value instanceof String) {
            try {
                return Double.valueOf((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    public static Long toLong(Object value) {
        if (value instanceof Long) {
            return (Long) value;
        } else if (value instanceof Number) {
            return ((Number) value).longValue();
        } else if (value instanceof String) {
            try {
                // The string is parsed as a double and then cast, so "2.9" gives 2 and "-2.9"
                // gives -2, truncating toward zero.
                return (long) Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Works like toLong at int width: "7.8" gives 7, and a string such as "1e10", being above the
     * int range, casts to 2147483647.
     */
    public static Integer toInteger(Object value) {
        if (value instanceof Integer) {
            return (Integer) value;
        } else if (value instanceof Number) {
            return ((Number) value).intValue();
        } else if (value instanceof String) {
            try {
                return (int) Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Non-string values are rendered with String.valueOf, so Integer 5 becomes "5"; only null
     * returns null.
     */
    public static String toStringOrNull(Object value) {
        if (value instanceof String) {
            return (String) value;
        } else if (value != null) {
            return String.valueOf(value);
        }
        return null;
    }

    /**
     * Declared to return an exception but always throws; a null value gets a fixed message,
     * otherwise the message joins the value, its runtime class name and the expected type name.
     */
    public static JSONException unexpectedTypeException(Object value, String expected) throws JSONException {
        if (value == null) {
            throw new JSONException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            throw new JSONException(StringDecoder2.decode(new byte[]{}, new byte[]{}) + value + StringDecoder2.decode(new byte[]{}, new byte[]{}) + value.getClass().getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + expected);
        }
    }

    /**
     * Also always throws; with no default the message names only the value, otherwise it names the
     * default, the value, the default's class name and the expected type.
     */
    public static JSONException mismatchException(Object value, Object defaultValue, String expected) throws JSONException {
        if (defaultValue == null) {
            throw new JSONException(StringDecoder2.decode(new byte[]{}, new byte[]{}) + value + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            throw new JSONException(StringDecoder2.decode(new byte[]{}, new byte[]{}) + defaultValue + StringDecoder2.decode(new byte[]{}, new byte[]{}) + value + StringDecoder2.decode(new byte[]{}, new byte[]{}) + defaultValue.getClass().getName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + expected);
        }
    }
}
