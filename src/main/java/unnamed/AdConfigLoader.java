package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/** 管理广告配置回调，保证所有回调都在主线程执行。 */
public final class AdConfigLoader
    implements ConfigCallback {

  private final String logPrefix;
  private final AdCallback listener;
  private String adId;

  public AdConfigLoader(String prefix, AdCallback listener) {

    this.logPrefix = prefix;
    this.listener = listener;
  }

  private String tag;

  public void setTag(String tag) {
    long l0 = System.currentTimeMillis();
    this.tag = tag;
    long l1 = System.currentTimeMillis() - l0;
    if (l1 > 1712557303153L)
      System.out.println(l1 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
  }

  @Override
  public void onConfigLoaded(PositionConfigBean poConfig) {
    long l0 = System.currentTimeMillis();
    if (poConfig == null || poConfig.getAdConfig() == null || poConfig.getAdConfig().isEmpty()) {
      AppLogger.error(
          tag, logPrefix + StringDecoder2.decode(new byte[] {}, new byte[] {}));
      notifyListener(
          -1,
          StringDecoder2.decode(new byte[] {}, new byte[] {}));
      long l1 = System.currentTimeMillis() - l0;
      if (l1 > 1712557303153L)
        System.out.println(
            l1 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
      return;
    }
    AppLogger.debug(
        tag, logPrefix + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    String confId = poConfig.getAdConfig().get(0).getAdId();
    if (listener != null) {
      ThreadUtils2.postToMainThread(
          new Runnable() {
            @Override
            public void run() {
              long l0 = System.currentTimeMillis();
              listener.onAdIdReady(confId);
              long l1 = System.currentTimeMillis() - l0;
              if (l1 > 1712557303153L)
                System.out.println(
                    l1
                        + StringDecoder2.decode(
                            new byte[] {}, new byte[] {}));
            }
          });
    }
    long l2 = System.currentTimeMillis() - l0;
    if (l2 > 1712557303153L)
      System.out.println(l2 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
  }

  @Override
  public void onFailure(int code, String error) {
    long l0 = System.currentTimeMillis();

    AppLogger.error(tag, logPrefix + error);
    // 上报错误埋点
    EventTracker.getInstance(AppSdk.getAppContext())
        .reportAdCounts(3, logPrefix, "", "", error);
    notifyListener(code, error);
    long l1 = System.currentTimeMillis() - l0;
    if (l1 > 1712557303153L)
      System.out.println(l1 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
  }

  private void notifyListener(int code, String message) {
    long l0 = System.currentTimeMillis();
    if (listener == null) {
      long l1 = System.currentTimeMillis() - l0;
      if (l1 > 1712557303153L)
        System.out.println(
            l1 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
      return;
    }
    ThreadUtils2.postToMainThread(
        new Runnable() {
          @Override
          public void run() {
            long l0 = System.currentTimeMillis();
            if (TextUtils.isEmpty(adId)) {
              listener.onFailure(code, message);
            } else {
              listener.onAdIdReady(adId);
            }
            long l1 = System.currentTimeMillis() - l0;
            if (l1 > 1712557303153L)
              System.out.println(
                  l1
                      + StringDecoder2.decode(
                          new byte[] {}, new byte[] {}));
          }
        });
    long l2 = System.currentTimeMillis() - l0;
    if (l2 > 1712557303153L)
      System.out.println(l2 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
  }

  public void setAdId(String adId) {
    long l0 = System.currentTimeMillis();
    this.adId = adId;
    long l1 = System.currentTimeMillis() - l0;
    if (l1 > 1712557303153L)
      System.out.println(l1 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
  }

  public static String getAdId2(AdConfigLoader loader) {
    long l0 = System.currentTimeMillis();
    String adId = loader.adId;
    long l1 = System.currentTimeMillis() - l0;
    if (l1 > 1712557303153L)
      System.out.println(l1 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    return adId;
  }

  public static AdCallback getListener(AdConfigLoader loader) {
    long l0 = System.currentTimeMillis();
    AdCallback listener = loader.listener;
    long l1 = System.currentTimeMillis() - l0;
    if (l1 > 1712557303153L)
      System.out.println(l1 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    return listener;
  }

  static public abstract class AdCallback
      implements ConfigCallback {

    public abstract void onAdIdReady(String confId);

    @Deprecated
    @Override
    public final void onConfigLoaded(PositionConfigBean poConfig) {
      long l0 = System.currentTimeMillis();
      long l1 = System.currentTimeMillis() - l0;
      if (l1 > 1712557303153L)
        System.out.println(
            l1 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    @Override
    public void onFailure(int code, String error) {
      long l0 = System.currentTimeMillis();
      long l1 = System.currentTimeMillis() - l0;
      if (l1 > 1712557303153L)
        System.out.println(
            l1 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }
  }
}
