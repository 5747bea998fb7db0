/*
 * Fetches a device identifier asynchronously through the Main library and reports it once to a
 * Callback2, with a 3 second timeout. init arms the timeout on the main looper and configures
 * Main. After a 200 ms background delay it requests an open id and, where
 * DeviceInfo.isManufacturerMatches() holds, also an HMS id. Each library listener stores its id
 * and calls notifyResult, which runs deliverResult; that method waits until every requested id has
 * left the UNSET_VALUE sentinel, prefers a valid HMS id over the open id, cancels the timeout and
 * calls onSuccess or onError. State shared across these threads is openId, hmsId, isHms, callback
 * and the timeout handler and task.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

/** 异步获取设备唯一标识符 包装类 */
public class DeviceIdManager2 {

  /**
   * Sentinel meaning an id has not arrived yet. deliverResult compares openId and hmsId against it
   * to decide whether to keep waiting.
   */
  private static final String UNSET_VALUE =
      StringDecoder2.decode(new byte[] {}, new byte[] {});
  /**
   * Delay before onTimeout fires, unless deliverResult cancels it first.
   */
  private static final long TIMEOUT_MS = 3000L; //  3s超时

  public static final int ERROR_UNKNOWN = -1;
  /**
   * Passed to onError by onTimeout; ERROR_UNKNOWN is passed instead when the chosen id is invalid.
   */
  public static final int ERROR_TIMEOUT = 500;

  public interface Callback2 {
    void onSuccess(@NonNull String id);

    void onError(int code);
  }

  /**
   * onTimeout sets this to null, so a result that arrives later is not delivered.
   */
  private Callback2 callback;
  private Handler timeoutHandler;
  private Runnable timeoutTask;
  /**
   * Delay before the background task that overwrites the ids and starts the requests.
   */
  public static final int SHORT_DELAY_MS = 200;

  /**
   * True only when the HMS request is made; deliverResult then also waits for hmsId.
   */
  private boolean isHms = false;

  private String openId = StringDecoder2.decode(new byte[] {}, new byte[] {});

  private String hmsId = StringDecoder2.decode(new byte[] {}, new byte[] {});

  public DeviceIdManager2(Callback2 callback) {
    this.callback = callback;
  }

