package unnamed;

import android.app.Application;
import android.widget.Toast;

/** Short messages the web page asks for. */
public class ToastPresenter {

    public static Toast makeText(Application application, String text, int duration) {
        return Toast.makeText(application, text, duration);
    }
}
