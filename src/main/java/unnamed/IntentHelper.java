/*
 * Opens a settings screen chosen by comparing Build.MANUFACTURER with a series of decoded names,
 * each mapped to its own component or action. A manufacturer that matches none of them gets an
 * action plus a URI built from this app's package name. After the screen starts,
 * AppRestarter.restartApp is called. Any exception along the way falls back to starting one
 * decoded action instead.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

public class IntentHelper {

    /**
     * 根据设备制造商打开对应的设置页面
     * @param context 应用上下文
     */
    public static void openManufacturerSettings(Context context) {

        Intent intent = new Intent();

        try {

            // The flag is needed because the context may not be an Activity, and starting an
            // activity from a non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            Log.e(StringDecoder4.decode(new byte[]{}, new byte[]{}), StringDecoder4.decode(new byte[]{}, new byte[]{}) + getManufacturer());

            // Comparisons use case-sensitive equals against the raw manufacturer string, and only
            // the first matching branch runs.
            if (getManufacturer().equals(StringDecoder4.decode(new byte[]{}, new byte[]{}))) {

                intent.setComponent(new ComponentName(StringDecoder4.decode(new byte[]{}, new byte[]{}), StringDecoder4.decode(new byte[]{}, new byte[]{})));

            } else if (getManufacturer().equals(StringDecoder4.decode(new byte[]{}, new byte[]{}))) {

                intent.setAction(StringDecoder4.decode(new byte[]{}, new byte[]{}));

            } else if (getManufacturer().equals(StringDecoder4.decode(new byte[]{}, new byte[]{}))) {

                // ComponentName.unflattenFromString returns null for a string without a '/', which
                // leaves the intent with no component.
                intent.setComponent(ComponentName.unflattenFromString(StringDecoder4.decode(new byte[]{}, new byte[]{})));

            } else if (getManufacturer().equals(StringDecoder4.decode(new byte[]{}, new byte[]{}))) {

                intent.setComponent(ComponentName.unflattenFromString(StringDecoder4.decode(new byte[]{}, new byte[]{})));

            } else if (getManufacturer().equals(StringDecoder4.decode(new byte[]{}, new byte[]{}))) {

                intent.setComponent(ComponentName.unflattenFromString(StringDecoder4.decode(new byte[]{}, new byte[]{})));

            } else if (getManufacturer().equals(StringDecoder4.decode(new byte[]{}, new byte[]{}))) {

                intent.setComponent(ComponentName.unflattenFromString(StringDecoder4.decode(new byte[]{}, new byte[]{})));

            } else if (getManufacturer().equals(StringDecoder4.decode(new byte[]{}, new byte[]{}))) {

                intent.setComponent(ComponentName.unflattenFromString(StringDecoder4.decode(new byte[]{}, new byte[]{})));

            } else if (getManufacturer().equals(StringDecoder4.decode(new byte[]{}, new byte[]{}))) {

                intent.setComponent(new ComponentName(StringDecoder4.decode(new byte[]{}, new byte[]{}), StringDecoder4.decode(new byte[]{}, new byte[]{})));

            } else {
                Log.e(StringDecoder4.decode(new byte[]{}, new byte[]{}), StringDecoder4.decode(new byte[]{}, new byte[]{}));
                intent.setAction(StringDecoder4.decode(new byte[]{}, new byte[]{}));
                // The URI has a decoded scheme, the package name as its scheme-specific part, and
                // no fragment.
                intent.setData(Uri.fromParts(StringDecoder4.decode(new byte[]{}, new byte[]{}), context.getPackageName(), (String) null));
            }

            context.startActivity(intent);

            // The restart is reached only if startActivity did not throw; an exception from either
            // call goes to the fallback.
            AppRestarter.restartApp(context, StringDecoder4.decode(new byte[]{}, new byte[]{}));

        } catch (Exception e) {

            Log.e(StringDecoder4.decode(new byte[]{}, new byte[]{}), e.getLocalizedMessage());

            // The fallback sits inside the catch block, so if starting it also fails, that
            // exception leaves this method.
            Intent fallbackIntent = new Intent(StringDecoder4.decode(new byte[]{}, new byte[]{}));
            fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(fallbackIntent);

        }

    }

    /**
     * 获取设备制造商
     */
    public static String getManufacturer() {

        // The value is returned as is, without trimming or case changes.
        return Build.MANUFACTURER;
    }

}
