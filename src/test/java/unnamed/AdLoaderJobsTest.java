package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The base loader's load result reaches the chain's listener (loading and showing an ad rest on it). */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderJobsTest {

    @Test
    public void aLoaderWhoseSourceFailsTellsItsListenerOnce() {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("1001");
        item.setAdPlatform("none");
        List<String> failures = new ArrayList<>();
        AdListener3 listener = new AdListener3() {
            @Override
            public void onAdFailed(String message) {
                failures.add(message);
            }
        };
        // the loader the chain builder falls back to when no SDK loader can be made for a source
        AdLoader loader = new ConfiguredAdLoader(RuntimeEnvironment.getApplication(), null, item, listener, null, "10");

        loader.load();

        assertEquals(1, failures.size());
        assertTrue(loader.isFailed());
        assertFalse(loader.isReady());
    }
}
