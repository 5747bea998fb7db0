/*
 * Helpers that turn feed-ad data into display text. One checks whether a Baidu native ad response
 * is a download-type ad with full app details. One turns a parsed timestamp string into an
 * elapsed-time label, and one shortens large counts into units of ten thousand. The methods are
 * static and independent; only the elapsed-time formatter uses the seconds-per-unit constants.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.NativeResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 信息推荐流工具
 */
public class AdDisplayUtils {

    /**
     * Unit lengths in seconds for the elapsed-time buckets; a month is fixed at 30 days and a year
     * at 365, so labels are approximate.
     */
    private static final long SECONDS_PER_MINUTE = 60;
    private static final long SECONDS_PER_HOUR = 60 * SECONDS_PER_MINUTE;
    private static final long SECONDS_PER_DAY = 24 * SECONDS_PER_HOUR;
    private static final long SECONDS_PER_MONTH = 30 * SECONDS_PER_DAY;
    private static final long SECONDS_PER_YEAR = 365 * SECONDS_PER_DAY;

    /**
     * 百度请求信息流广告回调数据，判断广告是否为下载类型且应用信息完整
     */
    public static boolean isDownloadAd(NativeResponse nativeResponse) {
        // True only when the action type equals 2 and all four app detail strings are non-empty;
        // one missing field is enough to make it false.
        return nativeResponse.getAdActionType() == 2 &&
                !TextUtils.isEmpty(nativeResponse.getAppVersion()) &&
                !TextUtils.isEmpty(nativeResponse.getPublisher()) &&
                !TextUtils.isEmpty(nativeResponse.getAppPermissionLink()) &&
                !TextUtils.isEmpty(nativeResponse.getAppPrivacyLink());
    }


    public static String formatTimeAgo(String timeStr) {
        try {
            // A new formatter on each call, because SimpleDateFormat is not thread-safe; an input
            // that does not match the pattern throws, and the catch below returns the input
            // unchanged.
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}), Locale.US);
            Date date = sdf.parse(timeStr);
            if (date == null) {
                return timeStr;
            }
            long timestamp = date.getTime();
            long now = System.currentTimeMillis();
            // A time later than now cannot give an elapsed label, so the raw string comes back.
            if (now < timestamp) {
                // 输入时间大于当前时间，不合理
                return timeStr;
            }
            // Whole seconds; each bucket below divides with truncation, e.g. 7,500 s is at least
            // an hour but under a day, so 7,500 / 3,600 gives 2 hours.
            long timeAgoSeconds = (now - timestamp) / 1000;
            int value;
            String unit;
            // Under a minute returns a fixed label with no number.
            if (timeAgoSeconds < SECONDS_PER_MINUTE) {
                return StringDecoder2.decode(new byte[]{},
                        new byte[]{});
            } else if (timeAgoSeconds < SECONDS_PER_HOUR) {
                value = (int)(timeAgoSeconds / SECONDS_PER_MINUTE);
                unit = StringDecoder2.decode(new byte[]{},
                        new byte[]{});
                return value + unit;
            } else if (timeAgoSeconds < SECONDS_PER_DAY) {
                value = (int)(timeAgoSeconds / SECONDS_PER_HOUR);
                unit = StringDecoder2.decode(new byte[]{},
                        new byte[]{});
                return value + unit;
            } else if (timeAgoSeconds < SECONDS_PER_MONTH) {
                value = (int)(timeAgoSeconds / SECONDS_PER_DAY);
                unit = StringDecoder2.decode(new byte[]{},
                        new byte[]{});
                return value + unit;
            } else if (timeAgoSeconds < SECONDS_PER_YEAR) {
                // E.g. 100 days is 8,640,000 s, and 8,640,000 / 2,592,000 truncates to 3 months.
                value = (int)(timeAgoSeconds / SECONDS_PER_MONTH);
                unit = StringDecoder2.decode(new byte[]{},
                        new byte[]{});
                return value + unit;
            } else {
                // Anything from 365 days up, e.g. 730 days gives 2 years.
                value = (int)(timeAgoSeconds / SECONDS_PER_YEAR);
                unit = StringDecoder2.decode(new byte[]{},
                        new byte[]{});
                return value + unit;
            }
        } catch (Throwable th) {
            // ignore
        }
        // Any error, including a failed parse, falls through to the input string.
        return timeStr;
    }

    /**
     * 数量小于10000时直接输出数字；
     * 否则输出除以10000的整数部分，有余数时再附加一位小数
     */
    public static String formatCount(int readCount) {
        // The builder starts from a decoded prefix, so every branch's output carries it.
        StringBuilder cnt = new StringBuilder(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        // Negative counts are shown as 0.
        if (readCount < 0) {
            cnt.append(0);
        } else if (readCount < 10000) {
            cnt.append(readCount);
        } else {
            // E.g. 123,456 appends 12; the remainder 3,456 is then reduced to its thousands digit,
            // 3.
            cnt.append(readCount / 10000);
            int tmpInt = readCount % 10000;
            // Only the thousands digit of the remainder is kept, truncated, so 10,500 still takes
            // this branch and appends 0 after the separator.
            if (tmpInt > 0) {
                cnt.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                cnt.append(tmpInt / 1000);
            }
            // The suffix is added for every count of 10,000 or more, with or without the decimal
            // part.
            cnt.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return cnt.toString();
    }
}
