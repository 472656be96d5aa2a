/*
 * Holds one major category's detail data as plain fields with getters and setters: code, name,
 * image, two text fields, its list of majors and two lists of colleges. The nested CollegeBean
 * holds a college's id, name and rank. Its rank is filled by Gson from either the "rank" key or
 * the alternate "paiming" key, so both response shapes land in one field.
 */
package com.prinetra.university.component_major.bean;

import com.google.gson.annotations.SerializedName;
import com.prinetra.university.common_work.bean.MajorCategory;

import java.util.List;

public class CategoryDetailBean {
    private String code;
    /**
     * Gson leaves fields that are missing from the parsed JSON as null, so callers should check
     * each list before iterating it.
     */
    private List<CollegeBean> college_list;
    private List<CollegeBean> college_paiming_list;
    private String img;
    private String jyfx;
    private List<MajorCategory> major_list;
    private String name;
    private String zyjd;

    public String getCode() {
        return code;
    }

    public List<CollegeBean> getCollege_list() {
        return college_list;
    }

    public List<CollegeBean> getCollege_paiming_list() {
        return college_paiming_list;
    }

    public String getImg() {
        return img;
    }

    public String getJyfx() {
        return jyfx;
    }

    public List<MajorCategory> getMajor_list() {
        return major_list;
    }

    public String getName() {
        return name;
    }

    public String getZyjd() {
        return zyjd;
    }


    public void setCode(String code) {
        this.code = code;
    }

    public void setCollege_list(List<CollegeBean> college_list) {
        this.college_list = college_list;
    }

    public void setCollege_paiming_list(List<CollegeBean> college_paiming_list) {
        this.college_paiming_list = college_paiming_list;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setJyfx(String jyfx) {
        this.jyfx = jyfx;
    }

    public void setMajor_list(List<MajorCategory> major_list) {
        this.major_list = major_list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setZyjd(String zyjd) {
        this.zyjd = zyjd;
    }

    public static class CollegeBean {
        private String cid;
        private String name;
        @SerializedName(value = "rank", alternate = "paiming")
        private String rank;

        /**
         * Lets callers build a CollegeBean directly, without going through JSON parsing.
         */
        public CollegeBean(String cid, String name, String rank) {
            this.cid = cid;
            this.name = name;
            this.rank = rank;
        }

        public String getCid() {
            return cid;
        }

        public String getName() {
            return name;
        }

        public String getRank() {
            return rank;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }
    }
}
