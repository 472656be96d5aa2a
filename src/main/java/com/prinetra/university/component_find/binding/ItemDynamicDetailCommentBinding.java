/*
 * Gives typed access to the views of the item_dynamic_detail_comment layout: text, image and icon
 * views, a RecyclerView and a ConstraintLayout root, eleven fields in all. Construction only
 * copies the views passed in. The inflate and bind overloads add the default binding component
 * when none is passed, then call ViewDataBinding with the layout id, so every returned binding
 * belongs to that one layout.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_find.R;

public abstract class ItemDynamicDetailCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Parameter order must match the subclass call; several parameters share TextView or ImageView,
   * so a swap compiles but puts a view in the wrong field.
   */
  protected ItemDynamicDetailCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, RecyclerView commentList, TextView timeText,
      ImageView avatarImage, TextView likeText, ImageView likeIcon, TextView contentText,
      TextView replyText, TextView moreText, TextView deleteText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.commentList = commentList;
    this.timeText = timeText;
    this.avatarImage = avatarImage;
    this.likeText = likeText;
    this.likeIcon = likeIcon;
    this.contentText = contentText;
    this.replyText = replyText;
    this.moreText = moreText;
    this.deleteText = deleteText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemDynamicDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Result is detached: the chain passes a null parent and attachToRoot false to
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDynamicDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; either way root supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end in this call or the one below with this layout id.
    return ViewDataBinding.<ItemDynamicDetailCommentBinding>inflateInternal(inflater, R.layout.item_dynamic_detail_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDynamicDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicDetailCommentBinding>inflateInternal(inflater, R.layout.item_dynamic_detail_comment, null, false, component);
  }

  public static ItemDynamicDetailCommentBinding bind(@NonNull View view) {
    // Same as the overload below with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicDetailCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be this layout's root for the returned binding to be of this type.
    return (ItemDynamicDetailCommentBinding)bind(component, view, R.layout.item_dynamic_detail_comment);
  }
}
