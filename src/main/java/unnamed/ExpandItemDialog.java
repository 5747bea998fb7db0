package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.talratra.guang.debugtools.model.subitem.ExpandItem;

import java.util.List;

public class ExpandItemDialog extends Dialog {

    private ExpandItemCallback callback;

    public ExpandItemDialog(Context context, String dialogMessage, List<ExpandItem> expandItems) {
        super(context);
    }

    public void setCallback(ExpandItemCallback callback) {
        this.callback = callback;
    }

    public interface ExpandItemCallback {
        void onItemSelected(ExpandItem expandItem);
    }
}
