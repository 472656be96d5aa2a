/*
 * Abstract binding for the item_dialog_list_major layout that exposes one bindable String, title,
 * and no view fields. A concrete subclass supplies setTitle, while getTitle returns whatever is
 * stored in the field. The static bind and inflate methods pass R.layout.item_dialog_list_major to
 * ViewDataBinding and cast the concrete result to this type.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class ItemDialogListMajorBinding extends ViewDataBinding {
    @Bindable
    protected String title;

    /**
     * No views are passed up, so this type exposes no view fields, only the title variable.
     */
    protected ItemDialogListMajorBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The layout's concrete subclass implements this, and getTitle returns only what that
     * implementation stored in the field.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    /**
     * root must already be inflated from item_dialog_list_major, and this call does not inflate
     * anything.
     */
    public static ItemDialogListMajorBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDialogListMajorBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
        // The concrete binding created for the layout id is cast down to this abstract type.
        return (ItemDialogListMajorBinding) ViewDataBinding.bind(component, root, R.layout.item_dialog_list_major);
    }

    @NonNull
    public static ItemDialogListMajorBinding inflate(@NonNull LayoutInflater inflater) {
        // The row is inflated with no parent, so it has no container layout params until it is
        // added.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDialogListMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // With attachToRoot false, root only provides layout params, which suits a row the caller
        // adds later.
        return inflateAttachWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDialogListMajorBinding inflateAttachWithComponent(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemDialogListMajorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_list_major, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDialogListMajorBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false give the detached form that inflate(inflater) relies on.
        return (ItemDialogListMajorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_list_major, null, false, component);
    }
}
