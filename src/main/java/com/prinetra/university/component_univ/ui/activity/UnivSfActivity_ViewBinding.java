/*
 * Binds UnivSfActivity's fields to views looked up by id under the activity window, and forwards
 * clicks on the back text to onClick through ButterKnife's debouncing listener. unbind reverses
 * this and may be called only once.
 */
package com.prinetra.university.component_univ.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_univ.R;

public class UnivSfActivity_ViewBinding implements Unbinder {
    private UnivSfActivity target;

    /**
     * Kept so unbind can detach the click listener.
     */
    private View backView;

    @UiThread
    public UnivSfActivity_ViewBinding(UnivSfActivity target) {
        // The decor view is the search root, so ids are found anywhere in the activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnivSfActivity_ViewBinding(final UnivSfActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws at bind time if the layout lacks the id.
        target.mList = Utils.findRequiredViewAsType(source, R.id.resultList, "field 'mList'", ListView.class);
        view = Utils.findRequiredView(source, R.id.tvBack, "field 'mBackTv' and method 'onClick'");
        target.mBackTv = Utils.castView(view, R.id.tvBack, "field 'mBackTv'", TextView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
        target.tipTv = Utils.findRequiredViewAsType(source, R.id.tipTv, "field 'tipTv'", TextView.class);
        target.tipBar = Utils.findRequiredView(source, R.id.tipBar, "field 'tipBar'");
    }

    @Override
    @CallSuper
    public void unbind() {
        UnivSfActivity target = this.target;
        // Calling unbind twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mList = null;
        target.mBackTv = null;
        target.mTitleTv = null;
        target.tipTv = null;
        target.tipBar = null;

        // Detaching the listener drops its reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
