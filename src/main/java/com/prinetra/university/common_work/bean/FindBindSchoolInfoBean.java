/*
 * Holds the school a user is bound to, with area code, organization id, school code and name,
 * nested under a bind_school_info object.
 */
package com.prinetra.university.common_work.bean;

public class FindBindSchoolInfoBean {
    /**
     * Stays null when the response has no bind_school_info object, so callers must check for null
     * before reading the school fields.
     */
    private BindSchoolInfoBean bind_school_info;

    public BindSchoolInfoBean getBind_school_info() {
        return bind_school_info;
    }

    public void setBind_school_info(BindSchoolInfoBean bind_school_info) {
        this.bind_school_info = bind_school_info;
    }

    /**
     * Static, so instances can be created and deserialized without an enclosing
     * FindBindSchoolInfoBean.
     */
    public static class BindSchoolInfoBean {
        private String area_code;
        private String org_id;
        private String school_code;
        private String school_name;

        public String getArea_code() {
            return area_code;
        }

        public String getOrg_id() {
            return org_id;
        }

        public String getSchool_code() {
            return school_code;
        }

        public String getSchool_name() {
            return school_name;
        }

        public void setArea_code(String area_code) {
            this.area_code = area_code;
        }

        public void setOrg_id(String org_id) {
            this.org_id = org_id;
        }

        public void setSchool_code(String school_code) {
            this.school_code = school_code;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }
    }
}
