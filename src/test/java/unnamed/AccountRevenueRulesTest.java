package unnamed;

import static org.junit.Assert.assertEquals;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Rules of the daily ad revenue: the session's 24-hour window and reporting only a changed eCPM. */
@RunWith(RobolectricTestRunner.class)
public class AccountRevenueRulesTest {
    private static final long HOUR = 3_600_000L;

    @Test
    public void sessionRevenueIsReportedWithinADayOfTheSessionAndOnlyWhenItChanges() {
        UserService users = ClassRegistry.getInstance(UserService.class);
        RevenueRecorder recorder = new RevenueRecorder();
        AdLoader loader = new AdLoader(RuntimeEnvironment.getApplication(), null, null, null, null, "revenue") {
        };
        List<String> reported = new ArrayList<>();
        AdLoadListener.Callback2 report = new AdLoadListener.Callback2() {
            @Override
            public void onResult(String value) {
                reported.add(value);
            }
        };

        users.setSessionTime(System.currentTimeMillis() - 25 * HOUR);
        loader.setEcpm(2.0);
        recorder.reportAdRevenue(loader, report);
        // a session older than a day: nothing is reported nor counted
        assertEquals("[]", reported.toString());

        users.setSessionTime(System.currentTimeMillis() - 23 * HOUR);
        recorder.reportAdRevenue(loader, report);
        loader.setEcpm(0.0);
        recorder.reportAdRevenue(loader, report);
        loader.setEcpm(1.0);
        recorder.reportAdRevenue(loader, report);
        // accumulated revenue * 100 / 1000; a show that leaves it unchanged reports nothing
        assertEquals("[0.200, 0.300]", reported.toString());
    }
}
