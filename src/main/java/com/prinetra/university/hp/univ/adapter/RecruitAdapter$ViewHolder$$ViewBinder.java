/*
 * Binds the code, name and count TextViews of a RecruitAdapter.ViewHolder to one row. Each id is
 * found as a required view, so a layout that lacks one fails with the named field, and the result
 * is cast to the field type. unbind clears the same three fields.
 */
package com.prinetra.university.hp.univ.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class RecruitAdapter$ViewHolder$$ViewBinder<T extends RecruitAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.codeTv, "field 'codeTv'");
        target.codeTv = finder.castView(view, R.id.codeTv, "field 'codeTv'");
        view = finder.findRequiredView(source, R.id.nameTv, "field 'nameTv'");
        target.nameTv = finder.castView(view, R.id.nameTv, "field 'nameTv'");
        view = finder.findRequiredView(source, R.id.numTv, "field 'numTv'");
        target.numTv = finder.castView(view, R.id.numTv, "field 'numTv'");
    }

    @Override
    public void unbind(T target) {
        target.codeTv = null;
        target.nameTv = null;
        target.numTv = null;
    }
}
