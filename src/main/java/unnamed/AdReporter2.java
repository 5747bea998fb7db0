package unnamed;

/** What an ad loader learned about the ad it bid for (its app, maker, package, text) and when the bid started. */
public class AdReporter2 {
    public long startTime;
    public String title;
    public String corporation;
    public String packageName;
    public String description;
    public String extra;

    public void recordStartTime(long startTime) { this.startTime = startTime; }
    public void setTitle(String title) { this.title = title; }
    public void setCorporation(String corporation) { this.corporation = corporation; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public void setDescription(String description) { this.description = description; }
    public void setExtra(String extra) { this.extra = extra; }
}
