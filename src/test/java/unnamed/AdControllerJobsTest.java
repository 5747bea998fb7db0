package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * AD6, the app's façade: AdController asks the ad service for the ad of a position and loads it with a timeout.
 * When the timeout comes first the caller hears an error, and the ad's late result is dropped once; a result in
 * time cancels the timeout. The ad core behind the service is stood in for by an ad that only counts its loads;
 * its events come in through the request's listener, where the ad core sends them.
 */
@RunWith(RobolectricTestRunner.class)
public class AdControllerJobsTest {

    static class CountingAd extends AdItem {
        int loads;

        CountingAd(AdRequest request) {
            super(request);
        }

        @Override public void load() { loads++; }
        @Override public void show(Activity activity) { }
        @Override public void present(Activity activity) { }
        @Override public void display() { }
        @Override public void close() { }
    }

    static class Caller extends AdListener4 {
        final List<String> heard = new ArrayList<>();

        @Override public void onAdShowed() { heard.add("shown"); }
        @Override public void onAdFailed(String errMsg) { heard.add("failed:" + errMsg); }
    }

    private CountingAd ad;

    @Before
    public void provideAdService() {
        ComponentManager.Companion.getInstance().register(ComponentManager.AdService.class, new ComponentManager.AdService() {
            @Override public void setup(Application application, boolean preInit) { }
            @Override public void setOaid(String oaid) { }
            @Override public int getSDKVersionCode() { return 0; }
            @Override public String getSDKVersionName() { return ""; }
            @Override public void init(Application application, InitCallback callback) { }
            @Override public void start(Application application, InitCallback callback) { }
            @Override public AdItem createAd(AdRequest request) {
                ad = new CountingAd(request);
                return ad;
            }
        });
    }

    @After
    public void tearDown() {
        ComponentManager.Companion.getInstance().register(ComponentManager.AdService.class, null);
    }

    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void timeoutReportsAnErrorAndDropsTheLateResultOnce() {
        Caller caller = new Caller();
        AdController controller = new AdController(RuntimeEnvironment.getApplication(), "pos-1", caller);
        assertEquals("pos-1", ad.getRequest().getPositionId());

        controller.loadWithTimeout(3000);
        assertEquals(1, ad.loads);
        wait(2999);
        assertEquals("[]", caller.heard.toString());
        wait(1);
        assertEquals(1, caller.heard.size());
        assertEquals(true, caller.heard.get(0).startsWith("failed:"));

        // the ad core's late answer after the timeout is dropped, once
        ad.getRequest().getCallback().onAdError("late no fill");
        assertEquals(1, caller.heard.size());
        ad.getRequest().getCallback().onAdShown();
        assertEquals("shown", caller.heard.get(1));
    }

    @Test
    public void resultInTimeCancelsTheTimeout() {
        Caller caller = new Caller();
        AdController controller = new AdController(RuntimeEnvironment.getApplication(), "pos-2", caller);

        controller.loadWithTimeout(3000);
        wait(1000);
        ad.getRequest().getCallback().onAdShown();
        wait(5000);
        assertEquals("[shown]", caller.heard.toString());

        // a new load arms a new timeout, and an error in time cancels it too
        controller.loadWithTimeout(3000);
        ad.getRequest().getCallback().onAdError("no fill");
        wait(5000);
        assertEquals("[shown, failed:no fill]", caller.heard.toString());
        assertEquals(2, ad.loads);
    }
}
