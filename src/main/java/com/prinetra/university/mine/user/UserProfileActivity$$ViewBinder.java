/*
 * Connects the profile screen's views to its fields and click handling. bind looks up each
 * required view by id in source, casts it, and stores it in the matching field of target. The
 * name, gender, signature, icon, location and back rows get debouncing click listeners that all
 * forward to the single target.onClick, which tells the views apart by id. unbind clears the
 * stored view references so the target no longer holds them.
 */
package com.prinetra.university.mine.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class UserProfileActivity$$ViewBinder<T extends UserProfileActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. findRequiredView reports the quoted description
        // when an id is absent from source, so each id here must exist in the inflated layout.
        View view;
        view = (View) finder.findRequiredView(source, R.id.iconIv, "field 'iconIv'");
        target.iconIv = finder.castView(view, R.id.iconIv, "field 'iconIv'");
        view = (View) finder.findRequiredView(source, R.id.nameTv, "field 'nameTv'");
        target.nameTv = finder.castView(view, R.id.nameTv, "field 'nameTv'");
        view = (View) finder.findRequiredView(source, R.id.genderTv, "field 'genderTv'");
        target.genderTv = finder.castView(view, R.id.genderTv, "field 'genderTv'");
        view = (View) finder.findRequiredView(source, R.id.signatureTv, "field 'signatureTv'");
        target.signatureTv = finder.castView(view, R.id.signatureTv, "field 'signatureTv'");
        // The back view is both stored in a field and given a listener, so its description names
        // both uses.
        view = (View) finder.findRequiredView(source, R.id.tvBack, "field 'mBackTv' and method 'onClick'");
        target.mBackTv = finder.castView(view, R.id.tvBack, "field 'mBackTv'");
        // ButterKnife's debouncing listener ignores a rapid repeat click, so one tap runs onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
        view = (View) finder.findRequiredView(source, R.id.rootView, "field 'rootView'");
        target.rootView = finder.castView(view, R.id.rootView, "field 'rootView'");
        view = (View) finder.findRequiredView(source, R.id.proTv, "field 'proTv'");
        target.proTv = finder.castView(view, R.id.proTv, "field 'proTv'");
        // The five row layouts get only a listener and no field; every row goes to the same
        // onClick.
        view = (View) finder.findRequiredView(source, R.id.iconLayout, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.nameLayout, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.genderLayout, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.signatureLayout, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.proLayout, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Only the eight field references are cleared here; the click listeners set in bind stay
     * attached to their views.
     */
    @Override
    public void unbind(T target) {
        target.iconIv = null;
        target.nameTv = null;
        target.genderTv = null;
        target.signatureTv = null;
        target.mBackTv = null;
        target.mTitleTv = null;
        target.rootView = null;
        target.proTv = null;
    }
}
