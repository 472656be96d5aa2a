/*
 * Typed binding for the match_vip_dialog layout. It holds six views plus three bindable strings:
 * title, content and button text. The string setters are abstract, so a concrete binding must
 * store each value and arrange a rebind. The getters here only read the stored fields. Inflation
 * and binding always use R.layout.match_vip_dialog, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class MatchVipDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView extraView;

  @NonNull
  public final TextView closeView;

  @Bindable
  protected String title;

  /**
   * Read by getContent. No view field in this class is named for it, so it is shown only through
   * layout expressions.
   */
  @Bindable
  protected String content;

  /**
   * Held like title and content. It is null until setButtonText is called.
   */
  @Bindable
  protected String buttonText;

  /**
   * All six views are assigned once here from the concrete binding's mapped array.
   */
  protected MatchVipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, RelativeLayout rootLayout, TextView confirmView, TextView cancelView,
      TextView extraView, TextView closeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.rootLayout = rootLayout;
    this.confirmView = confirmView;
    this.cancelView = cancelView;
    this.extraView = extraView;
    this.closeView = closeView;
  }

  /**
   * Implementations assign the title field. getTitle returns whatever was last stored.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Abstract for the same reason as setTitle: the concrete binding owns the dirty tracking.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return content;
  }

  /**
   * The value is kept in buttonText and is readable through getButtonText.
   */
  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return buttonText;
  }

  @NonNull
  public static MatchVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent may be null; attachToParent then has no effect.
    return ViewDataBinding.inflateInternal(inflater, R.layout.match_vip_dialog, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MatchVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.match_vip_dialog, null, false, component);
  }

  public static MatchVipDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchVipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from match_vip_dialog.
    return (MatchVipDialogBinding)ViewDataBinding.bind(component, view, R.layout.match_vip_dialog);
  }
}
