/*
 * Connects UserHpActivity's view fields and click handler to views found in a layout source,
 * following ButterKnife's ViewBinder contract. bind looks each view up by id, casts it to the
 * field's type and stores it on the target. It also attaches debouncing click listeners to ivMenu
 * and tvBack, and both forward to target.onClick. unbind clears the stored references, and bind
 * must run before any of these fields is read.
 */
package com.prinetra.university.find.hp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;

public class UserHpActivity$$ViewBinder<T extends UserHpActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.titleBar = ((RelativeLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"),
                R.id.titleBar, "field 'titleBar'"));
        // The ivMenu view is looked up once and serves both the field and the click listener, so
        // its description string names both uses in the error raised when the id is missing.
        View view = (View) finder.findRequiredView(source, R.id.ivMenu, "field 'ivMenu' and method 'onClick'");
        target.ivMenu = ((ImageView) finder.castView(view, R.id.ivMenu, "field 'ivMenu'"));
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvMore = ((TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tvMore, "field 'tvMore'"),
                R.id.tvMore, "field 'tvMore'"));
        target.mListView = ((PullToRefreshListView) finder.castView(
                (View) finder.findRequiredView(source, R.id.resultList, "field 'mListView'"),
                R.id.resultList, "field 'mListView'"));
        // Each field's lookup is required, so a missing id or a view of the wrong type stops
        // binding with an error that names the field.
        target.mLayout = ((PullToRefreshLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.refresh_view, "field 'mLayout'"),
                R.id.refresh_view, "field 'mLayout'"));
        ((View) finder.findRequiredView(source, R.id.tvBack, "method 'onClick'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clicked) {
                        target.onClick(clicked);
                    }
                });
    }

    /**
     * Only the five stored fields are cleared. tvBack was never stored, and the listeners stay
     * attached to their views.
     */
    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.ivMenu = null;
        target.tvMore = null;
        target.mListView = null;
        target.mLayout = null;
    }
}
