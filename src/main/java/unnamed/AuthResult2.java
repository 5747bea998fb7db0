/*
 * Parses an authorization result map, all in the constructor. It first picks status, body and memo
 * out of the map by key. It then splits the body into segments and, by prefix, pulls out the auth
 * code, open id, user id and app id, optionally trimming a marker from each. The getters only
 * return stored fields. Every method wraps its work in a timing check that prints the elapsed
 * milliseconds when they exceed a fixed constant.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

/**
 * 解析结果映射及其正文中的各字段
 */
public class AuthResult2 {
    private String resultStatus;
    private String resultBody;
    private String resultMemo;
    private String authCode;
    private String openId;
    private String userId;
    private String appId;

    public AuthResult2(Map<String, String> result, boolean isSuccess) {
        // A null map leaves every field null.
        if (result == null) {
            return;
        }
        // Keys that match none of the three names are ignored.
        for (String key : result.keySet()) {
            if (TextUtils.equals(key, StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                resultStatus = result.get(key);
            } else if (TextUtils.equals(key, StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                resultBody = result.get(key);
            } else if (TextUtils.equals(key, StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                resultMemo = result.get(key);
            }
        }

        // If the map had no body key, resultBody is null and this split throws
        // NullPointerException. String.split treats its argument as a regular expression.
        String[] resultValue = resultBody.split(StringDecoder2.decode(new byte[]{0x17}, new byte[]{}));
        // Each segment is matched against the prefixes in order, and only the first match is used.
        // A later segment with the same prefix overwrites the earlier value, and segments matching
        // no prefix are skipped.
        for (String value : resultValue) {
            if (value.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                // The prefix is removed first, then the marker is trimmed when isSuccess is true.
                authCode = stripQuotes(stripPrefix(StringDecoder2.decode(new byte[]{}, new byte[]{}), value), isSuccess);
            } else if (value.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                openId = stripQuotes(stripPrefix(StringDecoder2.decode(new byte[]{}, new byte[]{}), value), isSuccess);
            } else if (value.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                userId = stripQuotes(stripPrefix(StringDecoder2.decode(new byte[]{}, new byte[]{}), value), isSuccess);
            } else if (value.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                appId = stripQuotes(stripPrefix(StringDecoder2.decode(new byte[]{}, new byte[]{}), value), isSuccess);
            }
        }
    }

    /**
     * 去除字符串首尾的标记字符
     *
     * @param value   待处理的字符串
     * @param enabled 是否启用处理
     * @return 处理后的字符串
     */
    private String stripQuotes(String value, boolean enabled) {
        long time = System.currentTimeMillis();
        // When trimming is disabled, or the value is null or empty, it is returned unchanged.
        if (enabled && !TextUtils.isEmpty(value)) {
            if (value.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                // replaceFirst treats the marker as a regular expression and removes its first
                // match; since startsWith passed, a literal marker removes the leading copy.
                value = value.replaceFirst(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
            }
            if (value.endsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                // Exactly one trailing character is dropped, whatever the marker's length; a
                // 6-character value with one-character markers at both ends comes back with 4
                // characters.
                value = value.substring(0, value.length() - 1);
            }
        }
        long newTime = System.currentTimeMillis();
        // Elapsed time is printed only when it exceeds this constant.
        if (newTime - time > 1712557303444L) {
            System.out.println((newTime - time) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * 从原始字符串中移除指定前缀
     *
     * @param prefix   要移除的前缀
     * @param original 原始字符串
     * @return 处理后的字符串
     */
    private String stripPrefix(String prefix, String original) {
        long time = System.currentTimeMillis();
        // Callers pass only values that already start with the prefix, so the index is in range;
        // for a 5-character prefix and a 12-character value, the last 7 characters remain.
        String string = original.substring(prefix.length(), original.length());
        long newTime = System.currentTimeMillis();
        if (newTime - time > 1712557303444L) {
            System.out.println((newTime - time) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Like the other getters, this returns the stored field, which is null if the constructor
     * never set it, inside the same timing check.
     */
    public String getResultMemo() {
        long time = System.currentTimeMillis();
        String string = resultMemo;
        long newTime = System.currentTimeMillis();
        if (newTime - time > 1712557303444L) {
            System.out.println((newTime - time) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    public String getUserId() {
        long time = System.currentTimeMillis();
        String string = userId;
        long newTime = System.currentTimeMillis();
        if (newTime - time > 1712557303444L) {
            System.out.println((newTime - time) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    public String getOpenId() {
        long time = System.currentTimeMillis();
        String string = openId;
        long newTime = System.currentTimeMillis();
        if (newTime - time > 1712557303444L) {
            System.out.println((newTime - time) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    public String getAuthCode() {
        long time = System.currentTimeMillis();
        String string = authCode;
        long newTime = System.currentTimeMillis();
        if (newTime - time > 1712557303444L) {
            System.out.println((newTime - time) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    public String getAppId() {
        long time = System.currentTimeMillis();
        String string = appId;
        long newTime = System.currentTimeMillis();
        if (newTime - time > 1712557303444L) {
            System.out.println((newTime - time) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    public String getResultStatus() {
        long time = System.currentTimeMillis();
        String string = resultStatus;
        long newTime = System.currentTimeMillis();
        if (newTime - time > 1712557303444L) {
            System.out.println((newTime - time) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    public String getResultBody() {
        long time = System.currentTimeMillis();
        String string = resultBody;
        long newTime = System.currentTimeMillis();
        if (newTime - time > 1712557303444L) {
            System.out.println((newTime - time) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    @Override
    public String toString() {
        long time = System.currentTimeMillis();
        // Only the user id, status, memo and body are included, and null fields appear as "null".
        String string = StringDecoder2.decode(new byte[]{}, new byte[]{}) + userId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultStatus + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultMemo + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultBody + StringDecoder2.decode(new byte[]{}, new byte[]{});
        long newTime = System.currentTimeMillis();
        if (newTime - time > 1712557303444L) {
            System.out.println((newTime - time) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }
}
