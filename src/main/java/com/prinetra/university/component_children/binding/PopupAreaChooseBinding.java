package com.prinetra.university.component_children.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_children.R;

/**
 * Binding for R.layout.child_popup_area_choose. It has a RecyclerView chooser and two background
 * views, all final and set in the constructor, and no variables.
 */
public abstract class PopupAreaChooseBinding extends ViewDataBinding {

    @NonNull
    public final View backgroundView;

    @NonNull
    public final View backgroundView2;
    @NonNull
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

    public static PopupAreaChooseBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupAreaChooseBinding bindView(@NonNull View view, @Nullable Object obj) {
        return (PopupAreaChooseBinding) ViewDataBinding.bind(obj, view, R.layout.child_popup_area_choose);
    }

    @NonNull
    public static PopupAreaChooseBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateView(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupAreaChooseBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateView(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupAreaChooseBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (PopupAreaChooseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.child_popup_area_choose, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static PopupAreaChooseBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with a null parent and attachToParent false, so the root is left unattached.
        return (PopupAreaChooseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.child_popup_area_choose, null, false, obj);
    }
}
