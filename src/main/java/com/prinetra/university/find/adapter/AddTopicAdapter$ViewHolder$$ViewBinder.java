/*
 * Finds the required topicTitleTv in a row view and casts it into the ViewHolder's field; unbind
 * sets that field back to null.
 */
package com.prinetra.university.find.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class AddTopicAdapter$ViewHolder$$ViewBinder<T extends com.prinetra.university.find.adapter.AddTopicAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A row without this id fails here at bind time, before setText could meet a null field.
        view = finder.findRequiredView(source, R.id.topicTitleTv, "field 'topicTitleTv'");
        target.topicTitleTv = finder.castView(view, R.id.topicTitleTv, "field 'topicTitleTv'");
    }

    @Override
    public void unbind(T target) {
        target.topicTitleTv = null;
    }
}
