/*
 * Serializable record of seven text fields with getters only; with no setters or constructor
 * arguments, the fields can be filled only by reflection or deserialization and otherwise read as
 * null.
 */
package com.prinetra.university.component_vip.bean;

import java.io.Serializable;

public class VipPayCancelBean implements Serializable {

    /**
     * Fixed so serialized instances stay readable after recompiling.
     */
    private static final long serialVersionUID = 8794228844027691035L;
    private String tdtime;
    private String num;
    private String id;
    private String time;
    private String phone;
    private String wjetime;
    private String state;

    public String getTdtime() {
        return tdtime;
    }

    public String getNum() {
        return num;
    }

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getPhone() {
        return phone;
    }

    public String getWjetime() {
        return wjetime;
    }

    public String getState() {
        return state;
    }
}
