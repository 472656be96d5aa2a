/*
 * Getter-only holder for one major-group result: score, ranking and head-count figures as strings,
 * plus lists of Major and RankData rows. The three lists start empty, so their getters return
 * empty lists when the payload omits them, while every string field stays null in that case.
 */
package com.prinetra.university.component_prob.bean;

import com.prinetra.university.common_work.bean.Major;

import java.util.ArrayList;
import java.util.List;

public class ProbMajorGroupBean {
    /**
     * min_score_ranking : 62480
     * exchange_last_year_paiming : 62480
     * major_group_wk_lqrs : 2
     * major_group_jhrs : 81
     * exchange_last_year_score : 570
     * major_group_jhrs_year : 2018
     * min_score : 566
     * major_group_lqrs_year : 2017-2018
     * explain : 组内专业的情况、历年的录取情况及人数信息，查看学科评估情况
     */

    private String min_score_ranking;
    private String exchange_last_year_paiming;
    /**
     * Head counts such as "2" and "81" in the sample are strings, so sums or comparisons need
     * parsing first.
     */
    private String major_group_wk_lqrs;
    private String major_group_jhrs;
    private String exchange_last_year_score;
    private String major_group_jhrs_year;
    private String min_score;
    /**
     * Year ranges such as "2017-2018" sit beside single years such as "2018", so these year fields
     * do not share one format.
     */
    private String major_group_lqrs_year;
    private String explain;
    private String major_group_lk_lqrs;
    private String lq_analysis;
    private String major_group_lqrs;
    private String type;
    private List<Major> info = new ArrayList<>();
    private List<RankData> ranking_data = new ArrayList<>();
    /**
     * Holds Major rows like info does; both start empty and are separate list objects.
     */
    private List<Major> guess_like_major_group = new ArrayList<>();

    public String getMin_score_ranking() {
        return min_score_ranking;
    }

    public String getExchange_last_year_paiming() {
        return exchange_last_year_paiming;
    }

    public String getMajor_group_wk_lqrs() {
        return major_group_wk_lqrs;
    }

    public String getMajor_group_jhrs() {
        return major_group_jhrs;
    }

    public String getExchange_last_year_score() {
        return exchange_last_year_score;
    }

    public String getMajor_group_jhrs_year() {
        return major_group_jhrs_year;
    }

    public String getMin_score() {
        return min_score;
    }

    public String getMajor_group_lqrs_year() {
        return major_group_lqrs_year;
    }

    public String getExplain() {
        return explain;
    }

    public String getMajor_group_lk_lqrs() {
        return major_group_lk_lqrs;
    }

    public String getLq_analysis() {
        return lq_analysis;
    }

    public String getMajor_group_lqrs() {
        return major_group_lqrs;
    }

    public String getType() {
        return type;
    }

    public List<Major> getInfo() {
        return info;
    }

    public List<RankData> getRanking_data() {
        return ranking_data;
    }

    public List<Major> getGuess_like_major_group() {
        return guess_like_major_group;
    }

    /**
     * Separate from the same-named RankData classes in ProbCommonBean and ProbMajorSpecialBean
     * despite identical fields. Unlike the ProbMajorSpecialBean version, this one is not
     * Serializable.
     */
    public static class RankData{
        private String personNum;
        private String score;

        public String getPersonNum() {
            return personNum;
        }

        public String getScore() {
            return score;
        }
    }
}
