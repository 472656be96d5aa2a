/*
 * Abstract binding for the match_fragment_main layout: it holds final references to seven views of
 * that layout and one bindable ClickCallback, and offers static factories that either inflate the
 * layout or attach to a view that is already inflated. Each factory without a component argument
 * passes DataBindingUtil's default component to a deprecated overload, which does the work through
 * ViewDataBinding with this layout id. A concrete subclass supplies setData and passes the located
 * views to the constructor, where they are assigned once.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_match.R;

public abstract class FragmentMainBinding extends ViewDataBinding {
  /**
   * Current click handler. The subclass writes it in setData and getData only reads it, so it
   * stays null until a callback is set.
   */
  @Bindable
  protected ClickCallback data;

  @NonNull
  public final android.widget.ImageView ivBanner;

  @NonNull
  public final android.widget.FrameLayout layoutFragment;

  @NonNull
  public final android.widget.FrameLayout layoutFragmentBatch;

  @NonNull
  public final android.widget.FrameLayout layoutFragmentGrade;

  @NonNull
  public final android.widget.LinearLayout layoutStart;

  @NonNull
  public final android.widget.TextView btnStart;

  @NonNull
  public final android.widget.TextView tvSpecialKq;

  /**
   * Receives views the subclass has already located. Several parameters share a type, so a call
   * with its arguments in the wrong order still compiles and silently swaps the fields.
   */
  protected FragmentMainBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.ImageView ivBanner,
      android.widget.FrameLayout layoutFragment, android.widget.FrameLayout layoutFragmentBatch,
      android.widget.FrameLayout layoutFragmentGrade, android.widget.LinearLayout layoutStart,
      android.widget.TextView btnStart, android.widget.TextView tvSpecialKq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.layoutFragment = layoutFragment;
    this.layoutFragmentBatch = layoutFragmentBatch;
    this.layoutFragmentGrade = layoutFragmentGrade;
    this.layoutStart = layoutStart;
    this.btnStart = btnStart;
    this.tvSpecialKq = tvSpecialKq;
  }

  public abstract void setData(@Nullable ClickCallback data);

  @Nullable
  public ClickCallback getData() {
    return data;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so layout params that would depend on a parent are
    // not resolved for the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.match_fragment_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.match_fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, so the cast holds only for a view whose
    // layout is match_fragment_main.
    return (FragmentMainBinding)ViewDataBinding.bind(component, view, R.layout.match_fragment_main);
  }
}
