/*
 * Abstract data binding for the live collection activity layout: it holds the layout's frame
 * container and its included title bar binding, plus a title bean and a click callback whose
 * setters a subclass supplies. Every static inflate and bind overload ends in a ViewDataBinding
 * call keyed to live_activity_live_collection and casts the result to this type, so callers always
 * get the concrete subclass that the data binding runtime creates.
 */
package com.prinetra.university.component_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_live.R;

public abstract class LiveCollectionActivityBinding extends ViewDataBinding {

    // 哪些View需要使用到此 视图会变化的变量对应的变更通知类，这样在外界视图变化的时候，自动会通知视图使用对应的数据
    @Bindable
    protected TitleCommonBean titleBean;

    @Bindable
    protected ClickCallback clickHandler;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TitleBarBinding titleBar;


    /**
     * localFieldCount is passed straight to ViewDataBinding, which sizes its table of observed
     * local fields from it.
     */
    protected LiveCollectionActivityBinding(Object bindingComponent, View root, int localFieldCount,
                                            FrameLayout container, TitleBarBinding titleBar) {
        super( bindingComponent, root, localFieldCount);

        this.container = container;
        this.titleBar = titleBar;
        // Registering the title bar as a contained binding makes the included layout's rebinds go
        // through this parent binding rather than being scheduled on their own.
        setContainedBinding(this.titleBar);
    }
    /**
     * Returns whatever value was last stored, or null before any setter has run.
     */
    @Nullable
    public TitleCommonBean getTitleBean(){ return titleBean; }

    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);
    @Nullable
    public ClickCallback getClickHandler(){ return clickHandler; }

    public abstract void setClickHandler(@Nullable ClickCallback clickHandler);
    @NonNull
    public static LiveCollectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveCollectionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveCollectionActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (LiveCollectionActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_activity_live_collection, parent, attachToParent, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static LiveCollectionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LiveCollectionActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_activity_live_collection, null, false, bindingComponent);
    }

    /**
     * The cast assumes the view is the root of a live_activity_live_collection layout; the default
     * binding component is used.
     */
    public static LiveCollectionActivityBinding bind(@NonNull View view) {
        return bind( view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveCollectionActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LiveCollectionActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.live_activity_live_collection);
    }
}
