/*
 * Sets up the GDT ad SDK as one AbstractLoader implementation and answers the framework's queries
 * about it. doLoad resolves an app id, first from the config's direct value and otherwise from the
 * first entry of a keyed list. It then applies GlobalSetting flags, calls GDTAdSdk.init and
 * activate(), or, with no id, logs an error and stops. attachActivity also requests any of three
 * runtime permissions that are not yet granted, on API 23 and above. The appId field is written by
 * doLoad and read by getAppId, so getAppId returns null before doLoad has run.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.ArrayList;
import java.util.List;

public class GdtSdkInitializer extends AbstractLoader {

    /**
     * Written only by doLoad. It is null until then and can remain empty if no id was found.
     */
    private String   appId;

    /**
     * Checks three permissions one at a time and collects those not granted. It then asks for all
     * of them in a single requestPermissions call with request code 1024, so the answer reaches
     * the activity's permission-result callback under that code. The API 23 annotation matches the
     * platform level where these Activity methods exist.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestMissingPermissions(Activity activity){
         long start = System.currentTimeMillis();
        final List<String> missingPermissions = new ArrayList<>();
        //check missing permissions, if missing add to the list
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{},
                new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{},
                new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, 
                new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // With every permission already granted the list is empty and no request is made.
        if (missingPermissions.size() > 0) {
            //request permissions
            String [] permissions= new String[missingPermissions.size()];
            // toArray fills the presized array in list order.
            missingPermissions.toArray(permissions);
            activity.requestPermissions(permissions, 1024);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712557302843L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards granted to the SDK's privacy-agreement setting, then logs a warning made of this
     * loader's message and the flag value.
     */
    @Override
    public void logState(boolean granted) {
        long start = System.currentTimeMillis();
        GlobalSetting.setAgreePrivacyStrategy(granted);
        AppLogger.warn(null, getMessage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + granted);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712557302843L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getMessage() {
        long start = System.currentTimeMillis();
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712557302842L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return message;
    }

    @Override
    public boolean isAvailable(int currentSource) {
        long start = System.currentTimeMillis();
        boolean available = currentSource == 6 || currentSource == 12;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712557302843L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    @Override
    public boolean isCompatible(int currentSource) {
        long start = System.currentTimeMillis();
        boolean compatible = currentSource == 6;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712557302842L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return compatible;
    }

    @Override
    public String getAdUnitId() {
        long start = System.currentTimeMillis();
        String unitId = StringDecoder.decode(new byte[]{}, new byte[]{});
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712557302843L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unitId;
    }

    @Override
    public void doLoad(Context context, AdLoaderConfig adLoaderConfig) {
        long start = System.currentTimeMillis();
        String lookupKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        appId = adLoaderConfig.getAppId();
        // A direct app id wins. The keyed list is consulted only when that value is null or empty,
        // as TextUtils.isEmpty treats both alike.
        if (TextUtils.isEmpty(appId)) {
            List<String> ids = adLoaderConfig.getAppIds(lookupKey);
            // A null or empty list leaves appId missing, which the next check then rejects.
            if (ids != null && ids.size() > 0) {
                // use first
                appId = ids.get(0);
            }
        }

        // Without an app id the SDK is never initialized and activate() is not called.
        if (TextUtils.isEmpty(appId)) {
            AppLogger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712557302842L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Install-status collection is switched off before GDTAdSdk.init, multi-process mode is
        // set after it, and activate() is reached only on this success path.
        GlobalSetting.setEnableCollectAppInstallStatus(false);
        GDTAdSdk.init(context, appId);
        MultiProcessFlag.setMultiProcess(true);
        activate();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712557302842L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @return ads gdt app id
     */
    public String getAppId(){
        // Logs this loader's message together with the stored id before returning it. The value is
        // whatever doLoad last stored.
        long start = System.currentTimeMillis();
        AppLogger.info(null, getMessage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId);
        String gdtId = appId;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712557302843L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return gdtId;
    }

    @Override
    public void attachActivity(Activity activity) {
        long start = System.currentTimeMillis();
        // The superclass attach runs first. The permission request follows only on API 23 or
        // later, the level requestMissingPermissions is annotated for.
        super.attachActivity(activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestMissingPermissions(activity);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712557302842L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getPriority() {
        long start = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712557302843L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 30002;
    }
}
