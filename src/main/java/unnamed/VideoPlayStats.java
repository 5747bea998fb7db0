/*
 * Holds the start time, end time and eCPM of one video playback, with fastjson names matching the
 * field names, and renders them as text.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 视频的播放状态
 */
public class VideoPlayStats {

    /**
     * 开始播放时间
     */
    @JSONField(name = "startVideoTimes")
    public long startVideoTimes;

    /**
     * 播放结束时间
     */
    @JSONField(name = "endVideoTimes")
    public long endVideoTimes;

    /**
     * eCPM
     */
    @JSONField(name = "ecpm")
    public String ecpm;

    /**
     * ecpm is followed by a single quote and then the closing brace.
     */
    @Override
    public String toString() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + startVideoTimes +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + endVideoTimes +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + ecpm + '\'' +
                '}';
    }

}
