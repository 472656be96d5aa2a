/*
 * Binds PointExchangeActivity's title, three input fields and submit button. Clicks on the submit
 * and back views go to the activity's onClick, which tells them apart by id. unbind clears the
 * fields and listeners, and it throws if called a second time because it nulls target first.
 */
package com.prinetra.university.component_integral.ui.point.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_integral.R;

public class PointExchangeActivity_ViewBinding implements Unbinder {
    private PointExchangeActivity target;

    private View backView;
    /**
     * Holds the submit view so that unbind can remove its listener; the activity's submitTv field
     * is cleared separately.
     */
    private View submitView;

    @UiThread
    public PointExchangeActivity_ViewBinding(PointExchangeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PointExchangeActivity_ViewBinding(final PointExchangeActivity target, View source) {
        this.target = target;

        // A reused local: the submit view is found once, cast for the field, stored as submitView
        // and given its listener.
        View view;
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
        target.receiverEt = Utils.findRequiredViewAsType(source, R.id.receiverEt, "field 'receiverEt'", EditText.class);
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
        target.addressEt = Utils.findRequiredViewAsType(source, R.id.addressEt, "field 'addressEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'onClick'");
        // castView checks that the found view is a TextView and fails with the quoted description
        // if it is not.
        target.submitTv = Utils.castView(view, R.id.submitTv, "field 'submitTv'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        backView = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
        // The back listener forwards to the same onClick method as the submit listener.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PointExchangeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleTv = null;
        target.receiverEt = null;
        target.phoneEt = null;
        target.addressEt = null;
        target.submitTv = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the cleared activity.
        submitView.setOnClickListener(null);
        submitView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
