/*
 * Stores views by string key behind weak references, so a cached view can still be
 * garbage-collected once nothing else holds it. clear() releases every reference and discards the
 * map. From then on getView returns null and putView ignores new entries, so a cleared instance
 * cannot be refilled.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ViewCache {

    /**
     * Null after a clear() that found entries, which is why every method checks it first.
     */
    private Map<String, WeakReference<? extends View>> views;

    public ViewCache() {
        views = new HashMap<>();
    }

    public View getView(String key) {
        long startTime = System.currentTimeMillis();

        if (views == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712557303040L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{
                }, new byte[]{

                }));
            }
            return null;
        }

        WeakReference<? extends View> w = views.get(key);

        // An unknown key and a view that has already been collected both return null.
        View result = w != null ? w.get() : null;

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303040L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{
            }, new byte[]{

            }));
        }

        return result;
    }

    public void clear() {
        long startTime = System.currentTimeMillis();

        // An empty map returns here without being set to null. A cache that was never filled
        // therefore stays usable after clear().
        if (views == null || views.isEmpty()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712557303040L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{
                }, new byte[]{

                }));
            }
            return;
        }

        for (Map.Entry<String, WeakReference<? extends View>> entry : views.entrySet()) {
            WeakReference<? extends View> w = entry.getValue();
            if (w != null) {
                w.clear();
            }
        }
        views.clear();
        // From here on this instance stays empty for good.
        views = null;

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303040L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{
            }, new byte[]{

            }));
        }
    }

    public <T extends View> void putView(String key, T view) {
        long startTime = System.currentTimeMillis();

        if (views == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712557303040L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{
                }, new byte[]{

                }));
            }
            return;
        }

        WeakReference<? extends View> w = views.get(key);

        // The entry is replaced when the key is new, its view was collected, or a different view
        // is passed. The same live view under the same key keeps its existing reference. Example:
        // putView("a", null) over a live view stores a reference whose get() returns null.
        if (w == null || w.get() == null || w.get() != view) {
            w = new WeakReference<View>(view);
            views.put(key, w);
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303040L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{
            }, new byte[]{

            }));
        }
    }
}
