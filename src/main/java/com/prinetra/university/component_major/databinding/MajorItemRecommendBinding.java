/*
 * Abstract binding for the major_item_recommend layout. It exposes five star ImageViews and five
 * TextViews (major name, reason, introduction, job, school) as public final fields and declares no
 * bindable variable. Nothing in the binding writes to these views, so callers fill them directly
 * through the fields. The inflate overloads pass R.layout.major_item_recommend to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent() stands in for a missing component.
 */
package com.prinetra.university.component_major.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_major.R;

public abstract class MajorItemRecommendBinding extends ViewDataBinding {
  /**
   * starOne to starFive are filled from the slots the subclass assigns to ids iv_star_1 to
   * iv_star_5.
   */
  @NonNull
  public final ImageView starOne;

  @NonNull
  public final ImageView starTwo;

  @NonNull
  public final ImageView starThree;

  @NonNull
  public final ImageView starFour;

  @NonNull
  public final ImageView starFive;

  /**
   * introduce, job, majorName, reason and school are filled from the slots for tv_introduce,
   * tv_job, tv_major_name, tv_reason and tv_school.
   */
  @NonNull
  public final TextView introduce;

  @NonNull
  public final TextView job;

  @NonNull
  public final TextView majorName;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView school;

  /**
   * The parameter order differs from the id slot order. The subclass passes each slot explicitly,
   * so reordering these parameters means reordering its call.
   */
  protected MajorItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView starOne, ImageView starTwo, ImageView starThree, ImageView starFour,
      ImageView starFive, TextView introduce, TextView job, TextView majorName, TextView reason,
      TextView school) {
    super(_bindingComponent, _root, _localFieldCount);
    this.starOne = starOne;
    this.starTwo = starTwo;
    this.starThree = starThree;
    this.starFour = starFour;
    this.starFive = starFive;
    this.introduce = introduce;
    this.job = job;
    this.majorName = majorName;
    this.reason = reason;
    this.school = school;
  }

  @NonNull
  public static MajorItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MajorItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MajorItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and with attachToRoot false the caller adds the view.
    return ViewDataBinding.<MajorItemRecommendBinding>inflateInternal(inflater, R.layout.major_item_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MajorItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MajorItemRecommendBinding>inflateInternal(inflater, R.layout.major_item_recommend, null, false, component);
  }

  public static MajorItemRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MajorItemRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from major_item_recommend for the cast to hold.
    return (MajorItemRecommendBinding) ViewDataBinding.bind(component, view, R.layout.major_item_recommend);
  }
}
