/*
 * Holds one read-only tips text; it has no setter, so it stays null unless filled reflectively.
 */
package com.prinetra.university.common_work.bean;

/**
 * 添加天赋测评提示
 */
public class TipBean {
    private String tips;

    public String getTips() {
        return tips;
    }
}
