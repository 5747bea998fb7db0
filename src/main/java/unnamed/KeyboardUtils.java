/*
 * Static helpers that fetch the InputMethodManager system service from a Context and use it to
 * check, hide or show the soft keyboard for a given view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    public static boolean isKeyboardActive(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager)
                context.getSystemService(StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
        // A missing service counts as inactive instead of throwing.
        return inputMethodManager != null && inputMethodManager.isActive();
    }

    public static void hideKeyboardIfActive(Context context, View targetView) {
        // Checks first, so no hide request is sent when no input method is active.
        if (isKeyboardActive(context)) {
            hideKeyboard(context, targetView);
        }
    }

    public static void hideKeyboard(Context context, View targetView) {
        InputMethodManager inputMethodManager = (InputMethodManager)
                context.getSystemService(StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
        // The window token of targetView chooses which window's keyboard is hidden; flag 0 sets no
        // hide options.
        inputMethodManager.hideSoftInputFromWindow(targetView.getWindowToken(), 0);
    }

    public static void showKeyboard(Context context, View targetView) {
        InputMethodManager inputMethodManager = (InputMethodManager)
                context.getSystemService(StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
        // Flag 0 sends a plain show request with no extra options for targetView.
        inputMethodManager.showSoftInput(targetView, 0);
    }
}
