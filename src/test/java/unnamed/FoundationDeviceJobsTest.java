package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/** The device header and the device token after the Application's start, and the utility helpers that run in this tree. */
@RunWith(RobolectricTestRunner.class)
public class FoundationDeviceJobsTest {

    @Test
    public void deviceHeaderIsBuiltFromTheAppSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // every field name is a hidden string (empty here), so each field overwrites the one before it;
        // with a user agent, URL-encoding it stops at the hidden charset name: the settings' platform is the last field
        String agent = System.getProperty("http.agent");
        System.setProperty("http.agent", "Agent/1.0");
        try {
            JSONObject header = DeviceInfo3.buildDeviceInfo(app);
            assertEquals(1, header.length());
            assertEquals("android", header.getString(""));
        } finally {
            if (agent == null) {
                System.clearProperty("http.agent");
            } else {
                System.setProperty("http.agent", agent);
            }
        }

    }

    // with the device-info cache on, a first call without a context answers empty info, as it does without the cache
    @Test
    public void cachedDeviceInfoWithoutAContextIsEmpty() {
        DeviceInfoBuilder.setCacheEnabled(true);
        try {
            assertEquals(0, DeviceInfoBuilder.getDeviceInfo(null).length());
        } finally {
            DeviceInfoBuilder.setCacheEnabled(false);
        }
    }

    @Test
    public void deviceSlotRules() {
        // charToSlot: 1 + (c % 8) with a..f counted from 10; hashSlot: last three hex digits / 41 + 1
        assertEquals(1, RuleChecker.charToSlot('0'));
        assertEquals(3, RuleChecker.charToSlot('a'));
        assertEquals(8, RuleChecker.charToSlot('f'));
        assertEquals(777, RuleChecker.keySlot(""));
        assertEquals(8, RuleChecker.keySlot("00f"));
        assertEquals(100, RuleChecker.hashSlot("xfff"));
        assertEquals(1, RuleChecker.hashSlot("000"));
        assertEquals(1, RuleChecker.hashSlot("ff"));
        // slot 3 in band 2 (41..81): the first hex there whose last digit has slot 3 is 0x2a
        assertTrue(RuleChecker.findHexSuffix("32").endsWith("2a"));
    }

    @Test
    public void aesHelperEncryptsWithTheCallersAlgorithm() throws Exception {
        String key = "0123456789abcdef";
        String iv = "fedcba9876543210";
        String coded = AesHelper.getInstance().encrypt("token=42", key, iv, "AES/CBC/PKCS5Padding", "AES");
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key.getBytes(), "AES"),
                new javax.crypto.spec.IvParameterSpec(iv.getBytes()));
        assertEquals("token=42", new String(cipher.doFinal(android.util.Base64.decode(coded, android.util.Base64.NO_WRAP)), "UTF-8"));
        assertEquals("", AesHelper.getInstance().encrypt("", key, iv, "AES/CBC/PKCS5Padding", "AES"));
    }

    @Test
    public void idLatchCountsEachIdOnce() throws Exception {
        IdLatch latch = new IdLatch(2);
        latch.markDone(5);
        latch.markDone(5);
        assertEquals(false, latch.awaitTimeout(10, java.util.concurrent.TimeUnit.MILLISECONDS));
        latch.markDone(6);
        assertTrue(latch.awaitTimeout(10, java.util.concurrent.TimeUnit.MILLISECONDS));
    }

    @Test
    public void externalTextWriteReportsItsSuccess() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(FileUtils2.writeTextToExternal(app, "token", "k=1"));
        assertTrue(FileUtils2.appendTextToExternal(app, "token", "k=2", "\n"));
        assertEquals("k=1k=2\n", FileUtils2.readRawText(app, "token"));
    }

    @Test
    public void galleryImageIsSavedInTheAskedFormat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).requestedPermissions = new String[]{""};
        shadowOf(app).grantPermissions("");
        Robolectric.setupContentProvider(DebugToolsTest.DeviceMediaStore.class, "media");
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        FileUtils5.saveImageToGallery(app, bitmap, true, "shot", Bitmap.CompressFormat.JPEG);

        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        try (InputStream saved = app.getContentResolver().openInputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 0))) {
            assertArrayEquals(jpeg.toByteArray(), saved.readAllBytes());
        }
    }

    // each sampled decode of an image file closes the files it opens
    @Test
    public void sampledDecodesCloseTheirFiles() throws Exception {
        java.io.File image = java.io.File.createTempFile("shot", ".png");
        image.deleteOnExit();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(image)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        com.sun.management.UnixOperatingSystemMXBean os = (com.sun.management.UnixOperatingSystemMXBean)
                java.lang.management.ManagementFactory.getOperatingSystemMXBean();
        long open = os.getOpenFileDescriptorCount();
        for (int i = 0; i < 50; i++) {
            assertEquals(20, BitmapImageUtils.decodeSampledBitmap(image.getPath(), 20, 20).getWidth());
            assertEquals(20, BitmapUtils.decodeSampledBitmap(image.getPath(), 20, 20).getWidth());
        }
        assertTrue(os.getOpenFileDescriptorCount() - open < 10);
    }

    // the bottom inset is the navigation bar's height, not the status bar's
    @Test
    public void navigationBarHeightIsTheSystemsNavigationBar() {
        android.content.res.Resources system = android.content.res.Resources.getSystem();
        int navigationBar = system.getDimensionPixelSize(system.getIdentifier("navigation_bar_height", "dimen", "android"));
        assertEquals(navigationBar, StatusBarUtils2.getNavigationBarHeight(RuntimeEnvironment.getApplication().getResources()));
    }

    // the status bar's dimension is looked up under hidden names (empty here), so the lookup fails: the status bar
    // view gets no height, not match-parent
    @Test
    public void aFailedStatusBarLookupGivesTheBarViewNoHeight() {
        Application app = RuntimeEnvironment.getApplication();
        android.view.View bar = new android.view.View(app);
        new android.widget.FrameLayout(app).addView(bar, android.view.ViewGroup.LayoutParams.MATCH_PARENT, 30);
        DeviceInfo2.setViewHeightToStatusBar(app, bar);
        assertEquals(0, bar.getLayoutParams().height);
    }

    @Test
    public void dayCutoffIsSixteenHundredUtc() {
        long day = 20_000L * 86_400_000L;
        long hour = 3_600_000L;
        assertTrue(DateUtils3.isSameDayWithCutoff(day + 16 * hour, day + 86_400_000L + 15 * hour));
        assertEquals(false, DateUtils3.isSameDayWithCutoff(day + 15 * hour, day + 16 * hour));
        assertTrue(DateUtils3.isSameDayWithCutoff(day, day + 15 * hour + 59 * 60_000L));
        assertEquals("37", DateUtils3.minutesOfHour(day + 10 * hour + 37 * 60_000L + 20_000L));
    }

    // a plain Activity: observers bound one after another share one lifecycle fragment, so each unbind reaches its own
    @Test
    public void observersBoundToAPlainActivityAreAllUnbound() {
        org.robolectric.android.controller.ActivityController<android.app.Activity> screen =
                Robolectric.buildActivity(android.app.Activity.class).setup();
        java.util.List<String> heard = new java.util.ArrayList<>();
        androidx.lifecycle.LifecycleEventObserver first = (owner, event) -> heard.add("first " + event);
        androidx.lifecycle.LifecycleEventObserver second = (owner, event) -> heard.add("second " + event);
        LifecycleBinder.LifecycleRegistrar firstBinding = LifecycleBinder.bind(screen.get(), first);
        LifecycleBinder.unbind(LifecycleBinder.bind(screen.get(), second), second);
        LifecycleBinder.unbind(firstBinding, first);
        screen.pause().stop().destroy();
        assertEquals(java.util.Arrays.asList("first ON_CREATE", "first ON_START", "first ON_RESUME",
                "second ON_CREATE", "second ON_START", "second ON_RESUME"), heard);
    }
}
