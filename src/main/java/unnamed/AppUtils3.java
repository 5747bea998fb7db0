package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Utils to work with apps
 */
public class AppUtils3
{
    /*
     * Cached TimeStamp
     */
    private static long cachedFirstInstallTime = 0;
    
    /**
     * Reads a String from a static method looked up by reflection.
     * Used as the last fallback for the process name.
     */
    @SuppressWarnings({"JavaReflectionMemberAccess",
                       "PrivateApi"})
    public static String getReflectedValue()
    {
        long startTime = System.currentTimeMillis();
        String result = null;
        try
        {
            Class<?> cls = java.lang.Class.forName(StringDecoder2.decode(new byte[] {},new byte[] {}),
                                                   false,
                                                   Application.class.getClassLoader());
            Method declaredMethod = cls.getDeclaredMethod(StringDecoder2.decode(new byte[] {},new byte[] {}));
            declaredMethod.setAccessible(true);
            Object invoke = declaredMethod.invoke(null);
            if (invoke instanceof String)
            {
                result = (String)invoke;
            }
        }
        catch (Throwable e)
        {
        }
        
        long stopTime = System.currentTimeMillis();
        long time = stopTime - startTime;
        if (time > 1712557302962L)
        {
            System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
        }
        return result;
    }
    
    /**
     * Get external storage path.
     *
     * @return External storage path or NULL.
     */
    public static String getExternalStoragePath()
    {
        long startTime = System.currentTimeMillis();
        if (Environment.getExternalStorageState().equalsIgnoreCase(StringDecoder2.decode(new byte[] {},new byte[] {})))
        {
            String path = Environment.getExternalStorageDirectory().toString();
            long stopTime = System.currentTimeMillis();
            long time = stopTime - startTime;
            if (time > 1712557302962L)
            {
                System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
            }
            return path;
        }
        else
        {
            long stopTime = System.currentTimeMillis();
            long time = stopTime - startTime;
            if (time > 1712557302962L)
            {
                System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
            }
            return null;
        }
    }
    
    /**
     * Get the icon for an application.
     *
     * @param context Context object.
     * @param appInfo ApplicationInfo object.
     * @return Icon Drawable object or null
     */
    public static Drawable getAppIcon(Context context, ApplicationInfo appInfo)
    {
        long startTime = System.currentTimeMillis();
        if (context != null && appInfo != null)
        {
            PackageManager pm = context.getPackageManager();
            Drawable drawable = appInfo.loadIcon(pm);
            long stopTime = System.currentTimeMillis();
            long time = stopTime - startTime;
            if (time > 1712557302962L)
            {
                System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
            }
            return drawable;
        }
        long stopTime = System.currentTimeMillis();
        long time = stopTime - startTime;
        if (time > 1712557302962L)
        {
            System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
        }
        return null;
    }
    
    /**
     * Get launch intent from a package name.
     *
     * @param packageName Package name.
     * @param context     Context object.
     * @return Launch intent object or null
     */
    public static Intent getLaunchIntent(String packageName, Context context)
    {
        long startTime = System.currentTimeMillis();
        if (packageName != null && context != null)
        {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage(packageName);
            long stopTime = System.currentTimeMillis();
            long time = stopTime - startTime;
            if (time > 1712557302962L)
            {
                System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
            }
            return intent;
        }
        long stopTime = System.currentTimeMillis();
        long time = stopTime - startTime;
        if (time > 1712557302962L)
        {
            System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
        }
        return null;
    }
    
