/*
 * Wraps one changeable flag that says whether going back is possible; the constructor sets it
 * first.
 */
package com.prinetra.university.common_work.bean;

public class TabFragCanBack {
    boolean canGoBack = false;

    public TabFragCanBack(boolean canGoBack) {
        this.canGoBack = canGoBack;
    }

    public boolean isCanGoBack() {
        return canGoBack;
    }

    public void setCanGoBack(boolean canGoBack) {
        this.canGoBack = canGoBack;
    }
}
