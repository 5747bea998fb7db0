/*
 * Reads the input as JSON and, when one string field equals a fixed decoded value, starts the
 * activity class supplied by the current AdEnvironment config and reports the input as matched.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONObject;

public class LaunchActivityHandler extends BaseChainHandler {
    @Override
    public boolean matches(Context context, String input) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Any exception, including input that is not valid JSON or a failing startActivity, is
            // swallowed and leads to false.
            String optString = new JSONObject(input).optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(optString) && optString.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // A missing config or activity class skips the launch but still returns true,
                // because the field match alone decides the result.
                if (!(AdEnvironment.getCurrentConfig() == null || AdEnvironment.getCurrentConfig().initLibraries() == null)) {
                    Intent intent = new Intent(context, AdEnvironment.getCurrentConfig().initLibraries());
                    // Needed because context may not be an Activity, and Android requires a new
                    // task to start an activity from a non-Activity context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712557303247L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        } catch (Exception unused) {
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 <= 1712557303247L) {
            return false;
        }
        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }
}
