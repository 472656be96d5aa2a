/*
 * Connects FindUpdateDetailActivity to the views of its inflated layout through ButterKnife's
 * ViewBinder contract. bind looks up each view by resource ID, casts it into the matching activity
 * field, and attaches click listeners that all call the activity's single onClick. unbind clears
 * the same fields afterwards. The activity reads these fields only between the two calls.
 */
package com.prinetra.university.find.update;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class FindUpdateDetailActivity$$ViewBinder<T extends FindUpdateDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call fails with its description string when the ID is absent from
     * source, so every view listed here must exist in the layout that was bound.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.commentEt, "field 'commentEt'");
        target.commentEt = finder.castView(view, R.id.commentEt, "field 'commentEt'");
        // The resource ID expressionIv lands in the field emoIv. The description names both the
        // field and the click method, because this view is used for both.
        view = finder.findRequiredView(source, R.id.expressionIv, "field 'emoIv' and method 'onClick'");
        target.emoIv = finder.castView(view, R.id.expressionIv, "field 'emoIv'");
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled. Rapid double taps on send therefore produce one onClick, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.sendTv, "field 'sendTv' and method 'onClick'");
        target.sendTv = finder.castView(view, R.id.sendTv, "field 'sendTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.commentLayout, "field 'commentLayout'");
        target.commentLayout = finder.castView(view, R.id.commentLayout, "field 'commentLayout'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
        view = finder.findRequiredView(source, R.id.tvMore, "field 'mMoreTv'");
        target.mMoreTv = finder.castView(view, R.id.tvMore, "field 'mMoreTv'");
        view = finder.findRequiredView(source, R.id.ivMenu, "field 'ivMenu' and method 'onClick'");
        target.ivMenu = finder.castView(view, R.id.ivMenu, "field 'ivMenu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.updateList, "field 'updateList'");
        target.updateList = finder.castView(view, R.id.updateList, "field 'updateList'");
        view = finder.findRequiredView(source, R.id.commentTv, "field 'commentTv'");
        target.commentTv = finder.castView(view, R.id.commentTv, "field 'commentTv'");
        view = finder.findRequiredView(source, R.id.commentList, "field 'commentList'");
        target.commentList = finder.castView(view, R.id.commentList, "field 'commentList'");
        // The refresh_view layout is stored in mLayout, which the activity drives for
        // pull-to-refresh and load-more.
        view = finder.findRequiredView(source, R.id.refresh_view, "field 'mLayout'");
        target.mLayout = finder.castView(view, R.id.refresh_view, "field 'mLayout'");
        view = finder.findRequiredView(source, R.id.contentSv, "field 'contentSv'");
        target.contentSv = finder.castView(view, R.id.contentSv, "field 'contentSv'");
        // tvBack gets only a click listener and no field, so unbind has nothing of it to clear.
        view = finder.findRequiredView(source, R.id.tvBack, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    }

    /**
     * Only the fields are nulled here. The listeners set in bind stay attached to their views.
     */
    @Override public void unbind(T target) {
        target.commentEt = null;
        target.emoIv = null;
        target.sendTv = null;
        target.commentLayout = null;
        target.mTitleTv = null;
        target.mMoreTv = null;
        target.ivMenu = null;
        target.updateList = null;
        target.commentTv = null;
        target.commentList = null;
        target.mLayout = null;
        target.contentSv = null;
    }
}
