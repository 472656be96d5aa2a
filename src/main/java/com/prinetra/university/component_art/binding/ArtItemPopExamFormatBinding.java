/*
 * Gives typed access to the art_item_pop_exam_format layout: four line views, one text view and a
 * bindable exam format string. A subclass finds the five views by id at bind time and passes them
 * to the constructor, which keeps them in final fields for the life of the binding. setExamFormat
 * is abstract and left to the subclass. Every static inflate and bind helper loads or wraps the
 * same layout id through ViewDataBinding.
 */
package com.prinetra.university.component_art.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_art.R;

public abstract class ArtItemPopExamFormatBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null and is filled once by the constructor from the
   * subclass's mapped array.
   */
  @NonNull
  public final TextView lineBottom;

  @NonNull
  public final TextView lineRight;

  @NonNull
  public final TextView lineTop;

  /**
   * The only view here typed as a LinearLayout; the other three line views are TextViews.
   */
  @NonNull
  public final LinearLayout lineVertical;

  @NonNull
  public final TextView examFormatText;

  /**
   * A nullable string property with a Bindable id, exposed through getExamFormat.
   */
  @androidx.databinding.Bindable
  protected String examFormat;

  protected ArtItemPopExamFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lineBottom, TextView lineRight, TextView lineTop, LinearLayout lineVertical,
      TextView examFormatText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineBottom = lineBottom;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.lineVertical = lineVertical;
    this.examFormatText = examFormatText;
  }

  public abstract void setExamFormat(@Nullable String examFormat);

  @Nullable
  public String getExamFormat() {
    return examFormat;
  }

  @NonNull
  public static ArtItemPopExamFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArtItemPopExamFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the view comes back
    // detached.
    return (ArtItemPopExamFormatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.art_item_pop_exam_format, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ArtItemPopExamFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArtItemPopExamFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and false.
    return (ArtItemPopExamFormatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.art_item_pop_exam_format, null, false, bindingComponent);
  }

  public static ArtItemPopExamFormatBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArtItemPopExamFormatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an existing view; the view should be the root of art_item_pop_exam_format.
    return (ArtItemPopExamFormatBinding)bind(bindingComponent, view, R.layout.art_item_pop_exam_format);
  }
}
