/*
 * Declares the fixed views and the bindable state of the incoming chat bubble layout. It leaves
 * the five setters abstract for a subclass such as ImBubbleOtherAudioBinding, which also marks the
 * views for rebinding. The getters return the stored fields directly and trigger nothing. The
 * static inflate and bind helpers tie the binding to consult_item_im_bubble_other. The overloads
 * without a component pass the default component from DataBindingUtil.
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

public abstract class ImBubbleOtherBinding extends ViewDataBinding {

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final FrameLayout audioProgressLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final SeekBar voiceSeekBar;

  @NonNull
  public final TextView durationText;

  /**
   * These fields are protected so the subclass setters can write them and its executeBindings can
   * read them. Assigning a field directly skips the dirty bit, and then the views do not update.
   */
  @Bindable
  protected boolean expanded;

  @Bindable
  protected ClickCallback secondaryListener;

  @Bindable
  protected ClickCallback primaryListener;

  @Bindable
  protected IMMsgBean message;

  @Bindable
  protected String senderName;

  /**
   * The views arrive already located by the subclass's mapBindings call. The local field count is
   * the number of observable fields tracked, and the shown subclass passes 0.
   */
  protected ImBubbleOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, ImageView actionImage, FrameLayout audioProgressLayout, FrameLayout contentLayout, SeekBar voiceSeekBar,
      TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.actionImage = actionImage;
    this.audioProgressLayout = audioProgressLayout;
    this.contentLayout = contentLayout;
    this.voiceSeekBar = voiceSeekBar;
    this.durationText = durationText;
  }

  public abstract void setExpanded(boolean expanded);

  public abstract void setSecondaryListener(@Nullable ClickCallback secondaryListener);

  public abstract void setPrimaryListener(@Nullable ClickCallback primaryListener);

  public abstract void setMessage(@Nullable IMMsgBean message);

  public abstract void setSenderName(@Nullable String senderName);

  public boolean isExpanded() {
    return expanded;
  }

  @Nullable
  public ClickCallback getSecondaryListener() {
    return secondaryListener;
  }

  @Nullable
  public ClickCallback getPrimaryListener() {
    return primaryListener;
  }

  @Nullable
  public IMMsgBean getMessage() {
    return message;
  }

  @Nullable
  public String getSenderName() {
    return senderName;
  }

  /**
   * Inflates consult_item_im_bubble_other through inflateInternal with an explicit component typed
   * as Object. The non-deprecated overloads below route here with DataBindingUtil's default
   * component.
   */
  @Deprecated
  @NonNull
  public static ImBubbleOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.consult_item_im_bubble_other, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImBubbleOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned binding's root is not attached
    // to any view group.
    return ViewDataBinding.inflateInternal(inflater, R.layout.consult_item_im_bubble_other, null, false, component);
  }

  @NonNull
  public static ImBubbleOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImBubbleOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind call to this type. The view passed in should come from
   * consult_item_im_bubble_other, or the cast cannot hold.
   */
  @Deprecated
  public static ImBubbleOtherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImBubbleOtherBinding)bind(component, view, R.layout.consult_item_im_bubble_other);
  }

  public static ImBubbleOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
