/*
 * Binds PersonInfoListActivity's title and grid fields and its back-button click by looking them
 * up in a given root view. With the single-argument constructor, that root is the window's decor
 * view. unbind clears the fields and the listener, and may run only once.
 */
package com.prinetra.university.component_login.ui.activity;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_login.R;

public class PersonInfoListActivity_ViewBinding implements Unbinder {

    private PersonInfoListActivity target;
    private View backButtonView;

    @UiThread
    public PersonInfoListActivity_ViewBinding(PersonInfoListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonInfoListActivity target = this.target;
        if (target == null) {
            // A second unbind finds target already null and throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleTv = null;
        target.mGridLayout = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }

    @UiThread
    public PersonInfoListActivity_ViewBinding(PersonInfoListActivity target, View source) {
        this.target = target;
        target.mTitleTv = Utils.findRequiredViewAsType(source,
                R.id.tvTitle, "field 'mTitleTv'", TextView.class);
        target.mGridLayout = Utils.findRequiredViewAsType(source,
                R.id.gridLayout, "field 'mGridLayout'", GridLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
        backButtonView = view;
        // The debouncing listener forwards clicks to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

}
