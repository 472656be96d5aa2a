/*
 * Binds a SingleChooseCityAdapter row holder's text1 field to the TextView with id textView in its
 * row, and clears it on unbind. The field name and the view id differ.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;

public class SingleChooseCityAdapter$SingleHolder_ViewBinding implements Unbinder {
    private SingleChooseCityAdapter.SingleHolder target;

    @UiThread
    public SingleChooseCityAdapter$SingleHolder_ViewBinding(SingleChooseCityAdapter.SingleHolder target, View source) {
        this.target = target;

        // This throws when the inflated row has no TextView with that id.
        target.text1 = Utils.findRequiredViewAsType(source, R.id.textView, "field 'text1'", TextView.class);
    }

    @Override
    @androidx.annotation.CallSuper
    public void unbind() {
        SingleChooseCityAdapter.SingleHolder target = this.target;
        // Clearing target before the field makes any second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text1 = null;
    }
}
