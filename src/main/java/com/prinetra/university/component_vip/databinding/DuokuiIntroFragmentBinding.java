/*
 * Declares the typed handle for the vip_fragment_vip_duokui_intro layout. It exposes six views: a
 * BGABanner, two ImageViews, a RelativeLayout action area, a NestedScrollView and a TextView. It
 * also holds one bindable ClickCallback named presenter. The static inflate and bind overloads
 * resolve to ViewDataBinding with that layout resource and cast the result. Setting presenter is
 * left to a subclass; DuokuiIntroFragmentBindingImpl makes it the click handler of ivAction and
 * layoutAction.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_vip.R;

public abstract class DuokuiIntroFragmentBinding extends ViewDataBinding {
  /**
   * Last callback given to setPresenter, which may be null; getPresenter returns it as stored.
   */
  @Bindable
  protected ClickCallback presenter;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final ImageView ivDetailImg;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final RelativeLayout layoutAction;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvServiceHint;

  /**
   * Views are stored in the order given. The subclass picks each one out of its mapped array by
   * slot number, so the argument order must match those slots.
   */
  protected DuokuiIntroFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner banner, ImageView ivDetailImg, ImageView ivAction, RelativeLayout layoutAction,
      NestedScrollView scrollView, TextView tvServiceHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivDetailImg = ivDetailImg;
    this.ivAction = ivAction;
    this.layoutAction = layoutAction;
    this.scrollView = scrollView;
    this.tvServiceHint = tvServiceHint;
  }

  public abstract void setPresenter(@Nullable ClickCallback presenter);

  @Nullable
  public ClickCallback getPresenter() {
    return presenter;
  }

  @NonNull
  public static DuokuiIntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and the default component, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DuokuiIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here the parent only supplies layout params unless attachToRoot is true, in which case the
    // root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DuokuiIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because this layout resource resolves to a subclass of this type.
    return (DuokuiIntroFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_fragment_vip_duokui_intro, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DuokuiIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DuokuiIntroFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_fragment_vip_duokui_intro, null, false, bindingComponent);
  }

  public static DuokuiIntroFragmentBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DuokuiIntroFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DuokuiIntroFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.vip_fragment_vip_duokui_intro);
  }
}
