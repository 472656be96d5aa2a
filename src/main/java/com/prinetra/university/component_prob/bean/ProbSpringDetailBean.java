/*
 * Serializable detail record holding score and ratio strings, a banded list of int-typed RankData
 * rows and a list of Major group members. Java serialization writes both lists, so a non-empty
 * major_group_list also needs Major to be serializable, or writing throws
 * NotSerializableException.
 */
package com.prinetra.university.component_prob.bean;

import com.prinetra.university.common_work.bean.Major;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProbSpringDetailBean implements Serializable {
    /**
     * last_year_total : 2631
     * major_score_year : 2015-2018
     * plan_year : 2018
     * gl_type : 高
     * last_year_score : 476
     * major_group_list : [{"id":"889","major_code":"140101","major_name":"哲学","category":"04","category_name":"文史类","major_group_name":"哲学","major_code_16":"","major_code_17":"","major_code_18":"","eval_code":"04","is_special":"0","major_first":"哲学","major_second":"哲学","is_show":"0"},{"id":"888","major_code":"140104","major_name":"逻辑学","category":"04","category_name":"文史类","major_group_name":"哲学","major_code_16":"","major_code_17":"","major_code_18":"","eval_code":"04","is_special":"0","major_first":"哲学","major_second":"哲学","is_show":"0"}]
     * gl : 19%
     * major_group_min_zdwc : 86
     * ranking_data : [{"min_score":"476","max_score":"486","person_num":"500"},{"min_score":"462","max_score":"476","person_num":"368"},{"min_score":"411","max_score":"462","person_num":"2106"}]
     * major_group_min_score : 476
     */

    private String last_year_total;
    private String major_score_year;
    private String plan_year;
    private String gl_type;
    private String last_year_score;
    /**
     * Kept as text with its percent sign, for example "19%", so strip "%" before parsing.
     */
    private String gl;
    private String major_group_min_zdwc;
    private String major_group_min_score;

    /**
     * Declared as ArrayList, which is Serializable, and starts empty; getRanking_data hands it out
     * as a List.
     */
    private ArrayList<RankData> ranking_data = new ArrayList<>();

    /**
     * Has no initializer, so unlike ranking_data, getMajor_group_list returns null when the key is
     * missing.
     */
    private ArrayList<Major> major_group_list;

    public String getLast_year_total() {
        return last_year_total;
    }

    public String getMajor_score_year() {
        return major_score_year;
    }

    public String getPlan_year() {
        return plan_year;
    }

    public String getGl_type() {
        return gl_type;
    }

    public String getLast_year_score() {
        return last_year_score;
    }

    public String getGl() {
        return gl;
    }

    public String getMajor_group_min_zdwc() {
        return major_group_min_zdwc;
    }

    public String getMajor_group_min_score() {
        return major_group_min_score;
    }

    public List<RankData> getRanking_data() {
        return ranking_data;
    }

    public List<Major> getMajor_group_list() {
        return major_group_list;
    }

    /**
     * One score band. In the sample, 476 to 486 holds 500, 462 to 476 holds 368 and 411 to 462
     * holds 2106, with adjacent bands sharing an edge score.
     */
    public static class RankData implements Serializable{
        /**
         * min_score : 476
         * max_score : 486
         * person_num : 500
         */

        private int min_score;
        /**
         * These fields are int while the sample quotes them as strings. A missing key leaves 0, so
         * 0 cannot be told apart from an absent value.
         */
        private int max_score;
        private int person_num;

        public int getMax_score() {
            return max_score;
        }

        public int getMin_score() {
            return min_score;
        }

        public int getPerson_num() {
            return person_num;
        }

    }

}
