/*
 * Declares the typed handle for the child_item_area layout, which exposes one TextView, tvArea,
 * and offers static inflate and bind entry points. Every overload ends at
 * ViewDataBinding.inflateInternal or bind with this layout id. When the caller gives no binding
 * component, DataBindingUtil's default one is used. The result is cast to this abstract type, so
 * the concrete subclass picked by the data binding library is what comes back.
 */
package com.prinetra.university.component_children.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_children.R;

public abstract class AreaItemBinding extends ViewDataBinding {
  /**
   * Final view reference filled in once by the subclass constructor, so callers write the area
   * text into it directly.
   */
  @NonNull
    public final TextView tvArea;
    protected AreaItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvArea
        ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.tvArea = tvArea;
    }
    @NonNull
    public static AreaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the app-wide default component, so any binding
        // adapters registered there apply.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AreaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If root is non-null and attachToRoot is true, the inflated view is added to root. The
        // cast only holds because this layout id maps to a subclass of this type.
        return (AreaItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.child_item_area, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AreaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AreaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attach false, no parent layout params are applied, and the caller
        // must add the returned root view itself.
        return (AreaItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.child_item_area, null, false, bindingComponent);
    }
    public static AreaItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AreaItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view; it must be the root of child_item_area for the cast to
        // hold.
        return (AreaItemBinding)bind(bindingComponent, view, R.layout.child_item_area);
    }
}
