/*
 * Dialog with a title and one text field that hands the typed text to an optional listener when OK
 * is pressed.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.talratra.guang.R;

public class InputDialog extends Dialog {
    /**
     * Null until setOnInputListener is called; it can be replaced at any time.
     */
    private OnInputListener listener;
    public InputDialog(Context context, String title) {
        super(context, R.style.customDialog);
        setContentView(R.layout.p11_dialog_input);
        ((TextView) findViewById(R.id.p11_input_title)).setText(title);
        final EditText input = findViewById(R.id.p11_input_text);
        // Dismisses first, then reads the listener at click time, so a listener set after
        // construction still gets the text, possibly empty; with none set the dialog just closes.
        findViewById(R.id.p11_input_ok).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onInput(input.getText().toString());
            }
        });
    }

    public interface OnInputListener{
        void onInput(String input);
    }

    public void setOnInputListener(OnInputListener listener) {
        long start = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557304026L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
