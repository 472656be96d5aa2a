/*
 * Describes the binding for the match_activity_univ_major_list_zj layout: an included title bar
 * binding, a frame layout container, and two bindable inputs, a TitleCommonBean and a
 * ClickCallback. The constructor registers the title bar binding as a contained binding of this
 * one. Setters are abstract, and the getters return whatever the implementing setter stored. The
 * static inflate and bind overloads fill in DataBindingUtil's default component and all resolve
 * against the same layout id.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_match.R;

public abstract class MatchActivityUnivMajorListZjBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBinding titleBarBinding;

  /**
   * This is the container view for the layout's fragment slot.
   */
  @NonNull
  public final FrameLayout fragmentLayout;

  @Bindable
  protected TitleCommonBean titleBean;

  @Bindable
  protected ClickCallback majorInfo;

  protected MatchActivityUnivMajorListZjBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarBinding titleBarBinding, FrameLayout fragmentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarBinding = titleBarBinding;
    // setContainedBinding registers the included title bar as a child of this binding, so it
    // belongs to this parent rather than standing alone.
    setContainedBinding(this.titleBarBinding);
    this.fragmentLayout = fragmentLayout;
  }

  public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

  @Nullable
  public TitleCommonBean getTitleBean() {
    return titleBean;
  }

  public abstract void setMajorInfo(@Nullable ClickCallback majorInfo);

  @Nullable
  public ClickCallback getMajorInfo() {
    return majorInfo;
  }

  @NonNull
  public static MatchActivityUnivMajorListZjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchActivityUnivMajorListZjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchActivityUnivMajorListZjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both inflate paths without a parent end in the overload below, which passes a null parent
    // and false.
    return ViewDataBinding.<MatchActivityUnivMajorListZjBinding>inflateInternal(inflater, R.layout.match_activity_univ_major_list_zj, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MatchActivityUnivMajorListZjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchActivityUnivMajorListZjBinding>inflateInternal(inflater, R.layout.match_activity_univ_major_list_zj, null, false, component);
  }

  public static MatchActivityUnivMajorListZjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchActivityUnivMajorListZjBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from match_activity_univ_major_list_zj.
    return (MatchActivityUnivMajorListZjBinding)bind(component, view, R.layout.match_activity_univ_major_list_zj);
  }
}
