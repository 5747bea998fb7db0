package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadController extends AbstractAdQueue implements Observer{

    public static final int DEFAULT_LEVEL = 1;

    public AbstractAdQueue nextChain;

    private AdLoadAction2 adLoadTimer;
    private final Map<AdLoader, Boolean> interceptAdMap = new HashMap<>();
    private double theBestAdth = -1;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public boolean smartBiddingEnabled;
    public boolean triggerLoadFailedCallback;

    public boolean isReady;

    public void setNextChain(AbstractAdQueue theNextChain) {
        long currentTimeMillis = System.currentTimeMillis();
        nextChain = theNextChain;
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1712557303155L) {
            System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void fillAndNotify() {
        long currentTimeMillis = System.currentTimeMillis();
        startLoad();
        injectLoader(null);

        AdLoader headLoader = getFirstLoader();
        if (headLoader != null) {
            hasFilled = true;
            AppLogger.infoAndSave(logKey, logTag + XorStringDecoder.decode(new byte[]{}, new byte[]{}), hasAd);
            ThreadUtils2.postToMainThread(() -> notifyLoaded(headLoader));
        } else {
            AppLogger.infoAndSave(logKey, logTag + XorStringDecoder.decode(new byte[]{}, new byte[]{}) + placementId, hasAd);
            AppLogger.infoAndSave(logKey, logTag + XorStringDecoder.decode(new byte[]{}, new byte[]{}), hasAd);
            ThreadUtils2.postToMainThread(this::notifyAdFailed);
        }

        isReady = true;
        AdLoader2 theMemberAdEntity = adSlot;
        if (theMemberAdEntity != null) {
            theMemberAdEntity.submitRequest(sdkName);
        }

        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1712557303155L) {
            System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean hasLoader() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = findReadyLoader() != null;
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1712557303155L) {
            System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    @Override
    public void finish() {
        long currentTimeMillis = System.currentTimeMillis();
        adLoadTimer.finishLoad();
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1712557303155L) {
            System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoader findBestA() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = firstLoader;
        AdLoader b1InElement = null;
        if (adLoader == null) {
            long cost = System.currentTimeMillis() - currentTimeMillis;
            if (cost > 1712557303155L) {
                System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        int i = 25;
        while (true) {
            if (adLoader == null || i <= 0) {
                break;
            }
            if (isLoaderReady2(adLoader) && adLoader.canAppend && adLoader.readyForInsert) {
                // keep the loader with the highest bidding eCPM
                if (b1InElement == null && adLoader.biddingEcpm != null || (adLoader.biddingEcpm != null && adLoader.biddingEcpm > b1InElement.biddingEcpm)) {
                    b1InElement = adLoader;
                }
            }
            i--;
            adLoader = adLoader.nextLoader();
        }

        if (i == 0 && AppLogger.isEnabled()) {
            AppLogger.debugThrowable(logKey, logTag + XorStringDecoder.decode(new byte[]{}, new byte[]{}), new Throwable());
        }

        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1712557303155L) {
            System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b1InElement;
    }

    public AdLoader getTopLoader() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = null;
        if (queueReady && firstLoader != null) {
            adLoader = firstLoader.topLoader();
        }
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1712557303155L) {
            System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    public AbstractAdQueue getNextChain() {
        long currentTimeMillis = System.currentTimeMillis();
        AbstractAdQueue queue = nextChain;
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1712557303155L) {
            System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return queue;
    }

    public void setStatusListener(AdLoadAction2 adLoadAction2) {
        long currentTimeMillis = System.currentTimeMillis();
        adLoadTimer = adLoadAction2;
        triggerLoad = adLoadAction2 instanceof AdLoadTask2 || adLoadAction2 instanceof AdBiddingTask;
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1712557303155L) {
            System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void dispatchLoad(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (smartBiddingEnabled) {
            adLoader.sCallOrigin(0.0);
        }

        adLoader.Structure();
        finishLoader(adLoader);
        if (triggerLoadSuccess) {
            onLoaderReady(adLoader);
        } else {
            onLoaderUnbid(adLoader);
        }

        if (smartBiddingEnabled) {
            adLoader.setBidState(2);
        }

        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1712557303155L) {
            System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader findLoader(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        if (queueReady) {
            AdLoader head = firstLoader;
            if (head != null) {
                AdLoader adLoader = head.firstAvailableLoader();
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1712557303155L) {
                    System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adLoader;
            }
            if (!z) {
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1712557303155L) {
                    System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            // no loader in the chain yet: take a cached one and put it in
            AdLoader cachedLoader = takeCachedLoader(false);
            if (cachedLoader != null) {
                AppLogger.infoAndSave(logKey, logTag + XorStringDecoder.decode(new byte[]{}, new byte[]{}) + cachedLoader.getSourceName(), hasAd);
                appendLoader(cachedLoader);
                AdLoader adLoader = getFirstLoader();
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1712557303155L) {
                    System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adLoader;
            }
        }
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1712557303155L) {
            System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    // false as soon as a loader in the chain is neither appendable nor loaded successfully and flagged in the map
    public boolean isChainReady2() {
        boolean z;
        long currentTimeMillis = System.currentTimeMillis();

        AdLoader curLoader = firstLoader;
        int i = 25;
        while (curLoader != null && i > 0) {
            boolean b1 = Boolean.TRUE.equals(interceptAdMap.get(curLoader));
            if (!(curLoader.isLoadSucceeded() && b1)) {
                z = false;
            } else {
                z = true;
            }
            if (!curLoader.canAppend && !z) {
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1712557303155L) {
                    System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            i--;
            curLoader = curLoader.nextLoader();
        }

        if (i == 0 && AppLogger.isEnabled()) {
            AppLogger.debugThrowable(logKey, logTag + XorStringDecoder.decode(new byte[]{}, new byte[]{}), new Throwable());
        }

        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1712557303155L) {
            System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    // ready when loaded, successful, valid and not consumed, or else when appendable and ready for insert
    public boolean isLoaderReady2(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoader.isLoadFinished() && adLoader.isLoadSucceeded() && adLoader.isCacheValid() && !adLoader.consumed) {
            long cost = System.currentTimeMillis() - currentTimeMillis;
            if (cost > 1712557303155L) {
                System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        boolean boolean1 = adLoader.readyForInsert && adLoader.canAppend;
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1712557303155L) {
            System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return boolean1;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void loadWith(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.infoAndSave(logKey, String.format(XorStringDecoder.decode(new byte[]{}, new byte[]{}), logTag, Integer.valueOf(adLoader.getPriority()), adLoader.biddingEcpm, adLoader.getSourceName(), adLoader.getConfig().getName()), hasAd);
        buffer.append(XorStringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getSourceName()).append(XorStringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getPositionId()).append(XorStringDecoder.decode(new byte[]{}, new byte[]{}));

        if (triggerLoadSuccess) {
            onLoaderReady(adLoader);
        } else {
            onLoaderUnbid(adLoader);
        }

        if (!smartBiddingEnabled || triggerLoadFailedCallback) {
            startLoad();
        }

        finishLoader(adLoader);
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1712557303155L) {
            System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void cancel() {
        long currentTimeMillis = System.currentTimeMillis();
        super.cancel();

        if (nextChain != null) {
            nextChain.cancel();
        }
        mainHandler.removeCallbacksAndMessages(null);
        thisAdQueue.removeCallbacksAndMessages(null);
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1712557303155L) {
            System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoaded(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.infoAndSave(logKey, logTag + XorStringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPriority() + XorStringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + XorStringDecoder.decode(new byte[]{}, new byte[]{}), hasAd);
        buffer.append(XorStringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getSourceName()).append(XorStringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getPositionId()).append(XorStringDecoder.decode(new byte[]{}, new byte[]{}));

        if (triggerLoadSuccess) {
            onLoaderReady(adLoader);
        } else {
            onLoaderUnbid(adLoader);
        }

        if (!smartBiddingEnabled || triggerLoadFailedCallback) {
            startLoad();
        }
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1712557303155L) {
            System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
