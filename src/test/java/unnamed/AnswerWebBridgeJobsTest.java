package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;
import com.syvetor.basis.base.dialog.LoadingV2Dialog;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wendu.dsbridge.CompletionHandler;

/**
 * The generic web-bridge helpers. Nothing in the tree hands WebBridgeApi to the page (the answer page's
 * bridge object is VideoWebInterface), so WebBridgeApi's static methods are the host entry. The page's field names
 * are hidden (empty) strings: every field of a page message is read under the same name here.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerWebBridgeJobsTest {

    /** The page's field names, all one hidden (empty) name here. */
    private static final String FIELD = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /** What a JS call gets back: its progress data and its one completion. */
    private static class PageCall implements CompletionHandler<String> {
        final List<String> progress = Collections.synchronizedList(new ArrayList<>());
        final CountDownLatch done = new CountDownLatch(1);
        volatile String result;

        @Override
        public void complete(String retValue) {
            result = retValue;
            done.countDown();
        }

        @Override
        public void complete() {
            done.countDown();
        }

        @Override
        public void setProgressData(String value) {
            progress.add(value);
        }

        String await() throws InterruptedException {
            assertTrue("the JS call was completed", done.await(10, TimeUnit.SECONDS));
            return result;
        }
    }

    private static JSONObject page(Object value) throws Exception {
        return new JSONObject().put(FIELD, value);
    }

    @Test
    public void canOpenAppAsksThePackageManagerForThePagesPackage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.reader";
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = installed.packageName;
        shadowOf(app.getPackageManager()).installPackage(installed);

        assertTrue(WebBridgeApi.canOpenApp(page("com.example.reader")));
        assertFalse(WebBridgeApi.canOpenApp(page("com.example.absent")));
        assertFalse(WebBridgeApi.canOpenApp(new JSONObject()));
        assertFalse(WebBridgeApi.canOpenApp(null));
    }

    @Test
    public void isAppInstalledOpensThePagesAddressAndAnswersWhetherItStarted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PageCall call = new PageCall();
        WebBridgeApi.isAppInstalled(app, page("reader://book/42"), call);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("reader://book/42"), started.getData());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(page(true).toString(), call.await());

        // an address no app takes, and no address at all: nothing starts, the page hears false
        shadowOf(app).checkActivities(true);
        PageCall refused = new PageCall();
        WebBridgeApi.isAppInstalled(app, page("reader://book/43"), refused);
        assertEquals(page(false).toString(), refused.await());
        PageCall empty = new PageCall();
        WebBridgeApi.isAppInstalled(app, new JSONObject(), empty);
        assertEquals(page(false).toString(), empty.await());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void notifyCompletionRunsTheModuleCallThenEndsTheCall() throws Exception {
        // the module call is the one the start registers (the main business service)
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PageCall call = new PageCall();
        WebBridgeApi.notifyCompletion(activity, call);
        assertEquals("{}", call.await());
    }

    @Test
    public void downloadFileFetchesThePagesAddressAndReportsTheFailureToWriteIt() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            byte[] body = new byte[20_000];
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/book.apk";
            PageCall call = new PageCall();
            WebBridgeApi.downloadFile(page(url), call);

            // the file name is read under the address's (hidden) name: it is the address, whose slashes name
            // folders that nothing creates, so the fetched file can't be written
            assertEquals(page(-1).toString(), call.await());
            assertEquals(1, requests.get());
            assertEquals(Collections.singletonList(page(0).toString()), call.progress);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void downloadFileWithoutAnAddressEndsTheCallAsFailed() throws Exception {
        PageCall call = new PageCall();
        WebBridgeApi.downloadFile(new JSONObject(), call);
        assertEquals(page(-1).toString(), call.await());
        assertTrue(call.progress.isEmpty());
    }

    @Test
    public void getFileListAnswersTheItemsWhoseApkIsThereAndValid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // one field per item here: its address, file name and folder are the same value
        File kept = savedFile("kept.apk");
        PackageInfo archive = new PackageInfo();
        archive.packageName = "com.example.kept";
        archive.applicationInfo = new ApplicationInfo();
        archive.applicationInfo.packageName = archive.packageName;
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(kept.getAbsolutePath(), archive);
        savedFile("broken.apk");

        JSONArray items = new JSONArray().put(page("kept.apk")).put(page("broken.apk")).put(page("missing.apk"));
        PageCall call = new PageCall();
        WebBridgeApi.getFileList(page(items), call);

        JSONArray listed = new JSONObject(call.await()).getJSONArray(FIELD);
        assertEquals(1, listed.length());
        assertEquals("kept.apk", listed.getJSONObject(0).getString(FIELD));
    }

    @Test
    public void getFileListEndsTheCallWhenThePageSendsNoListOrABadItem() throws Exception {
        PageCall none = new PageCall();
        WebBridgeApi.getFileList(new JSONObject(), none);
        assertEquals("{}", none.await());

        PageCall bad = new PageCall();
        WebBridgeApi.getFileList(page(new JSONArray().put("not an item")), bad);
        assertEquals("{}", bad.await());
    }

    private static File savedFile(String name) throws Exception {
        File dir = CacheDirectory.resolveCacheDir(name);
        assertTrue(dir.mkdirs() || dir.isDirectory());
        File file = new File(dir, CacheDirectory.withPrefix(name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }

    @Test
    public void showLoadingShowsThePagesImageAndDismissLoadingHidesIt() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingV2Dialog dialog = WebBridgeApi.showLoading(activity, null, page("http://127.0.0.1/loading.png"));
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        ViewGroup content = dialog.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof ImageView);
        // the cancel flag is read under the image's (hidden) name: an address is no "true"
        assertFalse(shadowOf(dialog).isCancelable());

        WebBridgeApi.dismissLoading(dialog);
        assertFalse(dialog.isShowing());
        // the page's next call shows the dialog it holds again
        assertSame(dialog, WebBridgeApi.showLoading(activity, dialog, null));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void storeCallsPutRemoveAndReadThePagesKey() throws Exception {
        MMKV store = MmkvManager.getInstance().getMmkv(FIELD);
        // the key and the value are read under one hidden name: the page's key is stored as its own value
        assertTrue(WebBridgeApi.hasPermission(page("night-mode")));
        assertEquals("night-mode", store.decodeString(FIELD + "night-mode", null));
        WebBridgeApi.saveConfig(page("night-mode"));
        assertFalse(store.containsKey(FIELD + "night-mode"));

        // what the store holds is the default (the same hidden name again): the app's preferences answer
        PreferenceStore.getAdPrefs(RuntimeEnvironment.getApplication()).putString(FIELD + "theme", "dark").commit();
        assertEquals("dark", WebBridgeApi.getSystemInfo(page("theme")));
        assertEquals("font", WebBridgeApi.getSystemInfo(page("font")));
    }

    @Test
    public void getBrightnessGivesTheWindowsOrTheSystemsLevelUnscaled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 200);
        assertEquals(200.0, WebBridgeApi.getBrightness(activity), 0.0);

        // a level is no length: it is neither divided by the screen density nor rounded
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = 0.5f;
        activity.getWindow().setAttributes(params);
        assertEquals(127.5, WebBridgeApi.getBrightness(activity), 0.001);
    }
}
