/*
 * Lazily opens one Room StatDatabase per process and hands out it and its StatDao. The database
 * name is a fixed prefix plus the process name, or the package name if that is unknown, after two
 * regex replacements. Processes of one app therefore use separate database files. getDatabase
 * creates the single instance with double-checked locking, and getStatDao always goes through it.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.talratra.guang.statistics.cache.repository.StatDatabase;

public class StatRepository {

    /**
     * Assigned once in the private constructor and never replaced, so every caller gets the same
     * database object.
     */
    private final StatDatabase database;
    /**
     * volatile lets the unlocked first check in getDatabase see a fully constructed instance
     * written by another thread.
     */
    private static volatile StatRepository instance;

    private StatRepository() {
        // 获取当前进程名
        Context context = ClassRegistry.getInstance(ApiWhiteList.class).getContext();
        // A null result falls back to the package name in the next step.
        String currentProcessName = AppUtils3.getProcessName(context);
        // 为每个进程创建单独的数据库名字
        String pkgName = (currentProcessName == null ? context.getPackageName() : currentProcessName)
                .replaceAll(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .replaceAll(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Both replaceAll calls treat their first argument as a regular expression. Room's build()
        // does not open the file yet; that happens on first use of the database.
        String dbName = StringDecoder2.decode(new byte[]{}, new byte[]{}) + pkgName;
        // 创建数据库
        database = Room
                .databaseBuilder(context, StatDatabase.class, dbName)
                .build();
    }

    /**
     * The first null check avoids locking once the instance exists. The second, inside the lock,
     * stops two threads that both saw null from each constructing a database.
     */
    public static StatDatabase getDatabase() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (StatRepository.class) {
                // If construction throws, instance stays null and the error is rethrown, so a
                // later call tries again from scratch.
                try {
                    if (instance == null) {
                        instance = new StatRepository();
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303626L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        StatDatabase result = instance.database;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303626L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Goes through getDatabase, so whichever of the two methods is called first creates the
     * database.
     */
    public static StatDao getStatDao() {
        long startTime = System.currentTimeMillis();
        StatDao result = getDatabase().statDao();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303626L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
