package com.prinetra.university.component_match.bean;

import android.text.TextUtils;

/**
 * The match list's filters, posted on the event bus when the user changes them: the score range
 * around the user's score (delta; null for the list's default), tags (zd), nature (school_type),
 * areas (dq) and types (fw), each a comma-joined list of ids.
 */
public class MatchChooserEvent {
    public Integer delta;
    public String zd;
    public String school_type;
    public String dq;
    public String fw;

    public Integer getDelta() {
        return delta;
    }

    public String getZd() {
        return zd;
    }

    public String getSchool_type() {
        return school_type;
    }

    public String getDq() {
        return dq;
    }

    public String getFw() {
        return fw;
    }

    /** Whether any filter narrows the list. */
    public boolean isSetFilter() {
        return delta != null || !TextUtils.isEmpty(zd) || !TextUtils.isEmpty(school_type)
                || !TextUtils.isEmpty(dq) || !TextUtils.isEmpty(fw);
    }

    @Override
    public String toString() {
        return "MatchChooserEvent{delta=" + delta + ", zd=" + zd + ", school_type=" + school_type
                + ", dq=" + dq + ", fw=" + fw + "}";
    }
}
