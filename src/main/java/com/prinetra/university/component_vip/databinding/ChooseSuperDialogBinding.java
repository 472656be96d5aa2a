/*
 * Gives typed access to the views of the vip_dialog_vip_open_choose_super layout and holds one
 * bindable ClickCallback, selectedExpert. The constructor only stores view references handed in by
 * a subclass. The static inflate and bind methods create or attach an instance through the data
 * binding library, and the concrete subclass decides how selectedExpert reaches the views. Callers
 * inflate or bind first, then call setSelectedExpert so the subclass can wire clicks on its next
 * binding pass.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_vip.R;

public abstract class ChooseSuperDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout layoutVipBuy;

  @NonNull
  public final LinearLayout layoutVipChoose;

  @NonNull
  public final RecyclerView rvSuperList;

  @NonNull
  public final TextView tvChooseExpert;

  @NonNull
  public final TextView tvSelectGrade;

  @NonNull
  public final TextView tvSelectPrice;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View viewBlank;

  /**
   * Backing value for the selectedExpert variable. It is protected so the subclass setter can
   * write it, and getSelectedExpert returns whatever was last set, null included.
   */
  @Bindable
  protected ClickCallback selectedExpert;

  /**
   * The subclass resolves every view before calling this, so each final field is fixed for the
   * life of the binding; _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ChooseSuperDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, LinearLayout layoutVipBuy, LinearLayout layoutVipChoose,
      RecyclerView rvSuperList, TextView tvChooseExpert, TextView tvSelectGrade,
      TextView tvSelectPrice, TextView tvConfirm, View viewBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.layoutVipBuy = layoutVipBuy;
    this.layoutVipChoose = layoutVipChoose;
    this.rvSuperList = rvSuperList;
    this.tvChooseExpert = tvChooseExpert;
    this.tvSelectGrade = tvSelectGrade;
    this.tvSelectPrice = tvSelectPrice;
    this.tvConfirm = tvConfirm;
    this.viewBlank = viewBlank;
  }

  /**
   * Abstract so the concrete binding can mark its dirty state and schedule a rebind along with
   * storing the value.
   */
  public abstract void setSelectedExpert(@Nullable ClickCallback selectedExpert);

  @Nullable
  public ClickCallback getSelectedExpert() {
    return selectedExpert;
  }

  @NonNull
  public static ChooseSuperDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component; with no parent, the inflated root is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseSuperDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseSuperDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload funnels into inflateInternal with this same layout id, so all of them
    // produce the same kind of binding.
    return (ChooseSuperDialogBinding)inflateInternal(inflater, R.layout.vip_dialog_vip_open_choose_super, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChooseSuperDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ChooseSuperDialogBinding)inflateInternal(inflater, R.layout.vip_dialog_vip_open_choose_super, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this same layout instead of inflating a new one.
   */
  public static ChooseSuperDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseSuperDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChooseSuperDialogBinding)bind(component, view, R.layout.vip_dialog_vip_open_choose_super);
  }
}
