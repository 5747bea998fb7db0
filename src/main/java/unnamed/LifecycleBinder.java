/*
 * Attaches LifecycleObserver instances to an Activity's lifecycle and detaches them later. bind
 * picks a registrar by the Activity's type, adds the observer and returns that registrar. The
 * caller keeps it and passes it to unbind, so the registrar, not the Activity, records how the
 * observer was attached. A FragmentActivity supplies its own lifecycle; any other Activity gets
 * one from a headless tagged fragment.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.talratra.guang.adcore.ad.lifecycle.AutoUnregisterLifeObserver;
import com.talratra.guang.adcore.ad.lifecycle.LifecycleFragment;

/**
 * 生命周期绑定：向 Activity 的 Lifecycle 注册与移除 LifecycleObserver。
 * 根据上下文类型自动选择 ActivityLifecycleRegistrar 或 FragmentLifecycleRegistrar，
 * 非 FragmentActivity 时通过添加 LifecycleFragment 获取生命周期回调。
 */
public class LifecycleBinder {
    /**
     * Each implementation hides where the Lifecycle comes from, so callers add and remove
     * observers the same way.
     */
    public interface LifecycleRegistrar {
        void addObserver2(LifecycleObserver observer);

        void removeObserver2(LifecycleObserver observer);
    }

