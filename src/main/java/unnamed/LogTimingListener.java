/*
 * Implements the timing callback with handlers that ignore their arguments and keep no state. Each
 * of onProgress, onFailure, onStart and onComplete only measures its own run time and prints to
 * standard output when that time exceeds a fixed constant.
 */
package unnamed;

public class LogTimingListener implements TimingCallback {

    /**
     * The progress value is neither read nor stored, so no progress is tracked here.
     */
    @Override
    public void onProgress(int progress) {
        long startTime = System.currentTimeMillis();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303263L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The failure message is discarded rather than logged or kept.
     */
    @Override
    public void onFailure(String message) {
        long startTime = System.currentTimeMillis();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303263L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onStart(String setMediaType) {
        long startTime = System.currentTimeMillis();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303263L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onComplete() {
        long startTime = System.currentTimeMillis();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303263L) {
            System.out.println(duration + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }
}
