/*
 * Connects UserDeleteActivity to its layout. Five views are looked up into the activity's fields.
 * The back and next buttons each get a debouncing listener that calls the activity's single
 * onClick, which tells them apart by view id. unbind undoes this by nulling the fields and
 * detaching both listeners.
 */
package com.prinetra.university.component_login.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_login.R;

public class UserDeleteActivity_ViewBinding implements Unbinder {
    private UserDeleteActivity target;

    private View backView;
    private View nextView;

    @UiThread
    public UserDeleteActivity_ViewBinding(UserDeleteActivity target) {
        // The single-argument form searches from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserDeleteActivity_ViewBinding(final UserDeleteActivity target, View source) {
        this.target = target;

        // A missing view or a wrong type makes these lookups throw, with the field name in the
        // message.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        target.mTvNextTip = Utils.findRequiredViewAsType(source, R.id.tv_next_tip, "field 'mTvNextTip'", TextView.class);
        View view;
        // backView and nextView are kept only so that unbind can detach their listeners.
        view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserDeleteActivity target = this.target;
        // A second unbind throws rather than running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mIvHead = null;
        target.mTvPhone = null;
        target.mTvTip = null;
        target.mTvNextTip = null;

        // Detaching the listeners drops their references to the activity, along with the field
        // clears above.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.nextView.setOnClickListener(null);
        this.nextView = null;
    }
}
