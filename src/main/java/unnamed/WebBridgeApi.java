/*
 * Static helpers that carry out requests from a web page bridge: they read parameters from a
 * JSONObject and reply with a JSON string, either as a return value or through a dsbridge
 * CompletionHandler. Every JSON key and most string constants come from StringDecoder2.decode
 * rather than literals, so keys stay consistent only while each call site passes the same bytes.
 * Asynchronous calls (downloadFile, getFileList, notifyCompletion) hand results back later through
 * the handler, while the rest run synchronously. Networking answers are built up in layers:
 * getNetworkType uses isEthernetConnected and getActiveNetworkInfo. The loading dialog is passed
 * in and returned, so the caller owns it between showLoading and dismissLoading.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.syvetor.basis.base.dialog.LoadingV2Dialog;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.net.download.update.NotificationInstallCreator;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public final class WebBridgeApi {

    /**
     * Returns false when the JSON is null or lacks a non-empty package name. Otherwise the answer
     * comes entirely from AppHelper.checkAllowed against the application context.
     */
    public static boolean canOpenApp(JSONObject json) {
        if (json == null) return false;

        // The lookup key is produced at run time, so it must match the key the web side sends.
        String packageUri = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String packageName = json.optString(packageUri);
        if (TextUtils.isEmpty(packageName)) return false;

        return AppHelper.checkAllowed(AppHelper.getApplication(), packageName);
    }

    /**
     * Passes straight through to BrightnessUtils, so its range and units are whatever that helper
     * reports.
     */
    public static double getBrightness(Activity activity) {
        return BrightnessUtils.getScreenBrightness(activity);
    }

    /**
     * Navigates through ARouter to the URI given in the JSON. It does nothing for a null JSON or
     * an empty URL.
     */
    public static void openRoute(JSONObject json, NavCallback callback){
        if (json == null) return;

        String pageKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String pageUrl = json.optString(pageKey);

        // The flag decides whether the caller's NavCallback gets navigation events. A missing key
        // reads as false.
        String needKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
        //是否需要回调
        boolean needCallBack = json.optBoolean(needKey);

        // The check runs after both reads, so an empty URL returns before ARouter is touched.
        if (TextUtils.isEmpty(pageUrl)) return;

        try {
            Postcard postCard = ARouter.getInstance().build(Uri.parse(pageUrl));
            // Only the callback branch passes the NavCallback. A plain navigation() never reports
            // back.
            if (needCallBack) {
                postCard.navigation(null, callback);
            } else {
                postCard.navigation();
            }
        } catch (Exception e) {
            // A malformed URI or a routing failure is only logged and never reaches the web side.
            e.printStackTrace();
        }
    }

    /**
     * The handler receives an empty JSON object "{}" only when launch runs the supplied lambda.
     * When that happens is up to the module call.
     */
    public static void notifyCompletion(Context context, CompletionHandler handler) {
        ComponentManager.Companion.getInstance().getModuleCall().launch(context, () -> handler.complete(new JSONObject().toString()));
    }

    /**
     * True only when the ethernet entry exists and is CONNECTED or CONNECTING. A missing manager,
     * entry or state each yields false.
     */
    public static boolean isEthernetConnected() {
        ConnectivityManager cm = ((ConnectivityManager) Utils.getApp().getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        if (cm == null) {
            return false;
        }

        // This uses the per-type NetworkInfo query, so it reports ethernet even when another
        // network is the active one.
        NetworkInfo ethernetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
        if (ethernetInfo == null) {
            return false;
        }

        NetworkInfo.State ethernetState = ethernetInfo.getState();
        if (ethernetState == null) {
            return false;
        }

        return ethernetState == NetworkInfo.State.CONNECTED || ethernetState == NetworkInfo.State.CONNECTING;
    }

    /**
     * The JSON must be non-null, because optString is called on it directly. A missing key gives
     * an empty package name to openUri.
     */
    public static void isAppInstalled(Context context, JSONObject json, CompletionHandler handler) {
        String key = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String packageName = json.optString(key);
        JSONObject object = new JSONObject();
        try {
            // The boolean stored in the reply is whatever AdIntentUtils.openUri returns for the
            // package name.
            if (AdIntentUtils.openUri(context, packageName)) {
                object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            } else {
                object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Completes even if put failed, in which case the reply is "{}".
        handler.complete(object.toString());
    }

    /**
     * Queues a download and reports its status codes through the handler: 0 on start, 1 with byte
     * counts and a percentage while it runs, 2 when complete and -1 on error or an empty URL.
     */
    public static void downloadFile(JSONObject json, CompletionHandler completionHandler) {
        String downloadUrl = json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
        // When no file name is given, the URL itself becomes the name, and CacheKeyProvider then
        // uses it as the suffix.
        String fileName = json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), downloadUrl);
        String fileFolder = json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // An empty URL skips the download manager and goes straight to the -1 failure reply below.
        if (!TextUtils.isEmpty(downloadUrl)) {
            CacheKeyProvider downloadKeyProvider = new CacheKeyProvider();
            // Force is false here, unlike installApk, where the caller controls it.
            downloadKeyProvider.setForce(false);
            downloadKeyProvider.setKey(downloadUrl);
            downloadKeyProvider.setSuffix(fileName);
            
            NotificationSettings settings = NotificationSettings.create();
            settings.setDirectory(new CacheDirectory(fileFolder));
            // FileExistenceTask is set on both the download and install paths.
            settings.setTask(new FileExistenceTask());
            settings.setCallback(new ProgressCallback(new ProgressListener() {
                @Override
                public void onProgress(long currentBytes, long totalBytes) {
                    JSONObject progressJson = new JSONObject();
                    // Double division avoids truncating to zero. For example, 250 of 1000 bytes
                    // gives 0.25. If totalBytes is 0 with some bytes read, rate becomes Infinity
                    // and takes the first branch. If both are 0, rate becomes NaN and goes to
                    // format.
                    double rate = (double) currentBytes / totalBytes;
                    // Rates above 1 get a fixed label. Otherwise rate times 100 is formatted, so
                    // 0.25 passes 25.0 to the decoded pattern, and a decoded suffix is appended.
                    String progress =
                            rate > 1 ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), rate * 100) + StringDecoder2.decode(new byte[]{}, new byte[]{});

                    try {
                        progressJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), currentBytes);
                        progressJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), totalBytes);
                        progressJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), progress);
                        // Status 1 marks an in-progress update, as opposed to 0 for start and 2
                        // for done.
                        progressJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // setProgressData sends interim updates and keeps the call open. Only
                    // complete() ends it.
                    completionHandler.setProgressData(progressJson.toString());
                }

                @Override
                public void onComplete(File file) {
                    JSONObject completeJson = new JSONObject();
                    try {
                        completeJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Status 2 ends the call. The downloaded File is not included in the reply.
                    completionHandler.complete(completeJson.toString());
                }

                @Override
                public void onStart() {
                    JSONObject progressJson = new JSONObject();
                    try {
                        progressJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    completionHandler.setProgressData(progressJson.toString());
                }

                @Override
                public void onError(Throwable ex) {
                    JSONObject failureJson = new JSONObject();
                    try {
                        // Errors end the call with -1, the same code the empty-URL branch uses.
                        failureJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    completionHandler.complete(failureJson.toString());
                }
            }));
            
            // The key provider and settings are handed over together. The manager decides when the
            // listener callbacks fire.
            DownloadManager.getInstance().enqueue(downloadKeyProvider, settings);
        } else {
            JSONObject failureJson = new JSONObject();
            try {
                failureJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            completionHandler.complete(failureJson.toString());
        }
    }

    /**
     * Shows a short toast with the message from the JSON, and does nothing for a null JSON or an
     * empty message.
     */
    public static void showToast(JSONObject json){
        if (json == null) return;

        String messageKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String toastMessage = json.optString(messageKey);
        if (TextUtils.isEmpty(toastMessage)) return;

        // The toast is posted to the main thread, so this may be called from a bridge worker
        // thread.
        TaskScheduler.runOnMainThread(() -> Toast.makeText(AppHelper.getApplication(), toastMessage, Toast.LENGTH_SHORT).show());
    }

    /**
     * Null-safe, so a dialog that showLoading never created can be passed here.
     */
    public static void dismissLoading(LoadingV2Dialog loadingDialog){
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    /**
     * Returns null when the connectivity service is unavailable. Otherwise it returns the
     * platform's active network, which may itself be null.
     */
    public static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager connectivityManager = (ConnectivityManager) Utils.getApp().getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (connectivityManager == null) {
            return null;
        }

        return connectivityManager.getActiveNetworkInfo();
    }

    /**
     * The JSON must be non-null. A missing URL key yields an empty key string for the download.
     */
    public static void installApk(JSONObject json) {
        String forceKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
        boolean forceInstall = json.optBoolean(forceKey, false);

        String urlKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String apkUrl = json.optString(urlKey, "");

        String nameKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Without a name, the current time in milliseconds becomes the file suffix, so repeated
        // calls produce different names.
        String defaultName = String.valueOf(System.currentTimeMillis());
        String apkName = json.optString(nameKey, defaultName);

        CacheKeyProvider installKeyProvider = new CacheKeyProvider();
        installKeyProvider.setForce(forceInstall);
        installKeyProvider.setKey(apkUrl);
        installKeyProvider.setSuffix(apkName);

        NotificationSettings settings = NotificationSettings.create();
        settings.setDirectory(new DefaultCacheDirectory());
        // The notification callback is attached only for non-forced installs. A forced install
        // runs without it.
        if (!forceInstall) {
            settings.setCallback(new DownloadNotificationFactory());
        }
        // The install creator is attached in every case, so a finished download proceeds to
        // installation either way.
        settings.setInstallCreator(new NotificationInstallCreator());
        settings.setTask(new FileExistenceTask());

        DownloadManager.getInstance().enqueue(installKeyProvider, settings);
    }

    /**
     * Serialises the user provider's current info object with fastjson.
     */
    public static String getUserInfoJson() {
        return JSON.toJSONString(ComponentManager.Companion.getInstance().getUserProvider().getUserInfo());
    }

    /**
     * Returns whatever CacheHelper.getCached produces for this JSON.
     */
    public static String getSystemInfo(JSONObject json) {
        return CacheHelper.getCached(json);
    }

    /**
     * 属性加密
     */
    public static String encryptJson(JSONObject json) {
        // Packs the JSON into a compressed, Base64 string and adds a timestamp first.
        String encrypted = "";
        try {
            String timeStamp = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long ts = System.currentTimeMillis();
            // This mutates the caller's object, so the timestamp stays in it after the call
            // returns.
            json.put(timeStamp, ts);

            String source = json.toString();
            // The UTF-8 text bytes are compressed by ByteCompressor, which is passed 3.
            byte[] compress = ByteCompressor.compress(source.getBytes(), 3);
            // NO_WRAP keeps the Base64 output on one line with no newline characters.
            encrypted = new String(Base64.encode(compress, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the plain JSON text is returned instead. It may already contain the
            // timestamp if put succeeded.
            encrypted = json.toString();
        }
        return encrypted;
    }

    public static void vibrate(JSONObject json) {
        String key = StringDecoder2.decode(new byte[]{}, new byte[]{});
        // The duration defaults to 500 milliseconds when the key is missing.
        int duration = json.optInt(key, 500);
        Vibrator vibrator = (Vibrator) AppHelper.getApplication().getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Devices without vibration hardware are skipped silently.
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(duration);
        }
    }

    /**
     * Delegates to CacheHelper.removeCached with the given JSON.
     */
    public static void saveConfig(JSONObject json) {
        CacheHelper.removeCached(json);
    }

    /**
     * 文件判断
     */
    public static void getFileList(JSONObject json, CompletionHandler completionHandler) {
        // A missing or non-array value replies "{}" at once, without going to the background.
        JSONArray dataArr = json.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (dataArr != null) {
            int length = dataArr.length();

            // The scan runs on BackgroundExecutor, so the handler is completed from that thread.
            BackgroundExecutor.getInstance().execute(() -> {
                try {

                    JSONArray retArr = new JSONArray();
                    // Each entry is checked on its own. Only entries whose file is found and valid
                    // are copied into the result, in input order.
                    for (int i = 0; i < length; i++) {
                        JSONObject fileEntry = dataArr.getJSONObject(i);
                        String urlKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        String downloadUrl = fileEntry.optString(urlKey, "");

                        String fileKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        String fileName = fileEntry.optString(fileKey, downloadUrl);

                        String dirKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        File dir = CacheDirectory.resolveCacheDir(fileEntry.optString(dirKey, StringDecoder2.decode(new byte[]{}, new byte[]{})));

                        // listFiles returns null for a missing directory, and that entry is simply
                        // left out.
                        File[] files = dir.listFiles();
                        if (files != null) {
                            for (File file : files) {
                                // A match needs the exact prefixed name and must be a regular
                                // file, not a directory.
                                if (file.getName().equals(CacheDirectory.withPrefix(fileName)) && !file.isDirectory()) {
                                    // Only files that AppUtils2.isApkFileValid accepts count as
                                    // present.
                                    if (AppUtils2.isApkFileValid(AppHelper.getApplication(), file.getAbsolutePath())) {
                                        retArr.put(fileEntry);
                                    }
                                    // The scan stops at the first name match even when validation
                                    // failed, because a directory cannot hold two entries with the
                                    // same name.
                                    break;
                                }
                            }
                        }
                    }

                    JSONObject respJson = new JSONObject();
                    respJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), retArr);
                    completionHandler.complete(respJson.toString());

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception, such as an array item that is not an object, throws away
                    // partial results and replies "{}".
                    completionHandler.complete(new JSONObject().toString());
                }
            });
        } else {
            completionHandler.complete(new JSONObject().toString());
        }
    }

    /**
     * Reuses the given dialog or creates one. The caller must keep the returned instance for
     * dismissLoading.
     */
    public static LoadingV2Dialog showLoading(Context context, LoadingV2Dialog loadingDialog, JSONObject json) {
        if (loadingDialog == null) {
            // It first tries the Activity behind the context, then the top of ActivityStack. If
            // neither exists, no dialog is made and null comes back.
            Activity activity = ActivityUtils.getActivityByContext(context);
            if (activity == null) {
                activity = ActivityStack.getInstance().getTopActivity();
            }

            if (activity != null) {
                loadingDialog = new LoadingV2Dialog(activity);
            }
        }

        if (loadingDialog != null) {
            // Image URL and cancelability are applied only when JSON is given. The defaults are an
            // empty URL and not cancelable.
            if (json != null) {
                String imageUrl = json.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "");
                boolean cancelable = json.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);

                loadingDialog.setImageUrl(imageUrl);
                loadingDialog.setCancelable(cancelable);
            }
            loadingDialog.show();
        }

        // Returns the shown dialog, the passed-in one, or null if no Activity was found.
        return loadingDialog;
    }

    /**
     * Returns the boolean from CacheHelper.putCached for this JSON.
     */
    public static boolean hasPermission(JSONObject json) {
        return CacheHelper.putCached(json);
    }

    /**
     * Classifies the connection into one decoded label and returns it wrapped in a one-key JSON
     * object.
     */
    public static String getNetworkType() {
        // This default label survives when the device is connected but the active network is null
        // or unavailable.
        String ret = StringDecoder2.decode(new byte[]{}, new byte[]{});

        // With no connection at all, the label becomes an empty string.
        if (NetworkUtils.isConnected()) {
            boolean isEthernetConnected = isEthernetConnected();
            // Ethernet wins over any active network, so a device with both reports the ethernet
            // label.
            if (isEthernetConnected) {
                ret = StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else {
                NetworkInfo networkInfo = getActiveNetworkInfo();
                // Types other than Wi-Fi and mobile fall through to the final else and get their
                // own label.
                if (networkInfo != null && networkInfo.isAvailable()) {
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        ret = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        // Mobile networks are graded by subtype. For example, EDGE lands in the
                        // first group, HSPA in the second, LTE in the third and NR in the fourth.
                        int networkType = networkInfo.getSubtype();
                        // 按移动网络制式归类
                        switch (networkType) {
                            // These older 2G-era subtypes share one label.
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                            case TelephonyManager.NETWORK_TYPE_GSM:
                                ret = StringDecoder2.decode(new byte[]{}, new byte[]{});
                                break;
                            // The EVDO, HSPA-family, UMTS, eHRPD and TD-SCDMA subtypes share a
                            // second label.
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                ret = StringDecoder2.decode(new byte[]{}, new byte[]{});
                                break;
                            // IWLAN is grouped with LTE under the same label.
                            case TelephonyManager.NETWORK_TYPE_LTE:
                            case TelephonyManager.NETWORK_TYPE_IWLAN:
                                ret = StringDecoder2.decode(new byte[]{}, new byte[]{});
                                break;
                            // NR stands alone with its own label.
                            case TelephonyManager.NETWORK_TYPE_NR:
                                ret = StringDecoder2.decode(new byte[]{}, new byte[]{});
                                break;
                            default:
                                // Unknown subtypes fall back to the subtype name reported by the
                                // platform.
                                String name = networkInfo.getSubtypeName();
                                // A name equal to any of three decoded names, ignoring case, gets
                                // the second label. Any other name gets the first.
                                ret = !name.equalsIgnoreCase(StringDecoder2.decode(new byte[]{}, new byte[]{})) && !name.equalsIgnoreCase(StringDecoder2.decode(new byte[]{}, new byte[]{})) && !name.equalsIgnoreCase(StringDecoder2.decode(new byte[]{}, new byte[]{})) ? StringDecoder2.decode(new byte[]{}, new byte[]{}) :
                                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                                break;
                        }
                    } else {
                        ret = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }
                }
            }
        } else {
            ret = "";
        }

        // If put fails, the reply is "{}" without the label.
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ret);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }
}
