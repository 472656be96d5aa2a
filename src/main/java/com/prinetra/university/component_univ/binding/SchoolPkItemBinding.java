/*
 * Binds the univ_item_school_pk layout, exposing its FrameLayout root and a name TextView. The
 * view is reached either by inflating it or by binding one that is already inflated. Overloads
 * without a component fill in DataBindingUtil's default, and the rest pass the univ_item_school_pk
 * id to ViewDataBinding. UnivDetailBinding lists this layout as one of its includes and receives a
 * binding of this type from it.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public abstract class SchoolPkItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final FrameLayout rootLayout;
    @androidx.annotation.NonNull
    public final TextView nameText;

    /**
     * Both views are final, so callers can keep the references without looking them up again.
     */
    protected SchoolPkItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootLayout, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }

    @androidx.annotation.NonNull
    public static SchoolPkItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the default component and the two-argument form, so the view is created without a
        // parent and not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SchoolPkItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Useful when the view needs a parent's layout parameters; attachToRoot decides whether it
        // is also added to the parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SchoolPkItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // ViewDataBinding inflates univ_item_school_pk with the given parent, attach flag and
        // component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.univ_item_school_pk, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SchoolPkItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent and false attach flag leave the new view detached for the caller to place.
        return ViewDataBinding.inflateInternal(inflater, R.layout.univ_item_school_pk, null, false, component);
    }

    public static SchoolPkItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SchoolPkItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Casts the library's binding for this view to SchoolPkItemBinding; the view should come
        // from univ_item_school_pk.
        return (SchoolPkItemBinding) ViewDataBinding.bind(component, view, R.layout.univ_item_school_pk);
    }
}
