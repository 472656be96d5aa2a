/*
 * Carries one review record as four text fields with plain getters and setters and nothing
 * derived. Number-like values such as the round and score level stay strings, so callers must
 * parse them before doing arithmetic or ordering.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * E会诊点评
 */

public class SubjectReview implements Serializable {


    /**
     *
     review_id         点评ID
     score_level        本科分数级别
     subject_name        科目名称
     round_num        所处轮次
     */
    private static final long serialVersionUID = 1L;
    private String review_id;//点评id
    /**
     * This has the same name as the round id in SubjectReviewRound. Being a string, it should be
     * compared with equals, not ==.
     */
    private String round_num;//所处轮次
    private String score_level;//本科分数级别
    private String subject_name;//科目名称

    public String getReview_id() {
        return review_id;
    }

    public String getRound_num() {
        return round_num;
    }

    public String getScore_level() {
        return score_level;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setReview_id(String review_id) {
        this.review_id = review_id;
    }

    public void setRound_num(String round_num) {
        this.round_num = round_num;
    }

    public void setScore_level(String score_level) {
        this.score_level = score_level;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }
}
