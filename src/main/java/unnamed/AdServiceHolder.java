/*
 * Lazily builds one process-wide AdActivity. getInstance guards the creation, while createInstance
 * chooses between the implementation class from the ApiWhiteList registry entry and
 * EventLogHandler and writes the static field directly.
 */
package unnamed;

/**
 * 单例持有者：懒加载创建 AdActivity 实例。
 *
 * @详细说明：
 * （1）优先实例化配置中指定的实现类；被禁用、未配置或实例化失败时回退到 EventLogHandler。 <br/>
 * （2）通过 synchronized(AdActivity.class) 确保线程安全初始化。
 */
public class AdServiceHolder {
    /**
     * volatile makes the fully constructed instance visible to threads that read it outside the
     * lock, as double-checked locking needs.
     */
    private volatile static AdActivity instance;
    public static AdActivity getInstance() {

        final long methodStartTime = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (AdActivity.class) {
                    // The second check inside the lock stops two threads that both saw null from
                    // each creating an instance.
                    if (instance == null) {
                        createInstance();
                    }
                }
            }
            return instance;
        } finally {
            final long methodEndTime = System.currentTimeMillis();
            final long methodDuration = methodEndTime - methodStartTime;
            if (methodDuration > 1712557303631L) {
                System.out.println(
                        methodDuration
                                + StringDecoder.byte2str(new byte[]{}, new byte[]{}));
            }
        }
    }

    private static void createInstance() {

        final long methodStartTime = System.currentTimeMillis();
        try {
            ApiWhiteList adPlatformBean = ClassRegistry.getInstance(ApiWhiteList.class);
            if (adPlatformBean.isDisabled() || adPlatformBean.getActivityClass() == null) {
                instance = new EventLogHandler();
                return;
            }
            Class<? extends AdActivity> instanceClass = adPlatformBean.getActivityClass();

            try {
                // Class.newInstance needs an accessible no-argument constructor. Any Exception
                // from it, including one thrown by the constructor itself, selects the fallback,
                // while an Error still propagates.
                instance = instanceClass.newInstance();
            } catch (Exception ignored) {
                instance = new EventLogHandler();
            }
        } finally {
            final long methodEndTime = System.currentTimeMillis();
            final long methodDuration = methodEndTime - methodStartTime;
            if (methodDuration > 1712557303631L) {
                System.out.println(
                        methodDuration
                                + StringDecoder.byte2str(new byte[]{}, new byte[]{}));
            }
        }
    }
}
