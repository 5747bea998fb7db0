/*
 * Declares the read-only view of one Baidu content item: the underlying IBasicCPUData, display
 * text, images, hot-list, video and app-download details. It also has two calls that report an
 * impression or a click on the view showing the item. It mirrors InfoData's getters, but names the
 * type getter getType and the reporting calls onImpression and onClick, and has no getItemType.
 */
package com.talratra.guang.content.baidu;

import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.talratra.guang.content.base.ContentType;
import com.talratra.guang.content.base.info.InfoType;

import java.util.List;

/**
 * 百度内容联盟的一条资讯数据。
 */
public interface BaiduInfoData {

    IBasicCPUData getmNative();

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

    InfoType getInfoType();

    ContentType getType();

    void onImpression(View view);

    void onClick(View view);
}
