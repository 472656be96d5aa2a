/*
 * Connects a PointPrizeAdapter.GiftHolder to the image view and three text views of its row,
 * looked up by id in source. unbind later clears those holder fields and the target reference.
 * unbind may be called only once per binding.
 */
package com.prinetra.university.component_integral.ui.point.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_integral.R;

public class PointPrizeAdapter$GiftHolder_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind. After that, any further unbind call throws
     * IllegalStateException.
     */
    private PointPrizeAdapter.GiftHolder target;

    @UiThread
    public PointPrizeAdapter$GiftHolder_ViewBinding(PointPrizeAdapter.GiftHolder target, View source) {
        this.target = target;
        // Each lookup fails when source lacks the id or the view found has another type.
        target.userIv = Utils.findRequiredViewAsType(source, R.id.userIv, "field 'userIv'", ImageView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
        target.userSignatureTv = Utils.findRequiredViewAsType(source, R.id.userSignatureTv, "field 'userSignatureTv'", TextView.class);
        target.countTv = Utils.findRequiredViewAsType(source, R.id.countTv, "field 'countTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PointPrizeAdapter.GiftHolder target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.userIv = null;
            target.userNameTv = null;
            target.userSignatureTv = null;
            target.countTv = null;
        }
    }
}
