/*
 * Base binding for the form_activity_common_kq_voluntary_details layout. It exposes seven views as
 * final fields and holds a bindable TitleCommonBean, whose setter each subclass implements. Each
 * static inflate and bind overload passes that layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and casts the result. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;

public abstract class FormVoluntaryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textTitle;

  /**
   * Read through getTitleBean and written only by the subclass's setTitleBean; it stays null until
   * that setter is called.
   */
  @Bindable
  protected TitleCommonBean titleBean;

  protected FormVoluntaryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView imageFirst, ImageView imageSecond,
      LinearLayout linearContent, RecyclerView recyclerView, RelativeLayout relativeLayout,
      TextView textTitle) {
    // The views are assigned once here and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.linearContent = linearContent;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.textTitle = textTitle;
  }

  public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

  @Nullable
  public TitleCommonBean getTitleBean() {
    return titleBean;
  }

  @NonNull
  public static FormVoluntaryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the single-argument component overload, which inflates with no parent and does
    // not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormVoluntaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the given parent and attaches only when attachToRoot is true, using the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormVoluntaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes this layout produces a binding of this type; any other binding class would
    // throw ClassCastException.
    return ((FormVoluntaryDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_common_kq_voluntary_details, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static FormVoluntaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached; the caller must add the returned root view to a
    // hierarchy itself.
    return ((FormVoluntaryDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_common_kq_voluntary_details, null, false, component));
  }

  public static FormVoluntaryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormVoluntaryDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that has already been inflated from this layout instead of inflating a new
    // one.
    return ((FormVoluntaryDetailsBinding)ViewDataBinding.bind(component, view, R.layout.form_activity_common_kq_voluntary_details));
  }
}
