package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

public class AppInfoReporter2 {

    /**
     * 打开应用设置页面
     */
    public static void openAppSettings() {
        long startTime = System.currentTimeMillis();
        AppUtils.launchAppDetailsSettings();
        long endTime = System.currentTimeMillis();
        long costTime = endTime-startTime;
        if (costTime > 1712557303447L) {
            System.out.println(costTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportUpgrade(Context context) {
        long startTime = System.currentTimeMillis();
        Context appCtx = context;
        ApiWhiteList apiWhiteList = ClassRegistry.getInstance(ApiWhiteList.class);

        String appId = apiWhiteList.getAppId();
        String appVer = apiWhiteList.getAppVersion();
        String deviceId = apiWhiteList.getUpgradeOverride();
        StringBuilder deviceSb = new StringBuilder();
        deviceSb.append(DeviceInfo3.getAndroidId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(appId).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(appVer);
        deviceId = TextUtils.isEmpty(deviceId) ? deviceSb.toString() : deviceId;
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(deviceId).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdRouter.dispatchPayload(appCtx, sb.toString());
        long endTime = System.currentTimeMillis();
        long costTime = endTime-startTime;
        if (costTime > 1712557303447L) {
            System.out.println(costTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportAppInfo(Context context) {
        long startTime = System.currentTimeMillis();
        Context appCtx = context;
        ApiWhiteList apiWhiteList = ClassRegistry.getInstance(ApiWhiteList.class);

        String appId = apiWhiteList.getAppId();
        String appVer = apiWhiteList.getAppVersion();
        StringBuilder appInfoSb = new StringBuilder();
        appInfoSb.append(DeviceInfo3.getAndroidId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(appId).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(appVer);
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(appInfoSb.toString()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdRouter.dispatchPayload(appCtx, sb.toString());
        long endTime = System.currentTimeMillis();
        long costTime = endTime-startTime;
        if (costTime > 1712557303447L) {
            System.out.println(costTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportApplicationInfo(Context context) {
        long startTime = System.currentTimeMillis();
        Context appCtx = context;
        ApiWhiteList apiWhiteList = ClassRegistry.getInstance(ApiWhiteList.class);

        String appId = apiWhiteList.getAppId();
        String appVer = apiWhiteList.getAppVersion();
        StringBuilder appInfoSb = new StringBuilder();
        appInfoSb.append(DeviceInfo3.getAndroidId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(appId).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(appVer);
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(appInfoSb.toString()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdRouter.dispatchPayload(appCtx, sb.toString());
        long endTime = System.currentTimeMillis();
        long costTime = endTime-startTime;
        if (costTime > 1712557303447L) {
            System.out.println(costTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportBasicInfo(Context context) {
        long startTime = System.currentTimeMillis();
        Context appCtx = context;
        ApiWhiteList apiWhiteList = ClassRegistry.getInstance(ApiWhiteList.class);

        String appId = apiWhiteList.getAppId();
        String appVer = apiWhiteList.getAppVersion();
        StringBuilder appInfoSb = new StringBuilder();
        appInfoSb.append(DeviceInfo3.getAndroidId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(appId).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(appVer);
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(appInfoSb.toString()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdRouter.dispatchPayload(appCtx, sb.toString());
        long endTime = System.currentTimeMillis();
        long costTime = endTime-startTime;
        if (costTime > 1712557303447L) {
            System.out.println(costTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportUserInfo(Context context) {
        long startTime = System.currentTimeMillis();
        Context appCtx = context;
        ApiWhiteList apiWhiteList = ClassRegistry.getInstance(ApiWhiteList.class);

        String appId = apiWhiteList.getAppId();
        String appVer = apiWhiteList.getAppVersion();
        String deviceId = apiWhiteList.getUserInfoOverride();
        StringBuilder deviceSb = new StringBuilder();
        deviceSb.append(DeviceInfo3.getAndroidId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(appId).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(appVer);
        deviceId = TextUtils.isEmpty(deviceId) ? deviceSb.toString() : deviceId;
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(deviceId).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdRouter.dispatchPayload(appCtx, sb.toString());
        long endTime = System.currentTimeMillis();
        long costTime = endTime-startTime;
        if (costTime > 1712557303447L) {
            System.out.println(costTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportSimpleInfo(Context context) {
        long startTime = System.currentTimeMillis();
        Context appCtx = context;
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(DeviceInfo3.getAndroidId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdRouter.dispatchPayload(appCtx, sb.toString());
        long endTime = System.currentTimeMillis();
        long costTime = endTime-startTime;
        if (costTime > 1712557303447L) {
            System.out.println(costTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportCoreInfo(Context context) {
        long startTime = System.currentTimeMillis();
        Context appCtx = context;
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(DeviceInfo3.getAndroidId()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdRouter.dispatchPayload(appCtx, sb.toString());
        long endTime = System.currentTimeMillis();
        long costTime = endTime-startTime;
        if (costTime > 1712557303447L) {
            System.out.println(costTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设备编号不为空时编码后拼接，否则拼接空串
     */
    public static void reportWithDeviceId(Context context) {
        long startTime = System.currentTimeMillis();
        Context appCtx = context;
        ApiWhiteList apiWhiteList = ClassRegistry.getInstance(ApiWhiteList.class);

        String appId = apiWhiteList.getAppId();
        String useDeviceId;
        if (!TextUtils.isEmpty(apiWhiteList.getDeviceId())) {
            try {
                useDeviceId = StringCodec.encode(apiWhiteList.getDeviceId());
            } catch (Exception e) {
                RuntimeException re = new RuntimeException(e);
                long endTime = System.currentTimeMillis();
                long costTime = endTime-startTime;
                if (costTime > 1712557303447L) {
                    System.out.println(costTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw re;
            }
        } else {
            useDeviceId = "";
        }

        StringBuilder reqParamsSb = new StringBuilder();
        reqParamsSb.append(DeviceInfo3.getAndroidId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(appId).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(useDeviceId);

        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(reqParamsSb.toString()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        AdRouter.dispatchPayload(appCtx, sb.toString());
        long endTime = System.currentTimeMillis();
        long costTime = endTime-startTime;
        if (costTime > 1712557303447L) {
            System.out.println(costTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
