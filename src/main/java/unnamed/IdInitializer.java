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
    long l0 = System.currentTimeMillis();
    if (intent == null) {
      intent = new Intent();
    }
    intent.setClass(context, cls);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    AppUtils3.startActivitySafely(context, intent);
    long l1 = System.currentTimeMillis() - l0;
    if (l1 > 1712557303442L)
      System.out.println(
          l1
              + StringDecoder2.decode(
                  new byte[] {},
                  new byte[] {}));
  }

  @Override
  public void init(Context context) {
    long l0 = System.currentTimeMillis();
    AppInfoReporter2.reportUserInfo(context);
    long l1 = System.currentTimeMillis() - l0;
    if (l1 > 1712557303442L)
      System.out.println(
          l1
              + StringDecoder2.decode(
                  new byte[] {},
                  new byte[] {}));
  }

  @Override
  public void start(Context context) {
    long l0 = System.currentTimeMillis();
    AppInfoReporter2.reportUpgrade(context);
    long l1 = System.currentTimeMillis() - l0;
    if (l1 > 1712557303442L)
      System.out.println(
          l1
              + StringDecoder2.decode(
                  new byte[] {},
                  new byte[] {}));
  }
}
