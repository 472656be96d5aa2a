/*
 * Attaches BbsListFragment's list, refresh layout and floating button from its root view, and
 * routes button clicks to onViewClicked. unbind reverses this and can run only once.
 */
package com.prinetra.university.component_bbs.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_bbs.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.melnykov.fab.FloatingActionButton;

public class BbsListFragment_ViewBinding implements Unbinder {
    private BbsListFragment target;

    /**
     * Kept so unbind can still detach the click listener after the target's field is cleared.
     */
    private View factionPublishView;

    @UiThread
    public BbsListFragment_ViewBinding(final BbsListFragment target, View source) {
        this.target = target;

        target.mRvBbsList = Utils.findRequiredViewAsType(source, R.id.rv_bbs_list, "field 'mRvBbsList'", RecyclerView.class);
        View view;
        // One lookup serves both the field and the click method, so the description names both for
        // the error thrown when the id is missing.
        view = Utils.findRequiredView(source, R.id.faction_publish, "field 'mFactionPublish' and method 'onViewClicked'");
        target.mFactionPublish = Utils.castView(view, R.id.faction_publish, "field 'mFactionPublish'", FloatingActionButton.class);
        factionPublishView = view;
        // DebouncingOnClickListener filters repeated clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", HTSmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BbsListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvBbsList = null;
        target.mFactionPublish = null;
        target.mRefreshLayout = null;

        // Removing the listener drops the reference the button holds back to the fragment.
        factionPublishView.setOnClickListener(null);
        factionPublishView = null;
    }
}
