/*
 * Turns a position-config result into a single ad id for an AdCallback listener. A config source
 * calls onConfigLoaded or onFailure. A usable config yields the adId of its first ad config entry.
 * An empty config or a failure goes through notifyListener, which falls back to an id stored
 * earlier with setAdId and reports the failure only when none was stored. Listener calls are
 * posted to the main thread, so they run after the calling method has returned. Call setTag and
 * setAdId before a result arrives, since both are read when logging and notifying.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/** 管理广告配置回调，保证所有回调都在主线程执行。 */
public final class AdConfigLoader
    implements ConfigCallback {

  /**
   * Prepended to every log message and passed to the failure report.
   */
  private final String logPrefix;
  /**
   * May be null; then no path delivers a result, and notifyListener returns without posting.
   */
  private final AdCallback listener;
  /**
   * Fallback id set through setAdId. It is read inside the posted main-thread task, so a value set
   * before that task runs is the one used.
   */
  private String adId;

  public AdConfigLoader(String prefix, AdCallback listener) {

    this.logPrefix = prefix;
    this.listener = listener;
  }

  /**
   * Log tag; stays null until setTag is called.
   */
  private String tag;

  public void setTag(String tag) {
    long startTime = System.currentTimeMillis();
    this.tag = tag;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1712557303153L)
      System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
  }

  @Override
  public void onConfigLoaded(PositionConfigBean poConfig) {
    long startTime = System.currentTimeMillis();
    // A null bean, a null list and an empty list are all handled as a failure with code -1, so an
    // empty ad config list never reaches get(0) below.
    if (poConfig == null || poConfig.getAdConfig() == null || poConfig.getAdConfig().isEmpty()) {
      AppLogger.error(
          tag, logPrefix + StringDecoder2.decode(new byte[] {}, new byte[] {}));
      notifyListener(
          -1,
          StringDecoder2.decode(new byte[] {}, new byte[] {}));
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712557303153L)
        System.out.println(
            elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
      return;
    }
    AppLogger.debug(
        tag, logPrefix + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    // Only the first entry is used, and the fallback adId is ignored on this success path.
    String confId = poConfig.getAdConfig().get(0).getAdId();
    if (listener != null) {
      ThreadUtils2.postToMainThread(
          new Runnable() {
            @Override
            public void run() {
              long startTime = System.currentTimeMillis();
              // confId is captured by the task, so the listener gets the value read before
              // posting.
              listener.onAdIdReady(confId);
              long elapsed = System.currentTimeMillis() - startTime;
              if (elapsed > 1712557303153L)
                System.out.println(
                    elapsed
                        + StringDecoder2.decode(
                            new byte[] {}, new byte[] {}));
            }
          });
    }
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1712557303153L)
      System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
  }

  @Override
  public void onFailure(int code, String error) {
    long startTime = System.currentTimeMillis();

    // Logs the error, reports it with the log prefix and then notifies. The original code is
    // passed on unchanged unless a fallback adId turns the failure into a success.
    AppLogger.error(tag, logPrefix + error);
    // 上报错误埋点
    EventTracker.getInstance(AppSdk.getAppContext())
        .reportAdCounts(3, logPrefix, "", "", error);
    notifyListener(code, error);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1712557303153L)
      System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
  }

  /**
   * Shared failure path. With a listener set, it posts a main-thread task that checks adId when it
   * runs. A null or empty adId gives onFailure(code, message); otherwise the listener gets
   * onAdIdReady(adId), so a caller with a preset id never sees the failure.
   */
  private void notifyListener(int code, String message) {
    long startTime = System.currentTimeMillis();
    if (listener == null) {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712557303153L)
        System.out.println(
            elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
      return;
    }
    ThreadUtils2.postToMainThread(
        new Runnable() {
          @Override
          public void run() {
            long startTime = System.currentTimeMillis();
            if (TextUtils.isEmpty(adId)) {
              listener.onFailure(code, message);
            } else {
              listener.onAdIdReady(adId);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303153L)
              System.out.println(
                  elapsed
                      + StringDecoder2.decode(
                          new byte[] {}, new byte[] {}));
          }
        });
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1712557303153L)
      System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
  }

  public void setAdId(String adId) {
    long startTime = System.currentTimeMillis();
    this.adId = adId;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1712557303153L)
      System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
  }

  /**
   * Static accessor for the fallback id; passing a null loader throws NullPointerException.
   */
  public static String getAdId2(AdConfigLoader loader) {
    long startTime = System.currentTimeMillis();
    String adId = loader.adId;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1712557303153L)
      System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    return adId;
  }

  /**
   * Static accessor returning the listener given to the constructor, which may be null.
   */
  public static AdCallback getListener(AdConfigLoader loader) {
    long startTime = System.currentTimeMillis();
    AdCallback listener = loader.listener;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1712557303153L)
      System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    return listener;
  }

  /**
   * Listener base class whose results arrive through onAdIdReady. The inherited onConfigLoaded is
   * final and does nothing, so subclasses cannot receive the raw config.
   */
  static public abstract class AdCallback
      implements ConfigCallback {

    public abstract void onAdIdReady(String confId);

    @Deprecated
    @Override
    public final void onConfigLoaded(PositionConfigBean poConfig) {
      long startTime = System.currentTimeMillis();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712557303153L)
        System.out.println(
            elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Does nothing by default; override it to react to failures. These arrive with the source's
     * code, or with -1 for an empty config.
     */
    @Override
    public void onFailure(int code, String error) {
      long startTime = System.currentTimeMillis();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712557303153L)
        System.out.println(
            elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }
  }
}
