/*
 * Serializable holder for four strings about one subject review, with a getter and setter for
 * each.
 */
package com.prinetra.university.component_univ.bean;

import java.io.Serializable;

public class SubjectReviewBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The fields are public as well as having accessors, so code can write them directly and skip
     * the setters; both ways change the same field.
     */
    public String review_id;
    public String round_num;
    public String score_level;
    public String subject_name;

    public String getReview_id() {
        return this.review_id;
    }

    public String getRound_num() {
        return this.round_num;
    }

    public String getScore_level() {
        return this.score_level;
    }

    public String getSubject_name() {
        return this.subject_name;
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
