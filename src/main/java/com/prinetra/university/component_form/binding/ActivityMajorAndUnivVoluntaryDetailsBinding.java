/*
 * Holds typed references to the views of the form_activity_major_and_univ_voluntary_details
 * layout, plus one bindable TitleCommonBean variable. A caller gets an instance from inflate,
 * which builds that layout, or from bind, which wraps a view already inflated from it. The public
 * overloads fetch DataBindingUtil's default component and pass it to the deprecated ones, which
 * call into ViewDataBinding. The seven views are stored once in the constructor and stay fixed for
 * the binding's lifetime. titleBean changes only through the abstract setTitleBean.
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

public abstract class ActivityMajorAndUnivVoluntaryDetailsBinding extends ViewDataBinding {
  @Bindable
  protected TitleCommonBean titleBean;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView titleText;

  protected ActivityMajorAndUnivVoluntaryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ImageView firstIcon, ImageView secondIcon,
      LinearLayout contentLayout, RecyclerView recyclerView, RelativeLayout headerLayout,
      TextView titleText) {
    // The base class keeps the root view and allocates one observer slot per unit of
    // _localFieldCount, for observable values the bindings listen to.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
  }

  @Nullable
  public TitleCommonBean getTitleBean() {
    return titleBean;
  }

  /**
   * Abstract, so a concrete subclass decides how the new bean reaches the views. getTitleBean
   * reflects the value only once that implementation writes the field.
   */
  public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);

  @NonNull
  public static ActivityMajorAndUnivVoluntaryDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called. So this form behaves like the two-argument form with that value.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityMajorAndUnivVoluntaryDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false. The root view comes back detached, and its
    // layout_ attributes are not resolved against any parent.
    return ViewDataBinding.<ActivityMajorAndUnivVoluntaryDetailsBinding>inflateInternal(inflater, R.layout.form_activity_major_and_univ_voluntary_details, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMajorAndUnivVoluntaryDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static ActivityMajorAndUnivVoluntaryDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true, the new tree is added to root. With false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityMajorAndUnivVoluntaryDetailsBinding>inflateInternal(inflater, R.layout.form_activity_major_and_univ_voluntary_details, root, attachToRoot, bindingComponent);
  }

  public static ActivityMajorAndUnivVoluntaryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)} instead.
   */
  @Deprecated
  public static ActivityMajorAndUnivVoluntaryDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind returns a plain ViewDataBinding for a view that must come from this layout,
    // hence the cast to this type.
    return (ActivityMajorAndUnivVoluntaryDetailsBinding)bind(bindingComponent, view, R.layout.form_activity_major_and_univ_voluntary_details);
  }
}