  /**
   * An id is invalid when it is null, empty or equal to any of three fixed strings. For example,
   * an empty hmsId makes deliverResult fall back to openId.
   */
  private boolean isInvalid(String id) {
    long startTime = System.currentTimeMillis();
    boolean invalid =
        TextUtils.isEmpty(id)
            || StringDecoder2.decode(new byte[] {}, new byte[] {}).equals(id)
            || StringDecoder2.decode(new byte[] {}, new byte[] {}).equals(id)
            || StringDecoder2.decode(new byte[] {}, new byte[] {}).equals(id);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1712557303255L)
      System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    return invalid;
  }

  private void onTimeout() {
    long startTime = System.currentTimeMillis();

    // Nothing to report when the callback is already gone, for example after an earlier timeout.
    if (callback == null) {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712557303255L)
        System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
      return;
    }
    callback.onError(ERROR_TIMEOUT);
    AppLogger.error(
        null, StringDecoder2.decode(new byte[] {}, new byte[] {}));
    callback = null; // 防止重复触发
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1712557303255L)
      System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
  }

  private void deliverResult() {
    long startTime = System.currentTimeMillis();
    // Returns early while the open id is still pending; the next listener call tries again.
    if (UNSET_VALUE.equals(openId)) {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712557303255L)
        System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
      return;
    }
    // On HMS devices the open id alone is not enough; delivery waits for the HMS listener too.
    if (isHms && UNSET_VALUE.equals(hmsId)) {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712557303255L)
        System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
      return;
    }
    // Example: with isHms true, openId "A" and hmsId "", backId is "A" because the empty hmsId is
    // invalid; a valid hmsId "B" gives "B".
    String backId = UNSET_VALUE.equals(hmsId) || isInvalid(hmsId) ? openId : hmsId;
    // Cancelling the timeout here stops onTimeout from reporting an error after a result. The
    // fields are cleared, so a later delivery skips this step.
    if (timeoutHandler != null) {
      timeoutHandler.removeCallbacks(timeoutTask);
      timeoutTask = null;
      timeoutHandler = null;
    }
    // If both ids are unusable, the chosen id is invalid too, and the caller gets ERROR_UNKNOWN
    // instead of the raw value.
    if (isInvalid(backId)) {
      AppLogger.error(
          null, StringDecoder2.decode(new byte[] {}, new byte[] {}) + backId);
      if (callback != null) callback.onError(ERROR_UNKNOWN);
    } else {
      AppLogger.error(
          null, StringDecoder2.decode(new byte[] {}, new byte[] {}) + backId);
      if (callback != null) callback.onSuccess(backId);
    }
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1712557303255L)
      System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
  }

  /**
   * 初始化并启动异步获取
   *
   * @param context Application Context
   * @param platformKey 平台Key
   */
  public void init(Context context, String platformKey) {
    long startTime = System.currentTimeMillis();
    // 设置超时机制
    timeoutHandler = new Handler(Looper.getMainLooper());
    // The timeout is armed before Main.init and before the 200 ms delay, so it counts both.
    timeoutHandler.postDelayed(timeoutTask = this::onTimeout, TIMEOUT_MS);

    Main.init(context, platformKey);
    Main.setConfig(
        StringDecoder2.decode(new byte[] {}, new byte[] {}),
        StringDecoder2.decode(new byte[] {}, new byte[] {}));
    Main.setConfig(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[]{}, new byte[]{}));

    // 放置后台延迟执行
    ThreadUtils2.postBackgroundDelayed(
        new Runnable() {
          @Override
          public void run() {
            long startTime = System.currentTimeMillis();
            // Both ids are overwritten before the requests start. Each setter writes the field and
            // returns its argument, so the outer assignment stores the same value.
            openId = setOpenId(DeviceIdManager2.this, StringDecoder2.decode(new byte[] {}, new byte[] {}));
            hmsId = setHmsId(DeviceIdManager2.this, StringDecoder2.decode(new byte[] {}, new byte[] {}));
            if (DeviceInfo.isManufacturerMatches()) {
              // isHms is set before the HMS request, so deliverResult waits for hmsId even if the
              // open id arrives first.
              isHms = setHms(DeviceIdManager2.this,true);
              Main.getHMSOpenAnmsID(
                  context,
                  new Listener() {
                    @Override
                    public void handler(String id) {
                      long startTime = System.currentTimeMillis();
                      hmsId = setHmsId(DeviceIdManager2.this,id);
                      notifyResult(DeviceIdManager2.this);
                      long elapsed = System.currentTimeMillis() - startTime;
                      if (elapsed > 1712557303254L)
                        System.out.println(
                            elapsed
                                + StringDecoder2.decode(
                                    new byte[] {}, new byte[] {}));
                    }
                  });
            } else {
              isHms = setHms(DeviceIdManager2.this,false);
            }
            // The open id is requested on every device. On HMS devices both listeners call
            // notifyResult, and the call made after both ids have arrived is the one that
            // delivers.
            Main.getOpenAnmsID(
                context,
                new Listener() {
                  @Override
                  public void handler(String id) {
                    long startTime = System.currentTimeMillis();
                    openId = setOpenId(DeviceIdManager2.this,id);
                    notifyResult(DeviceIdManager2.this);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303254L)
                      System.out.println(
                          elapsed
                              + StringDecoder2.decode(
                                  new byte[] {}, new byte[] {}));
                  }
                });
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303255L)
              System.out.println(
                  elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
          }
        },
        SHORT_DELAY_MS);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1712557303255L)
      System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
  }

  /**
   * Static entry point the library listeners use to run deliverResult on this manager.
   */
  public static void notifyResult(DeviceIdManager2 manager) {
    long startTime = System.currentTimeMillis();
    manager.deliverResult();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1712557303255L)
      System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
  }

  /**
   * Each static setter writes one field on the given manager and returns the value it was passed,
   * so callers can assign the result.
   */
  public static String setOpenId(DeviceIdManager2 manager,String openId) {
    long startTime = System.currentTimeMillis();
    manager.openId = openId;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1712557303255L)
      System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    return openId;
  }

  public static String setHmsId(DeviceIdManager2 manager,String hmsId) {
    long startTime = System.currentTimeMillis();
    manager.hmsId = hmsId;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1712557303255L)
      System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    return hmsId;
  }

  public static boolean setHms(DeviceIdManager2 manager,boolean isHms) {
    long startTime = System.currentTimeMillis();
    manager.isHms = isHms;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1712557303255L)
      System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    return isHms;
  }
}
