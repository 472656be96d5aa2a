/*
 * Keeps a list's loading state, starting at IDLE, with a plain setter and getter and no rules on
 * which state may follow which.
 */
package com.prinetra.university.component_live.viewbean;

public class LoadingBindBean {

    public static enum LOADSTATUS {
        IDLE,
        LOADING,
        NOMORE
    }

    private LOADSTATUS loadstatus = LOADSTATUS.IDLE;

    /**
     * 设置加载的 状态
     */
    public void setLoadstatus(LOADSTATUS loadstatus) {
        this.loadstatus = loadstatus;
    }

    public LOADSTATUS getLoadstatus() {
        return loadstatus;
    }
}
