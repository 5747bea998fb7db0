package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stats activation runs only while the stored date is at most 55 days old (AppPrefs.isDateStale). */
@RunWith(RobolectricTestRunner.class)
public class StatsActivationTest {

    @Test
    public void activationDateGoesStaleAfter55Days() {
        storeDate(DateUtils2.addDays(new Date(), -55));
        assertFalse(AppPrefs.getInstance().isDateStale());

        storeDate(DateUtils2.addDays(new Date(), -56));
        assertTrue(AppPrefs.getInstance().isDateStale());

        PreferenceStore.getInstance(AppHelper.getContext()).putString(dateKey(), "").apply();
        assertTrue("no stored date counts as stale", AppPrefs.getInstance().isDateStale());
    }

    private static void storeDate(Date date) {
        PreferenceStore.getInstance(AppHelper.getContext()).putString(dateKey(), DateUtils2.formatDate(date)).apply();
    }

    /** The key AppPrefs reads the date under (a hidden-string call site, as in AppPrefs). */
    private static String dateKey() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
