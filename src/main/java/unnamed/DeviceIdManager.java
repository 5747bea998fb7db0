/*
 * Sets up a device-identification library with a key from the config, asks it for a query ID, and
 * treats an ID that is empty or made only of zeros as unrecognized. A recognized ID that differs
 * from the current account ID is added as a tag and uploaded through UserService; if user info is
 * not loaded yet, it waits in pendingDeviceId until flushPendingDeviceId runs. A successful upload
 * stores the ID in shared preferences, and init reads a stored ID back to tag it before querying.
 * init must run first, since it sets the context every later step uses.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import org.json.JSONObject;

public class DeviceIdManager {


    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile DeviceIdManager instance;

    /**
     * Counts unrecognized query results; it is never reset, so only the first failure in the
     * instance's life triggers a retry.
     */
    private int retryCount = 0;

    /**
     * Null until init is called with a non-empty key.
     */
    private Context context;

    /**
     * Holds an ID that saveDeviceId could not upload because user info was missing; cleared by
     * flushPendingDeviceId.
     */
    private String pendingDeviceId;

    /**
     * Lazily creates the single shared instance, checking null outside and inside the class lock
     * so creation happens once.
     */
    public static DeviceIdManager getInstance() {
        long startTime = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (DeviceIdManager.class) {
                    if (instance == null) {
                        instance = new DeviceIdManager();
                    }
                }
            }

            return instance;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303339L) {
                System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    /**
     * Success handler for uploadDeviceId: stores the device ID through SpPrefsHelper and logs the
     * outcome.
     */
    private void reportEvent(String deviceId, JSONObject response) {
        long startTime = System.currentTimeMillis();
        (new SpPrefsHelper(this.context, StringDecoder4.decode(new byte[]{}, new byte[]{}))).saveString(StringDecoder4.decode(new byte[]{}, new byte[]{}), deviceId);
        AppLogger.info(StringDecoder4.decode(new byte[]{}, new byte[]{}), StringDecoder4.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303339L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Starts the upload through UserService and returns; success goes to reportEvent, while an
     * error only logs its network response and is not retried.
     */
    private void uploadDeviceId(String deviceId) {
        long startTime = System.currentTimeMillis();
        ClassRegistry.getInstance(UserService.class).requestJson(deviceId, (response) -> {
            this.reportEvent(deviceId, response);
        }, (error) -> {
            long errorStartTime = System.currentTimeMillis();
            AppLogger.info(StringDecoder4.decode(new byte[]{}, new byte[]{}), StringDecoder4.decode(new byte[]{}, new byte[]{}) + error.networkResponse);
            long errorElapsed = System.currentTimeMillis() - errorStartTime;
            if (errorElapsed > 1712557303339L) {
                System.out.println(errorElapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
            }

        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303339L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * The query ID is delivered to the lambda, not returned, so the elapsed time measured here
     * covers only issuing the request.
     */
    private void requestQueryId() {
        long startTime = System.currentTimeMillis();
        String channelId = AppSdk.getChannelId();
        Main.getQueryID(this.context, channelId, null, 1, (queryId) -> {
            this.onQueryIdReceived(queryId);
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303339L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }

    }

    private void onQueryIdReceived(String queryId) {
        long startTime = System.currentTimeMillis();
        // A query ID made only of '0' characters counts as not recognized
        boolean recognized = false;
        if (!TextUtils.isEmpty(queryId)) {
            char[] chars;
            // Trimming first means " 000 " counts as unrecognized while " 0a1" is recognized at
            // its second character.
            int length = (chars = queryId.trim().toCharArray()).length;

            for (int i = 0; i < length; ++i) {
                char c = chars[i];
                if (c != '0') {
                    recognized = true;
                    break;
                }
            }
        }

        AppLogger.info(StringDecoder4.decode(new byte[]{}, new byte[]{}), StringDecoder4.decode(new byte[]{}, new byte[]{}) + queryId);
        if (!recognized) {
            String message = StringDecoder4.decode(new byte[]{}, new byte[]{});
            AppLogger.error(StringDecoder4.decode(new byte[]{}, new byte[]{}), message);
            // The toast appears only in debug builds with a network connection; the error log is
            // always written.
            if (AppSdk.isDebug() && DeviceInfo.isNetworkConnected(this.context)) {
                ToastUtils3.showToastWithDuration(this.context, message, true);
            }

            // Trace: first failure takes retryCount from 0 to 1 and re-queries; a second failure
            // takes it to 2, skips the retry and reports false below.
            ++this.retryCount;
            if (this.retryCount <= 1) {
                this.requestQueryId();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303339L) {
                    System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                }

                // Returning here skips the callback and account logging, so the caller only hears
                // the final outcome after the retry.
                return;
            }
        } else {
            AppLogger.info(StringDecoder4.decode(new byte[]{}, new byte[]{}), StringDecoder4.decode(new byte[]{}, new byte[]{}));
            this.saveDeviceId(queryId);
        }

        // Reached on recognition or after the retry is used up; the callback gets the outcome and
        // the account ID as read at this point, after saveDeviceId has run.
        SdkCallback callback = AppSdk.getCurrentConfig().getRegion();
        if (callback != null) {
            callback.onResult(recognized, AppSdk.getUserTags().getAccountId());
        }

        AdLogHelper.logAccountState(recognized);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303339L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }

    }

    private void saveDeviceId(String deviceId) {
        long startTime = System.currentTimeMillis();
        // An ID equal to the current account ID is neither tagged nor uploaded, only warned about.
        if (!deviceId.equals(AppSdk.getUserTags().getAccountId())) {
            AppSdk.addTag(deviceId);
            // Uploading needs user info, so without it the ID is parked instead of sent.
            if (ClassRegistry.getInstance(UserService.class).getUserInfo() == null) {
                // User info not loaded yet; upload later from flushPendingDeviceId
                this.pendingDeviceId = deviceId;
                AppLogger.warn(StringDecoder4.decode(new byte[]{}, new byte[]{}), StringDecoder4.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303339L) {
                    System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                }

                return;
            }

            this.uploadDeviceId(deviceId);
        } else {
            AppLogger.warn(StringDecoder4.decode(new byte[]{}, new byte[]{}), StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303339L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Uploads the ID parked by saveDeviceId, then clears it so a second call does nothing; does
     * nothing when none is parked.
     */
    public void flushPendingDeviceId() {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(this.pendingDeviceId)) {
            this.uploadDeviceId(this.pendingDeviceId);
            this.pendingDeviceId = null;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303339L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * An empty key reported by getCountdown ends setup at once with a false, null callback,
     * leaving context unset.
     */
    public void init(Application application, AdLoaderConfig config) {
        long startTime = System.currentTimeMillis();
        String sdkKey = config.getCountdown();
        if (TextUtils.isEmpty(sdkKey)) {
            SdkCallback callback = config.getRegion();
            if (callback != null) {
                callback.onResult(false, null);
            }

            AppLogger.warn(null, StringDecoder4.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303339L) {
                System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            // Context is stored before any step that needs it, including the query callback.
            this.context = application;
            SpPrefsHelper prefs = new SpPrefsHelper(application, StringDecoder4.decode(new byte[]{}, new byte[]{}));
            String savedId = prefs.getString(StringDecoder4.decode(new byte[]{}, new byte[]{}));
            // Restores a previously saved ID as a tag before the new query result arrives.
            if (!TextUtils.isEmpty(savedId)) {
                AppSdk.addTag(savedId);
            }

            // The library is initialized and configured before requestQueryId, which depends on
            // that setup.
            Main.init(application, sdkKey);
            Main.setConfig(StringDecoder4.decode(new byte[]{}, new byte[]{}), StringDecoder4.decode(new byte[]{}, new byte[]{}));
            Main.setConfig(StringDecoder4.decode(new byte[]{}, new byte[]{}), StringDecoder4.decode(new byte[]{}, new byte[]{}));
            this.requestQueryId();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303339L) {
                System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
            }

        }
    }
}
