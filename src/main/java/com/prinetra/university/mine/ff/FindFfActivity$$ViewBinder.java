/*
 * Wires FindFfActivity's annotated fields to views found by id in the given source. Clicks on
 * ivMenu and tvBack are routed to target.onClick through ButterKnife's DebouncingOnClickListener,
 * which drops clicks that come in quick succession. unbind clears the fields again.
 */
package com.prinetra.university.mine.ff;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;

public class FindFfActivity$$ViewBinder<T extends FindFfActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing, and the quoted text names the field in
        // that error.
        view = finder.findRequiredView(source, R.id.refresh_view, "field 'mLayout'");
        target.mLayout = finder.castView(view, R.id.refresh_view, "field 'mLayout'");
        view = finder.findRequiredView(source, R.id.resultList, "field 'mList'");
        target.mList = finder.castView(view, R.id.resultList, "field 'mList'");
        // ivMenu is both stored in a field and given a click listener, so a single lookup serves
        // both.
        view = finder.findRequiredView(source, R.id.ivMenu, "field 'ivMenu' and method 'onClick'");
        target.ivMenu = finder.castView(view, R.id.ivMenu, "field 'ivMenu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {target.onClick(p0);}
        });
        view = finder.findRequiredView(source, R.id.tvMore, "field 'tvMore'");
        target.tvMore = finder.castView(view, R.id.tvMore, "field 'tvMore'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tipTv, "field 'tipTv'");
        target.tipTv = finder.castView(view, R.id.tipTv, "field 'tipTv'");
        view = finder.findRequiredView(source, R.id.tipBar, "field 'tipBar'");
        target.tipBar = finder.castView(view, R.id.tipBar, "field 'tipBar'");
        // tvBack only gets a click listener, so no field is assigned to it and unbind has nothing
        // to clear for it.
        view = finder.findRequiredView(source, R.id.tvBack, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {target.onClick(p0);}
        });
    }

    @Override
    public void unbind(T target) {
        // Only field references are cleared. Click listeners set in bind stay on the views.
        target.mLayout = null;
        target.mList = null;
        target.ivMenu = null;
        target.tvMore = null;
        target.tvTitle = null;
        target.tipTv = null;
        target.tipBar = null;
    }
}
