/*
 * Reports a selection as the AdapterView and the position.
 */
package com.prinetra.university.common_work.interfaces;

import android.widget.AdapterView;

public interface OnSelectedListener {
    void onSelected(AdapterView<?> parent ,int position);
}
