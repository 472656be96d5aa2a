package com.prinetra.university.component_children.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_children.R;

/**
 * Binding for R.layout.child_layout_area_manage. It holds three included ChildAreaLayoutBinding
 * blocks, each final and set once in the constructor.
 */
public abstract class AreaManageBinding extends ViewDataBinding {
    @NonNull
    public final ChildAreaLayoutBinding firstArea;
    @NonNull
    public final ChildAreaLayoutBinding secondArea;
    @NonNull
    public final ChildAreaLayoutBinding thirdArea;

    /**
     * Parameters arrive in first, second, third order. Each include goes to y0 right after its
     * field is set, so all three are handled before a subclass constructor continues.
     */
    protected AreaManageBinding(Object obj, View view, int i2, ChildAreaLayoutBinding childAreaLayoutBinding, ChildAreaLayoutBinding childAreaLayoutBinding2, ChildAreaLayoutBinding childAreaLayoutBinding3) {
        super(obj, view, i2);
        this.firstArea = childAreaLayoutBinding;
        setContainedBinding(childAreaLayoutBinding);
        this.secondArea = childAreaLayoutBinding2;
        setContainedBinding(childAreaLayoutBinding2);
        this.thirdArea = childAreaLayoutBinding3;
        setContainedBinding(childAreaLayoutBinding3);
    }

    public static AreaManageBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AreaManageBinding bindView(@NonNull View view, @Nullable Object obj) {
        // Every bind and inflate overload names the same layout, so renaming that layout means
        // updating all of them.
        return (AreaManageBinding) ViewDataBinding.bind(obj, view, R.layout.child_layout_area_manage);
    }

    @NonNull
    public static AreaManageBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateView(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AreaManageBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateView(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AreaManageBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (AreaManageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.child_layout_area_manage, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static AreaManageBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with a null parent and attachToParent false, so the root is left unattached.
        return (AreaManageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.child_layout_area_manage, null, false, obj);
    }
}
