package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * What the ad-source loader tests share: an activity whose content is the slot's container, the caller's listener
 * noting the events it hears, a position item, a slot and an ad source that is none of the networks.
 */
abstract class AdSourceLoaderTestBase {

    protected Activity activity;
    protected FrameLayout container;
    protected final List<String> events = new ArrayList<>();

    protected final AdListener3 listener = new AdListener3() {
        @Override
        public void onAdLoaded() {
            events.add("loaded");
        }

        @Override
        public void onAdFailed(String message) {
            events.add("failed");
        }

        @Override
        public void onAdShow() {
            events.add("shown");
        }

        @Override
        public void onAdReward() {
            events.add("reward");
        }

        @Override
        public void onAdClosed() {
            events.add("closed");
        }
    };

    @Before
    public void openContainer() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    protected static PositionConfigBean.PositionConfigItem item(int adType) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(adType);
        item.setAdId("9002");
        return item;
    }

    protected AdSlotState slot() {
        AdSlotState slot = new AdSlotState();
        slot.setContainer(container);
        return slot;
    }

    /** An ad source that is neither of the networks under test. */
    protected static AbstractLoader otherSource() {
        return new AbstractLoader() {
            @Override
            public String getMessage() {
                return "other";
            }

            @Override
            public void doLoad(Context context, AdLoaderConfig config) {
            }
        };
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
