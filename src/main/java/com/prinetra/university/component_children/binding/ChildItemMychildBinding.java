/*
 * Abstract data-binding class for the child_item_mychild layout. It exposes twelve of the layout's
 * views as public final fields, so callers set text, visibility and click handlers on them
 * directly; it declares no bindable variables. The protected constructor receives each view from a
 * subclass that has already found them in the inflated tree. The static helpers inflate the layout
 * or bind an existing root through the data-binding library and cast the result to this type,
 * which throws if the layout resolves to a different binding class.
 */
package com.prinetra.university.component_children.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_children.R;

public abstract class ChildItemMychildBinding extends ViewDataBinding {
  /**
   * The fields are final and set once in the constructor, so they keep pointing at the same views
   * for the binding's life.
   */
  @NonNull
  public final FrameLayout layoutChooseDefault;
  @NonNull
  public final LinearLayout layoutMoreMsg;
  @NonNull
  public final TextView removeBindText;
  @NonNull
  public final TextView checkReportText;
  @NonNull
  public final TextView chooseDefaultText;
  @NonNull
  public final TextView classText;
  @NonNull
  public final TextView firstNameText;
  @NonNull
  public final TextView gradeText;
  @NonNull
  public final TextView gradeAnalyseText;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView relationText;
  @NonNull
  public final TextView schoolText;

  /**
   * The constructor only stores references, and it takes the views by position. A subclass must
   * pass them in this parameter order, or a field would end up holding the wrong view.
   */
  protected ChildItemMychildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutChooseDefault, LinearLayout layoutMoreMsg, TextView removeBindText,
      TextView checkReportText, TextView chooseDefaultText, TextView classText,
      TextView firstNameText, TextView gradeText, TextView gradeAnalyseText, TextView nameText,
      TextView relationText, TextView schoolText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutChooseDefault = layoutChooseDefault;
    this.layoutMoreMsg = layoutMoreMsg;
    this.removeBindText = removeBindText;
    this.checkReportText = checkReportText;
    this.chooseDefaultText = chooseDefaultText;
    this.classText = classText;
    this.firstNameText = firstNameText;
    this.gradeText = gradeText;
    this.gradeAnalyseText = gradeAnalyseText;
    this.nameText = nameText;
    this.relationText = relationText;
    this.schoolText = schoolText;
  }

  /**
   * Binds an existing root with the default binding component instead of inflating a new tree.
   */
  public static ChildItemMychildBinding bindView(@NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildItemMychildBinding bindViewWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (ChildItemMychildBinding)bind(bindingComponent, root, R.layout.child_item_mychild);
  }

  @NonNull
  public static ChildItemMychildBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container and the root is not attached anywhere.
    return inflateViewNoGroup(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChildItemMychildBinding inflateViewWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The caller's parent is used for layout params; attachToParent decides whether the root is
    // added to it right away.
    return inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildItemMychildBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The cast relies on the library mapping this layout to a subclass of this type.
    return (ChildItemMychildBinding)inflateInternal(inflater, R.layout.child_item_mychild, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ChildItemMychildBinding inflateViewNoGroup(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ChildItemMychildBinding)inflateInternal(inflater, R.layout.child_item_mychild, null, false, bindingComponent);
  }
}
