/*
 * Assigns FindUpdateActivity's annotated view fields from views found under a source view and
 * attaches the back button's click listener, then reverses all of it in unbind. The one-argument
 * constructor uses the activity window's decor view as the source. Bindings can be cleared only
 * once.
 */
package com.prinetra.university.component_find.update;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class FindUpdateActivity_ViewBinding implements Unbinder {
    private FindUpdateActivity target;

    /**
     * Kept so that unbind can detach the click listener from the back view.
     */
    private View view7785;

    @UiThread
    public FindUpdateActivity_ViewBinding(FindUpdateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindUpdateActivity_ViewBinding(final FindUpdateActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field in the error raised when the view is missing or
        // has another type.
        target.mList = Utils.findRequiredViewAsType(source, R.id.resultList, "field 'mList'", ListView.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mLayout'", HTSmartRefreshLayout.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
        target.tipBar = Utils.findRequiredView(source, R.id.tipBar, "field 'tipBar'");
        view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
        view7785 = view;
        // Clicks reach the activity through doClick, and the activity's onClick applies its own
        // debouncer as well.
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
        FindUpdateActivity target = this.target;
        // target is null after the first unbind, so a second call throws instead of repeating the
        // teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mList = null;
        target.mLayout = null;
        target.mTitleTv = null;
        target.tipBar = null;

        // Removing the listener stops the back view from holding a reference to the activity.
        view7785.setOnClickListener(null);
        view7785 = null;

    }
}
