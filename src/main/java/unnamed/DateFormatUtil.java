/*
 * Formats dates and epoch-millisecond timestamps as text and compares dates with one fixed date.
 * Every public method gets its SimpleDateFormat from getThreadLocalFormat, either directly or
 * through formatDate. getThreadLocalFormat keeps a shared map from a locale-and-pattern key to a
 * ThreadLocal, so each thread lazily builds and then reuses its own formatter for each key. Format
 * failures are swallowed and come back as an empty string, and parse failures come back as false.
 * Each method also times itself and prints the elapsed milliseconds with a decoded suffix only
 * when they exceed a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateFormatUtil {
    public static final String fallbackPattern = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Pattern used whenever a caller passes a null or empty pattern. It is also used to parse the
     * fixed comparison date in isBeforeFixedDate and isAfterFixedDate.
     */
    public static final String defaultDatePattern = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Keys are built as locale + "|" + pattern, for example "en_US|yyyy". A null locale gives a
     * key starting with "null|". Access is guarded only by getThreadLocalFormat being
     * synchronized.
     */
    private static Map<String, ThreadLocal<SimpleDateFormat>> formatCache = new HashMap<>();

    /**
     * Returns "" when no formatter can be built for the pattern, or when format throws
     * IllegalArgumentException. A null or empty pattern falls back to defaultDatePattern.
     */
    public static String formatDate(Date date, String pattern, Locale locale) {
        long currentTimeMillis = System.currentTimeMillis();
        String formatted = "";
        if (TextUtils.isEmpty(pattern)) {
            pattern = defaultDatePattern;
        }
        SimpleDateFormat threadLocalFormat = getThreadLocalFormat(pattern, locale);
        if (threadLocalFormat == null) {
            // Elapsed-time check: the text is printed only when this call took longer than the
            // threshold.
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712557303345L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return formatted;
        }
        try {
            formatted = threadLocalFormat.format(date);
        } catch (IllegalArgumentException unused) {
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712557303345L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return formatted;
    }

    /**
     * Same as formatDate with Locale.getDefault(). The default locale is read on every call, so
     * changing it selects a different cache entry.
     */
    public static String formatWithDefaultLocale(Date date, String pattern) {
        long currentTimeMillis = System.currentTimeMillis();
        String formatDate = formatDate(date, pattern, Locale.getDefault());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303345L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return formatDate;
    }

    /**
     * Parses the fixed date string with defaultDatePattern in the default locale. Returns true
     * only when that date is strictly earlier than j, in epoch milliseconds. For example, if the
     * fixed date is 1000, j = 1000 gives false and j = 1001 gives true. A ParseException or a null
     * parse result gives false.
     */
    public static boolean isBeforeFixedDate(long j) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = false;
        try {
            Date parse = getThreadLocalFormat(defaultDatePattern, Locale.getDefault()).parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (parse == null) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712557303345L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (parse.getTime() < j) {
                z = true;
            }
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1712557303345L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return z;
        } catch (ParseException unused) {
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1712557303345L) {
                System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * Uses defaultDatePattern in the default locale by going through formatWithDefaultLocale and
     * then formatDate.
     */
    public static String formatDefault(Date date) {
        long currentTimeMillis = System.currentTimeMillis();
        String formatWithDefaultLocale = formatWithDefaultLocale(date, defaultDatePattern);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303345L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return formatWithDefaultLocale;
    }

    /**
     * Takes epoch milliseconds directly. Boxing to Long works because DateFormat.format(Object)
     * accepts any Number as milliseconds. Any IllegalArgumentException leaves the result as "". A
     * null or empty pattern falls back to defaultDatePattern.
     */
    public static String formatTimestamp(long timeMillis, String pattern) {
        long currentTimeMillis = System.currentTimeMillis();
        String datePattern = TextUtils.isEmpty(pattern) ? defaultDatePattern : pattern;
        SimpleDateFormat threadLocalFormat = getThreadLocalFormat(datePattern, Locale.getDefault());
        String formatted = "";
        if (threadLocalFormat == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712557303345L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return formatted;
        }
        try {
            formatted = threadLocalFormat.format(Long.valueOf(timeMillis));
        } catch (IllegalArgumentException unused) {
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712557303345L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return formatted;
    }

    // SimpleDateFormat is not thread-safe, so each pattern and locale gets its own ThreadLocal
    private static synchronized SimpleDateFormat getThreadLocalFormat(final String pattern, final Locale locale) {
        // The class-level lock keeps map lookups and insertions from interleaving across threads.
        // The returned formatter belongs to the calling thread's ThreadLocal, so callers use it
        // outside the lock.
        long currentTimeMillis = System.currentTimeMillis();
        // For example, Locale.US with pattern "yyyy" looks up "en_US|yyyy".
        ThreadLocal<SimpleDateFormat> threadLocal = formatCache.get(locale + "|" + pattern);
        if (threadLocal == null) {
            // initialValue runs once per thread, on that thread's first get(), so each thread
            // builds its own formatter for this key.
            threadLocal = new ThreadLocal() {
                // Returns null instead of throwing when the SimpleDateFormat constructor rejects
                // the pattern. A null locale falls back to Locale.getDefault() at creation time.
                public SimpleDateFormat createFormat() {
                    long currentTimeMillis = System.currentTimeMillis();
                    SimpleDateFormat simpleDateFormat = null;
                    try {
                        simpleDateFormat = locale == null ? new SimpleDateFormat(pattern, Locale.getDefault()) : new SimpleDateFormat(pattern, locale);
                    } catch (Exception unused) {
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712557303345L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return simpleDateFormat;
                }

                // Delegates to createFormat, so a failed construction becomes a null per-thread
                // value rather than an exception.
                @Override
                public Object initialValue() {
                    long currentTimeMillis = System.currentTimeMillis();
                    Object createFormat = createFormat();
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712557303345L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return createFormat;
                }
            };
            // This get() also creates the current thread's formatter. The ThreadLocal is cached
            // only when creation succeeds, so an invalid pattern is never stored and is rebuilt,
            // and fails again, on every call.
            if (threadLocal.get() != null) {
                formatCache.put(locale + "|" + pattern, threadLocal);
            }
        }
        // On a cache hit, this creates the formatter for any thread that has not used this key
        // yet. For a new entry it returns the instance created just above, or null for an unusable
        // pattern.
        SimpleDateFormat simpleDateFormat = threadLocal.get();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303345L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return simpleDateFormat;
    }

    /**
     * True only when date is strictly later than the fixed date, which is parsed with
     * defaultDatePattern in the default locale. A ParseException gives false.
     */
    public static boolean isAfterFixedDate(Date date) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            boolean after = date.after(getThreadLocalFormat(defaultDatePattern, Locale.getDefault()).parse(StringDecoder.decode(new byte[]{}, new byte[]{})));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712557303345L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return after;
        } catch (ParseException unused) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1712557303345L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * Uses defaultDatePattern with the given locale. A null locale formats in the default locale
     * but is cached under its own "null|" key.
     */
    public static String formatWithLocale(Date date, Locale locale) {
        long currentTimeMillis = System.currentTimeMillis();
        String formatDate = formatDate(date, defaultDatePattern, locale);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303345L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return formatDate;
    }
}
