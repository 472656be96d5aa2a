/*
 * Carries whether a to-top button should be shown, plus a page index.
 */
package com.prinetra.university.component_find.bean.eventbus;

public class FindToTopShowEvent {

    private boolean needShowToTopBtn;
    private int curPage;

    /**
     * The needshow argument becomes needShowToTopBtn and position becomes curPage, with no bounds
     * check.
     */
    public FindToTopShowEvent(boolean needshow,int position){
        this.needShowToTopBtn = needshow;
        this.curPage = position;
    }

    public int getCurPage() {
        return curPage;
    }

    public boolean isNeedShowToTopBtn() {
        return needShowToTopBtn;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public void setNeedShowToTopBtn(boolean needShowToTopBtn) {
        this.needShowToTopBtn = needShowToTopBtn;
    }
}
