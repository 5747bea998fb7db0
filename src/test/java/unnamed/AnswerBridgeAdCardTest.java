package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.syvetor.answer.R;
import com.syvetor.answer.a.style.CPOnSPage2;
import com.syvetor.answer.permission.AnswerCheckPermissionActivity;
import com.syvetor.answer.web.VideoQuanWebView;
import com.syvetor.main.MainActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

/**
 * The answer page's in-page ad card (showSplashInnerA / hideSplashInnerA / preloadSplashInnerA), on the
 * page the start opens, through the ad service the start registered. No ad fills the card here: its load stops in the
 * ad core at the first ad event after the consent (README, privacy consent), so the card's time-out ends it and the
 * page is told. The preload asks the app's servers (a loopback port that never answers) for the slot's strategy.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerBridgeAdCardTest {

    /** What the page's slot id and time-out are read under (hidden names, empty here). */
    private static final String HIDDEN = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private VideoQuanWebView web;
    private DWebView page;
    private ViewGroup splash;
    private final List<Object> progress = new ArrayList<>();
    private SilentServer server;

    private final CompletionHandler<Object> handler = new CompletionHandler<Object>() {
        @Override
        public void complete(Object retValue) {
            progress.add("complete " + retValue);
        }

        @Override
        public void complete() {
            progress.add("complete");
        }

        @Override
        public void setProgressData(Object value) {
            progress.add(value);
        }
    };

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        System.setProperty(MainActivity.ANSWER_URL, "http://localhost/answer/index.html");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StatsConsentHost.agreeOnce();
        Intent started = shadowOf(app).getNextStartedActivity();
        StoragePermissionHelper2.requestPhoneStatePermission(
                Robolectric.buildActivity(AnswerCheckPermissionActivity.class, started).get());
        ShadowLooper.idleMainLooper();
        web = (VideoQuanWebView) activity.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
        page = web.getWebView();
        splash = web.getSplashContainer();
        server = new SilentServer();
        System.setProperty("app.server.url", server.url());
    }

    @After
    public void tearDown() throws IOException {
        System.clearProperty(MainActivity.ANSWER_URL);
        System.clearProperty("app.server.url");
        server.close();
    }

    private CPOnSPage2 card() {
        for (int i = 0; i < splash.getChildCount(); i++) {
            if (splash.getChildAt(i) instanceof CPOnSPage2) {
                return (CPOnSPage2) splash.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void showSplashInnerAShowsTheCardWithThePagesHeaderAndTellsThePageItsAdsEnd() throws Exception {
        JSONObject bean = new JSONObject().put("title", "Bonus round").put("desc", "<b>watch</b>")
                .put("progressTimeMillis", 3000).put(HIDDEN, "slot-7");
        page.callNative("showSplashInnerA", bean, handler);
        ShadowLooper.idleMainLooper();

        // the card lies over the page with the page's header
        CPOnSPage2 card = card();
        assertEquals(View.VISIBLE, splash.getVisibility());
        TextView title = card.findViewById(R.id.custom_view).findViewById(R.id.title_tv);
        assertEquals("Bonus round", title.getText().toString());
        assertEquals(0, progress.size());

        // its ad gets no fill: by the page's time-out (5 s without one) the page is told once and the card takes
        // itself away
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(1, progress.size());
        assertNull(card());
    }

    @Test
    public void hideSplashInnerATakesTheCardAwaySoTheNextShowBuildsANewOne() throws Exception {
        // (the header's progress is short: the test clock runs its animation to the end at once)
        JSONObject bean = new JSONObject().put("title", "T").put("progressTimeMillis", 1).put(HIDDEN, "slot-7");
        page.callNative("showSplashInnerA", bean, handler);
        ShadowLooper.idleMainLooper();
        CPOnSPage2 first = card();
        page.callNative("hideSplashInnerA", new JSONObject(), null);
        page.callNative("showSplashInnerA", bean, handler);
        ShadowLooper.idleMainLooper();
        assertNull(first.getParent());
        assertNotSame(first, card());
        // each show loaded its own ad, whose end the page hears
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(2, progress.size());
    }

    @Test
    public void preloadSplashInnerAAsksTheAppsServerForThePagesSlotAndShowsNothing() throws Exception {
        page.callNative("preloadSplashInnerA", new JSONObject().put(HIDDEN, "slot-9"), null);
        for (int tries = 0; !server.sent().contains("slot-9") && tries < 100; tries++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(1, server.requests());
        assertTrue(server.sent().contains("slot-9"));
        assertNull(card());
    }
}
