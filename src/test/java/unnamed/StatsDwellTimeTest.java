package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystem;

/**
 * The lifecycle monitor made with a start configuration that names a target activity tracks the time spent
 * on it (SessionTracker): a SessionEvent after 60 s, then every 180 s, with the day's count of its visits (its
 * elapsed time is wall-clock time, which the test's looper clock does not move).
 */
@RunWith(RobolectricTestRunner.class)
public class StatsDwellTimeTest {
    private final BlockingQueue<SessionEvent> sessions = new LinkedBlockingQueue<>();

    @Subscribe
    public void onSession(SessionEvent event) {
        sessions.add(event);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /** The report that comes once {@code seconds} have passed, and not a second before. */
    private SessionEvent reportAfter(int seconds) throws InterruptedException {
        ShadowLooper.idleMainLooper(seconds - 1, TimeUnit.SECONDS);
        assertNull(sessions.poll(200, TimeUnit.MILLISECONDS));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return sessions.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void dwellReportsAtSixtySecondsThenEveryThreeMinutesWithTheDaysVisitsUntilTheAppStops() throws Exception {
        AdLoaderConfig config = AdLoaderConfig.builder().activityClass(Activity.class).build();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleMonitor(config));
        EventBus.getDefault().register(this);
        // the day's account refresh has already run: its answer goes to SessionGuard, whose flag has the same hidden
        // (empty) store name and key as SessionTracker's day count here, so it would read that int as a boolean
        RuntimeEnvironment.getApplication().getSharedPreferences("account_state", Context.MODE_PRIVATE).edit()
                .putLong("last_refresh", ShadowSystem.currentTimeMillis()).commit();

        ActivityController<Activity> target = Robolectric.buildActivity(Activity.class).setup();
        SessionEvent first = reportAfter(60);
        assertNotNull("reported after 60 s on the target", first);
        assertEquals("first visit of the day", 1, first.dailyCount);

        // a second visit of the target the same day; the running timer goes on
        ActivityController<Activity> again = Robolectric.buildActivity(Activity.class).setup();
        SessionEvent second = reportAfter(180);
        assertNotNull("then every 180 s", second);
        assertEquals(2, second.dailyCount);

        again.pause().stop();
        target.pause().stop();
        ShadowLooper.idleMainLooper(360, TimeUnit.SECONDS);
        assertNull("the app in the background: no more reports", sessions.poll(200, TimeUnit.MILLISECONDS));

        Robolectric.buildActivity(Activity.class).setup();
        assertNotNull("back in the foreground: reported again after 60 s", reportAfter(60));
    }
}
