/*
 * Serialises statistics cache work through one Handler. The public enqueue methods only post
 * messages, and handleMessage does the database work. Before each message, handleMessage tries
 * once more to wrap Room's invalidation-tracker runnable, then dispatchMessage inserts stats,
 * clears the table or flushes. A flush counts cached rows, asks the scheduler to schedule while
 * rows exist, and once the count reaches the batch size takes and deletes the rows in one
 * transaction (through call and collectStats) and hands them to StatUploader. A database-locked
 * failure resends the message after a delay, wrapped in a MessagePayload that marks it as already
 * retried.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * 对外提供的 统一数据写入缓存的worker
 */
public final class StatCacheWorker implements Handler.Callback, Callable {

    /*Handler消息标记*/
    private static final int MSG_CLEAR = 101;//数据清理消息
    private static final int MSG_ADD_JSON = 102;//添加数据消息
    private static final int MSG_FLUSH = 103;//取出缓存数据并上传
    private static final int MSG_SAVE_STAT = 104;//保存单条统计数据

    /*用于在子线程中处理消息*/
    private final Handler handler;
    /*用于管理缓存数据与上传*/
    private final StatUploader buffer;
    /*用于管理上传任务*/
    private final Scheduler listener;
    /*标记房间跟踪者是否已经被控制在一个钩子方法*/
    private volatile boolean trackerHooked = false;

    /**
     * @param configuration 存放上传配置数据
     * @param listener      用于对上传任务进行管理
     */
    public StatCacheWorker(StatsConfig configuration, Scheduler listener) {
        buffer = new StatUploader(configuration);
        // The listener may be null, and the flush branch checks for that before scheduling.
        this.listener = listener;
        // This object is the handler's callback, so every posted message reaches handleMessage.
        handler = EventStats.createHandlerWithCallback(
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                this);
    }

