/*
 * Keeps the last checked id, 0 until set; setCheckedId matches RadioGroup's checked-change
 * callback and ignores the group.
 */
package com.prinetra.university.common_work.binding;

import android.widget.RadioGroup;

public class CheckedIdHolder {

    private int checkedId;

    public int getCheckedId() {
        return checkedId;
    }

    public void setCheckedId(RadioGroup radioGroup, int checkedId) {
        this.checkedId = checkedId;
    }
}
