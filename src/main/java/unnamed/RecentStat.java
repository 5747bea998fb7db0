/*
 * Plain holder whose two public fields map by name to the JSON keys recentTimes and beyondPercent;
 * toString joins both values between decoded literal pieces.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class RecentStat {

    @JSONField(name = "recentTimes")
    public int recentTimes;

    @JSONField(name = "beyondPercent")
    public String beyondPercent;

    @Override
    public String toString() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.recentTimes + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.beyondPercent + "'}";
    }
}
