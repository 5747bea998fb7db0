/*
 * Collects device, app and identifier values into a JSONObject for outgoing requests, and builds
 * timestamped signature strings from a channel prefix, a tag, a project tag and a platform number.
 * buildDeviceInfo either builds a fresh object on every call or, after setCacheEnabled(true),
 * hands off to getCachedDeviceInfo, which fills the stable fields once into the shared static
 * cachedInfo and refreshes the changing ones on each call. Identifier lookups go through
 * getDeviceIdentifier and getOaid2; both return "" unless AppPrefs reports its flag off, and both
 * prefer a non-empty MediaStoreSettings value when DebugConfig is enabled. Prefix and tag helpers
 * read PreferenceValueStore and fall back to Constants5 values, and the wrapper methods nest
 * device info or a payload inside a new object with flag fields.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.android.encode.encode24.AESUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoBuilder {
    /**
     * Encrypted device identifier reused by getCachedDeviceInfo. While it is null or empty, the
     * next cached build with needParams encrypts again. resetCache empties it.
     */
    private static String cachedOaid;

    /**
     * Built lazily inside the synchronized getCachedDeviceInfo and never set back to null in this
     * class, so its stable fields keep the values read on the first build.
     */
    private static JSONObject cachedInfo = null;

    /**
     * Read only at the start of buildDeviceInfo. Switching it off does not clear cachedInfo, and
     * switching it back on reuses whatever was built before.
     */
    private static boolean cacheEnabled = false;

    private static StringBuilder logBuilder;

    /**
     * Once true, every buildDeviceInfo call, including those from getDeviceInfo and
     * wrapDeviceInfo, takes the synchronized cached path.
     */
    public static void setCacheEnabled(boolean enabled) {
        cacheEnabled = enabled;
    }

    /**
     * Same as buildDeviceInfo(context, false, true): identifier fields and the identifier in the
     * signature are included, but the extra plain-identifier key is not.
     */
    public static JSONObject getDeviceInfo(Context context) {
        return getDeviceInfoWithFlag(context, false);
    }

    /**
     * Only the encrypted identifier is cleared. cachedInfo keeps its fields, so the next cached
     * build re-encrypts the current identifier but keeps the model and version fields from the
     * first build.
     */
    public static void resetCache() {
        cachedOaid = "";
    }

    public static String getUniqueId() {
        return ComponentManager.Companion.getInstance().getAppInfoProvider().getUniqueId();
    }

    /**
     * The result is the channel prefix, projectTag, two StringDecoder2 pieces, platform, two more
     * pieces and the current millis. Because of the timestamp, two calls with the same arguments
     * give different strings. hasImei comes from DebugConfig, not from the caller.
     */
    public static String buildKeyedSignature(int platform, String projectTag) {
        boolean hasImei = DebugConfig.isEnabled();
        return getChannelPrefix(hasImei) + projectTag
                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + platform
                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                + System.currentTimeMillis();
    }

    /**
     * Delegates to assembleSignature, with getTagPrefix supplying the leading part of the string.
     */
    public static String buildSignedValue(int platform, String signSecret, boolean hasImei) {
        return assembleSignature(platform, signSecret,
                getTagPrefix(hasImei), hasImei);
    }

    public static String getTagPrefix(boolean retry) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Same layout as buildSignedValue, but the leading part is getBrandTag(hasImei), so it changes
     * with the stored preference value.
     */
    public static String buildBrandSignedValue(int platform, String brandName, boolean hasImei) {
        return assembleSignature(platform, brandName,
                getBrandTag(hasImei), hasImei);
    }

    /**
     * With hasImei false, the leading part is Constants5.stringConstant45; otherwise it is the
     * stored channel prefix or its StringDecoder2 default.
     */
    public static String buildSignature(int platform, String projectTag, boolean hasImei) {
        return assembleSignature(platform, projectTag, getChannelPrefix(hasImei), hasImei);
    }

    /**
     * Example: if the prefix is P and suffix is "x", the result is "Px". No timestamp or separator
     * is added.
     */
    public static String withPrefix(String suffix, boolean hasImei) {
        String sign = getChannelPrefix(hasImei) + suffix;
        return sign;
    }

    // Appends a timestamp parameter unless the value already carries the marker
    public static String appendTimestamp(String url) {
        // A null url is returned unchanged. The contains check keeps a second call from adding a
        // second timestamp to a url that already has one.
        return url != null
                && !url.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                ? url + StringDecoder2.decode(new byte[]{}, new byte[]{})
                + System.currentTimeMillis() : url;
    }

    /**
     * When hasImei is true, the stored preference value is mapped by substring match to one of
     * three StringDecoder2 tags. The checks run in order and the first match wins, so a value
     * containing two markers gets the earlier tag. A false hasImei, an empty value or a value with
     * no match all give Constants5.stringConstant46.
     */
    public static String getBrandTag(boolean hasImei) {
        if (!hasImei) {
            return Constants5.stringConstant46;
        }
        // getValue must not return null here, because isEmpty is called on it directly.
        String tag = PreferenceValueStore.getInstance().getValue();
        if (!tag.isEmpty()) {
            if (tag.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else if (tag.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else if (tag.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else {
                return Constants5.stringConstant46;
            }
        }
        return Constants5.stringConstant46;
    }

    /**
     * When hasImei is true, the stored value is returned, except that one specific value is
     * swapped for another StringDecoder2 string. A false hasImei or an empty result gives
     * Constants5.stringConstant45.
     */
    public static String getDeviceSuffix(boolean hasImei) {
        if (!hasImei) {
            return Constants5.stringConstant45;
        }
        String deviceType = PreferenceValueStore.getInstance().getValue();
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(deviceType)) {
            deviceType = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        return !deviceType.isEmpty() ? deviceType : Constants5.stringConstant45;
    }

    /**
     * Many signature methods and the three type checks depend on this. A false hasImei gives
     * stringConstant45; otherwise the stored value is used, or a StringDecoder2 default when it is
     * empty.
     */
    public static String getChannelPrefix(boolean hasImei) {
        if (!hasImei) {
            return Constants5.stringConstant45;
        }
        String channelPrefix = PreferenceValueStore.getInstance().getValue();
        if (!channelPrefix.isEmpty()) {
            return channelPrefix;
        } else {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Returns Constants5.intConstant01 when DebugConfig is off and the parsed AppPrefs setting
     * otherwise. It is not Build.VERSION.SDK_INT, which the device info stores separately.
     */
    public static int getSdkInt() {
        boolean hasImei = DebugConfig.isEnabled();
        if (!hasImei) {
            return Constants5.intConstant01;
        }
        int type = AppPrefs.getInstance().getParsedIntSetting();
        return type;
    }

    /**
     * Compares the current channel prefix with one StringDecoder2 string. When DebugConfig is off,
     * the prefix is stringConstant45, so the result depends only on that constant.
     */
    public static boolean isPrimaryType() {
        boolean hasImei = DebugConfig.isEnabled();
        String pre = getChannelPrefix(hasImei);
        return pre.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same comparison as isPrimaryType, made against its own StringDecoder2 string.
     */
    public static boolean isSecondaryType() {
        boolean hasImei = DebugConfig.isEnabled();
        String pre = getChannelPrefix(hasImei);
        return pre.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same comparison as isPrimaryType, made against its own StringDecoder2 string.
     */
    public static boolean isTertiaryType() {
        boolean hasImei = DebugConfig.isEnabled();
        String pre = getChannelPrefix(hasImei);
        return pre.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Gives "" unless AppPrefs.isFlagOff() is true. With DebugConfig enabled, a non-empty stored
     * MediaStoreSettings value is returned before the provider is asked.
     */
    public static String getOaid2(Context context) {
        if (!AppPrefs.getInstance().isFlagOff()) {
            return "";
        }
        boolean hasImei = DebugConfig.isEnabled();
        if (hasImei) {
            String desOaId = MediaStoreSettings.getInstance()
                    .getProperty(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);

            if (!TextUtils.isEmpty(desOaId)) {
                return desOaId;
            }
        }

        // getMdidInfo is dereferenced without a null check on this path. Both device info builders
        // call getOaid2 only after checking that the bean and its OAID are non-null.
        return ComponentManager.Companion.getInstance().getDeviceIdProvider().getMdidInfo().getOaid();
    }

    /**
     * Uses the same gating and override order as getOaid2, with DeviceInfo2.getChannel as the
     * fallback. Each device info build calls this several times, and each call repeats the lookup.
     */
    public static String getDeviceIdentifier(Context context) {
        if (!AppPrefs.getInstance().isFlagOff()) {
            return "";
        }

        boolean hasImei = DebugConfig.isEnabled();
        if (hasImei) {
            String deviceId = MediaStoreSettings.getInstance()
                    .getProperty(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
            if (!TextUtils.isEmpty(deviceId)) {
                return deviceId;
            }
        }

        return DeviceInfo2.getChannel(context);
    }

    /**
     * Reads the stored value directly, without the AppPrefs or DebugConfig checks. Because null is
     * passed as the default, it can return null.
     */
    public static String fetchStoredOaid() {
        return MediaStoreSettings.getInstance().getProperty(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
    }

    /**
     * needParams is always true here, so only encodeV2 varies.
     */
    public static JSONObject getDeviceInfoWithFlag(Context context, boolean encodeV2) {
        return buildDeviceInfo(context, encodeV2, true);
    }

    /**
     * A null context gives an empty object. needParams decides whether identifier fields are added
     * and whether the identifier enters the signature; encodeV2 adds the plain identifier only
     * when needParams is also true. A JSONException stops filling at the failing put and returns
     * the partly filled object.
     */
    public static JSONObject buildDeviceInfo(Context context, boolean encodeV2, boolean needParams) {
        if (cacheEnabled) {
            return getCachedDeviceInfo(context, encodeV2, needParams);
        }

        long pre = SystemClock.elapsedRealtime();
        JSONObject info = new JSONObject();

        if (context != null) {
            try {
                info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getSdkInt());
                if (encodeV2 && needParams) {
                    info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getDeviceIdentifier(context));
                }

                if (needParams) {
                    try {
                        // If encryption throws any Exception, the plain identifier is stored under
                        // the same key, so that key is present whenever needParams is true.
                        String encryptedId = ComponentManager.Companion.getInstance().getDeviceIdProvider().encryptDeviceId(getDeviceIdentifier(context));
                        info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), encryptedId);
                    } catch (Exception e) {
                        info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getDeviceIdentifier(context));
                    }
                }
                info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppUtils2.getVersionCode(context, context.getPackageName()));
                info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppUtils2.getVersionName(context, context.getPackageName()));
                info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ChannelManager.getChannel(context));
                info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getAppInfoProvider().getUserId());
                info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Constants5.stringConstant42);
                info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfo2.getTimeZoneName());
                info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfo2.getTimeZoneId());
                info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceUtils.getScreenResolution(context));
                info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getUniqueId());
                info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceUtils.getNetworkType(context));
                info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceUtils.getChannel(context));


                // The OAID and CDID keys are added only when the provider returns a bean and that
                // field is non-null. The OAID value comes from getOaid2, so it can be the stored
                // override or "".
                MdidInfoBean bean = ComponentManager.Companion.getInstance().getDeviceIdProvider().getMdidInfo();

                if (bean != null) {
                    if (bean.getOaid() != null) {
                        info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getOaid2(context));
                    }

                    if (bean.getCdid() != null) {
                        info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), bean.getCdid());
                    }
                }

                info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ResourceHelper.getInstance().getResourceValue(AppHelper.getApplication().getResources()));

                // The same currentTime value is put into the object and fed into the hash, so the
                // stored timestamp matches the one that was signed.
                long currentTime = System.currentTimeMillis();
                info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), currentTime);

                // Signature over the fixed parts, the device id and the timestamp
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                sb.append(Constants5.stringConstant42);
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (needParams) {
                    sb.append(getDeviceIdentifier(context));
                }

                // The hash input is a StringDecoder2 piece, stringConstant42, a piece, the
                // identifier (only with needParams), a piece, the timestamp and then two pieces.
                // The MD5 result is lowercased. With needParams false, the identifier is left out,
                // so the signature covers only the fixed parts and the time.
                String signature = HashUtils.md5(sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .append(currentTime).append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString()).toLowerCase();
                info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), signature);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long current = SystemClock.elapsedRealtime();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String cost = StringDecoder2.decode(new byte[]{}, new byte[]{}) + (current - pre);
        return info;
    }

    // Reuses the fields built once and refreshes only the changing ones; returns a copy
    public static synchronized JSONObject getCachedDeviceInfo(Context context, boolean encodeV2, boolean needParams) {
        long pre = SystemClock.elapsedRealtime();

        if (context != null) {
            try {
                // Filled only on the first call. Values such as getSdkInt depend on DebugConfig
                // and AppPrefs at that moment, so later changes to those settings do not show up
                // in cached results.
                if (cachedInfo == null) {
                    cachedInfo = new JSONObject();

                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getSdkInt());
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppUtils2.getVersionCode(context, context.getPackageName()));
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppUtils2.getVersionName(context, context.getPackageName()));
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ChannelManager.getChannel(context));
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);

                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Constants5.stringConstant42);
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfo2.getTimeZoneName());
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfo2.getTimeZoneId());
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceUtils.getScreenResolution(context));
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                }

                // Removing the key before the conditional put keeps a value set by an earlier call
                // with encodeV2 from lingering when this call does not set it.
                cachedInfo.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (encodeV2 && needParams) {
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getDeviceIdentifier(context));
                }

                // The identifier is encrypted only while cachedOaid is empty and deviceId is
                // non-empty. If encryption throws, the plain deviceId is stored and cachedOaid
                // stays empty, so encryption is tried again next time.
                cachedInfo.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (needParams) {
                    String deviceId = getDeviceIdentifier(context);
                    try {
                        if (TextUtils.isEmpty(cachedOaid) && !TextUtils.isEmpty(deviceId)) {
                            cachedOaid = ComponentManager.Companion.getInstance().getDeviceIdProvider().encryptDeviceId(deviceId);
                        }
                        // If cachedOaid is still null, Android's JSONObject.put with a null value
                        // removes the key instead of storing it.
                        cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), cachedOaid);
                    } catch (Exception e) {
                        cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), deviceId);
                    }
                }

                // The user id and unique id are fetched only when the current value is missing or
                // empty. A value set once is kept across calls even if the provider later returns
                // a different one.
                if (TextUtils.isEmpty(cachedInfo.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""))) {
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getAppInfoProvider().getUserId());
                }
                if (TextUtils.isEmpty(cachedInfo.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""))) {
                    cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getUniqueId());
                }

                // The network type is read again on every call because it can change between
                // requests.
                cachedInfo.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceUtils.getNetworkType(context));

                cachedInfo.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // The channel from DeviceUtils is refreshed on every call, unlike the
                // ChannelManager channel stored on the first build.
                cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceUtils.getChannel(context));

                // The OAID and CDID keys are put without a prior remove, so values from an earlier
                // call stay when the bean or a field is later null.
                MdidInfoBean bean = ComponentManager.Companion.getInstance().getDeviceIdProvider().getMdidInfo();

                if (bean != null) {
                    if (bean.getOaid() != null) {
                        cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getOaid2(context));
                    }

                    if (bean.getCdid() != null) {
                        cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), bean.getCdid());
                    }
                }

                cachedInfo.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ResourceHelper.getInstance().getResourceValue(AppHelper.getApplication().getResources()));

                // The timestamp and signature are recomputed on every call, so cached results
                // still carry a current signed time.
                final long currentTime = System.currentTimeMillis();
                cachedInfo.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), currentTime);

                // The hash input matches buildDeviceInfo up to the timestamp but ends with one
                // StringDecoder2 piece after it instead of two, so the two paths hash different
                // strings.
                final StringBuilder sb = new StringBuilder(StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + Constants5.stringConstant42 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (needParams) {
                    sb.append(getDeviceIdentifier(context));
                }
                String signature = HashUtils.md5(sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .append(currentTime).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString()).toLowerCase();

                cachedInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), signature);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long current = SystemClock.elapsedRealtime();

        JSONObject copy;
        try {
            // Serializing and parsing makes a deep copy, so callers can change the result without
            // touching cachedInfo. If parsing fails, the shared cachedInfo itself is returned. A
            // null context before any build gives a new empty object.
            copy = cachedInfo != null ? new JSONObject(cachedInfo.toString()) : new JSONObject();
        } catch (JSONException e) {
            return cachedInfo;
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String cost = StringDecoder2.decode(new byte[]{}, new byte[]{}) + (current - pre);
        return copy;
    }

    /**
     * The order is parent, last, child (last comes before child), a piece, the digit 0 when
     * hasImei is true or 1 when false, a piece, a literal "0", a piece, then the millis. Example:
     * with hasImei false, the first digit is 1.
     */
    public static String buildRawSignature(String parent, String child, String last, boolean hasImei) {
        String signature = new StringBuilder()
                .append(parent)
                .append(last)
                .append(child)
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(hasImei ? 0 : 1)
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append("0")
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(System.currentTimeMillis())
                .toString();
        return signature;
    }

    /**
     * The parent part is getChannelPrefix(hasImei), so it is stringConstant45 when hasImei is
     * false.
     */
    public static String buildPrefixedRawSignature(String child, String last, boolean hasImei) {
        return buildRawSignature(getChannelPrefix(hasImei), child, last, hasImei);
    }

    /**
     * No hash is applied; the raw string is returned. The order is last, projectTag, two pieces,
     * platform, a piece, the hasImei digit, a piece, "0", a piece, then the millis. Example:
     * platform 2 with hasImei false places 2 and then 1 between the separators.
     */
    public static String assembleSignature(int platform, String projectTag, String last, boolean hasImei) {
        String hashStr = new StringBuilder()
                .append(last)
                .append(projectTag)
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(platform)
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(hasImei ? 0 : 1)
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append("0")
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(System.currentTimeMillis())
                .toString();
        return hashStr;
    }

    /**
     * The encrypted put runs before the remove, so if AESUtils.encrypt throws, the object is
     * returned as it was. The exception is not reported.
     */
    public static JSONObject getEncryptedDeviceInfo(Context cxt) {
        JSONObject info = getDeviceInfo(cxt);
        try {
            if (info.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        AESUtils.encrypt(info.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "")));
                info.remove(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
        }

        return info;
    }

    /**
     * isAd is true here, so identifier fields and the identifier in the signature are included.
     */
    public static JSONObject getWrappedDeviceInfo(Context body) {
        return wrapDeviceInfo(body, true);
    }

    /**
     * Nests the result of buildDeviceInfo, with encodeV2 false and needParams equal to isAd, under
     * a single key. The cached path applies when caching is enabled.
     */
    public static JSONObject wrapDeviceInfo(Context body, boolean isAd) {
        final JSONObject deviceInfo = new JSONObject();
        try {
            deviceInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), buildDeviceInfo(body, false, isAd));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return deviceInfo;
    }

    /**
     * The flag field is 0 when flag is true and 1 when it is false, next to a fixed 0 field and
     * the nested originObj. On any exception, originObj is returned unwrapped, so callers can
     * receive either shape.
     */
    public static JSONObject addFlagParams(JSONObject originObj, boolean flag) {
        final JSONObject nObj = new JSONObject();
        try {
            nObj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
            int encryFlag = flag ? 0 : 1;
            nObj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), encryFlag);


            nObj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), originObj);
            return nObj;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return originObj;
    }

    /**
     * Follows the same steps as addFlagParams, using the keys it gets from its own StringDecoder2
     * calls, and also returns originObj unwrapped if a put fails.
     */
    public static JSONObject wrapJsonPayload(JSONObject originObj, boolean flag) {
        final JSONObject nObj = new JSONObject();
        try {
            nObj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
            int encryFlag = flag ? 0 : 1;
            nObj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), encryFlag);


            nObj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), originObj);
            return nObj;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return originObj;
    }

}
