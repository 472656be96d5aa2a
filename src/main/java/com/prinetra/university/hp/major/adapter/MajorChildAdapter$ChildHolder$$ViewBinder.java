/*
 * Fills the four view fields of a MajorChildAdapter.ChildHolder from a row view and clears them
 * again. bind looks up each id in source with findRequiredView, which fails with the quoted field
 * name when the id is absent, then castView checks the view's type before assigning it; unbind
 * sets every field back to null.
 */
package com.prinetra.university.hp.major.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class MajorChildAdapter$ChildHolder$$ViewBinder<T extends MajorChildAdapter.ChildHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.itemIv = (ImageView)finder.castView((View)finder.findRequiredView(source,R.id.itemIv,"field \'itemIv\'"), R.id.itemIv,"field \'itemIv\'");
        target.itemTv = (TextView)finder.castView((View)finder.findRequiredView(source,R.id.itemTv,"field \'itemTv\'"), R.id.itemTv,"field \'itemTv\'");
        target.itemNumTv = (TextView)finder.castView((View)finder.findRequiredView(source,R.id.itemNumTv,"field \'itemNumTv\'"), R.id.itemNumTv,"field \'itemNumTv\'");
        target.itemLayout = (RelativeLayout)finder.castView((View)finder.findRequiredView(source,R.id.itemLayout,"field \'itemLayout\'"), R.id.itemLayout,"field \'itemLayout\'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the holder's fields are null, so another bind must come before any use of
        // them.
        target.itemIv = null;
        target.itemTv = null;
        target.itemNumTv = null;
        target.itemLayout = null;
    }
}
