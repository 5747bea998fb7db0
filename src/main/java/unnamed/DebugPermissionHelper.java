/*
 * Provides two entry points around a debug tool. One is a static lookup that turns a device
 * channel prefix into a label. The other is a runtime permission request: if the permission is
 * granted, a debug model carrying an information-edit item is added to the ad SDK manager and
 * flushed. If it is denied, the helper may show an exit dialog and then restarts through
 * AppRestarter. The held Activity is the context for the dialog, the restart and the debug item.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.syvetor.main.debug.InformationEdit;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

/**
 * Description: 调试工具权限help类 处理权限返回
 */
public class DebugPermissionHelper {
    /**
     * Set once in the constructor and read only inside the permission callbacks, so it must stay
     * valid until the request finishes.
     */
    private Activity activity;

    public DebugPermissionHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Compares the prefix against four fixed values in order and returns the label paired with the
     * first match. A prefix that matches none of them, including null, yields an empty string.
     */
    public static String getChannelName() {
        String cPName = DeviceInfoBuilder.getChannelPrefix(true);
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(cPName)) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (Constants5.stringConstant45.equals(cPName)) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(cPName)) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals
                (cPName)) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        return "";
    }

    public void requestPermissionAndShowDebug() {
        // A single permission is requested. The theme lambda's own activity parameter shadows the
        // field, so full-screen mode is applied to the utility's transient activity.
        PermissionUtils.permission(StringDecoder2.decode(new byte[]{},
                new byte[]{}))
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        // again(true) continues the request right away, without showing any
                        // rationale UI.
                        shouldRequest.again(true);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    // The debug model is created against the Application, but the InformationEdit
                    // item is bound to the stored Activity.
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        //开始调试
                        AdSourceProvider.getAdSdkManager(AppHelper.getApplication())
                                .add(DebugModel.
                                newDebugModel(AppHelper.getApplication(), StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                .appendItem(InformationEdit.create(activity))).flush();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // The exit dialog appears only for permanently denied permissions. The
                        // restart on the next line runs on every denial, whether or not the dialog
                        // was shown.
                        if (!permissionsDeniedForever.isEmpty()) {
                            AppHelper.showExitDialog(activity, StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
                        }
                        AppRestarter.restart(activity, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .theme(activity -> ScreenUtils.setFullScreen(activity))
                .request();
    }
}
