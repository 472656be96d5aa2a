/*
 * Selectable option with an id, display text and flags for chosen, single-choice and unlimited
 * state.
 */
package com.prinetra.university.common_work.bean;

import java.util.Objects;

public class CommonMultiBean {
    private String id;
    private boolean isChosen;
    private boolean isSingleChoose;
    private boolean isUnLimited;
    private String showText;

    public String getId() {
        return id;
    }

    public String getShowText() {
        return showText;
    }

    public boolean isChosen() {
        return isChosen;
    }

    public boolean isSingleChoose() {
        return isSingleChoose;
    }

    public boolean isUnLimited() {
        return isUnLimited;
    }

    public void setChosen(boolean chosen) {
        isChosen = chosen;
    }

    public void setSingleChoose(boolean singleChoose) {
        isSingleChoose = singleChoose;
    }

    /**
     * These setters return this so they can be chained, while setChosen and setSingleChoose return
     * nothing.
     */
    public CommonMultiBean setId(String id) {
        this.id = id;
        return this;
    }

    public CommonMultiBean setUnLimited(boolean unLimited) {
        isUnLimited = unLimited;
        return this;
    }

    public CommonMultiBean setShowText(String showText) {
        this.showText = showText;
        return this;
    }

    /**
     * Equality and the hash depend only on id. Two options with the same id but different chosen
     * state are equal, which matters for contains and remove in collections. Two null ids are
     * equal. Changing id while the bean sits in a HashSet breaks lookups, and the exact class
     * check means subclasses never equal this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || CommonMultiBean.class != o.getClass()) return false;
        CommonMultiBean that = (CommonMultiBean) o;
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
