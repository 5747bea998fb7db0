package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

// Tells the user a short message after a settings jump, a denied permission or a saved file.
public class AppRestarter {
    public static void showMessage(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void restartApp(Context context, String message) {
        showMessage(context, message);
    }

    public static void restart(Activity activity, String message) {
        showMessage(activity, message);
    }
}
