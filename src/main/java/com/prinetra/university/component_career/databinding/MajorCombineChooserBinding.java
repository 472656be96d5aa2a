/*
 * Abstract binding type for the career_dialog_major_combine_chooser layout that exposes its label
 * and wheel view as final fields and offers static factories. The inflate overloads without a
 * component, and bind(View), pass DataBindingUtil's default component into the deprecated
 * overloads. Those overloads inflate or bind the layout through the base class and cast the
 * result. The cast only succeeds when the binding produced for that layout is a subclass of this
 * type.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;
import com.prinetra.university.view.WheelView;

public abstract class MajorCombineChooserBinding extends ViewDataBinding {

    // view
    @NonNull
    public final TextView textView;
    @NonNull
    public final WheelView wheelView;

    /**
     * Subclasses pass in views that mapBindings has already found. _localFieldCount is the number
     * of observable fields the subclass tracks.
     */
    protected MajorCombineChooserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
        , WheelView wheelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.wheelView = wheelView;
    }

    @NonNull
    public static MajorCombineChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MajorCombineChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MajorCombineChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is non-null and attachToRoot is false, root only supplies layout parameters.
        // When attachToRoot is true, the inflated tree is added to root.
        return (MajorCombineChooserBinding) inflateInternal(inflater, R.layout.career_dialog_major_combine_chooser, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static MajorCombineChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no container layout parameters until it
        // is added somewhere.
        return (MajorCombineChooserBinding)inflateInternal(inflater, R.layout.career_dialog_major_combine_chooser, null, false, bindingComponent);
    }

    public static MajorCombineChooserBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MajorCombineChooserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base call takes the component first, the reverse of this method's own parameter
        // order.
        return (MajorCombineChooserBinding)bind(bindingComponent, view, R.layout.career_dialog_major_combine_chooser);
    }
}
