/*
 * Data holder for a career result: a list of Stat score entries, one CareerMySubjectBean, and
 * lists of Univ and Major objects, all read through getters.
 */
package com.prinetra.university.component_career.bean;

import com.prinetra.university.common_work.bean.CareerMySubjectBean;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

public class CareerFileBean {

    /**
     * Apart from setTj_major_list, nothing shown here assigns these fields, so any getter may
     * return null.
     */
    private List<Stat> career_ability_stat;
    private CareerMySubjectBean my_suject;
    private List<Univ> tj_college_list;
    private List<Major> tj_major_list;

    public List<Stat> getCareer_ability_stat() {
        return career_ability_stat;
    }

    public CareerMySubjectBean getMy_suject() {
        return my_suject;
    }

    public List<Univ> getTj_college_list() {
        return tj_college_list;
    }

    public List<Major> getTj_major_list() {
        return tj_major_list;
    }

    /**
     * One named entry holding the user's score, the total score and the average score, all kept as
     * strings, so callers must parse them before comparing or computing.
     */
    public static class Stat {

        private String id;
        private String name;
        private String my_score;
        private String total_score;
        private String test_avg_score;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMy_score() {
            return my_score;
        }

        public String getTotal_score() {
            return total_score;
        }

        public String getTest_avg_score() {
            return test_avg_score;
        }
    }

    /**
     * The only setter, so the major list can be replaced after the object is built while the other
     * fields stay as first filled.
     */
    public void setTj_major_list(List<Major> tj_major_list) {
        this.tj_major_list = tj_major_list;
    }
}
