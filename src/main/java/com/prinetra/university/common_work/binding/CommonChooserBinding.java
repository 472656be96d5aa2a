/*
 * Abstract data-binding base for a chooser view, keeping one final TextView reference that the
 * concrete binding's constructor sets. Its static overloads either inflate R.layout.common_chooser
 * or bind an existing view of it through ViewDataBinding, which returns the concrete binding. The
 * overloads without a component parameter supply DataBindingUtil's default component.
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
 * Base binding of common_chooser, the text of a chooser view. Its concrete class is
 * ChooseTextBindingImpl.
 */
public abstract class CommonChooserBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooserText;

  /**
   * The concrete subclass finds chooserText and passes it here; this class never looks views up
   * itself.
   */
  protected CommonChooserBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chooserText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooserText = chooserText;
  }

  @NonNull
  public static CommonChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonChooserBinding>inflateInternal(inflater, R.layout.common_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static CommonChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no container layout params until
    // it is added.
    return ViewDataBinding.<CommonChooserBinding>inflateInternal(inflater, R.layout.common_chooser, null, false, component);
  }

  public static CommonChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonChooserBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from common_chooser; the cast holds only for a view of that
    // layout.
    return (CommonChooserBinding) bind(component, view, R.layout.common_chooser);
  }
}
