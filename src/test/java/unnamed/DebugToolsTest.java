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
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.syvetor.answer.debug.AnswerDebug;
import com.syvetor.main.MainActivity;
import com.talratra.guang.R;
import com.talratra.guang.debugtools.DebugToolsActivity;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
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

    private static DebugToolsActivity openMenuFrom(Intent started) {
        assertEquals(DebugToolsActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(DebugToolsActivity.class, started).setup().get();
    }

    private static View itemTitled(DebugToolsActivity menu, String title) {
        ViewGroup models = menu.findViewById(R.id.p11_debug_models);
        for (int i = 0; i < models.getChildCount(); i++) {
            TextView titleView = models.getChildAt(i).findViewById(R.id.p11_debug_item_title);
            if (titleView != null && title.equals(titleView.getText().toString())) {
                return models.getChildAt(i);
            }
        }
        throw new AssertionError("no item " + title);
    }

    private static String valueOf(View item) {
        return ((TextView) item.findViewById(R.id.p11_debug_item_value)).getText().toString();
    }

    // S64 from the program's start: a debug build's splash opens the menu on a long press
    @Test
    public void debugMenuOpensFromTheSplashAndKeepsAChangedSwitch() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View splash = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(splash.performLongClick());
        ShadowLooper.idleMainLooper();

        DebugToolsActivity menu = openMenuFrom(shadowOf(app).getNextStartedActivity());
        assertEquals(app.getPackageName(), valueOf(itemTitled(menu, "Package")));
        itemTitled(menu, "Route path");
        itemTitled(menu, "Android");

        for (String state : new String[]{"On", "Off"}) {
            itemTitled(menu, "Debug log").performClick();
            ExpandItemDialog pick = (ExpandItemDialog) ShadowDialog.getLatestDialog();
            ViewGroup choices = pick.findViewById(R.id.p11_expand_items);
            choices.getChildAt("On".equals(state) ? 0 : 1).performClick();
            assertEquals(state, valueOf(itemTitled(menu, "Debug log")));

            DebugModelManager.getInstance(app).flush();
            DebugToolsActivity again = openMenuFrom(shadowOf(app).getNextStartedActivity());
            assertEquals(state, valueOf(itemTitled(again, "Debug log")));
        }
    }

    @Test
    public void releaseBuildHasNoDebugMenu() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View splash = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        assertFalse(splash.performLongClick());
    }

    // A8: the answer module's group in the menu edits the answer-page URL
    @Test
    public void answerPageUrlIsEditedInTheDebugMenu() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        DebugMenuLauncher.showDebugMenu(activity);
        ShadowLooper.idleMainLooper();
        DebugToolsActivity menu = openMenuFrom(shadowOf(app).getNextStartedActivity());

        View answerUrl = itemTitled(menu, "");
        assertEquals(AnswerDebug.getAnswerWebUrl(), valueOf(answerUrl));
        answerUrl.performClick();
        InputDialog input = (InputDialog) ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.p11_input_text)).setText("http://test.example/answer");
        input.findViewById(R.id.p11_input_ok).performClick();

        assertEquals("http://test.example/answer", valueOf(itemTitled(menu, "")));
    }
}
