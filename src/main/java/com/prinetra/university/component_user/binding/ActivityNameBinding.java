/*
 * Gives typed access to the user_activity_name layout: an EditTextWithDel for the name, a text
 * view for its length, and an included title bar that carries its own binding. All factories
 * resolve through the user_activity_name layout id. ActivityNameWithBarBinding implements setTitle
 * and forwards the title into the included bar during its binding pass.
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
import com.prinetra.university.view.EditTextWithDel;

public abstract class ActivityNameBinding extends ViewDataBinding {

  // --- fields ---

  @Bindable
  protected TitleCommonBean title;

  // --- getters/setters ---

  public abstract void setTitle(@Nullable TitleCommonBean title);

  // --- methods ---

  public @Nullable TitleCommonBean getTitle() {
    // Returns the bean last stored by a subclass setter, or null before any call.
    return title;
  }

  // --- class methods ---

  @NonNull
  public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent; the view is inflated without a parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, container layout params are not applied, so the caller must add the root
    // view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_name, null, false, component);
  }

  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same default-component delegation, but the parent lets the inflater apply its layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNameBinding bind(@NonNull View view) {
    // Delegates with the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from user_activity_name, since the lookup is keyed
    // by that layout id.
    return (ActivityNameBinding) ViewDataBinding.bind(component, view, R.layout.user_activity_name);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent during inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_name, parent, attachToParent,
        component);
  }

  // --- constructors ---

  protected ActivityNameBinding(@NonNull Object component,
      @NonNull View view,
      int dataBinding,
      @NonNull EditTextWithDel nameEdit,
      @NonNull TitleBarBinding titleBar,
      @NonNull TextView lengthText) {
    // The int tells ViewDataBinding how many local fields to observe; ActivityNameWithBarBinding
    // passes 1 for the title bar.
    super(component, view, dataBinding);
    this.nameEdit = nameEdit;
    this.titleBar = titleBar;
    // Marks the included bar's binding as contained in this one, so the framework treats it as
    // part of this layout when scheduling rebinds. Doing it here wires every subclass before its
    // own setup runs.
    setContainedBinding(this.titleBar);
    this.lengthText = lengthText;
  }

  // --- fields ---

  @NonNull
  public final EditTextWithDel nameEdit;

  /**
   * A binding rather than a view, so the bar's views are reached through its own fields.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView lengthText;
}
