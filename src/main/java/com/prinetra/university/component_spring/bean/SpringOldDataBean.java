/*
 * Groups three yearly data series: two lists of BK rows (a year and a person count) and one list
 * of SKX rows (a year and two scores). Every value, years and numbers included, is stored as a
 * String, so callers must parse them and must expect null for any absent field.
 */
package com.prinetra.university.component_spring.bean;

import java.util.List;

public class SpringOldDataBean {
    private List<BK> bk_person_num_data;
    private List<SKX> skx_data;
    /**
     * Uses the same BK row shape as bk_person_num_data for a second series.
     */
    private List<BK> plan_person_num_data;

    public List<BK> getBk_person_num_data() {
        return bk_person_num_data;
    }

    public List<BK> getPlan_person_num_data() {
        return plan_person_num_data;
    }

    public List<SKX> getSkx_data() {
        return skx_data;
    }

    public static class SKX {
        private String bulu_score;
        private String skx_score;
        private String year;

        public String getBulu_score() {
            return bulu_score;
        }

        public String getSkx_score() {
            return skx_score;
        }

        public String getYear() {
            return year;
        }
    }

    public static class BK {
        private String bk_person_num;
        private String year;

        public String getBk_person_num() {
            return bk_person_num;
        }

        public String getYear() {
            return year;
        }
    }
}
