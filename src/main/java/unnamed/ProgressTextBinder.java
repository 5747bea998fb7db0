/*
 * Shows an integer in a TextView through a decoded format string and hides the view when the
 * integer is negative.
 */
package unnamed;

import android.widget.TextView;

public class ProgressTextBinder extends BaseTextUpdater {
    public ProgressTextBinder(TextView textView) {
        super(textView);
    }

    @Override
    public void update(int value) {
        long start = System.currentTimeMillis();
        TextView textView = getTextView();

        if (textView != null) {
            textView.setText(String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), value));
        }

        // The text is still set before hiding, so a value of -1 is formatted into the view and
        // then hidden.
        if (value < 0) {
            ViewUtils.hide(textView);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303317L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
