package com.prinetra.university.component_supersys.bean;

/**
 * A picture of the user's volunteer table (志愿表): its record id and the picture (a path or an
 * address). The upload page makes one for each picked picture, the list holds those uploaded.
 */
public class SuperSysVolunteerInfoBean {

    private String id;
    private String img;

    public SuperSysVolunteerInfoBean(String id, String img) {
        this.id = id;
        this.img = img;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }
}
