/*
 * Provides removal callbacks for views. attachRemoveView either watches the parent's hierarchy
 * changes for one specific child, or inserts a zero-sized ObservableRemoveView as a marker and
 * reacts when that marker reports removal. Exceptions from the caller's listener are swallowed in
 * both paths. attachRemoveListener takes a group and listener but only runs its timing check.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.talratra.guang.pack.view.ObservableRemoveView;

/**
 * 监听视图被移除：传入 childView 时，在它被移出父控件时回调；否则向父控件添加一个 ObservableRemoveView，在它被移除时回调。
 */
public class ViewRemoveHelper {

    /**
     * Registers nothing; the body only measures and conditionally prints its own duration.
     */
    public static void attachRemoveListener(ViewGroup viewGroup, ObservableRemoveView.OnRemoveListener  listener) {
        long startTime = System.currentTimeMillis();
        
        
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303048L) {
            System.out.println(elapsed +  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @param childView the child whose removal is observed; null to observe an added ObservableRemoveView.
     */
    public static void attachRemoveView(ViewGroup viewGroup, View childView, ObservableRemoveView.OnRemoveListener  listener) {
        long startTime = System.currentTimeMillis();
        
        // A null viewGroup attaches nothing and the method returns without error.
        if (viewGroup != null) {
            if (childView != null) {
                final View sentry = childView;
                // setOnHierarchyChangeListener replaces any listener already set on the group, so
                // only the latest call's child is watched on this group.
                viewGroup.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                    // Child additions are ignored apart from the timing check.
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        long addedTime = System.currentTimeMillis();
                        
                        
                        long elapsed = System.currentTimeMillis() - addedTime;
                        if (elapsed > 1712557303048L) {
                            System.out.println(elapsed +  StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {
                        long start = System.currentTimeMillis();
                        
                        if (listener != null) {
                            // Reference comparison: only removal of this exact child instance
                            // fires the callback, and other children's removals pass through.
                            if (sentry == child) {
                                // Listener exceptions are caught so they do not propagate out of
                                // the group's removal path.
                                try {
                                    listener.onRemove();
                                } catch (Exception e) {
                                }
                            }
                        }
                        
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712557303048L) {
                            System.out.println(elapsed +  StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            } else {
                ObservableRemoveView view = new ObservableRemoveView(viewGroup.getContext());
                // The (width, height) overload of addView gives the marker zero size, so it
                // occupies no visible space; it is appended after the existing children.
                viewGroup.addView(view, 0, 0);
                // Fires when ObservableRemoveView reports its own removal; a null listener makes
                // the callback a no-op.
                view.setRemoveListener(() -> {
                          long removedTime = System.currentTimeMillis();
                          
                          if (listener != null) {
                              try {
                                  listener.onRemove();
                              } catch (Exception e) {
                              }
                          }
                          
                          long elapsed = System.currentTimeMillis() - removedTime;
                          if (elapsed > 1712557303048L) {
                              System.out.println(elapsed +  StringDecoder2.decode(new byte[]{}, new byte[]{}));
                          }
                      }
                );

            }

        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303048L) {
            System.out.println(elapsed +  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
