/*
 * Holds one page of a paged list result: an int count, an int total_page and a list of ListBean
 * rows, each row a set of string fields. Both classes are plain getter/setter holders with no
 * checks, so a null list or zero counts pass through unchanged.
 */
package com.prinetra.university.component_paper.bean;

import java.io.Serializable;
import java.util.List;

public class ExamErrorBean implements Serializable {

    private int count;
    private int total_page;
    /**
     * Starts as null, unlike the list fields of the sibling holders that start as an empty
     * ArrayList, so callers must check it before iterating.
     */
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public int getTotal_page() {
        return total_page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Implements Serializable because serializing the outer object also serializes each element of
     * list, and a non-serializable element would make that fail with NotSerializableException.
     */
    public static class ListBean implements Serializable {

        /**
         * All row fields are strings, including nums, so callers that need numbers must parse them
         * and handle null.
         */
        private String addtime;
        private String name;
        private String nandu;
        private String nums;
        private String pid;
        private String nianji;
        private String xueke;
        private String xueduan;

        public String getAddtime() {
            return addtime;
        }

        public String getName() {
            return name;
        }

        public String getNandu() {
            return nandu;
        }

        public String getNums() {
            return nums;
        }

        public String getPid() {
            return pid;
        }

        public String getXueke() {
            return xueke;
        }

        public String getXueduan() {
            return xueduan;
        }

        public String getNianji() {
            return nianji;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNandu(String nandu) {
            this.nandu = nandu;
        }

        public void setNums(String nums) {
            this.nums = nums;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setNianji(String nianji) {
            this.nianji = nianji;
        }

        public void setXueke(String xueke) {
            this.xueke = xueke;
        }

        public void setXueduan(String xueduan) {
            this.xueduan = xueduan;
        }
    }
}
