/*
 * Turns a millisecond span into days, hours, minutes and seconds joined with unit text from
 * FloatingView.decode; formatBetween subtracts two Dates and delegates.
 */
package unnamed;

import java.util.Date;

public class DurationFormatter {

    private DurationFormatter() {
    }

    /**
     * 格式化两个日期之间的时间差
     *
     * @param start 开始时间
     * @param end   结束时间
     * @return 格式化的时间差字符串
     */
    public static String formatBetween(Date start, Date end) {
        // If end is before start the span is negative, and because Java's / and % truncate toward
        // zero the parts turn negative, for example −90,000 ms gives −1 minute and −30 seconds.
        long durationMillis = end.getTime() - start.getTime();
        return formatDuration(durationMillis);
    }

    /**
     * 按天、时、分、秒格式化毫秒时间差
     *
     * @param durationMillis 时间差（毫秒）
     * @return 格式化的时间差字符串
     */
    public static String formatDuration(long durationMillis) {
        // For example, 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second; leftover
        // milliseconds are dropped.
        long days = durationMillis / (60 * 60 * 1000 * 24);
        long hours = (durationMillis % (60 * 60 * 1000 * 24)) / (60 * 60 * 1000);
        long minutes = (durationMillis % (60 * 60 * 1000)) / (60 * 1000);
        long seconds = (durationMillis % (60 * 1000)) / 1000;

        return days + FloatingView.decode(new byte[]{}, new byte[]{})
                + hours + FloatingView.decode(new byte[]{}, new byte[]{})
                + minutes + FloatingView.decode(new byte[]{}, new byte[]{})
                + seconds + FloatingView.decode(new byte[]{}, new byte[]{});
    }
}
