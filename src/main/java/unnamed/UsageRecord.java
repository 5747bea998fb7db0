package unnamed;

/** Visit counts kept by VisitTracker (fastjson bean). */
public class UsageRecord {
    public int dailyCount;
    public int totalCount;
    public long lastVisitTime;
}
