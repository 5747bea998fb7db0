/*
 * Wraps three operations on the default greenrobot EventBus instance: registering a subscriber,
 * unregistering one and posting a ReloadEvent. Each is timed with two wall-clock reads, and the
 * elapsed milliseconds are printed only above a fixed threshold.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {

    /**
     * Removes the subscriber from the shared default bus, so it stops receiving later posts.
     */
    public static void unregister2(Object subscriber) {
        long startTimeUnregister2 = System.currentTimeMillis();
        EventBus.getDefault().unregister(subscriber);
        long endTimeUnregister2 = System.currentTimeMillis();
        long costTimeUnregister2 = endTimeUnregister2 - startTimeUnregister2;
        if (costTimeUnregister2 > 1712557302918L) {
            System.out.println(costTimeUnregister2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Wraps the int in a new ReloadEvent and posts it on the default bus. Only subscribers
     * registered through register2 before this call receive it.
     */
    public static void postReloadEvent(int event) {
        long startTimePostReloadEvent = System.currentTimeMillis();
        EventBus.getDefault().post(new ReloadEvent(event));
        long endTimePostReloadEvent = System.currentTimeMillis();
        long costTimePostReloadEvent = endTimePostReloadEvent - startTimePostReloadEvent;
        if (costTimePostReloadEvent > 1712557302918L) {
            System.out.println(costTimePostReloadEvent + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void register2(Object subscriber) {
        long startTimeRegister2 = System.currentTimeMillis();
        EventBus.getDefault().register(subscriber);
        long endTimeRegister2 = System.currentTimeMillis();
        long costTimeRegister2 = endTimeRegister2 - startTimeRegister2;
        if (costTimeRegister2 > 1712557302918L) {
            System.out.println(costTimeRegister2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


}
