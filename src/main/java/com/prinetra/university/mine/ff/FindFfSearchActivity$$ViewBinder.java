/*
 * Binds the views of FindFfSearchActivity's layout into its fields and wires its click handling,
 * following ButterKnife's ViewBinder contract. bind looks up each required view by ID, casts it
 * into the matching field, and for the back, search and history-clear views installs a listener
 * that forwards to target.onClick. unbind nulls every field that bind set. Several field names
 * start with ss while their IDs start with major, so the ID, not the field name, decides which
 * view lands in each field.
 */
package com.prinetra.university.mine.ff;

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

public class FindFfSearchActivity$$ViewBinder<T extends FindFfSearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the ID is absent from the layout, and the description string
        // names the field and method in that failure. The same view instance is both cast into the
        // field and given the click listener.
        view = finder.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onClick'");
        target.backTv = finder.castView(view, R.id.backTv, "field 'backTv'");
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one is
        // handled, then calls doClick, so every click path ends in the activity's single onClick
        // switch on view ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views with no click method are found and cast in one expression, because no listener
        // needs the intermediate reference.
        target.ssSearchEt = finder.castView((View) finder.findRequiredView(source, R.id.majorSearchEt, "field 'ssSearchEt'"), R.id.majorSearchEt, "field 'ssSearchEt'");
        view = finder.findRequiredView(source, R.id.majorSearchTv, "field 'ssSearchTv' and method 'onClick'");
        target.ssSearchTv = finder.castView(view, R.id.majorSearchTv, "field 'ssSearchTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ssHistoryLayout = finder.castView((View) finder.findRequiredView(source, R.id.majorHistoryLayout, "field 'ssHistoryLayout'"), R.id.majorHistoryLayout, "field 'ssHistoryLayout'");
        target.ssHistoryList = finder.castView((View) finder.findRequiredView(source, R.id.majorHistoryList, "field 'ssHistoryList'"), R.id.majorHistoryList, "field 'ssHistoryList'");
        view = finder.findRequiredView(source, R.id.majorHistoryClearTv, "field 'ssHistoryClearTv' and method 'onClick'");
        target.ssHistoryClearTv = finder.castView(view, R.id.majorHistoryClearTv, "field 'ssHistoryClearTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ssResultList = finder.castView((View) finder.findRequiredView(source, R.id.majorResultList, "field 'ssResultList'"), R.id.majorResultList, "field 'ssResultList'");
        target.mLayout = finder.castView((View) finder.findRequiredView(source, R.id.refresh_view, "field 'mLayout'"), R.id.refresh_view, "field 'mLayout'");
        target.tipTv = finder.castView((View) finder.findRequiredView(source, R.id.tipTv, "field 'tipTv'"), R.id.tipTv, "field 'tipTv'");
        target.tipBar = finder.castView((View) finder.findRequiredView(source, R.id.tipBar, "field 'tipBar'"), R.id.tipBar, "field 'tipBar'");
    }

    @Override
    public void unbind(T target) {
        // After unbind every bound field reads null, so code that runs later must not touch these
        // views.
        target.backTv = null;
        target.ssSearchEt = null;
        target.ssSearchTv = null;
        target.ssHistoryLayout = null;
        target.ssHistoryList = null;
        target.ssHistoryClearTv = null;
        target.ssResultList = null;
        target.mLayout = null;
        target.tipTv = null;
        target.tipBar = null;
    }
}
