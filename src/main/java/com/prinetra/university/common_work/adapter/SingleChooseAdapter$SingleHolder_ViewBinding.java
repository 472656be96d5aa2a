/*
 * Binds a SingleChooseAdapter row holder's text1 field to the platform text1 view in its row, and
 * nulls it again on unbind.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SingleChooseAdapter$SingleHolder_ViewBinding implements Unbinder {
    private SingleChooseAdapter.SingleHolder target;

    @UiThread
    public SingleChooseAdapter$SingleHolder_ViewBinding(SingleChooseAdapter.SingleHolder target, View source) {
        this.target = target;

        // This throws if the row layout has no TextView with android.R.id.text1, so any custom
        // layout must provide one.
        target.text1 = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'text1'", TextView.class);
    }

    @Override
    @androidx.annotation.CallSuper
    public void unbind() {
        SingleChooseAdapter.SingleHolder target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text1 = null;
    }
}
