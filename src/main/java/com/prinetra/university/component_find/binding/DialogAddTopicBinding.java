/*
 * Holds typed references to the eleven views of the add-topic dialog layout. It gets them by
 * inflating R.layout.dialog_add_topic or by binding a view that is already inflated. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same
 * layout id, and uses the default binding component when the caller passes none. The class is
 * abstract, so the object returned is whatever binding the library creates for the layout, cast
 * back to this type.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_find.R;

public abstract class DialogAddTopicBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final TextView tipText;
    @androidx.annotation.NonNull
    public final NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final TextView countText;
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final ImageView tagIcon;
    @androidx.annotation.NonNull
    public final RecyclerView topicList;
    @androidx.annotation.NonNull
    public final EditText topicInput;
    @androidx.annotation.NonNull
    public final View separator;
    @androidx.annotation.NonNull
    public final TextView hintText;

    /**
     * Subclasses must pass views in this parameter order, which differs from the field declaration
     * order. Several parameters share a type (four TextViews, two plain Views), so swapping
     * titleText and tipText, for example, would still compile but bind the wrong widgets.
     */
    protected DialogAddTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , ConstraintLayout rootLayout
        , TextView tipText
        , EditText topicInput
        , View divider
        , TextView hintText
        , View separator
        , TextView countText
        , ImageView tagIcon
        , RecyclerView topicList
        , NestedScrollView scrollView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.tipText = tipText;
        this.topicInput = topicInput;
        this.divider = divider;
        this.hintText = hintText;
        this.separator = separator;
        this.countText = countText;
        this.tagIcon = tagIcon;
        this.topicList = topicList;
        this.scrollView = scrollView;
    }

    @androidx.annotation.NonNull
    public static DialogAddTopicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and without
        // attaching, so the caller must add the returned root to a container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static DialogAddTopicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the parent only supplies layout parameters for the root; with
        // true the root is also added to the parent during inflation.
        return inflate(inflater, parent, attachToParent,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static DialogAddTopicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // The cast succeeds only if the binding created for dialog_add_topic is of this type;
        // otherwise a ClassCastException is thrown here.
        return (DialogAddTopicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_topic, parent, attachToParent, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static DialogAddTopicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (DialogAddTopicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_topic, null, false, component);
    }
    /**
     * For a view already inflated from this layout; it uses the default component.
     */
    public static DialogAddTopicBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAddTopicBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Gets the binding for this layout id from the given view and narrows it to this type.
        return (DialogAddTopicBinding)ViewDataBinding.bind(component, view, R.layout.dialog_add_topic);
    }
}
