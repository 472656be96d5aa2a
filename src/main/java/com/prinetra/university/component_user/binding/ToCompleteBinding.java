/*
 * Abstract binding for the user_activity_to_complete layout. It holds the included title-bar
 * binding, two text views and a bindable title bean. Static inflate and bind methods return the
 * concrete binding for that layout, and the subclass implements setTitleBean and the passes.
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

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_user.R;

public abstract class ToCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvIgnore;

  @Bindable
  protected TitleCommonBean titleBean;

  protected ToCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding titleBar, TextView tvEnsure, TextView tvIgnore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // The included binding is linked as a child here, before the subclass constructor runs, so the
    // subclass's later calls on titleBar find it linked.
    setContainedBinding(this.titleBar);
    this.tvEnsure = tvEnsure;
    this.tvIgnore = tvIgnore;
  }

  @Nullable
  public TitleCommonBean getTitleBean() {
    return titleBean;
  }

  /**
   * Abstract so the concrete binding sets its own dirty bit and requests the rebind.
   */
  public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

  @NonNull
  public static ToCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the overload that takes one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back unattached.
    return ViewDataBinding.<ToCompleteBinding>inflateInternal(inflater, R.layout.user_activity_to_complete, null, false, component);
  }

  @NonNull
  public static ToCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, if given, supplies layout params. attachToRoot decides whether the view is also
    // added to it.
    return ViewDataBinding.<ToCompleteBinding>inflateInternal(inflater, R.layout.user_activity_to_complete, root, attachToRoot, component);
  }

  public static ToCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ToCompleteBinding)ViewDataBinding.bind(component, view, R.layout.user_activity_to_complete);
  }
}
