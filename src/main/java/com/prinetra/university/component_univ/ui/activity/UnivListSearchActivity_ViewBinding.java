/*
 * Connects UnivListSearchActivity's annotated fields and handlers to views found by id under the
 * activity window. Each required view is looked up under the source view, and where a handler
 * exists it gets a listener that forwards to onFocusChanged or onClick. The click listeners are
 * ButterKnife's debouncing kind, which sit ahead of the activity's own ClickDebouncer. Views that
 * carry listeners are kept in fields so unbind can later detach them and clear every bound field
 * on the activity.
 */
package com.prinetra.university.component_univ.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_univ.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.view.EditTextWithDel;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;

public class UnivListSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings were already released.
     */
    private UnivListSearchActivity target;

    /**
     * Kept only so unbind can remove the listeners installed on these views.
     */
    private View searchEtView;
    private View searchTvView;
    private View historyClearTvView;
    private View backTvView;

    @UiThread
    public UnivListSearchActivity_ViewBinding(UnivListSearchActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnivListSearchActivity_ViewBinding(final UnivListSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description if the id is absent, so a layout
        // missing one of these views fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.majorSearchEt, "field 'univSearchEt' and method 'onFocusChanged'");
        target.univSearchEt = Utils.castView(view, R.id.majorSearchEt, "field 'univSearchEt'", EditTextWithDel.class);
        searchEtView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.onFocusChanged(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.majorSearchTv, "field 'univSearchTv' and method 'onClick'");
        target.univSearchTv = Utils.castView(view, R.id.majorSearchTv, "field 'univSearchTv'", TextView.class);
        searchTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views get no listener here; the activity attaches its own in initListener.
        target.univHistoryLayout = Utils.findRequiredViewAsType(source, R.id.majorHistoryLayout, "field 'univHistoryLayout'", LinearLayout.class);
        target.univHistoryList = Utils.findRequiredViewAsType(source, R.id.majorHistoryList, "field 'univHistoryList'", ListView.class);
        view = Utils.findRequiredView(source, R.id.majorHistoryClearTv, "field 'univHistoryClearTv' and method 'onClick'");
        target.univHistoryClearTv = Utils.castView(view, R.id.majorHistoryClearTv, "field 'univHistoryClearTv'", TextView.class);
        historyClearTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.univResultList = Utils.findRequiredViewAsType(source, R.id.majorResultList, "field 'univResultList'", PullToRefreshListView.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mLayout'", HTSmartRefreshLayout.class);
        target.tipBar = Utils.findRequiredView(source, R.id.tipBar, "field 'tipBar'");
        // backTv has no field in the activity, only a click handler, so only the listener is set.
        view = Utils.findRequiredView(source, R.id.backTv, "method 'onClick'");
        backTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UnivListSearchActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.univSearchEt = null;
        target.univSearchTv = null;
        target.univHistoryLayout = null;
        target.univHistoryList = null;
        target.univHistoryClearTv = null;
        target.univResultList = null;
        target.mLayout = null;
        target.tipBar = null;

        // Removing the listeners drops their references to the activity before the view fields are
        // cleared.
        searchEtView.setOnFocusChangeListener(null);
        searchEtView = null;
        searchTvView.setOnClickListener(null);
        searchTvView = null;
        historyClearTvView.setOnClickListener(null);
        historyClearTvView = null;
        backTvView.setOnClickListener(null);
        backTvView = null;
    }
}
