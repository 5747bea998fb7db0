/*
 * Asks for one runtime permission and, once it is granted, builds a set of debug panels and hands
 * them to a manager's flush(). The permission request is configured in steps: a rationale handler,
 * a full callback for the granted and denied cases, and a theme that makes the request screen full
 * screen. request() must come last, since it starts the flow using that configuration. On denial
 * the app is restarted, with an exit dialog first if any permission was denied forever.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.debug.DebugCreateJump;
import com.syvetor.main.debug.DebugCreateJumpAd;
import com.syvetor.main.debug.DebugCreateRoute;
import com.syvetor.main.debug.FunctionSwitch;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.InformationEdit;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class DebugMenuLauncher {

    public static void showDebugMenu(Activity activity) {
        PermissionUtils permissionUtils = PermissionUtils.permission(new String[]{StringDecoder.decode(new byte[]{}, new byte[]{})});
        permissionUtils.rationale((utilsActivity, shouldRequest) -> {
            // Passing true makes the request continue after the rationale step, with no custom
            // explanation UI shown.
            shouldRequest.again(true);
        });
        permissionUtils.callback(new PermissionUtils.FullCallback() {
            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
                // A permanent denial shows the exit dialog, but execution does not stop here. The
                // restart below runs for every denial, permanent or not.
                if (!deniedForever.isEmpty()) {
                    AppHelper.showExitDialog(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                }

                AppRestarter.restartApp(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onGranted(List<String> granted) {
                DebugModel mAppInfo = InformationDisplay.getDebugModel(activity);
                DebugModel mSdkRouteInfo = new DebugCreateRoute().getDebugModel(activity);
                DebugModel mJumpInfo = new DebugCreateJump().getDebugModel(activity);
                DebugModel mJumpAdInfo = new DebugCreateJumpAd().getDebugModel(activity);
                DebugModel mEditInfo = InformationEdit.getDebugModel(activity);
                // The manager comes from AdSourceProvider, and each panel is chained onto it with
                // add(). The first panel is a fresh model built around one item from
                // InformationEdit. The jump-ad, app-info, route, jump, edit and function-switch
                // panels follow in that order.
                DebugModelManager mAdInfo = AdSourceProvider.getAdSdkManager(AppHelper.getApplication())
                .add(DebugModel.newDebugModel(AppHelper.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .appendItem(InformationEdit.createItem(activity)))
                .add(mJumpAdInfo)
                .add(mAppInfo)
                .add(mSdkRouteInfo)
                .add(mJumpInfo)
                .add(mEditInfo)
                .add(FunctionSwitch.getDebugModel());
                // The component provider may have no network panel. It is added only when it is
                // non-null, so it always ends up after the fixed panels.
                DebugModel mNetWorkInfo = ComponentManager.Companion.getInstance().getComponentProvider().getDebugModel();
                if (mNetWorkInfo != null) {
                    mAdInfo.add(mNetWorkInfo);
                }

                // flush() runs only after every add, so the manager sees the complete list.
                mAdInfo.flush();
            }
        }).theme(screen -> {
            ScreenUtils.setFullScreen(screen);
        }).request();
    }
}
