/*
 * Wraps a themed Dialog that can inflate a layout and also owns a separate progress dialog, built
 * from the owning Activity, which showDialog creates once and shows unless this dialog is stopped.
 * The onStart and onStop methods keep that stopped flag current, and the show and dismiss
 * overrides log exceptions instead of throwing them.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 加载对话框
 */
public class LoadingDialog extends Dialog {

    private static final String logTag = StringCodec.decode(new byte[]{}, new byte[]{});

    public View contentView;
    public Activity activity;
    public Dialog dialog;
    private int layoutResId;
    /**
     * Set in onStop and cleared in onStart; while true, showDialog does nothing.
     */
    private boolean stopped;

    public LoadingDialog(Context context) {
        this(context, R.style.SSdkCustomDialog, 0);
    }

    public void hideDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public View getContentView() {
        return contentView;
    }

    @Override
    public void dismiss() {
        // An exception from the framework dismiss is logged and not rethrown to the caller.
        try {
            super.dismiss();
        } catch (Exception e) {
            AppLogger.logException(logTag, e);
        }
    }

    public Dialog createDialog() {
        AlertDialog progressDialog = ProgressDialogFactory.createProgressDialog(activity);
        return progressDialog;
    }

    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void showDialog() {
        if (stopped) return;
        // The progress dialog is created lazily and reused, and isDialogShowing prevents a second
        // show call.
        if (dialog == null) {
            dialog = createDialog();
        }

        if (!isDialogShowing()) {
            dialog.show();
        }
    }

    public boolean isStopped() {
        return stopped;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a positive layout id is inflated, so the default of 0 leaves the content unset.
        if (layoutResId > 0) {
            contentView = LayoutInflater.from(getContext()).inflate(layoutResId, null);
            setContentView(contentView);
        }
    }

    @Override
    public void onStart() {
        stopped = false;
        super.onStart();
    }

    @Override
    public void onStop() {
        stopped = true;
        super.onStop();
    }

    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(view);
        // contentView is updated here, so getContentView also returns views set by other callers.
        this.contentView = view;
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            AppLogger.debug(logTag, e.getMessage());
        }
    }

    public LoadingDialog(Context context, int layoutResId) {
        this(context, R.style.SSdkCustomDialog, layoutResId);
    }

    public LoadingDialog(Context context, int theme, int layoutResId) {
        super(context, theme);
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;
        this.layoutResId = layoutResId;
    }
}
