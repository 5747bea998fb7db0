/*
 * A screen rectangle in dp, with top-left corner x, y, width w and height h;
 * SelectionStrokeTextView2.getTouchArea fills it.
 */
package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 禁触区域（dp）
 */
@Keep
public class DisableTouchAreaBean {

    @JSONField(name = "x")
    public float x;

    @JSONField(name = "y")
    public float y;

    @JSONField(name = "w")
    public float w;

    @JSONField(name = "h")
    public float h;
}
