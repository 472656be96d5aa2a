/*
 * Holds the nine views of the source_item_download row: icon, name, progress views, action texts,
 * a layout for download or open, and a delete view. It also supplies static factories. All inflate
 * overloads lead to ViewDataBinding.inflateInternal with that layout id. Both bind overloads lead
 * to ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass pulls the views from the inflated
 * tree and passes them in the protected constructor's fixed order.
 */
package com.prinetra.university.component_source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_source.R;

public abstract class ItemDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout downloadOrOpenLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView openText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView progressSizeText;

  @NonNull
  public final TextView startStopText;

  @NonNull
  public final View deleteView;

  /**
   * Parameter order is icon, downloadOrOpenLayout, progressBar, name, openText, progressText,
   * progressSizeText, startStopText, deleteView. Four of these are TextView, so the subclass could
   * pass them in the wrong order with no cast error, and the text would land in the wrong view.
   */
  protected ItemDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout downloadOrOpenLayout, ProgressBar progressBar, TextView name,
      TextView openText, TextView progressText, TextView progressSizeText, TextView startStopText,
      View deleteView) {
    // The local field count is forwarded unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.downloadOrOpenLayout = downloadOrOpenLayout;
    this.progressBar = progressBar;
    this.name = name;
    this.openText = openText;
    this.progressText = progressText;
    this.progressSizeText = progressSizeText;
    this.startStopText = startStopText;
    // deleteView is typed only as View, so it offers just the View API without a cast.
    this.deleteView = deleteView;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached row with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In an adapter, pass the parent and attachToRoot false and let the RecyclerView attach the
    // row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id selects the source_item_download binding whatever component is given.
    return ViewDataBinding.inflateInternal(inflater, R.layout.source_item_download, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the short form: null parent, not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.source_item_download, null, false, component);
  }

  public static ItemDownloadBinding bind(@NonNull View view) {
    // Wraps a row view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of source_item_download.
    return (ItemDownloadBinding) ViewDataBinding.bind(component, view, R.layout.source_item_download);
  }
}
