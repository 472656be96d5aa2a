/*
 * Abstract binding for common_fragment_chooser_mine. It holds ten view references: an avatar
 * image, an info LinearLayout, and eight TextViews for name, school, major, score, rank, level,
 * points and sign. It also holds one bindable ClickCallback named itemModel. The short bind and
 * inflate forms supply the default binding component and delegate to the deprecated overloads,
 * which call the data binding library with the layout id and cast the result. Only setItemModel is
 * left abstract for the concrete binding.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class ChooserMineBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView avatarImage;

  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final TextView schoolText;

  @androidx.annotation.NonNull
  public final TextView majorText;

  @androidx.annotation.NonNull
  public final TextView scoreText;

  @androidx.annotation.NonNull
  public final TextView rankText;

  @androidx.annotation.NonNull
  public final LinearLayout infoLayout;

  @androidx.annotation.NonNull
  public final TextView levelText;

  @androidx.annotation.NonNull
  public final TextView pointsText;

  @androidx.annotation.NonNull
  public final TextView signText;

  @Bindable
  protected ClickCallback itemModel;

  /**
   * Parameters are positional, and the concrete binding must pass them in exactly this order. Most
   * are TextView, so swapping two still compiles but wires the wrong view to a field.
   */
  protected ChooserMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView nameText, TextView schoolText, TextView majorText,
      TextView scoreText, TextView rankText, LinearLayout infoLayout, TextView levelText,
      TextView pointsText, TextView signText) {
    // The base constructor runs first, then each final field is assigned exactly once and cannot
    // be reassigned afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.schoolText = schoolText;
    this.majorText = majorText;
    this.scoreText = scoreText;
    this.rankText = rankText;
    this.infoLayout = infoLayout;
    this.levelText = levelText;
    this.pointsText = pointsText;
    this.signText = signText;
  }

  public static ChooserMineBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooserMineBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Expects a view inflated from common_fragment_chooser_mine, since the library's result is
    // cast to this type.
    return (ChooserMineBinding) ViewDataBinding.bind(component, view, R.layout.common_fragment_chooser_mine);
  }

  @androidx.annotation.NonNull
  public static ChooserMineBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ChooserMineBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ChooserMineBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ChooserMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_fragment_chooser_mine, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ChooserMineBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ChooserMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_fragment_chooser_mine, null, false, component);
  }

  @androidx.annotation.Nullable
  public ClickCallback getItemModel() {
    // Returns the callback last stored by the concrete setter, or null if the setter has not run.
    return itemModel;
  }

  public abstract void setItemModel(@androidx.annotation.Nullable ClickCallback itemModel);
}
