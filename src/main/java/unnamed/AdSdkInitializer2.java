/*
 * Connects the KsAdSDK ad library as one AbstractLoader. doLoad takes the app id from the config's
 * splash target. If that is empty, it falls back to the first entry of a countdown list, and if
 * there is still no id it logs an error and stops. Otherwise it builds an SdkConfig from config
 * values and a KsCustomController, calls KsAdSDK.init, and then calls activate(). logState
 * forwards its flag to the base class and to KsAdSDK.setPersonalRecommend. Every method measures
 * its elapsed time and prints it only when that time exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;

import java.util.List;

public class AdSdkInitializer2 extends AbstractLoader {
    /***
     * 日志状态
     */
    @Override
    public void logState(boolean state) {
        long start_time = System.currentTimeMillis();
        // The base class records the state before the same flag is applied to the SDK's
        // personalized recommendations.
        super.logState(state);
        KsAdSDK.setPersonalRecommend(state);
        long __execution_time__ = System.currentTimeMillis() - start_time;
            if(__execution_time__ > 1712557302997L){
                System.out.println(__execution_time__ + StringDecoder2.decode(new byte[]{}, new byte[]{}));            }
            
        }

    @Override
    public String getMessage() {
        long start_time = System.currentTimeMillis();
        java.lang.String __result__ = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long __execution_time__ = System.currentTimeMillis() - start_time;
            if(__execution_time__ > 1712557302997L){
                System.out.println(__execution_time__ + StringDecoder2.decode(new byte[]{}, new byte[]{}));            }
            return __result__;
        }

    @Override
    public boolean isAvailable(int code) {
        long start_time = System.currentTimeMillis();
        // Only codes 1 and 2 count as available; any other code, including 0 and negatives, gives
        // false.
        boolean __result__ = code == 1 || code == 2;
        long __execution_time__ = System.currentTimeMillis() - start_time;
            if(__execution_time__ > 1712557302997L){
                System.out.println(__execution_time__ + StringDecoder2.decode(new byte[]{}, new byte[]{}));            }
            return __result__;
        }

    @Override
    public boolean isCompatible(int code) {
        long start_time = System.currentTimeMillis();
        long __execution_time__ = System.currentTimeMillis() - start_time;
            if(__execution_time__ > 1712557302997L){
                System.out.println(__execution_time__ + StringDecoder2.decode(new byte[]{}, new byte[]{}));            }
            // Reports incompatibility for every code.
            return false;
        }

    @Override
    public void doLoad(Context context, AdLoaderConfig config) {
        long start_time = System.currentTimeMillis();
        // This decoded key selects which countdown list serves as the fallback source of the app
        // id.
        String cacheLoaded = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String subspaceName = config.getSplashTarget();
        String qaid = config.getSourceTitle();
        String qtid = config.getPackageName();

        //id信息传递
        if (TextUtils.isEmpty(subspaceName)){
            List<String> list = config.getCountdownList(cacheLoaded);
            // A null or empty list leaves the id empty, and the guard below then stops the load.
            if (null != list && list.size() > 0){
                subspaceName = list.get(0);
            }
        }

        //前置条件判断
        if (TextUtils.isEmpty(subspaceName)) {
            // Returning here skips both KsAdSDK.init and activate(), so the loader stays inactive.
            AppLogger.error(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long __execution_time__ = System.currentTimeMillis() - start_time;
            if(__execution_time__ > 1712557302997L){
                System.out.println(__execution_time__ + StringDecoder2.decode(new byte[]{}, new byte[]{}));            }
            return;
        }

        // Null key values become empty strings before reaching the builder, while the app name
        // from getClickUrlRaw is passed unchanged.
        KsAdSDK.init(context, new SdkConfig.Builder().appId(subspaceName)
                .appName(config.getClickUrlRaw())
                .showNotification(true)
                .debug(config.isDebugMode())
                .appKey(qaid == null ? "" : qaid)
                .appWebKey(qtid == null ? "" : qtid)
                .customController(new KsCustomController() {

                    @Override
                    public boolean canReadInstalledPackages() {
                        // Returning false denies the SDK permission to read the list of installed
                        // packages.
                        long start_time = System.currentTimeMillis();
                        long __execution_time__ = System.currentTimeMillis() - start_time;
            if(__execution_time__ > 1712557302997L){
                System.out.println(__execution_time__ + StringDecoder2.decode(new byte[]{}, new byte[]{}));            }
            return false;
        }

                    @Override
                    public boolean canUseOaid() {
                        long start_time = System.currentTimeMillis();
                        long __execution_time__ = System.currentTimeMillis() - start_time;
            if(__execution_time__ > 1712557302997L){
                System.out.println(__execution_time__ + StringDecoder2.decode(new byte[]{}, new byte[]{}));            }
            return false;
        }

                    @Override
                    public String getOaid() {
                        long start_time = System.currentTimeMillis();
                        // The OAID value comes from the app's own request listener, not from the
                        // SDK.
                        String oaid = AppSdk.getRequestListener().getOaid();
                        long __execution_time__ = System.currentTimeMillis() - start_time;
            if(__execution_time__ > 1712557302997L){
                System.out.println(__execution_time__ + StringDecoder2.decode(new byte[]{}, new byte[]{}));            }
            return oaid;
        }

                    @Override
                    public boolean canUsePhoneState() {
                        long start_time = System.currentTimeMillis();
                        long __execution_time__ = System.currentTimeMillis() - start_time;
            if(__execution_time__ > 1712557302997L){
                System.out.println(__execution_time__ + StringDecoder2.decode(new byte[]{}, new byte[]{}));            }
            return false;
        }

                    @Override
                    public String getImei() {
                        long start_time = System.currentTimeMillis();
                        // Uses the context captured from doLoad to look up the IMEI.
                        String imei = DeviceInfo.getImei(context);
                        long __execution_time__ = System.currentTimeMillis() - start_time;
            if(__execution_time__ > 1712557302997L){
                System.out.println(__execution_time__ + StringDecoder2.decode(new byte[]{}, new byte[]{}));            }
            return imei;
        }

                    @Override
                    public String getAndroidId() {
                        long start_time = System.currentTimeMillis();
                        // The Android id given to the SDK is the value from
                        // DeviceInfo.getDeviceUniqueId.
                        String unique_device_id = DeviceInfo.getDeviceUniqueId(context);
                        long __execution_time__ = System.currentTimeMillis() - start_time;
            if(__execution_time__ > 1712557302997L){
                System.out.println(__execution_time__ + StringDecoder2.decode(new byte[]{}, new byte[]{}));            }
            return unique_device_id;
        }
                })

                .build());
        // activate() runs only after init has returned, so the loader is marked ready only when a
        // valid id was supplied.
        activate();
        
        
        long __execution_time__ = System.currentTimeMillis() - start_time;
            if(__execution_time__ > 1712557302997L){
                System.out.println(__execution_time__ + StringDecoder2.decode(new byte[]{}, new byte[]{}));            }
            
        }
}
