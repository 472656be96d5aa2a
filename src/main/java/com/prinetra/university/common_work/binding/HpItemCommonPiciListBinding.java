/*
 * Binding for the hp_item_common_pici_list layout. It exposes a FrameLayout container and top and
 * bottom TextViews, and declares five @Bindable variables: a CommonBatch, two Boolean flags, a
 * ClickCallback handler and a String title. Each getter returns its protected field directly.
 * Every setter is abstract, so how a value is stored and applied to the views belongs to the
 * implementing class. The view factories mirror the other bindings: short forms supply
 * DataBindingUtil's default component to deprecated "With" forms, and those call the library with
 * this layout id.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.CommonBatch;

public abstract class HpItemCommonPiciListBinding extends ViewDataBinding {
  /**
   * Holds the batch object. It is null until setBatch is called on an implementation that assigns
   * it.
   */
  @Bindable
  protected CommonBatch mBatch;

  /**
   * A boxed Boolean, so there are three states: TRUE, FALSE and null. null is the starting value,
   * and a caller reading getShowEdit must not treat it as false without checking.
   */
  @Bindable
  protected Boolean mShowEdit;

  /**
   * Tri-state like mShowEdit. It is kept independent of that flag, so an item can show neither,
   * either or both.
   */
  @Bindable
  protected Boolean mShowSelected;

  @Bindable
  protected ClickCallback mHandler;

  /**
   * Kept apart from mBatch, so the title text can be supplied without changing the batch object.
   */
  @Bindable
  protected String mBatchTitle;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView bottomText;

  /**
   * The three views come from the inflated row and are fixed. All five variables start null
   * because the constructor assigns none of them.
   */
  protected HpItemCommonPiciListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView topText, TextView bottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.topText = topText;
    this.bottomText = bottomText;
  }

  public static HpItemCommonPiciListBinding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HpItemCommonPiciListBinding bindWith(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must have been inflated from hp_item_common_pici_list for the cast to match.
    return (HpItemCommonPiciListBinding)bind(bindingComponent, view, R.layout.hp_item_common_pici_list);
  }

  @NonNull
  public static HpItemCommonPiciListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HpItemCommonPiciListBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HpItemCommonPiciListBinding inflateAttachedWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (HpItemCommonPiciListBinding)inflateInternal(inflater, R.layout.hp_item_common_pici_list, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HpItemCommonPiciListBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment, so the row root gets no layout parameters from a container.
    return (HpItemCommonPiciListBinding)inflateInternal(inflater, R.layout.hp_item_common_pici_list, null, false, bindingComponent);
  }

  /**
   * @return mBatch
   */
  @Nullable
  public CommonBatch getBatch() {
    // Returns whatever setBatch last stored, or null before that.
    return mBatch;
  }

  /**
   * @return mShowEdit
   */
  @Nullable
  public Boolean getShowEdit() {
    // May return null, which is distinct from Boolean.FALSE.
    return mShowEdit;
  }

  /**
   * @return mShowSelected
   */
  @Nullable
  public Boolean getShowSelected() {
    return mShowSelected;
  }

  /**
   * @return mHandler
   */
  @Nullable
  public ClickCallback getHandler() {
    return mHandler;
  }

  /**
   * @return mBatchTitle
   */
  @Nullable
  public String getBatchTitle() {
    return mBatchTitle;
  }

  /**
   * Each of the five setters is abstract and accepts null according to its annotation.
   */
  public abstract void setBatch(@Nullable CommonBatch Batch);

  public abstract void setShowEdit(@Nullable Boolean ShowEdit);

  public abstract void setShowSelected(@Nullable Boolean ShowSelected);

  public abstract void setHandler(@Nullable ClickCallback Handler);

  /**
   * The title is a plain String and is not derived from mBatch by this class.
   */
  public abstract void setBatchTitle(@Nullable String BatchTitle);
}
