/*
 * Holds one topic's text fields. The two-argument constructor sets only id and title, and the
 * remaining fields have no setters. When Gson builds an instance it cannot call this constructor,
 * since there is no no-argument one, so it creates the object without a constructor and fills
 * every field, id and title included, from the JSON.
 */
package com.prinetra.university.common_work.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Topic implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String title;
    private String subtitle;
    /**
     * Gson reads img, or tjimg when that key is used instead. bjimg is a separate field and is not
     * one of the alternates.
     */
    @SerializedName(value = "img", alternate = "tjimg")
    private String img;
    private String bjimg;
    private String dt;
    private String content;
    private String issc;

    public Topic(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getBjimg() {
        return bjimg;
    }

    public String getContent() {
        return content;
    }

    public String getDt() {
        return dt;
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

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
