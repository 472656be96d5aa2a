/*
 * Unchangeable set of four display flags, all fixed by the constructor.
 */
package com.prinetra.university.component_univ.bean;

public class UnivScoreListShowBean {
    private final Boolean isLi;
    private final boolean showMark;
    private final boolean haveData;
    private final Boolean isWu;

    /**
     * isWu arrives as a primitive boolean and is boxed, so getIsWu never returns null. isLi
     * arrives as a Boolean and may be null, so callers that unbox isLi() must handle null.
     */
    public UnivScoreListShowBean(Boolean isLi, boolean showMark, boolean haveData, boolean isWu) {
        this.isLi = isLi;
        this.showMark = showMark;
        this.haveData = haveData;
        this.isWu = isWu;
    }

    public Boolean getIsWu() {
        return isWu;
    }

    public boolean isHaveData() {
        return haveData;
    }

    public Boolean isLi() {
        return isLi;
    }

    public boolean isShowMark() {
        return showMark;
    }
}
