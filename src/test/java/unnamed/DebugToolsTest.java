package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talratra.guang.R;
import com.talratra.guang.debugtools.DebugToolsActivity;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;
import com.talratra.guang.debugtools.model.subitem.ExpandItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DebugToolsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void inputDialogHandsTheTypedTextToItsListener() {
        List<String> inputs = new ArrayList<>();
        InputDialog dialog = new InputDialog(activity, "Name");
        dialog.setOnInputListener(inputs::add);
        dialog.show();

        assertEquals("Name", ((TextView) dialog.findViewById(R.id.p11_input_title)).getText().toString());
        ((EditText) dialog.findViewById(R.id.p11_input_text)).setText("abc");
        dialog.findViewById(R.id.p11_input_ok).performClick();

        assertEquals(Arrays.asList("abc"), inputs);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void expandItemDialogHandsThePickedItemToItsCallback() {
        ExpandItem on = new ExpandItem("On", "true");
        ExpandItem off = new ExpandItem("Off", "false");
        List<ExpandItem> picked = new ArrayList<>();
        ExpandItemDialog dialog = new ExpandItemDialog(activity, "Pick", Arrays.asList(on, off));
        dialog.setCallback(picked::add);
        dialog.show();

        ViewGroup items = dialog.findViewById(R.id.p11_expand_items);
        assertEquals(2, items.getChildCount());
        assertEquals("Off", ((TextView) items.getChildAt(1)).getText().toString());
        items.getChildAt(1).performClick();

        assertEquals(1, picked.size());
        assertSame(off, picked.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void debugMenuShowsItsModelsAndKeepsAnEditedValue() {
        Context app = RuntimeEnvironment.getApplication();
        List<String> saved = new ArrayList<>();
        DebugModel model = DebugModel.newDebugModel(app, "Answer").appendItem(DebugModelItemEditFac.createEditItem(
                new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit("http://a", "Page", "", "") {
                    @Override
                    public boolean onChangeValue(Context context, String value) {
                        saved.add(value);
                        return true;
                    }
                }));
        DebugModelManager.getInstance(app).clear().add(model).flush();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DebugToolsActivity.class.getName(), started.getComponent().getClassName());
        DebugToolsActivity menu = Robolectric.buildActivity(DebugToolsActivity.class, started).setup().get();
        ViewGroup models = menu.findViewById(R.id.p11_debug_models);
        assertEquals("Answer", ((TextView) models.getChildAt(0)).getText().toString());
        assertEquals("http://a", ((TextView) models.getChildAt(1).findViewById(R.id.p11_debug_item_value)).getText().toString());

        models.getChildAt(1).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        assertTrue(input instanceof InputDialog);
        ((EditText) input.findViewById(R.id.p11_input_text)).setText("http://b");
        input.findViewById(R.id.p11_input_ok).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList("http://b"), saved);
        assertEquals("http://b", ((TextView) models.getChildAt(1).findViewById(R.id.p11_debug_item_value)).getText().toString());
    }

    @Test
    public void anEditTheSettingRefusesIsNotKept() {
        DebugModelItemEditFac.DebugModelItemEdit item = (DebugModelItemEditFac.DebugModelItemEdit) DebugModelItemEditFac.createEditItem(
                new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit("1", "Count", "", "") {
                    @Override
                    public boolean onChangeValue(Context context, String value) {
                        return false;
                    }
                });
        item.onClick(activity, () -> { });
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.p11_input_text)).setText("2");
        input.findViewById(R.id.p11_input_ok).performClick();

        assertEquals("1", item.getValue());
    }
}
