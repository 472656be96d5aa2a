/*
 * Binding of raise_fragment_knowledge_point, holding the book frame, the textbook and mistakes
 * labels, the refresh layout and the filter view as non-null fields. The subclass supplies the
 * views from the inflated layout through the protected constructor. The static inflate and bind
 * methods give callers an instance either by inflating the layout or by wrapping a view already
 * inflated from it, both using the default binding component.
 */
package com.prinetra.university.component_raise.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_raise.R;

/** Binding of raise_fragment_knowledge_point (the textbook chooser, the wrong-answer book and the chapter or knowledge-point columns). */
public abstract class FragmentKnowledgePointBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frameLayoutBook;

  @NonNull
  public final android.widget.TextView tvTextBook;

  @NonNull
  public final android.widget.TextView tvMistakes;

  /**
   * Bound to the view with id smart_refresh_knowledge in the layout.
   */
  @NonNull
  public final com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout smartRefresh;

  @NonNull
  public final com.prinetra.university.component_raise.widget.FilterView filterView;

  /**
   * localFieldCount is the number of observable fields the subclass watches;
   * FragmentKnowledgePointBindingImpl passes 0.
   */
  protected FragmentKnowledgePointBinding(Object component, View root, int localFieldCount,
      android.widget.FrameLayout frameLayoutBook,
      android.widget.TextView tvTextBook,
      android.widget.TextView tvMistakes,
      com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout smartRefresh,
      com.prinetra.university.component_raise.widget.FilterView filterView) {
    super(component, root, localFieldCount);
    this.frameLayoutBook = frameLayoutBook;
    this.tvTextBook = tvTextBook;
    this.tvMistakes = tvMistakes;
    this.smartRefresh = smartRefresh;
    this.filterView = filterView;
  }

  @NonNull
  public static FragmentKnowledgePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root serves only to resolve the layout parameters of the inflated
    // root view.
    return (FragmentKnowledgePointBinding) ViewDataBinding.inflateInternal(inflater, R.layout.raise_fragment_knowledge_point, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKnowledgePointBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view's layout parameters from the XML are not applied until
    // the view is added somewhere.
    return (FragmentKnowledgePointBinding) ViewDataBinding.inflateInternal(inflater, R.layout.raise_fragment_knowledge_point, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentKnowledgePointBinding bind(@NonNull View view) {
    // The view must come from raise_fragment_knowledge_point, because the binding is looked up
    // against that layout.
    return (FragmentKnowledgePointBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.raise_fragment_knowledge_point);
  }
}
