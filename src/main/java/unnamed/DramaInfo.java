/*
 * Holds one drama's details for JSON binding through fastjson, where each @JSONField gives the key
 * used for a field, and offers a field-by-field copy and a readable toString.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class DramaInfo {
    /**
     * Keys differ from field names in several places: JSON key "id" fills dramaId, "total" fills
     * totalEpisodes, "desc" fills description, "scriptAuthor" fills author and "csjDPDrama" fills
     * csjDrama.
     */
    @JSONField(name = "id")
    public long dramaId;

    @JSONField(name = "title")
    public String title;

    @JSONField(name = "coverImage")
    public String coverImage;

    /**
     * Starts at STATUS_OFFLINE (0), so an instance whose status is never set reads as offline.
     */
    @JSONField(name = "status")
    public int status = STATUS_OFFLINE;

    @JSONField(name = "total")
    public int totalEpisodes;

    @JSONField(name = "current")
    public int current = 1;

    @JSONField(name = "type")
    public String type;

    @JSONField(name = "desc")
    public String description;

    @JSONField(name = "scriptName")
    public String scriptName;

    @JSONField(name = "scriptAuthor")
    public String author;

    @JSONField(name = "csjDPDrama")
    public Object csjDrama;

    public static final int STATUS_OFFLINE = 0;
    public static final int STATUS_ONLINE = 1;

    /**
     * Copies every field except current, which is reset to 1. csjDrama is shared by reference, not
     * duplicated, and a null argument throws NullPointerException at the first field read.
     */
    public static DramaInfo copy(DramaInfo other) {
        DramaInfo dramaInfo = new DramaInfo();
        dramaInfo.dramaId = other.dramaId;
        dramaInfo.title = other.title;
        dramaInfo.coverImage = other.coverImage;
        dramaInfo.status = other.status;
        dramaInfo.totalEpisodes = other.totalEpisodes;
        dramaInfo.current = 1;
        dramaInfo.type = other.type;
        dramaInfo.description = other.description;
        dramaInfo.scriptName = other.scriptName;
        dramaInfo.author = other.author;
        dramaInfo.csjDrama = other.csjDrama;
        return dramaInfo;
    }

    @Override
    public String toString() {
        // csjDrama is left out of the text; title, coverImage, type, description, scriptName and
        // author are each followed by a quote, and the output closes with a brace.
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + dramaId +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + title + '\'' +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + coverImage + '\'' +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + status +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + totalEpisodes +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + current +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + type +
                '\'' +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + description +
                '\'' +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + scriptName +
                '\'' +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + author +
                '\'' +
                '}';
    }
}
