/*
 * Exposes the three FrameLayout panels, the RecyclerView and the text view of the
 * source_fragment_exam_home layout, and provides static inflate and bind entry points. Each
 * inflate variant ends in ViewDataBinding.inflateInternal with that layout id. Each bind variant
 * ends in ViewDataBinding.bind. The variants without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass collects the five views from the inflated
 * hierarchy and gives them to the protected constructor in one fixed parameter order.
 */
package com.prinetra.university.component_source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_source.R;

public abstract class FragmentExamHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout oldLayout;

  @NonNull
  public final FrameLayout simulateLayout;

  @NonNull
  public final FrameLayout subjectLayout;

  @NonNull
  public final RecyclerView sourceExamList;

  @NonNull
  public final TextView moreText;

  /**
   * The parameter order here (oldLayout, simulateLayout, subjectLayout, sourceExamList, moreText)
   * is the order the subclass must follow when it passes views from its array. Swapping two
   * FrameLayouts would compile but wire the wrong panel.
   */
  protected FragmentExamHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout oldLayout, FrameLayout simulateLayout, FrameLayout subjectLayout,
      RecyclerView sourceExamList, TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oldLayout = oldLayout;
    this.simulateLayout = simulateLayout;
    this.subjectLayout = subjectLayout;
    this.sourceExamList = sourceExamList;
    this.moreText = moreText;
  }

  @NonNull
  public static FragmentExamHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExamHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still supplies layout parameters but the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which concrete binding is built.
    return ViewDataBinding.inflateInternal(inflater, R.layout.source_fragment_exam_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentExamHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the short inflate: no parent, not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.source_fragment_exam_home, null, false, component);
  }

  public static FragmentExamHomeBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when view is the root of source_fragment_exam_home, since the result is cast to
    // this type.
    return (FragmentExamHomeBinding) ViewDataBinding.bind(component, view, R.layout.source_fragment_exam_home);
  }
}
