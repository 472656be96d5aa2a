/*
 * Holds the RecyclerView and text view of the source_fragment_home layout and supplies the static
 * factories for the binding. The inflate variants all lead to ViewDataBinding.inflateInternal with
 * that layout id, and the bind variants lead to ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent() is used when no component is given. The concrete subclass
 * finds both views in the inflated tree and passes them through the protected constructor.
 */
package com.prinetra.university.component_source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_source.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView sourceList;

  @NonNull
  public final TextView moreText;

  /**
   * sourceList comes first and moreText second. The subclass must supply views in this order.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView sourceList, TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sourceList = sourceList;
    this.moreText = moreText;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached view via the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id selects the source_fragment_home binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.source_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.source_fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // For a view hierarchy that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of source_fragment_home.
    return (FragmentHomeBinding) ViewDataBinding.bind(component, view, R.layout.source_fragment_home);
  }
}
