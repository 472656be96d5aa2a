package com.prinetra.university.component_vip.bean;

/**
 * One function row of the opened-VIP page: its name, icon, intro and the id its click switches on.
 */
public class VipIsOpenedItemBean {

    private final String name;
    private final int res;
    private final String intro;
    private final int id;

    public VipIsOpenedItemBean(String name, int res, String intro, int id) {
        this.name = name;
        this.res = res;
        this.intro = intro;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getRes() {
        return res;
    }

    public String getIntro() {
        return intro;
    }

    public int getId() {
        return id;
    }
}
