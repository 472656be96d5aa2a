/*
 * Carries a visibility flag and a page index.
 */
package com.prinetra.university.component_find.bean.eventbus;

public class FindPublishBtnVisible {

    private boolean isVisible;
    private int curPage;

    /**
     * The position argument is stored as curPage, and no range check is applied, so any int,
     * negative ones included, passes through.
     */
    public FindPublishBtnVisible(boolean visible,int position){
        this.isVisible = visible;
        this.curPage = position;
    }

    public int getCurPage() {
        return curPage;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }
}
