/*
 * Declares the typed binding for another participant's chat bubble. It exposes the avatar, content
 * frame and name views, holds a message, a separate content string and a myself flag as bindable
 * variables, and offers factories that inflate live_item_im_bubble_other or attach to an existing
 * view. A subclass must implement the three setters, and the getters return only the stored
 * values. Unlike the own-message bubble, it binds a content string instead of a click handler.
 */
package com.prinetra.university.component_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.IMMsgBean;

public abstract class ImBubbleOtherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected IMMsgBean mMessage;

  /**
   * Stored apart from mMessage, so it is set through its own setter and not read from the message.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected boolean mMyself;

  /**
   * The subclass constructor supplies the three views, and they stay fixed for the binding's
   * lifetime.
   */
  protected ImBubbleOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, FrameLayout layoutContent, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.layoutContent = layoutContent;
    this.nameText = nameText;
  }

  public abstract void setMessage(@Nullable IMMsgBean message);

  @Nullable
  public IMMsgBean getMessage() {
    return mMessage;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setMyself(boolean myself);

  public boolean isMyself() {
    return mMyself;
  }

  @NonNull
  public static ImBubbleOtherBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component from DataBindingUtil, which is null
    // unless one was registered.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImBubbleOtherBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflateView(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImBubbleOtherBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Both inflate paths must use live_item_im_bubble_other, and bindView checks against the same
    // id.
    return ViewDataBinding.<ImBubbleOtherBinding>inflateInternal(inflater, R.layout.live_item_im_bubble_other, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ImBubbleOtherBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImBubbleOtherBinding>inflateInternal(inflater, R.layout.live_item_im_bubble_other, null, false, component);
  }

  public static ImBubbleOtherBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImBubbleOtherBinding bindView(@NonNull View view, @Nullable Object component) {
    // The view must be the root of that layout, because the result is cast directly to this type.
    return (ImBubbleOtherBinding)bind(component, view, R.layout.live_item_im_bubble_other);
  }
}
