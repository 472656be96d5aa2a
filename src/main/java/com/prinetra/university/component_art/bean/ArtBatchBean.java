/*
 * Holds one batch of the plan screen as three nested levels: the batch itself, its colleges and
 * each college's plans. ArtBatchAdapter binds the batch to its row, ArtPlanCollegeAdapter reads
 * college_list, and ArtPlanMajorAdapter reads each college's plan_list. Every value is kept as a
 * String with no parsing or checks. No list field has a default, so each list stays null until its
 * setter is called.
 */
package com.prinetra.university.component_art.bean;

import java.util.List;

public class ArtBatchBean {

    private String pici;
    private String ksxs;
    private String remark;
    /**
     * Passed as is to ItemModel.wrapList when the college list is built; its order is the display
     * order.
     */
    private List<CollegeListBean> college_list;

    public List<CollegeListBean> getCollege_list() {
        return college_list;
    }

    public String getKsxs() {
        return ksxs;
    }

    public String getPici() {
        return pici;
    }

    public String getRemark() {
        return remark;
    }

    public void setCollege_list(List<CollegeListBean> college_list) {
        this.college_list = college_list;
    }

    public void setKsxs(String ksxs) {
        this.ksxs = ksxs;
    }

    public void setPici(String pici) {
        this.pici = pici;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * One college row; its plan_list becomes the nested major list under it.
     */
    public static class CollegeListBean {

        private String cid;
        private String college_name;
        private String college_code;
        /**
         * A count field of its own, separate from each plan's jhrs; nothing here sums or compares
         * the two.
         */
        private String jhrs;
        private List<PlanListBean> plan_list;

        public String getCid() {
            return cid;
        }

        public String getCollege_code() {
            return college_code;
        }

        public String getCollege_name() {
            return college_name;
        }

        public String getJhrs() {
            return jhrs;
        }

        public List<PlanListBean> getPlan_list() {
            return plan_list;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setCollege_code(String college_code) {
            this.college_code = college_code;
        }

        public void setCollege_name(String college_name) {
            this.college_name = college_name;
        }

        public void setJhrs(String jhrs) {
            this.jhrs = jhrs;
        }

        public void setPlan_list(List<PlanListBean> plan_list) {
            this.plan_list = plan_list;
        }

        /**
         * One major row, bound as a whole through setPlan in ArtPlanMajorAdapter.
         */
        public static class PlanListBean {

            private String major_code;
            private String major_name;
            private String jhrs;
            /**
             * major_year and major_money are stored as text, so any unit or format comes from the
             * data that was set.
             */
            private String major_year;
            private String major_money;

            public String getJhrs() {
                return jhrs;
            }

            public String getMajor_code() {
                return major_code;
            }

            public String getMajor_money() {
                return major_money;
            }

            public String getMajor_name() {
                return major_name;
            }

            public String getMajor_year() {
                return major_year;
            }

            public void setJhrs(String jhrs) {
                this.jhrs = jhrs;
            }

            public void setMajor_code(String major_code) {
                this.major_code = major_code;
            }

            public void setMajor_money(String major_money) {
                this.major_money = major_money;
            }

            public void setMajor_name(String major_name) {
                this.major_name = major_name;
            }

            public void setMajor_year(String major_year) {
                this.major_year = major_year;
            }
        }
    }
}
