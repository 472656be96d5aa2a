/*
 * Gives typed access to the title_bar_bind layout: an app bar with a toolbar, title and subtitle
 * text, back, share, search and more buttons, an action area, a content frame, a divider and a
 * view stub. It also holds a bindable TitleCommonBean. Its static bind and inflate overloads all
 * end in ViewDataBinding calls keyed to that layout, and the forms without a component argument
 * pass the default component. Callers get an instance, then supply the bean through
 * setTitleCommonBean, which a concrete subclass must implement.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.appbar.AppBarLayout;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;

public abstract class TitleBarBinding extends ViewDataBinding {
   @NonNull
   public final AppBarLayout appBar;
   @NonNull
   public final ImageView backButton;
   @NonNull
   public final ImageView shareButton;
   @NonNull
   public final ImageView searchButton;
   @NonNull
   public final ImageView moreButton;
   /**
    * Wraps a ViewStub whose layout is inflated only on demand, so the view behind it is not
    * available until the stub has been inflated.
    */
   @NonNull
   public final ViewStubProxy viewStubProxy;
   @Bindable
   protected TitleCommonBean titleCommonBean;
   @NonNull
   public final RelativeLayout titleContainer;
   @NonNull
   public final FrameLayout contentFrame;
   @NonNull
   public final LinearLayout rootLayout;
   @NonNull
   public final FrameLayout actionFrame;
   @NonNull
   public final Toolbar toolbar;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final TextView actionText;
   @NonNull
   public final View divider;

   /**
    * Each reference is assigned exactly once. Several parameters share a type (four ImageViews,
    * two FrameLayouts, three TextViews), so a caller that swaps two of them still compiles but
    * binds the wrong view.
    */
   protected TitleBarBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, ImageView backButton, ImageView shareButton, ImageView searchButton, ImageView moreButton, RelativeLayout titleContainer, FrameLayout contentFrame, LinearLayout rootLayout, FrameLayout actionFrame, Toolbar toolbar, TextView titleText, TextView subtitleText, TextView actionText, View divider, ViewStubProxy viewStubProxy) {
      super(bindingComponent, root, localFieldCount);
      this.appBar = appBar;
      this.backButton = backButton;
      this.shareButton = shareButton;
      this.searchButton = searchButton;
      this.moreButton = moreButton;
      this.titleContainer = titleContainer;
      this.contentFrame = contentFrame;
      this.rootLayout = rootLayout;
      this.actionFrame = actionFrame;
      this.toolbar = toolbar;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.actionText = actionText;
      this.divider = divider;
      this.viewStubProxy = viewStubProxy;
   }

   public static TitleBarBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static TitleBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      // Attaches to a view tree that was already inflated from title_bar_bind.
      return (TitleBarBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.title_bar_bind);
   }

   @NonNull
   public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
      // Even when attachToParent is false, a non-null parent lets the root's layout params be
      // resolved.
      return (TitleBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.title_bar_bind, parent, attachToParent, bindingComponent);
   }

   @Deprecated
   @NonNull
   public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      // A null parent with no attach gives a detached tree whose parent-dependent layout
      // attributes are left unresolved.
      return (TitleBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.title_bar_bind, null, false, bindingComponent);
   }

   @Nullable
   public TitleCommonBean getTitleCommonBean() {
      // May be null until a bean has been supplied.
      return this.titleCommonBean;
   }

   /**
    * Abstract, so a concrete subclass has to implement storing the bean and refreshing the views.
    */
   public abstract void setTitleCommonBean(@Nullable TitleCommonBean titleCommonBean);
}
