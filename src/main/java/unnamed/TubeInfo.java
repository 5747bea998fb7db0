/*
 * Plain data holder for one series record, which fastjson maps through @JSONField names that match
 * each field name. Callers read and write the public fields directly. copy builds a shallow
 * duplicate and toString renders every field for logging. No field is validated, so strings may be
 * null and counts may hold any int value.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class TubeInfo {
    @JSONField(name = "authorId")
    public String authorId;

    @JSONField(name = "authorName")
    public String authorName;

    @JSONField(name = "tubeId")
    public long tubeId;

    @JSONField(name = "tubeName")
    public String tubeName;

    @JSONField(name = "totalEpisodeCount")
    public int totalEpisodeCount;

    @JSONField(name = "playCount")
    public long playCount;

    @JSONField(name = "coverUrl")
    public String coverUrl;

    @JSONField(name = "isFinished")
    public boolean isFinished;

    @JSONField(name = "freeEpisodeCount")
    public int freeEpisodeCount;

    @JSONField(name = "unlockEpisodeCount")
    public int unlockEpisodeCount;

    /**
     * Typed as Object, so callers must cast it themselves; copy leaves it null in the new
     * instance.
     */
    @JSONField(name = "kSTubeDetailParam")
    public Object kSTubeDetailParam;

    // Copies every field except kSTubeDetailParam.
    public static TubeInfo copy(TubeInfo info) {
        // Strings are shared with the source, not duplicated, and a null info throws
        // NullPointerException at the first field read.
        TubeInfo result = new TubeInfo();
        result.authorId = info.authorId;
        result.authorName = info.authorName;
        result.tubeId = info.tubeId;
        result.tubeName = info.tubeName;
        result.totalEpisodeCount = info.totalEpisodeCount;
        result.playCount = info.playCount;
        result.coverUrl = info.coverUrl;
        result.isFinished = info.isFinished;
        result.freeEpisodeCount = info.freeEpisodeCount;
        result.unlockEpisodeCount = info.unlockEpisodeCount;
        return result;
    }

    @Override
    public String toString() {
        // Each field is preceded by a decoded label, and string fields are closed by a quote; a
        // null field prints as "null" through string concatenation, and the output ends with '}'.
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.authorId + "'"
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.authorName + "'"
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.tubeId
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.tubeName + "'"
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.totalEpisodeCount
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.playCount
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.coverUrl + "'"
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.isFinished
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.freeEpisodeCount
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.unlockEpisodeCount
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.kSTubeDetailParam + '}';
    }
}
