/*
 * Keeps one ad item per key string read from incoming JSON, places each loaded ad's banner view
 * inside a FeedAdContainerView, and reports the ad's lifecycle back through a listener as a JSON
 * string holding the key and a numeric status value. loadAd must run first for a key: it creates
 * or reuses the AdItem, installs the callbacks and starts loading. handleClick, handleExpose,
 * updatePosition and refreshLayout later find the item by the same key in adItems. clickedMap and
 * flagMap carry per-key state between these calls, and destroy sets a flag that the load callbacks
 * check before touching views.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.FeedAdContainerView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedAdLoader {
    /**
     * Host view for every ad banner; destroy sets it to null, and onAdLoaded returns before adding
     * a view when it is null.
     */
    private FeedAdContainerView container;
    private Activity activity;
    /**
     * Cache of created ad items by key, so a second loadAd for the same key reuses the item
     * instead of creating another.
     */
    private HashMap<String, AdItem> adItems = new HashMap<>();
    /**
     * Holds false from the moment loadAd starts until onAdLoaded sets true; updatePosition moves a
     * view only when this value is true.
     */
    private HashMap<String, Boolean> clickedMap = new HashMap<>();
    /**
     * Per-key fold flag written by updatePosition and passed to removeAdView; a key with no entry
     * is treated as false.
     */
    private HashMap<String, Boolean> flagMap = new HashMap<>();
    /**
     * Container position in the window, read once in the constructor, so later moves of the
     * container are not reflected in updatePosition offsets.
     */
    private final int[] location;

    private static final String keyName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Set by destroy; load, fail and refresh paths return early once it is true so late SDK
     * callbacks do not touch cleared views.
     */
    private boolean destroyed;

    public FeedAdLoader(FeedAdContainerView container, Activity activity) {
        this.container = container;
        this.activity = activity;
        this.location = new int[]{0, 0};
        // Fills location in place, x at index 0 and y at index 1.
        this.container.getLocationInWindow(location);
    }

    /**
     * Returns true only when the JSON is non-null, its key is non-empty and an item exists for it;
     * the click is then forwarded to that item.
     */
    public boolean handleClick(JSONObject jsonObject) {
        if (jsonObject == null) {
            return false;
        }
        String key = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(key)) {
            AdItem item = adItems.get(key);
            if (item != null) {
                item.performClick();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is set first so callbacks that arrive after this point return early; clickedMap and
     * flagMap keep their entries.
     */
    public void destroy() {
        destroyed = true;
        if (container != null) {
            container.removeAllViews();
        }
        container = null;
        if (adItems != null) {
            adItems.clear();
        }
    }

    /**
     * Same lookup as handleClick, but forwards an exposure instead of a click.
     */
    public boolean handleExpose(JSONObject jsonObject) {
        if (jsonObject == null) {
            return false;
        }
        String key = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(key)) {
            AdItem item = adItems.get(key);
            if (item != null) {
                item.performExpose();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null when either the JSON or the activity is missing; otherwise returns the new or
     * reused item after starting its load.
     */
    public AdItem loadAd(JSONObject jsonObject, final AdLoadListener2 listener) throws JSONException {
        if (jsonObject == null || activity == null) {
            return null;
        }
        final String key = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Width arrives in dp and is kept in px; a value of zero or less leaves the frame unsized
        // and later makes the view match its parent.
        final int widthPx = DisplayHelper.dpToPx((float) jsonObject.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // One result object shared by every callback of this load; each callback overwrites fields
        // on it, so a later report still carries fields set by earlier ones, such as the width set
        // after layout.
        final JSONObject json = new JSONObject();
        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        AdItem item = adItems.get(key);
        // Reset on every load, including reloads of a cached key, so updatePosition ignores the
        // key until onAdLoaded fires again.
        clickedMap.put(key, false);
        if (item == null) {
            FrameLayout frameLayout = new FrameLayout(activity);
            if (widthPx > 0) {
                // Setting left and right gives the frame its width before any layout pass runs.
                frameLayout.setLeft(0);
                frameLayout.setRight(widthPx);
            }
            AdRequest options = new AdRequest();
            options.setActivity(activity);
            options.setPositionId(key);
            options.setBannerContainer(frameLayout);
            // The frame is handed to the ad provider as the banner container; onAdLoaded later
            // reads it back from the item's request.
            item = ComponentManager.Companion.getInstance().getAdProvider().createAd(options);
            adItems.put(key, item);
            String logStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
        }

        // Replacing the listener on a reused item means only the most recent loadAd caller
        // receives results for that key.
        item.setListener(new AdListener4() {
            @Override
            public void onAdClicked() {
                try {
                    // Click reports value 4, and unlike the load and fail paths this runs even
                    // after destroy.
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (listener != null) {
                    listener.onResult(json.toString());
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdLoaded() {
                // A load completing after destroy is dropped without reporting or adding views.
                if (destroyed) {
                    return;
                }
                // Marks the key loaded, which unlocks updatePosition for it.
                clickedMap.put(key, true);
                try {
                    // Loaded reports value 1 before the view is attached, so the caller hears of
                    // the load even if the container is gone.
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                } catch (JSONException e) {
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (listener != null) {
                    listener.onResult(json.toString());
                }
                // Reads the item back from the map rather than a captured reference; destroy
                // clears the map, so a late load finds null and stops.
                final AdItem finalItem = adItems.get(key);
                if (finalItem != null) {
                    AdRequest finalOptions = finalItem.getRequest();
                    if (container == null) {
                        return;
                    }
                    if (finalOptions != null) {
                        final ViewGroup adView = finalOptions.getBannerContainer();
                        if (adView != null) {
                            container.addAdView(widthPx, adView);
                            // Clearing the banner container's children before show lets the ad
                            // render into an empty frame on each load.
                            adView.removeAllViews();
                            ViewGroup.LayoutParams params = adView.getLayoutParams();
                            // Example: widthPx 600 sets width 600; widthPx 0 sets MATCH_PARENT.
                            params.width = widthPx > 0 ? widthPx : ViewGroup.LayoutParams.MATCH_PARENT;
                            adView.setLayoutParams(params);
                            finalItem.show(activity);
                            // Posted so the height is read after the view has had a chance to be
                            // measured.
                            adView.post(() -> {
                                try {
                                    // Size reports use value 9 and include the width converted
                                    // back to dp.
                                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayHelper.pxToDp(widthPx));
                                    final int height = adView.getHeight();
                                    // A height of zero or less means no layout has happened yet,
                                    // so the report waits for the global layout listener.
                                    if (height <= 0) {
                                        StringDecoder.decode(new byte[]{}, new byte[]{});
                                        StringDecoder.decode(new byte[]{}, new byte[]{});
                                        // Height not known yet: report it once the view has been laid out
                                        final ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
                                            int newHeight = adView.getHeight();
                                            try {
                                                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                                                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayHelper.pxToDp(newHeight));
                                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                                String log2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + widthPx + StringDecoder.decode(new byte[]{}, new byte[]{}) + newHeight;
                                                if (listener != null) {
                                                    listener.onResult(json.toString());
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            Object oldListener = adView.getTag();
                                            if (oldListener instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                                adView.getViewTreeObserver().removeOnGlobalLayoutListener(((ViewTreeObserver.OnGlobalLayoutListener) oldListener));
                                                adView.setTag(null);
                                            }
                                        };
                                        // Drops any listener a previous load left in the tag, so
                                        // reloads do not stack several size reports on one view.
                                        Object oldListener = adView.getTag();
                                        if (oldListener instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                            adView.getViewTreeObserver().removeOnGlobalLayoutListener(((ViewTreeObserver.OnGlobalLayoutListener) oldListener));
                                        }
                                        adView.setTag(layoutListener);
                                        adView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                                    } else {
                                        // Height is already known: it is converted to dp and
                                        // reported at once.
                                        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayHelper.pxToDp(height));
                                        String logStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                                        String log2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + widthPx + StringDecoder.decode(new byte[]{}, new byte[]{}) + height;
                                        if (listener != null) {
                                            listener.onResult(json.toString());
                                        }
                                    }
                                } catch (JSONException e) {
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onAdFailed(String errMsg) {
                // A failure after destroy is dropped without a report.
                if (destroyed) {
                    return;
                }
                try {
                    // Failure reports value 2; the error message is not placed in the result.
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (listener != null) {
                    listener.onResult(json.toString());
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg;
            }

            @Override
            public void onAdShowed() {
                try {
                    // Show reports value 3 and, like click, is not gated by destroyed.
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (listener != null) {
                    listener.onResult(json.toString());
                }
                String logStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                String log2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdClosed() {
                try {
                    // Close reports value 6, then removes the banner view using the stored fold
                    // flag.
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
                } catch (JSONException e) {
                }
                if (listener != null) {
                    listener.onResult(json.toString());
                }
                String logStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                String log2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                // The item is looked up again, so a key cleared by destroy skips the removal.
                final AdItem finalItem = adItems.get(key);
                if (finalItem != null) {
                    final ViewGroup adView = finalItem.getRequest().getBannerContainer();
                    boolean fold = false;
                    Boolean flag = flagMap.get(key);
                    if (flag != null) {
                        fold = flag;
                    }
                    container.removeAdView(adView, fold);
                }
            }
        });
        item.load();
        return item;
    }

    /**
     * Removes the ad view with the key's fold flag and destroys the item, but leaves the item
     * under its key in adItems.
     */
    public void refreshLayout(JSONObject jsonObject) {
        if (destroyed || adItems == null) {
            return;
        }
        final String key = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final AdItem item = adItems.get(key);
        if (item != null) {
            final ViewGroup adView = item.getRequest().getBannerContainer();
            boolean fold = false;
            Boolean flag = flagMap.get(key);
            if (flag != null) {
                fold = flag;
            }
            container.removeAdView(adView, fold);
            item.destroy();
        }
    }

    /**
     * Reads offsets in dp, converts them to px and shifts them by the container's window position
     * before moving the view.
     */
    public void updatePosition(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        int widthPx = DisplayHelper.dpToPx((float) jsonObject.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
        int heightPx = DisplayHelper.dpToPx((float) jsonObject.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
        final String key = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean isDark = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final boolean isActuallyFold = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The fold flag is stored even when the ad has not loaded, so a later close or refresh
        // removes the view with the latest value.
        flagMap.put(key, isActuallyFold);
        AdItem item = adItems.get(key);
        // Only items whose load completed are moved; a key still loading or never loaded is
        // ignored apart from the flag stored above.
        if (item != null && (Boolean.TRUE.equals(clickedMap.get(key)))) {
            if (destroyed) {
                return;
            }
            AdRequest options = item.getRequest();
            if (options != null) {
                ViewGroup adView = options.getBannerContainer();
                if (adView != null) {
                    // Example: offsets that convert to 30 px and 100 px with location {0, 200}
                    // place the view at x 30, y 300.
                    container.updateAdViewPosition(adView, widthPx + this.location[0], heightPx + this.location[1], isDark, isActuallyFold);
                }
            }
        }
    }
}
