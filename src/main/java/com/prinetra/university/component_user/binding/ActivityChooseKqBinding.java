/*
 * Declares the typed view handles and the bindable title for the user_activity_choose_kq layout,
 * and offers static factories that inflate or bind that layout. The inflate and bind overloads
 * without a component argument forward to the ones that take DataBindingUtil's default component.
 * Those overloads call ViewDataBinding with this layout id and cast the result to this type. A
 * subclass supplies setTitle, and the included title bar is registered as a contained binding so
 * that its pending work is tracked together with this binding.
 */
package com.prinetra.university.component_user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_user.R;

public abstract class ActivityChooseKqBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chooseByProvinceList;

  @NonNull
  public final RecyclerView hotProvinceList;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView ensureButton;

  /**
   * Holds the value passed to the subclass's setTitle; getTitle returns it unchanged, so it is
   * null until a title has been set.
   */
  @Bindable
  protected TitleCommonBean title;

  protected ActivityChooseKqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chooseByProvinceList, RecyclerView hotProvinceList, TitleBarBinding titleBar,
      TextView ensureButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseByProvinceList = chooseByProvinceList;
    this.hotProvinceList = hotProvinceList;
    this.titleBar = titleBar;
    // Registers the included title bar as a child of this binding, so that its rebinds are
    // coordinated with this binding instead of running on their own.
    setContainedBinding(this.titleBar);
    this.ensureButton = ensureButton;
  }

  /**
   * Implementations must store the value into title and mark it for rebinding; this class only
   * reads it back through getTitle.
   */
  public abstract void setTitle(@Nullable TitleCommonBean title);

  @Nullable
  public TitleCommonBean getTitle() {
    return title;
  }

  @NonNull
  public static ActivityChooseKqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseKqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseKqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout id resolves to an ActivityChooseKqBinding subclass;
    // passing another layout's id here would fail with a ClassCastException.
    return (ActivityChooseKqBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_choose_kq, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChooseKqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a container.
    return (ActivityChooseKqBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_choose_kq, null, false, component);
  }

  public static ActivityChooseKqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseKqBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this for a view that was already inflated from user_activity_choose_kq; it does not
    // inflate anything.
    return (ActivityChooseKqBinding)ViewDataBinding.bind(component, view, R.layout.user_activity_choose_kq);
  }
}
