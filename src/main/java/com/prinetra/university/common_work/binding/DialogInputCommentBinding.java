/*
 * Gives typed access to the five named views of the dialog_input_comment layout: a constraint
 * root, a close icon, a text input field, and a bottom bar holding a submit text view. The static
 * factories either inflate that layout afresh or wrap an already-inflated view. The overloads
 * without a component all resolve to DataBindingUtil.getDefaultComponent() before reaching
 * ViewDataBinding. The subclass passes the views into the constructor, and they stay fixed for the
 * life of the binding.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class DialogInputCommentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView submitText;

  protected DialogInputCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView closeIcon, EditText inputField,
      RelativeLayout bottomBar, TextView submitText) {
    // The superclass constructor runs before any view field is assigned; the local field count
    // sizes the base class's tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.closeIcon = closeIcon;
    this.inputField = inputField;
    this.bottomBar = bottomBar;
    // The constructor takes the views in this fixed order. Since two parameters share no type, a
    // swapped order between differently typed views would fail to compile, but the caller still
    // has to match names correctly.
    this.submitText = submitText;
  }

  @NonNull
  public static DialogInputCommentBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // The inflated dialog root is not attached to anything, which suits a dialog that sets it as
    // its content view.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInputCommentBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Routes through the component-taking overload with the default component, so both paths end
    // in the same inflateInternal call.
    return inflateLayoutWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputCommentBinding inflateLayoutWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // R.layout.dialog_input_comment is the only layout this class can represent; the parent and
    // attach flag pass straight to the inflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_input_comment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogInputCommentBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_input_comment, null, false, component);
  }

  public static DialogInputCommentBinding bindLayout(@NonNull View view) {
    // The view passed in must be the root of a dialog_input_comment hierarchy for the library to
    // build this binding.
    return bindLayoutWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputCommentBinding bindLayoutWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the result of ViewDataBinding.bind, which looks up the binding class by the
    // layout id given here.
    return (DialogInputCommentBinding)ViewDataBinding.bind(component, view, R.layout.dialog_input_comment);
  }
}
