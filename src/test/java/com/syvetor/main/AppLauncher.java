package com.syvetor.main;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvetor.answer.permission.AnswerCheckPermissionActivity;

import localserver.LocalApiServer;
import unnamed.StatsConsentHost;
import unnamed.StoragePermissionHelper2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The host's part of the start (run by the README's start command, not by the test run): Robolectric boots
 * the manifest's Application, this starts the launcher activity, lets the app's own flow run for a while,
 * prints the view tree on screen and saves a screenshot to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    private static LocalApiServer server;

    /** Runs before Robolectric creates the Application, so the app starts with its settings in place. */
    @BeforeClass
    public static void startServer() throws Exception {
        // the app's own servers: the local stand-in, which the app's server setting points at
        server = new LocalApiServer();
        System.setProperty("app.server.url", server.start(0));
    }

    @Test
    public void launch() throws Exception {
        // the answer page's address (its stand-in plays the page) and a host that plays every clip
        System.setProperty(MainActivity.ANSWER_URL, System.getProperty(MainActivity.ANSWER_URL, "http://localhost/answer/index.html"));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the user agrees to the privacy consent
        StatsConsentHost.agree();
        // the user allows what the start permission screen asks
        Intent asked = shadowOf(activity.getApplication()).getNextStartedActivity();
        if (asked != null && AnswerCheckPermissionActivity.class.getName().equals(asked.getComponent().getClassName())) {
            StoragePermissionHelper2.requestPhoneStatePermission(Robolectric.buildActivity(AnswerCheckPermissionActivity.class, asked).get());
        }
        long seconds = Long.getLong("launch.seconds", 5);
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Application: " + activity.getApplication().getClass().getName());
        System.out.println("On screen (" + activity.getClass().getName() + "):");
        print(root, "  ");
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        try {
            root.draw(new Canvas(bitmap));
            File out = new File(System.getProperty("launch.screenshot", "target/screen.png"));
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("Screenshot: " + out.getAbsolutePath());
        } catch (RuntimeException drawFailed) {
            // a view of the app that paints with a hidden colour name (empty here) fails to draw
            System.out.println("Screenshot not drawn: " + drawFailed + " at " + drawFailed.getStackTrace()[drawFailed.getStackTrace().length > 3 ? 3 : 0]);
        }
        System.out.println("Requests the app sent to its servers: " + server.getReceived().size());
        server.stop();
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
