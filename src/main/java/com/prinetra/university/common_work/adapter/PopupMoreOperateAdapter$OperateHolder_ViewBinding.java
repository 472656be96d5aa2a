/*
 * Binds an OperateHolder's icon and description fields to the views with ids iv_moreIcon and
 * tv_moreDesc in its row, and nulls them again on unbind.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;

public class PopupMoreOperateAdapter$OperateHolder_ViewBinding implements Unbinder {
    private PopupMoreOperateAdapter.OperateHolder target;

    @UiThread
    public PopupMoreOperateAdapter$OperateHolder_ViewBinding(PopupMoreOperateAdapter.OperateHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, and the quoted
        // field name appears in that error.
        target.iv_moreIcon = Utils.findRequiredViewAsType(source, R.id.iv_moreIcon, "field 'iv_moreIcon'", ImageView.class);
        target.tv_moreDesc = Utils.findRequiredViewAsType(source, R.id.tv_moreDesc, "field 'tv_moreDesc'", TextView.class);
    }

    @Override
    @androidx.annotation.CallSuper
    public void unbind() {
        PopupMoreOperateAdapter.OperateHolder target = this.target;
        // Because target is dropped first, a second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_moreIcon = null;
        target.tv_moreDesc = null;
    }
}
