/*
 * Connects MajorDetailActivity's annotated fields and its onClick handler to views under a given
 * root. The constructor looks up each required view by id, casts it to the field's type and
 * assigns it into the target. Six clickable views get a DebouncingOnClickListener that forwards to
 * target.onClick, and those views are kept so unbind can detach the listeners. unbind nulls every
 * target field and listener. It may run only once; a second call throws IllegalStateException.
 */
package com.prinetra.university.component_major.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_major.R;

public class MajorDetailActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private MajorDetailActivity target;

    /**
     * These six views are kept only so unbind can remove their listeners without searching the
     * hierarchy again.
     */
    private View viewIvShoucang;
    private View viewTvBack;
    private View viewIvFengxiang;
    private View viewMajorIntroLayout;
    private View viewMajorJobLayout;
    private View viewMajorSchLayout;

    @UiThread
    public MajorDetailActivity_ViewBinding(MajorDetailActivity target) {
        // The root is the window's decor view, so ids are searched across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MajorDetailActivity_ViewBinding(final MajorDetailActivity target, View source) {
        this.target = target;

        // A scratch variable reused for each view that needs both a lookup and a listener.
        View view;
        // Butterknife's Utils throws if the id is missing or the view has another type; the quoted
        // text names the field in that error message.
        target.majorIntroTv = Utils.findRequiredViewAsType(source, R.id.majorIntroTv, "field 'majorIntroTv'", TextView.class);
        target.majorIntroLine = Utils.findRequiredViewAsType(source, R.id.majorIntroLine, "field 'majorIntroLine'", ImageView.class);
        target.majorJobTv = Utils.findRequiredViewAsType(source, R.id.majorJobTv, "field 'majorJobTv'", TextView.class);
        target.majorJobLine = Utils.findRequiredViewAsType(source, R.id.majorJobLine, "field 'majorJobLine'", ImageView.class);
        target.majorSchTv = Utils.findRequiredViewAsType(source, R.id.majorSchTv, "field 'majorSchTv'", TextView.class);
        target.majorSchLine = Utils.findRequiredViewAsType(source, R.id.majorSchLine, "field 'majorSchLine'", ImageView.class);
        // tvBack serves as both a field and a click source, so it is found once and then cast for
        // the field.
        view = Utils.findRequiredView(source, R.id.tvBack, "field 'mBackTv' and method 'onClick'");
        target.mBackTv = Utils.castView(view, R.id.tvBack, "field 'mBackTv'", TextView.class);
        viewTvBack = view;
        // This library-level debouncing sits in front of the activity's own ClickDebouncer check
        // in onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_shoucang, "field 'iv_shoucang' and method 'onClick'");
        target.iv_shoucang = Utils.castView(view, R.id.iv_shoucang, "field 'iv_shoucang'", ImageView.class);
        viewIvShoucang = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_fengxiang, "field 'iv_fengxiang' and method 'onClick'");
        target.iv_fengxiang = Utils.castView(view, R.id.iv_fengxiang, "field 'iv_fengxiang'", ImageView.class);
        viewIvFengxiang = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
        // The tab layouts have no field in the activity; they are bound only to receive the click
        // listener.
        view = Utils.findRequiredView(source, R.id.majorIntroLayout, "method 'onClick'");
        viewMajorIntroLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.majorJobLayout, "method 'onClick'");
        viewMajorJobLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.majorSchLayout, "method 'onClick'");
        viewMajorSchLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MajorDetailActivity target = this.target;
        // Stops a second unbind, which would otherwise fail on the already-nulled view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so any later call trips the guard above.
        this.target = null;

        target.majorIntroTv = null;
        target.majorIntroLine = null;
        target.majorJobTv = null;
        target.majorJobLine = null;
        target.majorSchTv = null;
        target.majorSchLine = null;
        target.mBackTv = null;
        target.iv_shoucang = null;
        target.mTitleTv = null;
        target.iv_fengxiang = null;
        target.ivThumb = null;

        // Each anonymous listener holds the final target, so removing the listeners drops the
        // views' references to the activity.
        viewTvBack.setOnClickListener(null);
        viewTvBack = null;
        viewIvShoucang.setOnClickListener(null);
        viewIvShoucang = null;
        viewIvFengxiang.setOnClickListener(null);
        viewIvFengxiang = null;
        viewMajorIntroLayout.setOnClickListener(null);
        viewMajorIntroLayout = null;
        viewMajorJobLayout.setOnClickListener(null);
        viewMajorJobLayout = null;
        viewMajorSchLayout.setOnClickListener(null);
        viewMajorSchLayout = null;
    }

}
