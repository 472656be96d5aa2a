/*
 * Declares the typed binding for the sender's own chat bubble. It exposes two views as fields,
 * holds three bindable variables, and offers static factories that either inflate the bubble
 * layout or attach to a view that is already inflated. Callers get an instance from inflateView or
 * bindView, then push data through the abstract setters. ImBubbleMyselfBindingImpl implements
 * those setters by marking a dirty bit and scheduling a rebind. The getters only return the last
 * stored value and trigger no work.
 */
package com.prinetra.university.component_live.databinding;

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

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.IMMsgBean;

public abstract class ImBubbleMyselfBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final TextView contentText;

  /**
   * Last message passed to setMessage. It is null until one is set, and a null message binds as
   * empty text with no status indicators.
   */
  @Bindable
  protected IMMsgBean mMessage;

  @Bindable
  protected ClickCallback mClickHandler;

  @Bindable
  protected boolean mMyself;

  /**
   * The subclass locates the views and hands them in, so these public fields stay fixed for the
   * binding's lifetime.
   */
  protected ImBubbleMyselfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutContent, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.contentText = contentText;
  }

  public abstract void setMessage(@Nullable IMMsgBean message);

  @Nullable
  public IMMsgBean getMessage() {
    return mMessage;
  }

  public abstract void setClickHandler(@Nullable ClickCallback clickHandler);

  @Nullable
  public ClickCallback getClickHandler() {
    return mClickHandler;
  }

  public abstract void setMyself(boolean myself);

  public boolean isMyself() {
    return mMyself;
  }

  @NonNull
  public static ImBubbleMyselfBinding inflateView(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and its layout params are not resolved
    // against a container.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImBubbleMyselfBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // registered.
    return inflateView(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImBubbleMyselfBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Both inflate paths and bindView must name the same layout resource; changing it in one place
    // and not the others breaks the cast or the lookup.
    return ViewDataBinding.<ImBubbleMyselfBinding>inflateInternal(inflater, R.layout.live_item_im_bubble_myself, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ImBubbleMyselfBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImBubbleMyselfBinding>inflateInternal(inflater, R.layout.live_item_im_bubble_myself, null, false, component);
  }

  public static ImBubbleMyselfBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImBubbleMyselfBinding bindView(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a live_item_im_bubble_myself inflation, because the bound
    // object is cast straight to this type.
    return (ImBubbleMyselfBinding)bind(component, view, R.layout.live_item_im_bubble_myself);
  }
}
