/*
 * Holds the views of the source_activity_download_class layout as final fields, along with one
 * variable, the title bean, whose setter each subclass supplies. The static inflate and bind
 * methods go through the data binding library to the package mapper, which builds
 * ActivityDownloadClassBindingImpl. The included title bar binding is a child of this binding and
 * receives its bean from it.
 */
package com.prinetra.university.component_source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_source.R;

/** Binding of source_activity_download_class (my downloads: the tabs, the list fragment frame and the delete bar). */
public abstract class ActivityDownloadClassBinding extends ViewDataBinding {
  /**
   * Keeps only a reference to the tab strip; this class does not add or configure any tabs.
   */
  @NonNull
  public final com.flyco.tablayout.CommonTabLayout tabLayout;

  @NonNull
  public final android.widget.FrameLayout layoutDownload;

  @NonNull
  public final android.widget.LinearLayout layoutDelete;

  @NonNull
  public final android.widget.TextView tvDelete;

  /**
   * This is the binding of the included title bar layout, not a plain view.
   */
  @NonNull
  public final com.prinetra.university.common_work.binding.TitleBarBinding titleBar;

  /**
   * Holds the last value passed to setTitleBean and is null until that method is called.
   */
  @Nullable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitleBean;

  protected ActivityDownloadClassBinding(Object component, View root, int localFieldCount,
      com.flyco.tablayout.CommonTabLayout tabLayout,
      android.widget.FrameLayout layoutDownload,
      android.widget.LinearLayout layoutDelete,
      android.widget.TextView tvDelete,
      com.prinetra.university.common_work.binding.TitleBarBinding titleBar) {
    super(component, root, localFieldCount);
    this.tabLayout = tabLayout;
    this.layoutDownload = layoutDownload;
    this.layoutDelete = layoutDelete;
    this.tvDelete = tvDelete;
    this.titleBar = titleBar;
    // Makes this binding the container of the title bar, so a rebind that the title bar requests
    // runs through this binding.
    setContainedBinding(this.titleBar);
  }

  /**
   * Implementations store the bean and schedule a rebind that hands the bean to titleBar.
   */
  public abstract void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitleBean() {
    return mTitleBean;
  }

  /**
   * Uses the default binding component and attaches the inflated layout to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityDownloadClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityDownloadClassBinding) ViewDataBinding.inflateInternal(inflater, R.layout.source_activity_download_class, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no parent layout params are applied to the root view.
   */
  @NonNull
  public static ActivityDownloadClassBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityDownloadClassBinding) ViewDataBinding.inflateInternal(inflater, R.layout.source_activity_download_class, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be this layout's root and carry its root tag; otherwise the mapper throws.
   */
  public static ActivityDownloadClassBinding bind(@NonNull View view) {
    return (ActivityDownloadClassBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.source_activity_download_class);
  }
}
