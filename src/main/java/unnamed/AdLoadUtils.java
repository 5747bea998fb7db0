/*
 * Static helpers that attach a second AdLoader to a primary one, but only when the primary reports
 * isReady(); otherwise they just log. loadAdsWithBackups chooses between a backup and a third
 * loader and passes the choice to setBackupLoader, while loadAdWithFallback passes a fallback to
 * setFallbackLoader. Neither method starts a load: they only call isReady, the setters and getters
 * used for logging. Each method measures its own run time and prints it when it exceeds a fixed
 * millisecond threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoadUtils {

    /**
     * Tag passed to AppLogger.info for every message this class logs.
     */
    private static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String logKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Attaches a backup to a ready loader. For example, with a non-null third loader the backup
     * argument is ignored and the third one is set. With thirdAdLoader null, backupAdLoader is set
     * as given, and that may itself be null.
     */
    public static void loadAdsWithBackups(AdLoader adLoader, AdLoader backupAdLoader, AdLoader thirdAdLoader) {
        long methodStartTime = System.currentTimeMillis();
        AppLogger.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // A null primary is only logged and timed, and nothing is attached.
        if (adLoader == null) {
            AppLogger.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long methodEndTime = System.currentTimeMillis();
            long elapsedTime = methodEndTime - methodStartTime;
            // Elapsed time is printed only when it is above the fixed millisecond threshold.
            if (elapsedTime > 1712557303183L) {
                System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
        } else {
            // a third loader, when given, takes the place of the backup
            if (thirdAdLoader != null) {
                backupAdLoader = thirdAdLoader;
            }
            // When the loader is not ready, no backup is set and the chosen one is dropped. The
            // log line still reports the loader's source label, position id and ad id.
            if (adLoader.isReady()) {
                adLoader.setBackupLoader(backupAdLoader);
                AppLogger.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getAdSource().getLabel() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getAdSource().getLabel() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            long methodEndTime = System.currentTimeMillis();
            long elapsedTime = methodEndTime - methodStartTime;
            if (elapsedTime > 1712557303183L) {
                System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Same flow as loadAdsWithBackups, but it uses setFallbackLoader. A null fallback is replaced
     * by the non-null adLoader, so setFallbackLoader never receives null.
     */
    public static void loadAdWithFallback(AdLoader adLoader, AdLoader fallbackAdLoader) {
        long methodStartTime = System.currentTimeMillis();
        AppLogger.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (adLoader == null) {
            long methodEndTime = System.currentTimeMillis();
            long elapsedTime = methodEndTime - methodStartTime;
            if (elapsedTime > 1712557303183L) {
                System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
        } else {
            // without a fallback the loader falls back to itself
            if (fallbackAdLoader == null) {
                fallbackAdLoader = adLoader;
            }
            // Unlike the backup helper, these log messages carry no loader details.
            if (adLoader.isReady()) {
                adLoader.setFallbackLoader(fallbackAdLoader);
                AppLogger.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            // Timing is measured whether or not the fallback was attached.
            long methodEndTime = System.currentTimeMillis();
            long elapsedTime = methodEndTime - methodStartTime;
            if (elapsedTime > 1712557303183L) {
                System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
