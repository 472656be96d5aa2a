/*
 * Collects four top-level strings and two nested school objects for one request. Each value is set
 * through its own setter. The nested objects are separate instances attached with
 * setApply_school_info and setBind_school_info, and they stay null until then. Unlike
 * FindMemberInfo, none of these classes implements Serializable.
 */
package com.prinetra.university.common_work.bean;

public class FindPerfectInfoReqBean {

    /**
     * nickname : 啊啊啊
     * gender : 0
     * head_fid : f1c298e1854048e0b4d3c75cf4deb028
     * gk_year : 2018
     * apply_school_info : {"province_code":"0","city_code":"0","school_name":"你的志愿0"}
     * bind_school_info : {"org_id":"0","school_code":"0","school_name":"你的学校0","area_code":"0"}
     */

    private String nickname;
    private String gender;
    /**
     * head_fid is passed through as given; the class does not check its length or format.
     */
    private String head_fid;
    private String gk_year;
    /**
     * Both nested objects are held by reference, so changing one after attaching it changes what
     * this bean holds.
     */
    private ApplySchoolInfo apply_school_info;
    private BindSchoolInfo bind_school_info;

    public ApplySchoolInfo getApply_school_info() {
        return apply_school_info;
    }

    public BindSchoolInfo getBind_school_info() {
        return bind_school_info;
    }

    public String getGender() {
        return gender;
    }

    public String getGk_year() {
        return gk_year;
    }

    public String getHead_fid() {
        return head_fid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setApply_school_info(ApplySchoolInfo apply_school_info) {
        this.apply_school_info = apply_school_info;
    }

    public void setBind_school_info(BindSchoolInfo bind_school_info) {
        this.bind_school_info = bind_school_info;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGk_year(String gk_year) {
        this.gk_year = gk_year;
    }

    public void setHead_fid(String head_fid) {
        this.head_fid = head_fid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Static nested class, created on its own and attached with setApply_school_info. It carries a
     * province code, a city code and a school name, but no school code.
     */
    public static class ApplySchoolInfo {
        /**
         * province_code : 0
         * city_code : 0
         * school_name : 你的志愿0
         */

        private String province_code;
        /**
         * The sample codes are "0", stored as strings; the class treats "0" like any other value.
         */
        private String city_code;
        private String school_name;

        public String getCity_code() {
            return city_code;
        }

        public String getProvince_code() {
            return province_code;
        }

        public String getSchool_name() {
            return school_name;
        }

        public void setCity_code(String city_code) {
            this.city_code = city_code;
        }

        public void setProvince_code(String province_code) {
            this.province_code = province_code;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }
    }

    /**
     * Static nested class attached with setBind_school_info. Unlike ApplySchoolInfo, it has an
     * org_id, a school code and an area code beside the school name, and no province or city code.
     */
    public static class BindSchoolInfo {
        /**
         * org_id : 0
         * school_code : 0
         * school_name : 你的学校0
         * area_code : 0
         */

        private String org_id;
        private String school_code;
        private String school_name;
        private String area_code;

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
