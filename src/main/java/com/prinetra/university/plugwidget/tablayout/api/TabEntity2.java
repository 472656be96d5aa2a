/*
 * Describes one tab: its title, and its selected and unselected icons given either as drawable
 * resource ids or as strings.
 */
package com.prinetra.university.plugwidget.tablayout.api;

import androidx.annotation.DrawableRes;

/**
 * 此类用以描述一个Tab
 */
public interface TabEntity2 {

    /**
     * 获取title
     *
     * @return title
     */
    String getTabTitle();


    @DrawableRes
    int getTabSelectedIcon();


    @DrawableRes
    int getTabUnselectedIcon();

    String getTabSelectedIconByString();


    String getTabUnSelectedIconByString();
}
