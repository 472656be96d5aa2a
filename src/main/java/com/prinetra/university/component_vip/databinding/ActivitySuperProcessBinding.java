/*
 * Declares the typed handle for the vip_activity_super_process layout. It exposes the RecyclerView
 * found in that layout and one bindable TitleCommonBean. Its static inflate and bind overloads all
 * end in ViewDataBinding with the resource R.layout.vip_activity_super_process and cast the result
 * to this type. The subclass ActivitySuperProcessBindingImpl stores the bean and forwards it to an
 * included title bar.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;

public abstract class ActivitySuperProcessBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setBean, read by getBean and by the subclass when it rebinds.
   * Assigning it directly skips the dirty-flag update that setBean performs, so no rebind follows.
   */
  @Bindable
  protected TitleCommonBean bean;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called by a subclass after its views are mapped. recyclerView is stored as given, so the
   * caller must pass the view mapped from the rv_process id.
   */
  protected ActivitySuperProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setBean(@Nullable TitleCommonBean bean);

  @Nullable
  public TitleCommonBean getBean() {
    return bean;
  }

  @NonNull
  public static ActivitySuperProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the inflated root comes back unattached
    // and the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySuperProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params and receives the root only when attachToRoot is true, as
    // with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuperProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because this layout resource resolves to a subclass of this type.
    return (ActivitySuperProcessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_super_process, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivitySuperProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivitySuperProcessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_super_process, null, false, bindingComponent);
  }

  public static ActivitySuperProcessBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuperProcessBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivitySuperProcessBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.vip_activity_super_process);
  }
}
