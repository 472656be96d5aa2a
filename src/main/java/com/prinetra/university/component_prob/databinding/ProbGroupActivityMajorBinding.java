/*
 * Holds typed references to the views of the prob_group_activity_major layout and offers static
 * ways to bind an existing view or inflate a new one into this type. Every factory ends in the
 * data binding library's bind or inflateInternal with that layout resource and casts the result to
 * this class. The one bindable variable, a TitleCommonBean, is stored here. A subclass that
 * implements setTitleBean pushes it to the views.
 */
package com.prinetra.university.component_prob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.view.AlwaysMarqueeTextView;

public abstract class ProbGroupActivityMajorBinding extends ViewDataBinding {
  
  
  @NonNull
  public final ImageView arrow;
  

  @NonNull
  public final FrameLayout frameContainer;
  

  @NonNull
  public final ImageView schoolLogo;
  

  @NonNull
  public final CoordinatorLayout contentLayout;
  

  /**
   * This is the binding of the included title bar layout, not a plain view. The constructor
   * registers it as a contained binding.
   */
  @NonNull
  public final TitleBarBinding titleBar;
  

  @NonNull
  public final LinearLayout schoolContent;
  

  @NonNull
  public final LinearLayout rankLayout;
  

  @NonNull
  public final RecyclerView majorList;
  

  @NonNull
  public final View sep211;
  

  @NonNull
  public final View sep985;
  

  @NonNull
  public final View sepSyl;
  

  @NonNull
  public final View sepType;
  

  @NonNull
  public final TextView tv211;
  

  @NonNull
  public final TextView tv985;
  

  @NonNull
  public final TextView tvBz;
  

  @NonNull
  public final AlwaysMarqueeTextView tvName;
  

  @NonNull
  public final TextView tvSyl;
  

  @NonNull
  public final TextView tvType;
  

  @Bindable
  protected TitleCommonBean mTitleBean;
  

  /**
   * Receives each view already located by the subclass, in parameter order. _localFieldCount tells
   * the base class how many observed fields need listener slots.
   */
  protected ProbGroupActivityMajorBinding(Object _bindingComponent, View _root, int _localFieldCount,
       ImageView arrow,  FrameLayout frameContainer,  ImageView schoolLogo,
       CoordinatorLayout contentLayout,  TitleBarBinding titleBar,  LinearLayout schoolContent,
       LinearLayout rankLayout,  RecyclerView majorList,  View sep211,  View sep985,  View sepSyl,
       View sepType,  TextView tv211,  TextView tv985,  TextView tvBz,  AlwaysMarqueeTextView tvName,
       TextView tvSyl,  TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.frameContainer = frameContainer;
    this.schoolLogo = schoolLogo;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
    // Makes this binding the container of the title bar binding, so the title bar's pending
    // bindings run through this one instead of on their own.
    setContainedBinding(this.titleBar);
    this.schoolContent = schoolContent;
    this.rankLayout = rankLayout;
    this.majorList = majorList;
    this.sep211 = sep211;
    this.sep985 = sep985;
    this.sepSyl = sepSyl;
    this.sepType = sepType;
    this.tv211 = tv211;
    this.tv985 = tv985;
    this.tvBz = tvBz;
    this.tvName = tvName;
    this.tvSyl = tvSyl;
    this.tvType = tvType;
  }

  
  
  /**
   * Uses the app-wide default binding component. The cast in bindViewWithComponent relies on the
   * view having been inflated from prob_group_activity_major.
   */
  public static ProbGroupActivityMajorBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  
  
  @Deprecated
  public static ProbGroupActivityMajorBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ProbGroupActivityMajorBinding)bind(component, view, R.layout.prob_group_activity_major);
  }
  
  /**
   * Inflates without a parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static ProbGroupActivityMajorBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * If attachToParent is true, the inflated root is added to parent. Otherwise parent only
   * supplies layout params and the caller must add the view.
   */
  @NonNull
  public static ProbGroupActivityMajorBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, 
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  
  @Deprecated
  @NonNull
  public static ProbGroupActivityMajorBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return (ProbGroupActivityMajorBinding)inflateInternal(inflater, R.layout.prob_group_activity_major,
                  parent, attachToParent, component);
  }
  
  @Deprecated
  @NonNull
  public static ProbGroupActivityMajorBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProbGroupActivityMajorBinding)inflateInternal(inflater, R.layout.prob_group_activity_major, null, false, component);
  }

  
  /**
   * The subclass implements this: it stores the bean, marks it dirty and schedules a rebind.
   */
  public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

  
  @Nullable
  public TitleCommonBean getTitleBean() {
    return mTitleBean;
  }
}
