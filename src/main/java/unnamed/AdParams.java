/*
 * Reads three string fields from a key/value map by matching each key against decoded constants.
 * The getters and a labelled toString expose the fields.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class AdParams {
    private String adId;
    private String adType;
    private String adKey;

    /**
     * A null map leaves all three fields null. Keys that match none of the constants are ignored.
     * The else-if chain means each entry fills at most one field.
     */
    public AdParams(Map<String, String> adInfo){
        if (adInfo == null) {
            return;
        }
        for (Map.Entry<String,String> entry : adInfo.entrySet()) {
            if (TextUtils.equals(entry.getKey(), LogPrinter2.decrypt(new byte[]{}, new byte[]{}))) {
                this.adId = entry.getValue();
            } else
            if (TextUtils.equals(entry.getKey(), LogPrinter2.decrypt(new byte[]{}, new byte[]{}))) {
                this.adType = entry.getValue();
            } else
            if (TextUtils.equals(entry.getKey(), LogPrinter2.decrypt(new byte[]{}, new byte[]{}))) {
                this.adKey = entry.getValue();
            }
        }
    }

    public String getAdId() {
        return adId;
    }

    public String getAdType() {
        return adType;
    }

    public String getAdKey() {
        return adKey;
    }

    @Override
    public String toString() {
        // A field that was never set prints as "null", because string concatenation turns a null
        // reference into that text.
        return LogPrinter2.decrypt(new byte[]{}, new byte[]{}) + adId + LogPrinter2.decrypt(new byte[]{}, new byte[]{}) + adKey +
                LogPrinter2.decrypt(new byte[]{}, new byte[]{}) + adType + LogPrinter2.decrypt(new byte[]{}, new byte[]{});
    }
}
