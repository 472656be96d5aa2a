/*
 * Holds id, name, c_name, es_source and update_time strings. Only id and name have setters, so the
 * other three are filled by reflection-based parsing or stay null.
 */
package com.prinetra.university.common_work.bean;

public class JobDataBean {
    /*"id":"",
            "name":"",
            "update_time":"",
            "es_source":"kq",//来源
            "c_name":""//企业名称*/
    private String id;
    private String name;
    private String c_name;
    private String es_source;
    private String update_time;

    public String getC_name() {
        return c_name;
    }

    public String getEs_source() {
        return es_source;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
