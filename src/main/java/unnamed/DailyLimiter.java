/*
 * Keeps a boolean flag, long millisecond timestamps and an int counter in preferences, and every
 * direct read or write opens a new SpPrefsHelper on a decoded store name with a decoded key. The
 * methods build on each other: refreshIfNewDay reads a timestamp and clears the flag when that
 * stamp falls on a different formatted date than now, and hoursSinceStamp turns a clamped
 * timestamp into whole elapsed hours. decrementCount and isCountExhausted treat the int as a
 * remaining count. initializeAndShow writes a first timestamp once and sets the in-memory
 * showedOnce field. Every method measures its own wall-clock duration and may print it.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;

public class DailyLimiter {
    /**
     * Lives only in memory for as long as the class stays loaded, is never written to preferences,
     * and is set to true only by initializeAndShow on the branch with no positive stored stamp.
     */
    public static boolean showedOnce = false;

    /**
     * The flag is written first and stampNow runs right after, so each flag write, including the
     * resets from refreshIfNewDay, also records the current time.
     */
    public static void saveDailyFlag(Context context, boolean value) {
        long startTime = System.currentTimeMillis();
        SpPrefsHelper spPrefsHelper = new SpPrefsHelper(
                context,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        spPrefsHelper.saveBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
        stampNow(context);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712557303256L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores System.currentTimeMillis() as a long, the same way stampNow and saveCurrentTime do;
     * which key each one writes is fixed by its own decoded string.
     */
    public static void saveTimestamp(Context context) {
        long startTime = System.currentTimeMillis();
        SpPrefsHelper spPrefsHelper = new SpPrefsHelper(
                context,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        spPrefsHelper.saveLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712557303256L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored long unchanged, so a negative value passes through, unlike
     * readNonNegativeTimestamp, which clamps it to zero.
     */
    public static long readTimestamp(Context context) {
        long startTime = System.currentTimeMillis();
        SpPrefsHelper spPrefsHelper = new SpPrefsHelper(
                context,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long lastShowTime = spPrefsHelper.getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712557303256L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return lastShowTime;
    }

    public static void stampNow(Context context) {
        long startTime = System.currentTimeMillis();
        SpPrefsHelper spPrefsHelper = new SpPrefsHelper(
                context,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        spPrefsHelper.saveLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712557303256L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This read is the stamp that refreshIfNewDay compares with today.
     */
    public static long loadTimestamp(Context context) {
        long startTime = System.currentTimeMillis();
        SpPrefsHelper spPrefsHelper = new SpPrefsHelper(
                context,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long lastShowTime = spPrefsHelper.getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712557303256L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return lastShowTime;
    }

    public static void saveCurrentTime(Context context) {
        long startTime = System.currentTimeMillis();
        SpPrefsHelper spPrefsHelper = new SpPrefsHelper(
                context,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        spPrefsHelper.saveLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712557303256L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Raw counter read shared by decrementCount and isCountExhausted, with no default swapped in,
     * unlike loadIntervalOrDefault.
     */
    public static int loadCount(Context context) {
        long startTime = System.currentTimeMillis();
        SpPrefsHelper spPrefsHelper = new SpPrefsHelper(
                context,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        int value = spPrefsHelper.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712557303256L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Clears the flag when no positive stamp is stored or when the stored stamp and the current
     * time format to different strings; a call on the same formatted date leaves the flag as it
     * is.
     */
    public static void refreshIfNewDay(Context context) {
        long startTime = System.currentTimeMillis();
        long lastStamp = loadTimestamp(context);
        // A zero or negative stamp counts as never stamped, so the flag is cleared, and
        // saveDailyFlag then stamps the current time.
        if (lastStamp <= 0) {
            saveDailyFlag(context, false);
        } else {
            try {
                // SimpleDateFormat uses the device's default time zone and locale, so the day
                // boundary follows local time: if the pattern renders only the date, stamps at
                // 23:50 and 00:10 format differently and trigger a reset.
                SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // DateFormat.format(Object) accepts a Number as epoch milliseconds, which is why
                // the long can be passed in directly.
                String lastDate = sdf.format(lastStamp);
                String todayDate = sdf.format(System.currentTimeMillis());
                if (!lastDate.equals(todayDate)) {
                    saveDailyFlag(context, false); // наступил новый день
                }
            } catch (Exception ignored) {
            }
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712557303256L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads, subtracts and writes back without a lower bound: a count of 0 becomes -1, and
     * Integer.MIN_VALUE wraps to Integer.MAX_VALUE.
     */
    public static void decrementCount(Context context) {
        long startTime = System.currentTimeMillis();
        int count = loadCount(context);
        saveCount(context, count - 1);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712557303256L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long readNonNegativeTimestamp(Context context) {
        long startTime = System.currentTimeMillis();
        SpPrefsHelper spPrefsHelper = new SpPrefsHelper(
                context,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Math.max turns any negative stored value into 0, which hoursSinceStamp then treats as no
        // stamp.
        long value = Math.max(spPrefsHelper.getLong(
                StringDecoder2.decode(new byte[]{}, new byte[]{})), 0L);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712557303256L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns 0 when there is no positive stamp. Otherwise it truncates the elapsed time to whole
     * hours: 9,000,000 ms is 9,000 s, which is 2.5 hours and reads as 2.
     */
    public static int hoursSinceStamp(Context context) {
        long startTime = System.currentTimeMillis();
        long stamp = readNonNegativeTimestamp(context);
        if (stamp <= 0) {
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1712557303256L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // A stamp later than now gives a negative difference, and integer division truncates
        // toward zero, so a stamp less than an hour ahead reads 0 and one further ahead reads
        // negative.
        int result = (int) ((System.currentTimeMillis() - stamp) / 1000 / 3600);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712557303256L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static boolean readFlag(Context context) {
        long startTime = System.currentTimeMillis();
        SpPrefsHelper spPrefs = new SpPrefsHelper(
                context,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // A missing key reads as false because of the explicit default.
        boolean result = spPrefs.getBooleanWithDefault(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712557303256L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores the value as given, with no range check; writeCount has the same shape.
     */
    public static void saveCount(Context context, int i) {
        long startTime = System.currentTimeMillis();
        SpPrefsHelper spPrefsHelper = new SpPrefsHelper(
                context,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        spPrefsHelper.saveInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), i);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712557303256L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Seeds the timestamp only when the stored value is zero or negative: it sets showedOnce, logs
     * and writes the current time. Otherwise it only logs, so once a positive value persists,
     * later processes take the else branch and showedOnce stays false in them.
     */
    public static void initializeAndShow(Context context) {
        long startTime = System.currentTimeMillis();
        SpPrefsHelper sp = new SpPrefsHelper(
                context,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long last = sp.getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (last <= 0) {
            showedOnce = true;
            AppLogger.logBlock(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            sp.saveLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        } else {
            AppLogger.logBlock(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712557303256L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int loadIntervalOrDefault(Context context) {
        long startTime = System.currentTimeMillis();
        SpPrefsHelper spPrefs = new SpPrefsHelper(
                context,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        int interval = spPrefs.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // A stored interval of zero or less falls back to the default, so callers never get a zero
        // or negative interval.
        if (interval <= 0) {
            // one day in seconds
            interval = 86400;
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712557303256L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return interval;
    }

    public static void writeCount(Context context, int count) {
        long startTime = System.currentTimeMillis();
        SpPrefsHelper sp = new SpPrefsHelper(
                context,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        sp.saveInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), count);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712557303256L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isCountExhausted(Context context) {
        long startTime = System.currentTimeMillis();
        // Zero and negative counts both count as exhausted, so a count pushed below zero by
        // decrementCount stays exhausted.
        boolean exhausted = loadCount(context) <= 0;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712557303256L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return exhausted;
    }

    public static long readLastStamp(Context context) {
        long startTime = System.currentTimeMillis();
        SpPrefsHelper shared = new SpPrefsHelper(
                context,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Plain read with no clamp and no default substitution.
        long value = shared.getLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1712557303256L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
