/*
 * Attaches the row views to a BbsListAdapter.ViewHolder and later detaches them. The constructor
 * looks up each view by id in the row's root view and stores it in the matching holder field, and
 * unbind then clears those fields. The pair runs constructor first, and unbind refuses a second
 * call.
 */
package com.prinetra.university.component_bbs.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_bbs.R;

public class BbsListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets it to null, which marks the binding as released.
     */
    private BbsListAdapter.ViewHolder target;

    @UiThread
    public BbsListAdapter$ViewHolder_ViewBinding(BbsListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row layout or the view has another
        // type, so the inflated row must hold all nine views.
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvSubjectType = Utils.findRequiredViewAsType(source, R.id.tv_subject_type, "field 'mTvSubjectType'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mIvSolve = Utils.findRequiredViewAsType(source, R.id.iv_solve, "field 'mIvSolve'", ImageView.class);
        target.mTvSolve = Utils.findRequiredViewAsType(source, R.id.tv_solve, "field 'mTvSolve'", TextView.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mViewTop = Utils.findRequiredView(source, R.id.view_top, "field 'mViewTop'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BbsListAdapter.ViewHolder target = this.target;
        // this.target is cleared before the fields, so a second unbind fails here rather than
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvHead = null;
        target.mTvName = null;
        target.mTvSubjectType = null;
        target.mTvContent = null;
        target.mIvSolve = null;
        target.mTvSolve = null;
        target.mTvNum = null;
        target.mTvTime = null;
        target.mViewTop = null;
    }
}
