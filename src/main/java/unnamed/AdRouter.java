/*
 * Reads a JSON payload to set the SDK channel, store a pending extra and optionally start a
 * configured activity, then passes the raw payload to reflectively resolved handlers. The two
 * handler methods are looked up once in the static initializer, and each stays null if its lookup
 * throws. dispatchPayload tries them in order and calls AccessChecker.isAllowed only when neither
 * reports the payload as handled. The remaining helpers write optional Intent extras and build a
 * JSON string from a URL and a JSON parameter string.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class AdRouter {
    /**
     * A static method taking (Context, String), called with a null receiver; a null value means
     * lookup failed and the handler is skipped.
     */
    private static Method openMethod;
    /**
     * Tried only when openMethod is null, throws, or returns false.
     */
    private static Method fallbackMethod;

    static {
        try {
            openMethod = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, String.class);
        } catch (Exception e) {
        }
        // Each lookup has its own try, so a failure in the first does not prevent the second.
        try {
            fallbackMethod = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, String.class);
        } catch (Exception e) {
        }
    }

    public static void dispatchPayload(Context context, String payload) {
        long startTime = System.currentTimeMillis();
        boolean handled = false;
        try {
            // Any parse or config error in this block is swallowed by its own catch, so the
            // reflective handlers below still run.
            JSONObject json = new JSONObject(payload).optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (json != null) {
                String channel = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(channel)) {
                    AppSdk.setChannel(channel);
                }
                EventTracker.setPendingExtra(json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                boolean launchCompanion = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                // The activity starts only when the flag is true and the current config supplies a
                // class from initLibraries.
                if (launchCompanion && AppSdk.getCurrentConfig() != null && AppSdk.getCurrentConfig().initLibraries() != null) {
                    Intent intent = new Intent(context, AppSdk.getCurrentConfig().initLibraries());
                    // Needed because context may not be an Activity; starting an activity from a
                    // non-Activity context requires a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        } catch (Exception e) {
        }
        try {
            if (openMethod != null) {
                // The result is cast to Boolean: a non-Boolean result throws ClassCastException
                // and a null result fails on unboxing, and both are caught and treated as not
                // handled.
                Object result = openMethod.invoke(null, context, payload);
                handled = (Boolean) result;
            }
        } catch (Exception e) {
            handled = false;
        }
        if (!handled) {
            try {
                if (fallbackMethod != null) {
                    Object result = fallbackMethod.invoke(null, context, payload);
                    handled = (Boolean) result;
                }
            } catch (Exception e) {
            }
        }
        // Last fallback; its return value is ignored.
        if (!handled) {
            AccessChecker.isAllowed(context, payload);
        }
        // Elapsed time is a difference of two clock readings, and the line is printed only when it
        // exceeds this fixed constant.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303246L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void putOptionalExtras(Intent intent, String extraA, String extraB) {
        long startTime = System.currentTimeMillis();
        // extraB is written only when the intent exists and extraA is non-empty, so it never
        // appears alone.
        if (intent == null || TextUtils.isEmpty(extraA)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303246L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), extraA);
        if (!TextUtils.isEmpty(extraB)) {
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), extraB);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303246L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void putJsonExtra(Intent intent, JSONObject json) {
        long startTime = System.currentTimeMillis();
        if (intent != null && json != null) {
            // optString returns an empty string for a missing key, so the extra is written
            // whenever both arguments are non-null.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303246L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String buildJsonPayload(String url, String jsonParams) {
        long startTime = System.currentTimeMillis();
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            // If jsonParams is not valid JSON, the JSONException is printed and the result still
            // holds the URL entry put just before it.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new org.json.JSONObject(jsonParams));
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        String result = json.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303246L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
