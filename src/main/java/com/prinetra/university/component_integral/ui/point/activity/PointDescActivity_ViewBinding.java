/*
 * Looks up PointDescActivity's five annotated views by id and connects its back view to onClick.
 * unbind clears those fields and the listener, and a second call to unbind throws.
 */
package com.prinetra.university.component_integral.ui.point.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_integral.R;

public class PointDescActivity_ViewBinding implements Unbinder {
    private PointDescActivity target;

    private View backView;

    @UiThread
    public PointDescActivity_ViewBinding(PointDescActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PointDescActivity_ViewBinding(final PointDescActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type. The quoted
        // text names the field in that error.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
        target.rv_pointDesc = Utils.findRequiredViewAsType(source, R.id.rv_pointDesc, "field 'rv_pointDesc'", RecyclerView.class);
        target.contentSv = Utils.findRequiredViewAsType(source, R.id.contentSv, "field 'contentSv'", NestedScrollView.class);
        target.questionOneTv = Utils.findRequiredViewAsType(source, R.id.questionOneTv, "field 'questionOneTv'", TextView.class);
        target.questionTwoTv = Utils.findRequiredViewAsType(source, R.id.questionTwoTv, "field 'questionTwoTv'", TextView.class);
        // The back view is the only view given a listener, and it forwards the click to the
        // activity's onClick.
        backView = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target and then nulling it makes a second unbind throw instead of touching
        // fields that are already cleared.
        PointDescActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleTv = null;
        target.rv_pointDesc = null;
        target.contentSv = null;
        target.questionOneTv = null;
        target.questionTwoTv = null;

        // Removing the listener drops its reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
