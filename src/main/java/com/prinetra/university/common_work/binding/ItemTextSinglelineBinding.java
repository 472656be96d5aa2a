/*
 * Wraps the layout common_item_text_singleline: one AlwaysMarqueeTextView plus a bindable string,
 * text. Instances come from bind, which wraps an existing view, or from inflate, which builds a
 * new one. Each overload without a component uses DataBindingUtil's default component. Reading
 * text goes through getText, while setting it is left abstract for a subclass.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.view.AlwaysMarqueeTextView;

public abstract class ItemTextSinglelineBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view a subclass passes in, and never reassigned.
   */
  @NonNull
  public final AlwaysMarqueeTextView marqueeText;

  @Bindable
  protected String text;

  protected ItemTextSinglelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlwaysMarqueeTextView marqueeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marqueeText = marqueeText;
  }

  public static ItemTextSinglelineBinding bind(@NonNull View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextSinglelineBinding bind(@NonNull View rootView, @Nullable Object component) {
    // The cast holds only when rootView was inflated from common_item_text_singleline.
    return ((ItemTextSinglelineBinding)ViewDataBinding.bind(component, rootView, R.layout.common_item_text_singleline));
  }

  @NonNull
  public static ItemTextSinglelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextSinglelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextSinglelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root or only takes layout parameters from
    // it.
    return ((ItemTextSinglelineBinding)inflateInternal(inflater, R.layout.common_item_text_singleline, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static ItemTextSinglelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached anywhere, so the caller must add getRoot() to a parent.
    return ((ItemTextSinglelineBinding)inflateInternal(inflater, R.layout.common_item_text_singleline, null, false, component));
  }

  @Nullable
  public String getText() {
    return text;
  }

  /**
   * Abstract, so the stored value and any view update depend on the concrete subclass.
   */
  public abstract void setText(@Nullable java.lang.String text);
}
