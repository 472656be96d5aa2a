/*
 * Assigns HpSsActivity's view fields from views found by id under a root view, and sends taps on
 * the menu and back views to target.onClick. unbind nulls those fields and removes the listeners
 * again. The one-argument constructor uses the window's decor view as the root. The required-view
 * helpers take a text naming the field or method for each id.
 */
package com.prinetra.university.component_grant.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_grant.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.view.DropDownMultiBtn;

public class HpSsActivity_ViewBinding implements Unbinder {
    private HpSsActivity target;

    /**
     * These views are kept only so that unbind can remove the click listeners set on them.
     */
    private View tvBackView;
    private View ivMenuView;

    @UiThread
    public HpSsActivity_ViewBinding(HpSsActivity target) {
        // With the decor view as the root, ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HpSsActivity_ViewBinding(final HpSsActivity target, View source) {
        this.target = target;

        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.provinceDropMultiBtn = Utils.findRequiredViewAsType(source, R.id.provinceDropMultiBtn, "field 'provinceDropMultiBtn'", DropDownMultiBtn.class);
        target.schLxDropMultiBtn = Utils.findRequiredViewAsType(source, R.id.schLxDropMultiBtn, "field 'schLxDropMultiBtn'", DropDownMultiBtn.class);
        target.schTypeDropMultiBtn = Utils.findRequiredViewAsType(source, R.id.schTypeDropMultiBtn, "field 'schTypeDropMultiBtn'", DropDownMultiBtn.class);
        target.bzDropMultiBtn = Utils.findRequiredViewAsType(source, R.id.bzDropMultiBtn, "field 'bzDropMultiBtn'", DropDownMultiBtn.class);

        target.mLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mLayout'", HTSmartRefreshLayout.class);
        target.mList = Utils.findRequiredViewAsType(source, R.id.resultList, "field 'mList'", ListView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);

        // ivMenu is both a field and a click target, so it is looked up once, cast to ImageView
        // for the field, and given a listener.
        View view = Utils.findRequiredView(source, R.id.ivMenu, "field 'ivMenu' and method 'onClick'");
        target.ivMenu = Utils.castView(view, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
        ivMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // tvBack has no field in the activity; only its listener is set, and the view is stored so
        // it can be removed later.
        view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
        tvBackView = view;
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
        HpSsActivity target = this.target;
        // A null target marks the binding as already cleared, so a second unbind throws instead of
        // touching views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.line = null;
        target.provinceDropMultiBtn = null;
        target.schLxDropMultiBtn = null;
        target.schTypeDropMultiBtn = null;
        target.bzDropMultiBtn = null;

        target.mLayout = null;
        target.mList = null;
        target.tvTitle = null;
        target.ivMenu = null;

        // Removing the listeners drops the references to target that the anonymous listeners held.
        ivMenuView.setOnClickListener(null);
        ivMenuView = null;
        tvBackView.setOnClickListener(null);
        tvBackView = null;
    }
}
