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

    // what the GDT and Baidu loaders read out of their SDK's ad object
    public String icon;
    public String appName;
    public String serial;
    public String userId;
    public String val1;
    public String val2;
    public String val3;
    public String val4;
    /** The bid-record display info (BidRecordCache.buildDisplayInfo) sent with a Baidu request. */
    public String displayInfo;

    public void setAdIcon(String icon) { this.icon = icon; }
    public void setAppName(String appName) { this.appName = appName; }
    public void setSerial(String serial) { this.serial = serial; }
    public void setUserId(String userId) { this.userId = userId; }
    public void setVal1(String val1) { this.val1 = val1; }
    public void setVal2(String val2) { this.val2 = val2; }
    public void setVal3(String val3) { this.val3 = val3; }
    public void setVal4(String val4) { this.val4 = val4; }
    public void reportMap(String displayInfo) { this.displayInfo = displayInfo; }
}
