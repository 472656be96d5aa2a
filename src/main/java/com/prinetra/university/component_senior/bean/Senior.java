package com.prinetra.university.component_senior.bean;

/** A senior student of the 学长堂 list: the user's id, avatar path, name and introduction. */
public class Senior {
    private String uid;
    private String img;
    private String name;
    private String content;

    public String getUid() {
        return uid;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
