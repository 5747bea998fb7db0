/*
 * Gives EventBus a prebuilt table of subscriber methods, so it can register SplashScreen and
 * MainActivity without scanning them. A static map from subscriber class to SubscriberInfo is
 * filled once during class initialization, and getSubscriberInfo reads it.
 */
package unnamed;

import com.syvetor.main.MainActivity;
import com.syvetor.main.view.SplashScreen;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class SubscriberIndex implements SubscriberInfoIndex {
    /**
     * Written only in the static block, so reads after class initialization see the complete map
     * without locking. Putting the same class twice would keep only the later entry.
     */
    private static final Map<Class<?>, SubscriberInfo> subscriberInfos = new HashMap<>();

    static {

        // The true argument asks EventBus to also check the superclass for subscriber methods.
        putSubscriberInfo(new SimpleSubscriberInfo(SplashScreen.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), SplashEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // Entries ending in 0, true are sticky with priority 0. The three-argument entries default
        // to priority 0 and are not sticky. So only the BannerEvent, ExitEvent, TimerEvent and
        // PermissionEvent handlers receive the latest sticky event when MainActivity registers.
        putSubscriberInfo(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), BannerEvent.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), CloseEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), ExitEvent.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdLoadEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), TimerEvent.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}), PermissionEvent.class, ThreadMode.MAIN, 0, true),
        }));

    }

    private static void putSubscriberInfo(SubscriberInfo subscriberInfo) {
        subscriberInfos.put(subscriberInfo.getSubscriberClass(), subscriberInfo);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        SubscriberInfo info = subscriberInfos.get(subscriberClass);
        if (info != null) {
            try {
                // EventBus looks each method up by the name given here; where that fails it must search the class itself
                info.getSubscriberMethods();
            } catch (EventBusException e) {
                // One unresolvable method drops every method of the class from the index, not just
                // that one.
                return null;
            }
            return info;
        } else {
            return null;
        }
    }
}
