/*
 * Wires the views of the university detail layout into an UnivActivity for ButterKnife. bind looks
 * up each required view by id in source through the finder and casts it into the matching target
 * field. For six clickable views it also installs a debouncing listener that forwards to
 * target.onClick. unbind later clears the same 25 fields, so bind must run before the activity
 * touches any of them, and each field type here must match the type declared in UnivActivity.
 */
package com.prinetra.university.hp.univ.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;
import com.prinetra.university.view.DropDownSpinner;

/**
 * The type parameter lets one binder serve UnivActivity or a subclass, since it only writes fields
 * declared on UnivActivity.
 */
public class
        UnivActivity$$ViewBinder<T extends UnivActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object searched for views and finder decides how to search it, so the same
     * code can bind against an activity or a view tree; the last argument of every call is only
     * the description used in an error message.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is absent, so a layout
        // missing any one of these ids stops the bind at that point with the earlier fields
        // already set.
        view = finder.findRequiredView(source, R.id.univIv, "field 'univIv'");
        // castView converts to the field's declared type, ImageView here, and fails if the
        // layout's view is of another class.
        target.univIv = finder.castView(view, R.id.univIv, "field 'univIv'");
        view = finder.findRequiredView(source, R.id.univNameTv, "field 'univNameTv'");
        target.univNameTv = finder.castView(view, R.id.univNameTv, "field 'univNameTv'");
        view = finder.findRequiredView(source, R.id.univ211Tv, "field 'univ211Tv'");
        target.univ211Tv = finder.castView(view, R.id.univ211Tv, "field 'univ211Tv'");
        view = finder.findRequiredView(source, R.id.univ985Tv, "field 'univ985Tv'");
        target.univ985Tv = finder.castView(view, R.id.univ985Tv, "field 'univ985Tv'");
        view = finder.findRequiredView(source, R.id.univTypeTv, "field 'univTypeTv'");
        target.univTypeTv = finder.castView(view, R.id.univTypeTv, "field 'univTypeTv'");
        view = finder.findRequiredView(source, R.id.univBzTv, "field 'univBzTv'");
        target.univBzTv = finder.castView(view, R.id.univBzTv, "field 'univBzTv'");
        view = finder.findRequiredView(source, R.id.pcDropSp, "field 'pcDropSp'");
        target.pcDropSp = finder.castView(view, R.id.pcDropSp, "field 'pcDropSp'");
        view = finder.findRequiredView(source, R.id.univEnrollTv, "field 'univEnrollTv'");
        target.univEnrollTv = finder.castView(view, R.id.univEnrollTv, "field 'univEnrollTv'");
        view = finder.findRequiredView(source, R.id.univEnrollLine, "field 'univEnrollLine'");
        target.univEnrollLine = finder.castView(view, R.id.univEnrollLine, "field 'univEnrollLine'");
        // The description names both the field and onClick because this one view is stored in
        // univEnrollLayout and also given the click listener below.
        view = finder.findRequiredView(source, R.id.univEnrollLayout, "field 'univEnrollLayout' and method 'onClick'");
        target.univEnrollLayout = finder.castView(view, R.id.univEnrollLayout, "field 'univEnrollLayout'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // on a tab runs onClick once; all six listeners call the same target.onClick, which
        // branches on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.univIntroTv, "field 'univIntroTv'");
        target.univIntroTv = finder.castView(view, R.id.univIntroTv, "field 'univIntroTv'");
        view = finder.findRequiredView(source, R.id.univIntroLine, "field 'univIntroLine'");
        target.univIntroLine = finder.castView(view, R.id.univIntroLine, "field 'univIntroLine'");
        view = finder.findRequiredView(source, R.id.univIntroLayout, "field 'univIntroLayout' and method 'onClick'");
        target.univIntroLayout = finder.castView(view, R.id.univIntroLayout, "field 'univIntroLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.univRecruitTv, "field 'univRecruitTv'");
        target.univRecruitTv = finder.castView(view, R.id.univRecruitTv, "field 'univRecruitTv'");
        view = finder.findRequiredView(source, R.id.univRecruitLine, "field 'univRecruitLine'");
        target.univRecruitLine = finder.castView(view, R.id.univRecruitLine, "field 'univRecruitLine'");
        view = finder.findRequiredView(source, R.id.univRecruitLayout, "field 'univRecruitLayout' and method 'onClick'");
        target.univRecruitLayout = finder.castView(view, R.id.univRecruitLayout, "field 'univRecruitLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.univImgTv, "field 'univImgTv'");
        target.univImgTv = finder.castView(view, R.id.univImgTv, "field 'univImgTv'");
        view = finder.findRequiredView(source, R.id.univImgLine, "field 'univImgLine'");
        target.univImgLine = finder.castView(view, R.id.univImgLine, "field 'univImgLine'");
        view = finder.findRequiredView(source, R.id.univImgLayout, "field 'univImgLayout' and method 'onClick'");
        target.univImgLayout = finder.castView(view, R.id.univImgLayout, "field 'univImgLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.univFragmentLayout, "field 'univFragmentLayout'");
        target.univFragmentLayout = finder.castView(view, R.id.univFragmentLayout, "field 'univFragmentLayout'");
        // The id tvBack fills a field named mBackTv, so field names follow UnivActivity rather
        // than the layout ids; ivMenu and tvTitle do the same below.
        view = finder.findRequiredView(source, R.id.tvBack, "field 'mBackTv' and method 'onClick'");
        target.mBackTv = finder.castView(view, R.id.tvBack, "field 'mBackTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ivMenu, "field 'mMenuIv' and method 'onClick'");
        target.mMenuIv = finder.castView(view, R.id.ivMenu, "field 'mMenuIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
        view = finder.findRequiredView(source, R.id.tvMore, "field 'tvMore'");
        target.tvMore = finder.castView(view, R.id.tvMore, "field 'tvMore'");
        view = finder.findRequiredView(source, R.id.pcDropSp2, "field 'pcDropSp2'");
        target.pcDropSp2 = finder.castView(view, R.id.pcDropSp2, "field 'pcDropSp2'");
    }

    /**
     * Resets each of the 25 bound fields to null; the click listeners that bind installed stay on
     * the views and still hold the captured target.
     */
    @Override public void unbind(T target) {
        target.univIv = null;
        target.univNameTv = null;
        target.univ211Tv = null;
        target.univ985Tv = null;
        target.univTypeTv = null;
        target.univBzTv = null;
        target.pcDropSp = null;
        target.univEnrollTv = null;
        target.univEnrollLine = null;
        target.univEnrollLayout = null;
        target.univIntroTv = null;
        target.univIntroLine = null;
        target.univIntroLayout = null;
        target.univRecruitTv = null;
        target.univRecruitLine = null;
        target.univRecruitLayout = null;
        target.univImgTv = null;
        target.univImgLine = null;
        target.univImgLayout = null;
        target.univFragmentLayout = null;
        target.mBackTv = null;
        target.mMenuIv = null;
        target.mTitleTv = null;
        target.tvMore = null;
        target.pcDropSp2 = null;
    }
}
