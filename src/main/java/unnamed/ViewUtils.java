/*
 * Null-tolerant helpers that show, hide or detach a view, each skipping the work when the view is
 * already in the wanted state.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {

    public static void show(View view) {
        long startTime = System.currentTimeMillis();
        // Null views are ignored, and setVisibility is called only when the view is not already
        // VISIBLE.
        if (view != null && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303259L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void remove(final View view) {
        long startTime = System.currentTimeMillis();
        // Does nothing for a null or unattached view; otherwise the view is removed from its
        // parent, which is cast to ViewGroup.
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303259L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303259L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void hide(View view) {
        long startTime = System.currentTimeMillis();
        // Uses GONE, so the hidden view also gives up its layout space, unlike INVISIBLE.
        if (view != null && view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303259L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
