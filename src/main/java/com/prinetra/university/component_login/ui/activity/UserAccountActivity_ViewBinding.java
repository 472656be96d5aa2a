/*
 * Connects UserAccountActivity to its layout. The constructor looks up the title text and the menu
 * list into the activity's fields. It routes back-button clicks through a debouncing listener to
 * the activity's onClick, and unbind clears all of these again.
 */
package com.prinetra.university.component_login.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_login.R;

public class UserAccountActivity_ViewBinding implements Unbinder {
    private UserAccountActivity target;

    private View backView;

    @UiThread
    public UserAccountActivity_ViewBinding(UserAccountActivity target) {
        // Without an explicit root, views are searched from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserAccountActivity_ViewBinding(final UserAccountActivity target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
        target.mList = Utils.findRequiredViewAsType(source, R.id.menu_list, "field 'mList'", ListView.class);
        View backView = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
        this.backView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserAccountActivity target = this.target;
        // A second unbind fails at once instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mList = null;

        // Removing the listener drops its reference to the activity, along with the field clears
        // above.
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
