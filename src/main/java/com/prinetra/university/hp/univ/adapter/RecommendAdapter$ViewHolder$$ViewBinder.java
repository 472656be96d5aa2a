/*
 * Connects the logo ImageView and the name and probability TextViews of a
 * RecommendAdapter.ViewHolder to one row. Each id is looked up as a required view and cast to the
 * field's type, and unbind sets all three fields back to null.
 */
package com.prinetra.university.hp.univ.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class RecommendAdapter$ViewHolder$$ViewBinder<T extends RecommendAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.univIv, "field 'univIv'");
        target.univIv = finder.castView(view, R.id.univIv, "field 'univIv'");
        view = finder.findRequiredView(source, R.id.univNameTv, "field 'univNameTv'");
        target.univNameTv = finder.castView(view, R.id.univNameTv, "field 'univNameTv'");
        view = finder.findRequiredView(source, R.id.univProTv, "field 'univProTv'");
        target.univProTv = finder.castView(view, R.id.univProTv, "field 'univProTv'");
    }

    @Override
    public void unbind(T target) {
        target.univIv = null;
        target.univNameTv = null;
        target.univProTv = null;
    }
}
