/*
 * Holds one item's text fields and is filled only by Gson, since it has getters but no setters or
 * constructor. Being Serializable, a whole instance can also be written and read with Java
 * serialization.
 */
package com.prinetra.university.common_work.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Subject implements Serializable {
    /**
     * The fixed id keeps instances written earlier readable as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    private String app;
    /**
     * Gson fills this from click_count, or from click when that key is sent instead.
     */
    @SerializedName(value = "click_count", alternate = "click")
    private String click_count;
    private String head;
    private String id;
    private String img;
    private String issc;
    private String nickname;
    private String pl;
    private String sc;
    private String time;
    private String title;

    public String getApp() {
        return app;
    }

    public String getClick_count() {
        return click_count;
    }

    public String getHead() {
        return head;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getIssc() {
        return issc;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPl() {
        return pl;
    }

    public String getSc() {
        return sc;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }
}
