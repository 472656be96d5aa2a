/*
 * Declares the abstract binding for the career_activity_major_detail layout, giving typed access
 * to its title bar, list, tab strip, title text and height-wrapping pager, plus one bindable
 * TitleCommonBean. Every static inflate and bind entry point ends in ViewDataBinding with this
 * layout id and casts the result, so callers never touch the base class directly. A concrete
 * subclass supplies setTitleCommonBean and the actual binding work, and the included title bar is
 * registered as a contained binding so it is refreshed along with this one.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;
import com.prinetra.university.plugwidget.viewpager.WrapHViewPager;

/**
 * Binding for the career_activity_major_detail layout.
 */
public abstract class ActivityMajorDetailBinding extends ViewDataBinding {
  @NonNull
  public final WrapHViewPager viewPager;

  @NonNull
  public final TitleBarBinding includedTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected TitleCommonBean titleCommonBean;

  /**
   * The view arguments arrive already located in the inflated hierarchy; _localFieldCount tells
   * the base class how many observable slots the concrete subclass will track.
   */
  protected ActivityMajorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding includedTitle, RecyclerView recyclerView, SlidingTabLayout tabLayout,
      TextView tvTitle, WrapHViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedTitle = includedTitle;
    // Registering the title bar as contained links its rebind requests and lifecycle handling to
    // this parent binding instead of letting it schedule on its own.
    setContainedBinding(this.includedTitle);
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Nullable
  public TitleCommonBean getTitleCommonBean() {
    // Returns the field as stored, so it is null until a value has been set through the subclass.
    return titleCommonBean;
  }

  public abstract void setTitleCommonBean(@Nullable TitleCommonBean titleCommonBean);

  @NonNull
  public static ActivityMajorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component and routes through the two-argument overload,
    // which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMajorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMajorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type; attachToRoot decides
    // whether the inflated root is added to root.
    return (ActivityMajorDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.career_activity_major_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMajorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached, and no parent
    // layout parameters are applied to it.
    return (ActivityMajorDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.career_activity_major_detail, null, false, component);
  }

  public static ActivityMajorDetailBinding bind(@NonNull View view) {
    // Expects view to be the root of an already inflated career_activity_major_detail layout.
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMajorDetailBinding bindWith(@NonNull View view, @Nullable Object component) {
    return (ActivityMajorDetailBinding)ViewDataBinding.bind(component, view, R.layout.career_activity_major_detail);
  }
}
