/*
 * Receives the ad SDK's app-download callbacks. Only onInstalled does any work: it joins the file
 * name and app name into one message and logs it through AppLogger.error. The active, failed,
 * finished, paused and idle callbacks ignore their arguments and only run an elapsed-time
 * comparison against a fixed constant.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class AppDownloadListener implements TTAppDownloadListener {
    @Override
    public void onInstalled(String fileName, String appName) {
        long startTime = System.currentTimeMillis();
        // The file name and app name sit on either side of a separator returned by StringDecoder2,
        // so both appear in a single log entry.
        String message = fileName + StringDecoder2.decode(new byte[]{}, new byte[]{}) + appName;
        // Logged at error level, with a tag that also comes from StringDecoder2. Nothing else
        // happens on install.
        AppLogger.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302778L) {
            System.out.println(elapsed + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The progress callbacks get total and current byte counts but drop them, as onDownloadFailed,
     * onDownloadFinished and onDownloadPaused also do.
     */
    @Override
    public void onDownloadActive(long total, long current, String fileName, String appName) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302778L) {
            System.out.println(elapsed + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onDownloadFailed(long total, long current, String fileName, String appName) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302778L) {
            System.out.println(elapsed + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onDownloadFinished(long total, String fileName, String appName) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302778L) {
            System.out.println(elapsed + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onDownloadPaused(long total, long current, String fileName, String appName) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302778L) {
            System.out.println(elapsed + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * onIdle takes no arguments and does nothing beyond the same elapsed-time comparison.
     */
    @Override
    public void onIdle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302778L) {
            System.out.println(elapsed + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
