/*
 * A plain bean in which each private field is reached only through its own getter and setter, with
 * no checks, defaults or links between fields, so whatever a caller sets is read back unchanged.
 */
package unnamed;

import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

// What is known about a shown ad: ids, price, source and creative (kept as JSON in the history).
public class AdInfo3 {
    private String adId;
    /**
     * Stored as a double with no rounding; an ad never given a price reads 0.0.
     */
    private double ecpm;
    private String pageName;
    private String placementId;
    private String position;
    private String sourceId;
    private String sourceName;
    private String sessionId;
    /**
     * code and message are independent fields; when unset, code reads 0 and message reads null.
     */
    private int code;
    private String message;
    /**
     * adCode is a String separate from the int code above, and nothing here links the two.
     */
    private String adCode;
    private String imageUrl;
    private String title;
    private String videoUrl;
    /**
     * This enum value stays null until set, so a switch on getSourceType() for an unset ad would
     * throw NullPointerException.
     */
    private AInfoAdSourceType sourceType;

    /**
     * The accessors follow bean naming (getX/setX), so a bean-based JSON mapper reads and writes
     * each field under its field name.
     */
    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public AInfoAdSourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(AInfoAdSourceType sourceType) {
        this.sourceType = sourceType;
    }
}
