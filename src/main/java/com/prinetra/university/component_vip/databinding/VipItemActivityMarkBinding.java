/*
 * Exposes the single tvMark text view of the vip_item_activity_mark layout. Its inflate and bind
 * factories default to DataBindingUtil's default component and resolve through ViewDataBinding.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;

public abstract class VipItemActivityMarkBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMark;

    /**
     * Called by the subclass with the text view it mapped from the layout.
     */
    protected VipItemActivityMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvMark) {
      super(_bindingComponent, _root, _localFieldCount);
      this.tvMark = tvMark;
    }

  /**
   * Inflates with no parent.
   */
  @NonNull
  public static VipItemActivityMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  

  /**
   * With attachToRoot false, root only lends layout parameters, and the returned view is not added
   * to it.
   */
  @NonNull
  public static VipItemActivityMarkBinding inflate(@NonNull LayoutInflater inflater,

        @Nullable ViewGroup root, boolean attachToRoot) {

    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

  }



  /**
   * The cast holds because inflateInternal builds the binding registered for this layout id.
   */
  @NonNull
  @Deprecated

  public static VipItemActivityMarkBinding inflate(@NonNull LayoutInflater inflater,

        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

    return (VipItemActivityMarkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_activity_mark, root, attachToRoot, component);

  }

  @NonNull

  @Deprecated

  public static VipItemActivityMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

    return (VipItemActivityMarkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_activity_mark, null, false, component);

  }

  

  /**
   * For a view already inflated from this layout; the default component is used.
   */
  public static VipItemActivityMarkBinding bind(@NonNull View view) {

    return bind(view, DataBindingUtil.getDefaultComponent());

  }

  @Deprecated

  public static VipItemActivityMarkBinding bind(@NonNull View view, @Nullable Object component) {

    return (VipItemActivityMarkBinding) ViewDataBinding.bind(component, view, R.layout.vip_item_activity_mark);

  }
}
