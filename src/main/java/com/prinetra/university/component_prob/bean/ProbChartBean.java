/*
 * Mutable holder pairing an equit_score string with a nested LastYearCollegeScoreBean. Both levels
 * offer getters and setters, so a caller can build or patch one in code as well as receive it
 * already filled. Every value is a String, numbers included.
 */
package com.prinetra.university.component_prob.bean;

public class ProbChartBean {

    /**
     * equit_score : 491
     * last_year_college_score : {"ascore":"","hscore":"","id":"430","lscore":"","pici3":5,"year":"2016","zdwc":"55"}
     */

    private String equit_score;
    /**
     * Null until it is set or filled, so callers must check it before reading its fields.
     */
    private LastYearCollegeScoreBean last_year_college_score;

    public String getEquit_score() {
        return equit_score;
    }

    public LastYearCollegeScoreBean getLast_year_college_score() {
        return last_year_college_score;
    }

    public void setEquit_score(String equit_score) {
        this.equit_score = equit_score;
    }

    public void setLast_year_college_score(LastYearCollegeScoreBean last_year_college_score) {
        this.last_year_college_score = last_year_college_score;
    }

    /**
     * Per-year score record. The sample has empty ascore, hscore and lscore, so "" is a value
     * callers meet and must treat apart from null.
     */
    public static class LastYearCollegeScoreBean {
        /**
         * ascore :
         * hscore :
         * id : 430
         * lscore :
         * pici3 : 5
         * year : 2016
         * zdwc : 55
         */

        private String ascore;
        private String hscore;
        private String id;
        private String lscore;
        /**
         * This is a String although the sample carries a bare number (5). Whatever fills it must
         * turn that number into text, and any numeric use needs parsing.
         */
        private String pici3;
        private String year;
        private String zdwc;

        public String getAscore() {
            return ascore;
        }

        public String getHscore() {
            return hscore;
        }

        public String getId() {
            return id;
        }

        public String getLscore() {
            return lscore;
        }

        public String getPici3() {
            return pici3;
        }

        public String getYear() {
            return year;
        }

        public String getZdwc() {
            return zdwc;
        }

        public void setAscore(String ascore) {
            this.ascore = ascore;
        }

        public void setHscore(String hscore) {
            this.hscore = hscore;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLscore(String lscore) {
            this.lscore = lscore;
        }

        public void setPici3(String pici3) {
            this.pici3 = pici3;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public void setZdwc(String zdwc) {
            this.zdwc = zdwc;
        }
    }
}
