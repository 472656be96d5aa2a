/*
 * Declares the typed handle for the consult_item_im_bubble_myself layout, one chat bubble that can
 * hold text, an image or a voice clip. It keeps final references to six views a caller works with
 * directly, such as the seek bar and duration text of a voice message. It also holds five bindable
 * inputs: the message, the nickname, two click callbacks and the isMyself flag. Each input has a
 * getter here and an abstract setter, which the concrete subclass implements to store the value
 * and schedule a rebind. inflate and bind create or attach an instance, and the shorter overloads
 * pass the default binding component.
 */
package com.prinetra.university.component_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_consult.R;
import com.prinetra.university.component_consult.bean.IMMsgBean;

public abstract class ConsultItemImBubbleMyselfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView clickableAvatar;

  @NonNull
  public final FrameLayout audioProgressLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final SeekBar voiceSeekBar;

  @NonNull
  public final TextView durationText;

  /**
   * The object inputs stay null and isMyself stays false until their setters run. Each getter
   * returns whatever was last set.
   */
  @Bindable
  protected String nickname;

  @Bindable
  protected ClickCallback avatarClickListener;

  @Bindable
  protected ClickCallback resendListener;

  @Bindable
  protected IMMsgBean message;

  @Bindable
  protected boolean isMyself;

  /**
   * avatarImage shows the picture, while clickableAvatar is a separate view that receives the
   * avatar click listener.
   */
  protected ConsultItemImBubbleMyselfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImage, ImageView clickableAvatar,
      FrameLayout audioProgressLayout, FrameLayout contentLayout, SeekBar voiceSeekBar,
      TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.clickableAvatar = clickableAvatar;
    this.audioProgressLayout = audioProgressLayout;
    this.contentLayout = contentLayout;
    this.voiceSeekBar = voiceSeekBar;
    this.durationText = durationText;
  }

  public abstract void setNickname(@Nullable String nickname);

  @Nullable
  public String getNickname() {
    return nickname;
  }

  public abstract void setAvatarClickListener(@Nullable ClickCallback avatarClickListener);

  @Nullable
  public ClickCallback getAvatarClickListener() {
    return avatarClickListener;
  }

  public abstract void setResendListener(@Nullable ClickCallback resendListener);

  @Nullable
  public ClickCallback getResendListener() {
    return resendListener;
  }

  public abstract void setMessage(@Nullable IMMsgBean message);

  @Nullable
  public IMMsgBean getMessage() {
    return message;
  }

  /**
   * This setter takes a primitive, so the input has no null state here.
   */
  public abstract void setIsMyself(boolean isMyself);

  public boolean isMyself() {
    return isMyself;
  }

  @NonNull
  public static ConsultItemImBubbleMyselfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsultItemImBubbleMyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsultItemImBubbleMyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.consult_item_im_bubble_myself, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConsultItemImBubbleMyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root attached to no parent, and the caller must place it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.consult_item_im_bubble_myself, null, false, component);
  }

  public static ConsultItemImBubbleMyselfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsultItemImBubbleMyselfBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from consult_item_im_bubble_myself.
    return (ConsultItemImBubbleMyselfBinding)bind(component, view, R.layout.consult_item_im_bubble_myself);
  }
}
