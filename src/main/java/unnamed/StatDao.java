package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

/** DAO of the stat cache; Room generates the implementation that StatDatabase hands out. */
@Dao
public interface StatDao {
    @Insert
    void insertStat(Stat stat);

    @Insert
    void insertAll(List<Stat> stats);

    @Query("SELECT * FROM stat ORDER BY id")
    List<Stat> getAll();

    @Query("SELECT COUNT(*) FROM stat")
    int count();

    @Query("DELETE FROM stat WHERE sessionId IN (:sessionIds)")
    void deleteByIds(List<String> sessionIds);

    @Query("DELETE FROM stat WHERE eventName IN (:eventNames)")
    void deleteByKeys(List<String> eventNames);

    /** Drops the rows already uploaded. */
    @Query("DELETE FROM stat WHERE uploadSuccess = 1")
    void clearAll();

    @Query("DELETE FROM stat")
    void deleteAll();
}
