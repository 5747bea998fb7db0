/*
 * Robolectric tests that run the app's foundation jobs against the Application the runner starts,
 * and check what each job leaves behind: a channel string, version facts, key-value values kept
 * across a re-init, a debug property falling back to its default, the cache dir's size and
 * clearing, an asset found by URL path, and a crash report file. setUp clears the static channel
 * cache so each test resolves the channel afresh. Several tests write files into the app's cache
 * dir, which they all share.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Environment;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.crashreport.ReportingInteractionMode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Foundation jobs (channel, device facts, key-value stores, debug overrides, cache, crash reporter), run after the
 * manifest's Application has filled the holders.
 */
@RunWith(RobolectricTestRunner.class)
public class FoundationJobsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // getChannel's result is kept in this static field, so without clearing it an earlier
        // test's channel would answer here.
        ChannelManager.channel = null;
    }

    private ApplicationInfo appInfo() {
        // The shadow's stored package info is edited in place, so later package manager lookups
        // see the changed metaData and sourceDir.
        return shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
    }

    @Test
    public void channelComesFromTheManifestElseFromTheApkElseTheDefault() throws Exception {
        ApplicationInfo info = appInfo();
        info.metaData = new Bundle();
        info.metaData.putString(ManifestChannelReader.META_KEY, "1207");
        assertEquals("1207", ChannelManager.getChannel(app));

        // no manifest value: the channel entry of the APK is read; no number in it gives the default channel
        info.metaData = null;
        // Cleared again, or the "1207" resolved just above would be returned without reading the
        // APK.
        ChannelManager.channel = null;
        File apk = new File(app.getCacheDir(), "base.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            // The APK gets a single unrelated entry, so it holds no channel data at all.
            zip.putNextEntry(new ZipEntry("res"));
            zip.closeEntry();
        }
        info.sourceDir = apk.getAbsolutePath();
        // Both the package manager's copy and the context's own ApplicationInfo point at the new
        // APK, whichever one the reader looks up.
        app.getApplicationInfo().sourceDir = apk.getAbsolutePath();
        assertEquals(String.valueOf(Constants5.DEFAULT_CHANNEL), ChannelManager.getChannel(app));
    }

    @Test
    public void deviceFactsReadTheInstalledPackage() {
        assertEquals("1.0.0", DeviceUtils.getVersionName(app));
        assertEquals(1, AppUtils.getVersionCode(app, app.getPackageName()));
        // A package that is not installed gives -1 rather than an exception.
        assertEquals(-1, AppUtils.getVersionCode(app, "not.installed"));
    }

    @Test
    public void mmkvTextsSurviveANewProcess() {
        MmkvManager.getInstance().init();
        AppPrefs.getInstance().saveMmkvString("first");
        // The second write replaces the first value, so only the latest one may come back after
        // the re-init.
        AppPrefs.getInstance().setMmkvString("second");
        MmkvManager.getInstance().init(); // a new process reads the stores back from the files dir
        assertEquals("second", AppPrefs.getInstance().readMmkvValue());
    }

    @Test
    public void debugOverridesAnswerTheDefaultOutsideDebugBuilds() {
        MediaStoreSettings.getInstance().putProperty("channel", "99");
        // Outside debug builds the stored "99" is ignored and the caller's default comes back.
        assertEquals("dflt", MediaStoreSettings.getInstance().getProperty("channel", "dflt"));
    }

    @Test
    public void cacheSizeCountsTheCacheDirAndClearingEmptiesIt() throws Exception {
        CacheManager cache = new CacheManager();
        File dir = app.getCacheDir();
        // Files from other tests (such as the APKs) are removed first, so the size counts only the
        // blob written next.
        for (File f : dir.listFiles()) {
            f.delete();
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, "blob"))) {
            out.write(new byte[2048]);
        }
        // 2048 bytes give "2.00", that is 2048 / 1024 shown with two decimals.
        assertEquals("2.00", cache.getCacheSize(app));
        // cleared through the cache service that the start registers
        ComponentManager.Companion.getInstance().getCacheService().clearCache();
        // An empty dir is shown as "0.0", not in the two-decimal form above.
        assertEquals("0.0", cache.getCacheSize(app));
    }

    @Test
    public void cachedAssetPathOpensTheFileTheUrlNames() throws Exception {
        // packaged pages with the same file name at their root and in a subfolder
        File apk = new File(app.getCacheDir(), "pages.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/web/a.js"));
            zip.write("root".getBytes());
            zip.putNextEntry(new ZipEntry("assets/web/sub/a.js"));
            zip.write("sub".getBytes());
        }
        // An AssetManager holding only this APK, handed in through the wrapper, so AssetPathCache
        // reads these pages and not the app's own assets.
        AssetManager assets = new AssetManager();
        assets.addAssetPath(apk.getPath());
        AssetPathCache cache = AssetPathCache.getInstance().setAssetDir("web").setUseCache(true).init(new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        });
        // The assets under "web" are indexed here, before open2 is asked for any URL.
        AssetPathCache.scanAssets(cache, "web");
        try (InputStream in = cache.open2("http://localhost/sub/a.js")) {
            // "sub" proves that the URL path picks web/sub/a.js and not the root file with the
            // same name.
            assertEquals("sub", new String(in.readAllBytes()));
        }
    }

    @Test
    public void crashHandlerIsInstalledAndWritesTheReportFile() throws Exception {
        // The handler must already be the thread default, installed during the app's start and not
        // by this test.
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        File ext = Environment.getExternalStorageDirectory();
        String prefix = ext.getName() + app.getPackageName();
        // Reports written before this moment are ignored through the stamp check below.
        long before = System.currentTimeMillis();
        CrashHandler.getInstance().handleException(new IllegalStateException("boom-62"), ReportingInteractionMode.SILENT);
        File report = null;
        for (File f : ext.getParentFile().listFiles()) {
            String name = f.getName();
            // A report is a file beside the external dir whose name is that dir's name plus the
            // package name plus a millisecond stamp no earlier than the call.
            if (f.isFile() && name.startsWith(prefix) && Long.parseLong(name.substring(prefix.length())) >= before) {
                report = f;
            }
        }
        // the report's keys, charset and line format are hidden strings, so only the file itself is checked
        assertNotNull(report);
    }
}
