/*
 * Callback run by GradeChooserFragment after the login check on the lock icon or region text;
 * call() only writes an error-level log entry.
 */
package com.prinetra.university.common_work.ui.fragment;

import android.util.Log;

import com.prinetra.university.common_work.valid.Callback;

class HomePageGradeCallback implements Callback {
    final GradeChooserFragment fragment;

    HomePageGradeCallback(GradeChooserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        Log.e("GradeChooserFragment", "call: 首页才可以改考区");
    }
}
