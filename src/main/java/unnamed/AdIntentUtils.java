/*
 * Starts Android activities from URI strings, package names or prepared intents, and reports
 * success as a boolean instead of letting failures escape. openSchemeUri and openUri build an
 * intent from a StringDecryptor action and a parsed URI, then pass it to startIntent, where any
 * exception from startActivity becomes false. openMarketOrBrowser chains two attempts and falls
 * back to openSchemeUri when the first start fails.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URLEncoder;

public class AdIntentUtils {
    /**
     * 跳转指定Uri
     */
    public static boolean openSchemeUri(Context conContext, String schemeScheme) {
        if (conContext == null || TextUtils.isEmpty(schemeScheme)) {
            return false;
        }
        // Unlike openUri, the input is prefixed with a fixed StringDecryptor string before
        // parsing, so callers pass only the part that follows that prefix.
        Uri uri = Uri.parse(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + schemeScheme);
        Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), uri);
        //跳转
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // NEW_TASK is set because conContext may be a non-Activity context, which Android requires
        // for startActivity; the returned value is startIntent's success flag.
        return startIntent(conContext, intent);
    }

    public static boolean openUri(Context conContext, String schemeScheme) {
        if (conContext == null || TextUtils.isEmpty(schemeScheme)) {
            return false;
        }
        Uri uri = Uri.parse(schemeScheme);
        if (uri != null) {
            Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), uri);
            //跳转
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return startIntent(conContext, intent);
        }
        return false;
    }


    public static void sendFormattedUrl(String adternalString, String adrequestId, boolean adIsDefault,
                                        boolean adIsFront, boolean adIsManager, boolean adHasPermission, boolean adIsLandscape) {
        String formatUrlString = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        try {
            String.format(formatUrlString, URLEncoder.encode(adternalString, StringDecryptor.decrypt(new byte[]{}, new byte[]{})),
                    adrequestId,
                    adIsDefault, adIsFront, adIsManager, adHasPermission, adIsLandscape);
        } catch (Exception e) {
        }
    }

    public static void warmUpStrings() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * 尝试打开指定链接，失败时改用scheme跳转
     *
     * @param conContext 上下文
     */
    public static void openMarketOrBrowser(Context conContext) {
        String webUrl = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // This first intent carries no NEW_TASK flag; if startActivity throws for any reason,
        // including a null conContext, startIntent returns false and the scheme fallback runs, and
        // the fallback's own result is ignored.
        if (!startIntent(conContext, new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(webUrl)))) {
            openSchemeUri(conContext, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 启动包名对应的app
     *
     * @param conContext 上下文
     */
    public static boolean launchPackage(Context conContext, String packageName) {
        try {
            // If the package has no launch intent, getLaunchIntentForPackage yields null,
            // startActivity then throws, and the catch below turns that into false.
            conContext.startActivity(conContext.getPackageManager().getLaunchIntentForPackage(packageName));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 跳转
     *
     * @param pcontext 上下文
     * @param intent   要跳转的intent
     * @return 是跳转成功
     */
    public static boolean startIntent(Context pcontext, Intent intent) {
        try {
            // Exceptions such as ActivityNotFoundException, thrown when nothing handles the
            // intent, are printed and reported as false rather than rethrown.
            pcontext.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 跳转带result
     *
     * @param activity    需要接收结果值的activity
     * @param intent      要启动的intent
     * @param requestCode 请求码，用于区分不同的intent
     * @return 是否启动
     */
    public static boolean startIntentForResult(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void prepareStrings() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
}
