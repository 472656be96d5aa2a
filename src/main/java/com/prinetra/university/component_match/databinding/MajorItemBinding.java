/*
 * Abstract binding type for the match_item_major layout. It holds ten view references as public
 * final fields and declares no bindable variables, so it only gives typed access to the views. The
 * inflate and bind overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated overloads. Those call ViewDataBinding with the match_item_major layout
 * id.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_match.R;

public abstract class MajorItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RelativeLayout loadMoreLayout;

  @NonNull
  public final TextView majorName;

  @NonNull
  public final TextView loadMoreText;

  @NonNull
  public final TextView majorsText;

  @NonNull
  public final TextView planText;

  @NonNull
  public final TextView planNumText;

  @NonNull
  public final View blankBottomView;

  @NonNull
  public final View lineView;

  protected MajorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tagIcon, FrameLayout contentLayout, RelativeLayout loadMoreLayout,
      TextView majorName, TextView loadMoreText, TextView majorsText, TextView planText,
      TextView planNumText, View blankBottomView, View lineView) {
    // Each view is assigned once here. The fields are final, so the same views are kept for the
    // life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tagIcon = tagIcon;
    this.contentLayout = contentLayout;
    this.loadMoreLayout = loadMoreLayout;
    this.majorName = majorName;
    this.loadMoreText = loadMoreText;
    this.majorsText = majorsText;
    this.planText = planText;
    this.planNumText = planNumText;
    this.blankBottomView = blankBottomView;
    this.lineView = lineView;
  }

  @NonNull
  public static MajorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component. When attachToRoot is true, the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MajorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MajorItemBinding bind(@NonNull View view) {
    // Wraps an existing view, which must be the root of match_item_major.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MajorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding for it, cast to this type.
    return ViewDataBinding.<MajorItemBinding>inflateInternal(inflater, R.layout.match_item_major, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MajorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent and no attach.
    return ViewDataBinding.<MajorItemBinding>inflateInternal(inflater, R.layout.match_item_major, null, false, component);
  }

  @Deprecated
  public static MajorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind with the layout id and casts the result.
    return (MajorItemBinding)bind(component, view, R.layout.match_item_major);
  }
}
