/*
 * Connects CouponActivity's annotated fields and its back-click handlers to views in the layout,
 * and undoes those links on unbind. The one-argument constructor searches the window's decor view.
 * Each required lookup fails with the quoted field or method text if the id is missing or the view
 * has the wrong type. The back view's listener calls onClick and then onViewClicked on the
 * activity. unbind can run only once: it nulls target first, so a second call throws
 * IllegalStateException.
 */
package com.prinetra.university.component_integral.ui.coupon.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_integral.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class CouponActivity_ViewBinding implements Unbinder {
    private CouponActivity target;

    /**
     * Kept so that unbind can remove the click listener set on this view.
     */
    private View backView;

    @UiThread
    public CouponActivity_ViewBinding(CouponActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponActivity_ViewBinding(final CouponActivity target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
        target.refresh_view = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refresh_view'", HTSmartRefreshLayout.class);
        target.mList = Utils.findRequiredViewAsType(source, R.id.resultList, "field 'mList'", RecyclerView.class);
        backView = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick' and method 'onViewClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleTv = null;
        target.refresh_view = null;
        target.mList = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
