/*
 * Gives typed access to the refresh layout and the recycler view of
 * career_fragment_subject_by_univ, plus static ways to get such a binding. The bind methods attach
 * to a view that was already inflated, and the inflate methods create the views from the layout
 * id. Each short form adds the default binding component and defers to its longer counterpart,
 * which casts the library's result to this type. The layout declares no bindable variables, so the
 * two view references are the only state.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_career.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class FragmentSubjectByUnivBinding extends ViewDataBinding {
  @NonNull
  public final HTSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both fields are final and filled once here, so the view references stay fixed for the life of
   * the binding.
   */
  protected FragmentSubjectByUnivBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HTSmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public static FragmentSubjectByUnivBinding bindView(@NonNull View view) {
    // Routes through bindWithComponent with the default component, which binds against this
    // layout's id.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubjectByUnivBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubjectByUnivBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only supplies layout parameters and the root is left
    // detached.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubjectByUnivBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSubjectByUnivBinding)bind(component, view, R.layout.career_fragment_subject_by_univ);
  }

  @Deprecated
  @NonNull
  public static FragmentSubjectByUnivBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentSubjectByUnivBinding)inflateInternal(inflater, R.layout.career_fragment_subject_by_univ, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSubjectByUnivBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout parameters are not resolved against any container.
    return (FragmentSubjectByUnivBinding) inflateInternal(inflater, R.layout.career_fragment_subject_by_univ, null, false, component);
  }
}
