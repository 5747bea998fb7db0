package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

/**
 * Resource download class with deduplication and a minimum interval between refreshes.
 */
public class ResourceDownloader {
    /** Minimum interval between refresh requests for the same key (in milliseconds, 5 minutes) */
    public static final int REQUEST_INTERVAL_MS = 5 * 60 * 1000;

    /** Cache storage helper for file operations */
    private final AdStrategyCache cache;

    /** Set to track keys currently being downloaded to prevent duplicate downloads */
    private final Set<String> pendingKeys;

    /** Map to track the timestamp of the last request per key to enforce interval limit */
    private final Map<String, Long> lastRequestTimes;

    public ResourceDownloader(AdStrategyCache cache) {
        this.cache = cache;
        this.pendingKeys = Collections.synchronizedSet(new HashSet<>());
        this.lastRequestTimes = new HashMap<>();
    }

    /**
     * Downloads a resource from a URL and saves it to the local cache file.
     * This method performs the actual HTTP request and file I/O operations.
     *
     * @param key The unique identifier for the resource
     * @param url The download URL for the resource
     * @param callback Callback to receive success (local file path) or failure (error message)
     */
    public void download(String key, String url, ResultCallback<String> callback) {
        // Initiate HTTP GET request using the shared OkHttpClient instance
        OkHttpUtil.getClient()
                .newCall(new Request.Builder().url(url).build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Report network failure to the caller
                        if (callback != null) {
                            callback.onFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        // Determine target cache file path for the given key
                        File file = cache.getCacheFile(key);
                        String errorMessage = null;
                        AppLogger.debug(StringDecoder2.decode(new byte[]{}, new byte[]{}), Thread.currentThread().getName() + StringDecoder2.decode(new byte[]{}, new byte[]{})+file.getAbsolutePath());
                        // Stream response body to the specified file and track success/failure
                        boolean written;
                        try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                            sink.writeAll(response.body().source());
                            written = true;
                        } catch (Exception e) {
                            // Capture exception message if file writing fails
                            e.printStackTrace();
                            errorMessage = e.getMessage();
                            written = false;
                        }

                        // Report the result (absolute path on success, or error message on failure)
                        if (callback != null) {
                            if (written) {
                                callback.onSuccess(file.getAbsolutePath());
                            } else {
                                callback.onFailure(StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorMessage);
                            }
                        }
                    }
                });
    }

    /**
     * Loads a resource, either from local cache or by downloading it.
     * This method checks the cache first, then downloads files when needed.
     * Skips the request while a download for the same key is pending.
     *
     * @param key The unique identifier for the resource
     * @param url The download URL for the resource
     * @param callback Callback to receive success (local file path) or failure (error message)
     */
    public void loadResource(String key, String url, ResultCallback<String> callback) {
        // Check local cache first to avoid unnecessary network requests
        File file = cache.findCachedFile(key);
        if (file != null) {
            AppLogger.debug(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})+key+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // File exists in cache - return immediately without network request
            callback.onSuccess(file.getAbsolutePath());
            return;
        }

        // Check if this key is already being downloaded to prevent duplicate requests
        if (pendingKeys.contains(key)) {
            AppLogger.debug(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})+key+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Add to pending set to prevent concurrent downloads of the same key
        pendingKeys.add(key);

        // Delegate to internal download method with wrapped callback for cleanup
        download(key, url, new ResultCallback<String>() {
            @Override
            public void onSuccess(String path) {
                // Remove from pending set upon successful download
                pendingKeys.remove(key);
                if (callback != null) {
                    callback.onSuccess(path);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                // Remove from pending set upon failed download
                pendingKeys.remove(key);
                if (callback != null) {
                    callback.onFailure(errMsg);
                }
            }
        });
    }

    /**
     * Deletes the cached file and downloads the resource again, unless a download
     * for the key is pending or the last request for it was less than
     * {@link #REQUEST_INTERVAL_MS} ago.
     *
     * @param key The unique identifier for the resource
     * @param url The download URL for the resource
     */
    public void refreshIfStale(String key, String url) {
        // Skip check if a download for this key is already in progress
        if (pendingKeys.contains(key)) {
            return;
        }

        // Check if enough time has passed since the last request for this key
        Long lastRequestTime = lastRequestTimes.get(key);
        long lastRequestTimestamp = (lastRequestTime != null) ? lastRequestTime : 0;
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastRequestTimestamp < REQUEST_INTERVAL_MS) {
            // Interval from previous request is too short - skip refresh
            return;
        }

        // Update the last request time to now
        lastRequestTimes.put(key, currentTime);

        // Mark as pending to block concurrent refreshes for the same key
        pendingKeys.add(key);
        // Remove the current cached file before downloading again
        File file = cache.getCacheFile(key);
        if (file != null) {
            cache.deleteFile(file);
        }

        // Download again; the callback only clears the pending state
        download(key, url, new ResultCallback<String>() {
            @Override
            public void onSuccess(String path) {
                // Cleanup pending state on completion
                pendingKeys.remove(key);
            }

            @Override
            public void onFailure(String errMsg) {
                // Cleanup pending state on failure
                pendingKeys.remove(key);
            }
        });
    }
}
