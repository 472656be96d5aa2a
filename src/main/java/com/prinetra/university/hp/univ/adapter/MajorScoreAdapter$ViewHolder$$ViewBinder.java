/*
 * Binds the year, high, low, average and pcTv TextViews of a MajorScoreAdapter.ViewHolder to one
 * row. Each id is found as a required view, so a layout without one fails with the quoted field
 * name, and the view is cast to the field's type. unbind sets the same five fields back to null.
 */
package com.prinetra.university.hp.univ.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class MajorScoreAdapter$ViewHolder$$ViewBinder<T extends MajorScoreAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.yearTv, "field 'yearTv'");
        target.yearTv = finder.castView(view, R.id.yearTv, "field 'yearTv'");
        view = finder.findRequiredView(source, R.id.highTv, "field 'highTv'");
        target.highTv = finder.castView(view, R.id.highTv, "field 'highTv'");
        view = finder.findRequiredView(source, R.id.lowTv, "field 'lowTv'");
        target.lowTv = finder.castView(view, R.id.lowTv, "field 'lowTv'");
        view = finder.findRequiredView(source, R.id.avgTv, "field 'avgTv'");
        target.avgTv = finder.castView(view, R.id.avgTv, "field 'avgTv'");
        view = finder.findRequiredView(source, R.id.pcTv, "field 'pcTv'");
        target.pcTv = finder.castView(view, R.id.pcTv, "field 'pcTv'");
    }

    @Override
    public void unbind(T target) {
        target.yearTv = null;
        target.highTv = null;
        target.lowTv = null;
        target.avgTv = null;
        target.pcTv = null;
    }
}
