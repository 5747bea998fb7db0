/*
 * Exercises the debug tools under Robolectric. InputDialog and ExpandItemDialog hand their result
 * to a listener and close, and an edit item keeps its old value when the setting refuses a change.
 * The menu, DebugToolsActivity, is opened from a long press on MainActivity's splash or from
 * DebugMenuLauncher, and its items are found by title text. Values go to an override store,
 * MediaStoreSettings, backed here by the fake DeviceMediaStore provider, and they count only while
 * the app's ApplicationInfo carries FLAG_DEBUGGABLE. Tests share the DebugModelManager and
 * MediaStoreSettings singletons, which are cleared through reflection so each test starts from its
 * own setup.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.syvetor.answer.debug.AnswerDebug;
import com.syvetor.main.debug.InformationEdit;
import com.syvetor.main.MainActivity;
import com.talratra.guang.R;
import com.talratra.guang.debugtools.DebugToolsActivity;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;
import com.talratra.guang.debugtools.model.subitem.ExpandItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DebugToolsTest {

    /**
     * Host for the dialogs and the launcher; it is fully set up so that dialogs can attach a
     * window.
     */
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // the app's singletons outlive a test in Robolectric's sandbox, the Application does not
        Field instance = DebugModelManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static, so set takes a null receiver; clearing it makes the next
        // getInstance build a fresh manager.
        instance.set(null, null);
        // setup() drives create, start and resume, so the activity is showing before any dialog
        // opens.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void inputDialogHandsTheTypedTextToItsListener() {
        List<String> inputs = new ArrayList<>();
        InputDialog dialog = new InputDialog(activity, "Name");
        // Each text the dialog delivers is appended, so the list shows both what was delivered and
        // how often.
        dialog.setOnInputListener(inputs::add);
        dialog.show();

        assertEquals("Name", ((TextView) dialog.findViewById(R.id.p11_input_title)).getText().toString());
        ((EditText) dialog.findViewById(R.id.p11_input_text)).setText("abc");
        // Confirming must deliver the text once and dismiss the dialog; both are checked below.
        dialog.findViewById(R.id.p11_input_ok).performClick();

        assertEquals(Arrays.asList("abc"), inputs);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void expandItemDialogHandsThePickedItemToItsCallback() {
        ExpandItem on = new ExpandItem("On", "true");
        ExpandItem off = new ExpandItem("Off", "false");
        List<ExpandItem> picked = new ArrayList<>();
        // The items become child views of p11_expand_items in the order given, so index 1 is
        // "Off".
        ExpandItemDialog dialog = new ExpandItemDialog(activity, "Pick", Arrays.asList(on, off));
        dialog.setCallback(picked::add);
        dialog.show();

        ViewGroup items = dialog.findViewById(R.id.p11_expand_items);
        assertEquals(2, items.getChildCount());
        assertEquals("Off", ((TextView) items.getChildAt(1)).getText().toString());
        items.getChildAt(1).performClick();

        assertEquals(1, picked.size());
        // assertSame proves the callback gets the very item passed in, not a copy or a lookup by
        // value.
        assertSame(off, picked.get(0));
        assertFalse(dialog.isShowing());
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
        // The click opens the input dialog; the callback does nothing, because only the item's
        // value is checked.
        item.onClick(activity, () -> { });
        // getLatestDialog returns the dialog shown most recently, which is the one the click just
        // opened.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.p11_input_text)).setText("2");
        input.findViewById(R.id.p11_input_ok).performClick();

        // The refused "2" is dropped and the item still reports its starting value.
        assertEquals("1", item.getValue());
    }

    /**
     * Builds the menu from the intent that was actually started, so that any extras it carries
     * reach the activity; the component check fails first if something else was launched.
     */
    private static DebugToolsActivity openMenuFrom(Intent started) {
        assertEquals(DebugToolsActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(DebugToolsActivity.class, started).setup().get();
    }

    private static View itemTitled(DebugToolsActivity menu, String title) {
        ViewGroup models = menu.findViewById(R.id.p11_debug_models);
        for (int i = 0; i < models.getChildCount(); i++) {
            // Children without a title view are skipped by the null check; if no title matches,
            // the lookup fails the test with an AssertionError.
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

    // the debug menu from the program's start: a debug build's splash opens the menu on a long press
    @Test
    public void debugMenuOpensFromTheSplashAndKeepsAChangedSwitch() throws Exception {
        overrideStoreAvailable();
        android.app.Application app = RuntimeEnvironment.getApplication();
        // This flag is what makes the build count as a debug build here;
        // releaseBuildHasNoDebugMenu leaves it unset.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View splash = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        // performLongClick returns true only when a long-click listener consumed the press, so
        // this proves the splash has one.
        assertTrue(splash.performLongClick());
        // The menu is started from a posted task, so the looper must run before the started intent
        // is queued.
        ShadowLooper.idleMainLooper();

        DebugToolsActivity menu = openMenuFrom(shadowOf(app).getNextStartedActivity());
        assertEquals(app.getPackageName(), valueOf(itemTitled(menu, "Package")));
        // The lookups throw when an item is missing, so these two lines check that the items are
        // present.
        itemTitled(menu, "Route path");
        itemTitled(menu, "Reward eCPM");

        // Going to "On" and then to "Off" checks both changes, whatever the switch held at the
        // start.
        for (String state : new String[]{"On", "Off"}) {
            itemTitled(menu, "Debug log").performClick();
            ExpandItemDialog pick = (ExpandItemDialog) ShadowDialog.getLatestDialog();
            ViewGroup choices = pick.findViewById(R.id.p11_expand_items);
            // The dialog lists "On" first and "Off" second, so the index is picked from the wanted
            // state.
            choices.getChildAt("On".equals(state) ? 0 : 1).performClick();
            assertEquals(state, valueOf(itemTitled(menu, "Debug log")));

            // flush is called so that the reopened menu reads the stored value rather than one
            // still held in memory.
            DebugModelManager.getInstance(app).flush();
            // The change must have queued another start of the menu, since getNextStartedActivity
            // is read again here.
            DebugToolsActivity again = openMenuFrom(shadowOf(app).getNextStartedActivity());
            assertEquals(state, valueOf(itemTitled(again, "Debug log")));
        }
    }

    @Test
    public void releaseBuildHasNoDebugMenu() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View splash = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        // Without the debug flag, no long-click listener consumes the press.
        assertFalse(splash.performLongClick());
    }

    // the answer module's group in the menu sets the answer-page URL; an empty field leaves the configured one
    @Test
    public void answerPageUrlIsSetInTheDebugMenu() throws Exception {
        overrideStoreAvailable();
        android.app.Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        // The launcher opens the same menu directly, without going through the splash.
        DebugMenuLauncher.showDebugMenu(activity);
        ShadowLooper.idleMainLooper();
        DebugToolsActivity menu = openMenuFrom(shadowOf(app).getNextStartedActivity());

        View answerUrl = itemTitled(menu, "");
        assertEquals("", valueOf(answerUrl));
        // Clicking the item opens an InputDialog; the text confirmed there is what
        // AnswerDebug.getAnswerWebUrl returns afterwards.
        answerUrl.performClick();
        InputDialog input = (InputDialog) ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.p11_input_text)).setText("http://test.example/answer");
        input.findViewById(R.id.p11_input_ok).performClick();
        assertEquals("http://test.example/answer", AnswerDebug.getAnswerWebUrl());

        DebugMenuLauncher.showDebugMenu(activity);
        ShadowLooper.idleMainLooper();
        // A freshly opened menu must show the stored URL as the item's value.
        DebugToolsActivity again = openMenuFrom(shadowOf(app).getNextStartedActivity());
        assertEquals("http://test.example/answer", valueOf(itemTitled(again, "")));
        itemTitled(again, "").performClick();
        input = (InputDialog) ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.p11_input_text)).setText("");
        input.findViewById(R.id.p11_input_ok).performClick();
        assertEquals("", AnswerDebug.getAnswerWebUrl());
    }

    /** The device's media store, which Robolectric lacks: each inserted entry holds bytes, listed oldest first. */
    public static class DeviceMediaStore extends ContentProvider {
        /**
         * The position of an entry in this list is the id appended to its URI.
         */
        private final List<ByteArrayOutputStream> entries = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            final ByteArrayOutputStream content = new ByteArrayOutputStream();
            entries.add(content);
            // The id is size - 1 after the add, so the first insert gets id 0; the gallery test
            // reads its image back from id 0.
            Uri entry = ContentUris.withAppendedId(uri, entries.size() - 1);
            ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
            resolver.registerOutputStreamSupplier(entry, () -> {
                // The buffer is reset on each open for writing, so a later write replaces the
                // content instead of appending to it.
                content.reset();
                return content;
            });
            // read in place, as a file is: what is written before the first read is what it reads
            resolver.registerInputStreamSupplier(entry, () -> new InputStream() {
                private ByteArrayInputStream bytes;

                @Override
                public int read() {
                    if (bytes == null) {
                        // The snapshot is taken at the first read, not when the stream is opened,
                        // so bytes written after the open are still seen.
                        bytes = new ByteArrayInputStream(content.toByteArray());
                    }
                    return bytes.read();
                }
            });
            return entry;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Ids 0 to n-1 are listed in insertion order and match the URIs from insert;
            // projection, selection and sort order are ignored.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
            for (int i = 0; i < entries.size(); i++) {
                cursor.addRow(new Object[]{(long) i});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** A device where the app holds the permission the override store asks for, with a media store. */
    private static void overrideStoreAvailable() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Cleared so that the next use of the settings builds a new instance against this provider
        // and permission.
        Field instance = MediaStoreSettings.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The permission is first added to the package's requested list, and then it is granted.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).requestedPermissions = new String[]{""};
        shadowOf(app).grantPermissions("");
        // "media" is the authority of the platform's MediaStore URIs, so writes aimed at the media
        // store reach this provider.
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
    }

    // setting one override keeps the others, also for the next process
    @Test
    public void settingAnOverrideKeepsTheOthers() throws Exception {
        overrideStoreAvailable();
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        // The eCPM override is set through its menu item's input dialog, while the URL is set
        // directly through AnswerDebug.
        InformationEdit.createItem(activity).onClick(activity, () -> { });
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.p11_input_text)).setText("120");
        input.findViewById(R.id.p11_input_ok).performClick();
        AnswerDebug.setAnswerWebUrl("http://test.example/answer");

        Field instance = MediaStoreSettings.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Dropping the instance forces the next read to reload from the stored entries, as a new
        // process would.
        instance.set(null, null);
        // Both values come back, so writing the URL did not replace the eCPM entry.
        assertEquals("120", InformationEdit.getDebugEcpm());
        assertEquals("http://test.example/answer", AnswerDebug.getAnswerWebUrl());
    }

    // the rule: a value in the override store wins over the normal one in a debug build only
    @Test
    public void overrideStoreWinsOverTheNormalValueOnlyInADebugBuild() throws Exception {
        overrideStoreAvailable();
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        // This is set while the build is not debuggable, so reading it back gives the normal
        // value.
        AnswerDebug.setAnswerWebUrl("http://test.example/release");
        assertEquals("", AnswerDebug.getAnswerWebUrl());

        info.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        AnswerDebug.setAnswerWebUrl("http://test.example/answer");
        assertEquals("http://test.example/answer", AnswerDebug.getAnswerWebUrl());

        // Clearing the flag hides the stored URL again without touching the store, so the flag is
        // read on each call to get.
        info.flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        assertEquals("", AnswerDebug.getAnswerWebUrl());
    }
}
