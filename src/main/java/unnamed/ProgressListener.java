package unnamed;

import java.io.File;

/**
 * Progress of a download.
 */
public interface ProgressListener {

    default void onStart() {
    }

    void onProgress(long transferred, long total);

    void onComplete(File file);

    void onError(Throwable error);

    /** Shows the progress again. */
    default void refresh() {
    }
}
