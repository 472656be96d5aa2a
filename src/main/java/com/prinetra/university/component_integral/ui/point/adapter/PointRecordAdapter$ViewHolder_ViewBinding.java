/*
 * Connects a PointRecordAdapter.ViewHolder to the image view and three text views of a record row,
 * looked up by id. unbind then clears those fields and the target. Each binding can be unbound
 * only once.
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

public class PointRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a later unbind that finds null throws.
     */
    private PointRecordAdapter.ViewHolder target;

    @UiThread
    public PointRecordAdapter$ViewHolder_ViewBinding(PointRecordAdapter.ViewHolder target, View source) {
        this.target = target;
        // Each required lookup fails if source has no view with that id or the view has another
        // type.
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvFen = Utils.findRequiredViewAsType(source, R.id.tvFen, "field 'tvFen'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PointRecordAdapter.ViewHolder target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.ivImage = null;
            target.tvTitle = null;
            target.tvFen = null;
            target.tvTime = null;
        }
    }
}
