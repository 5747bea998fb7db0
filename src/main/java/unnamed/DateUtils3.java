/*
 * Static date helpers. Most of them build a fresh SimpleDateFormat on each call from a pattern
 * string and format or parse in the default time zone. isSameDayWithCutoff and minutesOfHour
 * instead work on raw epoch arithmetic in UTC, and daysBetweenMillis first sets both times to
 * local midnight through Calendar and then divides by a day. formatServerTime and formatServerDay
 * read ServerClock rather than the device clock. No state is shared between calls.
 */
package unnamed;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * 日期工具类
 */
public class DateUtils3 {
    private static final long DAY_MS = TimeUnit.DAYS.toMillis(1);
    private static final long HOUR_MS = TimeUnit.HOURS.toMillis(1);

    /**
     * 以每天16点(UTC)为分界，判断两个时间戳是否属于同一天
     *
     * @param firstTime  第一个时间戳
     * @param secondTime 第二个时间戳
     * @return 是否属于同一天
     */
    public static boolean isSameDayWithCutoff(long firstTime, long secondTime) {
        // 截断到整天
        long firstDay = firstTime / DAY_MS * DAY_MS;
        // Division truncates to the start of the UTC day, and the remainder tells how far into
        // that day the time falls.
        long secondDay = secondTime / DAY_MS * DAY_MS;

        long firstRemainder = firstTime % DAY_MS;
        // A time at or after 16:00 UTC is counted as the next day. Example: 15:59 on day D stays
        // D, while 16:00 on D becomes D+1, so 16:00 on D and 10:00 on D+1 compare equal.
        if (firstRemainder / HOUR_MS >= 16) {
            firstDay += DAY_MS;
        }

        long secondRemainder = secondTime % DAY_MS;
        if (secondRemainder / HOUR_MS >= 16) {
            secondDay += DAY_MS;
        }

        return firstDay == secondDay;
    }

    /**
     * 将日期时间字符串转成毫秒
     *
     * @param date 日期字符串
     */
    public static long parseToMillis(String date) {
        SimpleDateFormat f = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Parsing with a ParsePosition returns null instead of throwing on input that does not
        // match the pattern; that null becomes 0 here.
        Date parsed = f.parse(date, new ParsePosition(0));
        return parsed != null ? parsed.getTime() : 0;
    }

    /**
     * 指定时间在当前小时内的分钟数
     *
     * @param millis 时间
     */
    public static String minutesOfHour(long millis) {
        // Despite its name, hourStart holds the milliseconds since UTC midnight, and minuteStart
        // holds the milliseconds since the start of the UTC hour. Example: 01:23:45 gives 5025000,
        // then 1425000, and the method returns "23".
        long hourStart = millis - millis / 86400000L * 86400000L;
        long minuteStart = hourStart - hourStart / 3600000L * 3600000L;
        return (minuteStart / 60000) + "";
    }

    /**
     * 日期字符串转换date
     */
    public static Date parseDate(String date) {
        SimpleDateFormat f = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Returns null instead of throwing when the string does not match the pattern, so callers
        // must check the result.
        return f.parse(date, new ParsePosition(0));
    }

    /**
     * 两个日期相差的天数
     * 后面的减去前面的
     */
    public static int daysBetweenDates(Date older, Date newer) {
        // Partial days are dropped by integer division, so 47 hours gives 1; if older is actually
        // later than newer, the result is negative.
        long diff = newer.getTime() - older.getTime();
        return (int) (diff / (24 * 60 * 60 * 1000));
    }

    /**
     * 格式化时间戳
     */
    public static String formatTimestamp(long timestamp) {
        return new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{})).format(new Date(timestamp));
    }

    /**
     * 时间转字符串
     *
     * @param date 时间
     * @return 格式化后的时间字符串
     */
    public static String formatDate(Date date) {
        SimpleDateFormat f = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return f.format(date);
    }

    /**
     * 判断两个时间是不是在相同的天
     *
     * @param firstTime  第一个时间戳
     * @param secondTime 第二个时间戳
     * @return 格式化后是否相同
     */
    public static boolean isSameDay(long firstTime, long secondTime) {
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The result depends on whether the two formatted strings are equal, so what counts as the
        // same day depends entirely on the pattern and the default time zone.
        String firstDate = format.format(firstTime);
        String secondDate = format.format(secondTime);
        return firstDate.equals(secondDate);
    }

    /**
     * 两个日期相差的天数（绝对值），忽略当前的具体时分秒
     */
    public static long daysBetweenMillis(long twoDatePreMillis, long twoDateAfterMillis) {
        Calendar cal1 = Calendar.getInstance();//日历对象
        cal1.setTime(new Date(twoDatePreMillis));//获取某个时间
        cal1.set(Calendar.HOUR_OF_DAY, 0);//设置时
        cal1.set(Calendar.MINUTE, 0);//设置分
        cal1.set(Calendar.SECOND, 0);//设置秒
        cal1.set(Calendar.MILLISECOND, 0);//设置毫秒
        Calendar cal2 = Calendar.getInstance();//日历对象
        cal2.setTime(new Date(twoDateAfterMillis));//获取某个时间
        cal2.set(Calendar.HOUR_OF_DAY, 0);//设置时
        cal2.set(Calendar.MINUTE, 0);//设置分
        cal2.set(Calendar.SECOND, 0);//设置秒
        cal2.set(Calendar.MILLISECOND, 0);//设置毫秒

        // With both times at local midnight, the gap is whole calendar days, so 23:59 on day 1 and
        // 00:01 on day 4 give 3. The sign is dropped afterwards, so argument order does not
        // matter.
        long diff = cal2.getTime().getTime() - cal1.getTime().getTime();
        return Math.abs(diff / (24 * 60 * 60 * 1000));
    }

    public static String currentDate() {
        Date d = new Date();
        // Uses the device clock at call time and the default time zone.
        SimpleDateFormat f = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return f.format(d);
    }

    public static String formatDateValue(Date date) {
        SimpleDateFormat f = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return f.format(date);
    }

    /**
     * 格式化服务器时间
     */
    public static String formatServerTime() {
        // Formats ServerClock's time rather than the device clock, so the result follows the
        // server's notion of now.
        return new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{})).format(ServerClock.getInstance().getServerTime());
    }

    public static String formatMillis(long millis) {
        // Interprets the millis as an epoch time in the default time zone.
        return new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{})).format(new Date(millis));
    }

    public static String currentDateString() {
        Date now = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return sdf.format(now);
    }

    public static String formatServerDay() {
        // Uses the same server time source as formatServerTime, formatted with its own pattern.
        return new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{})).format(ServerClock.getInstance().getServerTime());
    }

    public static String currentDateLabel() {
        Date now = new Date();
        // Reads the device clock at call time, like currentDate and currentDateString.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return sdf.format(now);
    }
}
