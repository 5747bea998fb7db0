package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// 延时任务队列：存在未释放的依赖键时暂存任务，键全部释放后依次执行
public class DeferredTaskRunner {

    // 延时任务队列
    private final List<Runnable> pendingTasks = new CopyOnWriteArrayList<>();
    // 键集合，保存依赖键
    private final List<String> pendingKeys = new CopyOnWriteArrayList<>();
    // 状态监听器集合
    private final List<Listener2<Boolean>> listeners = new CopyOnWriteArrayList<>();
    // 开关状态
    private final ToggleState toggleState = new ToggleState();

    private DeferredTaskRunner() {
    }

    public static class SingletonHolder {
        private static final DeferredTaskRunner INSTANCE = new DeferredTaskRunner();

        public static DeferredTaskRunner getInstance() {
            return INSTANCE;
        }

        private SingletonHolder() {
        }
    }

    public static DeferredTaskRunner getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 添加监听器
     *
     * @param listener 监听器
     */
    public void addListener(Listener2<Boolean> listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * 移除监听器
     *
     * @param listener 监听器
     */
    public void removeListener(Listener2<Boolean> listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /**
     * 设置开关状态并通知监听器
     *
     * @param enabled 开关状态
     */
    public void setEnabled(boolean enabled) {
        // 设置状态
        toggleState.enabled = enabled;
        if (enabled) {
            toggleState.onEnabled();
        } else {
            toggleState.onDisabled();
        }
        // 通知监听器
        for (Listener2<Boolean> listener : listeners) {
            listener.accept(enabled);
        }
    }

    /**
     * 获取开关状态
     *
     * @return 开关状态
     */
    public boolean isEnabled() {
        // 刷新状态
        toggleState.refresh();
        // 返回结果
        return toggleState.enabled;
    }

    /**
     * 添加依赖 Key
     *
     * @param key 延时任务依赖的 Key
     */
    public void postAddKey(String key) {
        // 交由 TaskScheduler 执行
        TaskScheduler.execute(() -> addKey(key), false);
    }

    /**
     * 添加依赖 Key，已存在时忽略
     *
     * @param key 延时任务依赖的 Key
     */
    private void addKey(String key) {
        if (key != null) {
            if (pendingKeys.contains(key)) {
                return;
            }
            pendingKeys.add(key);
        }
    }

    /**
     * 释放依赖 Key
     *
     * @param key 延时任务依赖的 Key
     */
    public void postReleaseKey(String key) {
        // 交由 TaskScheduler 执行
        TaskScheduler.execute(() -> releaseKey(key), false);
    }

    /**
     * 释放依赖 Key，全部释放后执行延时任务
     *
     * @param key 延时任务依赖的 Key
     */
    private void releaseKey(String key) {
        // 移除 Key
        pendingKeys.remove(key);
        // 如果队列中的 Key 都被移除，则执行延时任务
        if (pendingKeys.isEmpty()) {
            // 执行延时任务
            for (Runnable task : pendingTasks) {
                String callbackTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
                String callbackKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
                task.run();
            }
            pendingTasks.clear();
        }
    }

    /**
     * 在特定条件下执行任务或加入任务队列
     *
     * @param key     任务依赖的键
     * @param command 任务
     */
    public void runOrDefer(String key, Runnable command) {
        // 交由 TaskScheduler 执行
        TaskScheduler.execute(() -> runWhenReleased(key, command), false);
    }

    /**
     * 存在其他未释放的键时暂存任务，否则立即执行
     *
     * @param key     任务依赖的键
     * @param command 任务
     */
    private void runWhenReleased(String key, Runnable command) {
        if (!pendingKeys.isEmpty() && !pendingKeys.contains(key)) {
            String callbackTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String callbackKey = StringDecoder2.decode(new byte[]{}, new byte[]{}) + key;
            pendingTasks.add(command);
        } else {
            // 执行任务
            command.run();
        }
    }

}
