package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/** Drives the loads of one loader chain: which loader may load next, retries, timeouts, stop. */
public interface AdListController {
    void setSlots(List<AdLoadItem> slots);

    boolean loadNext(AdLoader loader);

    void retry(AdLoader loader, boolean timeout);

    void requestAd(AdLoader loader, boolean requestFocus);

    boolean isHigherPriority(AdLoader loaderA, AdLoader loaderB);

    String describeLoader(AdLoader loader);

    boolean isStopped();

    void setExtraInfo(String info);

    void reset();

    void refresh();

    void stop();

    void setup(String tag, String messagePrefix, String debugTag);

    void destroy();

    void onLoadError(AdLoader loader, int errorCode);

}
