package com.prinetra.university.component_major.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.i0;
import androidx.annotation.j0;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_major.R;

/**
 * Typed view holder for major_simple_expandable_list_item. The fields are final and set once in
 * the constructor.
 */
public abstract class ExpandableListItemBinding extends ViewDataBinding {
  @i0
  public final ImageView itemIv;

  @i0
  public final RelativeLayout itemLayout;

  @i0
  public final TextView itemNumTv;

  @i0
  public final TextView itemTv;

  protected ExpandableListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemIv, RelativeLayout itemLayout, TextView itemNumTv, TextView itemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIv = itemIv;
    this.itemLayout = itemLayout;
    this.itemNumTv = itemNumTv;
    this.itemTv = itemTv;
  }

  @i0
  public static ExpandableListItemBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall through to the deprecated ones, so the layout id is
    // spelled out only there and in bind.
    return inflate(inflater, root, attachToRoot, androidx.databinding.m.i());
  }

  @Deprecated
  @i0
  public static ExpandableListItemBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup root, boolean attachToRoot, @j0 Object bindingComponent) {
    return U(inflater, R.layout.major_simple_expandable_list_item, root, attachToRoot, bindingComponent);
  }

  @i0
  public static ExpandableListItemBinding inflate(@i0 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.m.i());
  }

  @Deprecated
  @i0
  public static ExpandableListItemBinding inflate(@i0 LayoutInflater inflater,
      @j0 Object bindingComponent) {
    // The view is returned unattached, because root is null and attachToRoot is false.
    return U(inflater, R.layout.major_simple_expandable_list_item, null, false, bindingComponent);
  }

  public static ExpandableListItemBinding bind(@i0 View view) {
    return bind(view, androidx.databinding.m.i());
  }

  @Deprecated
  public static ExpandableListItemBinding bind(@i0 View view, @j0 Object bindingComponent) {
    // The cast throws ClassCastException if the view was bound to a different layout's binding.
    return (ExpandableListItemBinding)j(bindingComponent, view, R.layout.major_simple_expandable_list_item);
  }
}
