/*
 * A Room entity whose public fields become columns of the stat table.
 */
package com.talratra.guang.statistics.cache.repository;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One cached stat event (table of StatDatabase). */
@Entity(tableName = "stat")
public class Stat {
    /**
     * When this is left at 0 on insert, Room assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String sessionId;
    public String eventName;
    public String content;
    public long statCacheTime;
    public boolean uploadEnable;
    public boolean uploadSuccess;
}
