/*
 * Declares the abstract binding type for career_activity_intent_major_list. It exposes the
 * layout's refresh layout, RecyclerView and title TextView as public final fields, plus one
 * bindable TitleCommonBean. Callers get an instance through the static inflate or bind methods,
 * which all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one
 * layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass supplies setTitleCommonBean.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class IntentMajorListBinding extends ViewDataBinding {
  @NonNull
  public final HTSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView majorList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the concrete subclass's setter can assign it. getTitleCommonBean returns it as
   * stored, which is null until it has been set.
   */
  @Bindable
  protected TitleCommonBean titleCommonBean;

  protected IntentMajorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HTSmartRefreshLayout refreshLayout, RecyclerView majorList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.majorList = majorList;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitleCommonBean(@Nullable TitleCommonBean titleCommonBean);

  @Nullable
  public TitleCommonBean getTitleCommonBean() {
    return titleCommonBean;
  }

  @NonNull
  public static IntentMajorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntentMajorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntentMajorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if this layout id resolves to a subclass of this type. Any other binding
    // class fails here with a ClassCastException.
    return (IntentMajorListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.career_activity_intent_major_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IntentMajorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the XML root's layout_ attributes have nothing
    // to resolve against.
    return (IntentMajorListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.career_activity_intent_major_list, null, false, component);
  }

  public static IntentMajorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntentMajorListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return (IntentMajorListBinding) ViewDataBinding.bind(component, view, R.layout.career_activity_intent_major_list);
  }
}
