/*
 * Buffers ad loaders for one slot on top of AdLoaderChain. The constructor builds a log tag from a
 * build-type label, the placement id, the settings key and the slot type. When a loader becomes
 * ready it is saved under sdkName and, if observers exist, removed and inserted again before the
 * parent's handling runs. Loaders that are not cacheable are turned away before they reach the
 * chain. isReadyToShow and tryFillLoader always return false, and show only times its empty body.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告缓冲控制器
 */
public class AdSlotLoader extends AdLoaderChain {

    public AdSlotLoader(Settings5 settings) {
        super(settings);

        // appInfo keeps this first value unless the beta branch below replaces it.
        String appInfo = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String buildTypeText;
        // The build checks run in this order and the first match wins, so a build that passes
        // several checks takes the earliest label. If none matches, the label is an empty string.
        if (AdSettings.isTestBuild()) {
            buildTypeText = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (AdSettings.isDevBuild()) {
            buildTypeText = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (AdSettings.isPreviewBuild()) {
            buildTypeText = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (AdSettings.isBetaBuild()) {
            buildTypeText = StringDecoder2.decode(new byte[]{}, new byte[]{});
            appInfo = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else {
            buildTypeText = "";
        }
        // placementId and slotType are read here, after super(settings) has run, so the tag holds
        // whatever values the parent has set by this point.
        logTag = appInfo + StringDecoder2.decode(new byte[]{}, new byte[]{})
                + placementId
                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                + settings.getKey()
                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                + slotType
                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                + buildTypeText
                + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    // -------------------------------------------------------------------------------------------------------------------------- 对外抽象方法
    @Override
    public boolean isReadyToShow() {
        // Every method here wraps its body in the same timer: it takes the elapsed milliseconds
        // and prints them only when they exceed the fixed threshold.
        long startTime = System.currentTimeMillis();
        long endTime;
        endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1712557303176L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Readiness is reported as false on every call, whatever this slot holds.
        return false;
    }

    @Override
    public void show(final Activity activity, int orientation) {
        long endTime;
        long startTime = System.currentTimeMillis();
        endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1712557303176L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // -------------------------------------------------------------------------------------------------------------------------- 对内抽象方法
    @Override
    public void onLoaderReady(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Logs the ready event under logKey, passing the updated field along with the message.
        AppLogger.infoAndSave(logKey, logTag
                        + StringDecoder2.decode(new byte[]{}, new byte[]{})
                , updated);

        // Without observers the loader is only saved. Otherwise it is removed (second argument
        // false), saved under sdkName and inserted, in that order.
        if (observers == null) {
            saveLoader(sdkName, loader);
        } else {
            traceBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));

            removeLoader(loader, false);

            saveLoader(sdkName, loader);
            insertLoader(loader);
        }

        // The parent's handling runs in both branches, and only after the loader has been stored.
        super.onLoaderReady(loader);
        long endTime;
        endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1712557303176L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void appendLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // A loader that is not cacheable is logged and returned early, so super.appendLoader never
        // sees it from this path.
        if (!loader.isCacheable()) {
            AppLogger.info(logKey, logTag + loader + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long endTime;
            endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1712557303176L) {
                System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        super.appendLoader(loader);
        long endTime;
        endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1712557303176L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean tryFillLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        long endTime;
        endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1712557303176L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Always returns false, so callers never see a loader accepted here.
        return false;
    }
}
