/*
 * Abstract data-binding base for a price dialog with three TextViews, which the concrete binding
 * passes to the constructor. All inflate and bind overloads reach ViewDataBinding with
 * R.layout.dialog_form_duokui_2. The ones without a component argument use DataBindingUtil's
 * default component. No bindable variables are declared, so the texts are set directly through the
 * fields.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Base binding of dialog_form_duokui_2: the discount text, the "open" text and the price text.
 * Its concrete class is PricePanelBindingImpl.
 */
public abstract class DuokuiDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Only stores the views the concrete binding found; no lookup or text setting happens here.
   */
  protected DuokuiDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmText, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmText = confirmText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static DuokuiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DuokuiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the dialog view to root; false only borrows root's layout params.
    return ViewDataBinding.<DuokuiDialogBinding>inflateInternal(inflater, R.layout.dialog_form_duokui_2, root, attachToRoot, component);
  }

  @NonNull
  public static DuokuiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DuokuiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<DuokuiDialogBinding>inflateInternal(inflater, R.layout.dialog_form_duokui_2, null, false, component);
  }

  public static DuokuiDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DuokuiDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from dialog_form_duokui_2 instead of inflating a new one.
    return (DuokuiDialogBinding) bind(component, view, R.layout.dialog_form_duokui_2);
  }
}
