/*
 * Declares the RecyclerView and hint TextView of the match_fragment_skx layout together with a
 * bindable text variable, and offers static inflate and bind entry points. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id. MatchFragmentSkxBindingImpl
 * supplies setText, which writes the text into textHint.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_match.R;

public abstract class MatchFragmentSkxBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewSkx;

  @NonNull
  public final TextView textHint;

  /**
   * Holds the last value given to setText; getText returns it, and it is null until a value is
   * set.
   */
  @Bindable
  protected String mText;

  protected MatchFragmentSkxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewSkx, TextView textHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewSkx = recyclerViewSkx;
    this.textHint = textHint;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * Inflates without a parent, using the default binding component from DataBindingUtil.
   */
  @NonNull
  public static MatchFragmentSkxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchFragmentSkxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root the view is created detached, whatever attachToRoot says.
   */
  @NonNull
  @Deprecated
  public static MatchFragmentSkxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MatchFragmentSkxBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.match_fragment_skx, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MatchFragmentSkxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MatchFragmentSkxBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.match_fragment_skx, null, false, component);
  }

  /**
   * Wraps an already inflated match_fragment_skx view, again using the default component.
   */
  public static MatchFragmentSkxBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchFragmentSkxBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchFragmentSkxBinding)bind(component, view, R.layout.match_fragment_skx);
  }
}
