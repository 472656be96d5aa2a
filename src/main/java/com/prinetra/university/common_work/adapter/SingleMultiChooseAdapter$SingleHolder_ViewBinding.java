/*
 * Binds a SingleMultiChooseAdapter row holder's text1 field to the TextView with id text in its
 * row, and clears it again on unbind.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;

public class SingleMultiChooseAdapter$SingleHolder_ViewBinding implements Unbinder {
    private SingleMultiChooseAdapter.SingleHolder target;

    @UiThread
    public SingleMultiChooseAdapter$SingleHolder_ViewBinding(SingleMultiChooseAdapter.SingleHolder target, View source) {
        this.target = target;

        // This throws if the inflated row layout lacks a TextView with that id.
        target.text1 = Utils.findRequiredViewAsType(source, R.id.text, "field 'text1'", TextView.class);
    }

    @Override
    @androidx.annotation.CallSuper
    public void unbind() {
        SingleMultiChooseAdapter.SingleHolder target = this.target;
        // Clearing target first means a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text1 = null;
    }
}
