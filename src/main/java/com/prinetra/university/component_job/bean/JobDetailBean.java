/*
 * Holds a job's detail record as parsed by Gson from JSON: info_id, name, source_mark, an
 * is_enshrine string and an ordered list of typed detail sections. objectFromData builds an
 * instance from a whole JSON string, and DetailBean.objectFromData does the same for one section.
 * Gson fills the private fields by name, so the field names must match the JSON keys.
 */
package com.prinetra.university.component_job.bean;

import com.google.gson.Gson;

import java.util.List;

public class JobDetailBean {
    private List<DetailBean> detail;
    private String info_id;
    private String is_enshrine;
    private String name;
    private String source_mark;

    /**
     * Gson returns null for a null or empty string and throws JsonSyntaxException on malformed
     * JSON.
     */
    public static JobDetailBean objectFromData(String str) {

        return new Gson().fromJson(str, JobDetailBean.class);
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public String getInfo_id() {
        return info_id;
    }

    public String getIs_enshrine() {
        return is_enshrine;
    }

    public String getName() {
        return name;
    }

    public String getSource_mark() {
        return source_mark;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    public void setInfo_id(String info_id) {
        this.info_id = info_id;
    }

    public void setIs_enshrine(String is_enshrine) {
        this.is_enshrine = is_enshrine;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSource_mark(String source_mark) {
        this.source_mark = source_mark;
    }




    /**
     * One section of the detail, holding content plus type and type_name strings; Gson builds one
     * for each element of the detail array.
     */
    public static class DetailBean {
        private String content;
        private String type;
        private String type_name;

        public static DetailBean objectFromData(String str) {

            return new Gson().fromJson(str, DetailBean.class);
        }

        public String getContent() {
            return content;
        }

        public String getType() {
            return type;
        }

        public String getType_name() {
            return type_name;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }
    }
}
