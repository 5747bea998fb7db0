/*
 * Turns date strings into Date values and back, working out which DateStyle a string is written
 * in, and does field reads, calendar arithmetic and day counts. Most string entry points call
 * guessDateStyle, which strictly parses the text with every style not marked display-only and
 * settles among the candidates through closestPairDate; the chosen pattern is then used to parse
 * or format. All parsing and formatting goes through one SimpleDateFormat per thread, which
 * getFormatter points at the requested pattern. Failed parses and null inputs become null results,
 * or 0 for field getters and -1 for daysBetween.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.syvetor.basis.utils.date.DateStyle;
import com.ibalife.ibaboss.utils.date.Week;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Date parsing, formatting and arithmetic helpers built on DateStyle patterns.
public class DateUtils2 {

    private static final String pattern = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * One formatter per thread, shared by every pattern; because getFormatter re-applies the
     * pattern on each call, a caller must finish with the returned formatter before the next
     * getFormatter call on the same thread.
     */
    private static final ThreadLocal<SimpleDateFormat> formatCache = new ThreadLocal<>();
    /**
     * Guards only the creation of a thread's formatter.
     */
    private static final Object formatLock = new Object();

    // Picks a candidate time from the pair of parsed times that lie closest together.
    private static Date closestPairDate(List<Long> dates) {
        // Each pairwise difference keys the pair that produced it; when two pairs share a
        // difference, the later pair overwrites the earlier one.
        Map<Long, long[]> timeDiffMap = new HashMap<>();
        List<Long> timeDiffList = new ArrayList<>();
        long dateLong = 0;
        if (dates != null && dates.size() > 0) {
            if (dates.size() > 1) {
                // Every unordered pair i<j is visited once, so n times give n(n-1)/2 differences,
                // e.g. 3 times give 3.
                for (int i = 0; i < dates.size(); i++) {
                    for (int j = i + 1; j < dates.size(); j++) {
                        long diff = Math.abs(dates.get(i) - dates.get(j));
                        timeDiffList.add(diff);
                        long[] longs = new long[2];
                        longs[0] = dates.get(i);
                        longs[1] = dates.get(j);
                        timeDiffMap.put(diff, longs);
                    }
                }
                // -1 stands for no minimum found; real differences cannot be negative because of
                // Math.abs.
                long diffLong = -1;
                if (!timeDiffList.isEmpty()) {
                    diffLong = timeDiffList.get(0);
                    for (int x = 1; x < timeDiffList.size(); x++) {
                        if (diffLong > timeDiffList.get(x)) {
                            diffLong = timeDiffList.get(x);
                        }
                    }
                }
                if (diffLong != -1) {
                    // From the closest pair, the value with the larger magnitude wins, with ties
                    // going to the second; e.g. times 100, 105 and 300 give differences 5, 200 and
                    // 195, the minimum 5 maps to [100, 105], and 105 is chosen.
                    long[] longs = timeDiffMap.get(diffLong);
                    if (timeDiffList.size() > 1) {
                        dateLong = longs[0];
                        if (Math.abs(dateLong) <= Math.abs(longs[1])) {
                            dateLong = longs[1];
                        }
                    }
                }
            } else {
                // A single parsed time is returned as it is.
                dateLong = dates.get(0);
            }
        }
        // 0 doubles as nothing chosen, so a null or empty list gives null, and so does a time of
        // exactly the epoch.
        return dateLong != 0 ? new Date(dateLong) : null;
    }

    /**
     * Returns the style whose strict parse produced the time closestPairDate picks, or null when
     * date is null or no style matches; the map is keyed by time, so styles that parse to the same
     * instant collapse to the last one in enum order.
     */
    public static DateStyle guessDateStyle(String date) {
        Map<Long, DateStyle> dateStyleMap = new HashMap<>();
        List<Long> timeList = new ArrayList<>();
        for (DateStyle dateStyle : DateStyle.values()) {
            // Display-only styles are never candidates.
            if (dateStyle.isShowOnly()) {
                continue;
            }
            Date parsed = null;
            if (date != null) {
                try {
                    ParsePosition pos = new ParsePosition(0);
                    // parse with a ParsePosition returns null instead of throwing on failure, and
                    // the formatter is non-lenient, so out-of-range fields fail too.
                    parsed = getFormatter(dateStyle.getValue()).parse(date, pos);
                    // The whole string must be consumed, so a pattern that matches only a prefix
                    // of the text is rejected.
                    if (pos.getIndex() != date.length()) {
                        parsed = null;
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }
            if (parsed != null) {
                timeList.add(parsed.getTime());
                dateStyleMap.put(parsed.getTime(), dateStyle);
            }
        }
        Date closestDate = closestPairDate(timeList);
        return closestDate != null ? dateStyleMap.get(closestDate.getTime()) : null;
    }

    public static int getYear(Date date) {
        return getField(date, Calendar.YEAR);
    }

    public static int getMonth(Date date) {
        // Calendar.MONTH is zero-based, so January reads 0 and is returned as 1.
        return getField(date, Calendar.MONTH) + 1;
    }

    public static int getDay(Date date) {
        return getField(date, Calendar.DAY_OF_MONTH);
    }

    public static int getHourOfDay(Date date) {
        return getField(date, Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(Date date) {
        return getField(date, Calendar.MINUTE);
    }

    public static int getSecond(Date date) {
        return getField(date, Calendar.SECOND);
    }

    /**
     * The string overloads parse with the guessed style; an unrecognised string yields a null
     * Date, which getField turns into 0.
     */
    public static int getYear(String date) {
        return getYear(parseDate(date));
    }

    public static int getMonth(String date) {
        return getMonth(parseDate(date));
    }

    public static int getDay(String date) {
        return getDay(parseDate(date));
    }

    public static int getHourOfDay(String date) {
        return getHourOfDay(parseDate(date));
    }

    public static int getMinute(String date) {
        return getMinute(parseDate(date));
    }

    public static int getSecond(String date) {
        return getSecond(parseDate(date));
    }

    public static Week getWeek(String date) {
        DateStyle strStyle = guessDateStyle(date);
        // Returns null when no style fits, so a null Date is never passed on to getWeek(Date).
        return strStyle != null ? getWeek(parseDate(date, strStyle)) : null;
    }

    /**
     * Creates this thread's non-lenient formatter on first use, then applies fmt on every call,
     * replacing whatever pattern the previous caller on this thread set; an invalid pattern makes
     * the constructor or applyPattern throw IllegalArgumentException.
     */
    @SuppressLint("SimpleDateFormat")
    private static SimpleDateFormat getFormatter(String fmt) throws RuntimeException {
        SimpleDateFormat formatter = formatCache.get();
        if (formatter == null) {
            synchronized (formatLock) {
                formatter = new SimpleDateFormat(fmt);
                formatter.setLenient(false);
                formatCache.set(formatter);
            }
        }
        formatter.applyPattern(fmt);
        return formatter;
    }

    public static Date parseDate(String date) {
        // A null or unrecognised string gives a null style and so a null result.
        return parseDate(date, guessDateStyle(date));
    }

    public static Date parseDate(String date, DateStyle dateStyle) {
        return dateStyle != null ? parseDate(date, dateStyle.getValue()) : null;
    }

    public static Date parseDate(String date, String pattern) {
        Date parsed = null;
        if (date != null) {
            try {
                SimpleDateFormat formatter = getFormatter(pattern);
                // Unlike guessDateStyle, parse(String) need not consume the whole text, so
                // characters after a match are accepted; a ParseException or bad pattern is caught
                // and yields null.
                parsed = formatter.parse(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return parsed;
    }

    /**
     * Formats the time and parses the text back with the same pattern, so any precision the
     * pattern does not print is dropped; if anything fails, the input comes back unchanged.
     */
    public static long normalizeMillis(long time) {
        long timeLong = time;
        try {
            SimpleDateFormat format = getFormatter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            String formatted = format.format(new Date(time));
            timeLong = format.parse(formatted).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeLong;
    }

    public static String formatTime(Date date) {
        return formatDate(date, DateStyle.HH_MM_SS);
    }

    public static String formatDate(Date date) {
        return formatDate(date, DateStyle.YYYY_MM_DD);
    }

    public static String toTimeFormat(String date) {
        return convertToStyle(date, DateStyle.HH_MM_SS);
    }

    public static String toDateFormat(String date) {
        return convertToStyle(date, DateStyle.YYYY_MM_DD);
    }

    public static long millisToDays(long millis) {
        // Integer division truncates toward zero: 90,000,000 ms is 90,000 s and gives 1 day, while
        // -90,000,000 gives -1.
        return millis / 86400 / 1000;
    }

    public static int daysBetweenMillis(long now, long then) {
        // Positive when then lies before now; the long day count is cast to int.
        return (int) millisToDays(now - then);
    }

    /**
     * Splits a duration into whole days, then the hours, minutes and seconds left over, dropping
     * leftover milliseconds; e.g. 90,061,000 ms gives 1 day, and the remainder 3,661,000 gives 1
     * hour, 1 minute and 1 second.
     */
    public static long[] splitMillis(long millis) {
        long[] times = new long[4];
        long millisTmp = millis;
        times[0] = millisTmp / 1000 / 60 / 60 / 24;                          // days
        times[1] = millisTmp % (24 * 3600 * 1000) / 1000 / 60 / 60;          // hours
        times[2] = millisTmp % (3600 * 1000) / 1000 / 60;                     // mins
        times[3] = millisTmp % (60 * 1000) / 1000;                            // secs
        return times;
    }

    public static int daysBetween(Date smalldate, Date bigdate) {
        // Formatting to YYYY_MM_DD and parsing back drops the time of day, so two moments minutes
        // apart on consecutive calendar days count as 1; Math.abs makes argument order irrelevant
        // despite the names, and a null on either side gives -1.
        smalldate = parseDate(formatDate(smalldate), DateStyle.YYYY_MM_DD);
        bigdate = parseDate(formatDate(bigdate), DateStyle.YYYY_MM_DD);
        return smalldate != null && bigdate != null ? (int) ((Math.abs(smalldate.getTime() - bigdate.getTime())) / (24 * 60 * 60 * 1000)) : -1;
    }

    public static int daysBetween(String smalldate, String bigdate) {
        // Each string's style is guessed on its own, so the two may be in different formats.
        return daysBetween(parseDate(smalldate), parseDate(bigdate));
    }

    public static Date addYears(Date date, int amount) {
        return addField(date, Calendar.YEAR, amount);
    }

    public static Date addMonths(Date date, int amount) {
        return addField(date, Calendar.MONTH, amount);
    }

    public static Date addDays(Date date, int amount) {
        return addField(date, Calendar.DAY_OF_MONTH, amount);
    }

    public static Date addHours(Date date, int amount) {
        return addField(date, Calendar.HOUR_OF_DAY, amount);
    }

    public static Date addMinutes(Date date, int amount) {
        return addField(date, Calendar.MINUTE, amount);
    }

    public static Date addSeconds(Date date, int amount) {
        return addField(date, Calendar.SECOND, amount);
    }

    public static String addYears(String date, int amount) {
        return addField(date, Calendar.YEAR, amount);
    }

    public static String addMonths(String date, int amount) {
        return addField(date, Calendar.MONTH, amount);
    }

    public static String addDays(String date, int amount) {
        return addField(date, Calendar.DAY_OF_MONTH, amount);
    }

    public static String addHours(String date, int amount) {
        return addField(date, Calendar.HOUR_OF_DAY, amount);
    }

    public static String addMinutes(String date, int amount) {
        return addField(date, Calendar.MINUTE, amount);
    }

    public static String addSeconds(String date, int amount) {
        return addField(date, Calendar.SECOND, amount);
    }

    public static String convertFormat(String date, DateStyle fromDateStyle, DateStyle toDateStyle) {
        // Null when either style is null; otherwise the text is parsed with the source pattern and
        // written out with the target pattern.
        return fromDateStyle != null ? (toDateStyle != null ? convertPattern(date, fromDateStyle.getValue(), toDateStyle.getValue()) : null) : null;
    }

    public static String convertFormat(String date, DateStyle toDateStyle) {
        return convertToStyle(date, toDateStyle);
    }

    public static String convertToStyle(String date, DateStyle toDateStyle) {
        // The source style is guessed from the text itself; convertFormat(String, DateStyle) also
        // lands here.
        return convertFormat(date, guessDateStyle(date), toDateStyle);
    }

    public static String convertToPattern(String date, String toPattern) {
        return convertToPattern(date, guessDateStyle(date), toPattern);
    }

    public static String convertToPattern(String date, DateStyle fromDateStyle, String toPattern) {
        return fromDateStyle != null ? convertPattern(date, fromDateStyle.getValue(), toPattern) : null;
    }

    public static String convertToPattern(String date, String fromPattern, DateStyle toDateStyle) {
        return toDateStyle != null ? convertPattern(date, fromPattern, toDateStyle.getValue()) : null;
    }

    public static String convertPattern(String date, String fromPattern, String toPattern) {
        // The parse finishes before formatWithPattern points this thread's formatter at toPattern,
        // and a failed parse gives a null Date, which formatWithPattern turns into null.
        Date parsed = parseDate(date, fromPattern);
        return formatWithPattern(parsed, toPattern);
    }

    public static String formatWithPattern(Date date, String pattern) {
        String strDate = null;
        // A null date or an invalid pattern yields null.
        if (date != null) {
            try {
                SimpleDateFormat formater = getFormatter(pattern);
                strDate = formater.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return strDate;
    }

    public static String formatDate(Date date, DateStyle dateStyle) {
        return dateStyle != null ? formatWithPattern(date, dateStyle.getValue()) : null;
    }

    public static boolean isDate(String date) {
        // True only when some style parses the whole string and closestPairDate picks a time from
        // the results.
        return (date != null && guessDateStyle(date) != null);
    }

    private static int getField(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        // Uses the default time zone and locale through Calendar.getInstance; a null date gives 0,
        // the same value a real midnight hour or minute would give.
        int value = 0;
        if (date != null) {
            calendar.setTime(date);
            value = calendar.get(field);
        }
        return value;
    }

    public static Week getWeek(Date date) {
        Week week = null;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so subtracting 1 maps Sunday to 0 and
        // Monday to 1.
        switch (calendar.get(Calendar.DAY_OF_WEEK) - 1) {
            case 1:
                week = Week.MONDAY;
                break;
            case 2:
                week = Week.TUESDAY;
                break;
            case 3:
                week = Week.WEDNESDAY;
                break;
            case 4:
                week = Week.THURSDAY;
                break;
            case 5:
                week = Week.FRIDAY;
                break;
            case 6:
                week = Week.SATURDAY;
                break;
            case 0:
                week = Week.SUNDAY;
                break;
        }
        return week;
    }

    private static Date addField(Date date, int field, int amount) {
        Date myDate = null;
        if (date != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar.add carries into larger fields and clamps the day when needed, e.g. January
            // 31 plus one month gives the last day of February; a new Date is returned, the
            // argument is left as it was, and null in gives null out.
            calendar.add(field, amount);
            myDate = calendar.getTime();
        }
        return myDate;
    }

    private static String addField(String date, int field, int amount) {
        String myDate = null;
        if (date != null) {
            // The guessed style is reused for output, so the result keeps the input's format, e.g.
            // a date-only string shifted by hours comes back date-only; if no style fits,
            // parseDate yields null and so does the result.
            DateStyle dateStyle = guessDateStyle(date);
            Date shiftedDate = addField(parseDate(date, dateStyle), field, amount);
            myDate = formatDate(shiftedDate, dateStyle);
        }
        return myDate;
    }
}
