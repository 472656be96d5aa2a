/*
 * Abstract binding for the user_activity_test layout, exposing two buttons and no bindable
 * variables. Static methods inflate the layout or bind an existing view and return the concrete
 * binding for it.
 */
package com.prinetra.university.component_user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_user.R;

public abstract class UserActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChooseGrade;

  @NonNull
  public final Button btnChooseKq;

  /**
   * The subclass passes both buttons cast from its mapped slots. Nothing else is stored here.
   */
  protected UserActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChooseGrade, Button btnChooseKq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseGrade = btnChooseGrade;
    this.btnChooseKq = btnChooseKq;
  }

  @NonNull
  public static UserActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the overload that takes one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back unattached.
    return ViewDataBinding.<UserActivityTestBinding>inflateInternal(inflater, R.layout.user_activity_test, null, false, component);
  }

  @NonNull
  public static UserActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, if given, supplies layout params. attachToRoot decides whether the view is also
    // added to it.
    return ViewDataBinding.<UserActivityTestBinding>inflateInternal(inflater, R.layout.user_activity_test, root, attachToRoot, component);
  }

  public static UserActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (UserActivityTestBinding)ViewDataBinding.bind(component, view, R.layout.user_activity_test);
  }
}
