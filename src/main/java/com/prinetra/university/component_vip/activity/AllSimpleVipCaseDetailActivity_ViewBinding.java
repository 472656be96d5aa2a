/*
 * Connects an AllSimpleVipCaseDetailActivity to its layout. The constructor finds each required
 * view by id and casts it into the activity's fields. It also sends clicks on the two case
 * pictures and the back view to the activity's onViewClicked(View). unbind reverses every step and
 * can run only once.
 */
package com.prinetra.university.component_vip.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_vip.R;
import com.prinetra.university.plugwidget.view.FrameLayoutScale;

public class AllSimpleVipCaseDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and a null value means the bindings are already
     * cleared.
     */
    private AllSimpleVipCaseDetailActivity target;

    /**
     * The clickable views are kept apart from the activity fields so that unbind can detach their
     * listeners. viewBack has no matching activity field, only a click handler.
     */
    private View viewCasePic1;
    private View viewCasePic2;
    private View viewBack;

    @UiThread
    public AllSimpleVipCaseDetailActivity_ViewBinding(AllSimpleVipCaseDetailActivity target) {
        // Binds against the window's decor view, so every id is searched across the whole window
        // hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllSimpleVipCaseDetailActivity_ViewBinding(final AllSimpleVipCaseDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the field in that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tv_case_title = Utils.findRequiredViewAsType(source, R.id.tv_case_title, "field 'tv_case_title'", TextView.class);
        target.layoutScale_pic = Utils.findRequiredViewAsType(source, R.id.layoutScale_pic, "field 'layoutScale_pic'", FrameLayoutScale.class);
        // Each picture is both a field and a click source. The view is found once, cast for the
        // field, kept for unbind and then given a listener.
        view = Utils.findRequiredView(source, R.id.iv_case_pic_1, "field 'iv_case_pic_1' and method 'onViewClicked'");
        target.iv_case_pic_1 = Utils.castView(view, R.id.iv_case_pic_1, "field 'iv_case_pic_1'", ImageView.class);
        viewCasePic1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners pass the clicked view on, so onViewClicked(View) must tell
                // the picture and back clicks apart by that view.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_case_pic_2, "field 'iv_case_pic_2' and method 'onViewClicked'");
        target.iv_case_pic_2 = Utils.castView(view, R.id.iv_case_pic_2, "field 'iv_case_pic_2'", ImageView.class);
        viewCasePic2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_case_name = Utils.findRequiredViewAsType(source, R.id.tv_case_name, "field 'tv_case_name'", TextView.class);
        target.tv_case_high_school = Utils.findRequiredViewAsType(source, R.id.tv_case_high_school, "field 'tv_case_high_school'", TextView.class);
        target.tv_case_university = Utils.findRequiredViewAsType(source, R.id.tv_case_university, "field 'tv_case_university'", TextView.class);
        target.tv_case_feeling = Utils.findRequiredViewAsType(source, R.id.tv_case_feeling, "field 'tv_case_feeling'", TextView.class);
        target.tv_case_step_1 = Utils.findRequiredViewAsType(source, R.id.tv_case_step_1, "field 'tv_case_step_1'", TextView.class);
        target.tv_case_step_2 = Utils.findRequiredViewAsType(source, R.id.tv_case_step_2, "field 'tv_case_step_2'", TextView.class);
        target.tv_case_step_3 = Utils.findRequiredViewAsType(source, R.id.tv_case_step_3, "field 'tv_case_step_3'", TextView.class);
        target.tv_case_step_4 = Utils.findRequiredViewAsType(source, R.id.tv_case_step_4, "field 'tv_case_step_4'", TextView.class);
        // tvBack is looked up only for its click handler; the activity keeps no field for it.
        view = Utils.findRequiredView(source, R.id.tvBack, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AllSimpleVipCaseDetailActivity target = this.target;
        // A second unbind fails here instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tv_case_title = null;
        target.layoutScale_pic = null;
        target.iv_case_pic_1 = null;
        target.iv_case_pic_2 = null;
        target.tv_case_name = null;
        target.tv_case_high_school = null;
        target.tv_case_university = null;
        target.tv_case_feeling = null;
        target.tv_case_step_1 = null;
        target.tv_case_step_2 = null;
        target.tv_case_step_3 = null;
        target.tv_case_step_4 = null;

        // The anonymous listeners capture the activity, so removing them stops the views from
        // holding onto it after unbind.
        viewCasePic1.setOnClickListener(null);
        viewCasePic1 = null;
        viewCasePic2.setOnClickListener(null);
        viewCasePic2 = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
