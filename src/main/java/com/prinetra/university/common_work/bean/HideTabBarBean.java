package com.prinetra.university.common_work.bean;

/**
 * Event of an H5 page that hides (type 0) or shows the main tab bar.
 */
public class HideTabBarBean {
    private final int type;

    public HideTabBarBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
