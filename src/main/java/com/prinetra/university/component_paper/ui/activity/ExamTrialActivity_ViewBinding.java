/*
 * Binds the exam trial screen's views by finding the title, tab, back and open-VIP views under a
 * root view. The title and tab views are assigned into the activity's fields, and clicks on the
 * back and open-VIP views are routed to onClickEvent. unbind reverses this and may run only once.
 */
package com.prinetra.university.component_paper.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.prinetra.university.component_paper.R;

public class ExamTrialActivity_ViewBinding implements Unbinder {
    private ExamTrialActivity target;

    private View backView;
    private View openVipView;

    @UiThread
    public ExamTrialActivity_ViewBinding(ExamTrialActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExamTrialActivity_ViewBinding(final ExamTrialActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name if the id is missing or the view
        // has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tabL_score = Utils.findRequiredViewAsType(source, R.id.tabL_score, "field 'tabL_score'", TabLayout.class);

        backView = Utils.findRequiredView(source, R.id.tvBack, "method 'onClickEvent'");
        // The debouncing listener drops rapid repeat clicks, so a double tap does not start the
        // VIP chain twice.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEvent(v);
            }
        });

        openVipView = Utils.findRequiredView(source, R.id.layout_openVIP, "method 'onClickEvent'");
        openVipView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEvent(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamTrialActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tabL_score = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity.
        backView.setOnClickListener(null);
        backView = null;

        openVipView.setOnClickListener(null);
        openVipView = null;
    }
}
