/*
 * Groups a list of MajorBean entries under a code and a name, with major_num kept as a separate
 * count. The outer bean and its nested MajorBean are plain mutable holders filled through setters
 * or constructors. Nothing ties major_num to the size of major_list, so code that changes one has
 * to update the other itself.
 */
package com.prinetra.university.component_form.bean;

import java.util.List;


public class FormAllMajorBean {


    private String code;
    private String name;
    /**
     * An int, so it reads 0 until setMajor_num is called.
     */
    private int major_num;
    /**
     * Null until setMajor_list is called.
     */
    private List<MajorBean> major_list;

    public String getCode() {
        return code;
    }

    public List<MajorBean> getMajor_list() {
        return major_list;
    }

    public int getMajor_num() {
        return major_num;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMajor_list(List<MajorBean> major_list) {
        this.major_list = major_list;
    }

    public void setMajor_num(int major_num) {
        this.major_num = major_num;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Static nested, so it can be created without an outer FormAllMajorBean instance.
     */
    public static class MajorBean {

        private String code;
        private String name;
        /**
         * Held as a String, not a boolean; the constructors without it leave it null.
         */
        private String is_enjoy;

        /**
         * Leaves all three fields null, for code that fills them through setters.
         */
        public MajorBean() {
        }

        public String getCode() {
            return code;
        }

        public String getIs_enjoy() {
            return is_enjoy;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setIs_enjoy(String is_enjoy) {
            this.is_enjoy = is_enjoy;
        }

        public void setName(String name) {
            this.name = name;
        }

        public MajorBean(String code, String name) {
            this.code = code;
            this.name = name;
        }

        public MajorBean(String code, String name, String is_enjoy) {
            this.code = code;
            this.name = name;
            this.is_enjoy = is_enjoy;
        }
    }
}
