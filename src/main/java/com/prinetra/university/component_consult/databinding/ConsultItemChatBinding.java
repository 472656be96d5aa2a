/*
 * Declares the typed handle for the consult_item_chat layout. It holds final references to six
 * views of one chat row and a bindable message, and leaves setMessage and the rebinding to the
 * concrete subclass. Callers get an instance in one of two ways. An inflate overload builds the
 * view tree from the layout. bind wraps a view that was already inflated from it. Each shorter
 * overload fills in the default binding component and delegates to a longer one.
 */
package com.prinetra.university.component_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_consult.R;
import com.prinetra.university.component_consult.bean.IMMsgBean;

public abstract class ConsultItemChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView expertContentText;

  @NonNull
  public final TextView toNameText;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Only the subclass setter writes this field. getMessage returns it unchanged, and it stays null
   * until a message is set.
   */
  @Bindable
  protected IMMsgBean message;

  /**
   * The subclass calls this after locating the views. Each argument is stored as-is, so these view
   * fields stay fixed for the life of the binding.
   */
  protected ConsultItemChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, ImageView avatarImage, RelativeLayout contentLayout,
      TextView expertContentText, TextView toNameText, LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.expertContentText = expertContentText;
    this.toNameText = toNameText;
    this.titleLayout = titleLayout;
  }

  public abstract void setMessage(@Nullable IMMsgBean message);

  @Nullable
  public IMMsgBean getMessage() {
    return message;
  }

  @NonNull
  public static ConsultItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsultItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsultItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.consult_item_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConsultItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is attached nowhere, and the
    // caller must place it itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.consult_item_chat, null, false, component);
  }

  public static ConsultItemChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsultItemChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the consult_item_chat layout id, so the cast holds only for a view
    // inflated from that layout.
    return (ConsultItemChatBinding)bind(component, view, R.layout.consult_item_chat);
  }
}
