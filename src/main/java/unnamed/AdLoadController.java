package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadController extends AbstractAdQueue implements Observer {

    private static final int DEFAULT_RETRY_COUNT = 25;
    public static final int NONE = -1;
    public static final int DEFAULT_LEVEL = 1;

    public boolean isReady;
    public boolean isClosed;
    public boolean allowFallback;
    public boolean autoShowEnabled;
    public boolean biddingEnabled;
    public AdLoader currentLoader;
    public AbstractAdQueue nextChain;
    public final Handler mainHandler;
    public final Handler messageHandler;
    private final Map<AdLoader, Boolean> loaderStates;
    private double bestScore;
    public AdLoaderChain adConfig;
    private boolean done = false;
    private AdLoader pendingLoader;
    private AdLoader delayedLoader;
    public boolean isBlocked;
    private AdLoadAction2 loadTimer;
    private boolean hasPendingDisplay;
    private boolean finished;

    public AdLoadController(Settings5 settings) {
        super(settings);
        mainHandler = new Handler(Looper.getMainLooper());
        loaderStates = new HashMap<>();
        bestScore = -1;
        isBlocked = false;
        messageHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message message) {
                long startTime = System.currentTimeMillis();
                if (message.what == 1) {
                    // Record the loader carried by the message as loaded
                    AdLoader loader = (AdLoader) message.obj;
                    getLoaderStatus(AdLoadController.this).put(loader, Boolean.TRUE);
                    AppLogger.infoAndSave(logKey, logTag
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getSettings().getDescription()
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getUnitId()
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}), updated);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303154L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
    }

    private AdLoader findBestLoader(AdLoader candidate) {
        long startTime = System.currentTimeMillis();
        AdLoader best = null;
        AdLoader loader = firstLoader;
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303155L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        while (true) {
            if (loader == null) {
                loader = best;
                break;
            }
            if (loader != candidate) {
                if (loader.isLoaded() && loader.isAvailable()) {
                    if (best == null && loader.ecpm != null) {
                        break;
                    }
                    Double loaderEcpm = loader.ecpm;
                    if (loaderEcpm != null && loaderEcpm > best.ecpm) {
                        break;
                    }
                }
                if (loader.fallback && loader.fallbackReady) {
                    if (best == null && loader.ecpm != null) {
                        best = loader;
                    } else {
                        Double loaderEcpm = loader.ecpm;
                        if (loaderEcpm != null && loaderEcpm > best.ecpm) {
                            best = loader;
                        }
                    }
                }
            }
            loader = loader.nextLoader();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303155L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    private boolean canLoadNext() {
        long startTime = System.currentTimeMillis();
        for (AdLoader loader = firstLoader; loader != null; loader = loader.nextLoader()) {
            if (loader.isLoaded() && loader.isAvailable() && loader.isShowing()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303155L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (loader.fallback) {
                if (loader.fallbackReady) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303155L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            } else {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303155L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303155L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    private void markFinished() {
        long startTime = System.currentTimeMillis();
        isClosed = true;
        AppLogger.infoAndSave(logKey, logTag
                + StringDecoder2.decode(new byte[]{}, new byte[]{}), updated);
        handleLoaderResult(pendingLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303155L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
