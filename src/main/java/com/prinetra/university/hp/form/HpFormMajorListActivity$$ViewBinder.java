/*
 * Looks up the list, the pull-to-refresh layout and the title views of an HpFormMajorListActivity
 * by resource id and stores them in its fields. It also sends clicks on the back and more views to
 * the activity's onClick. unbind clears the three view fields again.
 */
package com.prinetra.university.hp.form;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;

public class HpFormMajorListActivity$$ViewBinder<T extends HpFormMajorListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error when the id is not in the inflated layout, and the
        // description string names the field in that error.
        view = finder.findRequiredView(source, R.id.resultList, "field 'mList'");
        target.mList = finder.castView(view, R.id.resultList, "field 'mList'");
        view = finder.findRequiredView(source, R.id.refresh_view, "field 'mLayout'");
        target.mLayout = finder.castView(view, R.id.refresh_view, "field 'mLayout'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
        view = finder.findRequiredView(source, R.id.tvBack, "method 'onClick'");
        // DebouncingOnClickListener turns clicks that come in quick succession into one doClick
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tvMore, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared here; the click listeners attached in bind stay on
        // their views.
        target.mList = null;
        target.mLayout = null;
        target.mTitleTv = null;
    }
}
