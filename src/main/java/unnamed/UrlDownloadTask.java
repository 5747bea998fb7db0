/*
 * A Runnable that preloads the start of a URL's content: it opens an HttpURLConnection to the
 * address from urlResolver.resolve, reads 8 KB chunks and discards them, and stops at about 2 MB
 * or on cancel. start submits the task only if it has not already started, cancel takes effect
 * only after start, and run clears both flags when done so the task can start again. URLs that
 * once threw go into a static list shared by all tasks and are skipped from then on.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public class UrlDownloadTask implements Runnable {
    /**
     * Filled on any exception in download and never cleared, so one failure blocks that URL for
     * every later task.
     */
    private static final List<String> failedUrls = new ArrayList<>();
    /**
     * 任务序号
     */
    public int sequence;
    /**
     * 下载地址
     */
    public String url;
    /**
     * 地址替换器
     */
    public DiskImageCache urlResolver;

    /**
     * 是否已取消
     */
    private boolean cancelled;
    /**
     * 是否已开始
     */
    private boolean started;

    private final String tag = YG_Tag.decode(new byte[]{}, new byte[]{});

    private void download() {
        if (failedUrls.contains(url)) {
            return;
        }
        String startMessage = YG_Tag.decode(new byte[]{}, new byte[]{}) + sequence;
        HttpURLConnection urlConnection = null;
        try {
            // The resolver maps the stored url to the address actually fetched, but a failure is
            // recorded under the stored url.
            String realUrl = urlResolver.resolve(url);
            URL u = new URL(realUrl);
            urlConnection = (HttpURLConnection) u.openConnection();
            // A connect or read that exceeds 5 seconds throws, which puts the URL into failedUrls.
            urlConnection.setConnectTimeout(5000);
            urlConnection.setReadTimeout(5000);
            InputStream inputStream = new BufferedInputStream(urlConnection.getInputStream());
            byte[] buffer = new byte[8192];
            int sumLen = -1;
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                sumLen += len;
                // Keep reading until cancelled or 2 MB have been preloaded
                if (!cancelled) {
                    Objects.requireNonNull(FileCacheManager.getInstance());
                    // 2097152 is 2 × 1024 × 1024. Because sumLen starts at -1, 256 full 8192-byte
                    // reads leave it at 2097151, so a 257th chunk is read before the loop stops.
                    if (sumLen < 2097152) {
                        continue;
                    }
                }
                // Reached on cancel or once the limit is hit; both branches only build a message,
                // then the loop ends.
                if (cancelled) {
                    String stopMessage = YG_Tag.decode(new byte[]{}, new byte[]{}) + sequence +
                            YG_Tag.decode(new byte[]{}, new byte[]{}) + sumLen +
                            YG_Tag.decode(new byte[]{}, new byte[]{});
                } else {
                    String stopMessage = YG_Tag.decode(new byte[]{}, new byte[]{}) + sequence +
                            YG_Tag.decode(new byte[]{}, new byte[]{}) + sumLen +
                            YG_Tag.decode(new byte[]{}, new byte[]{});
                }
                break;
            }
        } catch (final Exception e) {
            String errorMessage = YG_Tag.decode(new byte[]{}, new byte[]{}) + sequence +
                    YG_Tag.decode(new byte[]{}, new byte[]{}) +
                    e.getMessage();
            failedUrls.add(url);
        } finally {
            // Disconnect runs after completion, cancel and failure alike.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            String finishMessage = YG_Tag.decode(new byte[]{}, new byte[]{}) + sequence;
        }
    }

    public void start(ExecutorService executorService) {
        if (started) {
            return;
        }
        started = true;
        executorService.submit(this);
    }

    public void cancel() {
        String cancelMessage = YG_Tag.decode(new byte[]{}, new byte[]{}) + sequence +
                YG_Tag.decode(new byte[]{}, new byte[]{}) + started;
        // Cancelling a task that was never started does nothing, so it still downloads when
        // started later.
        if (started) {
            cancelled = true;
        }
    }

    @Override
    public void run() {
        // A cancel that lands between submit and execution skips the download entirely.
        if (!cancelled) {
            download();
        }
        // Clearing both flags lets this same instance be started again through start.
        started = false;
        cancelled = false;
    }
}
