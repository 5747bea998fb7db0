/*
 * Shows a dialog with a message and one tappable text row per ExpandItem, and reports the chosen
 * item to an optional callback. Rows are inflated in list order, so an empty list shows only the
 * message.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talratra.guang.R;

import com.talratra.guang.debugtools.model.subitem.ExpandItem;

import java.util.List;

public class ExpandItemDialog extends Dialog {

    private ExpandItemCallback callback;

    public ExpandItemDialog(Context context, String dialogMessage, List<ExpandItem> expandItems) {
        super(context, R.style.customDialog);
        setContentView(R.layout.p11_dialog_expand);
        ((TextView) findViewById(R.id.p11_expand_message)).setText(dialogMessage);
        ViewGroup itemsView = findViewById(R.id.p11_expand_items);
        for (final ExpandItem expandItem : expandItems) {
            TextView itemView = (TextView) LayoutInflater.from(context).inflate(R.layout.p11_dialog_expand_item, itemsView, false);
            itemView.setText(expandItem.getName());
            // Dismisses before notifying; the callback is read at click time, so setCallback may
            // come after construction, and without a callback a tap only closes the dialog.
            itemView.setOnClickListener(v -> {
                dismiss();
                if (callback != null) {
                    callback.onItemSelected(expandItem);
                }
            });
            itemsView.addView(itemView);
        }
    }

    public void setCallback(ExpandItemCallback callback) {
        this.callback = callback;
    }

    public interface ExpandItemCallback {
        void onItemSelected(ExpandItem expandItem);
    }
}
