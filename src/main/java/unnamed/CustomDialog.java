/*
 * A Dialog that inflates the given layout as soon as it is built, so callers can reach its views
 * through contentView before showing it. onCreate then installs that view as the content. Failures
 * in show and dismiss are caught instead of reaching the caller, and onStop records that the
 * dialog has stopped.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.syvetor.basis.R;

/**
 * 自定义弹窗
 */
public class CustomDialog extends Dialog {

    public View contentView;
    private int layoutId;
    private boolean stopped;

    public CustomDialog(Activity context, int layoutId) {
        this(context, R.style.customDialog, layoutId);
    }

    public CustomDialog(Activity context, int theme, int layoutId) {
        super(context, theme);
        this.layoutId = layoutId;
        // Inflated with no parent, so it does not depend on a window; this must come before
        // onCreate, which uses contentView.
        contentView = LayoutInflater.from(getContext()).inflate(this.layoutId, null);
    }

    /**
     * Once set in onStop, the flag is never cleared, so a dialog shown again still reports
     * stopped.
     */
    public boolean isStopped() {
        return stopped;
    }

    @Override
    public void dismiss() {
        // Any exception from the framework dismiss is dropped, so callers never see a failure
        // here.
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    public View getContentView() {
        return contentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
    }

    @Override
    public void onStop() {
        stopped = true;
        super.onStop();
    }

    @Override
    public void show() {
        // Show failures are swallowed; the message is logged only when the debug config is on.
        try {
            super.show();
        } catch (Exception e) {
            if (DebugConfig.isDebug()) {
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
            }
        }
    }
}
