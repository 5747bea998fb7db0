/*
 * Holds a TextView only through a weak reference, so this updater does not keep the view
 * reachable.
 */
package unnamed;

import android.widget.TextView;

import java.lang.ref.WeakReference;

public abstract class BaseTextUpdater implements TextViewBinder {

    private WeakReference<TextView> viewRef;

    public BaseTextUpdater(TextView view) {
        if (view != null) {
            viewRef = new WeakReference<>(view);
        }
    }

    /**
     * Returns null when no view was given or once it was collected.
     */
    public TextView getView() {
        return viewRef == null ? null : viewRef.get();
    }

    @Override
    public TextView getTextView() {
        return getView();
    }
}
