package com.prinetra.university.component_children.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.i0;
import androidx.annotation.j0;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_children.R;

/**
 * Binding for R.layout.child_popup_area_choose. It has a RecyclerView chooser and two background
 * views, all final and set in the constructor, and no variables.
 */
public abstract class PopupAreaChooseBinding extends ViewDataBinding {

    @i0
    public final View backgroundView;

    @i0
    public final View backgroundView2;
    @i0
    public final RecyclerView chooserView;

    /**
     * Parameters run chooser, first background, second background, which differs from the field
     * declaration order.
     */
    protected PopupAreaChooseBinding(Object obj, View view, int i2, RecyclerView recyclerView, View view2, View view3) {
        super(obj, view, i2);
        this.chooserView = recyclerView;
        this.backgroundView = view2;
        this.backgroundView2 = view3;
    }

    public static PopupAreaChooseBinding bindView(@i0 View view) {
        return bindView(view, androidx.databinding.m.i());
    }

    @Deprecated
    public static PopupAreaChooseBinding bindView(@i0 View view, @j0 Object obj) {
        return (PopupAreaChooseBinding) ViewDataBinding.j(obj, view, R.layout.child_popup_area_choose);
    }

    @i0
    public static PopupAreaChooseBinding inflateView(@i0 LayoutInflater layoutInflater) {
        return inflateView(layoutInflater, androidx.databinding.m.i());
    }

    @i0
    public static PopupAreaChooseBinding inflateView(@i0 LayoutInflater layoutInflater, @j0 ViewGroup viewGroup, boolean z) {
        return inflateView(layoutInflater, viewGroup, z, androidx.databinding.m.i());
    }

    @Deprecated
    @i0
    public static PopupAreaChooseBinding inflateView(@i0 LayoutInflater layoutInflater, @j0 ViewGroup viewGroup, boolean z, @j0 Object obj) {
        return (PopupAreaChooseBinding) ViewDataBinding.U(layoutInflater, R.layout.child_popup_area_choose, viewGroup, z, obj);
    }

    @Deprecated
    @i0
    public static PopupAreaChooseBinding inflateView(@i0 LayoutInflater layoutInflater, @j0 Object obj) {
        // Inflates with a null parent and attachToParent false, so the root is left unattached.
        return (PopupAreaChooseBinding) ViewDataBinding.U(layoutInflater, R.layout.child_popup_area_choose, null, false, obj);
    }
}
