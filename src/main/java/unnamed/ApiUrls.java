/*
 * Builds the URL strings and route paths the app opens, and starts some router navigations. Most
 * builders get a channel prefix on each call from
 * DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) and join it with one of the static
 * path strings and any caller values. They percent-encode that joined path once with URLEncoder
 * and append it to a decoded leading string, so the whole path travels as one encoded parameter of
 * the outer URL. A few methods return the joined path unencoded, and a few encode the complete URL
 * a second time and append it as a trailing parameter. The path fields are final and set once at
 * class initialization, and no method keeps other state, so calls may come in any order.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ApiUrls {

    /**
     * Each path constant is decoded once during static initialization. The channel prefix is
     * looked up per call rather than stored, so these fields hold only the parts that are fixed
     * for the life of the class.
     */
    public static final String hostPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String pathLogin = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String pathShare = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String pathLogout = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String pathSettings = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String pathHelp = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String pathCategory = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String pathItemPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String pathVersion = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String pathUpload = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Public path constants can be read directly by other classes; the private ones are reachable
     * only through the builders in this class.
     */
    public static final String pathNotice = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Used only through getHomeBasePath, which buildMenuUrl then encodes.
     */
    private static final String pathHomeBase = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String pathProfile = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String pathCart = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Shared by buildSearchUrl and buildFilterUrl, which differ only in the values they append
     * after it.
     */
    private static final String pathBanner = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String pathToken = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String pathLogTag = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String pathStatus = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String pathLike = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String pathFeed = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String pathDetail = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String pathSign = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String pathEncodedForm = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String pathSearch = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String pathRefresh = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String pathTimed = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String pathAvatar = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String pathEncodedBase = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String pathRoute = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String pathSubscribe = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String pathFilter = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String pathLocation = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String pathPrice = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String pathCheckout = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String pathOrder = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Besides being encoded by buildRankUrl, this is the substring that containsMarker tests for.
     */
    public static final String pathSignature = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String pathContact = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String pathQuery = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String pathRank = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String pathComment = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String pathRefreshToken = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String pathMenu = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String pathRegister = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Passes the raw, unencoded prefix plus path to RouteNavigator with null parameters.
     * openLoginPage and openSettingsPage follow the same shape with their own path strings.
     */
    public static void openHomePage() {
        RouteNavigator.navigateWithParams(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
    }

    /**
     * The inner buffer joins prefix, path, separators and the four values, and the result is
     * encoded in one pass, so searchParam is encoded exactly once. StringBuffer.append(double)
     * uses Double.toString, so latitude 31.5 appends "31.5" and 0.0001 appends "1.0E-4". The
     * boolean appends "true" or "false", and a null searchParam appends the text "null".
     */
    public static String buildSearchUrl(String searchParam, double latitude, double longitude, boolean forceRefresh) {
        return new StringBuffer(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(URLEncoder.encode(new StringBuffer(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()))
                        .append(pathBanner)
                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .append(searchParam)
                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .append(latitude)
                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .append(longitude)
                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .append(forceRefresh)
                        .toString())).toString();
    }

    /**
     * Uses the same pathSign as buildPageUrl, but without the separator and page name.
     */
    public static String buildUserUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathSign);
    }

    /**
     * itemId is appended outside the encoded part, so any reserved characters in it reach the URL
     * as they are. detailLength is appended in decimal inside the encoded tail, for example 20
     * becomes "20" right after pathItemPrefix.
     */
    public static String buildItemUrl(String itemId, int detailLength) {
        return new StringBuffer(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(itemId)
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathItemPrefix + detailLength))
                .toString();
    }

    /**
     * The path after the prefix is decoded inline here instead of coming from one of the fields.
     */
    public static String buildCartUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static String buildOrderUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathFeed);
    }

    /**
     * tag is appended directly after pathPrice with no separator and then encoded with it. For
     * example, "a b" becomes "a+b" because URLEncoder turns spaces into '+'.
     */
    public static String buildTagUrl(String tag) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathPrice + tag);
    }

    public static String buildShareUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathRefresh);
    }

    public static String buildProfileUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathToken);
    }

    /**
     * equals is called on the prefix, so the prefix must be non-null. The result is one of two
     * decoded strings and carries no path.
     */
    public static String chooseEnvironmentUrl() {
        return (DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()).equals(StringDecoder2.decode(new byte[]{}, new byte[]{})))
                ? StringDecoder2.decode(new byte[]{}, new byte[]{})
                : StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Does not use the channel prefix. DeviceInfoBuilder.isSecondaryType alone picks which decoded
     * path is encoded after the shared base, the same test getEnvironmentName uses.
     */
    public static String buildDefaultUrl() {
        String base = StringDecoder2.decode(new byte[]{}, new byte[]{});
        if (DeviceInfoBuilder.isSecondaryType()) {
            return base + URLEncoder.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            return base + URLEncoder.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String buildFeedUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathAvatar);
    }

    /**
     * userId is joined before category in the encoded path, even though category is the first
     * parameter.
     */
    public static String buildSearchResultUrl(String category, String userId) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathComment + StringDecoder2.decode(new byte[]{}, new byte[]{}) + userId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + category);
    }

    /**
     * Returns the joined path without any base or encoding; buildMenuUrl is the encoded form.
     */
    public static String getHomeBasePath() {
        return DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathHomeBase;
    }

    /**
     * Uses the two-argument encode, whose charset comes from a decoded name. If the JVM does not
     * support that name, the stack trace is printed, encodedPath is null, and string concatenation
     * appends the text "null" after the base.
     */
    public static String buildEncodedPathUrl() {
        String base = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String encodedPath;
        try {
            encodedPath = URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathProfile, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            encodedPath = null;
        }
        return base + encodedPath;
    }

    /**
     * pageName goes after a decoded separator and is encoded in the same pass as the prefix and
     * pathSign.
     */
    public static String buildPageUrl(String pageName) {
        String raw = DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathSign
                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                + pageName;
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(raw);
    }

    public static String buildBannerUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathSearch);
    }

    public static String buildCategoryUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathLike);
    }

    /**
     * Shares pathAvatar with buildFeedUrl and adds a separator and itemId to it before encoding.
     */
    public static String buildDetailUrl(String itemId) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathAvatar + StringDecoder2.decode(new byte[]{}, new byte[]{}) + itemId);
    }

    /**
     * Encodes the unencoded path that getHomeBasePath returns.
     */
    public static String buildMenuUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(getHomeBasePath());
    }

    public static String buildNoticeUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathHelp);
    }

    /**
     * Same construction as buildSearchUrl, but with integer paging values. offset 0 and limit 20
     * append "0" and "20". A negative value keeps its '-', which URLEncoder leaves unchanged.
     */
    public static String buildFilterUrl(String searchParam, int offset, int limit, boolean isRefresh) {
        return new StringBuffer(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(URLEncoder.encode(new StringBuffer(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()))
                        .append(pathBanner)
                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .append(searchParam)
                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .append(offset)
                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .append(limit)
                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .append(isRefresh)
                        .toString())).toString();
    }

    /**
     * price is turned into text by string concatenation, using Double.toString: 9.9 gives "9.9"
     * and 10 gives "10.0".
     */
    public static String buildPriceUrl(double price) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathLogTag + price);
    }

    /**
     * The three boolean extras are fixed as true, false, true, so the caller chooses only pageUrl,
     * which is stored as a string extra exactly as passed. All extra keys and the route path are
     * decoded on each call.
     */
    public static void navigateToPage(String pageUrl) {
        ARouter.getInstance()
                .build(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .withBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true)
                .withBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false)
                .withBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true)
                .withString(StringDecoder2.decode(new byte[]{}, new byte[]{}), pageUrl)
                .navigation();
    }

    /**
     * Returns prefix, pathMenu and avatarPath joined directly, with no base string and no
     * encoding.
     */
    public static String buildAvatarUrl(String avatarPath) {
        return DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathMenu + avatarPath;
    }

    /**
     * location is appended right after pathLocation and encoded along with it.
     */
    public static String buildAccountUrl(String location) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathLocation + location);
    }

    /**
     * isLoadMore becomes a digit before encoding. For example, page 3 with isLoadMore true gives
     * "...3" + separator + "1", and false gives "0" at the end.
     */
    public static String buildPagedUrl(int page, boolean isLoadMore) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathEncodedBase
                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                + page
                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                + (isLoadMore ? 1 : 0));
    }

    /**
     * Picks one of two decoded labels on the same isSecondaryType test that buildDefaultUrl uses.
     */
    public static String getEnvironmentName() {
        return DeviceInfoBuilder.isSecondaryType()
                ? StringDecoder2.decode(new byte[]{}, new byte[]{})
                : StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Encodes the same prefix plus pathSettings as buildVersionUrl; only their decoded leading
     * strings can differ.
     */
    public static String buildSettingsUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathSettings);
    }

    public static String buildHelpUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathRefreshToken);
    }

    /**
     * Passing null takes the empty-content branch of buildEncodedFormUrl, so no separator or
     * content is added to pathOrder.
     */
    public static String buildSignUrl() {
        return buildEncodedFormUrl(null);
    }

    public static String buildVersionUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathSettings);
    }

    /**
     * base is computed once because it appears twice in the result. For base B and a rawPath like
     * "p/q", the result is B + "p%2Fq" + suffix separator + the encoding of B + "p/q". The tail
     * therefore carries the whole unencoded URL again as one parameter.
     */
    public static String buildSignedRequestUrl() {
        String base = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String rawPath = DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathQuery;
        String suffix = StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(base + rawPath);
        return base + URLEncoder.encode(rawPath) + suffix;
    }

    /**
     * Same shape as openHomePage: raw prefix plus a decoded path, with null parameters.
     */
    public static void openLoginPage() {
        RouteNavigator.navigateWithParams(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
    }

    public static String buildRegisterUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathSubscribe);
    }

    /**
     * Logs at error level, under a decoded tag and message prefix, the same string it then
     * returns. The encoding is computed twice from the same input and so gives the same text.
     */
    public static String logAndBuildUrl() {
        String base = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String rawPath = DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathShare;
        Log.e(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + base + URLEncoder.encode(rawPath));
        return base + URLEncoder.encode(rawPath);
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, and either one leaves out the separator
     * and content. The decoded format pattern must consume a single string argument. pageUrl
     * already holds encoded text and is encoded again for the tail, so each '%' becomes "%25": a
     * "/" shows as "%2F" in pageUrl and as "%252F" in the tail.
     */
    public static String buildEncodedFormUrl(String content) {
        String encodedPath;
        if (TextUtils.isEmpty(content)) {
            encodedPath = URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathOrder);
        } else {
            encodedPath = URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathOrder + StringDecoder2.decode(new byte[]{}, new byte[]{}) + content);
        }
        String pageUrl = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), encodedPath);
        return pageUrl + StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(pageUrl);
    }

    /**
     * Constants5.urlValue is appended directly after pathCart, with no separator, before encoding.
     */
    public static String buildTokenUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathCart + Constants5.urlValue);
    }

    public static String buildRefreshUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathEncodedForm);
    }

    /**
     * id is appended in decimal right after pathFilter, for example 42 becomes "42".
     */
    public static String buildIdUrl(int id) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathFilter + id);
    }

    public static String buildCheckoutUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathStatus);
    }

    public static String buildWalletUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathRoute);
    }

    public static String buildCommentUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathContact);
    }

    public static String buildLikeUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathDetail);
    }

    /**
     * Uses Uri.encode instead of URLEncoder, so a space becomes "%20" rather than '+'. The decoded
     * pattern receives five arguments in a fixed order: prefix, pathRegister, timestamp, token and
     * the long expiry. Its format specifiers must match them in that order, or String.format
     * throws.
     */
    public static String buildTimedUrl(String timestamp, String token, long expiry) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + Uri.encode(String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()), pathRegister, timestamp, token, expiry));
    }

    /**
     * Same double-encoded shape as buildSignedRequestUrl: the path is prefix, pathUpload, a
     * separator and id. The full base-plus-path string is encoded again in the suffix.
     */
    public static String buildSignatureUrl(int id) {
        String base = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String rawPath = DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathUpload + StringDecoder2.decode(new byte[]{}, new byte[]{}) + id;
        String suffix = StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(base + rawPath);
        return base + URLEncoder.encode(rawPath) + suffix;
    }

    /**
     * Builds from the same pathUpload and id as buildSignatureUrl; only the decoded base,
     * separator and suffix strings can differ.
     */
    public static String buildIndexedSignUrl(int id) {
        String base = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String rawPath = DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathUpload + StringDecoder2.decode(new byte[]{}, new byte[]{}) + id;
        String suffix = StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(base + rawPath);
        return base + URLEncoder.encode(rawPath) + suffix;
    }

    public static String buildSubscribeUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathTimed);
    }

    /**
     * value is appended in decimal after a decoded separator, inside the encoded part.
     */
    public static String buildQueryUrl(int value) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathNotice + StringDecoder2.decode(new byte[]{}, new byte[]{}) + value);
    }

    /**
     * Raw prefix plus a decoded path goes to RouteNavigator with null parameters, as in
     * openHomePage.
     */
    public static void openSettingsPage() {
        RouteNavigator.navigateWithParams(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
    }

    public static String buildContactUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathVersion);
    }

    public static String buildRankUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathSignature);
    }

    /**
     * Same double-encoded construction as buildSignedRequestUrl, with pathRank as the path.
     */
    public static String buildStatusUrl() {
        String base = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String rawPath = DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathRank;
        String suffix = StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(base + rawPath);
        return base + URLEncoder.encode(rawPath) + suffix;
    }

    public static String buildUploadUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoBuilder.getChannelPrefix(DebugConfig.getMode()) + pathCategory);
    }

    /**
     * No channel prefix is used here. Constants5.urlValue sits between two decoded pieces, and the
     * three are encoded together.
     */
    public static String buildEncodedLogUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(StringDecoder2.decode(new byte[]{}, new byte[]{}) + Constants5.urlValue + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * id1 and id2 are passed as int extras under two decoded keys, in parameter order, on a
     * decoded route path.
     */
    public static void navigateWithIds(int id1, int id2) {
        ARouter.getInstance()
                .build(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .withInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), id1)
                .withInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), id2)
                .navigation();
    }

    /**
     * text must be non-null, or contains throws. The test looks for the unencoded pathSignature. A
     * URL from buildRankUrl matches only if that constant uses only characters URLEncoder leaves
     * unchanged, since the builder appends the constant in encoded form.
     */
    public static boolean containsMarker(String text) {
        return text.contains(pathSignature);
    }
}
