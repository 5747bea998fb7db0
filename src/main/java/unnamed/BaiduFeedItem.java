/*
 * Adapts a feed data object to both the list adapter's multi-item entity contract and the app's
 * InfoData contract. Nearly every getter forwards straight to the wrapped data, so the item keeps
 * no state beyond that one reference. The only computed value is the item type, which inspects the
 * underlying native record to choose among the video, single-image and multi-image layouts. Clicks
 * go to the data first and are then reported to the analytics auto-track helper.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.content.baidu.BaiduInfoData;
import com.talratra.guang.content.base.ContentType;
import com.talratra.guang.content.base.info.InfoData;
import com.talratra.guang.content.base.info.InfoType;

import java.util.List;

public class BaiduFeedItem implements MultiItemEntity, InfoData {

    /**
     * Item type codes returned by getItemType; the multi-image code also serves as the fallback
     * layout.
     */
    public static final int TYPE_MULTI_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_SINGLE_IMAGE = 2;

    /**
     * Callers must pass a non-null data object, since every method dereferences it without a
     * check.
     */
    private final BaiduInfoData data;

    public BaiduFeedItem(BaiduInfoData data) {
        this.data = data;
    }

    @Override
    public List<String> getImages() {
        return data.getImages();
    }

    @Override
    public InfoType getInfoType() {
        return data.getInfoType();
    }

    @Override
    public String getAppPermissionUrl() {
        return data.getAppPermissionUrl();
    }

    public BaiduInfoData getData() {
        return data;
    }

    @Override
    public int getVideoDuration() {
        return data.getVideoDuration();
    }

    /**
     * The data handles the click before the analytics helper records it.
     */
    @SensorsDataInstrumented
    @Override
    public void handleClick(View view) {
        data.onClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public String getAppPackageName() {
        return data.getAppPackageName();
    }

    @Override
    public String getLabel() {
        return data.getLabel();
    }

    @Override
    public String getAuthor() {
        return data.getAuthor();
    }

    @Override
    public int getVideoPlayCount() {
        return data.getVideoPlayCount();
    }

    /**
     * Chooses video when the native type matches the first decoded string, or matches the second
     * one and has a non-empty video URL; otherwise it picks a layout from the image counts.
     */
    @Override
    public int getItemType() {
        // The native record and its type are used without null checks, so both must be present.
        IBasicCPUData basicCPUData = data.getmNative();
        String dataType = basicCPUData.getType();
        List<String> bigImages = basicCPUData.getImageUrls();
        List<String> images = basicCPUData.getSmallImageUrls();

        if (dataType.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                || (dataType.equals(StringDecoder2.decode(new byte[]{}, new byte[]{})) && !TextUtils.isEmpty(basicCPUData.getVUrl()))) {
            return TYPE_VIDEO;
        } else {
            // Three or more images in either list selects multi-image, and this is checked before
            // the single-image case, so 1 small and 3 big images gives multi-image.
            if ((images != null && images.size() >= 3) || (bigImages != null && bigImages.size() >= 3)) {
                return TYPE_MULTI_IMAGE;
            } else if ((images != null && images.size() == 1) || (bigImages != null && bigImages.size() == 1)) {
                return TYPE_SINGLE_IMAGE;
            } else {
                // Two images, empty lists or null lists fall back to multi-image; for example,
                // sizes 2 and 2 land here.
                return TYPE_MULTI_IMAGE;
            }
        }
    }

    @Override
    public String getHotTitle() {
        return data.getHotTitle();
    }

    @Override
    public String getAppBrandName() {
        return data.getAppBrandName();
    }

    @Override
    public String getAppPublisher() {
        return data.getAppPublisher();
    }

    @Override
    public String getAppVersion() {
        return data.getAppVersion();
    }

    @Override
    public String getVideoThumbImage() {
        return data.getVideoThumbImage();
    }

    @Override
    public long getHotCount() {
        return data.getHotCount();
    }

    /**
     * Impressions go only to the data object; unlike clicks, nothing is sent to the analytics
     * helper.
     */
    @Override
    public void recordImpression(View view) {
        data.onImpression(view);
    }

    @Override
    public String getTitle() {
        return data.getTitle();
    }

    @Override
    public boolean isAppDownload() {
        return data.isAppDownload();
    }

    @Override
    public List<String> getSmallImages() {
        return data.getSmallImages();
    }

    @Override
    public int getCommentCount() {
        return data.getCommentCount();
    }

    @Override
    public String getUpdateTime() {
        return data.getUpdateTime();
    }

    /**
     * Forwards to the data's getType, not to getInfoType.
     */
    @Override
    public ContentType getContentType() {
        return data.getType();
    }

    @Override
    public String getHotImage() {
        return data.getHotImage();
    }

    @Override
    public String getAppPrivacyUrl() {
        return data.getAppPrivacyUrl();
    }
}
