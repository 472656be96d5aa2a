/*
 * Binds the single text view of a MajorSearchAdapter.ViewHolder: bind looks up
 * majorSearchHistoryTv as a required view and checks its type, and unbind sets the field back to
 * null.
 */
package com.prinetra.university.hp.major.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class MajorSearchAdapter$ViewHolder$$ViewBinder<T extends MajorSearchAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.majorSearchHistoryTv = (TextView)finder.castView((View)finder.findRequiredView(source,R.id.majorSearchHistoryTv,"field \'majorSearchHistoryTv\'"), R.id.majorSearchHistoryTv,"field \'majorSearchHistoryTv\'");
    }

    @Override
    public void unbind(T target) {
        target.majorSearchHistoryTv = null;
    }
}
