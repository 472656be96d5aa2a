/*
 * Wraps the item layout common_item_domain and exposes one bindable string, domain. bind attaches
 * the binding to an existing view and inflate creates one. Both end in the library with this
 * layout id, using DataBindingUtil's default component when none is given. getDomain reads the
 * field, and writing is left to a subclass through the abstract setDomain.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class ItemDomainBinding extends ViewDataBinding {
  @Bindable
  protected String domain;

  protected ItemDomainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemDomainBinding bind(@NonNull View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDomainBinding bind(@NonNull View rootView, @Nullable Object component) {
    // The cast holds only for a view inflated from common_item_domain.
    return ((ItemDomainBinding)ViewDataBinding.bind(component, rootView, R.layout.common_item_domain));
  }

  @NonNull
  public static ItemDomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDomainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDomainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return ((ItemDomainBinding)inflateInternal(inflater, R.layout.common_item_domain, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static ItemDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached view, so the caller must place getRoot() in a hierarchy itself.
    return ((ItemDomainBinding)inflateInternal(inflater, R.layout.common_item_domain, null, false, component));
  }

  @Nullable
  public String getDomain() {
    return domain;
  }

  /**
   * Has no body here, so any concrete binding must supply how the value is stored and shown.
   */
  public abstract void setDomain(@Nullable java.lang.String domain);
}
