package unnamed;

import android.widget.TextView;

/**
 * A pop-up (interaction) ad view with a countdown text: setTextSize(n) hands it the seconds left.
 */
public interface TextHolder extends AdConfig3 {

    TextView getTextView();

    default void setTextSize(int seconds) {
        onStyleChanged(seconds);
    }

    default void onStyleChanged(int seconds) {
    }
}
