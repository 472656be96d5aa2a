/*
 * Wraps a flag and a list of id/name pairs parsed by Gson, with alternate keys so that two
 * response shapes map onto the same fields.
 */
package com.prinetra.university.common_work.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UnivHotBean {

    private String change_flag;
    /**
     * Filled from the key "list" or "info"; neither is initialized, so the getter returns null if
     * both are absent.
     */
    @SerializedName(value = "list", alternate = {"info"})
    private List<ListBean> list;

    public String getChange_flag() {
        return change_flag;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setChange_flag(String change_flag) {
        this.change_flag = change_flag;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String cid;
        /**
         * Filled from "name" or "college_name", whichever the response carries.
         */
        @SerializedName(value = "name", alternate = {"college_name"})
        private String name;

        public String getCid() {
            return cid;
        }

        public String getName() {
            return name;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
