/*
 * Holds typed references to the views of the hp_new_tab_hp layout, so callers can reach its
 * toolbar, refresh container, scroll view, notice flipper, pager, lists and section containers
 * without id lookups. The constructor takes every view by position and stores each in a final
 * field. The included banner arrives as its own CommonBannerBinding and is registered as a
 * contained binding. Static factories inflate the layout or attach to an existing view of it, and
 * return the concrete subclass through ViewDataBinding.inflateInternal or ViewDataBinding.bind. No
 * variables are declared, so content is set through these fields.
 */
package com.prinetra.university.component_hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.CommonBannerBinding;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.plugwidget.viewpager.WrapHViewPager;
import com.prinetra.university.view.NoNestedScrollview;

public abstract class HpNewTabHpBinding extends ViewDataBinding {
  @NonNull
  public final View allSearcherLayout;

  /**
   * This is not a view but the binding of the included banner layout. Its views are reached
   * through its own fields, and its pending bindings run during this binding's pass.
   */
  @NonNull
  public final CommonBannerBinding commonBanner;

  @NonNull
  public final FrameLayout freeServiceLayout;

  @NonNull
  public final WrapHViewPager freeServicePager;

  @NonNull
  public final ViewFlipper noticeFlipper;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The RecyclerView fields are only referenced here. This binding attaches no adapter or layout
   * manager, so the caller must set both before any items appear.
   */
  @NonNull
  public final RecyclerView volunteerList;

  @NonNull
  public final RecyclerView youLikeList;

  @NonNull
  public final RelativeLayout newExamLayout;

  @NonNull
  public final RelativeLayout serviceLayout;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final NoNestedScrollview scrollView;

  @NonNull
  public final ConstraintLayout frameMainLayout;

  @NonNull
  public final FrameLayout menuLayout;

  @NonNull
  public final RelativeLayout newsLayout;

  @NonNull
  public final FrameLayout shrinkLayout;

  @NonNull
  public final TextView shrinkText;

  @NonNull
  public final FrameLayout sourceLayout;

  @NonNull
  public final FrameLayout sourceExamLayout;

  @NonNull
  public final FrameLayout univRankLayout;

  @NonNull
  public final LinearLayout volunteerContainer;

  @NonNull
  public final LinearLayout youLikeContainer;

  @NonNull
  public final LinearLayout newsContainer;

  /**
   * Holds the included banner layout; the concrete subclass records the include against this
   * view's slot.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final HTSmartRefreshLayout refreshView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView noticeMoreText;

  @NonNull
  public final TextView classRoomMoreText;

  @NonNull
  public final TextView newsText;

  @NonNull
  public final TextView userKqText;

  /**
   * Parameter order differs from field order and must match, position by position, the casts
   * passed by the concrete subclass. Several parameters share a type, such as the RelativeLayouts,
   * so swapping them still compiles but silently stores the wrong views.
   */
  protected HpNewTabHpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout newExamLayout, RelativeLayout serviceLayout, FrameLayout mainFrame,
      ViewFlipper noticeFlipper, NoNestedScrollview scrollView, ImageView tagImage,
      ImageView thumbImage, ImageView vipImage, View allSearcherLayout,
      CommonBannerBinding commonBanner, ConstraintLayout frameMainLayout,
      FrameLayout freeServiceLayout, FrameLayout menuLayout, RelativeLayout newsLayout,
      FrameLayout shrinkLayout, FrameLayout sourceLayout, FrameLayout sourceExamLayout,
      FrameLayout univRankLayout, LinearLayout volunteerContainer, LinearLayout youLikeContainer,
      LinearLayout newsContainer, LinearLayout contentContainer, RecyclerView newsList,
      HTSmartRefreshLayout refreshView, RelativeLayout headerLayout, RecyclerView volunteerList,
      RecyclerView youLikeList, Toolbar toolbar, TextView classRoomMoreText, TextView newsText,
      TextView noticeMoreText, TextView shrinkText, TextView userKqText,
      WrapHViewPager freeServicePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newExamLayout = newExamLayout;
    this.serviceLayout = serviceLayout;
    this.mainFrame = mainFrame;
    this.noticeFlipper = noticeFlipper;
    this.scrollView = scrollView;
    this.tagImage = tagImage;
    this.thumbImage = thumbImage;
    this.vipImage = vipImage;
    this.allSearcherLayout = allSearcherLayout;
    this.commonBanner = commonBanner;
    // Registering the banner binding makes it part of this one, so its rebind requests go through
    // this binding instead of being scheduled separately.
    setContainedBinding(this.commonBanner);
    this.frameMainLayout = frameMainLayout;
    this.freeServiceLayout = freeServiceLayout;
    this.menuLayout = menuLayout;
    this.newsLayout = newsLayout;
    this.shrinkLayout = shrinkLayout;
    this.sourceLayout = sourceLayout;
    this.sourceExamLayout = sourceExamLayout;
    this.univRankLayout = univRankLayout;
    this.volunteerContainer = volunteerContainer;
    this.youLikeContainer = youLikeContainer;
    this.newsContainer = newsContainer;
    this.contentContainer = contentContainer;
    this.newsList = newsList;
    this.refreshView = refreshView;
    this.headerLayout = headerLayout;
    this.volunteerList = volunteerList;
    this.youLikeList = youLikeList;
    this.toolbar = toolbar;
    this.classRoomMoreText = classRoomMoreText;
    this.newsText = newsText;
    this.noticeMoreText = noticeMoreText;
    this.shrinkText = shrinkText;
    this.userKqText = userKqText;
    this.freeServicePager = freeServicePager;
  }

  @NonNull
  public static HpNewTabHpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HpNewTabHpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the root unattached. Any layout_ attributes on
    // the root become layout params only once the caller adds it to a container.
    return ViewDataBinding.<HpNewTabHpBinding>inflateInternal(inflater, com.prinetra.university.component_hp.R.layout.hp_new_tab_hp, null, false, component);
  }

  @NonNull
  public static HpNewTabHpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true adds the root to parent immediately; the binding is returned
    // in either case.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HpNewTabHpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HpNewTabHpBinding>inflateInternal(inflater, com.prinetra.university.component_hp.R.layout.hp_new_tab_hp, parent, attachToParent, component);
  }

  public static HpNewTabHpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HpNewTabHpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an hp_new_tab_hp layout.
    return (HpNewTabHpBinding) ViewDataBinding.bind(component, view, com.prinetra.university.component_hp.R.layout.hp_new_tab_hp);
  }
}
