/*
 * Application hook that sends user info through AppInfoReporter2 when init is called and upgrade
 * info when start is called; it also keeps a helper for launching an activity from any context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public class IdInitializer extends BaseAdApplication implements ClassPairSourceD {


  /**
   * 启动Activity
   *
   * @param context 上下文
   * @param cls 目标Activity
   * @param intent Intent,可为null
   */
  private void startIntent(Context context, Class<?> cls, Intent intent) {
    long startTime = System.currentTimeMillis();
    // A null intent is replaced with an empty one, so a caller may pass only the target class.
    if (intent == null) {
      intent = new Intent();
    }
    intent.setClass(context, cls);
    // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application context, start
    // the activity. setFlags replaces any flags already on the intent.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    AppUtils3.startActivitySafely(context, intent);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1712557303442L)
      System.out.println(
          elapsed
              + StringDecoder2.decode(
                  new byte[] {},
                  new byte[] {}));
  }

  @Override
  public void init(Context context) {
    long startTime = System.currentTimeMillis();
    AppInfoReporter2.reportUserInfo(context);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1712557303442L)
      System.out.println(
          elapsed
              + StringDecoder2.decode(
                  new byte[] {},
                  new byte[] {}));
  }

  @Override
  public void start(Context context) {
    long startTime = System.currentTimeMillis();
    AppInfoReporter2.reportUpgrade(context);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1712557303442L)
      System.out.println(
          elapsed
              + StringDecoder2.decode(
                  new byte[] {},
                  new byte[] {}));
  }
}
