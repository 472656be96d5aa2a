/*
 * Gives typed access to the supersys_activity_upload_volunteer layout. The included title bar
 * binding and the RecyclerView are exposed as final fields, two bindable variables sit behind
 * abstract setters, and static inflate and bind factories create instances. A caller first obtains
 * an instance from a factory, then sets titleBean and commonBean. The concrete subclass decides
 * how each setter schedules a view update.
 */
package com.prinetra.university.component_supersys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_supersys.R;

public abstract class ActivityUploadVolunteerBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses set this only through setTitleBean, so the change can be marked for the next
   * binding pass. The getter returns whatever was last stored, or null before any set.
   */
  @Bindable
  protected TitleCommonBean titleBean;

  @Bindable
  protected ClickCallback commonBean;

  protected ActivityUploadVolunteerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding titleBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Registers the included title bar as a child binding, so a rebind it requests is routed
    // through this binding instead of running on its own.
    setContainedBinding(this.titleBar);
    this.recyclerView = recyclerView;
  }

  public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

  @Nullable
  public TitleCommonBean getTitleBean() {
    return titleBean;
  }

  public abstract void setCommonBean(@Nullable ClickCallback commonBean);

  @Nullable
  public ClickCallback getCommonBean() {
    return commonBean;
  }

  @NonNull
  public static ActivityUploadVolunteerBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the library's default binding component and ends in inflateInternal with a null
    // root and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUploadVolunteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadVolunteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.supersys_activity_upload_volunteer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityUploadVolunteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.supersys_activity_upload_volunteer, null, false, bindingComponent);
  }

  public static ActivityUploadVolunteerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadVolunteerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for view under this layout id and casts it to this type.
    return (ActivityUploadVolunteerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.supersys_activity_upload_volunteer);
  }
}
