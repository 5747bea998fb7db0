/*
 * Builds the device and app metadata that is sent with requests, and supplies string values drawn
 * from a shared ApiWhiteList settings object obtained through ClassRegistry. buildDeviceInfo
 * collects identifiers, Build fields, settings values and the current user id into a new
 * JSONObject. attachDeviceInfo stores that object in a caller's request under a decoded key, then
 * wrapJson nests the whole request one level deeper. Seven no-argument getters share one shape:
 * they return the settings' server base URL when it is non-empty, and otherwise a decoded string
 * picked by the settings mode. Every JSON key comes from StringDecoder2, and every method times
 * itself with System.currentTimeMillis.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.convert.Convert;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has only static members and no mutable fields of its own, so it is used without instances. All
 * changing state comes from the ApiWhiteList and UserService objects that ClassRegistry hands back
 * on each call.
 */
public class DeviceInfo3 {

    /*
     * 未知
     */
    public static final int STATUS_UNKNOWN = 0;

    /**
     * Deprecated alias with the same value 0 as STATUS_UNKNOWN, so a comparison against either
     * constant gives the same answer.
     */
    @Deprecated
    public static final int LEGACY_STATUS_UNKNOWN = 0;

    /**
     * Fetches the ApiWhiteList from ClassRegistry on every call; no field caches it. The seven
     * mode-based getters go through here, while buildDeviceInfo and getDeviceUuid query the
     * registry directly.
     */
    private static ApiWhiteList getSettings() {
        long startTime = System.currentTimeMillis();
        ApiWhiteList settings = ClassRegistry.getInstance(ApiWhiteList.class);
        long elapsed = System.currentTimeMillis() - startTime;
        // The same guard appears in every method. It prints the elapsed milliseconds, followed by
        // a decoded suffix, to standard output only when the elapsed time exceeds this fixed
        // threshold. Otherwise it has no effect on the result.
        if (elapsed > 1712557302935L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
        return settings;
    }

    /**
     * Returns the settings' server base URL when it is non-empty. Otherwise it returns one of four
     * decoded strings chosen by settings.getMode(). Any mode other than 0, 2 or 3, for example 1
     * or -1, falls into the final else branch.
     */
    public static String getDeviceId() {
        long startTime = System.currentTimeMillis();
        ApiWhiteList settings = getSettings();
        // isEmpty is called on the base URL directly, so getServerBaseUrl must return non-null.
        // This early return also skips the timing guard, which runs only in the mode branches.
        if (!settings.getServerBaseUrl().isEmpty()) {
            return settings.getServerBaseUrl();
        }
        // getMode() is read again for each comparison, up to three times before the else branch is
        // reached. Each branch decodes its own result and runs the timing guard before returning.
        if (settings.getMode() == 0) {
            String result = StringDecoder2.decode(new byte[0], new byte[0]);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302935L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
            return result;
        } else if (settings.getMode() == 2) {
            String result = StringDecoder2.decode(new byte[0], new byte[0]);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302935L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
            return result;
        } else if (settings.getMode() == 3) {
            String result = StringDecoder2.decode(new byte[0], new byte[0]);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302935L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
            return result;
        } else {
            String result = StringDecoder2.decode(new byte[0], new byte[0]);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302935L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
            return result;
        }
    }

    /**
     * Uses the same selection as getDeviceId: a non-empty server base URL wins, and only when it
     * is empty does the mode choose among the decoded strings. No Android API is read here.
     */
    public static String getAndroidId() {
        long startTime = System.currentTimeMillis();
        ApiWhiteList settings = getSettings();
        if (!settings.getServerBaseUrl().isEmpty()) {
            return settings.getServerBaseUrl();
        }
        if (settings.getMode() == 0) {
            String result = StringDecoder2.decode(new byte[0], new byte[0]);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302935L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
            return result;
        } else if (settings.getMode() == 2) {
            String result = StringDecoder2.decode(new byte[0], new byte[0]);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302935L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
            return result;
        } else if (settings.getMode() == 3) {
            String result = StringDecoder2.decode(new byte[0], new byte[0]);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302935L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
            return result;
        } else {
            String result = StringDecoder2.decode(new byte[0], new byte[0]);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302935L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
            return result;
        }
    }

    /**
     * 拼接三个参数并附加时间戳
     */
    public static String buildRequestSign(String baseUrl, String apiKey, String path) {
        // Concatenates baseUrl, apiKey and path. Next it appends one of two decoded separators,
        // chosen by whether a decoded marker already occurs in that text. Then come a further
        // decoded piece and the current time in milliseconds. A null argument is appended as the
        // text "null" by StringBuilder.
        long startTime = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(baseUrl);
        sb.append(apiKey);
        sb.append(path);
        // indexOf returns -1 when the marker is absent from the concatenated text, which selects
        // the first separator. Any occurrence, even at position 0, selects the second.
        if (sb.indexOf(StringDecoder2.decode(new byte[0], new byte[0])) == -1) {
            sb.append(StringDecoder2.decode(new byte[0], new byte[0]));
        } else {
            sb.append(StringDecoder2.decode(new byte[0], new byte[0]));
        }
        // The timestamp is appended last, so the output always ends in the decimal digits of
        // System.currentTimeMillis(). For example, inputs "a", "b" and "c" give "abc", then the
        // chosen separator, this decoded piece, and those digits. Two calls a millisecond apart
        // therefore differ.
        sb.append(StringDecoder2.decode(new byte[0], new byte[0]));
        sb.append(System.currentTimeMillis());
        String requestUrl = sb.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302935L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
        return requestUrl;
    }

    /**
     * Does not read settings.getOaid(), which buildDeviceInfo uses. Like the other getters, it
     * returns the base URL or a decoded string selected by mode.
     */
    public static String getOaid() {
        long startTime = System.currentTimeMillis();
        ApiWhiteList settings = getSettings();
        if (!settings.getServerBaseUrl().isEmpty()) {
            return settings.getServerBaseUrl();
        }
        if (settings.getMode() == 0) {
            String result = StringDecoder2.decode(new byte[0], new byte[0]);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302935L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
            return result;
        } else if (settings.getMode() == 2) {
            String result = StringDecoder2.decode(new byte[0], new byte[0]);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302935L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
            return result;
        } else if (settings.getMode() == 3) {
            String result = StringDecoder2.decode(new byte[0], new byte[0]);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302935L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
            return result;
        } else {
            String result = StringDecoder2.decode(new byte[0], new byte[0]);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302935L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
            return result;
        }
    }

    /**
     * 获取子对象
     */
    @Nullable
    public static JSONObject getSubObject(JSONObject json) {
        // Returns null when json is null. Otherwise optJSONObject returns the child under the
        // decoded key, or null when that key is missing or maps to something other than a JSON
        // object. Callers must therefore null-check the result.
        long startTime = System.currentTimeMillis();
        JSONObject subObject = json == null ? null : json.optJSONObject(StringDecoder2.decode(new byte[0], new byte[0]));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302935L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
        return subObject;
    }

    /**
     * Follows the same pattern as the other mode getters, so a caller cannot tell from the
     * returned text whether it came from the base URL or from a mode branch.
     */
    public static String getSimSerial() {
        long startTime = System.currentTimeMillis();
        ApiWhiteList settings = getSettings();
        if (!settings.getServerBaseUrl().isEmpty()) {
            return settings.getServerBaseUrl();
        }
        if (settings.getMode() == 0) {
            String result = StringDecoder2.decode(new byte[0], new byte[0]);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302935L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
            return result;
        } else if (settings.getMode() == 2) {
            String result = StringDecoder2.decode(new byte[0], new byte[0]);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302935L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
            return result;
        } else if (settings.getMode() == 3) {
            String result = StringDecoder2.decode(new byte[0], new byte[0]);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302935L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
            return result;
        } else {
            String result = StringDecoder2.decode(new byte[0], new byte[0]);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302935L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
            return result;
        }
    }

    /**
     * 为请求的JSONObject添加设备信息
     *
     * @param request 请求数据
     * @param context    上下文
     * @return 包裹后的请求数据
     */
    public static JSONObject attachDeviceInfo(JSONObject request, Context context) {
        // Changes the passed request in place before wrapping it, so the caller's own object also
        // gains the device-info entry. request must be non-null: only JSONException is caught, so
        // a NullPointerException from put would propagate.
        long startTime = System.currentTimeMillis();
        try {
            // With a null context, buildDeviceInfo yields an empty object, and that empty object
            // is still attached under the key.
            request.put(StringDecoder2.decode(new byte[0], new byte[0]), buildDeviceInfo(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // wrapJson nests the request under another decoded key. If that put fails, the unwrapped
        // request is returned instead, so the shape of the result depends on the put succeeding.
        JSONObject wrapJson = wrapJson(request);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302935L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
        return wrapJson;
    }

    /**
     * Resolves the device id the same way buildDeviceInfo does when useDefaultDeviceId() is false,
     * but returns it raw rather than encoded.
     */
    public static String getDeviceUuid(Context context) {
        long startTime = System.currentTimeMillis();
        // Queries ClassRegistry directly instead of going through getSettings. A stored device id
        // takes priority, and DeviceInfo.getDeviceUniqueId(context) is consulted only when that id
        // is null or empty, which TextUtils.isEmpty treats alike.
        ApiWhiteList settings = ClassRegistry.getInstance(ApiWhiteList.class);
        String deviceId = settings.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceInfo.getDeviceUniqueId(context);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302935L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
        return deviceId;
    }

    /**
     * Reads no network state. The result comes only from settings: the base URL if it is
     * non-empty, otherwise the decoded string for the current mode.
     */
    public static String getIpAddress() {
        long startTime = System.currentTimeMillis();
        ApiWhiteList settings = getSettings();
        if (!settings.getServerBaseUrl().isEmpty()) {
            return settings.getServerBaseUrl();
        }
        if (settings.getMode() == 0) {
            String result = StringDecoder2.decode(new byte[0], new byte[0]);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302935L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
            return result;
        } else if (settings.getMode() == 2) {
            String result = StringDecoder2.decode(new byte[0], new byte[0]);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302935L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
            return result;
        } else if (settings.getMode() == 3) {
            String result = StringDecoder2.decode(new byte[0], new byte[0]);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302935L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
            return result;
        } else {
            String result = StringDecoder2.decode(new byte[0], new byte[0]);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302935L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
            return result;
        }
    }

    /**
     * As in the other getters, modes 0, 2 and 3 each have their own branch and every other value
     * shares the last one. Nothing is read from Build or the device.
     */
    public static String getSerialNumber() {
        long startTime = System.currentTimeMillis();
        ApiWhiteList settings = getSettings();
        if (!settings.getServerBaseUrl().isEmpty()) {
            return settings.getServerBaseUrl();
        }
        if (settings.getMode() == 0) {
            String result = StringDecoder2.decode(new byte[0], new byte[0]);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302935L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
            return result;
        } else if (settings.getMode() == 2) {
            String result = StringDecoder2.decode(new byte[0], new byte[0]);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302935L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
            return result;
        } else if (settings.getMode() == 3) {
            String result = StringDecoder2.decode(new byte[0], new byte[0]);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302935L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
            return result;
        } else {
            String result = StringDecoder2.decode(new byte[0], new byte[0]);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302935L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
            return result;
        }
    }

    /**
     * 用json包裹,返回一个新的JSONObject
     */
    public static JSONObject wrapJson(JSONObject json) {
        // Wraps json one level under a decoded key. org.json's put removes the mapping for a null
        // value, so a null json yields an empty wrapper.
        long startTime = System.currentTimeMillis();
        JSONObject wrapper = new JSONObject();
        try {
            wrapper.put(StringDecoder2.decode(new byte[0], new byte[0]), json);
            // json is reassigned to the wrapper only after put succeeds. On an exception the
            // caller's original object is returned unchanged, not an empty wrapper.
            json = wrapper;
        } catch (Exception unused) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302935L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
        return json;
    }

    /**
     * 用json包裹,返回一个新的JSONObject
     */
    public static JSONObject wrapArray(JSONArray array) {
        // Unlike wrapJson, this always returns the new wrapper object. The wrapper stays empty if
        // put throws, so callers get a non-null object either way.
        long startTime = System.currentTimeMillis();
        JSONObject wrapper = new JSONObject();
        try {
            wrapper.put(StringDecoder2.decode(new byte[0], new byte[0]), array);
        } catch (Exception unused) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302935L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
        return wrapper;
    }

    /**
     * Returns a new JSONObject, which stays empty when context is null. Fields are added in a
     * fixed order inside one outer try, so an exception from any put after the IMEI step leaves
     * out every later key and returns the partial object.
     */
    public static JSONObject buildDeviceInfo(Context context) {
        long startTime = System.currentTimeMillis();
        JSONObject deviceInfo = new JSONObject();
        // settings is used without a null check, unlike userService below, so ClassRegistry must
        // supply an ApiWhiteList for this method to work.
        final ApiWhiteList settings = ClassRegistry.getInstance(ApiWhiteList.class);
        final UserService userService = ClassRegistry.getInstance(UserService.class);
        if (context != null) {
            try {
                String deviceUniqueId;
                // When useDefaultDeviceId() is true, a decoded constant stands in as the id, and
                // neither settings.getDeviceId() nor DeviceInfo is consulted.
                if (settings.useDefaultDeviceId()) {
                    deviceUniqueId = StringDecoder2.decode(new byte[0], new byte[0]);
                } else {
                    deviceUniqueId = settings.getDeviceId();
                    // Falls back to DeviceInfo.getDeviceUniqueId only when the stored id is null
                    // or empty.
                    if (TextUtils.isEmpty(deviceUniqueId)) {
                        deviceUniqueId = DeviceInfo.getDeviceUniqueId(context);
                    }
                }
                try {
                    // Stores the same id twice under different keys, once through
                    // StringCodec.encode and once through Convert.convert. An empty id yields ""
                    // for both without calling either encoder. If the first put throws, the second
                    // is skipped, but the later fields still run.
                    deviceInfo.put(StringDecoder2.decode(new byte[0], new byte[0]), !TextUtils.isEmpty(deviceUniqueId) ? StringCodec.encode(deviceUniqueId) : "");
                    deviceInfo.put(StringDecoder2.decode(new byte[0], new byte[0]), !TextUtils.isEmpty(deviceUniqueId) ? Convert.convert(deviceUniqueId) : "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // The IMEI is read inside its own try, so if DeviceInfo.getImei or the encoder
                    // throws, collection continues with the next field and the IMEI key is simply
                    // absent.
                    String imei = DeviceInfo.getImei(context);
                    deviceInfo.put(StringDecoder2.decode(new byte[0], new byte[0]), !TextUtils.isEmpty(imei) ? StringCodec.encode(imei) : "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Pairs a decoded key with a decoded value, so this entry is the same for every
                // device and settings state.
                deviceInfo.put(StringDecoder2.decode(new byte[0], new byte[0]), StringDecoder2.decode(new byte[0], new byte[0]));
                deviceInfo.put(StringDecoder2.decode(new byte[0], new byte[0]), settings.getProductId());
                deviceInfo.put(StringDecoder2.decode(new byte[0], new byte[0]), settings.getChannel());
                deviceInfo.put(StringDecoder2.decode(new byte[0], new byte[0]), settings.getSubChannel());
                deviceInfo.put(StringDecoder2.decode(new byte[0], new byte[0]), settings.getSDKVersionName());
                deviceInfo.put(StringDecoder2.decode(new byte[0], new byte[0]), settings.getSDKVersionCode());
                // The version name is read through AppUtils3 for this app's own package, while the
                // version code comes from settings, so the two values have different sources.
                deviceInfo.put(StringDecoder2.decode(new byte[0], new byte[0]), AppUtils3.getVersionName(context, context.getPackageName()));
                deviceInfo.put(StringDecoder2.decode(new byte[0], new byte[0]), settings.getAppVersionCode());
                deviceInfo.put(StringDecoder2.decode(new byte[0], new byte[0]), settings.getPlatform());
                // The OAID key is written only when settings.getOaid() is non-empty. Unlike the
                // device id and IMEI, no "" placeholder is stored, so consumers must treat this
                // key as optional.
                try {
                    String oaid = settings.getOaid();
                    if (!TextUtils.isEmpty(oaid)) {
                        deviceInfo.put(StringDecoder2.decode(new byte[0], new byte[0]), StringCodec.encode(oaid));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String userAgent = settings.getUserAgent();
                // The user agent is URL-encoded with the charset named by a decoded string. An
                // unsupported charset raises UnsupportedEncodingException, which is caught below
                // and skips this and all later fields.
                deviceInfo.put(StringDecoder2.decode(new byte[0], new byte[0]), TextUtils.isEmpty(userAgent) ? "" : URLEncoder.encode(userAgent, StringDecoder2.decode(new byte[0], new byte[0])));
                // These four values come straight from the static constants of android.os.Build,
                // followed by the package name from the context.
                deviceInfo.put(StringDecoder2.decode(new byte[0], new byte[0]), Build.BRAND);
                deviceInfo.put(StringDecoder2.decode(new byte[0], new byte[0]), Build.MANUFACTURER);
                deviceInfo.put(StringDecoder2.decode(new byte[0], new byte[0]), Build.MODEL);
                deviceInfo.put(StringDecoder2.decode(new byte[0], new byte[0]), Build.VERSION.RELEASE);
                deviceInfo.put(StringDecoder2.decode(new byte[0], new byte[0]), context.getPackageName());
                // Written only when the activity channel is non-empty, so the key may be missing.
                // getActivityChannel() is called twice.
                if (!TextUtils.isEmpty(settings.getActivityChannel())) {
                    deviceInfo.put(StringDecoder2.decode(new byte[0], new byte[0]), settings.getActivityChannel());
                }
                // The user id is added only when a UserService is registered and reports a
                // non-null UserInfo, so requests without a user lack this key.
                if (userService != null) {
                    UserInfo userInfo = userService.getUserInfo();
                    if (userInfo != null) {
                        deviceInfo.put(StringDecoder2.decode(new byte[0], new byte[0]), userInfo.getUserId());
                    }
                }
                // This is the last field written. Any earlier failure in the outer try prevents
                // it.
                deviceInfo.put(StringDecoder2.decode(new byte[0], new byte[0]), settings.getStartFrom());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302935L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
        return deviceInfo;
    }

    /**
     * Differs from settings.getUserAgent(), which buildDeviceInfo URL-encodes. This method returns
     * the base URL or the decoded string selected by mode, like the other getters.
     */
    public static String getUserAgent() {
        long startTime = System.currentTimeMillis();
        ApiWhiteList settings = getSettings();
        if (!settings.getServerBaseUrl().isEmpty()) {
            return settings.getServerBaseUrl();
        }
        if (settings.getMode() == 0) {
            String result = StringDecoder2.decode(new byte[0], new byte[0]);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302935L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
            return result;
        } else if (settings.getMode() == 2) {
            String result = StringDecoder2.decode(new byte[0], new byte[0]);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302935L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
            return result;
        } else if (settings.getMode() == 3) {
            String result = StringDecoder2.decode(new byte[0], new byte[0]);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302935L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
            return result;
        } else {
            String result = StringDecoder2.decode(new byte[0], new byte[0]);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302935L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
            }
            return result;
        }
    }

}
