/*
 * Declares the binding for the guess-you-like item layout. It holds the logo ImageView and the
 * TextView, keeps the bindable text string, and offers static factories that either inflate the
 * layout or attach to a view that is already inflated. Each overload without a component argument
 * fetches DataBindingUtil's default component and delegates to the overload that takes one, which
 * calls into ViewDataBinding. The concrete subclass supplies setText and the actual view updates.
 */
package com.prinetra.university.component_spring.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_spring.R;

/**
 * 直接根据spring_item_guess_you_like布局而生成
 */
public abstract class GuessYouLikeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView textView;

  /**
   * Backing value for the bindable text property. getText returns it as stored, and the subclass's
   * setText writes it, so it stays null until that is called.
   */
  @Bindable
  protected String text;

  protected GuessYouLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLogo, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLogo = imageLogo;
    this.textView = textView;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  @NonNull
  public static GuessYouLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GuessYouLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root gets no layout params from a container and is not
    // attached. Use the root overload when the item goes into a list or view group.
    return ViewDataBinding.inflateInternal(inflater, R.layout.spring_item_guess_you_like, null, false, component);
  }

  @NonNull
  public static GuessYouLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GuessYouLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.spring_item_guess_you_like, root, attachToRoot, component);
  }

  public static GuessYouLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static GuessYouLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast here, so the view must come from the
    // spring_item_guess_you_like layout for the cast to hold.
    return (GuessYouLikeBinding)ViewDataBinding.bind(component, view, R.layout.spring_item_guess_you_like);
  }
}
