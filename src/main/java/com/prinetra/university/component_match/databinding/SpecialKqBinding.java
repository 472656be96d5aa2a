/*
 * Defines the binding contract for the match_item_special_kq row: a MatchSpecialKqBean, four
 * Boolean display flags and a click callback, plus final references to the icons, score and
 * university blocks, nested list, texts and percent ring. The list adapter sets the variables
 * through the abstract setters and writes some views directly, such as the ring rate and score
 * text. The static inflate and bind methods delegate to ViewDataBinding with this layout id.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.view.PercentRingView;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchSpecialKqBean;

/**
 * Row binding used by the special-kq adapter; a subclass implements the setters and the rebinding
 * logic.
 */
public abstract class SpecialKqBinding extends ViewDataBinding {


  /**
   * Bean the row displays; the adapter replaces it on every bind.
   */
  @androidx.databinding.Bindable
  protected MatchSpecialKqBean item;


  /**
   * The flags are boxed Booleans, so each can also be null when no value has been set.
   */
  @androidx.databinding.Bindable
  protected Boolean showTag;


  @androidx.databinding.Bindable
  protected Boolean showLuqu;


  @androidx.databinding.Bindable
  protected Boolean showBadge;


  /**
   * The adapter sets it true only when badges are hidden and the bean has no admission-score data.
   */
  @androidx.databinding.Bindable
  protected Boolean showRing;


  /**
   * Callback the layout's clickable views dispatch to; the adapter tells them apart by view id.
   */
  @androidx.databinding.Bindable
  protected ClickCallback clickListener;


  @androidx.annotation.NonNull
  public final ImageView icon;


  @androidx.annotation.NonNull
  public final ImageView secondIcon;


  @androidx.annotation.NonNull
  public final ImageView unusualMark;


  @androidx.annotation.NonNull
  public final LinearLayout scoreLayout;


  @androidx.annotation.NonNull
  public final LinearLayout universityLayout;


  /**
   * Nested list of admission-score entries, set up again for each bound bean.
   */
  @androidx.annotation.NonNull
  public final RecyclerView luquList;


  @androidx.annotation.NonNull
  public final TextView scoreText;


  @androidx.annotation.NonNull
  public final TextView rankText;


  /**
   * Ring the adapter colours and fills directly with a 0 to 1 rate, outside the bindable
   * variables.
   */
  @androidx.annotation.NonNull
  public final PercentRingView ringView;


  /**
   * Stores the views resolved by the generated subclass; the order of the arguments must match the
   * subclass's call.
   */
  protected SpecialKqBinding(Object _bindingComponent, View _root, int _localFieldCount
,ImageView icon, ImageView secondIcon, ImageView unusualMark, LinearLayout scoreLayout,
      LinearLayout universityLayout, RecyclerView luquList, TextView scoreText, TextView rankText,
      PercentRingView ringView) {
    super(_bindingComponent, _root, _localFieldCount
);
    this.icon = icon;
    this.secondIcon = secondIcon;
    this.unusualMark = unusualMark;
    this.scoreLayout = scoreLayout;
    this.universityLayout = universityLayout;
    this.luquList = luquList;
    this.scoreText = scoreText;
    this.rankText = rankText;
    this.ringView = ringView;
  }


  /**
   * Setters are abstract here; the subclass records the value and schedules a rebind.
   */
  public abstract void setItem(@androidx.annotation.Nullable MatchSpecialKqBean item);


  public abstract void setShowBadge(@androidx.annotation.Nullable Boolean showBadge);


  public abstract void setShowTag(@androidx.annotation.Nullable Boolean showTag);


  public abstract void setShowLuqu(@androidx.annotation.Nullable Boolean showLuqu);


  public abstract void setShowRing(@androidx.annotation.Nullable Boolean showRing);


  public abstract void setClickListener(@androidx.annotation.Nullable ClickCallback clickListener);


  @androidx.annotation.Nullable
  public MatchSpecialKqBean getItem() {
    return item;
  }


  @androidx.annotation.Nullable
  public Boolean getShowLuqu() {
    return showLuqu;
  }


  @androidx.annotation.Nullable
  public Boolean getShowTag() {
    return showTag;
  }


  @androidx.annotation.Nullable
  public Boolean getShowRing() {
    return showRing;
  }


  @androidx.annotation.Nullable
  public Boolean getShowBadge() {
    return showBadge;
  }


  @androidx.annotation.Nullable
  public ClickCallback getClickListener() {
    return clickListener;
  }


  /**
   * Inflates with the default component; with attachToRoot true the view is added to root.
   */
  @androidx.annotation.NonNull
  public static SpecialKqBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @androidx.annotation.NonNull
  public static SpecialKqBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  public static SpecialKqBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  @androidx.annotation.NonNull
  @Deprecated
  public static SpecialKqBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Every inflate path ends here with match_item_special_kq fixed as the layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.match_item_special_kq, root, attachToRoot, component);
  }


  @androidx.annotation.NonNull
  @Deprecated
  public static SpecialKqBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.match_item_special_kq, null, false, component);
  }


  @Deprecated
  public static SpecialKqBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast relies on the view having been inflated from match_item_special_kq.
    return (SpecialKqBinding)ViewDataBinding.bind(component, view, R.layout.match_item_special_kq);
  }
}
