/*
 * Holds a title, a description and a progress duration in milliseconds, which fastjson maps from
 * JSON keys of the same names.
 */
package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 开屏A 展示数据
 */
@Keep
public class ShowSplashInnerABean {

    @JSONField(name = "title")
    public String title;

    @JSONField(name = "desc")
    public String desc;

    /**
     * 进度时长（毫秒）
     */
    @JSONField(name = "progressTimeMillis")
    public long progressTimeMillis;
}
