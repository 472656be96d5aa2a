/*
 * Describes one review round by id, display name and a count, all kept as strings with plain
 * accessors and no checks.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * 会诊轮次次数
 */

public class SubjectReviewRound implements Serializable{


    /**
     *  count  会诊次数
     round_name  轮次名称
     round_num 轮次ID
     */
    private static final long serialVersionUID = 1L;
    /**
     * The count is held as text, so summing or sorting counts needs parsing first. It stays null
     * until set.
     */
    private String count;
    private String round_name;
    private String round_num;

    public String getCount() {
        return count;
    }

    public String getRound_name() {
        return round_name;
    }

    public String getRound_num() {
        return round_num;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setRound_name(String round_name) {
        this.round_name = round_name;
    }

    public void setRound_num(String round_num) {
        this.round_num = round_num;
    }
}
