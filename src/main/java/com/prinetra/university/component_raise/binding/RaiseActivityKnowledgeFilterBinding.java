/*
 * Declares the view holder for the raise_activity_knowledge_filter layout: a frame layout and an
 * included title bar, plus a bindable title bean meant for the bar. Every static factory resolves
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The short forms
 * use DataBindingUtil's default component. setTitleBean is abstract, and getTitleBean returns
 * whatever the field last held.
 */
package com.prinetra.university.component_raise.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_raise.R;

public abstract class RaiseActivityKnowledgeFilterBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TitleBarBinding titleBar;

    @Bindable
    protected TitleCommonBean titleBean;

    protected RaiseActivityKnowledgeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , TitleBarBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.titleBar = titleBar;
        // Links the included title bar as a child binding once the field is set, so rebinds and
        // lifecycle changes on this binding reach it.
        setContainedBinding(this.titleBar);
    }

    /**
     * Abstract so the implementing class can mark itself dirty when the bean changes, not just
     * store it.
     */
    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

    @Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }

    @NonNull
    public static RaiseActivityKnowledgeFilterBinding inflateView(@NonNull LayoutInflater inflater) {

        // Returns a detached root, so no container layout params are applied.
        return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RaiseActivityKnowledgeFilterBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies layout params but the view is not added to it.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static RaiseActivityKnowledgeFilterBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RaiseActivityKnowledgeFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.raise_activity_knowledge_filter, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static RaiseActivityKnowledgeFilterBinding inflateWithComponentNoParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RaiseActivityKnowledgeFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.raise_activity_knowledge_filter, null, false, component);
    }

    public static RaiseActivityKnowledgeFilterBinding bindView(@NonNull View view) {

        // Binds a view already inflated from this layout rather than creating one.
        return bindViewWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RaiseActivityKnowledgeFilterBinding bindViewWith(@NonNull View view, @Nullable Object component) {

        return (RaiseActivityKnowledgeFilterBinding)ViewDataBinding.bind(component, view, R.layout.raise_activity_knowledge_filter);
    }
}
