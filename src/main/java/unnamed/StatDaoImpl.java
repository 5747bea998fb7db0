/*
 * Stores and reads Stat records through a Room database. One insertion adapter binds each Stat's
 * seven fields as statement arguments. Two shared statements with no arguments back clearAll and
 * deleteAll, and two list methods build a statement with one '?' per list element. Each write
 * asserts it is not inside a suspending transaction, opens a transaction, runs its statement and
 * marks success, then ends the transaction in a finally block, so a thrown exception leaves it
 * uncommitted. The reads acquire a RoomSQLiteQuery, walk a Cursor, and release both in finally;
 * all SQL text and column names come from StringDecoder2.decode.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StatDaoImpl implements StatDao {
  /**
   * Database that compiles every statement here and whose transactions wrap each write.
   */
  private final RoomDatabase __db;
  
  /**
   * Shared by insertStat and insertAll; Room's EntityInsertionAdapter acquires its statement,
   * calls bind once per entity, and runs the insert.
   */
  private final EntityInsertionAdapter<Stat> __insertionAdapterOfStat;
  
  /**
   * Statement with no bound arguments, run only by clearAll; SharedSQLiteStatement hands out one
   * compiled statement between acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;
  
  /**
   * Same pattern as __preparedStmtOfClear, but run only by deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll;
  
  public StatDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the insert SQL when Room compiles the statement; bind then fills its
    // parameters for each entity.
    this.__insertionAdapterOfStat = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        long startTime = System.currentTimeMillis();
        // This SQL must declare seven parameters in the order bindStat fills them, or binding
        // index 7 fails.
        String sql = StringDecoder2.decode(new byte[] {}, new byte[] {});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303624L)
          System.out.println(String.valueOf(elapsed) + StringDecoder2.decode(new byte[] {}, new byte[] {})); 
        return sql;
      }
      
      // Maps Stat fields to parameters 1 to 7: id, sessionId, eventName, content, statCacheTime,
      // uploadEnable, uploadSuccess. Null strings are bound as SQL NULL instead of being passed to
      // bindString.
      public void bindStat(SupportSQLiteStatement statement, Stat stat) {
        long startTime = System.currentTimeMillis();
        // id is a primitive bound as a long, so it is never NULL; an unset id binds as 0.
        statement.bindLong(1, stat.id);
        if (stat.sessionId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, stat.sessionId);
        } 
        if (stat.eventName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, stat.eventName);
        } 
        if (stat.content == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, stat.content);
        } 
        statement.bindLong(5, stat.statCacheTime);
        // SQLite has no boolean type, so true is stored as 1 and false as 0, matching getAll,
        // which reads any nonzero value as true.
        long uploadEnable = (long) (stat.uploadEnable ? 1 : 0);
        statement.bindLong(6, uploadEnable);
        long uploadSuccess = (long) (stat.uploadSuccess ? 1 : 0);
        statement.bindLong(7, uploadSuccess);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303624L)
          System.out.println(String.valueOf(elapsed) + StringDecoder2.decode(new byte[] {}, new byte[] {})); 
      }
      
      @Override
      public void bind(SupportSQLiteStatement statement, Object entity) {
        long startTime = System.currentTimeMillis();
        bindStat(statement, (Stat)entity);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303624L)
          System.out.println(String.valueOf(elapsed) + StringDecoder2.decode(new byte[] {}, new byte[] {})); 
      }
    };
    // Room calls createQuery only when it needs to compile the shared statement.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        long startTime = System.currentTimeMillis();
        // This result is discarded; only the next decode supplies the SQL.
        StringDecoder2.decode(new byte[] {}, new byte[] {});
        String sql = StringDecoder2.decode(new byte[] {}, new byte[] {});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303625L)
          System.out.println(String.valueOf(elapsed) + StringDecoder2.decode(new byte[] {}, new byte[] {})); 
        return sql;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        long startTime = System.currentTimeMillis();
        StringDecoder2.decode(new byte[] {}, new byte[] {});
        String sql = StringDecoder2.decode(new byte[] {}, new byte[] {});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303625L)
          System.out.println(String.valueOf(elapsed) + StringDecoder2.decode(new byte[] {}, new byte[] {})); 
        return sql;
      }
    };
  }
  
  /**
   * Returns the shared immutable list from Collections, so callers cannot add to it.
   */
  public static List<Class<?>> emptyClassList() {
    long startTime = System.currentTimeMillis();
    List<Class<?>> list = Collections.emptyList();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1712557303625L)
      System.out.println(String.valueOf(elapsed) + StringDecoder2.decode(new byte[] {}, new byte[] {})); 
    return list;
  }
  
  @Override
  public void insertStat(Stat stat) {
    long startTime = System.currentTimeMillis();
    // Room's check must come before beginTransaction; it throws when called from inside a
    // suspending transaction.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // An exception here skips setTransactionSuccessful, so endTransaction ends the transaction
      // without committing.
      this.__insertionAdapterOfStat.insert(stat);
      this.__db.setTransactionSuccessful();
      return;
    } finally {
      this.__db.endTransaction();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712557303625L)
        System.out.println(String.valueOf(elapsed) + StringDecoder2.decode(new byte[] {}, new byte[] {})); 
    } 
  }
  
  @Override
  public void deleteByIds(List<String> list) {
    long startTime = System.currentTimeMillis();
    this.__db.assertNotSuspendingTransaction();
    // SQL is the decoded prefix, one '?' per element, then the decoded suffix; a list of 3 gives
    // prefix + "?,?,?" + suffix, and an empty list adds no placeholders.
    StringBuilder stringBuilder = StringUtil.newStringBuilder();
    stringBuilder.append(StringDecoder2.decode(new byte[] {}, new byte[] {}));
    StringUtil.appendPlaceholders(stringBuilder, list.size());
    stringBuilder.append(StringDecoder2.decode(new byte[] {}, new byte[] {}));
    String sql = stringBuilder.toString();
    // Compiled on each call because the number of placeholders follows the list size, unlike the
    // shared statements.
    SupportSQLiteStatement supportSQLiteStatement = this.__db.compileStatement(sql);
    // SQLite parameters start at 1, so element i binds at index i + 1 and the last binds at
    // list.size().
    int index = 1;
    for (String value : list) {
      // A null element binds SQL NULL rather than reaching bindString.
      if (value == null) {
        supportSQLiteStatement.bindNull(index);
      } else {
        supportSQLiteStatement.bindString(index, value);
      } 
      index++;
    } 
    // The transaction opens only after compiling and binding, so a failure in those steps happens
    // outside it.
    this.__db.beginTransaction();
    try {
      supportSQLiteStatement.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
      return;
    } finally {
      this.__db.endTransaction();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712557303625L)
        System.out.println(String.valueOf(elapsed) + StringDecoder2.decode(new byte[] {}, new byte[] {})); 
    } 
  }
  
  @Override
  public void clearAll() {
    long startTime = System.currentTimeMillis();
    this.__db.assertNotSuspendingTransaction();
    // acquire lends the shared statement; release in finally returns it for reuse after the
    // transaction has ended.
    SupportSQLiteStatement supportSQLiteStatement = this.__preparedStmtOfClear.acquire();
    this.__db.beginTransaction();
    try {
      supportSQLiteStatement.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
      return;
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfClear.release(supportSQLiteStatement);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712557303625L)
        System.out.println(String.valueOf(elapsed) + StringDecoder2.decode(new byte[] {}, new byte[] {})); 
    } 
  }
  
  @Override
  public int count() {
    long startTime = System.currentTimeMillis();
    StringDecoder2.decode(new byte[] {}, new byte[] {});
    String sql = StringDecoder2.decode(new byte[] {}, new byte[] {});
    // Zero bound arguments; the query object is taken from Room's pool and must be released.
    RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(sql, 0);
    this.__db.assertNotSuspendingTransaction();
    // The cursor is not copied and no cancellation signal is passed.
    Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
    try {
      int result;
      // The count is read from column 0 of the first row; an empty result yields 0.
      if (cursor.moveToFirst()) {
        result = cursor.getInt(0);
      } else {
        result = 0;
      } 
      return result;
    } finally {
      // The cursor is closed before the query object returns to the pool, whether the read
      // succeeds or throws.
      cursor.close();
      roomSQLiteQuery.release();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712557303625L)
        System.out.println(String.valueOf(elapsed) + StringDecoder2.decode(new byte[] {}, new byte[] {})); 
    } 
  }
  
  @Override
  public void deleteAll() {
    long startTime = System.currentTimeMillis();
    this.__db.assertNotSuspendingTransaction();
    // Same acquire, execute and release cycle as clearAll, using the other shared statement.
    SupportSQLiteStatement supportSQLiteStatement = this.__preparedStmtOfClearAll.acquire();
    this.__db.beginTransaction();
    try {
      supportSQLiteStatement.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
      return;
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfClearAll.release(supportSQLiteStatement);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712557303625L)
        System.out.println(String.valueOf(elapsed) + StringDecoder2.decode(new byte[] {}, new byte[] {})); 
    } 
  }
  
  @Override
  public void deleteByKeys(List<String> list) {
    long startTime = System.currentTimeMillis();
    this.__db.assertNotSuspendingTransaction();
    StringBuilder stringBuilder = StringUtil.newStringBuilder();
    stringBuilder.append(StringDecoder2.decode(new byte[] {}, new byte[] {}));
    StringUtil.appendPlaceholders(stringBuilder, list.size());
    stringBuilder.append(StringDecoder2.decode(new byte[] {}, new byte[] {}));
    String sql = stringBuilder.toString();
    SupportSQLiteStatement supportSQLiteStatement = this.__db.compileStatement(sql);
    int index = 1;
    for (String value : list) {
      if (value == null) {
        supportSQLiteStatement.bindNull(index);
      } else {
        supportSQLiteStatement.bindString(index, value);
      } 
      index++;
    } 
    this.__db.beginTransaction();
    try {
      supportSQLiteStatement.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
      return;
    } finally {
      this.__db.endTransaction();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712557303625L)
        System.out.println(String.valueOf(elapsed) + StringDecoder2.decode(new byte[] {}, new byte[] {})); 
    } 
  }
  
  @Override
  public List<Stat> getAll() {
    long startTime = System.currentTimeMillis();
    StringDecoder2.decode(new byte[] {}, new byte[] {});
    String sql = StringDecoder2.decode(new byte[] {}, new byte[] {});
    // No arguments; the query object is released in finally together with the cursor.
    RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(sql, 0);
    this.__db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when a named column is missing, so a
      // schema mismatch fails before any row is read.
      int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder2.decode(new byte[] {}, new byte[] {}));
      int sessionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder2.decode(new byte[] {}, new byte[] {}));
      int eventNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder2.decode(new byte[] {}, new byte[] {}));
      int contentColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder2.decode(new byte[] {}, new byte[] {}));
      int cacheTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder2.decode(new byte[] {}, new byte[] {}));
      int uploadEnableColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder2.decode(new byte[] {}, new byte[] {}));
      int uploadSuccessColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder2.decode(new byte[] {}, new byte[] {}));
      // Sized to the row count so the list need not grow while rows are added.
      ArrayList<Stat> arrayList = new ArrayList<>(cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once; a query with
      // no rows returns an empty list.
      while (cursor.moveToNext()) {
        Stat stat = new Stat();
        stat.id = cursor.getInt(idColumn);
        // A NULL text column maps back to a null field, mirroring how bindStat stores null
        // strings.
        if (cursor.isNull(sessionIdColumn)) {
          stat.sessionId = null;
        } else {
          stat.sessionId = cursor.getString(sessionIdColumn);
        } 
        if (cursor.isNull(eventNameColumn)) {
          stat.eventName = null;
        } else {
          stat.eventName = cursor.getString(eventNameColumn);
        } 
        if (cursor.isNull(contentColumn)) {
          stat.content = null;
        } else {
          stat.content = cursor.getString(contentColumn);
        } 
        stat.statCacheTime = cursor.getLong(cacheTimeColumn);
        // flag is reused for both booleans, but each branch assigns it, so uploadEnable's value
        // never carries into uploadSuccess.
        boolean flag = false;
        // Any nonzero value reads as true: 1 or 2 give true, 0 gives false.
        if (cursor.getInt(uploadEnableColumn) != 0) {
          flag = true;
        } else {
          flag = false;
        } 
        stat.uploadEnable = flag;
        if (cursor.getInt(uploadSuccessColumn) != 0) {
          flag = true;
        } else {
          flag = false;
        } 
        stat.uploadSuccess = flag;
        arrayList.add(stat);
      } 
      return arrayList;
    } finally {
      cursor.close();
      roomSQLiteQuery.release();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712557303625L)
        System.out.println(String.valueOf(elapsed) + StringDecoder2.decode(new byte[] {}, new byte[] {})); 
    } 
  }
  
  @Override
  public void insertAll(List<Stat> list) {
    long startTime = System.currentTimeMillis();
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfStat.insert(list);
      this.__db.setTransactionSuccessful();
      return;
    } finally {
      this.__db.endTransaction();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1712557303625L)
        System.out.println(String.valueOf(elapsed) + StringDecoder2.decode(new byte[] {}, new byte[] {})); 
    } 
  }
}
