/*
 * Forwards log calls to android.util.Log, filtering each one by level through a shared
 * AdLevelChecker and rewriting the tag on the way. Every level method first asks
 * config.isLevelAllowed with its priority constant. Only if that passes does it hand the message
 * to the matching Log call, using a tag from buildTag. The Obj variants add the runtime class name
 * of the extra argument and the name of the method that called the logger. The others pass null
 * and get only the fixed prefix plus the caller's tag.
 */
package unnamed;

import android.util.Log;

public final class AdLog {

    /**
     * These priority values match android.util.Log's, so printLog can pass a priority straight to
     * Log.println and isLevelAllowed sees the same numbers.
     */
    public static final int VERBOSE = 2;

    public static final int DEBUG = 3;

    public static final int INFO = 4;

    public static final int WARN = 5;

    public static final int ERROR = 6;

    public static final int ASSERT = 7;

    public static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final boolean isEnabled() {

        return config.isDebugBuild();

    }


    public static final boolean isDebugEnabled() {

        return config.isActive();

    }

    /**
     * Shared by every logging method and the only gate on output, so replacing or reconfiguring it
     * changes what all callers emit.
     */
    private static AdLevelChecker config = new AdLevelChecker();

    public static final void debug(String tag, String msg) {

        if (config.isLevelAllowed(DEBUG)) {

            Log.d(buildTag(tag, null), msg);

        }

    }

    /**
     * Asks the platform directly and ignores config, so this can return true while the level
     * methods still drop the message.
     */
    public static final boolean isLoggable(String tag, int level) {

        return Log.isLoggable(tag, level);

    }

    public static final void debugObj(String tag, String msg, Object cls) {

        if (config.isLevelAllowed(DEBUG)) {

            Log.d(buildTag(tag, cls), msg);

        }

    }

    public static final String getStackTraceString(Throwable t) {

        return Log.getStackTraceString(t);

    }

    public static final void verbose(String tag, String msg) {

        if (config.isLevelAllowed(VERBOSE)) {

            Log.v(buildTag(tag, null), msg);

        }

    }

    public static final void verboseObj(String tag, String msg, Object cls) {

        if (config.isLevelAllowed(VERBOSE)) {

            Log.v(buildTag(tag, cls), msg);

        }

    }

    /**
     * Returns the byte count from Log.println when the priority passes, or -1 when config filters
     * it out, so callers can tell the two cases apart.
     */
    public static final int printLog(int priority, String tag, String msg) {

        if (config.isLevelAllowed(priority)) {

            return Log.println(priority, buildTag(tag, null), msg);

        }

        return -1;

    }

    public static final void debugThrowable(String tag, String msg, Throwable tr) {

        if (config.isLevelAllowed(DEBUG)) {

            Log.d(buildTag(tag, null), msg, tr);

        }

    }

    public static final void verboseThrowable(String tag, String msg, Throwable tr) {

        if (config.isLevelAllowed(VERBOSE)) {

            Log.v(buildTag(tag, null), msg, tr);

        }

    }

    public static final void error(String tag, String msg) {

        if (config.isLevelAllowed(ERROR)) {

            Log.e(buildTag(tag, null), msg);

        }

    }

    public static final void warn(String tag, String msg) {

        if (config.isLevelAllowed(WARN)) {

            Log.w(buildTag(tag, null), msg);

        }

    }

    public static final void info(String tag, String msg) {

        if (config.isLevelAllowed(INFO)) {

            Log.i(buildTag(tag, null), msg);

        }

    }

    public static final void errorObj(String tag, String msg, Object cls) {

        if (config.isLevelAllowed(ERROR)) {

            Log.e(buildTag(tag, cls), msg);

        }

    }

    public static final void infoObj(String tag, String msg, Object cls) {

        if (config.isLevelAllowed(INFO)) {

            Log.i(buildTag(tag, cls), msg);

        }

    }

    public static final void warnObj(String tag, String msg, Object cls) {

        if (config.isLevelAllowed(WARN)) {

            Log.w(buildTag(tag, cls), msg);

        }

    }

    public static final void errorThrowable(String tag, String msg, Throwable tr) {

        if (config.isLevelAllowed(ERROR)) {

            Log.e(buildTag(tag, null), msg, tr);

        }

    }

    public static final void warnThrowable(String tag, String msg, Throwable tr) {

        if (config.isLevelAllowed(WARN)) {

            Log.w(buildTag(tag, null), msg, tr);

        }

    }

    public static final void infoThrowable(String tag, String msg, Throwable tr) {

        if (config.isLevelAllowed(INFO)) {

            Log.i(buildTag(tag, null), msg, tr);

        }

    }


    /**
     * With clazz set, the tag is prefix, class name, separator, calling method name, separator,
     * then tag; with null it is prefix plus tag.
     */
    private static final String buildTag(String tag, Object clazz) {

        String mTag = StringDecoder2.decode(new byte[]{}, new byte[]{});

        try {

            // getClass is called on the argument itself, so passing a Class object puts
            // java.lang.Class in the tag rather than the class it stands for.
            if (clazz != null) {

                mTag += clazz.getClass().getName();

                mTag += StringDecoder2.decode(new byte[]{}, new byte[]{});

                // index 2 is the caller of the public logging method
                mTag += new Exception().getStackTrace()[2].getMethodName();

                mTag += StringDecoder2.decode(new byte[]{}, new byte[]{});

            }

            // If the stack lookup throws, this append is skipped too, so the result lacks the
            // caller's own tag.
            mTag += tag;

        } catch (Exception e) {

            // keep whatever part of the tag was built so far

        }

        return mTag;

    }

}
