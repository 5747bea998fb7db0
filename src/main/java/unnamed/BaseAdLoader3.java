/*
 * Wraps an ad object of type T with a listener, a config and view-attachment logic that subclasses
 * extend. Each public notify method posts to ThreadUtils2.postOnMain, and the matching private
 * method then calls the listener only if one is set. Showing a view runs prepareView, then after
 * 200 ms attaches the view as the only clickable view. attachViews first cancels every pending
 * mainHandler callback and runs onAttachViews only on its first call. toJson gathers the creative
 * fields that subclasses supply.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseAdLoader3<T> {
    /**
     * Decoded once, when the class is loaded.
     */
    public static final String decodedLabel = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * May be null; each private notify method checks it before calling.
     */
    public AdListener3 adListener;
    public AdConfig3 config;
    public T adObject;
    /**
     * Created on the main looper, so the delayed attach always runs on the main thread, whatever
     * thread built the loader.
     */
    public Handler mainHandler;
    public List<String> names;
    /**
     * Private and set to true only in attachViews, so onAttachViews runs at most once per loader.
     */
    private boolean attached;

    /**
     * setAdListener is public and not final, so a subclass override of it runs here, before the
     * subclass's own fields are initialised.
     */
    public BaseAdLoader3(T adObject, @Nullable AdListener3 listener) {
        this.adObject = adObject;
        setAdListener(listener);
        mainHandler = new Handler(Looper.getMainLooper());
        attached = false;
    }

    /**
     * Subclasses supply the creative fields; toJson reads the title and image URLs, and also the
     * headline, description and call to action declared below.
     */
    public abstract String getTitle();

    public abstract List<String> getImageUrls();

    @DrawableRes
    public abstract int getIconResId();

    public abstract String getBody();

    public abstract String getAdvertiser();

    public abstract View getAdView();

    public abstract boolean hasVideo();

    public abstract void bindView();

    /** The subclasses call this when their SDK reports the ad exposed: the listener hears the ad shown. */
    public void loadAdAsync() {
        long currentTimeMillis = System.currentTimeMillis();
        // The posted runnable is notifyAdLoaded, which calls the listener's onAdShow.
        ThreadUtils2.postOnMain(this::notifyAdLoaded, false);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303145L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Default with no id. Callers must expect null unless a subclass overrides it.
     */
    public String getAdId() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303145L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public String getAdType() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303145L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public String getAdSource() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303145L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public abstract String getHeadline();

    public abstract String getDescription();

    public abstract String getCallToAction();

    /**
     * Posts notifyAdClosed, which calls onAdClosed if a listener is set.
     */
    public void notifyAdClosedAsync() {
        long currentTimeMillis = System.currentTimeMillis();
        ThreadUtils2.postOnMain(this::notifyAdClosed, false);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303145L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Empty hook. showViewDelayed calls it synchronously, before the delayed attach is queued.
     */
    public void prepareView(@NonNull ViewGroup adContainer, @NonNull View adView) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303145L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAdNote() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303145L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The lambda captures codeMessage, so the posted call delivers the instance passed here.
     */
    public void notifyAdEventAsync(CodeMessage codeMessage) {
        long currentTimeMillis = System.currentTimeMillis();
        ThreadUtils2.postOnMain(() -> notifyAdEvent(codeMessage), false);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303145L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * If attachViews is called directly within the 200 ms, it removes this pending runnable. If
     * this method is called twice within 200 ms, the first runnable to fire calls attachViews,
     * which cancels the second.
     */
    public void showViewDelayed(@NonNull ViewGroup adContainer, @NonNull View adView) {
        long currentTimeMillis = System.currentTimeMillis();
        prepareView(adContainer, adView);
        // Argument order is swapped: the lambda passes adView first, to match
        // onAttachViewsDelayed's signature.
        mainHandler.postDelayed(() -> onAttachViewsDelayed(adView, adContainer), 200L);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303145L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAdListener(AdListener3 adListener) {
        long currentTimeMillis = System.currentTimeMillis();
        this.adListener = adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303145L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Resource id used as a view-tag key; the returned value is fixed by the generated R class.
     */
    public int getRenderTagId() {
        long currentTimeMillis = System.currentTimeMillis();
        int renderTagId = R.id.tag_native_render;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303145L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return renderTagId;
    }

    /**
     * Posts notifyAdClickedSync, which calls onAdClicked if a listener is set.
     */
    public void notifyAdClickedAsync() {
        long currentTimeMillis = System.currentTimeMillis();
        ThreadUtils2.postOnMain(this::notifyAdClickedSync, false);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303145L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void attachViews(@NonNull ViewGroup adContainer, @NonNull List<View> clickableViews) {
        long currentTimeMillis = System.currentTimeMillis();
        // Passing null removes every callback and message queued on mainHandler, not just the
        // delayed attach.
        mainHandler.removeCallbacksAndMessages(null);
        // Views are attached only once; later calls are only logged.
        if (!attached) {
            attached = true;
            onAttachViews(adContainer, clickableViews);
        } else {
            AppLogger.warn(null,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303145L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Empty hook. It runs only from the first attachViews call, with the container and the
     * clickable-view list passed through unchanged.
     */
    public void onAttachViews(@NonNull ViewGroup adContainer, @NonNull List<View> clickableViews) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303145L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A listener that is an AdEventListener receives the CodeMessage. Any other listener gets the
     * no-argument onAdEvent, and the message is dropped.
     */
    private void notifyAdEvent(CodeMessage codeMessage) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adListener != null) {
            if (adListener instanceof AdEventListener) {
                ((AdEventListener) adListener).onAdEvent(codeMessage);
            } else {
                adListener.onAdEvent();
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303145L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a one-element clickable list holding only adView. The warning after it is logged
     * every time, even when attachViews skipped the attach.
     */
    private void onAttachViewsDelayed(View adView, ViewGroup adContainer) {
        long currentTimeMillis = System.currentTimeMillis();
        final List<View> clickableViews = new ArrayList<>();
        clickableViews.add(adView);
        attachViews(adContainer, clickableViews);
        AppLogger.warn(null,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303145L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Default ignores root and returns null.
     */
    public ViewGroup getAdContainer(ViewGroup root) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303145L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * A JSONException stops the sequence, and the object is returned with only the fields put
     * before it. Under org.json, putting a null value removes the key, so getters that return null
     * leave their key absent.
     */
    public JSONObject toJson() {
        long currentTimeMillis = System.currentTimeMillis();
        final JSONObject creative = new JSONObject();
        try {
            creative.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    getHeadline());
            creative.put(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), getDescription());
            creative.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getTitle());
            creative.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getImageUrls());
            creative.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), getCallToAction());
        } catch (JSONException ignored) {
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303145L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return creative;
    }

    private void notifyAdClosed() {
        long currentTimeMillis = System.currentTimeMillis();
        if (adListener != null) {
            adListener.onAdClosed();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303145L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyAdLoaded() {
        long currentTimeMillis = System.currentTimeMillis();
        if (adListener != null) {
            // The "loaded" path reports onAdShow to the listener.
            adListener.onAdShow();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303145L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyAdClickedSync() {
        long currentTimeMillis = System.currentTimeMillis();
        if (adListener != null) {
            adListener.onAdClicked();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303145L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces any earlier config; null is accepted.
     */
    public void setConfig(AdConfig3 configValue) {
        long currentTimeMillis = System.currentTimeMillis();
        this.config = configValue;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303145L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when no listener was given or one was cleared with setAdListener(null).
     */
    @Nullable
    public AdListener3 getAdListener() {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = this.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303145L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
}
