/*
 * Public fields only, with no logic: parsers fill them by name, and readers such as AccountManager
 * compare code against AdInfo2.AdStatusCode.STATUS_OK.
 */
package unnamed;

import java.util.List;

/** Server answer of the session check (SessionGuard) and a parsed config entry (ConfigJsonParser). */
public class AdInfo4 extends AdInfo2 {
    public int code;
    public boolean unusable;
    public boolean logout;
    public boolean queueable;
    /**
     * A boxed Long, so it stays null when the JSON leaves it out, while the primitive fields fall
     * back to 0 or false.
     */
    public Long duration;
    public String noticeTitle;
    public String noticeMessage;

    public boolean hasLogo;
    public String name;
    public String type;
    public String source;
    public String url;
    public boolean required;
    public boolean visible;
    public long timestamp;
    public boolean enabled;
    public String label;
    public String content;
    public List<String> tags;
    public String extra;
    public String extraJson;

    public String adId;
    public String adSource;
    public int adStatus;
    public String adType;
}
