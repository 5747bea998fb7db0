package unnamed;

import android.widget.TextView;

/**
 * Writes a countdown (seconds left) into a template's text view; applyStyle is the call, the other names
 * are the ones its implementations use for it.
 */
public interface TextViewBinder {

    TextView getTextView();

    default void applyStyle(int seconds) {
        update(seconds);
    }

    default void update(int seconds) {
        updateCountdown(seconds);
    }

    default void updateCountdown(int seconds) {
        onTick(seconds);
    }

    default void onTick(int seconds) {
        onCountdownTick(seconds);
    }

    default void onCountdownTick(int seconds) {
        setCountdownText(seconds);
    }

    default void setCountdownText(int seconds) {
    }
}
