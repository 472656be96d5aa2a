/*
 * Gives typed access to the form_activity_univ_choose layout and creates that binding by inflating
 * the layout or by binding to an existing view from it. The layout holds two LinearLayouts, three
 * TextViews, a ViewPager and an included title bar binding, plus one bindable TitleCommonBean.
 * Each overload without a component argument supplies DataBindingUtil's default and forwards to a
 * deprecated variant. That variant calls ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the one layout id.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;

public abstract class FormActivityUnivChooseBinding extends ViewDataBinding {
  /**
   * Bindable value set only through the abstract setter below; getTitleCommonBean returns null
   * until then.
   */
  @androidx.databinding.Bindable
  protected TitleCommonBean titleCommonBean;

  @androidx.annotation.NonNull
  public final LinearLayout leftLayout;

  @androidx.annotation.NonNull
  public final LinearLayout rightLayout;

  @androidx.annotation.NonNull
  public final TitleBarBinding toolbarInclude;

  @androidx.annotation.NonNull
  public final TextView firstText;

  @androidx.annotation.NonNull
  public final TextView secondText;

  @androidx.annotation.NonNull
  public final TextView thirdText;

  /**
   * Held as a plain reference; this class sets no adapter or listener on the pager.
   */
  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  protected FormActivityUnivChooseBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout leftLayout, LinearLayout rightLayout, TitleBarBinding toolbarInclude,
      TextView firstText, TextView secondText, TextView thirdText, ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.toolbarInclude = toolbarInclude;
    // The toolbar include is the one nested binding here, so it is the only field linked as
    // contained, which keeps it in step with this binding's pending updates.
    setContainedBinding(this.toolbarInclude);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the concrete binding class decides which views read this value.
   */
  public abstract void setTitleCommonBean(@androidx.annotation.Nullable TitleCommonBean titleCommonBean);

  @androidx.annotation.Nullable
  public TitleCommonBean getTitleCommonBean() {
    return titleCommonBean;
  }

  @androidx.annotation.NonNull
  public static FormActivityUnivChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FormActivityUnivChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the four-argument overload then inflates under root and
    // attaches when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FormActivityUnivChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (FormActivityUnivChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_univ_choose, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FormActivityUnivChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the returned root view detached.
    return (FormActivityUnivChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_univ_choose, null, false, bindingComponent);
  }

  public static FormActivityUnivChooseBinding bind(@androidx.annotation.NonNull View view) {
    // Binds a view already inflated from this layout rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormActivityUnivChooseBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast expects the view's layout to be form_activity_univ_choose.
    return (FormActivityUnivChooseBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.form_activity_univ_choose);
  }
}
