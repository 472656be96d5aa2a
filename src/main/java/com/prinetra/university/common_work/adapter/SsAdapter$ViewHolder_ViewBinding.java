/*
 * Binds the four TextViews and the divider view of an SsAdapter row holder to their ids in the
 * row, and clears them again on unbind. Unlike the text fields, line is looked up as a plain View,
 * with no type check.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;

public class SsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SsAdapter.ViewHolder target;

    @UiThread
    public SsAdapter$ViewHolder_ViewBinding(SsAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the row. The typed lookups also throw if
        // the view is not a TextView.
        target.schTv = Utils.findRequiredViewAsType(source, R.id.schTv, "field 'schTv'", TextView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
        target.amountTv = Utils.findRequiredViewAsType(source, R.id.amountTv, "field 'amountTv'", TextView.class);
        target.conditionTv = Utils.findRequiredViewAsType(source, R.id.conditionTv, "field 'conditionTv'", TextView.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    }

    @Override
    @androidx.annotation.CallSuper
    public void unbind() {
        SsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any second unbind throw.
        this.target = null;

        target.schTv = null;
        target.nameTv = null;
        target.amountTv = null;
        target.conditionTv = null;
        target.line = null;
    }
}
