/*
 * Serializable holder for six counters kept as strings and read through getters only. Callers must
 * parse a value before doing arithmetic on it.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class MsgCount implements Serializable {
    /**
     * A fixed serialVersionUID lets serialized instances stay readable across builds while the
     * field layout remains compatible.
     */
    private static final long serialVersionUID = 1L;
    private String zan_count;
    private String at_count;
    private String pl_count;
    private String tz_count;
    private String wd_count;
    private String fs_count;

    public String getAt_count() {
        return at_count;
    }

    public String getFs_count() {
        return fs_count;
    }

    public String getPl_count() {
        return pl_count;
    }

    public String getTz_count() {
        return tz_count;
    }

    public String getWd_count() {
        return wd_count;
    }

    public String getZan_count() {
        return zan_count;
    }
}
