/*
 * Gives typed access to the CheckedTextView of the user_item_subject row and holds two bindable
 * variables, a ClickCallback and an IdAndName. The factories resolve through that layout id.
 * ItemSubjectCheckBinding implements the setters: the IdAndName becomes checked state, bold style
 * and text, and the callback becomes a debounced click listener.
 */
package com.prinetra.university.component_user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_user.R;

public abstract class ItemSubjectBinding extends ViewDataBinding {

  // --- fields ---

  @Bindable
  protected ClickCallback subject;

  @Bindable
  protected IdAndName idAndName;

  // --- getters/setters ---

  public abstract void setSubject(@Nullable ClickCallback subject);

  public abstract void setIdAndName(@Nullable IdAndName idAndName);

  // --- methods ---

  public @Nullable ClickCallback getSubject() {
    // Returns the callback last stored by the subclass setter, or null before any call.
    return subject;
  }

  public @Nullable IdAndName getIdAndName() {
    // Returns the item last stored by the subclass setter, or null before any call.
    return idAndName;
  }

  // --- class methods ---

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent; the row is inflated without a parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent no container layout params are applied, so the caller must add the root
    // view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_item_subject, null, false, component);
  }

  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same default-component delegation, but the parent lets the inflater apply its layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSubjectBinding bind(@NonNull View view) {
    // Delegates with the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ItemSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from user_item_subject, because the lookup is keyed
    // by that layout id.
    return (ItemSubjectBinding) ViewDataBinding.bind(component, view, R.layout.user_item_subject);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the row is added to parent during inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_item_subject, parent, attachToParent,
        component);
  }

  // --- constructors ---

  protected ItemSubjectBinding(@NonNull Object component,
      @NonNull View view,
      int dataBinding,
      @NonNull CheckedTextView checkedText) {
    // The int reaches ViewDataBinding as the observed local field count; ItemSubjectCheckBinding
    // passes zero.
    super(component, view, dataBinding);
    this.checkedText = checkedText;
  }

  // --- fields ---

  @NonNull
  public final CheckedTextView checkedText;
}
