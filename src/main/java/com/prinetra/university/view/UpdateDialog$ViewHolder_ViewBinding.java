/*
 * Fills the widget fields of an UpdateDialog.ViewHolder by looking up each view id inside a given
 * root view and casting it to the field's type, and clears them again on unbind. The lookup throws
 * if a view is missing or has the wrong type, and the message names the field. The stored holder
 * reference marks a live binding, so unbind works once and a second call throws
 * IllegalStateException.
 */
package com.prinetra.university.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;

public class UpdateDialog$ViewHolder_ViewBinding implements Unbinder {
    private UpdateDialog.ViewHolder viewHolder;

    @UiThread
    public UpdateDialog$ViewHolder_ViewBinding(UpdateDialog.ViewHolder target, View source) {
        // The holder is kept so unbind can reach it. Null means the binding has already been
        // cleared.
        this.viewHolder = target;
        target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvUpdateNow = Utils.findRequiredViewAsType(source, R.id.tv_update_now, "field 'mTvUpdateNow'", TextView.class);
        target.mTvUpdateNotNow = Utils.findRequiredViewAsType(source, R.id.tv_update_not_now, "field 'mTvUpdateNotNow'", TextView.class);
        target.mTvLongText = Utils.findRequiredViewAsType(source, R.id.tv_long_text, "field 'mTvLongText'", TextView.class);
        // This view must be an ObservableScrollView, because UpdateDialog sets a scroll listener
        // on it.
        target.mSvText = Utils.findRequiredViewAsType(source, R.id.sv_text, "field 'mSvText'", ObservableScrollView.class);
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mIvCoverTop = Utils.findRequiredViewAsType(source, R.id.iv_cover_top, "field 'mIvCoverTop'", ImageView.class);
    }

    @CallSuper
    public void unbind() {
        UpdateDialog.ViewHolder target = this.viewHolder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The reference is cleared first, so any later call hits the exception above.
            this.viewHolder = null;
            target.mTvVersion = null;
            target.mTvTime = null;
            target.mTvContent = null;
            target.mTvUpdateNow = null;
            target.mTvUpdateNotNow = null;
            target.mTvLongText = null;
            target.mSvText = null;
            target.mIvCover = null;
            target.mIvCoverTop = null;
        }
    }
}