    public static void unbind(LifecycleRegistrar registrar, LifecycleObserver observer) {

        // As in every method here, the finally block only times the body and prints the elapsed
        // milliseconds when they exceed a fixed threshold; it never affects the outcome.
        final long methodStartTime = System.currentTimeMillis();
        try {
            // A null registrar is ignored, so unbind can be called without a bind result.
            if (registrar != null) {
                registrar.removeObserver2(observer);
            }
        } finally {
            final long methodEndTime = System.currentTimeMillis();
            final long methodDuration = methodEndTime - methodStartTime;
            if (methodDuration > 1712557303150L) {
                System.out.println(
                        methodDuration
                                + StringDecoder.byte2str(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static LifecycleRegistrar bind(Activity context, LifecycleObserver observer) {

        final long methodStartTime = System.currentTimeMillis();
        try {
            LifecycleRegistrar registrar;
            // Only FragmentActivity exposes an androidx Lifecycle directly. Any other Activity
            // gets the fragment-based registrar.
            if (context instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity)context;
                registrar = new ActivityLifecycleRegistrar(fragmentActivity);
            } else {
                registrar = new FragmentLifecycleRegistrar(context);
            }
            // The observer is added before the registrar is returned, so the returned object
            // already has it attached.
            registrar.addObserver2(observer);
            return registrar;
        } finally {
            final long methodEndTime = System.currentTimeMillis();
            final long methodDuration = methodEndTime - methodStartTime;
            if (methodDuration > 1712557303150L) {
                System.out.println(
                        methodDuration
                                + StringDecoder.byte2str(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 基于 FragmentActivity 的注册器，直接使用 getLifecycle() 添加/移除观察者。 <br/>
     */
    public static final class ActivityLifecycleRegistrar implements LifecycleRegistrar {
        private final FragmentActivity fragmentActivity;

        public ActivityLifecycleRegistrar(FragmentActivity fragmentActivity) {
            this.fragmentActivity = fragmentActivity;
        }

        @Override
        public void addObserver2(LifecycleObserver observer) {

            final long methodStartTime = System.currentTimeMillis();
            try {
                // androidx LifecycleRegistry requires addObserver and removeObserver to run on the
                // main thread. An observer added late is driven through the events it missed, up
                // to the current state.
                fragmentActivity.getLifecycle().addObserver(observer);
            } finally {
                final long methodEndTime = System.currentTimeMillis();
                final long methodDuration = methodEndTime - methodStartTime;
                if (methodDuration > 1712557303150L) {
                    System.out.println(
                            methodDuration
                                    + StringDecoder.byte2str(new byte[]{}, new byte[]{}));
                }
            }
        }

        @Override
        public void removeObserver2(LifecycleObserver observer) {

            final long methodStartTime = System.currentTimeMillis();
            try {
                // Removing an observer that was never added has no effect in LifecycleRegistry.
                fragmentActivity.getLifecycle().removeObserver(observer);
            } finally {
                final long methodEndTime = System.currentTimeMillis();
                final long methodDuration = methodEndTime - methodStartTime;
                if (methodDuration > 1712557303150L) {
                    System.out.println(
                            methodDuration
                                    + StringDecoder.byte2str(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * 基于普通 Activity 的注册器：按标签查找 LifecycleFragment，如果没有则添加一个，
     * 再通过它的 Lifecycle 添加/移除观察者。
     */
    public static final class FragmentLifecycleRegistrar implements LifecycleRegistrar {
        private final Activity activity;
        /**
         * A single tag per Activity means every observer bound to the same plain Activity shares
         * one fragment, and only the first bind creates it.
         */
        private static final String FRAGMENT_TAG = StringDecoder.byte2str(new byte[]{}, new byte[]{});

        public FragmentLifecycleRegistrar(Activity context) {
            this.activity = context;
        }

        @Override
        public void addObserver2(LifecycleObserver observer) {

            final long methodStartTime = System.currentTimeMillis();
            try {
                // The transaction is begun up front but committed only when the fragment must be
                // added. When the fragment already exists, the transaction is left uncommitted.
                FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
                Fragment lifecycleFragment = activity.getFragmentManager().findFragmentByTag(FRAGMENT_TAG);
                if (lifecycleFragment == null) {
                    lifecycleFragment = new LifecycleFragment();
                    transaction.add(lifecycleFragment, FRAGMENT_TAG);
                    // commitAllowingStateLoss lets the add go through even after the Activity has
                    // saved its state. executePendingTransactions then applies it immediately, so
                    // the fragment is attached before its lifecycle is read.
                    transaction.commitAllowingStateLoss();
                    activity.getFragmentManager().executePendingTransactions();
                }
                // The cast requires whatever fragment holds FRAGMENT_TAG to implement
                // LifecycleOwner; otherwise a ClassCastException is thrown.
                final Lifecycle lifecycle = ((LifecycleOwner)lifecycleFragment).getLifecycle();
                // The lifecycle is handed to an AutoUnregisterLifeObserver before the observer is
                // added, so it already holds the lifecycle when any callback from addObserver
                // arrives.
                if (observer instanceof AutoUnregisterLifeObserver) {
                    ((AutoUnregisterLifeObserver)observer).setLifecycle(lifecycle);
                }
                lifecycle.addObserver(observer);
            } finally {
                final long methodEndTime = System.currentTimeMillis();
                final long methodDuration = methodEndTime - methodStartTime;
                if (methodDuration > 1712557303150L) {
                    System.out.println(
                            methodDuration
                                    + StringDecoder.byte2str(new byte[]{}, new byte[]{}));
                }
            }
        }

        @Override
        public void removeObserver2(LifecycleObserver observer) {

            final long methodStartTime = System.currentTimeMillis();
            try {
                Fragment lifecycleFragment = activity.getFragmentManager().findFragmentByTag(FRAGMENT_TAG);
                // If no tagged fragment exists, there is nothing to detach from, and the call does
                // nothing.
                if (lifecycleFragment != null) {
                    ((LifecycleOwner)lifecycleFragment).getLifecycle().removeObserver(observer);
                }
            } finally {
                final long methodEndTime = System.currentTimeMillis();
                final long methodDuration = methodEndTime - methodStartTime;
                if (methodDuration > 1712557303150L) {
                    System.out.println(
                            methodDuration
                                    + StringDecoder.byte2str(new byte[]{}, new byte[]{}));
                }
            }
        }
    }
}
