package unnamed;

/** One config request: when it was sent, when its answer came, and its result (0 loaded, -1 failed). */
public class RequestRecord {
    private long requestTime;
    private long loadStartTime;
    private int showLimit;

    public long getRequestTime() { return requestTime; }
    public void setRequestTime(long requestTime) { this.requestTime = requestTime; }
    public long getLoadStartTime() { return loadStartTime; }
    public void setLoadStartTime(long loadStartTime) { this.loadStartTime = loadStartTime; }
    public int getShowLimit() { return showLimit; }
    public void setShowLimit(int showLimit) { this.showLimit = showLimit; }
}
