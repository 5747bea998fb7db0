/*
 * Static navigation helpers built on ARouter. The two open methods parse a URI string, ignore
 * empty input, and navigate with a callback that sends lost routes through handleLost to
 * trackRoute, which reports them to Sensors analytics. If building or navigating throws, the stack
 * trace is printed and a message is posted through TaskScheduler: the exception text in debug
 * builds, a fixed message otherwise. getFragment and navigateWithParams navigate by path without a
 * callback and without any exception handling.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 路由跳转
 */
public class RouteNavigator {
    /**
     * uri跳转
     * @param url URI
     * @param activity 用于拉起Activity
     */
    public static void openUrl(String url, Context activity) {
        DebugConfig.isDebug();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            // onArrival does nothing on purpose. Only the lost case (no route matches the URI)
            // triggers further work.
            ARouter.getInstance().build(Uri.parse(url)).navigation(activity, new NavCallback() {
                @Override
                public void onArrival(Postcard Card) {
                }

                @Override
                public void onLost(Postcard postcard) {
                    super.onLost(postcard);
                    handleLost(postcard);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (DebugConfig.isDebug()) {
                // The message is shown later through TaskScheduler rather than inside the catch
                // block. The runnable captures both the context and the exception.
                TaskScheduler.post(new Runnable() {
                    @Override
                    public void run() {
                        AppRestarter.showMessage(activity, e.getMessage());
                    }
                });
            } else {
                TaskScheduler.post(new Runnable() {
                    @Override
                    public void run() {
                        AppRestarter.showMessage(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    /**
     * uri跳转
     * @param url uri
     * @param activity 用于拉起Activity
     */
    public static void openUrlWithTransition(String url, final Activity activity, int enterAnim, int exitAnim) {
        DebugConfig.isDebug();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            ARouter.getInstance()
                    .build(Uri.parse(url))
                    .withTransition(enterAnim, exitAnim)
                    .navigation(activity, new NavCallback() {
                        @Override
                        public void onArrival(Postcard Card) {
                        }

                        @Override
                        public void onLost(Postcard postcard) {
                            super.onLost(postcard);
                            handleLost(postcard);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // The application context is taken before posting, so the delayed message shows
            // against that context rather than against the activity itself.
            Context appContext = activity.getApplicationContext();
            if (DebugConfig.isDebug()) {
                TaskScheduler.post(new Runnable() {
                    @Override
                    public void run() {
                        AppRestarter.showMessage(appContext, e.getMessage());
                    }
                });
            } else {
                TaskScheduler.post(new Runnable() {
                    @Override
                    public void run() {
                        AppRestarter.showMessage(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    /**
     * Public entry point for lost-route handling, used by both navigation callbacks. Right now it
     * only forwards to trackRoute.
     */
    public static void handleLost(Postcard card) {
        trackRoute(card);
    }

    public static Fragment getFragment(String Path) {
        // The navigation result is cast directly, so a route that resolves to anything other than
        // an androidx Fragment throws ClassCastException to the caller.
        return (Fragment)ARouter.getInstance().build(Path).navigation();
    }

    /**
     * arouter跳转失败时发送埋点事件
     */
    private static void trackRoute(Postcard postcard) {
        Uri uri = postcard.getUri();
        // Debug builds never send the event, and postcards without a URI are dropped because the
        // URI string is the main property of the event.
        if (DebugConfig.isDebug() || uri == null) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uri.toString());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void navigateWithParams(String param1, String param2) {
        // param2 goes into the first string extra and param1 into the last one, so callers must
        // keep that argument order. The boolean extra is always true.
        ARouter.getInstance()
                .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), param2)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), param1)
                .navigation();
    }
}
