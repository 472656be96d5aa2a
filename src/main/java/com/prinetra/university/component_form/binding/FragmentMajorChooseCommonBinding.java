/*
 * Wraps the form_fragment_major_choose_common layout, whose only referenced view is a
 * RecyclerView, together with one bindable TitleCommonBean. The inflate overloads build a new view
 * tree from that layout, and the bind overloads attach to one already inflated. The non-deprecated
 * forms fill in DataBindingUtil's default component before delegating.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;

public abstract class FragmentMajorChooseCommonBinding extends ViewDataBinding {
  /**
   * Read through getTitleBean and written only by an implementation of setTitleBean. It is null
   * until then.
   */
  @Bindable
  protected TitleCommonBean titleBean;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentMajorChooseCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final, so the same RecyclerView instance is returned for the binding's lifetime. Nothing in
    // this class sets its adapter or layout manager.
    this.recyclerView = recyclerView;
  }

  @Nullable
  public TitleCommonBean getTitleBean() {
    return titleBean;
  }

  /**
   * Abstract. A null bean is allowed by the annotation.
   */
  public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

  @NonNull
  public static FragmentMajorChooseCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentMajorChooseCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller receives a free-standing root view.
    return ViewDataBinding.<FragmentMajorChooseCommonBinding>inflateInternal(inflater, R.layout.form_fragment_major_choose_common, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMajorChooseCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentMajorChooseCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passing attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<FragmentMajorChooseCommonBinding>inflateInternal(inflater, R.layout.form_fragment_major_choose_common, root, attachToRoot, bindingComponent);
  }

  public static FragmentMajorChooseCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)} instead.
   */
  @Deprecated
  public static FragmentMajorChooseCommonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the base class's ViewDataBinding result; the view must have been inflated from this
    // layout.
    return (FragmentMajorChooseCommonBinding)bind(bindingComponent, view, R.layout.form_fragment_major_choose_common);
  }
}
