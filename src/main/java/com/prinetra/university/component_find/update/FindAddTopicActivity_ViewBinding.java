/*
 * Binds FindAddTopicActivity's view fields to views found under a root view, and routes clicks on
 * the back view to the activity's onClick through a debouncing listener. The one-argument
 * constructor uses the window's decor view as that root. unbind nulls every bound field and
 * detaches the click listener, and a second call throws IllegalStateException.
 */
package com.prinetra.university.component_find.update;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class FindAddTopicActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A null value marks the bindings as already released.
     */
    private FindAddTopicActivity target;

    /**
     * Kept so that unbind can remove the listener after the activity's own tvBack field has been
     * nulled.
     */
    private View tvBackView;

    @UiThread
    public FindAddTopicActivity_ViewBinding(FindAddTopicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindAddTopicActivity_ViewBinding(final FindAddTopicActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with its description string, which names the field, when the
        // id is missing from the layout.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onClick'");
        target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", TextView.class);
        tvBackView = view;
        // ButterKnife's listener drops repeat clicks that arrive before the first one is handled.
        // The activity's own ClickDebouncer then filters again inside onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.topicList = Utils.findRequiredViewAsType(source, R.id.topicList, "field 'topicList'", ListView.class);
        target.recentTopicList = Utils.findRequiredViewAsType(source, R.id.recentTopicList, "field 'recentTopicList'", ListView.class);
        target.topicResultSv = Utils.findRequiredViewAsType(source, R.id.topicResultSv, "field 'topicResultSv'", ScrollView.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mLayout'", HTSmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindAddTopicActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.tvBack = null;
        target.topicList = null;
        target.recentTopicList = null;
        target.topicResultSv = null;
        target.mLayout = null;

        tvBackView.setOnClickListener(null);
        tvBackView = null;
    }
}
