/*
 * Declares the icon, title and content views of the vip_item_super_ability layout and the inflate
 * and bind factories for it. Overloads without a component pass DataBindingUtil's default
 * component on. The final work is done by ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;

/**
 * Abstract; a concrete subclass maps the views and passes them to the protected constructor.
 */
public abstract class VipItemSuperAbilityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvContent;

    /**
     * The two TextView parameters sit next to each other, so passing them in the wrong order would
     * still compile and would swap title and content.
     */
    protected VipItemSuperAbilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIcon, TextView tvTitle, TextView tvContent) {
      super(_bindingComponent, _root, _localFieldCount);
      this.ivIcon = ivIcon;
      this.tvTitle = tvTitle;
      this.tvContent = tvContent;
    }

  @NonNull
  public static VipItemSuperAbilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root is used only
   * for layout parameters.
   */
  @NonNull
  public static VipItemSuperAbilityBinding inflate(@NonNull LayoutInflater inflater,

        @Nullable ViewGroup root, boolean attachToRoot) {

    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

  }



  @NonNull
  @Deprecated

  public static VipItemSuperAbilityBinding inflate(@NonNull LayoutInflater inflater,

        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

    return (VipItemSuperAbilityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_super_ability, root, attachToRoot, component);

  }

  /**
   * Inflates with no parent, so the root view is not attached anywhere.
   */
  @NonNull

  @Deprecated

  public static VipItemSuperAbilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

    return (VipItemSuperAbilityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_super_ability, null, false, component);

  }

  

  /**
   * Binds a view tree already inflated from vip_item_super_ability, using the default component.
   */
  public static VipItemSuperAbilityBinding bind(@NonNull View view) {

    return bind(view, DataBindingUtil.getDefaultComponent());

  }

  @Deprecated

  public static VipItemSuperAbilityBinding bind(@NonNull View view, @Nullable Object component) {

    return (VipItemSuperAbilityBinding) ViewDataBinding.bind(component, view, R.layout.vip_item_super_ability);

  }
}
