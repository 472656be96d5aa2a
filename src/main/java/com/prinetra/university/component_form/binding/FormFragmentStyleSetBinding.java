/*
 * Gives typed access to the form_fragment_style_set layout, which holds three includes of the same
 * FormLayoutPersonalViewBinding type plus left and right LinearLayouts. It carries three bindable
 * values: a ClickCallback as pageBean, an IdAndName and a FormTbStyle. Each has an abstract setter
 * and a getter that returns the stored field, or null before the setter runs. Overloads without a
 * component argument add DataBindingUtil's default and end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormTbStyle;

public abstract class FormFragmentStyleSetBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected ClickCallback pageBean;

  @androidx.databinding.Bindable
  protected IdAndName idAndName;

  @androidx.databinding.Bindable
  protected FormTbStyle tbStyle;

  /**
   * The three includes share one binding type and are told apart only by field, so each needs its
   * own handling wherever personal-view content is filled in.
   */
  @androidx.annotation.NonNull
  public final FormLayoutPersonalViewBinding firstInclude;

  @androidx.annotation.NonNull
  public final FormLayoutPersonalViewBinding secondInclude;

  @androidx.annotation.NonNull
  public final FormLayoutPersonalViewBinding thirdInclude;

  @androidx.annotation.NonNull
  public final LinearLayout leftLayout;

  @androidx.annotation.NonNull
  public final LinearLayout rightLayout;

  protected FormFragmentStyleSetBinding(Object bindingComponent, View root, int localFieldCount,
      FormLayoutPersonalViewBinding firstInclude, FormLayoutPersonalViewBinding secondInclude,
      FormLayoutPersonalViewBinding thirdInclude, LinearLayout leftLayout,
      LinearLayout rightLayout) {
    super(bindingComponent, root, localFieldCount);
    this.firstInclude = firstInclude;
    // Every include is registered as contained right after it is stored, so executing this
    // binding's pending work also runs the three nested bindings.
    setContainedBinding(this.firstInclude);
    this.secondInclude = secondInclude;
    setContainedBinding(this.secondInclude);
    this.thirdInclude = thirdInclude;
    setContainedBinding(this.thirdInclude);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  /**
   * Abstract setters, so the concrete binding class decides which views each value drives.
   */
  public abstract void setPageBean(@androidx.annotation.Nullable ClickCallback pageBean);

  public abstract void setIdAndName(@androidx.annotation.Nullable IdAndName idAndName);

  public abstract void setTbStyle(@androidx.annotation.Nullable FormTbStyle tbStyle);

  @androidx.annotation.Nullable
  public ClickCallback getPageBean() {
    return pageBean;
  }

  @androidx.annotation.Nullable
  public IdAndName getIdAndName() {
    return idAndName;
  }

  /**
   * Returns the stored style, null until setTbStyle has been called.
   */
  @androidx.annotation.Nullable
  public FormTbStyle getTbStyle() {
    return tbStyle;
  }

  @androidx.annotation.NonNull
  public static FormFragmentStyleSetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // The default component matches the Object parameter, so this reaches the deprecated
    // two-argument overload and inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FormFragmentStyleSetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FormFragmentStyleSetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // inflateInternal inflates by layout id under root and returns the binding; the cast relies on
    // that id belonging to this class.
    return (FormFragmentStyleSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_fragment_style_set, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FormFragmentStyleSetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // itself.
    return (FormFragmentStyleSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_fragment_style_set, null, false, bindingComponent);
  }

  public static FormFragmentStyleSetBinding bind(@androidx.annotation.NonNull View view) {
    // Binds a view that was already inflated from form_fragment_style_set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormFragmentStyleSetBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (FormFragmentStyleSetBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.form_fragment_style_set);
  }
}
