/*
 * Getter-only holder for one result made of counts, scores and rankings as strings, plus Major and
 * RankData lists. The outer class is not Serializable while its nested RankData is, so only the
 * rows, not the whole result, can go through Java serialization.
 */
package com.prinetra.university.component_prob.bean;

import com.prinetra.university.common_work.bean.Major;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProbMajorSpecialBean {
    /**
     * type : 0
     * lq_analysis :
     * lq_min_score_ranking : 1269/1269
     * min_score : 593
     * lqrs : 47
     * wk_lqrs : 45
     * jhrs : 39
     * exchange_last_year_score : 603
     * explain :
     * major_lqrs_year : 2016-2018
     * major_jhrs_year : 2017-2018
     * lk_lqrs : 0
     * exchange_last_year_paiming : 645/1265
     * lq_min_score :
     */

    private String type;
    private String lq_analysis;
    /**
     * Rankings can be a pair such as "1269/1269" or "645/1265", as the sample shows, so split on
     * "/" before any numeric use.
     */
    private String lq_min_score_ranking;
    private String min_score;
    /**
     * In the sample lqrs is 47 while wk_lqrs and lk_lqrs are 45 and 0, so lqrs is not their sum.
     */
    private String lqrs;
    private String wk_lqrs;
    private String jhrs;
    private String exchange_last_year_score;
    private String explain;
    private String major_lqrs_year;
    private String major_jhrs_year;
    private String lk_lqrs;
    private String exchange_last_year_paiming;
    /**
     * Empty in the sample while min_score holds 593, so check each one for "" separately.
     */
    private String lq_min_score;
    /**
     * These lists start empty, so their getters return empty lists, not null, for absent keys.
     */
    private List<Major> info = new ArrayList<>();
    private List<RankData> ranking_data = new ArrayList<>();
    private List<Major> guess_like_major_group = new ArrayList<>();

    public String getType() {
        return type;
    }

    public String getLq_analysis() {
        return lq_analysis;
    }

    public String getLq_min_score_ranking() {
        return lq_min_score_ranking;
    }

    public String getMin_score() {
        return min_score;
    }

    public String getLqrs() {
        return lqrs;
    }

    public String getWk_lqrs() {
        return wk_lqrs;
    }

    public String getJhrs() {
        return jhrs;
    }

    public String getExchange_last_year_score() {
        return exchange_last_year_score;
    }

    public String getExplain() {
        return explain;
    }

    public String getMajor_lqrs_year() {
        return major_lqrs_year;
    }

    public String getMajor_jhrs_year() {
        return major_jhrs_year;
    }

    public String getLk_lqrs() {
        return lk_lqrs;
    }

    public String getExchange_last_year_paiming() {
        return exchange_last_year_paiming;
    }

    public String getLq_min_score() {
        return lq_min_score;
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
     * Serializable, unlike its outer class. Its fields are Strings, so serializing a row needs no
     * further serializable types.
     */
    public static class RankData implements Serializable {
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
