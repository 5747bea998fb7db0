/*
 * Holds per-user ad statistics that fastjson binds to JSON keys through the JSONField names, plus
 * a toString that joins all seven fields.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class UserConfig {
    /**
     * 数据时间
     */
    @JSONField(name = "dataTime")
    public long dataTime;
    /**
     * 实时arpu
     */
    @JSONField(name = "realtimeAllArpu")
    public String realtimeAllArpu;
    /**
     * 观看激励总次数
     */
    @JSONField(name = "rewardVideoFinishCount")
    public long rewardVideoFinishCount;

    /**
     * 今日观看激励次数
     */
    @JSONField(name = "todayRewardVideoFinishCount")
    public long todayRewardVideoFinishCount;
    /**
     * 开屏广告展示次数
     */
    @JSONField(name = "splashShowCount")
    public long splashShowCount;
    /**
     * 第一次观看激励视频的ecpm
     */
    @JSONField(name = "firstRewardVideoEcpm")
    public String firstRewardVideoEcpm;
    /**
     * 最后一次观看激励视频的ecpm
     */
    @JSONField(name = "lastRewardVideoEcpms")
    public String lastRewardVideoEcpms;

    @Override
    public String toString() {
        // Puts a label from StringDecoder before each field in declaration order. The three String
        // fields realtimeAllArpu, firstRewardVideoEcpm and lastRewardVideoEcpms each get a closing
        // apostrophe, and the result ends with a brace. A null String field prints as null.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + dataTime +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + realtimeAllArpu + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardVideoFinishCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + todayRewardVideoFinishCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + splashShowCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + firstRewardVideoEcpm + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + lastRewardVideoEcpms + '\'' +
                '}';
    }
}
