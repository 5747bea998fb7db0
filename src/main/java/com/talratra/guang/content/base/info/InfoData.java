/*
 * Declares one content item with no tie to its source: the same display getters as BaiduInfoData
 * but without an SDK object. Beside getInfoType and getContentType it has getItemType, an int item
 * type.
 */
package com.talratra.guang.content.base.info;

import android.view.View;

import com.talratra.guang.content.base.ContentType;

import java.util.List;

/**
 * 一条资讯内容：标题、图片、视频与应用下载信息，以及曝光和点击。
 */
public interface InfoData {

    String getTitle();

    String getLabel();

    String getAuthor();

    String getUpdateTime();

    List<String> getImages();

    List<String> getSmallImages();

    String getHotTitle();

    String getHotImage();

    long getHotCount();

    int getCommentCount();

    int getVideoDuration();

    int getVideoPlayCount();

    String getVideoThumbImage();

    boolean isAppDownload();

    String getAppBrandName();

    String getAppPackageName();

    String getAppPublisher();

    String getAppVersion();

    String getAppPermissionUrl();

    String getAppPrivacyUrl();

    int getItemType();

    InfoType getInfoType();

    ContentType getContentType();

    /**
     * Both reporting calls take the view that displays the item.
     */
    void recordImpression(View view);

    void handleClick(View view);
}
