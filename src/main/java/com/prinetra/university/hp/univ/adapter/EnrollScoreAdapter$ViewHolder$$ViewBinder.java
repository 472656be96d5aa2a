/*
 * Binds the five score TextViews of an EnrollScoreAdapter.ViewHolder to the views of one row and
 * clears them again. bind looks up each id as a required view and casts it to the field's type;
 * unbind nulls the same five fields, so the holder must be bound again before its views are used.
 */
package com.prinetra.university.hp.univ.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class EnrollScoreAdapter$ViewHolder$$ViewBinder<T extends EnrollScoreAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair first finds the id under source and then casts it; the quoted string names the
        // field in the error raised when the view is missing or of the wrong type.
        view = finder.findRequiredView(source, R.id.yearTv, "field 'yearTv'");
        target.yearTv = finder.castView(view, R.id.yearTv, "field 'yearTv'");
        view = finder.findRequiredView(source, R.id.highTv, "field 'highTv'");
        target.highTv = finder.castView(view, R.id.highTv, "field 'highTv'");
        view = finder.findRequiredView(source, R.id.lowTv, "field 'lowTv'");
        target.lowTv = finder.castView(view, R.id.lowTv, "field 'lowTv'");
        view = finder.findRequiredView(source, R.id.avgTv, "field 'avgTv'");
        target.avgTv = finder.castView(view, R.id.avgTv, "field 'avgTv'");
        view = finder.findRequiredView(source, R.id.diffTv, "field 'diffTv'");
        target.diffTv = finder.castView(view, R.id.diffTv, "field 'diffTv'");
    }

    @Override
    public void unbind(T target) {
        target.yearTv = null;
        target.highTv = null;
        target.lowTv = null;
        target.avgTv = null;
        target.diffTv = null;
    }
}
