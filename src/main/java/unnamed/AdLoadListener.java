package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * A value reporter that {@link AdTaskManager} runs: once at start ({@link #load(Callback2)}) and after each ad
 * load ({@link #load(AdLoader, Callback2)}); it hands the value it worked out to the callback, which sends it
 * under {@link #getEventId()}. The reporters implement these steps under their own names; the defaults hand on
 * along those names until the one a reporter implements.
 */
public interface AdLoadListener {

    default void load(AdLoader loader, Callback2 callback) {
        onLoad(loader, callback);
    }

    default void onLoad(AdLoader loader, Callback2 callback) {
        fetchPrice(loader, callback);
    }

    default void fetchPrice(AdLoader loader, Callback2 callback) {
        reportAdRevenue(loader, callback);
    }

    default void reportAdRevenue(AdLoader loader, Callback2 callback) {
        recordLoad(loader, callback);
    }

    default void recordLoad(AdLoader loader, Callback2 callback) {
        loadAd(loader, callback);
    }

    default void loadAd(AdLoader loader, Callback2 callback) {
    }

    default void load(Callback2 callback) {
        onIncrement(callback);
    }

    default void onIncrement(Callback2 callback) {
        fetchDefaultPrice(callback);
    }

    default void fetchDefaultPrice(Callback2 callback) {
        fetchRevenue(callback);
    }

    default void fetchRevenue(Callback2 callback) {
        notifyStatus(callback);
    }

    default void notifyStatus(Callback2 callback) {
        reportStatus(callback);
    }

    default void reportStatus(Callback2 callback) {
        timeRequest(callback);
    }

    default void timeRequest(Callback2 callback) {
    }

    default int getEventId() {
        return getPriority();
    }

    default int getPriority() {
        return getType();
    }

    default int getType() {
        return getAdType();
    }

    default int getAdType() {
        return 0;
    }

    default void onAdLoaded() {
    }

    default void onAdFailed(String message) {
    }

    /** Gets the value a reporter worked out, as text; the reporters hand it on under several names. */
    abstract class Callback2 {
        public abstract void onResult(String value);

        public void onEcpmUpdated(String value) {
            onResult(value);
        }

        public void onPrice(String value) {
            onResult(value);
        }

        public void onSuccess(String value) {
            onResult(value);
        }
    }
}
