/*
 * Holds six String fields. Only isgz and wdgz have setters; role, nickname, head and uid can only
 * be read, so they get values only through means that write fields directly, such as Java
 * deserialization or reflection.
 */
package com.prinetra.university.component_find.bean;

import java.io.Serializable;

public class Ff implements Serializable{
    private static final long serialVersionUID = 1L;
    /**
     * One of the two fields that code can change after creation through a setter.
     */
    private String isgz;
    private String role;
    private String nickname;
    private String head;
    private String uid;
    private String wdgz;

    public String getHead() {
        return head;
    }

    public String getIsgz() {
        return isgz;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRole() {
        return role;
    }

    public String getUid() {
        return uid;
    }

    public String getWdgz() {
        return wdgz;
    }

    public void setIsgz(String isgz) {
        this.isgz = isgz;
    }

    public void setWdgz(String wdgz) {
        this.wdgz = wdgz;
    }
}
