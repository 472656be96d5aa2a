/*
 * Abstract binding for the teacher attention detail layout. It holds the included title bar
 * binding, the header image, the tab strip, the name, follow and fan count texts, the view pager
 * and three bindable variables. The static bind and inflate methods pass the layout
 * live_activity_live_attention_detail to ViewDataBinding, which returns a concrete subclass. That
 * subclass implements the abstract setters; the getters here only return the field last stored.
 */
package com.prinetra.university.component_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.LiveTeacherInfoBean;

public abstract class LiveAttentionDetailBinding extends ViewDataBinding {

    /**
     * Binding of the included title bar layout; the constructor registers it as a contained
     * binding of this one.
     */
    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final TextView teacherNameText;
    @NonNull
    public final TextView followCountText;
    @NonNull
    public final TextView fansCountText;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Backing fields for the three bindable variables; each getter returns one of them unchanged,
     * and each is null until its setter runs.
     */
    @Bindable
    protected ClickCallback mClickListener;
    @Bindable
    protected LiveTeacherInfoBean mTeacherInfo;
    @Bindable
    protected TitleCommonBean mTitleBean;

    protected LiveAttentionDetailBinding(Object _bindingComponent,
                                             View _root,
                                             int localFieldCount,
                                             TitleBarBinding titleBar,
                                             ImageView headerImage,
                                             SlidingTabLayout tabLayout,
                                             TextView teacherNameText,
                                             TextView followCountText,
                                             TextView fansCountText,
                                             ViewPager viewPager
                                    ) {
        // The super constructor must run before any field is assigned; localFieldCount is the
        // number of observable fields the subclass tracks.
        super(_bindingComponent, _root, localFieldCount);
        this.titleBar = titleBar;
        // Registering the title bar as a contained binding makes it part of this binding's tree,
        // so its rebind requests are handled through this binding instead of on their own.
        setContainedBinding(this.titleBar);
        this.headerImage = headerImage;
        this.tabLayout = tabLayout;
        this.teacherNameText = teacherNameText;
        this.followCountText = followCountText;
        this.fansCountText = fansCountText;
        this.viewPager = viewPager;
    }

    public static LiveAttentionDetailBinding bind(@NonNull View view) {
        // Uses the app-wide default binding component, giving the same result as the two-argument
        // form called with that component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveAttentionDetailBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id tells ViewDataBinding which binding to build for a view that is already
        // inflated; the cast assumes the view came from this layout.
        return (LiveAttentionDetailBinding)bind(_bindingComponent, view, R.layout.live_activity_live_attention_detail);
    }

    @NonNull
    public static LiveAttentionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveAttentionDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object _bindingComponent) {
        // A null parent with attachToRoot false gives a detached root view whose layout params are
        // not resolved against any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_activity_live_attention_detail, null, false, _bindingComponent);
    }

    @NonNull
    public static LiveAttentionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveAttentionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object _bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root; in both cases the returned
        // binding wraps the layout's root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_activity_live_attention_detail, root, attachToRoot, _bindingComponent);
    }

    /**
     * Implemented by the concrete binding; getClickListener only reads back mClickListener.
     */
    public abstract void setClickListener(@Nullable ClickCallback clickListener);

    @Nullable
    public ClickCallback getClickListener() {
        return mClickListener;
    }

    public abstract void setTeacherInfo(@Nullable LiveTeacherInfoBean teacherInfo);

    @Nullable
    public LiveTeacherInfoBean getTeacherInfo() {
        return mTeacherInfo;
    }

    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

    @Nullable
    public TitleCommonBean getTitleBean() {
        return mTitleBean;
    }
}
