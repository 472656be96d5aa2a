/*
 * Binds the text view of a tip row into BbsInteractTipAdapter.TipHolder and nulls it on unbind,
 * throwing if unbind is called again after the binding was cleared.
 */
package com.prinetra.university.component_bbs.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_bbs.R;

public class BbsInteractTipAdapter$TipHolder_ViewBinding implements Unbinder {
    private BbsInteractTipAdapter.TipHolder target;

    @UiThread
    public BbsInteractTipAdapter$TipHolder_ViewBinding(BbsInteractTipAdapter.TipHolder target,
                                                       View source) {
        this.target = target;

        // Fails with the quoted description if the inflated row has no tv_tip.
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BbsInteractTipAdapter.TipHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a repeated call reach the exception.
        this.target = null;

        target.tv_tip = null;
    }
}
