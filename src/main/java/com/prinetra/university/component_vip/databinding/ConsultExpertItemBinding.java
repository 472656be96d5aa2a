/*
 * Holds typed references to the fifteen views of the vip_item_consult_expert layout. These are ten
 * TextViews, one ImageView, one nested RecyclerView and three LinearLayout containers. It declares
 * no bindable variables, so it acts purely as a view holder. The static inflate and bind methods
 * create or attach an instance through the data binding library, and the concrete subclass
 * supplies the views to the constructor. Callers read the public fields directly to fill in
 * content.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_vip.R;

public abstract class ConsultExpertItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView backgroundTv;

  @NonNull
  public final TextView designationTv;

  @NonNull
  public final TextView experienceTv;

  @NonNull
  public final ImageView expertIv;

  @NonNull
  public final TextView expertNameTv;

  @NonNull
  public final TextView favorableRatingTv;

  @NonNull
  public final TextView hotTv;

  /**
   * A RecyclerView nested inside this layout; it shows nothing until the caller gives it an
   * adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView labelRv;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutMark;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final TextView remainNumTv;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView servicePersonNumTv;

  @NonNull
  public final TextView tjTv;

  /**
   * Parameters arrive in alphabetical field order, not layout order. The subclass must pass each
   * view in the matching position, because most share the TextView type and a swap would still
   * compile.
   */
  protected ConsultExpertItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backgroundTv, TextView designationTv, TextView experienceTv, ImageView expertIv,
      TextView expertNameTv, TextView favorableRatingTv, TextView hotTv, RecyclerView labelRv,
      LinearLayout layoutContent, LinearLayout layoutMark, LinearLayout layoutName,
      TextView remainNumTv, TextView scoreTv, TextView servicePersonNumTv, TextView tjTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundTv = backgroundTv;
    this.designationTv = designationTv;
    this.experienceTv = experienceTv;
    this.expertIv = expertIv;
    this.expertNameTv = expertNameTv;
    this.favorableRatingTv = favorableRatingTv;
    this.hotTv = hotTv;
    this.labelRv = labelRv;
    this.layoutContent = layoutContent;
    this.layoutMark = layoutMark;
    this.layoutName = layoutName;
    this.remainNumTv = remainNumTv;
    this.scoreTv = scoreTv;
    this.servicePersonNumTv = servicePersonNumTv;
    this.tjTv = tjTv;
  }

  /**
   * Inflates with the default binding component and no parent.
   */
  @NonNull
  public static ConsultExpertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsultExpertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsultExpertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the item layout id. With a parent and attachToRoot false,
    // the parent only supplies layout params and the view is not added to it.
    return (ConsultExpertItemBinding)inflateInternal(inflater, R.layout.vip_item_consult_expert, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConsultExpertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ConsultExpertItemBinding)inflateInternal(inflater, R.layout.vip_item_consult_expert, null, false, component);
  }

  /**
   * Wraps a view already inflated from vip_item_consult_expert without inflating it again.
   */
  public static ConsultExpertItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsultExpertItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConsultExpertItemBinding)bind(component, view, R.layout.vip_item_consult_expert);
  }
}
