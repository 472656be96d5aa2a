/*
 * Holds an info_id and a name as plain strings, with getters and setters and no other behaviour.
 */
package com.prinetra.university.common_work.bean;

public class JobCollectBean {
    private String info_id;
    private String name;

    public String getInfo_id() {
        return info_id;
    }

    public String getName() {
        return name;
    }

    public void setInfo_id(String info_id) {
        this.info_id = info_id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
