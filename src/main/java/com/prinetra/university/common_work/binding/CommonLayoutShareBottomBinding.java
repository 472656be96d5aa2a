/*
 * Binding for common_layout_share_bottom, which exposes four TextViews labelled cancel, share,
 * copy and save, plus one bindable variable that holds a ClickCallback handler. The handler is
 * kept in a protected @Bindable field. Reads go through getHandler, but setHandler is abstract, so
 * how a new handler is stored and reaches the views depends on the implementing class. The view
 * factories follow the usual pattern: bind or inflate call a deprecated "With" form that takes an
 * explicit component, and the default component is supplied when none is given.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class CommonLayoutShareBottomBinding extends ViewDataBinding {
  @Bindable
  protected ClickCallback mHandler;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView saveText;

  /**
   * The four text views are fixed for the life of the binding. Only the handler variable can
   * change afterwards.
   */
  protected CommonLayoutShareBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelText, TextView shareText, TextView copyText,
      TextView saveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.shareText = shareText;
    this.copyText = copyText;
    this.saveText = saveText;
  }

  public static CommonLayoutShareBottomBinding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutShareBottomBinding bindWith(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the library's binding for this view. The view must come from
    // common_layout_share_bottom.
    return (CommonLayoutShareBottomBinding)bind(bindingComponent, view, R.layout.common_layout_share_bottom);
  }

  @NonNull
  public static CommonLayoutShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonLayoutShareBottomBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonLayoutShareBottomBinding inflateAttachedWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CommonLayoutShareBottomBinding)inflateInternal(inflater, R.layout.common_layout_share_bottom, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CommonLayoutShareBottomBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses no parent and does not attach, so layout parameters must come from wherever the caller
    // later adds the view.
    return (CommonLayoutShareBottomBinding)inflateInternal(inflater, R.layout.common_layout_share_bottom, null, false, bindingComponent);
  }

  /**
   * @return mHandler
   */
  @Nullable
  public ClickCallback getHandler() {
    // Returns the field as it stands, so a caller can see null before any handler is set.
    return mHandler;
  }

  /**
   * Abstract. Null is allowed by the annotation, and the implementing class decides what a null
   * handler means for the views.
   */
  public abstract void setHandler(@Nullable ClickCallback Handler);
}
