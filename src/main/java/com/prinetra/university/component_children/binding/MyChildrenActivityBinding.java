package com.prinetra.university.component_children.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.i0;
import androidx.annotation.j0;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_children.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

/**
 * Binding for R.layout.child_activity_mychildren, with an HTSmartRefreshLayout, a RecyclerView
 * list and a title bean.
 */
public abstract class MyChildrenActivityBinding extends ViewDataBinding {

    @androidx.databinding.c_2
    protected TitleCommonBean titleBean;
    @i0
    public final RecyclerView dataList;
    @i0
    public final HTSmartRefreshLayout refreshLayout;

    /**
     * The refresh layout comes before the list here, which is the reverse of the field order.
     */
    protected MyChildrenActivityBinding(Object obj, View view, int i2, HTSmartRefreshLayout hTSmartRefreshLayout, RecyclerView recyclerView) {
        super(obj, view, i2);
        this.refreshLayout = hTSmartRefreshLayout;
        this.dataList = recyclerView;
    }

    public static MyChildrenActivityBinding bindView(@i0 View view) {
        return bindView(view, androidx.databinding.m.i());
    }

    @Deprecated
    public static MyChildrenActivityBinding bindView(@i0 View view, @j0 Object obj) {
        return (MyChildrenActivityBinding) ViewDataBinding.j(obj, view, R.layout.child_activity_mychildren);
    }

    @i0
    public static MyChildrenActivityBinding inflateView(@i0 LayoutInflater layoutInflater) {
        return inflateView(layoutInflater, androidx.databinding.m.i());
    }

    @i0
    public static MyChildrenActivityBinding inflateView(@i0 LayoutInflater layoutInflater, @j0 ViewGroup viewGroup, boolean z) {
        return inflateView(layoutInflater, viewGroup, z, androidx.databinding.m.i());
    }

    @Deprecated
    @i0
    public static MyChildrenActivityBinding inflateView(@i0 LayoutInflater layoutInflater, @j0 ViewGroup viewGroup, boolean z, @j0 Object obj) {
        return (MyChildrenActivityBinding) ViewDataBinding.U(layoutInflater, R.layout.child_activity_mychildren, viewGroup, z, obj);
    }

    @Deprecated
    @i0
    public static MyChildrenActivityBinding inflateView(@i0 LayoutInflater layoutInflater, @j0 Object obj) {
        return (MyChildrenActivityBinding) ViewDataBinding.U(layoutInflater, R.layout.child_activity_mychildren, null, false, obj);
    }

    /**
     * The subclass stores the bean and marks it dirty, so the title bar picks it up on the next
     * m() pass.
     */
    public abstract void setTitleBean(@j0 TitleCommonBean titleCommonBean);

    /**
     * Nothing in this class assigns the field, so this returns null until setTitleBean runs.
     */
    @j0
    public TitleCommonBean getTitleBean() {
        return this.titleBean;
    }
}