    /**
     * 处理缓存数据
     *
     * @param msg 处理消息
     */
    private void dispatchMessage(Message msg) {
        long time = System.currentTimeMillis();
        //存放的消息是缓存对象还是Json对象
        Object content = msg.obj;
        switch (msg.what) {
            case /*=101*/MSG_CLEAR: {
                //删除所有
                StatRepository.getStatDao().deleteAll();
                //删除过期数据
                StatRepository.getStatDao().clearAll();
                EventStats.logElapsed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            break;
            case /*=102*/MSG_ADD_JSON: {
                // Holds either the JSONObject posted by enqueueJson or a retry wrapper. Any other
                // type fails the cast, and handleMessage does not catch that.
                JSONObject json = content instanceof MessagePayload ?
                        (JSONObject) ((MessagePayload) content).data : (JSONObject) content;
                // 将JSON数据转为缓存格式
                List<String> names = EventStats.parseStringList(json);
                List<Stat> stats = new ArrayList<>();
                // A null name list counts as empty. Each name becomes a Stat with a null JSON
                // payload.
                for (String name : names == null ? new ArrayList<String>() : names) {
                    stats.add(EventStats.createStat(name, null));
                }
                // 将数据加入缓存
                if (stats != null && !stats.isEmpty()) {
                    StatRepository.getStatDao().insertAll(stats);
                    EventStats.logElapsed(
                            StringDecoder2.decode(new byte[]{}, new byte[]{}) + stats);
                }
            }
            break;
            case /*=103*/MSG_FLUSH: {
                EventStats.logElapsed(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                // Unboxes the Integer posted by enqueueFlush. flush() posts 0.
                int batchSize = content instanceof MessagePayload ? (int) ((MessagePayload) content).data
                        : (int) content;

                int count = 0;
                try {
                    // If counting fails, the error is logged and count stays 0, which skips both
                    // scheduling and upload.
                    count = StatRepository.getStatDao().count();
                } catch (Exception e) {
                    AppLogger.logException(
                            StringDecoder2.decode(new byte[]{}, new byte[]{}), e);
                }

                if (listener != null && count != 0) {
                    // Runs whenever any rows are cached, even when there are too few to upload
                    // now.
                    listener.schedule(2);
                }


                // Example: batchSize 50 with 30 cached rows stops here and the rows stay cached.
                // With batchSize 0, any non-empty table goes on to upload.
                if (count == 0 || count < batchSize) {
                    break;
                }

                // This check runs before any rows are read, so skipped uploads leave the cache
                // untouched.
                if (ClassRegistry.getInstance(ApiWhiteList.class).shouldSkipUpload()) {
                    EventStats.logElapsed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    break;
                }
                try {
                    //在事务中取出并删除缓存数据
                    List<Stat> queue = (List<Stat>) StatRepository.getDatabase()
                            .runInTransaction(this);
                    //上传数据
                    buffer.upload(queue);

                    EventStats.logElapsed(StringDecoder2.decode(new byte[]{}, new byte[]{}) + queue);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
            }
            break;
            case /*=104*/MSG_SAVE_STAT: {
                Stat stat = content instanceof MessagePayload ? (Stat) ((MessagePayload) content).data
                        : (Stat) content;
                try {
                    // A full database drops this stat after printing the trace, and the log line
                    // still runs.
                    StatRepository.getStatDao().insertStat(stat);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                EventStats.logElapsed(StringDecoder2.decode(new byte[]{}, new byte[]{}) + stat);
            }
            break;
            default:
                break;
        }
        long elapsedTime = System.currentTimeMillis() - time;
        if (elapsedTime > 1712557303622L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hook Room 的 InvalidationTracker，捕获其刷新任务中抛出的异常
     */
    private void hookInvalidationTracker() {
        // Uses reflection to read a declared field of the tracker's runtime class, whose name
        // comes from a decoded string. The Runnable stored there is replaced with a wrapper that
        // logs its exceptions. getDeclaredField only looks at that exact class, not its
        // superclasses.
        long time = System.currentTimeMillis();
        //如果已经控制了Invalid Tracker,则跳过Block。
        if (trackerHooked) {
            long elapsedTime = System.currentTimeMillis() - time;
            if (elapsedTime > 1712557303622L) {
                System.out.println(elapsedTime
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            InvalidationTracker invalidationTracker = StatRepository.getDatabase()
                    .getInvalidationTracker();
            Class<? extends InvalidationTracker> clz = invalidationTracker.getClass();
            Field field = clz.getDeclaredField(
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            //获取 Runnable 对象
            final Runnable originalRunnable = (Runnable) field.get(invalidationTracker);
            // The flag stays false, so the next handled message tries the hook again.
            if (originalRunnable == null) {
                long elapsedTime = System.currentTimeMillis() - time;
                if (elapsedTime > 1712557303622L) {
                    System.out.println(elapsedTime
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            //使用代理包装原 Runnable 并捕获其异常
            Runnable proxy = new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    try {
                        // Catching Exception keeps a failing refresh from escaping the tracker's
                        // runnable. Errors are not caught.
                        originalRunnable.run();
                    } catch (Exception e) {
                        AppLogger.logException(
                                StringDecoder2.decode(new byte[]{}, new byte[]{}), e);
                    }

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303621L) {
                        System.out.println(elapsed
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            };
            field.set(invalidationTracker, proxy);
            // The flag is set only after the field write succeeds, so any reflection failure
            // leaves it false and the hook is retried on later messages.
            trackerHooked = true;
        } catch (Exception e) {
            AppLogger.logException(
                    StringDecoder2.decode(new byte[]{}, new byte[]{}), e);

        }
        long elapsedTime = System.currentTimeMillis() - time;
        if (elapsedTime > 1712557303622L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * msg is a copy made in handleMessage, since the looper recycles the original after handling.
     * On the first lock failure the raw obj is wrapped with type 1 and resent after 3 s. Each
     * later failure ends a transaction and resends after 5 s.
     */
    private void retryLater(Message msg, SQLiteDatabaseLockedException e) {
        long time = System.currentTimeMillis();
        //数据库被锁定时，延迟后重新发送消息
        Object content = msg.obj;
        if (content instanceof MessagePayload) {//这个msg已经尝试过一次了
            // Only type 1 is ever set in this code, so messages already wrapped keep retrying
            // every 5 s rather than reaching the rethrow.
            if (((MessagePayload) content).type == 1) {
                StatRepository.getDatabase().endTransaction();
                AppLogger.debug(
                        StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));

                // 5秒后再试一次
                handler.sendMessageDelayed(msg, 5000);
            } else {
                long elapsed = System.currentTimeMillis() - time;
                if (elapsed > 1712557303622L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                // This is called from a catch block in handleMessage, so the rethrown exception
                // leaves handleMessage instead of reaching the sibling catches.
                throw e;
            }
        } else { // 在第一次尝试中失败了一些东西。。。
            MessagePayload payload = new MessagePayload();
            payload.type = 1;
            payload.data = content;
            msg.obj = payload;
            AppLogger.debug(
                    StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // 3秒后再检查一次
            handler.sendMessageDelayed(msg, 3000);
        }
        long elapsedTime = System.currentTimeMillis() - time;
        if (elapsedTime > 1712557303622L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    //添加Json数据到数据库的方法
    public void enqueueJson(JSONObject jsonObject) {
        long time = System.currentTimeMillis();
        // Only the sub-object is posted. Turning it into Stat rows happens later, in the handler's
        // MSG_ADD_JSON branch.
        JSONObject json = DeviceInfo3.getSubObject(jsonObject);
        Message msg = handler.obtainMessage(MSG_ADD_JSON, json);
        handler.sendMessage(msg);
        long elapsedTime = System.currentTimeMillis() - time;
        if (elapsedTime > 1712557303622L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * RoomDatabase.runInTransaction() 需要传递进一个Callable接口对象
     *
     * @return 当前数据库中的所有Stat
     * @throws Exception
     */
    @Override
    public Object call() throws Exception {
        // Runs inside the transaction that the flush branch opens with runInTransaction(this), and
        // returns the list from collectStats.
        long time = System.currentTimeMillis();
        List<Stat> res = collectStats();
        long elapsedTime = System.currentTimeMillis() - time;
        if (elapsedTime > 1712557303622L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * 执行缓存写入的方法,来自Handler.Callback#handleMessage
     *
     * @param msg 要处理的消息
     * @return 始终返回 false
     */
    @Override
    public boolean handleMessage(Message msg) {
        // Always returns false. Under Handler.Callback, false lets the Handler's own handleMessage
        // run as well.
        long time = System.currentTimeMillis();
        if (msg == null) {
            long elapsedTime = System.currentTimeMillis() - time;
            if (elapsedTime > 1712557303622L) {
                System.out.println(elapsedTime
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // Attempted on every message until one attempt succeeds.
        hookInvalidationTracker();
        try {
            //处理缓存数据
            dispatchMessage(msg);
        } catch (SQLiteDatabaseLockedException e) {
            // Lock failures are retried with a copy of the message. Full-database and disk errors
            // are printed and the message is dropped.
            retryLater(Message.obtain(msg), e);
        } catch (SQLiteFullException e) {//数据库已满
            e.printStackTrace();
        } catch (SQLiteDiskIOException e) {//磁盘读写错误
            e.printStackTrace();
        }
        long elapsedTime = System.currentTimeMillis() - time;
        if (elapsedTime > 1712557303622L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * 收集缓存数据表中的内容并返回,同时删除这些数据所属会话ID的记录
     *
     * @return 收集到的所有缓存
     * @throws Exception
     */
    public List<Stat> collectStats() throws Exception {
        // Runs clearAll first, then reads all remaining rows. If the read fails, the result is an
        // empty list and nothing is deleted.
        long time = System.currentTimeMillis();
        //删除过期数据
        StatRepository.getStatDao().clearAll();

        List<Stat> stats;
        try {
            //调用数据库获取当前事务队列中所有的统计数据
            stats = StatRepository.getStatDao().getAll();
        } catch (Exception e) {
            stats = new ArrayList<>();
            AppLogger.logException(
                    StringDecoder2.decode(new byte[]{}, new byte[]{}), e);
        }

        final List<String> sessionIds = new ArrayList<>();
        if (stats.isEmpty()) {
            long elapsedTime = System.currentTimeMillis() - time;
            if (elapsedTime > 1712557303622L) {
                System.out.println(elapsedTime
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            // An empty result returns early, so deleteByIds is never called with an empty list.
            return stats;
        }
        //遍历事件缓存队列
        for (Stat stat : stats) {
            //将事件会话ID存入列表中
            sessionIds.add(stat.sessionId);
        }

        //删除上面选择的sessionId的所有Stat
        StatRepository.getStatDao().deleteByIds(sessionIds);
        long elapsedTime = System.currentTimeMillis() - time;
        if (elapsedTime > 1712557303622L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return stats;
    }

    //通过Handler向数据库添加一个记录
    public void enqueueStat(String processName, JSONObject stat) {
        long time = System.currentTimeMillis();

        // The Stat is built on the caller's thread; only the insert is deferred to the handler.
        Stat statBean = EventStats.createStat(processName, stat);
        Message msg = handler.obtainMessage(MSG_SAVE_STAT, statBean);
        handler.sendMessage(msg);

        long elapsedTime = System.currentTimeMillis() - time;
        if (elapsedTime > 1712557303622L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    //通过Handler清除缓存中的所有数据
    public void enqueueClear() {
        long time = System.currentTimeMillis();

        Message msg = handler.obtainMessage(MSG_CLEAR);
        handler.sendMessage(msg);

        long elapsedTime = System.currentTimeMillis() - time;
        if (elapsedTime > 1712557303622L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void enqueueFlush(int batchSize) {
        long time = System.currentTimeMillis();
        // The batch size travels as a boxed Integer in obj and is unboxed in dispatchMessage.
        Message msg = handler.obtainMessage(MSG_FLUSH, (Integer) batchSize);
        handler.sendMessage(msg);
        long elapsedTime = System.currentTimeMillis() - time;
        if (elapsedTime > 1712557303622L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void flush() {
        long time = System.currentTimeMillis();
        // A batch size of 0 lets any non-empty cache pass the size check.
        enqueueFlush(0);
        long elapsedTime = System.currentTimeMillis() - time;
        if (elapsedTime > 1712557303622L) {
            System.out.println(elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    //传递给消息的结构体
    public static class MessagePayload {
        /**
         * Set to 1 by retryLater to mark a message already resent once after a lock. data keeps
         * the message's original obj.
         */
        public int type;
        public Object data;
    }
}
