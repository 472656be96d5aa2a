/*
 * Binds PointWin30Activity's annotated view fields and its two click handlers against a source
 * view, and undoes that binding. The constructor looks up each required view by id and assigns it
 * to the activity's fields. It wires the exchange and back views to the activity's onClick through
 * debouncing listeners. unbind clears the fields and listeners and may be called only once.
 */
package com.prinetra.university.component_integral.ui.point.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_integral.R;

public class PointWin30Activity_ViewBinding implements Unbinder {
    private PointWin30Activity target;

    private View viewExchange;
    private View viewBack;

    @UiThread
    public PointWin30Activity_ViewBinding(PointWin30Activity target) {
        // Binding from the activity alone uses its window's decor view as the root for all
        // lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PointWin30Activity_ViewBinding(final PointWin30Activity target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
        target.mIvCoupon = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'mIvCoupon'", ImageView.class);
        target.layout_share = Utils.findRequiredView(source, R.id.layout_share, "field 'layout_share'");
        target.layout_comment = Utils.findRequiredView(source, R.id.layout_comment, "field 'layout_comment'");
        target.layout_task = Utils.findRequiredView(source, R.id.layout_task, "field 'layout_task'");
        target.tv_task = Utils.findRequiredView(source, R.id.tv_task, "field 'tv_task'");
        // The exchange view is both a bound field and a click source, so it is looked up once,
        // cast to TextView for the field, and kept in viewExchange for unbind.
        View view = Utils.findRequiredView(source, R.id.exchangeTv, "field 'mExchangeTv' and method 'onClick'");
        target.mExchangeTv = Utils.castView(view, R.id.exchangeTv, "field 'mExchangeTv'", TextView.class);
        viewExchange = view;
        // Forwards clicks to the activity's onClick through a debouncing listener. The activity's
        // own clickGuard then applies a second check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        // The back view has no field; it is kept only so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PointWin30Activity target = this.target;
        // target doubles as the bound flag: a second unbind finds it null and throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mIvCoupon = null;
        target.layout_share = null;
        target.layout_comment = null;
        target.layout_task = null;
        target.tv_task = null;
        target.mExchangeTv = null;
        target.tv_tip = null;

        // Removing the listeners drops the anonymous listeners' references to the activity.
        viewExchange.setOnClickListener(null);
        viewExchange = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
