/*
 * Abstract binding for layout_common_choice_subject2. It exposes left and right LinearLayouts and
 * three bindable variables: a selection Boolean, a subject name and a subject code. All the static
 * bind and inflate overloads reach the data binding library with that layout id, passing the
 * default component when none is given. The getters return the protected fields directly, while
 * the setters are abstract and come from the concrete binding the library creates.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class ChoiceSubject2Binding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout leftLayout;

  @androidx.annotation.NonNull
  public final LinearLayout rightLayout;

  /**
   * Boxed, so it can be null. getChoiceSelected returns null rather than false before a value is
   * set, and code that unboxes it directly would then throw NullPointerException.
   */
  @Bindable
  protected Boolean choiceSelected;

  @Bindable
  protected String subjectName;

  @Bindable
  protected String subjectCode;

  /**
   * Takes only the two views the class exposes. The three variables start null and are filled only
   * through the setters.
   */
  protected ChoiceSubject2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftLayout, LinearLayout rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  public static ChoiceSubject2Binding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoiceSubject2Binding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ChoiceSubject2Binding) ViewDataBinding.bind(component, view, R.layout.layout_common_choice_subject2);
  }

  @androidx.annotation.NonNull
  public static ChoiceSubject2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ChoiceSubject2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component explicitly so that the deprecated four-argument overload does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ChoiceSubject2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ChoiceSubject2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_common_choice_subject2, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ChoiceSubject2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller adds
    // it where needed.
    return (ChoiceSubject2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_common_choice_subject2, null, false, component);
  }

  @androidx.annotation.Nullable
  public Boolean getChoiceSelected() {
    return choiceSelected;
  }

  @androidx.annotation.Nullable
  public String getSubjectName() {
    return subjectName;
  }

  @androidx.annotation.Nullable
  public String getSubjectCode() {
    return subjectCode;
  }

  public abstract void setChoiceSelected(@androidx.annotation.Nullable Boolean choiceSelected);

  public abstract void setSubjectName(@androidx.annotation.Nullable String subjectName);

  /**
   * Like the other two setters, this is implemented by the concrete binding. The matching getter
   * reflects a new value only once that implementation has written the field.
   */
  public abstract void setSubjectCode(@androidx.annotation.Nullable String subjectCode);
}
