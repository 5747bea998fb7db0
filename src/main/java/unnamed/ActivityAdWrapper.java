package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.manager.ProxyAdFrameLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ActivityAdWrapper implements Application.ActivityLifecycleCallbacks {

    private static volatile ActivityAdWrapper instance;
    public HashSet<String> wrappedActivities = new HashSet<>();
    private HashSet<String> matchedKeys = new HashSet<>();
    private final String tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private ConcurrentHashMap<String, ArrayList<String>> activityRules = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, HashSet<String>> seenClicks = new ConcurrentHashMap<>();
    private float lastX;
    private float lastY;
    private boolean sameTouch;

    private ActivityAdWrapper() {
    }

    private void wrapActivityContent(Activity activity) {
        long startTime = System.currentTimeMillis();
        String activityName = activity.getLocalClassName();
        boolean isWrap = false;
        WrapCheck:
        for (ArrayList<String> rule : activityRules.values()) {
            if (rule != null) {
                for (String script : rule) {
                    if (activity.getLocalClassName()
                            .contains(script)) {
                        isWrap = true;
                        break WrapCheck;
                    }
                }
            }
        }

        if (!isWrap) {
            {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303207L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
            return;
        }

        if (!wrappedActivities.contains(activityName)) {
            Window window = activity.getWindow();
            if (null != window) {
                ViewGroup contentView = (ViewGroup) window.getDecorView();
                if (null != contentView) {
                    // Move every decor child into a proxy layout that sits in the decor view
                    FrameLayout childView = new ProxyAdFrameLayout(activity);
                    int childCount = contentView.getChildCount();
                    for (int i = childCount - 1; i >= 0; i--) {
                        View view = contentView.getChildAt(i);
                        if (null != view) {
                            contentView.removeView(view);
                            childView.addView(view);
                        }
                    }
                    contentView.addView(childView);
                }
            }
            wrappedActivities.add(activityName);
        }
        {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303207L) {
                System.out.println(elapsed +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void forgetActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        String activityName = activity.getLocalClassName();
        sameTouch = false;
        if (wrappedActivities.contains(activityName)) {
            wrappedActivities.remove(activityName);
        }
        {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303207L) {
                System.out.println(elapsed +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void recordMatchingKeys(Activity activity) {
        long startTime = System.currentTimeMillis();
        for (Map.Entry<String, ArrayList<String>> rule : activityRules.entrySet()) {
            ArrayList<String> script = rule.getValue();
            if (script != null) {
                for (String s : script) {
                    if (activity.getLocalClassName().contains(s)) {
                        matchedKeys.add(rule.getKey());
                    }
                }
            }
        }
        {
            long elapsed = System.currentTimeMillis() -
                    startTime;
            if (elapsed > 1712557303207L) {
                System.out.println(elapsed +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static ActivityAdWrapper getInstance() {
        long startTime = System.currentTimeMillis();
        if (null == instance) {
            synchronized (ActivityAdWrapper.class) {
                if (null == instance) {
                    instance = new ActivityAdWrapper();
                }
            }
        }
        {
            long elapsed = System.currentTimeMillis() -
                    startTime;
            if (elapsed > 1712557303207L) {
                System.out.println(elapsed +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        return instance;
    }

    public void putActivityRules(String source, ArrayList<String> rules) {
        long startTime = System.currentTimeMillis();
        try {
            matchedKeys.remove(source);
            activityRules.put(source, rules);
        } catch (Exception e) {
        }
        {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303207L) {
                System.out.println(elapsed +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public boolean getSameTouch() {
        long startTime = System.currentTimeMillis();
        boolean result = sameTouch;
        {
            long elapsed = System.currentTimeMillis() -
                    startTime;
            if (elapsed > 1712557303207L) {
                System.out.println(elapsed +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        return result;
    }

    public boolean recordClick(String script, String coord) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(coord)) {
            {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303207L) {
                    System.out.println(elapsed +
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
            return false;
        }
        try {
            HashSet<String> clicks = seenClicks.get(script);
            if (null == clicks) {
                clicks = new HashSet<>();
                clicks.add(coord);
                seenClicks.put(script, clicks);
                {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303207L) {
                        System.out.println(elapsed +
                                StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
                return false;
            }
            // A coordinate already recorded for this key counts as a repeated click
            boolean added = clicks.add(coord);
            boolean sameTouch = !added;
            {
                long elapsed = System.currentTimeMillis() -
                        startTime;
                if (elapsed > 1712557303207L) {
                    System.out.println(elapsed +
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
            return sameTouch;
        } catch (Throwable e) {
            {
                long elapsed = System.currentTimeMillis() -
                        startTime;
                if (elapsed > 1712557303207L) {
                    System.out.println(elapsed +
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
            return false;
        }
    }

    public void updateTouchPosition(float x, float y) {
        long startTime = System.currentTimeMillis();
        if (lastX == x && lastY == y && x != 0 && y != 0) {
            sameTouch = true;
        }
        lastX = x;
        lastY = y;
        {
            long elapsed = System.currentTimeMillis() -
                    startTime;
            if (elapsed > 1712557303207L) {
                System.out.println(elapsed +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public boolean clearMatched(String source) {
        long startTime = System.currentTimeMillis();
        try {
            if (matchedKeys.contains(source)) {
                matchedKeys.remove(source);
                activityRules.remove(source);
                {
                    long elapsed = System.currentTimeMillis() -
                            startTime;
                    if (elapsed > 1712557303207L) {
                        System.out.println(elapsed +
                                StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
                return true;
            }
        } catch (Exception e) {
            {
                long elapsed = System.currentTimeMillis() -
                        startTime;
                if (elapsed > 1712557303207L) {
                    System.out.println(elapsed +
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
            return true;
        }
        {
            long elapsed = System.currentTimeMillis() -
                    startTime;
            if (elapsed > 1712557303207L) {
                System.out.println(elapsed +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        return false;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        long startTime = System.currentTimeMillis();
        try {
            recordMatchingKeys(activity);
        } catch (Exception e) {
        }
        {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303207L) {
                System.out.println(elapsed +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        long startTime = System.currentTimeMillis();
        try {
            forgetActivity(activity);
        } catch (Exception e) {
        }
        {
            long elapsed = System.currentTimeMillis() -
                    startTime;
            if (elapsed > 1712557303207L) {
                System.out.println(elapsed +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        long startTime = System.currentTimeMillis();
        {
            long elapsed = System.currentTimeMillis() -
                    startTime;
            if (elapsed > 1712557303207L) {
                System.out.println(elapsed +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        long startTime = System.currentTimeMillis();
        {
            long elapsed = System.currentTimeMillis() -
                    startTime;
            if (elapsed > 1712557303207L) {
                System.out.println(elapsed +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        long startTime = System.currentTimeMillis();
        {
            long elapsed = System.currentTimeMillis() -
                    startTime;
            if (elapsed > 1712557303207L) {
                System.out.println(elapsed +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        long startTime = System.currentTimeMillis();
        {
            long elapsed = System.currentTimeMillis() -
                    startTime;
            if (elapsed > 1712557303207L) {
                System.out.println(elapsed +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        long startTime = System.currentTimeMillis();
        {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303207L) {
                System.out.println(elapsed +
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
