/*
 * Abstract holder for the four views of the career_item_test_2 layout (an icon and three text
 * views). Its static factories either inflate that layout or bind a view that is already inflated.
 * The non-deprecated entry points (inflate, inflateWithParent and bind) add DataBindingUtil's
 * default component and forward to the deprecated variants. Those variants call into
 * ViewDataBinding with the layout id and cast the result, which assumes the library returned a
 * binding of this type for that layout.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class CareerItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView tagView;


    /**
     * Subclasses pass in views they have already located. The constructor only stores them, so
     * each final reference stays fixed for the life of the binding.
     */
    protected CareerItemBinding(Object bindingComponent,  View root, int localFieldCount,
                                  ImageView iconView,
                                  TextView titleView,
                                  TextView subtitleView,
                                  TextView tagView) {

        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.tagView = tagView;
    }


    @Deprecated
    public static CareerItemBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
      // The view must come from the career_item_test_2 layout, because the cast expects the
      // binding the library builds for that layout id.
      return (CareerItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.career_item_test_2);
    }

    @NonNull
    public static CareerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CareerItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CareerItemBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CareerItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CareerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.career_item_test_2, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static CareerItemBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing root lets the inflater build layout params for the item even when attachToRoot
        // is false, as a list adapter usually needs.
        return (CareerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.career_item_test_2, root, attachToRoot, bindingComponent);
    }
}
