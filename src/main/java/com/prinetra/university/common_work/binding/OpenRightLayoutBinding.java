/*
 * Gives typed access to nine named views of the commen_layout_open_right_new layout: a constraint
 * layout, three text views, left and right linear panels, a recycler view, an action text view and
 * a view flipper. The concrete subclass supplies all nine through the constructor, after which the
 * references stay fixed. The static inflate methods build a fresh hierarchy from that layout,
 * optionally under a parent, and the bind methods wrap an existing one. Each overload without a
 * component passes the library's default binding component to the one that takes it.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;

public abstract class OpenRightLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  /**
   * The recycler view has no adapter set here; whoever uses the binding must attach one.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ViewFlipper flipper;

  /**
   * Four parameters are TextViews and two are LinearLayouts, so a subclass that passed two of the
   * same type in the wrong order would still compile but fill the wrong fields.
   */
  protected OpenRightLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView firstText, TextView secondText,
      TextView thirdText, LinearLayout leftPanel, LinearLayout rightPanel, RecyclerView list,
      TextView actionText, ViewFlipper flipper) {
    // The base class needs the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.list = list;
    this.actionText = actionText;
    // All nine fields are final, so they can only be set here.
    this.flipper = flipper;
  }

  @NonNull
  public static OpenRightLayoutBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the root where it belongs.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpenRightLayoutBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so both inflate paths end in one inflateInternal call.
    return inflateLayoutWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenRightLayoutBinding inflateLayoutWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The layout id R.layout.commen_layout_open_right_new is fixed; any other layout cannot yield
    // this binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.commen_layout_open_right_new, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static OpenRightLayoutBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the parent-taking overload with a null parent and attachToParent false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.commen_layout_open_right_new, null, false, component);
  }

  public static OpenRightLayoutBinding bindLayout(@NonNull View view) {
    // The view must already be the root of this layout for the library to build a matching
    // binding.
    return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenRightLayoutBinding bindLayoutWithComponent(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class by layout id; the cast narrows its general
    // return type.
    return (OpenRightLayoutBinding)ViewDataBinding.bind(component, view, R.layout.commen_layout_open_right_new);
  }
}
