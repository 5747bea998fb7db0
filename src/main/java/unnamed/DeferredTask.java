/*
 * Wraps a result callback with a fallback: the constructor schedules delivery of a preset result
 * on the main thread after delay, and an earlier deliver or onResult asks ThreadUtils2 to cancel
 * that task and forwards its own value to the delegate instead.
 */
package unnamed;

public class DeferredTask<T> implements ResultCallback2<T> {
    private final ResultCallback2<T> delegate;
    private final Runnable task;
    private Runnable onFinished;

    public DeferredTask(ResultCallback2<T> resultCallback, int delay, T result) {
        this.delegate = resultCallback;
        this.task = () -> runTask(result);
        // Posting happens inside the constructor, so setOnFinished has to be called before the
        // delay elapses to take effect.
        ThreadUtils2.postMainDelayed(task, delay);
    }

    private void runTask(Object o) {

        long startTime = System.currentTimeMillis();
        deliver((T) o);
        // onFinished runs only on this scheduled path, not when a caller delivers directly.
        if (onFinished != null) {
            onFinished.run();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303248L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResult(T t) {
        deliver(t);
    }

    @Override
    public void deliver(T t) {
        long startTime = System.currentTimeMillis();
        ThreadUtils2.cancelMain(task);
        if (delegate != null) {
            delegate.deliver(t);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303248L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setOnFinished(Runnable runnable) {
        long startTime = System.currentTimeMillis();
        this.onFinished = runnable;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303248L) {
            System.out.println(elapsed + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }
}
