/*
 * Connects an HpTestResultActivity to its inflated layout. bind looks up each required view by id
 * through the Finder and casts it into the matching activity field. For tvBack, ivMenu, retestTv,
 * backBtn and saveBtn it also attaches a click listener that forwards to the activity's single
 * onClick method. unbind clears every field that bind set, so the activity stops holding
 * references to those views. The activity's ButterKnife.bind(this) call in bindViews is what runs
 * bind, so that call must come before any of these fields is read.
 */
package com.prinetra.university.hp.test;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

/**
 * The type bound lets one binder serve HpTestResultActivity or any subclass, because it only
 * touches fields declared on that class.
 */
public class HpTestResultActivity$$ViewBinder<T extends HpTestResultActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs the lookups in layout-id order. A failure on any one of them stops binding, and the
     * fields after it are left unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup. Each listener is attached right after its own
        // lookup and before view is reassigned, so it lands on the intended widget.
        View view;
        // findRequiredView throws instead of returning null when the id is absent from source, and
        // the string describes the target in that error. A layout missing any of these ids
        // therefore fails here rather than later with a null field.
        view = finder.findRequiredView(source, R.id.tvBack, "field 'mBackTv' and method 'onClick'");
        // castView converts the found view to the field's declared type. If the layout declares a
        // different widget class under this id, the failure happens here.
        target.mBackTv = finder.castView(view, R.id.tvBack, "field 'mBackTv'");
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap does not run onClick
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five clickable views forward to the same target.onClick, which tells them
                // apart by v.getId().
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ivMenu, "field 'ivMenu' and method 'onClick'");
        target.ivMenu = finder.castView(view, R.id.ivMenu, "field 'ivMenu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The remaining views from here on, apart from retestTv, backBtn and saveBtn, only need
        // their field assigned and get no listener.
        view = finder.findRequiredView(source, R.id.tvMore, "field 'tvMore'");
        target.tvMore = finder.castView(view, R.id.tvMore, "field 'tvMore'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
        view = finder.findRequiredView(source, R.id.typeTv, "field 'typeTv'");
        target.typeTv = finder.castView(view, R.id.typeTv, "field 'typeTv'");
        view = finder.findRequiredView(source, R.id.iconIv, "field 'iconIv'");
        target.iconIv = finder.castView(view, R.id.iconIv, "field 'iconIv'");
        view = finder.findRequiredView(source, R.id.nameTv, "field 'nameTv'");
        target.nameTv = finder.castView(view, R.id.nameTv, "field 'nameTv'");
        view = finder.findRequiredView(source, R.id.typeLayout, "field 'typeLayout'");
        target.typeLayout = finder.castView(view, R.id.typeLayout, "field 'typeLayout'");
        view = finder.findRequiredView(source, R.id.noneLayout, "field 'noneLayout'");
        target.noneLayout = finder.castView(view, R.id.noneLayout, "field 'noneLayout'");
        view = finder.findRequiredView(source, R.id.noneTv, "field 'noneTv'");
        target.noneTv = finder.castView(view, R.id.noneTv, "field 'noneTv'");
        view = finder.findRequiredView(source, R.id.retestTv, "field 'retestTv' and method 'onClick'");
        target.retestTv = finder.castView(view, R.id.retestTv, "field 'retestTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.dateTv, "field 'dateTv'");
        target.dateTv = finder.castView(view, R.id.dateTv, "field 'dateTv'");
        view = finder.findRequiredView(source, R.id.dateLayout, "field 'dateLayout'");
        target.dateLayout = finder.castView(view, R.id.dateLayout, "field 'dateLayout'");
        // These are the six per-type section layouts. The activity looks up the text views inside
        // each of them itself, so they are not bound here.
        view = finder.findRequiredView(source, R.id.aTypeLayout, "field 'aTypeLayout'");
        target.aTypeLayout = finder.castView(view, R.id.aTypeLayout, "field 'aTypeLayout'");
        view = finder.findRequiredView(source, R.id.cTypeLayout, "field 'cTypeLayout'");
        target.cTypeLayout = finder.castView(view, R.id.cTypeLayout, "field 'cTypeLayout'");
        view = finder.findRequiredView(source, R.id.eTypeLayout, "field 'eTypeLayout'");
        target.eTypeLayout = finder.castView(view, R.id.eTypeLayout, "field 'eTypeLayout'");
        view = finder.findRequiredView(source, R.id.iTypeLayout, "field 'iTypeLayout'");
        target.iTypeLayout = finder.castView(view, R.id.iTypeLayout, "field 'iTypeLayout'");
        view = finder.findRequiredView(source, R.id.rTypeLayout, "field 'rTypeLayout'");
        target.rTypeLayout = finder.castView(view, R.id.rTypeLayout, "field 'rTypeLayout'");
        view = finder.findRequiredView(source, R.id.sTypeLayout, "field 'sTypeLayout'");
        target.sTypeLayout = finder.castView(view, R.id.sTypeLayout, "field 'sTypeLayout'");
        view = finder.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onClick'");
        target.backBtn = finder.castView(view, R.id.backBtn, "field 'backBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
        target.saveBtn = finder.castView(view, R.id.saveBtn, "field 'saveBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Sets to null exactly the fields that bind assigned. The click listeners stay on the views
     * and go away with them.
     */
    @Override
    public void unbind(T target) {
        target.mBackTv = null;
        target.ivMenu = null;
        target.tvMore = null;
        target.mTitleTv = null;
        target.typeTv = null;
        target.iconIv = null;
        target.nameTv = null;
        target.typeLayout = null;
        target.noneLayout = null;
        target.noneTv = null;
        target.retestTv = null;
        target.dateTv = null;
        target.dateLayout = null;
        target.aTypeLayout = null;
        target.cTypeLayout = null;
        target.eTypeLayout = null;
        target.iTypeLayout = null;
        target.rTypeLayout = null;
        target.sTypeLayout = null;
        target.backBtn = null;
        target.saveBtn = null;
    }
}
