/*
 * Wraps a fixed Univ with paging state: a current page that starts at 0 and a load-more flag.
 */
package com.prinetra.university.component_career.bean;

import com.prinetra.university.common_work.bean.Univ;

public class CareerUnivBean {
    private int currPage = 0;
    private boolean loadMore;
    private final Univ univ;

    public CareerUnivBean(Univ univ) {
        this.univ = univ;
    }

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public Univ getUniv() {
        return univ;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    /**
     * Returns this so the flag can be set inline, as in new CareerUnivBean(u).setLoadMore(true).
     */
    public CareerUnivBean setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
        return this;
    }
}