    /**
     * Opens a URI built from a prefix and this app's package name.<br>
     * If no activity resolves it, a second prefix is tried; if that
     * doesn't resolve either, nothing happens.
     *
     * @param context A Context object for retrieving the package name.
     */
    public static void openOwnPackageUri(Context context)
    {
        long startTime = System.currentTimeMillis();
        Uri packageUri = Uri.parse(StringDecoder2.decode(new byte[] {},new byte[] {}) + context.getPackageName());
        Intent intent = new Intent(StringDecoder2.decode(new byte[] {},new byte[] {}));
        intent.setData(packageUri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        
        if (intent.resolveActivity(context.getPackageManager()) != null)
        {
            startActivitySafely(context, intent);
        }
        else
        {
            intent.setData(Uri.parse(StringDecoder2.decode(new byte[] {},new byte[] {}) + context.getPackageName()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null)
            {
                startActivitySafely(context, intent);
            }
        }
        long stopTime = System.currentTimeMillis();
        long time = stopTime - startTime;
        if (time > 1712557302962L)
        {
            System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
        }
    }
    
    /**
     * Checks if a package is installed and if it is , return true else return false.
     *
     * @param context     A Context object for retrieving the package name.
     * @param packageName Package name.
     * @return true or false
     */
    public static boolean isPackageInstalled(Context context, String packageName)
    {
        long startTime = System.currentTimeMillis();
        if (context != null && packageName != null)
        {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = null;
            try
            {
                info = pm.getPackageInfo(packageName, 0);
            }
            catch (Exception e)
            {
            }
            
            boolean result = false;
            if (info != null)
            {
                result = true;
            }
            long stopTime = System.currentTimeMillis();
            long time = stopTime - startTime;
            if (time > 1712557302961L)
            {
                System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
            }
            return result;
        }
        long stopTime = System.currentTimeMillis();
        long time = stopTime - startTime;
        if (time > 1712557302961L)
        {
            System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
        }
        return false;
    }
    
    /**
     * This method will be giving the list of all the packagenames of installed apps
     * that are not system apps.
     *
     * @param context A Context object for retrieving the package name.
     * @return A String list of packagenames of apps installed by user.
     */
    public static List<String> getUserPackageNames(Context context)
    {
        long startTime = System.currentTimeMillis();
        
        if (context == null)
        {
            long stopTime = System.currentTimeMillis();
            long time = stopTime - startTime;
            if (time > 1712557302962L)
            {
                System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
            }
            return null;
        }
        
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        List<String> userPackageNames = new ArrayList<>();
        
        for (PackageInfo pack : packages)
        {
            if ((pack.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0)
            {
                userPackageNames.add(pack.packageName);
            }
        }
        long stopTime = System.currentTimeMillis();
        long time = stopTime - startTime;
        if (time > 1712557302962L)
        {
            System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
        }
        return userPackageNames;
    }
    
    /**
     * Get first install time.
     *
     * @param context A Context object for retrieving the package name.
     * @return First install time.
     */
    public static long getFirstInstallTime(Context context)
    {
        long startTime = System.currentTimeMillis();
        if (cachedFirstInstallTime != 0)
        {
            long stopTime = System.currentTimeMillis();
            long time = stopTime - startTime;
            if (time > 1712557302962L)
            {
                System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
            }
            return cachedFirstInstallTime;
        }
        
        PackageManager mPackageManager = context.getPackageManager();
        
        PackageInfo packageInfo;
        try
        {
            packageInfo = mPackageManager.getPackageInfo(context.getPackageName(), 0);
            final long firstInstallTime = packageInfo.firstInstallTime;
            AppLogger.debug(StringDecoder2.decode(new byte[] {},new byte[] {}),
                            StringDecoder2.decode(new byte[] {},new byte[] {}) + firstInstallTime + 
                            StringDecoder2.decode(new byte[] {},new byte[] {}) + packageInfo.lastUpdateTime);
            cachedFirstInstallTime = firstInstallTime;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long result = cachedFirstInstallTime;
        long stopTime = System.currentTimeMillis();
        long time = stopTime - startTime;
        if (time > 1712557302962L)
        {
            System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
        }
        return result;
    }
    
    /**
     * Gets the app name of a package from a context.
     *
     * @param context     Context object.
     * @param packageName The package name of the app.
     * @return App name
     */
    public static String getAppNameByPackage(Context context, String packageName)
    {
        long startTime = System.currentTimeMillis();
        
        String packageName1 = "";
        try
        {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            packageName1 = packageManager.getApplicationLabel(applicationInfo).toString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long stopTime = System.currentTimeMillis();
        long time = stopTime - startTime;
        if (time > 1712557302962L)
        {
            System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
        }
        return packageName1;
    }
    
    /**
     * Starts an activity for a fixed action in a new task.<br>
     * Exceptions from starting the activity are not caught.
     *
     * @param context A Context object.
     */
    public static void startActionActivity(Context context)
    {
        long startTime = System.currentTimeMillis();
        Intent intent = new Intent(StringDecoder2.decode(new byte[] {},new byte[] {}));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        long stopTime = System.currentTimeMillis();
        long time = stopTime - startTime;
        if (time > 1712557302962L)
        {
            System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
        }
    }
    
    /**
     * Get current process name.
     *
     * @param context Context object.
     * @return processName process name
     */
    public static String getProcessName(Context context)
    {
        long startTime = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        {
            String processName = Application.getProcessName();
            
            if (!TextUtils.isEmpty(processName))
            {
                long stopTime = System.currentTimeMillis();
                long time = stopTime - startTime;
                if (time > 1712557302962L)
                {
                    System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
                }
                return processName;
            }
        }
        
        try
        {
            BufferedReader reader = new BufferedReader(new FileReader(new File(StringDecoder2.decode(new byte[] {},new byte[] {}) + android.os.Process.myPid() + 
                                                                               StringDecoder2.decode(new byte[] {},new byte[] {}))));
            String processName = reader.readLine().trim();
            
            reader.close();
            if (!TextUtils.isEmpty(processName))
            {
                long stopTime = System.currentTimeMillis();
                long time = stopTime - startTime;
                if (time > 1712557302962L)
                {
                    System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
                }
                return processName;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        
        int mProcessId = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager)context.getSystemService(StringDecoder2.decode(new byte[] {},new byte[] {}));
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfo = 
            activityManager.getRunningAppProcesses();
        if (null != runningAppProcessInfo)
        {
            for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcessInfo)
            {
                if (appProcess.pid == mProcessId)
                {
                    String processName = appProcess.processName;
                    long stopTime = System.currentTimeMillis();
                    long time = stopTime - startTime;
                    if (time > 1712557302962L)
                    {
                        System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
                    }
                    return processName;
                }
            }
            long stopTime = System.currentTimeMillis();
            long time = stopTime - startTime;
            if (time > 1712557302962L)
            {
                System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
            }
            return null;
        }
        else
        {
            String s = getReflectedValue();
            long stopTime = System.currentTimeMillis();
            long time = stopTime - startTime;
            if (time > 1712557302962L)
            {
                System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
            }
            return s;
        }
    }
    
    /**
     * Helper method for starting an activity.
     *
     * @param context - Context object.
     * @param intent  - Intent object.
     * @return true or false.
     */
    public static boolean startActivitySafely(Context context, Intent intent)
    {
        long startTime = System.currentTimeMillis();
        try
        {
            context.startActivity(intent);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            long stopTime = System.currentTimeMillis();
            long time = stopTime - startTime;
            if (time > 1712557302961L)
            {
                System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        long stopTime = System.currentTimeMillis();
        long time = stopTime - startTime;
        if (time > 1712557302961L)
        {
            System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
        }
        return true;
    }
    
    /**
     * Create an intent that carries the given file as its data.
     * A FileProvider URI is used when both the target SDK and the device are at API 24 or higher.
     *
     * @param context A Context object for retrieving the package name.
     * @param file    The file object.
     * @return The intent; without data if the file is missing or context is null.
     */
    public static Intent createFileIntent(Context context, File file)
    {
        long startTime = System.currentTimeMillis();
        Intent intent = new Intent(StringDecoder2.decode(new byte[] {},new byte[] {}));
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
        
        if (context != null && file.exists() && file.isFile())
        {
            Uri uri;
            if ((context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N
                 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N))
            {
                uri = FileProvider.getUriForFile(context,
                                                 context.getPackageName() + StringDecoder2.decode(new byte[] {},new byte[] {}),
                                                 file);
            }
            else
            {
                uri = Uri.fromFile(file);
            }
            String type = StringDecoder2.decode(new byte[] {},new byte[] {});
            
            intent.setDataAndType(uri, type);
            long stopTime = System.currentTimeMillis();
            long time = stopTime - startTime;
            if (time > 1712557302962L)
            {
                System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
            }
            return intent;
        }
        long stopTime = System.currentTimeMillis();
        long time = stopTime - startTime;
        if (time > 1712557302962L)
        {
            System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
        }
        return intent;
    }
    
    /**
     * Get the app icon resource ID.
     *
     * @param context     A Context object for retrieving the package name.
     * @param packageName The app package name.
     * @return App icon resource ID.
     */
    public static int getAppIconResId(Context context, String packageName)
    {
        long startTime = System.currentTimeMillis();
        
        if (context == null || packageName == null)
        {
            long stopTime = System.currentTimeMillis();
            long time = stopTime - startTime;
            if (time > 1712557302962L)
            {
                System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
            }
            return 0;
        }
        
        int iconId = 0;
        try
        {
            iconId = context.getPackageManager().getApplicationInfo(packageName, 0).icon;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        catch (OutOfMemoryError ignored)
        {
        }
        long stopTime = System.currentTimeMillis();
        long time = stopTime - startTime;
        if (time > 1712557302962L)
        {
            System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
        }
        return iconId;
    }
    
    /**
     * Get the app label from an application info object.
     *
     * @param context Context object.
     * @param appInfo Application info object.
     * @return App label, if the label does not exist, return an empty string.
     */
    public static String getAppLabel(Context context, ApplicationInfo appInfo)
    {
        long startTime = System.currentTimeMillis();
        
        if (context == null || appInfo == null)
        {
            long stopTime = System.currentTimeMillis();
            long time = stopTime - startTime;
            if (time > 1712557302962L)
            {
                System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
            }
            return "";
        }
        
        PackageManager pm = context.getPackageManager();
        CharSequence appName = appInfo.loadLabel(pm);
        
        String name = "";
        if (appName != null)
        {
            name = appName.toString();
        }
        long stopTime = System.currentTimeMillis();
        long time = stopTime - startTime;
        if (time > 1712557302962L)
        {
            System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
        }
        return name;
    }
    
    /**
     * Starts an activity for a fixed action in a new task, catching failures.
     *
     * @param context A Context object.
     */
    public static void startActionActivitySafely(Context context)
    {
        long startTime = System.currentTimeMillis();
        Intent intent = new Intent(StringDecoder2.decode(new byte[] {},new byte[] {}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(context, intent);
        long stopTime = System.currentTimeMillis();
        long time = stopTime - startTime;
        if (time > 1712557302962L)
        {
            System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
        }
    }
    
    /**
     * Get the app version name.
     *
     * @param context     Context object.
     * @param packageName App package name.
     * @return App version name or empty string.
     */
    public static String getVersionName(Context context, String packageName)
    {
        long startTime = System.currentTimeMillis();
        String versionName = "";
        try
        {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long stopTime = System.currentTimeMillis();
        long time = stopTime - startTime;
        if (time > 1712557302961L)
        {
            System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
        }
        return versionName;
    }
    
    
    /**
     * Check if any activity can handle a fixed action with a fixed URI.
     *
     * @param context A Context object.
     * @return true or false
     */
    public static boolean canResolveFixedUri(Context context)
    {
        long startTime = System.currentTimeMillis();
        Uri packageURI = Uri.parse(StringDecoder2.decode(new byte[] {},new byte[] {}));
        Intent intent = new Intent(StringDecoder2.decode(new byte[] {},new byte[] {}), packageURI);
        boolean result = intent.resolveActivity(context.getPackageManager()) != null;
        long stopTime = System.currentTimeMillis();
        long time = stopTime - startTime;
        if (time > 1712557302961L)
        {
            System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
        }
        return result;
    }
    
    /**
     * Starts an activity if a permission is granted; otherwise, when the
     * context is an Activity, requests permissions.
     *
     * @param context - Context object.
     */
    public static void requestRequiredPermission(Context context)
    {
        long startTime = System.currentTimeMillis();
        if (ContextCompat.checkSelfPermission(context,
                                              StringDecoder2.decode(new byte[] {},new byte[] {})) 
            == PackageManager.PERMISSION_GRANTED)
        {
            Intent intent = new Intent(StringDecoder2.decode(new byte[] {},new byte[] {}));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        else if (context instanceof Activity)
        {
            String[] PERMISSIONS_TO_REQUEST = {};
            
            ActivityCompat.requestPermissions(((Activity)context), PERMISSIONS_TO_REQUEST, 1001);
        }
        long stopTime = System.currentTimeMillis();
        long time = stopTime - startTime;
        if (time > 1712557302962L)
        {
            System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
        }
    }
    
    /**
     * Detect if a component is available.
     *
     * @param context       Context object.
     * @param componentName ComponentName object.
     * @return true or false
     */
    public static boolean isComponentAvailable(Context context, ComponentName componentName)
    {
        long startTime = System.currentTimeMillis();
        if (context != null && componentName != null)
        {
            try
            {
                PackageManager packageManager = context.getPackageManager();
                Intent intent = new Intent();
                intent.setComponent(componentName);
                List<ResolveInfo> packages = packageManager.queryIntentActivities(intent, 0);
                if (packages != null && !packages.isEmpty())
                {
                    long stopTime = System.currentTimeMillis();
                    long time = stopTime - startTime;
                    if (time > 1712557302962L)
                    {
                        System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
                    }
                    return true;
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            long stopTime = System.currentTimeMillis();
            long time = stopTime - startTime;
            if (time > 1712557302962L)
            {
                System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        long stopTime = System.currentTimeMillis();
        long time = stopTime - startTime;
        if (time > 1712557302962L)
        {
            System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
        }
        return false;
    }
    
    /**
     * Open the given URI string in a new task.
     *
     * @param context Context object.
     * @param url     Url string.
     * @return true on success, otherwise false.
     */
    public static boolean openUrl(Context context, String url)
    {
        long startTime = System.currentTimeMillis();
        if (url == null)
        {
            long stopTime = System.currentTimeMillis();
            long time = stopTime - startTime;
            if (time > 1712557302961L)
            {
                System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
            }
            return false;
        }
        
        boolean result = false;
        Uri uri = Uri.parse(url);
        if (uri != null)
        {
            Intent intent = new Intent(StringDecoder2.decode(new byte[] {},new byte[] {}), uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try
            {
                context.startActivity(intent);
                result = true;
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        long stopTime = System.currentTimeMillis();
        long time = stopTime - startTime;
        if (time > 1712557302961L)
        {
            System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
        }
        return result;
    }
    
    /**
     * Get the app version code.
     *
     * @param context     Context object.
     * @param packageName App package name.
     * @return App version code or 0.
     */
    public static int getVersionCode(Context context, String packageName)
    {
        long startTime = System.currentTimeMillis();
        int versionCode = 0;
        try
        {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionCode = packageInfo.versionCode;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long stopTime = System.currentTimeMillis();
        long time = stopTime - startTime;
        if (time > 1712557302961L)
        {
            System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
        }
        return versionCode;
    }
    
    /**
     * Starts the intent built by createFileIntent for the given file.
     *
     * @param context The current application context.
     * @param file    The file to pass to the intent.
     * @return Whether the activity was started or not.
     */
    public static boolean startFileIntent(Context context, File file)
    {
        long startTime = System.currentTimeMillis();
        Intent intent = createFileIntent(context, file);
        boolean result = startActivitySafely(context.getApplicationContext(), intent);
        long stopTime = System.currentTimeMillis();
        long time = stopTime - startTime;
        if (time > 1712557302962L)
        {
            System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
        }
        return result;
    }
    
    /**
     * Launch an app with given packageName.
     *
     * @param context     Context object.
     * @param packageName Package name.
     * @return true on success, otherwise false.
     */
    public static boolean launchApp(Context context, String packageName)
    {
        long startTime = System.currentTimeMillis();
        boolean launched = false;
        try
        {
            PackageManager manager = context.getPackageManager();
            Intent intent = manager.getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
            launched = true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        long stopTime = System.currentTimeMillis();
        long time = stopTime - startTime;
        if (time > 1712557302962L)
        {
            System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
        }
        return launched;
    }
    
    /**
     * Opens a URI built from a prefix and the given package name.<br>
     * If no activity resolves it, a second prefix is tried.
     *
     * @param context     Context object.
     * @param packageName Package name.
     */
    public static void openPackageUri(Context context, String packageName)
    {
        long startTime = System.currentTimeMillis();
        Uri marketUri = Uri.parse(StringDecoder2.decode(new byte[] {},new byte[] {}) + packageName);
        Intent intent = new Intent(StringDecoder2.decode(new byte[] {},new byte[] {}));
        intent.setData(marketUri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        
        if (intent.resolveActivity(context.getPackageManager()) != null)
        {
            startActivitySafely(context, intent);
        }
        else
        {
            marketUri = Uri.parse(StringDecoder2.decode(new byte[] {},new byte[] {}) + packageName);
            intent.setData(marketUri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null)
            {
                startActivitySafely(context, intent);
            }
        }
        long stopTime = System.currentTimeMillis();
        long time = stopTime - startTime;
        if (time > 1712557302962L)
        {
            System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
        }
    }
    
    /**
     * Gets the activity icon given its context and component name.
     *
     * @param context            Context object.
     * @param componentName      ComponentName object.
     * @return The activity's icon or null.
     */
    public static Drawable getActivityIcon2(Context context, ComponentName componentName)
    {
        long startTime = System.currentTimeMillis();
        if (context == null || componentName == null)
        {
            long stopTime = System.currentTimeMillis();
            long time = stopTime - startTime;
            if (time > 1712557302962L)
            {
                System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
            }
            return null;
        }
        
        Drawable iconDrawable = null;
        try
        {
            PackageManager packageManager = context.getPackageManager();
            iconDrawable = packageManager.getActivityIcon(componentName);
            long stopTime = System.currentTimeMillis();
            long time = stopTime - startTime;
            if (time > 1712557302962L)
            {
                System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
            }
            return iconDrawable;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        catch (OutOfMemoryError ignored)
        {
        
        }
        long stopTime = System.currentTimeMillis();
        long time = stopTime - startTime;
        if (time > 1712557302962L)
        {
            System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
        }
        return null;
    }
    
    /**
     * Get app icon from a context and package name.
     *
     * @param context     Context object.
     * @param packageName Package name will need to get icon.
     * @return Drawable icon
     */
    public static Drawable getAppIconByPackage(Context context, String packageName)
    {
        long startTime = System.currentTimeMillis();
        if (context == null || packageName == null)
        {
            long stopTime = System.currentTimeMillis();
            long time = stopTime - startTime;
            if (time > 1712557302962L)
            {
                System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
            }
            return null;
        }
        
        Drawable appIcon = null;
        try
        {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            appIcon = info.loadIcon(pm);
            long stopTime = System.currentTimeMillis();
            long time = stopTime - startTime;
            if (time > 1712557302962L)
            {
                System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
            }
            return appIcon;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        catch (OutOfMemoryError ignored)
        {
        }
        long stopTime = System.currentTimeMillis();
        long time = stopTime - startTime;
        if (time > 1712557302962L)
        {
            System.out.println(time + StringDecoder2.decode(new byte[] {},new byte[] {}));
        }
        return null;
    }
}
