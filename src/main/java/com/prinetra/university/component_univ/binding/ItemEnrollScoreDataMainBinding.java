/*
 * Groups five nested bindings, one for each included section of univ_item_enroll_score_data_main,
 * so code that fills a score item can reach each section's views through scoreItemFirst to
 * scoreItemFifth. The constructor stores each nested binding and registers it as contained, which
 * links it to this outer binding. The static inflate and bind overloads all target this one layout
 * and fill in the default component when none is given.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public abstract class ItemEnrollScoreDataMainBinding extends ViewDataBinding {
  @NonNull
  public final EnrollScoreDataBinding scoreItemFirst;

  @NonNull
  public final EnrollScoreDataGroupBinding scoreItemSecond;

  @NonNull
  public final UnivItemEnrollScoreDataJsBinding scoreItemThird;

  @NonNull
  public final EnrollScoreNoEnrollBinding scoreItemFourth;

  @NonNull
  public final EnrollScoreDataSpringBinding scoreItemFifth;

  /**
   * Each nested binding arrives already created by the subclass; the five types all differ, so the
   * arguments must follow the parameter order exactly.
   */
  protected ItemEnrollScoreDataMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EnrollScoreDataBinding scoreItemFirst,
      EnrollScoreDataGroupBinding scoreItemSecond, UnivItemEnrollScoreDataJsBinding scoreItemThird,
      EnrollScoreNoEnrollBinding scoreItemFourth, EnrollScoreDataSpringBinding scoreItemFifth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoreItemFirst = scoreItemFirst;
    // setContainedBinding records this outer binding as the container, so a rebind the nested
    // binding requests is scheduled through this one; each of the five sections is registered the
    // same way right after it is stored.
    setContainedBinding(this.scoreItemFirst);
    this.scoreItemSecond = scoreItemSecond;
    setContainedBinding(this.scoreItemSecond);
    this.scoreItemThird = scoreItemThird;
    setContainedBinding(this.scoreItemThird);
    this.scoreItemFourth = scoreItemFourth;
    setContainedBinding(this.scoreItemFourth);
    this.scoreItemFifth = scoreItemFifth;
    setContainedBinding(this.scoreItemFifth);
  }

  @NonNull
  public static ItemEnrollScoreDataMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEnrollScoreDataMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates the item with no parent; for a list row, the three-argument form with the parent
    // and attachToRoot false keeps the root's layout_ attributes.
    return (ItemEnrollScoreDataMainBinding) inflateInternal(inflater, R.layout.univ_item_enroll_score_data_main, null, false, bindingComponent);
  }

  @NonNull
  public static ItemEnrollScoreDataMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEnrollScoreDataMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // All four inflate paths end here or in the single-parent form above, each naming the same
    // layout resource.
    return (ItemEnrollScoreDataMainBinding) inflateInternal(inflater, R.layout.univ_item_enroll_score_data_main, root, attachToRoot, bindingComponent);
  }

  public static ItemEnrollScoreDataMainBinding bind(@NonNull View view) {
    // Wraps a row view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnrollScoreDataMainBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the base class's result to this binding type; the nested bindings are reached through
    // their fields afterwards.
    return (ItemEnrollScoreDataMainBinding) bind(bindingComponent, view, R.layout.univ_item_enroll_score_data_main);
  }
}
