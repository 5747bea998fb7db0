/*
 * Holds one ad click: the advertised app's package name, the click time in epoch milliseconds, and
 * the session id it belongs to. Gson maps the first two fields through explicit serialized names.
 * isClickExpired compares the click time with the current clock to decide whether the record may
 * still be used.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * 点击记录
 */
public class ClickRecord {
    /**
     * 应用包名
     */
    @SerializedName("adAppPackageName")
    private String adAppPackageName;
    /**
     * 点击时间，毫秒时间戳
     */
    @SerializedName("clickTime")
    private long clickTime;
    /**
     * 当前session的sessionId
     */
    private String sessionId;

    public String getSessionId() { long __id__sec = System.currentTimeMillis();
        long __id__cost_and_end = System.currentTimeMillis() - __id__sec;
        if (__id__cost_and_end > 1712557303147L) { System.out.println(__id__cost_and_end + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return sessionId;
    }

    public long getClickTime() { long __id__sec = System.currentTimeMillis();
        long __id__cost_and_end = System.currentTimeMillis() - __id__sec;
        if (__id__cost_and_end > 1712557303146L) { System.out.println(__id__cost_and_end + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return clickTime;
    }
    /**
     * Nothing here ties the id to the click time; the caller chooses which session a record
     * belongs to.
     */
    public void setSessionId(String sessionId) { long __id__sec = System.currentTimeMillis();
        this.sessionId = sessionId;
        long __id__cost_and_end = System.currentTimeMillis() - __id__sec;
        if (__id__cost_and_end > 1712557303147L) { System.out.println(__id__cost_and_end + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
    }

    public String getAdAppPackageName() { long __id__sec = System.currentTimeMillis();
        long __id__cost_and_end = System.currentTimeMillis() - __id__sec;
        if (__id__cost_and_end > 1712557303146L) { System.out.println(__id__cost_and_end + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return adAppPackageName;
    }

    public void setAdAppPackageName(String adAppPackageName) { long __id__sec = System.currentTimeMillis();
        this.adAppPackageName = adAppPackageName;
        long __id__cost_and_end = System.currentTimeMillis() - __id__sec;
        if (__id__cost_and_end > 1712557303146L) { System.out.println(__id__cost_and_end + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Expected in epoch milliseconds, because isClickExpired subtracts this value from
     * System.currentTimeMillis().
     */
    public void setClickTime(long clickTime) { long __id__sec = System.currentTimeMillis();
        this.clickTime = clickTime;
        long __id__cost_and_end = System.currentTimeMillis() - __id__sec;
        if (__id__cost_and_end > 1712557303147L) { System.out.println(__id__cost_and_end + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * 判断点击是否已过期
     *
     * @return true 代表已过期，false 代表可使用
     */
    public boolean isClickExpired() { long __id__sec = System.currentTimeMillis();
        // 72 * 60 * 60 * 1000 = 259,200,000 ms, which fits in an int. With >=, a click exactly 72
        // hours old is expired. An unset clickTime of 0 is always expired, while a click time
        // later than now gives a negative age and stays usable.
        boolean temp_1 = System.currentTimeMillis() - clickTime >= 72 * 60 * 60 * 1000;
        long __id__cost_and_end = System.currentTimeMillis() - __id__sec;
        if (__id__cost_and_end > 1712557303147L) { System.out.println(__id__cost_and_end + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return temp_1;
    }

    @Override
    public String toString() { long __id__sec = System.currentTimeMillis();
        // sessionId is left out of this text, so records that differ only in session print the
        // same.
        String temp = StringDecoder2.decode(new byte[]{}, new byte[]{}) + adAppPackageName + '\''
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + clickTime
                + '}';
        long __id__cost_and_end = System.currentTimeMillis() - __id__sec;
        if (__id__cost_and_end > 1712557303147L) { System.out.println(__id__cost_and_end + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return temp;
    }
}
