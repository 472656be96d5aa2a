/*
 * Gives typed access to the views of the user_activity_edit_grade layout: a linear layout, a
 * sliding tab strip, a text view and a view pager. It also holds a bindable title bean. Every
 * static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one
 * layout id. setTitle is left to subclasses such as ActivitySpecialTabsBinding, which store the
 * bean, mark it dirty and schedule a rebind.
 */
package com.prinetra.university.component_user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_user.R;

public abstract class ActivityEditGradeBinding extends ViewDataBinding {

  // --- fields ---

  @Bindable
  protected TitleCommonBean title;

  // --- getters/setters ---

  public abstract void setTitle(@Nullable TitleCommonBean title);

  // --- methods ---

  public @Nullable TitleCommonBean getTitle() {
    // Returns the bean last stored by a subclass setter, or null before any call.
    return title;
  }

  // --- class methods ---

  @NonNull
  public static ActivityEditGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityEditGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToParent false means no container layout params are applied, and
    // the caller must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_edit_grade, null,false, component);
  }
  
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityEditGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same default-component delegation as the one-argument form, but the parent lets the inflater
    // apply its layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  public static ActivityEditGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityEditGradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from user_activity_edit_grade, because the lookup
    // goes by that layout id.
    return (ActivityEditGradeBinding) ViewDataBinding.bind(component, view, R.layout.user_activity_edit_grade);
  }
  
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityEditGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent during inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_edit_grade, parent, attachToParent,
        component);
  }

  // --- constructors ---

  protected ActivityEditGradeBinding(@NonNull Object component,
      @NonNull View view,
      int dataBinding,
      @NonNull LinearLayout specialLayout,
      @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView kqText,
      @NonNull ViewPager viewPager) {
    // The int reaches ViewDataBinding as the number of observed local fields, and
    // ActivitySpecialTabsBinding passes zero. The view arguments must all come from the tree
    // rooted at view.
    super(component, view, dataBinding);
    this.specialLayout = specialLayout;
    this.tabLayout = tabLayout;
    this.kqText = kqText;
    this.viewPager = viewPager;
  }

  // --- fields ---

  @NonNull
  public final LinearLayout specialLayout;

  /**
   * Tab strip paired with viewPager in the same layout; nothing in this binding links the two, so
   * any linking happens outside it.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView kqText;

  @NonNull
  public final ViewPager viewPager;
}
