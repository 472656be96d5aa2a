/*
 * Declares the abstract binding for form_item_personal_set, holding a settings RecyclerView and a
 * save TextView as final view fields plus four bindable variables: a ClickCallback and three
 * strings. Callers obtain an instance through bind or inflate, which pass form_item_personal_set
 * to the library's bind or inflateInternal and cast the result. Values are written only through
 * the abstract setters, which a subclass implements, and are read back through the plain getters.
 */
package com.prinetra.university.component_form.binding;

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

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.R;

public abstract class FormItemPersonalSetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSettings;

  @NonNull
  public final TextView tvSave;

  /**
   * These variables are protected so the implementing subclass can assign them from its setters;
   * outside code goes through the setters and getters below.
   */
  @Bindable
  protected ClickCallback userArea;

  @Bindable
  protected String userCity;

  @Bindable
  protected String userEmail;

  @Bindable
  protected String userName;

  protected FormItemPersonalSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSettings, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSettings = rvSettings;
    this.tvSave = tvSave;
  }

  /**
   * Wraps a view already inflated from form_item_personal_set, using the default binding
   * component.
   */
  public static FormItemPersonalSetBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormItemPersonalSetBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FormItemPersonalSetBinding)bind(component, view, R.layout.form_item_personal_set);
  }

  @NonNull
  public static FormItemPersonalSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached and the caller must place
    // binding.getRoot() in its container.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormItemPersonalSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormItemPersonalSetBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FormItemPersonalSetBinding)inflateInternal(inflater, R.layout.form_item_personal_set, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FormItemPersonalSetBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FormItemPersonalSetBinding)inflateInternal(inflater, R.layout.form_item_personal_set, null, false, component);
  }

  /**
   * The four setters have no body here, so whether a stored value reaches the views, and when, is
   * decided by the subclass.
   */
  public abstract void setUserArea(@Nullable ClickCallback userArea);

  public abstract void setUserCity(@Nullable String userCity);

  public abstract void setUserEmail(@Nullable String userEmail);

  public abstract void setUserName(@Nullable String userName);

  /**
   * Returns whatever the subclass setter last stored, or null if no setter has run yet.
   */
  @Nullable
  public ClickCallback getUserArea() {
    return userArea;
  }

  @Nullable
  public String getUserCity() {
    return userCity;
  }

  @Nullable
  public String getUserEmail() {
    return userEmail;
  }

  @Nullable
  public String getUserName() {
    return userName;
  }
}
