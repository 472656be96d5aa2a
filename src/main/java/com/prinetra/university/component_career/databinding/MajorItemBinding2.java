/*
 * Abstract binding for the career_item_major layout that holds an icon, a container and three text
 * views as public final fields. Callers get an instance from inflate, which creates the layout, or
 * from bind, which wraps an existing view. The short overloads supply DataBindingUtil's default
 * component and delegate to the deprecated ones, which do the work through the base class and cast
 * the result. The cast relies on the binding produced for career_item_major being a subclass of
 * this type.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

public abstract class MajorItemBinding2 extends ViewDataBinding {

    // view
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;

    /**
     * Field values come from the subclass's mapping of the layout. The constructor only stores
     * them, in the same order as the parameters.
     */
    protected MajorItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , LinearLayout layout
        , TextView firstTextView
        , TextView secondTextView
        , TextView thirdTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layout = layout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    @NonNull
    public static MajorItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload below, which inflates with no parent and with
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MajorItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MajorItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A ClassCastException here would mean the layout id maps to a binding of another type.
        return (MajorItemBinding2) inflateInternal(inflater, R.layout.career_item_major, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static MajorItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MajorItemBinding2)inflateInternal(inflater, R.layout.career_item_major, null, false, bindingComponent);
    }

    public static MajorItemBinding2 bind(@NonNull View view) {

        // Uses the default component, so any binding adapters registered there apply to this view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MajorItemBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The component goes first in the base call, followed by the view and the layout id.
        return (MajorItemBinding2)bind(bindingComponent, view, R.layout.career_item_major);
    }
}
