/*
 * Mutable holder for one menu entry: an integer index plus level, name and sub-status strings,
 * each with a plain getter and setter. menuIndex defaults to 0 and the strings to null until set.
 */
package com.prinetra.university.component_raise.bean;

public class RaiseMenuBean {
    private int menuIndex;
    private String menuLevel;
    private String menuName;
    private String subStatus;

    public int getMenuIndex() {
        return this.menuIndex;
    }

    public String getMenuLevel() {
        return this.menuLevel;
    }

    public String getMenuName() {
        return this.menuName;
    }

    public String getSubStatus() {
        return this.subStatus;
    }

    public void setMenuIndex(int menuIndex) {
        this.menuIndex = menuIndex;
    }

    public void setMenuLevel(String menuLevel) {
        this.menuLevel = menuLevel;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setSubStatus(String subStatus) {
        this.subStatus = subStatus;
    }
}
