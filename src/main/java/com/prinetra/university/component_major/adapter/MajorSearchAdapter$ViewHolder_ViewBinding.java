/*
 * Finds the search row's one TextView in the constructor and stores it in the holder, then clears
 * it again on unbind. unbind may run only once per binding.
 */
package com.prinetra.university.component_major.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_major.R;

public class MajorSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MajorSearchAdapter.ViewHolder target;

    @UiThread
    public MajorSearchAdapter$ViewHolder_ViewBinding(MajorSearchAdapter.ViewHolder target, View source) {
        this.target = target;
        target.majorSearchHistoryTv = Utils.findRequiredViewAsType(source, R.id.majorSearchHistoryTv, "field 'majorSearchHistoryTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MajorSearchAdapter.ViewHolder target = this.target;
        // A second unbind throws, because target is set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.majorSearchHistoryTv = null;
    }
}
