/*
 * Sends custom analytics events through AppSdk.sendCustomEvent, each built as a JSONObject with
 * two properties: a string value and a boolean or long state. The higher-level helpers feed into
 * these senders: reportTimedLong forwards launchTime to reportLongEvent, and reportCombined logs
 * its arguments with AppLogger.info and then forwards success to reportBoolEvent. All methods are
 * static and share no state. Each one times itself and prints the elapsed milliseconds only when
 * they pass a fixed threshold.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter2 {
    /**
     * If a put throws JSONException, the stack trace is printed and the event is still sent with
     * whatever properties were added before the failure.
     */
    public static void reportBoolEvent(String value, boolean state) {
        long start = System.currentTimeMillis();
        JSONObject props = new JSONObject();
        try {
            props.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
            props.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), state);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppSdk.sendCustomEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), props);
        long end = System.currentTimeMillis();
        long duration = end - start;
        // The elapsed milliseconds are printed with a decoded suffix only when they exceed the
        // constant. The event has already been sent either way.
        if (duration > 1712557303340L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportLongEvent(String value, long state) {
        long start = System.currentTimeMillis();
        JSONObject props = new JSONObject();
        try {
            props.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
            props.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), state);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppSdk.sendCustomEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), props);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303340L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String labelForState(int value) {
        long start = System.currentTimeMillis();
        // Only a value of exactly 1 selects the first label. Zero, negative numbers and any other
        // value all get the second label.
        String stateStr = value == 1
                ? StringDecoder2.decode(new byte[]{}, new byte[]{})
                : StringDecoder2.decode(new byte[]{}, new byte[]{});
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303340L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return stateStr;
    }

    /**
     * success and type are unused here, so only launchTime reaches the event.
     */
    public static void reportTimedLong(boolean success, long launchTime, int type) {
        long start = System.currentTimeMillis();
        reportLongEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), launchTime);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303340L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * All three arguments go into one log message, but only success is sent as an event.
     * launchTime is logged and not reported.
     */
    public static void reportCombined(boolean success, int type, long launchTime) {
        long start = System.currentTimeMillis();
        AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + success + StringDecoder2.decode(new byte[]{}, new byte[]{}) + type
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + launchTime
        );
        reportBoolEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), success);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712557303340L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
