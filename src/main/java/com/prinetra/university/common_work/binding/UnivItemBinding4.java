/*
 * Gives typed access to seventeen named views of the item_univ_binding_4 layout: ten plain text
 * views, two image views, four linear layouts and one AlwaysMarqueeTextView. The concrete subclass
 * passes every view through the constructor, and the fields keep those references for the life of
 * the binding. The static inflate methods create a new hierarchy from the layout, optionally with
 * a parent, while the bind methods wrap a view tree that was inflated elsewhere. Overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the overload
 * that takes one.
 */
package com.prinetra.university.common_work.binding;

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

import com.prinetra.university.common_work.R;
import com.prinetra.university.view.AlwaysMarqueeTextView;

public abstract class UnivItemBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView badgeText;

  /**
   * Declared as AlwaysMarqueeTextView rather than TextView, so code using it can reach that
   * class's own methods without a cast.
   */
  @NonNull
  public final AlwaysMarqueeTextView marqueeText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * Ten of the parameters are TextViews and four are LinearLayouts, so passing two same-typed
   * views in swapped order compiles but fills the wrong fields; the subclass must keep this exact
   * order.
   */
  protected UnivItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, LinearLayout headerLayout, TextView titleText, TextView subtitleText,
      TextView timeText, ImageView arrowIcon, TextView badgeText,
      AlwaysMarqueeTextView marqueeText, TextView tagText, TextView priceText, TextView nameText,
      TextView scoreText, LinearLayout footerLayout, TextView rankText, TextView rateText,
      LinearLayout leftLayout, LinearLayout rightLayout) {
    // The base class is set up with the component, root and local field count before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.arrowIcon = arrowIcon;
    this.badgeText = badgeText;
    this.marqueeText = marqueeText;
    this.tagText = tagText;
    this.priceText = priceText;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.footerLayout = footerLayout;
    this.rankText = rankText;
    this.rateText = rateText;
    this.leftLayout = leftLayout;
    // All seventeen fields are final and assigned only here, so a binding never points at a
    // different view later.
    this.rightLayout = rightLayout;
  }

  @NonNull
  public static UnivItemBinding4 inflateLayout(@NonNull LayoutInflater inflater) {
    // The item is inflated with no parent and not attached; a list adapter usually wants the
    // parent-taking overload so the root gets proper layout params.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnivItemBinding4 inflateLayoutWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component so both inflate paths share one implementation.
    return inflateLayoutWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnivItemBinding4 inflateLayoutWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params for the item root; attachToParent should be false when a
    // RecyclerView or similar container adds the view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_univ_binding_4, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static UnivItemBinding4 inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload with a null parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_univ_binding_4, null, false, component);
  }

  public static UnivItemBinding4 bindLayout(@NonNull View view) {
    // Wraps an existing item_univ_binding_4 view, for example one already held by a view holder.
    return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnivItemBinding4 bindLayoutWithComponent(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class by the layout id, and the cast narrows its result to
    // this type.
    return (UnivItemBinding4)ViewDataBinding.bind(component, view, R.layout.item_univ_binding_4);
  }
}
