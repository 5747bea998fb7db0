/*
 * Carries the startup settings for the video quiz screen as fastjson parses them: ad timing and
 * icons, quiz counts per round, the answer timeout, the withdraw guide mode, the game type and an
 * embedded ExamGroupDto for new users. fastjson fills each public field from the key given in its
 * JSONField. Keys missing from the JSON leave booleans false, numbers 0 and object fields null, so
 * a reader must allow for a null examGroupInfo or questionViewTip. The four GAME_TYPE constants
 * name the values 0 to 3 listed in the gameType comment.
 */
package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import unnamed.StringDecoder2;

/**
 * Keep stops shrinking tools from removing or renaming the class or its fields, which would break
 * fastjson binding by reflection.
 */
@Keep
public class VideoInitBean {

    /**
     * 是否激活了
     */
    @JSONField(name = "active")
    public boolean active;

    /**
     * 广告时间间隔秒
     */
    @JSONField(name = "adBoxInterval")
    public int adBoxInterval;

    /**
     * 广告开启秒
     */
    @JSONField(name = "adBoxStart")
    public int adBoxStart;

    /**
     * 广告icon
     */
    @JSONField(name = "adBoxIconUrl")
    public String adBoxIconUrl;

    /**
     * 广告间隔视频数量
     */
    @JSONField(name = "adVideoInterval")
    public int adVideoInterval;

    /**
     * 直播广告icon 间隔秒数
     */
    @JSONField(name = "adVideoIntervalTime")
    public int adVideoIntervalTime;

    /**
     * 广告icon
     */
    @JSONField(name = "adIconUrl")
    public String adIconUrl;

    /**
     * 广告开启视频数量
     */
    @JSONField(name = "adVideoStart")
    public int adVideoStart;

    /**
     * 可提现状态(0关闭，1开启，2提交申请提现按钮可见，拨打电话提现不可见 3 显示可提现金额)
     */
    @JSONField(name = "withdrawGuide")
    public int withdrawGuide;

    /**
     * 答题正确数量
     */
    @JSONField(name = "correctTotal")
    public int correctTotal;

    /**
     * 广告文字介绍
     */
    @JSONField(name = "questionViewTip")
    public String questionViewTip;

    /**
     * Bound to the JSON key height and left at 0 when the key is absent.
     */
    @JSONField(name = "height")
    public int height;

    /**
     * Bound to the JSON key answerBottom and left at 0 when the key is absent.
     */
    @JSONField(name = "answerBottom")
    public int answerBottom;

    /**
     * 答题 广告 轮询次数
     */
    @JSONField(name = "answerAdInterval")
    public int answerAdInterval;

    /**
     * 答题视频播放出时间
     */
    @JSONField(name = "answerTimeoutSec")
    public long answerTimeoutSec;

    /**
     * 答题的每次视频播放数量
     */
    @JSONField(name = "answerExamTotal")
    public int answerExamTotal;

    /**
     * 答题的挑战页面 - 每次视频播放数量
     */
    @JSONField(name = "challengeExamTotal")
    public int challengeExamTotal;

    /**
     * 新用户答题列表
     */
    @JSONField(name = "examGroupInfo")
    public ExamGroupDto examGroupInfo;

    /**
     * 视频跳过按钮是否可见
     */
    @JSONField(name = "canSkipReward")
    public boolean canSkipReward;

    /**
     * 游戏类型 0. 激励 / 1. 宝箱 / 2. 激励宝箱 / 3. 挑战赛
     */
    @JSONField(name = "gameType")
    public int gameType;

    /**
     * 激励
     */
    public static final int GAME_TYPE_EXCITATION = 0;

    /**
     * 宝箱
     */
    public static final int GAME_TYPE_TREASURE_BOX = 1;

    /**
     * 激励宝箱
     */
    public static final int GAME_TYPE_EXCITATION_TREASURE_BOX = 2;

    /**
     * 挑战赛
     */
    public static final int GAME_TYPE_CHALLENGE= 3;

    /**
     * All twenty instance fields appear here, though not in declaration order. examGroupInfo is
     * printed through its own toString, so the output also contains the whole nested question and
     * option list.
     */
    @Override
    public String toString() {
        // Each label is decoded again on every call, twenty decodes per call, so calling this in a
        // tight loop costs more than plain concatenation would.
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + active +
            StringDecoder2.decode(new byte[]{}, new byte[]{}) + height +
            StringDecoder2.decode(new byte[]{}, new byte[]{}) + correctTotal +
            StringDecoder2.decode(new byte[]{}, new byte[]{}) + answerExamTotal +
            StringDecoder2.decode(new byte[]{}, new byte[]{}) + adVideoStart +
            StringDecoder2.decode(new byte[]{}, new byte[]{}) + adVideoInterval +
            StringDecoder2.decode(new byte[]{}, new byte[]{}) + adIconUrl + "'" +
            StringDecoder2.decode(new byte[]{}, new byte[]{}) + adBoxIconUrl + "'" +
            StringDecoder2.decode(new byte[]{}, new byte[]{}) + answerBottom +
            StringDecoder2.decode(new byte[]{}, new byte[]{}) + answerAdInterval +
            StringDecoder2.decode(new byte[]{}, new byte[]{}) + answerTimeoutSec +
            StringDecoder2.decode(new byte[]{}, new byte[]{}) + challengeExamTotal +
            StringDecoder2.decode(new byte[]{}, new byte[]{}) + examGroupInfo +
            StringDecoder2.decode(new byte[]{}, new byte[]{}) + gameType +
            StringDecoder2.decode(new byte[]{}, new byte[]{}) + adVideoIntervalTime +
            StringDecoder2.decode(new byte[]{}, new byte[]{}) + adBoxStart +
            StringDecoder2.decode(new byte[]{}, new byte[]{}) + adBoxInterval +
            StringDecoder2.decode(new byte[]{}, new byte[]{}) + canSkipReward +
            StringDecoder2.decode(new byte[]{}, new byte[]{}) + withdrawGuide +
            StringDecoder2.decode(new byte[]{}, new byte[]{}) + questionViewTip +
            "'}";
    }
}
