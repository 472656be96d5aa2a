package com.prinetra.university.component_children.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.i0;
import androidx.annotation.j0;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_children.R;

/**
 * Binding for R.layout.child_layout_area_manage. It holds three included ChildAreaLayoutBinding
 * blocks, each final and set once in the constructor.
 */
public abstract class AreaManageBinding extends ViewDataBinding {
    @i0
    public final ChildAreaLayoutBinding firstArea;
    @i0
    public final ChildAreaLayoutBinding secondArea;
    @i0
    public final ChildAreaLayoutBinding thirdArea;

    /**
     * Parameters arrive in first, second, third order. Each include goes to y0 right after its
     * field is set, so all three are handled before a subclass constructor continues.
     */
    protected AreaManageBinding(Object obj, View view, int i2, ChildAreaLayoutBinding childAreaLayoutBinding, ChildAreaLayoutBinding childAreaLayoutBinding2, ChildAreaLayoutBinding childAreaLayoutBinding3) {
        super(obj, view, i2);
        this.firstArea = childAreaLayoutBinding;
        y0(childAreaLayoutBinding);
        this.secondArea = childAreaLayoutBinding2;
        y0(childAreaLayoutBinding2);
        this.thirdArea = childAreaLayoutBinding3;
        y0(childAreaLayoutBinding3);
    }

    public static AreaManageBinding bindView(@i0 View view) {
        return bindView(view, androidx.databinding.m.i());
    }

    @Deprecated
    public static AreaManageBinding bindView(@i0 View view, @j0 Object obj) {
        // Every bind and inflate overload names the same layout, so renaming that layout means
        // updating all of them.
        return (AreaManageBinding) ViewDataBinding.j(obj, view, R.layout.child_layout_area_manage);
    }

    @i0
    public static AreaManageBinding inflateView(@i0 LayoutInflater layoutInflater) {
        return inflateView(layoutInflater, androidx.databinding.m.i());
    }

    @i0
    public static AreaManageBinding inflateView(@i0 LayoutInflater layoutInflater, @j0 ViewGroup viewGroup, boolean z) {
        return inflateView(layoutInflater, viewGroup, z, androidx.databinding.m.i());
    }

    @Deprecated
    @i0
    public static AreaManageBinding inflateView(@i0 LayoutInflater layoutInflater, @j0 ViewGroup viewGroup, boolean z, @j0 Object obj) {
        return (AreaManageBinding) ViewDataBinding.U(layoutInflater, R.layout.child_layout_area_manage, viewGroup, z, obj);
    }

    @Deprecated
    @i0
    public static AreaManageBinding inflateView(@i0 LayoutInflater layoutInflater, @j0 Object obj) {
        // Inflates with a null parent and attachToParent false, so the root is left unattached.
        return (AreaManageBinding) ViewDataBinding.U(layoutInflater, R.layout.child_layout_area_manage, null, false, obj);
    }
}
