package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 答题页 pageSelect 回调数据
 */
@Keep
public class AnswerWebCallbackBean {

    /**
     * 累计答题数
     */
    @JSONField(name = "answerExamTotal")
    public int answerExamTotal;

    /**
     * 累计答对数
     */
    @JSONField(name = "correctTotal")
    public int correctTotal;

    /**
     * 本轮挑战答对数
     */
    @JSONField(name = "currChallengeCorrect")
    public int currChallengeCorrect;

    /**
     * 是否最后一题
     */
    @JSONField(name = "isTheLastExam")
    public boolean isTheLastExam;

    /**
     * 后续题目
     */
    @JSONField(name = "exams")
    public List<ExamGroupDto.ExamItem> exams;
}
