/*
 * Merges query parameters into a URL. appendParams sends keys that already carry a value through
 * replaceParam's regex substitution, then appends the rest with Uri.Builder in one pass at the
 * end.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class UrlParamUtils {

    /**
     * Returns url unchanged when url or key is empty. The value goes into replaceAll's replacement
     * text, where $ and backslash are special, and unlike appended values it is not URL-encoded.
     */
    private static String replaceParam(String url, String key, String value) {
        long startTime = System.currentTimeMillis();

        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(key)) {
            String regStr = StringDecoder2.decode(new byte[]{}, new byte[]{}) + key
                    + StringDecoder2.decode(new byte[]{}, new byte[]{});
            String matchValue = key + StringDecoder2.decode(new byte[]{}, new byte[]{}) + value;
            url = url.replaceAll(regStr, matchValue);

        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303259L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }

    public static String appendParams(String url, Map<String, String> params) {
        long startTime = System.currentTimeMillis();

        Uri uri = Uri.parse(url);
        Map<String, String> unReplaceParams = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            // An existing empty value counts as absent: for ?a= and {a: "1"} the key is appended,
            // giving ?a=&a=1 with a repeated.
            if (TextUtils.isEmpty(uri.getQueryParameter(key))) {
                unReplaceParams.put(key, entry.getValue());
            } else {
                url = replaceParam(url, key, entry.getValue());
            }
        }

        // Appended keys come from a HashMap, so their order in the URL need not match the order of
        // params.
        if (unReplaceParams.size() > 0) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            for (Map.Entry<String, String> entry : unReplaceParams.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            url = builder.toString();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303259L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }

}
