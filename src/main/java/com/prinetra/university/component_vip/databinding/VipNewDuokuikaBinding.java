/*
 * Holds typed handles for the vip_new_duokuika layout: a banner, a ConstraintLayout section, two
 * images, a video FrameLayout, an icon RecyclerView and two text views. There are no bindable
 * variables, so callers fill these views themselves once they have the binding. Inflate and bind
 * overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the overloads that call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id. The protected constructor is how a subclass hands over the views it located.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.prinetra.university.component_vip.R;

public abstract class VipNewDuokuikaBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final BGABanner banner;

    @androidx.annotation.NonNull
    public final ConstraintLayout clQuestion;

    @androidx.annotation.NonNull
    public final ImageView ivDetailImg;

    @androidx.annotation.NonNull
    public final ImageView ivDetailVideoImg;

    @androidx.annotation.NonNull
    public final FrameLayout layoutVideo;

    @androidx.annotation.NonNull
    public final RecyclerView rvVipIcon;

    @androidx.annotation.NonNull
    public final TextView tvServiceHint;

    @androidx.annotation.NonNull
    public final TextView tvTipsOne;

    /**
     * tvServiceHint comes before tvTipsOne in the parameter list. Both are TextViews, so a caller
     * that swaps them compiles but binds the wrong views; the order of assignments in the body
     * does not matter.
     */
    protected VipNewDuokuikaBinding(Object bindingComponent, View view, int localFieldCount, BGABanner banner, ConstraintLayout clQuestion, ImageView ivDetailImg, ImageView ivDetailVideoImg, FrameLayout layoutVideo, RecyclerView rvVipIcon, TextView tvServiceHint,TextView tvTipsOne) {
        super(bindingComponent, view, localFieldCount);
        this.banner = banner;
        this.clQuestion = clQuestion;
        this.ivDetailImg = ivDetailImg;
        this.ivDetailVideoImg = ivDetailVideoImg;
        this.layoutVideo = layoutVideo;
        this.rvVipIcon = rvVipIcon;
        this.tvTipsOne = tvTipsOne;
        this.tvServiceHint = tvServiceHint;
    }

    @androidx.annotation.NonNull
    public static VipNewDuokuikaBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static VipNewDuokuikaBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When attachToRoot is false, root only lends layout params and the view is returned
        // unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vip_new_duokuika, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static VipNewDuokuikaBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static VipNewDuokuikaBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null root and false give a detached view with no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vip_new_duokuika, null, false, component);
    }

    public static VipNewDuokuikaBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipNewDuokuikaBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes view is the root of this layout.
        return (VipNewDuokuikaBinding) ViewDataBinding.bind(component, view, R.layout.vip_new_duokuika);
    }
}
