/*
 * Read-only holder of five string fields (a name, an insert time, a state, a remark and a state
 * time) exposed only through getters, with no setters.
 */
package com.prinetra.university.component_mine.bean;

public class YqsqInfoBean {

    private String name;
    private String insert_time;
    private String state;
    private String remark;
    private String state_time;

    public String getInsert_time() {
        return insert_time;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getState() {
        return state;
    }

    public String getState_time() {
        return state_time;
    }

}
