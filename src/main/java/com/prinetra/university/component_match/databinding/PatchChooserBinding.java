/*
 * Abstract binding type for the match_fragment_patch_chooser layout. It exposes a FrameLayout
 * container, a RecyclerView and two text views. It declares three bindable variables: name,
 * selected and showDivider. Their setters are abstract and their getters return the stored fields.
 * The static inflate and bind overloads without a component use DataBindingUtil's default
 * component and pass the layout id on to ViewDataBinding.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_match.R;

public abstract class PatchChooserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView moreText;

  /**
   * Set by the subclass's setName. It can be null.
   */
  @Bindable
  protected String mName;

  /**
   * Boxed Boolean that can be null. How null is treated is decided where the value is applied.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * Boxed Boolean that can be null, like mSelected.
   */
  @Bindable
  protected Boolean mShowDivider;

  protected PatchChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView recyclerView, TextView titleText, TextView moreText) {
    // The view fields are final, so these four references stay fixed after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.moreText = moreText;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setSelected(@Nullable Boolean Selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setShowDivider(@Nullable Boolean ShowDivider);

  @Nullable
  public Boolean getShowDivider() {
    return mShowDivider;
  }

  @NonNull
  public static PatchChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PatchChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PatchChooserBinding bind(@NonNull View view) {
    // The view must be the root of match_fragment_patch_chooser.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatchChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines which binding class inflateInternal creates.
    return ViewDataBinding.<PatchChooserBinding>inflateInternal(inflater, R.layout.match_fragment_patch_chooser, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PatchChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent and no attach.
    return ViewDataBinding.<PatchChooserBinding>inflateInternal(inflater, R.layout.match_fragment_patch_chooser, null, false, component);
  }

  @Deprecated
  public static PatchChooserBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout.
    return (PatchChooserBinding)bind(component, view, R.layout.match_fragment_patch_chooser);
  }
}
