/*
 * Binds ExamCollectActivity's title and tab views, routes tvBack clicks to onClickEvent, and
 * undoes all of it in unbind.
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

public class ExamCollectActivity_ViewBinding implements Unbinder {
    private ExamCollectActivity target;

    private View tvBackView;

    @UiThread
    public ExamCollectActivity_ViewBinding(ExamCollectActivity target) {
        // Searches for the ids under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExamCollectActivity_ViewBinding(final ExamCollectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when an id is missing or has another view type, so the
        // layout must hold tvTitle, tabLayout and tvBack.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClickEvent'");
        tvBackView = view;
        // DebouncingOnClickListener ignores clicks that follow too closely, so a fast double tap
        // calls onClickEvent once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEvent(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamCollectActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tabLayout = null;

        tvBackView.setOnClickListener(null);
        tvBackView = null;
    }
}
