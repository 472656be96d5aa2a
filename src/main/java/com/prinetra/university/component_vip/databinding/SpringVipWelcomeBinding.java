package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.view.InfinityHorizontalScrollView;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;

/**
 * Binding for vip_activity_spring_vip_welcome. Every view field is final and is set once in the
 * constructor, and the bindable titleCommonBean sits beside them.
 */
public abstract class SpringVipWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final InfinityHorizontalScrollView scrollView;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView centerIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TitleBarBinding includedTitle;

    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final LinearLayoutCompat actionRow;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final NestedScrollView contentScroll;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView benefitText;

    @NonNull
    public final TextView periodText;

    @NonNull
    public final TextView originalPriceText;

    @NonNull
    public final TextView buyButtonText;

    @NonNull
    public final ImageView badgeIcon;

    @Bindable
    protected TitleCommonBean titleCommonBean;

    protected SpringVipWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameContainer, InfinityHorizontalScrollView scrollView,
            ImageView leftIcon, ImageView centerIcon, ImageView rightIcon,
            TitleBarBinding includedTitle, FrameLayout bottomContainer,
            LinearLayoutCompat actionRow, TextView titleText, TextView subtitleText,
            NestedScrollView contentScroll, TextView priceText, TextView benefitText,
            TextView periodText, TextView originalPriceText, TextView buyButtonText,
            ImageView badgeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.scrollView = scrollView;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.includedTitle = includedTitle;
        // Registering the included title bar as a contained binding makes it execute its pending
        // bindings together with this one.
        setContainedBinding(this.includedTitle);
        this.bottomContainer = bottomContainer;
        this.actionRow = actionRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentScroll = contentScroll;
        this.priceText = priceText;
        this.benefitText = benefitText;
        this.periodText = periodText;
        this.originalPriceText = originalPriceText;
        this.buyButtonText = buyButtonText;
        this.badgeIcon = badgeIcon;
    }

    /**
     * Null is accepted. getTitleCommonBean returns null until a bean has been set.
     */
    public abstract void setTitleCommonBean(@Nullable TitleCommonBean titleCommonBean);

    @Nullable
    public TitleCommonBean getTitleCommonBean() {
        return titleCommonBean;
    }

    @NonNull
    public static SpringVipWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the root-less overload, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpringVipWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Per LayoutInflater, attachToRoot only takes effect when root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SpringVipWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Passing an explicit component is deprecated; the overloads without one use the default
        // component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_spring_vip_welcome, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SpringVipWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and never attaches, so the caller must add the returned root
        // view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_spring_vip_welcome, null, false, component);
    }

    /**
     * The view must be the root of vip_activity_spring_vip_welcome for the cast to hold.
     */
    public static SpringVipWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpringVipWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (SpringVipWelcomeBinding) ViewDataBinding.bind(component, view, R.layout.vip_activity_spring_vip_welcome);
    }
}
