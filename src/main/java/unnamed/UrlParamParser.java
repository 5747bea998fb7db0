/*
 * Reads three known keys from a parameter map, then splits one of them, rawConfig, on a separator.
 * Each piece that starts with one of four markers is stored, with the marker removed, in one of
 * four suffix fields. When isVip is true, normalizeValue also strips one leading wrapper string
 * and one trailing character from each non-empty value. All parsing happens in the constructor;
 * the getters only return the stored fields, which stay null when a key or marker is absent.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

/**
 * URL参数解析器
 */
public class UrlParamParser {
    private String primaryId;
    private String rawConfig;
    private String secondaryId;
    private String firstSuffix;
    private String secondSuffix;
    private String thirdSuffix;
    private String fourthSuffix;

    public UrlParamParser(Map<String, String> params, boolean isVip) {
        if (params == null) return;
        // Keys that match no branch are ignored, and a key whose value is null leaves its field
        // null.
        for (String key : params.keySet()) {
            if (TextUtils.equals(key, StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                primaryId = params.get(key);
            } else if (TextUtils.equals(key, StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                rawConfig = params.get(key);
            } else if (TextUtils.equals(key, StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                secondaryId = params.get(key);
            }
        }
        // Without rawConfig, all four suffix fields stay null.
        if (rawConfig == null) return;

        // String.split treats the separator as a regular expression and drops trailing empty
        // pieces.
        String[] subParams = rawConfig.split(StringDecoder2.decode(new byte[]{23}, new byte[]{}));
        for (String subParam : subParams) {
            // Each piece is tested against the markers in order, and only the first match is
            // stored. A later piece with the same marker overwrites the earlier value.
            if (subParam.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                firstSuffix = normalizeValue(stripPrefix(StringDecoder2.decode(new byte[]{}, new byte[]{}), subParam), isVip);
            } else if (subParam.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                secondSuffix = normalizeValue(stripPrefix(StringDecoder2.decode(new byte[]{}, new byte[]{}), subParam), isVip);
            } else if (subParam.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                thirdSuffix = normalizeValue(stripPrefix(StringDecoder2.decode(new byte[]{}, new byte[]{}), subParam), isVip);
            } else if (subParam.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                fourthSuffix = normalizeValue(stripPrefix(StringDecoder2.decode(new byte[]{}, new byte[]{}), subParam), isVip);
            }
        }
    }

    private String normalizeValue(String value, boolean isVip) {
        if (isVip && !TextUtils.isEmpty(value)) {
            // 去掉开头和结尾的包裹字符
            if (value.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                // replaceFirst takes a regular expression, so the wrapper string is matched as a
                // pattern rather than literally.
                value = value.replaceFirst(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
            }
            if (value.endsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                // Removes exactly one character from the end, whatever the length of the string
                // checked by endsWith above.
                value = value.substring(0, value.length() - 1);
            }
        }
        return value;
    }

    private String stripPrefix(String prefix, String subParam) {
        // Callers pass the same marker they tested with startsWith, so the prefix length never
        // exceeds the length of the piece.
        return subParam.substring(prefix.length(), subParam.length());
    }

    public String getSecondaryId() {
        return secondaryId;
    }

    public String getThirdSuffix() {
        return thirdSuffix;
    }

    public String getSecondSuffix() {
        return secondSuffix;
    }

    public String getFirstSuffix() {
        return firstSuffix;
    }

    public String getFourthSuffix() {
        return fourthSuffix;
    }

    public String getPrimaryId() {
        return primaryId;
    }

    public String getRawConfig() {
        return rawConfig;
    }

    @Override
    public String toString() {
        // Includes only thirdSuffix, primaryId, secondaryId and rawConfig; firstSuffix,
        // secondSuffix and fourthSuffix are left out.
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + thirdSuffix +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + primaryId +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + secondaryId +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + rawConfig +
                StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
