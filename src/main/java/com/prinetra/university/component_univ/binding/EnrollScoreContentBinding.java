/*
 * Abstract binding for univ_item_enroll_score_content_main. It holds two frame containers and an
 * included header binding of type ItemEnrollScoreYearBinding. The inflate overloads build the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads attach to an existing
 * view. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() on.
 * No bindable variables are declared here.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public abstract class EnrollScoreContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutScoreLeft;

  @NonNull
  public final FrameLayout layoutScoreRight;

  /**
   * A nested binding for an included layout, not a plain view. The constructor registers it as
   * contained.
   */
  @NonNull
  public final ItemEnrollScoreYearBinding scoreHeader;

  protected EnrollScoreContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemEnrollScoreYearBinding scoreHeader, FrameLayout layoutScoreLeft,
      FrameLayout layoutScoreRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoreHeader = scoreHeader;
    // Registered right after it is assigned, so the header's rebind requests go through this
    // binding.
    setContainedBinding(this.scoreHeader);
    this.layoutScoreLeft = layoutScoreLeft;
    this.layoutScoreRight = layoutScoreRight;
  }

  @NonNull
  public static EnrollScoreContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and leaves the new view without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnrollScoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns a hierarchy with no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.univ_item_enroll_score_content_main, null, false, bindingComponent);
  }

  @NonNull
  public static EnrollScoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnrollScoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root before it is returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.univ_item_enroll_score_content_main, root, attachToRoot, bindingComponent);
  }

  public static EnrollScoreContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnrollScoreContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view comes from univ_item_enroll_score_content_main.
    return (EnrollScoreContentBinding)bind(bindingComponent, view, R.layout.univ_item_enroll_score_content_main);
  }
}
