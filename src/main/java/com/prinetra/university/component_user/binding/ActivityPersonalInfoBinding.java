/*
 * Gives typed access to the views of the user_activity_personal_info layout: a card, photo,
 * header, arrow and badge images, an info layout, a CornerLayout, a RecyclerView and a label. It
 * also holds two bindable variables, a ClickCallback named subject and a title bean. The static
 * factories all resolve through that layout id. Both setters are abstract, so a subclass owns the
 * dirty tracking that turns a setter call into a rebind.
 */
package com.prinetra.university.component_user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_user.R;
import com.prinetra.university.plugwidget.view.CornerLayout;

public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {

  // --- fields ---

  @Bindable
  protected ClickCallback subject;

  @Bindable
  protected TitleCommonBean title;

  // --- getters/setters ---

  public abstract void setSubject(@Nullable ClickCallback subject);

  public abstract void setTitle(@Nullable TitleCommonBean title);

  // --- methods ---

  public @Nullable ClickCallback getSubject() {
    // Returns the callback last stored by the subclass setter, or null before any call.
    return subject;
  }

  public @Nullable TitleCommonBean getTitle() {
    // Returns the title bean last stored by the subclass setter, or null before any call.
    return title;
  }

  // --- class methods ---

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent; the view is inflated without a parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent no container layout params are applied, so the caller must add the root
    // view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_personal_info, null,false, component);
  }
  
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same default-component delegation, but the parent lets the inflater apply its layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  public static ActivityPersonalInfoBinding bind(@NonNull View view) {
    // Delegates with the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from user_activity_personal_info, because the lookup
    // is keyed by that layout id.
    return (ActivityPersonalInfoBinding) ViewDataBinding.bind(component, view, R.layout.user_activity_personal_info);
  }
  
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent during inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_personal_info, parent, attachToParent,
        component);
  }

  // --- constructors ---

  protected ActivityPersonalInfoBinding(@NonNull Object component,
      @NonNull View view,
      int dataBinding,
      @NonNull CardView cardView,
      @NonNull ImageView photoView,
      @NonNull RelativeLayout headerLayout,
      @NonNull ImageView arrowView,
      @NonNull ImageView badgeView,
      @NonNull LinearLayout infoLayout,
      @NonNull CornerLayout cornerLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView labelText) {
    // The int reaches ViewDataBinding as the number of observed local fields. Every view argument
    // must belong to the tree rooted at view, because these fields are the only typed handles
    // callers get.
    super(component, view, dataBinding);
    this.cardView = cardView;
    this.photoView = photoView;
    this.headerLayout = headerLayout;
    this.arrowView = arrowView;
    this.badgeView = badgeView;
    this.infoLayout = infoLayout;
    this.cornerLayout = cornerLayout;
    this.recyclerView = recyclerView;
    this.labelText = labelText;
  }

  // --- fields ---

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final CornerLayout cornerLayout;

  /**
   * Nothing in this binding sets an adapter or layout manager on the list, so it needs both from
   * outside to show any items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView labelText;
}
