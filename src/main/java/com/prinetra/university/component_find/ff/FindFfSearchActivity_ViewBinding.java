/*
 * Wires FindFfSearchActivity to its layout: it looks up each view by id, stores it in the matching
 * field, and sends clicks on the back, search and clear-history views to target.onClick. The
 * two-argument constructor does the work, and the one-argument form passes the window's decor view
 * as the root. unbind reverses it, nulling every field and removing the three click listeners.
 * Clicks pass through DebouncingOnClickListener here and then through the activity's own
 * clickFilter.
 */
package com.prinetra.university.component_find.ff;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.view.EditTextWithDel;

public class FindFfSearchActivity_ViewBinding implements Unbinder {
    private FindFfSearchActivity target;

    /**
     * The three clickable views are kept so unbind can detach their listeners after the target
     * fields are nulled.
     */
    private View backTvView;
    private View ssSearchTvView;
    private View ssHistoryClearTvView;

    @UiThread
    public FindFfSearchActivity_ViewBinding(FindFfSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindFfSearchActivity_ViewBinding(final FindFfSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails at once with the quoted description if the layout lacks this id,
        // rather than leaving a null field.
        view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onClick'");
        target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
        backTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // findRequiredViewAsType also checks the view's class, so a layout with a different widget
        // type for this id fails here.
        target.ssSearchEt = Utils.findRequiredViewAsType(source, R.id.majorSearchEt, "field 'ssSearchEt'", EditTextWithDel.class);
        view = Utils.findRequiredView(source, R.id.majorSearchTv, "field 'ssSearchTv' and method 'onClick'");
        target.ssSearchTv = Utils.castView(view, R.id.majorSearchTv, "field 'ssSearchTv'", TextView.class);
        ssSearchTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ssHistoryLayout = Utils.findRequiredViewAsType(source, R.id.majorHistoryLayout, "field 'ssHistoryLayout'", LinearLayout.class);
        target.ssHistoryList = Utils.findRequiredViewAsType(source, R.id.majorHistoryList, "field 'ssHistoryList'", ListView.class);
        view = Utils.findRequiredView(source, R.id.majorHistoryClearTv, "field 'ssHistoryClearTv' and method 'onClick'");
        target.ssHistoryClearTv = Utils.castView(view, R.id.majorHistoryClearTv, "field 'ssHistoryClearTv'", TextView.class);
        ssHistoryClearTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ssResultList = Utils.findRequiredViewAsType(source, R.id.majorResultList, "field 'ssResultList'", ListView.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mLayout'", HTSmartRefreshLayout.class);
        target.tipBar = Utils.findRequiredView(source, R.id.tipBar, "field 'tipBar'");
    }

    @CallSuper
    @Override
    public void unbind() {
        FindFfSearchActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backTv = null;
        target.ssSearchEt = null;
        target.ssSearchTv = null;
        target.ssHistoryLayout = null;
        target.ssHistoryList = null;
        target.ssHistoryClearTv = null;
        target.ssResultList = null;
        target.mLayout = null;
        target.tipBar = null;

        // Removing the listeners ensures the views no longer hold callbacks into the target
        // activity.
        backTvView.setOnClickListener(null);
        backTvView = null;
        ssSearchTvView.setOnClickListener(null);
        ssSearchTvView = null;
        ssHistoryClearTvView.setOnClickListener(null);
        ssHistoryClearTvView = null;
    }
}
