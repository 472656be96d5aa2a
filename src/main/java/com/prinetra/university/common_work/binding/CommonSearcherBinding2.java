/*
 * Binds the common_searcher_bind_view layout. Five view references are fixed at construction, and
 * four bindable values (title, hint, keyword, presenter) are read through getters here but written
 * only through abstract setters that a concrete subclass provides. Each factory method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The shorter
 * overloads fill in DataBindingUtil's default component before delegating.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.prinetra.university.common_work.R;

/**
 * Abstract, so callers hold this type and obtain instances only through the static inflate and
 * bind methods, which let ViewDataBinding pick the concrete class registered for the layout id.
 */
public abstract class CommonSearcherBinding2 extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView searchText;

  @androidx.annotation.NonNull
  public final ImageView clearIcon;

  @androidx.annotation.NonNull
  public final LinearLayout container;

  @androidx.annotation.NonNull
  public final TextView emptyText;

  @androidx.annotation.NonNull
  public final TextView countText;

  /**
   * The bindable fields are protected so subclass setters can assign them. The getters below
   * return whatever was last assigned, or null before any setter runs.
   */
  @androidx.databinding.Bindable
  protected String title;

  @androidx.databinding.Bindable
  protected String hint;

  @androidx.databinding.Bindable
  protected String keyword;

  @androidx.databinding.Bindable
  protected ClickCallback presenter;

  protected CommonSearcherBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView searchText, ImageView clearIcon, LinearLayout container, TextView emptyText,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchText = searchText;
    this.clearIcon = clearIcon;
    this.container = container;
    this.emptyText = emptyText;
    this.countText = countText;
  }

  /**
   * Title, presenter, hint and keyword can be changed only through these abstract setters; this
   * class has no code that writes them.
   */
  public abstract void setTitle(@androidx.annotation.Nullable String title);

  public abstract void setPresenter(@androidx.annotation.Nullable ClickCallback presenter);

  public abstract void setHint(@androidx.annotation.Nullable String hint);

  public abstract void setKeyword(@androidx.annotation.Nullable String keyword);

  @androidx.annotation.Nullable
  public String getKeyword() {
    return keyword;
  }

  @androidx.annotation.Nullable
  public ClickCallback getPresenter() {
    return presenter;
  }

  @androidx.annotation.Nullable
  public String getHint() {
    return hint;
  }

  @androidx.annotation.Nullable
  public String getTitle() {
    return title;
  }

  @androidx.annotation.NonNull
  public static CommonSearcherBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and attachToRoot false, so the root gets no
    // layout parameters from a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CommonSearcherBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static CommonSearcherBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Both four-argument and two-argument inflate pass the same fixed layout id, so whichever
    // overload is used, the object returned is the binding class tied to
    // common_searcher_bind_view.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.common_searcher_bind_view, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static CommonSearcherBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.common_searcher_bind_view, null, false, bindingComponent);
  }

  public static CommonSearcherBinding2 bind(@androidx.annotation.NonNull View view) {
    // bind wires a binding onto a view already inflated from common_searcher_bind_view, reusing
    // its existing children instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSearcherBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast relies on the binding that ViewDataBinding returns for this layout id being a
    // subclass of this type.
    return (CommonSearcherBinding2) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.common_searcher_bind_view);
  }
}
