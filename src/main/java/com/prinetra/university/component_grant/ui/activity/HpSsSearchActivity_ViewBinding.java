/*
 * Connects HpSsSearchActivity's fields to views found by id under a root view. It routes clicks on
 * the search button, the clear-history text and the back button to target.onClick through
 * DebouncingOnClickListener. unbind reverses this by nulling the fields and detaching those
 * listeners, and it may be called only once per binding.
 */
package com.prinetra.university.component_grant.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_grant.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.view.EditTextWithDel;

public class HpSsSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private HpSsSearchActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these three views.
     */
    private View view2571;
    private View view2f04;
    private View view2f08;

    @UiThread
    public HpSsSearchActivity_ViewBinding(HpSsSearchActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HpSsSearchActivity_ViewBinding(final HpSsSearchActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups fail with an exception naming the field if the layout lacks the
        // view or its type differs.
        target.ssSearchEt = Utils.findRequiredViewAsType(source, R.id.majorSearchEt, "field 'ssSearchEt'", EditTextWithDel.class);
        view = Utils.findRequiredView(source, R.id.majorSearchTv, "field 'ssSearchTv' and method 'onClick'");
        target.ssSearchTv = Utils.castView(view, R.id.majorSearchTv, "field 'ssSearchTv'", TextView.class);
        view2f04 = view;
        // This debouncing adds to the clickGuard check inside target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ssHistoryLayout = Utils.findRequiredViewAsType(source, R.id.majorHistoryLayout, "field 'ssHistoryLayout'", LinearLayout.class);
        target.ssHistoryList = Utils.findRequiredViewAsType(source, R.id.majorHistoryList, "field 'ssHistoryList'", ListView.class);
        view = Utils.findRequiredView(source, R.id.majorHistoryClearTv, "field 'ssHistoryClearTv' and method 'onClick'");
        target.ssHistoryClearTv = Utils.castView(view, R.id.majorHistoryClearTv, "field 'ssHistoryClearTv'", TextView.class);
        view2f08 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ssResultList = Utils.findRequiredViewAsType(source, R.id.majorResultList, "field 'ssResultList'", ListView.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mLayout'", HTSmartRefreshLayout.class);
        target.tipBar = Utils.findRequiredView(source, R.id.tipBar, "field 'tipBar'");
        // The back view gets no field, only the click routing.
        view = Utils.findRequiredView(source, R.id.backTv, "method 'onClick'");
        view2571 = view;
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
        HpSsSearchActivity target = this.target;
        // A second unbind call fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ssSearchEt = null;
        target.ssSearchTv = null;
        target.ssHistoryLayout = null;
        target.ssHistoryList = null;
        target.ssHistoryClearTv = null;
        target.ssResultList = null;
        target.mLayout = null;
        target.tipBar = null;

        // Detaching the listeners means the views no longer hold the activity through these
        // anonymous classes.
        view2f04.setOnClickListener(null);
        view2f04 = null;
        view2f08.setOnClickListener(null);
        view2f08 = null;
        view2571.setOnClickListener(null);
        view2571 = null;
    }
}
