/*
 * Fetches a URL into the file the settings' directory names for it, on the background executor. A
 * present file is reused unless the source is forced, provided the settings' task accepts it;
 * otherwise the response is streamed to the file with progress reports. finish stores the file in
 * the settings, then tells the listener or, without one, opens the router.
 */
package unnamed;

import com.blankj.utilcode.util.ActivityUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file into the folder its settings name, on the background executor, and reports the progress. A file
 * already there is used again unless the download is forced, as long as the settings' check accepts it.
 */
public class DownloadManager {

    private static final DownloadManager INSTANCE = new DownloadManager();
    private final OkHttpClient client = new OkHttpClient();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void enqueue(CacheKeyProvider source, NotificationSettings settings) {
        // Built on the calling thread, so it gets the activity on top when the download is queued.
        ProgressListener listener = settings.callback == null ? null
                : settings.callback.createReporter(source, ActivityUtils.getTopActivity());
        BackgroundExecutor.getInstance().execute(() -> {
            File file = settings.directory.getFile(source);
            try {
                // A reused file skips both the request and onStart; a file the check rejects is
                // downloaded again.
                if (!source.isForce() && file.isFile() && passes(settings.task, file)) {
                    finish(settings, listener, file);
                    return;
                }
                if (listener != null) {
                    listener.onStart();
                }
                Request request = new Request.Builder().url(source.getKey()).build();
                try (Response response = client.newCall(request).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        throw new java.io.IOException("HTTP " + response.code());
                    }
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (listener != null) {
                                // With an unknown length (contentLength -1) the total equals the
                                // bytes done, e.g. 8192 of 8192, so each chunk reads as complete.
                                listener.onProgress(done, total > 0 ? total : done);
                            }
                        }
                    }
                }
                finish(settings, listener, file);
            } catch (Exception e) {
                // Any exception in the task deletes the file, even a reused one whose listener
                // callback threw.
                file.delete();
                if (listener != null) {
                    listener.onError(e);
                }
            }
        });
    }

    private static boolean passes(AdTask task, File file) {
        if (task == null) {
            return true;
        }
        // The check reads the file from task.file, so it is set before execute; any exception the
        // check throws counts as rejection.
        task.file = file;
        try {
            task.execute();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static void finish(NotificationSettings settings, ProgressListener listener, File file) {
        settings.file = file;
        if (listener != null) {
            listener.onComplete(file);
        } else {
            // With no listener, the router opens on whatever activity is on top when the download
            // ends.
            settings.getRouter().open(ActivityUtils.getTopActivity());
        }
    }
}
