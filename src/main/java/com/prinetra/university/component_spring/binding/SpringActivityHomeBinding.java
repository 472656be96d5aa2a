/*
 * Declares typed handles for the views of the spring_activity_home layout, the bindable titleBean
 * variable, and the static inflate and bind entry points. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. A concrete subclass
 * supplies setTitleBean and the actual binding pass. The banner and title bar are nested bindings,
 * registered as contained in the constructor, so they belong to this binding rather than standing
 * alone.
 */
package com.prinetra.university.component_spring.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.CommonBannerBinding;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_spring.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class SpringActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView formImage;

  @NonNull
  public final ImageView probImage;

  /**
   * Nested binding for the included banner layout, as opposed to a plain view.
   */
  @NonNull
  public final CommonBannerBinding commonBanner;

  /**
   * Nested binding for the included title bar; the subclass pushes titleBean into it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final LinearLayout userGradeLayout;

  @NonNull
  public final LinearLayout userMsgLayout;

  @NonNull
  public final LinearLayout newsContainer;

  @NonNull
  public final LinearLayout youLikeContainer;

  @NonNull
  public final HTSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView newsRecycler;

  @NonNull
  public final RecyclerView youLikeRecycler;

  @NonNull
  public final TextView gradeNum;

  @NonNull
  public final TextView majorText;

  @NonNull
  public final TextView modifyGradeText;

  @NonNull
  public final TextView moreNewsText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView oldDataText;

  @NonNull
  public final TextView planText;

  @NonNull
  public final TextView pmText;

  @NonNull
  public final TextView schoolText;

  @NonNull
  public final TextView schoolMoreText;

  @NonNull
  public final TextView scoreTableText;

  /**
   * The subclass's binding pass reads this field. It should change only through setTitleBean, so
   * the change is flagged for rebinding.
   */
  @Bindable
  protected TitleCommonBean titleBean;

  /**
   * Views arrive already located and cast by the subclass. _localFieldCount tells the base class
   * how many observed local fields the subclass tracks.
   */
  protected SpringActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView formImage, ImageView probImage, CommonBannerBinding commonBanner,
      TitleBarBinding titleBar, LinearLayout userGradeLayout,
      LinearLayout userMsgLayout, LinearLayout newsContainer, LinearLayout youLikeContainer,
      HTSmartRefreshLayout refreshLayout, RecyclerView newsRecycler, RecyclerView youLikeRecycler,
      TextView gradeNum, TextView majorText, TextView modifyGradeText, TextView moreNewsText,
      TextView nameText, TextView oldDataText, TextView planText, TextView pmText,
      TextView schoolText, TextView schoolMoreText, TextView scoreTableText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formImage = formImage;
    this.probImage = probImage;
    this.commonBanner = commonBanner;
    // Marks the banner binding as contained in this one, so it is treated as a child binding. The
    // title bar below gets the same treatment.
    setContainedBinding(this.commonBanner);
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.userGradeLayout = userGradeLayout;
    this.userMsgLayout = userMsgLayout;
    this.newsContainer = newsContainer;
    this.youLikeContainer = youLikeContainer;
    this.refreshLayout = refreshLayout;
    this.newsRecycler = newsRecycler;
    this.youLikeRecycler = youLikeRecycler;
    this.gradeNum = gradeNum;
    this.majorText = majorText;
    this.modifyGradeText = modifyGradeText;
    this.moreNewsText = moreNewsText;
    this.nameText = nameText;
    this.oldDataText = oldDataText;
    this.planText = planText;
    this.pmText = pmText;
    this.schoolText = schoolText;
    this.schoolMoreText = schoolMoreText;
    this.scoreTableText = scoreTableText;
  }

  /**
   * Implementations store the bean, set its dirty bit and request a rebind.
   */
  public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

  @Nullable
  public TitleCommonBean getTitleBean() {
    return titleBean;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static SpringActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component; the non-deprecated overloads delegate here
   * or to the parentless variant.
   */
  @Deprecated
  @NonNull
  public static SpringActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (SpringActivityHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.spring_activity_home, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a parent until it is
   * attached somewhere.
   */
  @NonNull
  public static SpringActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpringActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (SpringActivityHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.spring_activity_home, null, false, bindingComponent);
  }

  /**
   * For a view that was already inflated; the view must come from spring_activity_home, because
   * that layout id is what bind checks against.
   */
  public static SpringActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpringActivityHomeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SpringActivityHomeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.spring_activity_home);
  }
}
