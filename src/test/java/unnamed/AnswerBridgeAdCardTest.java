package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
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
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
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
 * C11/C12: the answer page's in-page ad card (showSplashInnerA / hideSplashInnerA / preloadSplashInnerA), on the
 * page the start opens. The card's ad goes through the app's ad service, whose sources register under hidden
 * (empty) names, so no ad fills it here: the ad ends in a failure, which the page is told of.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerBridgeAdCardTest {

    /** What the page's slot id and time-out are read under (hidden names, empty here). */
    private static final String HIDDEN = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private VideoQuanWebView web;
    private DWebView page;
    private ViewGroup splash;
    private final List<Object> progress = new ArrayList<>();
    /** The ad requests the app hands its ad service, and the card on the page at that moment. */
    private final List<AdRequest> asked = new ArrayList<>();
    private final List<CPOnSPage2> shownWith = new ArrayList<>();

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
    public void setUp() throws InterruptedException {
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
        // the ad service the start registered, watched: each request it is handed is noted, then it does its work
        ComponentManager services = ComponentManager.Companion.getInstance();
        ComponentManager.AdService adService = services.getAdService();
        services.register(ComponentManager.AdService.class, (ComponentManager.AdService) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {ComponentManager.AdService.class}, (proxy, method, args) -> {
                    if (method.getName().equals("createAd")) {
                        asked.add((AdRequest) args[0]);
                        shownWith.add(card());
                    }
                    try {
                        return method.invoke(adService, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }));
    }

    @After
    public void tearDown() {
        System.clearProperty(MainActivity.ANSWER_URL);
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
    public void showSplashInnerAShowsTheCardWithTheAdOfThePagesSlotAndTellsThePageItsEnd() throws Exception {
        JSONObject bean = new JSONObject().put("title", "Bonus round").put("desc", "<b>watch</b>")
                .put("progressTimeMillis", 3000).put(HIDDEN, "slot-7");
        page.callNative("showSplashInnerA", bean, handler);
        ShadowLooper.idleMainLooper();

        // the card lies over the page with the page's header, and its ad slot asks the ad service for the page's slot
        assertEquals(1, asked.size());
        CPOnSPage2 card = shownWith.get(0);
        assertEquals(View.VISIBLE, splash.getVisibility());
        TextView title = card.findViewById(R.id.custom_view).findViewById(R.id.title_tv);
        assertEquals("Bonus round", title.getText().toString());
        assertEquals("slot-7", asked.get(0).getPositionId());
        assertSame(card.findViewById(R.id.fl_container), asked.get(0).getContainer());

        // no source fills it: by the page's time-out (5 s without one) the ad has failed once, the page is told
        // and the card takes itself away
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(1, progress.size());
        assertNull(card());
    }

    @Test
    public void hideSplashInnerATakesTheCardAwaySoTheNextShowBuildsANewOne() throws Exception {
        JSONObject bean = new JSONObject().put("title", "T").put(HIDDEN, "slot-7");
        page.callNative("showSplashInnerA", bean, handler);
        page.callNative("hideSplashInnerA", new JSONObject(), null);
        page.callNative("showSplashInnerA", bean, handler);
        ShadowLooper.idleMainLooper();
        assertEquals(2, asked.size());
        assertNotSame(shownWith.get(0), shownWith.get(1));
        assertTrue(shownWith.get(0).getParent() == null);
    }

    @Test
    public void preloadSplashInnerAAsksTheAdServiceForThePagesSlotAndShowsNothing() throws Exception {
        page.callNative("preloadSplashInnerA", new JSONObject().put(HIDDEN, "slot-9"), null);
        ShadowLooper.idleMainLooper();
        assertEquals(1, asked.size());
        assertEquals("slot-9", asked.get(0).getPositionId());
        assertNull(card());
    }
}
