/*
 * Holds typed references to the publish screen's title bar, text input, action icons, link view,
 * tag and content containers and list. It also holds two included-layout bindings and one bindable
 * TitleCommonBean. The constructor stores each view and registers both included bindings as
 * contained bindings, so their rebind requests go through this binding. Instances come from
 * inflating R.layout.find_publish2 or binding an existing view; every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that id. Writing the title bean is
 * left to a concrete subclass.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.ui.custom.FindLinkView;

public abstract class FindPublishBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected TitleCommonBean mTitleBean;
    @androidx.annotation.NonNull
    public final RelativeLayout titleBar;
    @androidx.annotation.NonNull
    public final ImageView backButton;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    /**
     * publishModel and pickerView are child bindings of included layouts, not plain views, so
     * their own views are reached through them.
     */
    @androidx.annotation.NonNull
    public final EmojiLayoutBinding publishModel;
    @androidx.annotation.NonNull
    public final TitleBarBinding pickerView;
    @androidx.annotation.NonNull
    public final ConstraintLayout bottomBar;
    @androidx.annotation.NonNull
    public final LinearLayout tagContainer;
    @androidx.annotation.NonNull
    public final EditText inputField;
    @androidx.annotation.NonNull
    public final ImageView clearButton;
    @androidx.annotation.NonNull
    public final ImageView moreButton;
    @androidx.annotation.NonNull
    public final ImageView shareButton;
    @androidx.annotation.NonNull
    public final TextView submitButton;
    @androidx.annotation.NonNull
    public final FindLinkView linkView;
    @androidx.annotation.NonNull
    public final LinearLayout contentContainer;

    /**
     * Subclasses must pass views in this parameter order, which is not the field order. Four
     * ImageViews and two LinearLayouts share types here, so a swap compiles without warning and
     * wires the wrong widget.
     */
    protected FindPublishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout titleBar
        , TextView titleText
        , ImageView backButton
        , EditText inputField
        , ImageView clearButton
        , ImageView moreButton
        , ImageView shareButton
        , FindLinkView linkView
        , LinearLayout tagContainer
        , ConstraintLayout bottomBar
        , EmojiLayoutBinding publishModel
        , LinearLayout contentContainer
        , RecyclerView recyclerView
        , TitleBarBinding pickerView
        , TextView submitButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.backButton = backButton;
        this.inputField = inputField;
        this.clearButton = clearButton;
        this.moreButton = moreButton;
        this.shareButton = shareButton;
        this.linkView = linkView;
        this.tagContainer = tagContainer;
        this.bottomBar = bottomBar;
        this.publishModel = publishModel;
        // Registers the included binding right after assigning it, so that its rebind requests are
        // routed through this binding instead of being scheduled on their own.
        setContainedBinding(this.publishModel);
        this.contentContainer = contentContainer;
        this.recyclerView = recyclerView;
        this.pickerView = pickerView;
        // The same registration for the second included layout.
        setContainedBinding(this.pickerView);
        this.submitButton = submitButton;
    }

    @androidx.annotation.Nullable
    public TitleCommonBean getTitleBean() {
        // Returns null until a subclass setter has stored a bean.
        return mTitleBean;
    }

    /**
     * Left abstract; the getter above returns whatever a subclass writes into mTitleBean.
     */
    public abstract void setTitleBean(@androidx.annotation.Nullable TitleCommonBean titleBean);
    @androidx.annotation.NonNull
    public static FindPublishBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the default component and no parent; the caller attaches the root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FindPublishBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters; attachToParent decides whether the root is also
        // added to it.
        return inflate(inflater, parent, attachToParent,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FindPublishBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // The layout id is find_publish2, and the cast throws if the binding created for that
        // layout is not of this type.
        return (FindPublishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.find_publish2, parent, attachToParent, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FindPublishBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (FindPublishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.find_publish2, null, false, component);
    }
    public static FindPublishBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FindPublishBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Gets the binding for find_publish2 from a view inflated elsewhere.
        return (FindPublishBinding)ViewDataBinding.bind(component, view, R.layout.find_publish2);
    }
}
