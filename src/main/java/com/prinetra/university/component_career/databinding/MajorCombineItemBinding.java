/*
 * Gives typed access to the career_item_major_combine layout's image view and three text views.
 * The layout declares no variables, so there is no getter or setter, and callers fill the views
 * directly. Each bind and inflate overload routes to ViewDataBinding with that layout id, and the
 * shorter ones supply DataBindingUtil's default component.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

public abstract class MajorCombineItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;


    protected MajorCombineItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , TextView textView1
            , TextView textView2
            , TextView textView3
    ) {
        // localFieldCount is the number of observable fields the concrete subclass tracks; the
        // views are stored after the base constructor runs.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    public static MajorCombineItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MajorCombineItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast depends on the library mapping career_item_major_combine to a subclass of this
        // type.
        return (MajorCombineItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.career_item_major_combine);
    }

    @NonNull
    public static MajorCombineItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view's layout attributes have no container to
        // resolve against until it is added.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MajorCombineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters, and attachToRoot decides whether the view is also
        // added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MajorCombineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MajorCombineItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.career_item_major_combine, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static MajorCombineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equivalent to a null root with attachToRoot false.
        return (MajorCombineItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.career_item_major_combine, null, false, bindingComponent);
    }
}
