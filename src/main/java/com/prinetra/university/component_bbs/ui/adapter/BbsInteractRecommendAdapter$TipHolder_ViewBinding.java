/*
 * Binds the single text view of a recommendation row into TipHolder and clears it again on unbind;
 * a second unbind throws because target is already null.
 */
package com.prinetra.university.component_bbs.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_bbs.R;

public class BbsInteractRecommendAdapter$TipHolder_ViewBinding implements Unbinder {
    private BbsInteractRecommendAdapter.TipHolder target;

    @UiThread
    public BbsInteractRecommendAdapter$TipHolder_ViewBinding(BbsInteractRecommendAdapter.TipHolder target,
                                                             View source) {
        this.target = target;

        // Fails with the quoted description when the inflated row lacks this id.
        target.tv_recommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tv_recommend'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BbsInteractRecommendAdapter.TipHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the field so any further unbind call hits the check above.
        this.target = null;

        target.tv_recommend = null;
    }
}
