/*
 * Binds the update list and the comment heading, found in source by resource ID, into a
 * FindUpdateDetailActivity.ViewHolder. unbind nulls both fields again.
 */
package com.prinetra.university.find.update;

import android.view.View;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class FindUpdateDetailActivity$ViewHolder$$ViewBinder<T extends FindUpdateDetailActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.updateList, "field 'updateList'");
        target.updateList = finder.castView(view, R.id.updateList, "field 'updateList'");
        view = finder.findRequiredView(source, R.id.commentTv, "field 'commentTv'");
        target.commentTv = finder.castView(view, R.id.commentTv, "field 'commentTv'");
    }

    @Override public void unbind(T target) {
        target.updateList = null;
        target.commentTv = null;
    }
}
