/*
 * Holds a member's profile: identity, place codes and names, three separate sets of place and
 * school values, an experience level, setup progress and a nested GoodSubject with per-subject
 * flags. Almost every value is a string with a plain getter and setter. The exception is
 * stepFinish, a public int that starts at -1 and can be read or written without its accessors. The
 * class is Serializable, which requires GoodSubject to be Serializable too, and Cloneable, so
 * Object.clone gives a shallow copy that shares the same GoodSubject instance with the original.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class FindMemberInfo implements Cloneable ,Serializable{

    /**
     * uid :
     * is_delete : 0
     * role : 0
     * gender : 1
     * nickname :
     * head :
     * head_fid :
     * city_code : 100195
     * city_name : 大地球
     * area_code : 35452
     * area_name : 中国
     * province_code : 10
     * province_name : 地面上
     * school_code : 0
     * school_name : 你的学校0
     * gk_year : 2018
     * target_score : 200
     * intro : 你猜
     * apply_province_code : 0
     * apply_province_name : 你的志愿01
     * apply_city_code : 0
     * apply_city_name : 你的志愿012
     * apply_school_name : 你的志愿2
     * bind_org_id : 0
     * bind_school_code : 0
     * bind_school_name : 你的学校01
     * bind_area_code : 0
     * bind_area_name : 你
     * bind_city_name : 报考1
     * bind_province_name : 报考32
     * stepFinish : -1
     * good_subject : {"chinese":"1","english":"0","math":"1","dl":"0","ls":"1","hx":"0","wuli":"1","sw":"1","zz":"0"}
     */

    private String uid;
    /**
     * Field names follow the keys of the sample above. experience_level, experience_num,
     * finish_step_num, org_id and headPath have no entry in that sample and stay null unless set.
     */
    private String is_delete;
    private String role;
    private String gender;
    private String nickname;
    private String head;
    /**
     * experience_level, its name and experience_num are three separate strings; setting one does
     * not update the others.
     */
    private String experience_level;
    private String experience_level_name;
    private String experience_num;

    private String head_fid;
    /**
     * Each place is held as a code and a name in two fields, for city, area and province alike.
     * The pair is not kept in step, so setting a code leaves the matching name unchanged.
     */
    private String city_code;
    private String city_name;
    private String area_code;
    private String area_name;
    private String province_code;
    private String province_name;
    private String school_code;
    private String school_name;
    /**
     * gk_year and target_score are numeric in the sample but stored as text, with no range check.
     */
    private String gk_year;
    private String target_score;
    private String intro;
    /**
     * The apply_ fields are a second set of place and school values, separate from the plain ones.
     * This set has no area entries, and its school has a name but no code.
     */
    private String apply_province_code;
    private String apply_province_name;
    private String apply_city_code;
    private String apply_city_name;
    private String apply_school_name;
    /**
     * The bind_ fields are a third, independent set. The org, school and area each have a code,
     * while the city and province come as names only.
     */
    private String bind_org_id;
    private String bind_school_code;
    private String bind_school_name;
    private String bind_area_code;
    private String bind_area_name;
    private String bind_city_name;
    private String bind_province_name;
    /**
     * Public and initialised to -1, so a new object reports -1 from getStepFinish until something
     * assigns it. Code may write the field directly or through setStepFinish, with the same
     * effect.
     */
    public int stepFinish = -1;
    /**
     * finish_step_num is a string kept apart from the int stepFinish, and neither is derived from
     * the other.
     */
    private String finish_step_num;
    private String org_id;
    /**
     * chinese : 1
     * english : 0
     * math : 1
     * dl : 0
     * ls : 1
     * hx : 0
     * wuli : 1
     * sw : 1
     * zz : 0
     */

    private GoodSubject good_subject;
    /**
     * Unlike the snake_case fields, headPath matches no key of the sample, so with a payload
     * shaped like the sample it stays null until setHeadPath runs.
     */
    private String headPath;

    public String getApply_city_code() {
        return apply_city_code;
    }

    public String getApply_city_name() {
        return apply_city_name;
    }

    public String getApply_province_code() {
        return apply_province_code;
    }

    public String getApply_province_name() {
        return apply_province_name;
    }

    public String getApply_school_name() {
        return apply_school_name;
    }

    public String getArea_code() {
        return area_code;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getBind_area_code() {
        return bind_area_code;
    }

    public String getBind_area_name() {
        return bind_area_name;
    }

    public String getBind_city_name() {
        return bind_city_name;
    }

    public String getBind_org_id() {
        return bind_org_id;
    }

    public String getBind_province_name() {
        return bind_province_name;
    }

    public String getBind_school_code() {
        return bind_school_code;
    }

    public String getBind_school_name() {
        return bind_school_name;
    }

    public String getCity_code() {
        return city_code;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getExperience_level() {
        return experience_level;
    }

    public String getExperience_level_name() {
        return experience_level_name;
    }

    public String getExperience_num() {
        return experience_num;
    }

    public String getFinish_step_num() {
        return finish_step_num;
    }

    public String getGender() {
        return gender;
    }

    public String getGk_year() {
        return gk_year;
    }

    public GoodSubject getGood_subject() {
        return good_subject;
    }

    public String getHead() {
        return head;
    }

    public String getHeadPath() {
        return headPath;
    }

    public String getHead_fid() {
        return head_fid;
    }

    public String getIntro() {
        return intro;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrg_id() {
        return org_id;
    }

    public String getProvince_code() {
        return province_code;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getRole() {
        return role;
    }

    public String getSchool_code() {
        return school_code;
    }

    public String getSchool_name() {
        return school_name;
    }

    public int getStepFinish() {
        return stepFinish;
    }

    public String getTarget_score() {
        return target_score;
    }

    public String getUid() {
        return uid;
    }

    public void setApply_city_code(String apply_city_code) {
        this.apply_city_code = apply_city_code;
    }

    public void setApply_city_name(String apply_city_name) {
        this.apply_city_name = apply_city_name;
    }

    public void setApply_province_code(String apply_province_code) {
        this.apply_province_code = apply_province_code;
    }

    public void setApply_province_name(String apply_province_name) {
        this.apply_province_name = apply_province_name;
    }

    public void setApply_school_name(String apply_school_name) {
        this.apply_school_name = apply_school_name;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setBind_area_code(String bind_area_code) {
        this.bind_area_code = bind_area_code;
    }

    public void setBind_area_name(String bind_area_name) {
        this.bind_area_name = bind_area_name;
    }

    public void setBind_city_name(String bind_city_name) {
        this.bind_city_name = bind_city_name;
    }

    public void setBind_org_id(String bind_org_id) {
        this.bind_org_id = bind_org_id;
    }

    public void setBind_province_name(String bind_province_name) {
        this.bind_province_name = bind_province_name;
    }

    public void setBind_school_code(String bind_school_code) {
        this.bind_school_code = bind_school_code;
    }

    public void setBind_school_name(String bind_school_name) {
        this.bind_school_name = bind_school_name;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setExperience_level(String experience_level) {
        this.experience_level = experience_level;
    }

    public void setExperience_level_name(String experience_level_name) {
        this.experience_level_name = experience_level_name;
    }

    public void setExperience_num(String experience_num) {
        this.experience_num = experience_num;
    }

    public void setFinish_step_num(String finish_step_num) {
        this.finish_step_num = finish_step_num;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGk_year(String gk_year) {
        this.gk_year = gk_year;
    }

    /**
     * Stores the reference as given, so afterwards the caller and this member share one
     * GoodSubject.
     */
    public void setGood_subject(GoodSubject good_subject) {
        this.good_subject = good_subject;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }

    public void setHead_fid(String head_fid) {
        this.head_fid = head_fid;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSchool_code(String school_code) {
        this.school_code = school_code;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    /**
     * Accepts any int, negatives included, and nothing here ties it to finish_step_num.
     */
    public void setStepFinish(int stepFinish) {
        this.stepFinish = stepFinish;
    }

    public void setTarget_score(String target_score) {
        this.target_score = target_score;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Static nested class, so it can be built without a FindMemberInfo. It has the same nine
     * fields as FindEditDataGoodSubject but is a distinct type, so an instance of one cannot be
     * assigned where the other is expected, and values must be copied field by field. It is
     * Serializable because FindMemberInfo holds it in a non-transient field and serializes it with
     * the outer object.
     */
    public static class GoodSubject implements Serializable{
        /* "chinese": "1",
                 "english": "0",
                 "math": "1",
                 "dl": "0",
                 "ls": "1",
                 "hx": "0",
                 "wuli": "1",
                 "sw": "1",
                 "zz": "0"*/
        private String chinese;
        /**
         * Each sample value is "1" or "0"; the setters store whatever string they are given, null
         * included.
         */
        private String english;
        private String math;
        private String dl;
        private String ls;
        private String hx;
        private String wuli;
        private String sw;
        private String zz;

        public String getChinese() {
            return chinese;
        }

        public String getDl() {
            return dl;
        }

        public String getEnglish() {
            return english;
        }

        public String getHx() {
            return hx;
        }

        public String getLs() {
            return ls;
        }

        public String getMath() {
            return math;
        }

        public String getSw() {
            return sw;
        }

        public String getWuli() {
            return wuli;
        }

        public String getZz() {
            return zz;
        }

        public void setChinese(String chinese) {
            this.chinese = chinese;
        }

        public void setDl(String dl) {
            this.dl = dl;
        }

        public void setEnglish(String english) {
            this.english = english;
        }

        public void setHx(String hx) {
            this.hx = hx;
        }

        public void setLs(String ls) {
            this.ls = ls;
        }

        public void setMath(String math) {
            this.math = math;
        }

        public void setSw(String sw) {
            this.sw = sw;
        }

        public void setWuli(String wuli) {
            this.wuli = wuli;
        }

        public void setZz(String zz) {
            this.zz = zz;
        }
    }
}
