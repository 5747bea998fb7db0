/*
 * Subscribes this test to the default EventBus, records each StateChangeEvent state in order, and
 * starts and stops two activities to check when foreground and background are reported. The
 * subscription is removed after each test because the bus is shared across the process.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The Application registers the activity lifecycle monitor; it knows the current activity and posts
 * StateChangeEvent 1 when the first activity starts and 2 when the last one stops.
 */
@RunWith(RobolectricTestRunner.class)
public class StatsForegroundTest {
    private final List<Integer> states = new ArrayList<>();

    @Subscribe
    public void onStateChange(StateChangeEvent event) {
        states.add(event.state);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void foregroundOnFirstStartBackgroundOnLastStopAndTheCurrentActivity() {
        EventBus.getDefault().register(this);
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        // The current activity follows the most recently set-up activity.
        assertSame(first.get(), ActivityLifecycleMonitor.getCurrentActivity());
        assertEquals(Arrays.asList(1), states);

        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        assertSame(second.get(), ActivityLifecycleMonitor.getCurrentActivity());
        first.pause().stop();
        // Background is posted only when no started activity remains, so stopping one of two
        // changes nothing.
        assertEquals("one activity still started: still in the foreground", Arrays.asList(1), states);
        second.pause().stop();
        assertEquals(Arrays.asList(1, 2), states);

        second.destroy();
        // Once the last current activity is destroyed, none is reported, even though the first
        // activity still exists in its stopped state.
        assertNull(ActivityLifecycleMonitor.getCurrentActivity());
        first.start();
        // Restarting the stopped activity alone makes the first start again and posts a new 1.
        assertEquals("back in the foreground", Arrays.asList(1, 2, 1), states);
    }
}
