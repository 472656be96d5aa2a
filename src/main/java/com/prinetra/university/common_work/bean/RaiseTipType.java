/*
 * Pairs each of three tip kinds with a drawable resource id and a string key, both fixed when the
 * constant is built and read through getters.
 */
package com.prinetra.university.common_work.bean;

import com.prinetra.university.common_work.R;

public enum RaiseTipType {
    /**
     * RECORD and COLLECT use two different remove icons, while WRONG uses an edit icon.
     */
    RECORD(R.drawable.raise_tip_remove, "RAISE_TIP_HISTORY_REMOVE"),
    COLLECT(R.drawable.raise_tip_remove_2 ,"RAISE_TIP_COLLECT_REMOVE"),
    WRONG(R.drawable.raise_tip_edit, "RAISE_TIP_WRONG_REMOVE");


    private final int icon;
    private final String spKey;

    RaiseTipType(int icon, String spKey) {
        this.icon = icon;
        this.spKey = spKey;
    }

    public int getIcon() {
        return icon;
    }

    public String getSpKey() {
        return spKey;
    }
}
