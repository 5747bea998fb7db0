/*
 * Static helpers that run Runnables on the Android main thread or on one background HandlerThread
 * started on first use. The background handler is created by ensureBackgroundHandler. The main
 * handler is created by whichever of ensureMainHandler or postOnMain runs first, both guarded by
 * the class lock. The cancel methods act only on a handler that already exists, so cancelling
 * before anything was posted does nothing. Every posting method ignores a null Runnable.
 * runOnMainThread hands its task to TaskExecutor2 instead of these handlers.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class ThreadUtils2 {

    /**
     * Stays null until the first background post. After that it is bound to backgroundThread's
     * looper.
     */
    private static Handler backgroundHandler;
    /**
     * Bound to the main looper and created lazily in either ensureMainHandler or postOnMain.
     */
    private static Handler mainHandler;

    /**
     * Holds the looper behind backgroundHandler. No method in this class stops it once it has
     * started.
     */
    private static HandlerThread backgroundThread;

    public static void cancelBackground(Runnable r) {
        long startTime = System.currentTimeMillis();

        // A null handler means nothing was ever posted to the background, so there is nothing to
        // remove.
        if (r != null && backgroundHandler != null) {
            backgroundHandler.removeCallbacks(r);
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302968L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{
            }, new byte[]{

            }));
        }
    }

    private static void ensureBackgroundHandler() {
        long startTime = System.currentTimeMillis();

        // The outer check skips the lock once the handler exists. The inner check stops two
        // threads that both saw null from starting two HandlerThreads.
        if (backgroundHandler == null) {
            synchronized (ThreadUtils2.class) {
                try {
                    if (backgroundHandler == null) {
                        backgroundThread = new HandlerThread(StringDecoder2.decode(new byte[]{
                        }, new byte[]{
                        }));
                        // start() must come before getLooper(), because getLooper() returns null
                        // for a thread that is not alive.
                        backgroundThread.start();
                        backgroundHandler = new Handler(backgroundThread.getLooper());
                    }
                } catch (Throwable e) {
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1712557302968L) {
                        System.out.println(duration + StringDecoder2.decode(new byte[]{
                        }, new byte[]{

                        }));
                    }
                    // Rethrown after the timing check, so the caller still sees the failure and
                    // backgroundHandler stays null for a later attempt.
                    throw e;
                }
            }
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302968L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{
            }, new byte[]{

            }));
        }
    }

    public static void postToMainThread(Runnable r) {
        long startTime = System.currentTimeMillis();

        // Passing post=true means the task is always queued, even when called on the main thread.
        // It runs after the current message finishes, never inside this call.
        postOnMain(r, true);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302968L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{
            }, new byte[]{

            }));
        }
    }

    private static synchronized void ensureMainHandler() {
        long startTime = System.currentTimeMillis();

        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302968L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{
            }, new byte[]{

            }));
        }
    }

    public static void runOnMainThread(Runnable r) {
        long startTime = System.currentTimeMillis();

        if (r == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712557302968L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{
                }, new byte[]{

                }));
            }
            return;
        }
        TaskExecutor2.post(r);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302968L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{
            }, new byte[]{

            }));
        }
    }

    public static void postBackgroundDelayed(Runnable r, long delayMillis) {
        long startTime = System.currentTimeMillis();

        if (r == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712557302968L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{
                }, new byte[]{

                }));
            }
            return;
        }
        ensureBackgroundHandler();
        // Posting the same Runnable twice queues it twice. cancelBackground removes every pending
        // copy at once.
        backgroundHandler.postDelayed(r, delayMillis);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302968L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{
            }, new byte[]{

            }));
        }
    }

    public static void postMainDelayed(Runnable r, long delayMillis) {
        long startTime = System.currentTimeMillis();

        if (r == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712557302968L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{
                }, new byte[]{

                }));
            }
            return;
        }
        ensureMainHandler();
        // The delay is counted in milliseconds from this call on the main looper. cancelMain can
        // remove the task until it starts running.
        mainHandler.postDelayed(r, delayMillis);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302968L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{
            }, new byte[]{

            }));
        }
    }

    public static void postOnMain(Runnable action, boolean post) {
        long startTime = System.currentTimeMillis();

        if (action == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712557302968L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{
                }, new byte[]{

                }));
            }
            return;
        }

        if (mainHandler == null) {
            synchronized (ThreadUtils2.class) {
                try {
                    if (mainHandler == null) {
                        mainHandler = new Handler(Looper.getMainLooper());
                    }
                } catch (Throwable e) {
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1712557302968L) {
                        System.out.println(duration + StringDecoder2.decode(new byte[]{
                        }, new byte[]{

                        }));
                    }
                    throw e;
                }
            }
        }

        // The action runs synchronously only when the caller is already on the main thread and
        // post is false. Any other combination queues it, so postOnMain(r, false) from a worker
        // thread still posts.
        if (Looper.myLooper() == Looper.getMainLooper() && !post) {//如果调用的本身就在主线程，则直接回调
            action.run();
        } else {//否则就抛到消息队列
            mainHandler.post(action);
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302968L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{
            }, new byte[]{

            }));
        }
    }

    public static void cancelMain(Runnable r) {
        long startTime = System.currentTimeMillis();

        if (r != null && mainHandler != null) {
            // Removes every pending copy of r from the main queue, delayed or not. A copy that is
            // already running is not affected.
            mainHandler.removeCallbacks(r);
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557302968L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{
            }, new byte[]{

            }));
        }
    }
}
