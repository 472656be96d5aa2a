/*
 * Exposes the single ImageView of the dialog_emotion_show layout and provides static inflate and
 * bind entry points for it. The overloads without a component add DataBindingUtil's default
 * component and end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. Every path therefore yields a binding for the same layout.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

public abstract class DialogEmotionShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emotionImage;

  /**
   * Stores the image view passed by the subclass; the field is final, so the view cannot be
   * swapped later.
   */
  protected DialogEmotionShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emotionImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emotionImage = emotionImage;
  }

  @NonNull
  public static DialogEmotionShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEmotionShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmotionShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_emotion_show, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogEmotionShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_emotion_show, null, false, component);
  }

  public static DialogEmotionShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEmotionShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_emotion_show.
    return (DialogEmotionShowBinding)ViewDataBinding.bind(component, view, R.layout.dialog_emotion_show);
  }
}
