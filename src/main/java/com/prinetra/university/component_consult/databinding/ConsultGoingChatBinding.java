/*
 * Exposes the chat fragment layout consult_fragment_consult_going_chat. It holds the bubble
 * RecyclerView and two bindable variables: a ClickCallback and a display text. The setters are
 * abstract and the getters read the stored fields, so ConsultGoingChatBindingImpl decides how the
 * values reach the views. The static inflate and bind overloads all resolve to this layout id, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.prinetra.university.component_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_consult.R;

public abstract class ConsultGoingChatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBubble;

  /**
   * ConsultGoingChatBindingImpl wraps this callback in a debounced click listener on the text
   * view.
   */
  @Bindable
  protected ClickCallback mClickHandler;

  /**
   * ConsultGoingChatBindingImpl shows this text and hides its view when the text is null or empty.
   */
  @Bindable
  protected String mText;

  /**
   * Only the RecyclerView is passed up. The text view stays private to the implementation.
   */
  protected ConsultGoingChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBubble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBubble = rvBubble;
  }

  /**
   * Implementations must store the callback and schedule a rebind.
   */
  public abstract void setClickHandler(@Nullable ClickCallback clickHandler);

  @Nullable
  public ClickCallback getClickHandler() {
    // Returns null until a handler has been set.
    return mClickHandler;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    // Returns null until text has been set.
    return mText;
  }

  @NonNull
  public static ConsultGoingChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsultGoingChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsultGoingChatBinding>inflateInternal(inflater, R.layout.consult_fragment_consult_going_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ConsultGoingChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsultGoingChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is neither attached nor given parent layout params.
    return ViewDataBinding.<ConsultGoingChatBinding>inflateInternal(inflater, R.layout.consult_fragment_consult_going_chat, null, false, component);
  }

  public static ConsultGoingChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsultGoingChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast assumes it came from consult_fragment_consult_going_chat.
    return (ConsultGoingChatBinding)bind(component, view, R.layout.consult_fragment_consult_going_chat);
  }
}
