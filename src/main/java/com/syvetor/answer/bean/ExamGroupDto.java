/*
 * Holds one quiz group as fastjson parses it: a map of shared resource addresses and a list of
 * questions, each with its own answer options. Each JSONField name ties a public field to a JSON
 * key, so renaming the Java field leaves parsing intact, while changing the name value breaks it.
 * The toString methods nest, so printing a group also prints every question and, through the
 * lists, every option.
 */
package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;
import java.util.Map;

import unnamed.StringDecoder2;

/**
 * Keep stops shrinking tools from removing or renaming this class, which fastjson needs in order
 * to fill its fields by reflection.
 */
@Keep
public class ExamGroupDto {

    /**
     * 公共资源
     */
    @JSONField(name = "commonUrls")
    public Map<String, String> commonUrls;

    /**
     * 问答List
     */
    @JSONField(name = "exams")
    public List<ExamItem> exams;

    /**
     * A null map or list is printed as "null" by string concatenation, so this never throws on a
     * partly filled group.
     */
    @Override
    public String toString() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + commonUrls +
            StringDecoder2.decode(new byte[]{}, new byte[]{}) + exams +
            "}";
    }

    /**
     * One answer choice; correct stays false when the JSON omits the key, so a missing flag counts
     * as a wrong answer.
     */
    public static class AnswerOption {

        /**
         * 答题选项-答案
         */
        @JSONField(name = "answerName")
        public String answerName;

        /**
         * 答题选项-是否正确答案 true:是 false:否
         */
        @JSONField(name = "correct")
        public boolean correct;

        @Override
        public String toString() {
            return StringDecoder2.decode(new byte[]{}, new byte[]{}) + answerName + "'" +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + correct +
                "}";
        }
    }

    /**
     * One question with its cover image, video address and answer choices; examId stays 0 and the
     * strings stay null when the keys are absent.
     */
    public static class ExamItem {

        /**
         * 答题选项
         */
        @JSONField(name = "answerVos")
        public List<AnswerOption> answerVos;

        /**
         * 图片地址
         */
        @JSONField(name = "coverUrl")
        public String coverUrl;

        /**
         * 问答Id
         */
        @JSONField(name = "examId")
        public int examId;

        /**
         * 视频地址
         */
        @JSONField(name = "playUrl")
        public String playUrl;

        /**
         * 问题
         */
        @JSONField(name = "question")
        public String question;

        @Override
        public String toString() {
            return StringDecoder2.decode(new byte[]{}, new byte[]{}) + answerVos +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + coverUrl + "'" +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + examId +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + playUrl + "'" +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + question +
                "'}";
        }
    }
}
