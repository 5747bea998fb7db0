/*
 * Prefetches remote files into a disk cache through one lazily created singleton. preloadAsync
 * moves the call onto a single-thread queue. The synchronized preload there skips URLs that are
 * already cached and files a task per URL in an insertion-ordered map. Tasks start on a separate
 * single-thread executor unless preloading is paused. pauseAll cancels tasks but keeps them in the
 * map, and resumeAll restarts the uncached ones. cancelAll and remove also drop entries. All map
 * access goes through synchronized methods.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileCacheManager {

    private static FileCacheManager instance;
    private final String cacheTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private ExecutorService ioExecutor = Executors.newSingleThreadExecutor();
    private ExecutorService downloadExecutor = Executors.newSingleThreadExecutor();
    /**
     * Keyed by URL. put replaces any earlier task for the same URL, and insertion order fixes the
     * order in which resumeAll restarts tasks.
     */
    private LinkedHashMap<String, UrlDownloadTask> taskMap = new LinkedHashMap<>();
    private DiskImageCache fileResolver;
    private boolean preloadEnabled = true;
    /**
     * 1024 * 1024 * 2 = 2,097,152 bytes. A video file smaller than this is treated as not cached.
     */
    public final int maxCacheSize = 1024 * 1024 * 2; // 默认最小缓存视频为2M大小

    public static FileCacheManager getInstance() {
        if (null == instance) {
            synchronized (FileCacheManager.class) {
                if (null == instance) {
                    instance = new FileCacheManager(AppHelper.getApplication());
                }
            }
        }
        return instance;
    }

    /**
     * The cache file is checked first and decides the result whenever it exists. If it is under
     * 1024 bytes or is a directory, it is deleted and the method returns false without checking
     * the video file. For example, a 500-byte cache file gives false. With no cache file, a 1.5 MB
     * video file also gives false, while a 3 MB one gives true.
     */
    private boolean isCached(String dUrl) {
        File drawViewFile = fileResolver.getCacheFile(dUrl);
        if (drawViewFile.exists()) {
            long maxCacheSize = 1024L;
            if (drawViewFile.length() < maxCacheSize || drawViewFile.isDirectory()) {
                drawViewFile.delete();
                return false;
            }
            return true;
        }
        File videoFile = fileResolver.getVideoFile(dUrl);
        if (videoFile.exists()) {
            return videoFile.length() < maxCacheSize ? false : true;
        }
        return false;
    }

    private FileCacheManager(Context context) {
        fileResolver = ImageCache.getCache(context);
    }

    private synchronized void preload(String url, int sequence) {
        if (isCached(url)) return;
        UrlDownloadTask task = new UrlDownloadTask();
        task.url = url;
        task.sequence = sequence;
        task.urlResolver = fileResolver;
        String taskLog = StringDecoder2.decode(new byte[]{}, new byte[]{}) + sequence + StringDecoder2.decode(new byte[]{}, new byte[]{}) + url;
        taskMap.put(url, task);
        // When paused, the task is still stored, so a later resumeAll can start it.
        if (preloadEnabled) {
            task.start(ioExecutor);
        }
    }

    public String getCachePath(String dUrl) {
        return fileResolver.getCachePath(dUrl);
    }

    /**
     * Setting the flag first means preloads that arrive after this call start at once. Tasks whose
     * files finished while paused are skipped.
     */
    public synchronized void resumeAll() {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        preloadEnabled = true;
        for (Map.Entry<String, UrlDownloadTask> taskEntry : taskMap.entrySet()) {
            UrlDownloadTask value = taskEntry.getValue();
            if (!isCached(value.url)) {
                value.start(ioExecutor);
            }
        }
    }

    public void preloadAsync(final String dUrl, final int sequence) {
        // Returns at once. Both the cache check and task creation happen later on the download
        // executor.
        downloadExecutor.execute(() -> preload(dUrl, sequence));
    }

    public synchronized void cancelAll() {
        // Removing through the iterator avoids the ConcurrentModificationException that calling
        // taskMap.remove inside the loop would cause.
        Iterator<Map.Entry<String, UrlDownloadTask>> iterator = taskMap.entrySet().iterator();
        while (iterator.hasNext()) {
            UrlDownloadTask value = iterator.next().getValue();
            value.cancel();
            iterator.remove();
        }
    }

    public synchronized void pauseAll() {
        TraceLogger.log(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Clearing the flag stops new preloads from starting, and the loop cancels tasks already
        // filed. Entries stay in the map for resumeAll.
        preloadEnabled = false;
        for (Map.Entry<String, UrlDownloadTask> taskEntry : taskMap.entrySet()) {
            taskEntry.getValue().cancel();
        }
    }

    public synchronized void remove(String dUrl) {
        UrlDownloadTask urlDownloadTask = taskMap.get(dUrl);
        if (null != urlDownloadTask) {
            urlDownloadTask.cancel();
            taskMap.remove(dUrl);
        }
    }

    /**
     * Cancels and drops any pending task, then returns the cache path even when no task existed
     * for the URL.
     */
    public synchronized String removeAndGetPath(String dUrl) {
        UrlDownloadTask urlDownloadTask = taskMap.get(dUrl);
        if (null != urlDownloadTask) {
            urlDownloadTask.cancel();
            taskMap.remove(dUrl);
        }
        return fileResolver.getCachePath(dUrl);
    }
}
