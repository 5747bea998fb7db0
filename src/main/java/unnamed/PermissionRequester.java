/*
 * Requests a permission named by a decoded string through PermissionUtils, with the request screen
 * set to full screen, and continues automatically whenever a rationale would be due. On denial it
 * can show an exit dialog and then restarts through AppRestarter. On grant it builds two
 * DebugModel entries and hands both to the ad SDK manager.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.SdkInformationDisplay;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class PermissionRequester {
    public static void requestPermissions(Activity host) {
        PermissionUtils.permission(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .rationale((activity, shouldRequest) -> shouldRequest.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onDenied(List<String> deniedForever, List<String> denied) {
                        // The exit dialog appears only for permanent denials, but the restart
                        // below runs on every denial, right after the dialog call.
                        if (!deniedForever.isEmpty()) {
                            AppHelper.showExitDialog(host, StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
                        }
                        AppRestarter.restart(host, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onGranted(List<String> list) {
                        DebugModel info = InformationDisplay.buildDebugModel(host);
                        DebugModel mine = DebugModel.newDebugModel(host, StringDecoder2.decode(new byte[]{}, new byte[]{}), () -> SdkInformationDisplay.buildDebugItems(host));
                        // Both models are added in order before a single flush; the second builds
                        // its items lazily through the supplier lambda.
                        AdSourceProvider.getAdSdkManager(AppHelper.getApplication()).add(info).add(mine).flush();
                    }
                })
                .theme(ScreenUtils::setFullScreen)
                .request();
    }
}
