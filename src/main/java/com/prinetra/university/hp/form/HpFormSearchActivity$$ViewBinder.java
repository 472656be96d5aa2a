/*
 * Binds an HpFormSearchActivity's views into its fields. The search field, search button, history
 * layout, history list, clear-history button, result list and refresh layout are looked up by
 * their major* ids and stored in fields named univ* and mLayout. Clicks on the search button, the
 * clear-history button and the back view are all routed to the activity's single onClick. unbind
 * sets the seven view fields back to null.
 */
package com.prinetra.university.hp.form;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;
import com.prinetra.university.view.EditTextWithDel;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;

public class HpFormSearchActivity$$ViewBinder<T extends HpFormSearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.majorSearchEt, "field 'univSearchEt'");
        target.univSearchEt = finder.castView(view, R.id.majorSearchEt, "field 'univSearchEt'");
        // One lookup serves both the field and the click listener, so the description names both
        // for the not-found error.
        view = finder.findRequiredView(source, R.id.majorSearchTv, "field 'univSearchTv' and method 'onClick'");
        target.univSearchTv = finder.castView(view, R.id.majorSearchTv, "field 'univSearchTv'");
        // The debouncing listener turns quick repeated taps on the search button into a single
        // onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.majorHistoryLayout, "field 'univHistoryLayout'");
        target.univHistoryLayout = finder.castView(view, R.id.majorHistoryLayout, "field 'univHistoryLayout'");
        view = finder.findRequiredView(source, R.id.majorHistoryList, "field 'univHistoryList'");
        target.univHistoryList = finder.castView(view, R.id.majorHistoryList, "field 'univHistoryList'");
        view = finder.findRequiredView(source, R.id.majorHistoryClearTv, "field 'univHistoryClearTv' and method 'onClick'");
        target.univHistoryClearTv = finder.castView(view, R.id.majorHistoryClearTv, "field 'univHistoryClearTv'");
        // A tap on the clear-history view is routed to the same onClick, which dispatches on the
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.majorResultList, "field 'univResultList'");
        target.univResultList = finder.castView(view, R.id.majorResultList, "field 'univResultList'");
        view = finder.findRequiredView(source, R.id.refresh_view, "field 'mLayout'");
        target.mLayout = finder.castView(view, R.id.refresh_view, "field 'mLayout'");
        // backTv is not stored in any field; the lookup only attaches its click listener.
        view = finder.findRequiredView(source, R.id.backTv, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the seven field references are cleared; the listeners attached in bind stay on
        // their views.
        target.univSearchEt = null;
        target.univSearchTv = null;
        target.univHistoryLayout = null;
        target.univHistoryList = null;
        target.univHistoryClearTv = null;
        target.univResultList = null;
        target.mLayout = null;
    }
}
