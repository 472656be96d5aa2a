/*
 * Binds the views of PointWin50Activity's layout to its fields and sends two clicks to its
 * onClick. The constructor looks up each required id under a root view. Where a field needs a
 * type, it casts the view. It keeps the two clickable views so that unbind can detach their
 * listeners later. unbind may run only once after binding: it drops the target first, then nulls
 * every bound field and clears both listeners, so the activity holds no views afterwards.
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

public class PointWin50Activity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null here means unbinding has already
     * happened.
     */
    private PointWin50Activity target;

    /**
     * The exchange and back views are kept only so unbind can remove their click listeners.
     */
    private View viewExchangeTv;
    private View viewBack;

    @UiThread
    public PointWin50Activity_ViewBinding(PointWin50Activity target) {
        // Uses the window's decor view as the lookup root, so every id below must be in the
        // activity's content.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public PointWin50Activity_ViewBinding(final PointWin50Activity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at once when the id is missing, and the quoted text names the
        // field in that error.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
        target.mIvCoupon = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'mIvCoupon'", ImageView.class);
        target.layout_new = Utils.findRequiredView(source, R.id.layout_new, "field 'layout_new'");
        target.layout_good = Utils.findRequiredView(source, R.id.layout_good, "field 'layout_good'");
        target.layout_like = Utils.findRequiredView(source, R.id.layout_like, "field 'layout_like'");
        target.layout_task = Utils.findRequiredView(source, R.id.layout_task, "field 'layout_task'");
        view = Utils.findRequiredView(source, R.id.exchangeTv, "field 'mExchangeTv' and method 'onClick'");
        target.mExchangeTv = Utils.castView(view, R.id.exchangeTv, "field 'mExchangeTv'", TextView.class);
        viewExchangeTv = view;
        // The debouncing listener drops a repeat click that arrives before clicks are re-enabled
        // on the main thread. Exchange and back both reach the same onClick, so the activity must
        // tell them apart by the view it is given.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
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
        PointWin50Activity target = this.target;
        // A second unbind throws here, before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mTitleTv = null;
        target.mIvCoupon = null;
        target.layout_new = null;
        target.layout_good = null;
        target.layout_like = null;
        target.layout_task = null;
        target.mExchangeTv = null;
        target.tv_tip = null;

        viewExchangeTv.setOnClickListener(null);
        viewExchangeTv = null;
        viewBack.setOnClickListener(null);
        viewBack = null;

    }
}
