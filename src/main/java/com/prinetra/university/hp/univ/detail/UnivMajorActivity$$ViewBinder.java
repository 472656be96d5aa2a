/*
 * Connects UnivMajorActivity's view fields to the views of its layout and sends taps on two of
 * them to the activity's onClick. bind resolves each id through the ButterKnife Finder, casts the
 * view to the field's declared type and stores it on the target. unbind clears the same eight
 * fields, so the activity stops referencing the views. bind must run before any of these fields
 * are read.
 */
package com.prinetra.university.hp.univ.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;
import com.prinetra.university.view.DropDownSpinner;
import com.prinetra.university.view.LineGraphicView;

public class UnivMajorActivity$$ViewBinder<T extends UnivMajorActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from source, and the description string
        // names the field and method, so the failure says which binding broke.
        view = finder.findRequiredView(source, R.id.tvBack, "field 'mBackTv' and method 'onClick'");
        target.mBackTv = finder.castView(view, R.id.tvBack, "field 'mBackTv'");
        // The debouncing listener drops clicks that arrive in quick succession, then forwards to
        // the activity's onClick, which tells back and menu apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ivMenu, "field 'mMenuIv' and method 'onClick'");
        target.mMenuIv = finder.castView(view, R.id.ivMenu, "field 'mMenuIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These six views only get a field assigned, with no click listener.
        target.tvMore = finder.castView((View) finder.findRequiredView(source, R.id.tvMore, "field 'tvMore'"), R.id.tvMore, "field 'tvMore'");
        target.mTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'"), R.id.tvTitle, "field 'mTitleTv'");
        target.typeDropSp = finder.castView((View) finder.findRequiredView(source, R.id.typeDropSp, "field 'typeDropSp'"), R.id.typeDropSp, "field 'typeDropSp'");
        target.univMajorScoreList = finder.castView((View) finder.findRequiredView(source, R.id.univMajorScoreList, "field 'univMajorScoreList'"), R.id.univMajorScoreList, "field 'univMajorScoreList'");
        target.majorNameTv = finder.castView((View) finder.findRequiredView(source, R.id.majorNameTv, "field 'majorNameTv'"), R.id.majorNameTv, "field 'majorNameTv'");
        target.scoreLineView = finder.castView((View) finder.findRequiredView(source, R.id.scoreLineView, "field 'scoreLineView'"), R.id.scoreLineView, "field 'scoreLineView'");
    }

    @Override
    public void unbind(T target) {
        target.mBackTv = null;
        target.mMenuIv = null;
        target.tvMore = null;
        target.mTitleTv = null;
        target.typeDropSp = null;
        target.univMajorScoreList = null;
        target.majorNameTv = null;
        target.scoreLineView = null;
    }
}
