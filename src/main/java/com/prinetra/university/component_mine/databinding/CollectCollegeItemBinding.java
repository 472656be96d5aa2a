/*
 * Gives typed access to the views of the mine_item_collect_college layout, so callers read fields
 * instead of searching the view tree. A concrete subclass finds the views and passes them to the
 * protected constructor. That constructor stores each view and links the included commonInfo
 * binding to this one. The bind methods wrap a view tree that already exists, and the inflate
 * methods build a new tree from the layout. The shorter overloads add DataBindingUtil's default
 * component and pass on to the longer ones, so each path ends in ViewDataBinding's bind or
 * inflateInternal with this layout id.
 */
package com.prinetra.university.component_mine.databinding;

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

import com.prinetra.university.common_work.binding.RaiseLayoutRemoveBinding;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.view.AlwaysMarqueeTextView;

public abstract class CollectCollegeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutItemRoot;

  @NonNull
  public final RaiseLayoutRemoveBinding commonInfo;

  @NonNull
  public final LinearLayout layoutCollege;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final ImageView ivCollegeLogo;

  @NonNull
  public final AlwaysMarqueeTextView tvScrollingTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final LinearLayout layoutActions;

  protected CollectCollegeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutItemRoot, RaiseLayoutRemoveBinding commonInfo,
      LinearLayout layoutCollege, TextView tvName, TextView tvLocation, TextView tvLevel,
      TextView tvTag, TextView tvRank, ImageView ivCollegeLogo,
      AlwaysMarqueeTextView tvScrollingTitle, TextView tvSubtitle, TextView tvMore,
      LinearLayout layoutActions) {
    // The field count sizes the base class's array of field listeners, so it must match the number
    // of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItemRoot = layoutItemRoot;
    this.commonInfo = commonInfo;
    // Marks commonInfo as owned by this binding, so rebind requests from the included binding go
    // through this one.
    setContainedBinding(this.commonInfo);
    this.layoutCollege = layoutCollege;
    this.tvName = tvName;
    this.tvLocation = tvLocation;
    this.tvLevel = tvLevel;
    this.tvTag = tvTag;
    this.tvRank = tvRank;
    this.ivCollegeLogo = ivCollegeLogo;
    this.tvScrollingTitle = tvScrollingTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvMore = tvMore;
    this.layoutActions = layoutActions;
  }

  public static CollectCollegeItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectCollegeItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only if the view was inflated from mine_item_collect_college; a tree from
    // another layout yields a different binding type.
    return (CollectCollegeItemBinding)bind(_bindingComponent, view, R.layout.mine_item_collect_college);
  }

  @NonNull
  public static CollectCollegeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectCollegeItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout params; if it is true, the new tree is
    // also added to root.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectCollegeItemBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (CollectCollegeItemBinding)inflateInternal(inflater, R.layout.mine_item_collect_college, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CollectCollegeItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With no parent, the returned tree is detached and has no parent layout params, so the caller
    // must add it to a container.
    return (CollectCollegeItemBinding)inflateInternal(inflater, R.layout.mine_item_collect_college, null, false, _bindingComponent);
  }
}
