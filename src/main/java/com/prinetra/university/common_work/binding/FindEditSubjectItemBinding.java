/*
 * Holds the delete icon and subject name text of the find_edit_subject_item layout as final fields
 * that the constructor fills once. Creation always goes through ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout id. The short overloads pass
 * DataBindingUtil.getDefaultComponent() on to the component forms.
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

public abstract class FindEditSubjectItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final TextView subjectName;

    /**
     * The concrete subclass supplies the two views in this order, deleteIcon first and subjectName
     * second.
     */
    protected FindEditSubjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView deleteIcon, TextView subjectName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteIcon = deleteIcon;
        this.subjectName = subjectName;
    }

    /**
     * Use this for a view tree already inflated from find_edit_subject_item; no new views are
     * created.
     */
    public static FindEditSubjectItemBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FindEditSubjectItemBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
        // The concrete binding that ViewDataBinding builds for this layout is cast down to the
        // abstract type that callers hold.
        return (FindEditSubjectItemBinding) ViewDataBinding.bind(component, root, R.layout.find_edit_subject_item);
    }

    @NonNull
    public static FindEditSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the item view has no layout params from a container until
        // it is added to one.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindEditSubjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // With attachToRoot false, which is the usual choice for list items, root only provides
        // layout params and the caller decides when the view is added.
        return inflateAttachWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FindEditSubjectItemBinding inflateAttachWithComponent(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FindEditSubjectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.find_edit_subject_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FindEditSubjectItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false here are the detached path used by inflate(inflater).
        return (FindEditSubjectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.find_edit_subject_item, null, false, component);
    }
}
