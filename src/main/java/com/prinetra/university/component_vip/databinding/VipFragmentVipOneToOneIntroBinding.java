/*
 * Binds the vip_fragment_vip_one_to_one_intro layout and holds eight of its views: four
 * ImageViews, a bottom LinearLayout, a FrameLayout, a RecyclerView and a NestedScrollView. It has
 * no data variables, so a caller inflates or binds it and then works on those fields directly.
 * Every static factory resolves through ViewDataBinding with this layout's id. When no component
 * is passed, DataBindingUtil's default component is used.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_vip.R;

public abstract class VipFragmentVipOneToOneIntroBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final NestedScrollView scrollContent;

    /**
     * The subclass passes the eight views in this parameter order. Each is stored once in a final
     * field, so the references never change after construction.
     */
    protected VipFragmentVipOneToOneIntroBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount, ImageView ivBack, ImageView ivShare, ImageView ivClose,
            ImageView ivPlay, LinearLayout layoutBottom, FrameLayout frameContainer,
            RecyclerView recyclerList, NestedScrollView scrollContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.ivClose = ivClose;
        this.ivPlay = ivPlay;
        this.layoutBottom = layoutBottom;
        this.frameContainer = frameContainer;
        this.recyclerList = recyclerList;
        this.scrollContent = scrollContent;
    }

    @NonNull
    public static VipFragmentVipOneToOneIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes no parent, so the result is detached, the same as the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipFragmentVipOneToOneIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (VipFragmentVipOneToOneIntroBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vip_fragment_vip_one_to_one_intro, null,
            false, component);
    }

    /**
     * When root is non-null and attachToRoot is true, the inflated tree is added to root. When
     * attachToRoot is false, root only provides layout params.
     */
    @NonNull
    public static VipFragmentVipOneToOneIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipFragmentVipOneToOneIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (VipFragmentVipOneToOneIntroBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vip_fragment_vip_one_to_one_intro, root, attachToRoot,
            component);
    }

    public static VipFragmentVipOneToOneIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipFragmentVipOneToOneIntroBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout, so the views are found in place and
        // nothing new is inflated.
        return (VipFragmentVipOneToOneIntroBinding) ViewDataBinding.bind(component, view,
            R.layout.vip_fragment_vip_one_to_one_intro);
    }
}
