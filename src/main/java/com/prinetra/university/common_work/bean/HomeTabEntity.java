/*
 * Describes one tab through the TabEntity2 interface: a title, a selected and an unselected icon
 * given either as int ids or as strings, a HomeTabEnum kind and a custom URL. The interface
 * methods return the same fields as the plain getters, so both sets of accessors always agree.
 * Which icon form is filled depends on the constructor used.
 */
package com.prinetra.university.common_work.bean;

import com.prinetra.university.common_work.bean.enums.HomeTabEnum;
import com.prinetra.university.plugwidget.tablayout.api.TabEntity2;

public class HomeTabEntity implements TabEntity2 {

    /**
     * These fields are public and can be changed without the setters. The tab getters read the
     * current values on each call.
     */
    public String title;
    public int selectedIcon;
    public String selectedIconStr;
    public String unSelectedIconStr;
    public int unSelectedIcon;

    public HomeTabEnum getTabType() {
        return tabType;
    }

    public void setTabType(HomeTabEnum tabType) {
        this.tabType = tabType;
    }

    private HomeTabEnum tabType;

    public String getCustomUrl() {
        return customUrl;
    }

    public void setCustomUrl(String customUrl) {
        this.customUrl = customUrl;
    }

    private String customUrl;

    public String getUnSelectedIconStr() {
        return unSelectedIconStr;
    }

    public void setUnSelectedIconStr(String unSelectedIconStr) {
        this.unSelectedIconStr = unSelectedIconStr;
    }

    public String getSelectedIconStr() {
        return selectedIconStr;
    }

    public void setSelectedIconStr(String selectedIconStr) {
        this.selectedIconStr = selectedIconStr;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUnSelectedIcon() {
        return unSelectedIcon;
    }

    public void setUnSelectedIcon(int unSelectedIcon) {
        this.unSelectedIcon = unSelectedIcon;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    public void setSelectedIcon(int selectedIcon) {
        this.selectedIcon = selectedIcon;
    }

    /**
     * Int-icon form. Both string icon fields stay null, so getTabSelectedIconByString and
     * getTabUnSelectedIconByString return null for tabs built here.
     */
    public HomeTabEntity(String title, int selectedIcon, int unSelectedIcon, String customUrl, HomeTabEnum tabType) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
        this.customUrl = customUrl;
        this.tabType = tabType;
    }

    /**
     * String-icon form. selectedIcon and unSelectedIcon stay 0 here.
     */
    public HomeTabEntity(String title, String selectedIconStr, String unSelectedIconStr, String customUrl, HomeTabEnum tabType) {
        this.title = title;
        this.selectedIconStr = selectedIconStr;
        this.unSelectedIconStr = unSelectedIconStr;
        this.customUrl = customUrl;
        this.tabType = tabType;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public String getTabSelectedIconByString() {
        return selectedIconStr;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }

    @Override
    public String getTabUnSelectedIconByString() {
        return unSelectedIconStr;
    }
}
