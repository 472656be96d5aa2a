/*
 * Holds typed references to the views of the mine_activity_collect layout (an included title bar
 * binding, a SlidingTabLayout and a ViewPager) plus the bindable title bean shown in that title
 * bar. Every static inflate and bind overload ends in the ViewDataBinding library's
 * inflateInternal or bind with this layout id and casts the result to this type. The overloads
 * without a component pass DataBindingUtil's default component. The title is written only through
 * the abstract setTitle, which a subclass implements, and read back through getTitle.
 */
package com.prinetra.university.component_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_mine.R;

public abstract class ActivityCollectBinding extends ViewDataBinding {

    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ViewPager vp;

    /**
     * Only a subclass writes this field, so it stays null until setTitle runs; getTitle returns it
     * unchanged.
     */
    @Bindable
    protected TitleCommonBean mTitle;

    protected ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TitleBarBinding titleBar, SlidingTabLayout tabLayout, ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Makes this binding the container of the title bar binding, so a rebind that the title
        // bar requests is routed through this binding.
        setContainedBinding(this.titleBar);
        this.tabLayout = tabLayout;
        this.vp = vp;
    }

    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the component overload with the default component, inflating with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCollectBinding) inflateInternal(inflater, R.layout.mine_activity_collect, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent's layout params are applied
        // to the root.
        return (ActivityCollectBinding) inflateInternal(inflater, R.layout.mine_activity_collect, null, false, component);
    }

    public static ActivityCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCollectBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (ActivityCollectBinding)bind(component, view, R.layout.mine_activity_collect);
    }

    public abstract void setTitle(@Nullable TitleCommonBean title);

    @Nullable
    public TitleCommonBean getTitle() {
        return mTitle;
    }
}
