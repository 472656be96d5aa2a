/*
 * Binds ExamDetailActivity's view fields to views found by id under a source view, and sends
 * clicks on the back text, the menu icon and the full-screen icon to the activity's onClickEvent.
 * Each of those three clicks passes the clicked view, so the activity can tell them apart. The
 * constructor fills the target's fields and attaches the listeners. unbind undoes both and may run
 * only once; after it, every bound field on the activity is null.
 */
package com.prinetra.university.component_paper.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.baselibrary.widget.FrameLayoutHandle;
import com.prinetra.university.component_paper.R;

public class ExamDetailActivity_ViewBinding implements Unbinder {
    private ExamDetailActivity target;

    /**
     * These three references exist only so unbind can detach the click listeners after it has
     * already nulled the activity's own fields.
     */
    private View viewTvBack;
    private View viewIvMenu;
    private View viewFullScreen;

    @UiThread
    public ExamDetailActivity_ViewBinding(ExamDetailActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or each required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExamDetailActivity_ViewBinding(final ExamDetailActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        // findRequiredView throws with the quoted description when the id is absent from the
        // layout. castView then checks the type, so if the layout changes tvBack to another
        // widget, binding fails here rather than at first use.
        view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onClickEvent'");
        target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", TextView.class);
        viewTvBack = view;
        // All three listeners call the same onClickEvent with the clicked view, so the activity
        // must branch on that view's id to know which control was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickEvent(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivMenu, "field 'ivMenu' and method 'onClickEvent'");
        target.ivMenu = Utils.castView(view, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
        viewIvMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickEvent(clicked);
            }
        });
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
        target.layout_file = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layout_file'", FrameLayoutHandle.class);
        target.vg_examBottom = Utils.findRequiredViewAsType(source, R.id.vg_examBottom, "field 'vg_examBottom'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.iv_exam_full_screen, "field 'iv_exam_full_screen' and method 'onClickEvent'");
        target.iv_exam_full_screen = Utils.castView(view, R.id.iv_exam_full_screen, "field 'iv_exam_full_screen'", ImageView.class);
        viewFullScreen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickEvent(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamDetailActivity target = this.target;
        // Clearing target before anything else makes a second unbind call fail here instead of
        // touching views and listeners that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvBack = null;
        target.ivMenu = null;
        target.tvMore = null;
        target.layout_file = null;
        target.vg_examBottom = null;
        target.iv_exam_full_screen = null;

        viewTvBack.setOnClickListener(null);
        viewTvBack = null;
        viewIvMenu.setOnClickListener(null);
        viewIvMenu = null;
        viewFullScreen.setOnClickListener(null);
        viewFullScreen = null;
    }
}
