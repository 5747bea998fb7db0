package unnamed;

import android.app.Dialog;
import android.content.Context;

public class InputDialog extends Dialog {
    private OnInputListener listener;
    public InputDialog(Context context, String title) {
        super(context);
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
