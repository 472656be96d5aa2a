/*
 * Abstract binding for common_modify_domain. It exposes a confirm Button, a domain EditText and a
 * RecyclerView of domains, and has no bindable variables. The static overloads either bind a view
 * that is already inflated or inflate the layout. They fill in the default binding component when
 * none is given and cast the library's result to this type. The constructor sets the three view
 * fields once, and the concrete binding supplies the rest.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;

public abstract class ModifyDomainBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Button confirmButton;

  @androidx.annotation.NonNull
  public final EditText domainInput;

  @androidx.annotation.NonNull
  public final RecyclerView domainList;

  /**
   * The three views are stored in the order passed, so the concrete binding must supply the
   * button, the input and the list in that order.
   */
  protected ModifyDomainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, EditText domainInput, RecyclerView domainList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.domainInput = domainInput;
    this.domainList = domainList;
  }

  public static ModifyDomainBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModifyDomainBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Works only with a view from common_modify_domain, since the returned binding is cast to this
    // type.
    return (ModifyDomainBinding) ViewDataBinding.bind(component, view, R.layout.common_modify_domain);
  }

  @androidx.annotation.NonNull
  public static ModifyDomainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ModifyDomainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ModifyDomainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ModifyDomainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_modify_domain, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ModifyDomainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates without a parent, so layout_ attributes on the XML root have no parent to resolve
    // against. The caller attaches the returned root.
    return (ModifyDomainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_modify_domain, null, false, component);
  }
}
