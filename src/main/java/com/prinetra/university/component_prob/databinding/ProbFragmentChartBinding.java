/*
 * Gives typed access to the views of the prob_fragment_chart layout and to one bindable
 * ClickCallback, chartData. Every inflate and bind overload leads to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id. Overloads
 * without a component argument fill it in from DataBindingUtil.getDefaultComponent(). Callers
 * first obtain an instance through inflate or bind, then call setChartData; the subclass stores
 * the callback and applies it on its next binding pass.
 */
package com.prinetra.university.component_prob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_prob.R;

public abstract class ProbFragmentChartBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAscore;

  @NonNull
  public final EditText etHscore;

  @NonNull
  public final EditText etMyscore;

  @NonNull
  public final LinearLayout layoutAvg;

  @NonNull
  public final LinearLayout layoutChart;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutHigh;

  @NonNull
  public final LinearLayout layoutLow;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final LinearLayout layoutTest;

  @NonNull
  public final LinearLayout llToast;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvChartDesc;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreS;

  /**
   * Holds the callback returned by getChartData; it is written only through the subclass's
   * setChartData, so it is null until that is called.
   */
  @Bindable
  protected ClickCallback chartData;

  /**
   * Each view is stored exactly as passed in; _localFieldCount tells the base class how many
   * observable fields it must track for this layout.
   */
  protected ProbFragmentChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAscore, EditText etHscore, EditText etMyscore, LinearLayout layoutAvg,
      LinearLayout layoutChart, LinearLayout layoutRoot, LinearLayout layoutHigh,
      LinearLayout layoutLow, LinearLayout layoutScore, LinearLayout layoutTest,
      LinearLayout llToast, TextView tvAvg, TextView tvChartDesc, TextView tvHigh, TextView tvLow,
      TextView tvRefresh, TextView tvScore, TextView tvScoreS) {
    // The base constructor must run first because the final fields can only be assigned after
    // super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAscore = etAscore;
    this.etHscore = etHscore;
    this.etMyscore = etMyscore;
    this.layoutAvg = layoutAvg;
    this.layoutChart = layoutChart;
    this.layoutRoot = layoutRoot;
    this.layoutHigh = layoutHigh;
    this.layoutLow = layoutLow;
    this.layoutScore = layoutScore;
    this.layoutTest = layoutTest;
    this.llToast = llToast;
    this.tvAvg = tvAvg;
    this.tvChartDesc = tvChartDesc;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvRefresh = tvRefresh;
    this.tvScore = tvScore;
    this.tvScoreS = tvScoreS;
  }

  /**
   * Implementations store the callback, mark it dirty and schedule a rebind; the value reaches the
   * views only when that pass runs.
   */
  public abstract void setChartData(@Nullable ClickCallback chartData);

  @Nullable
  public ClickCallback getChartData() {
    return chartData;
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any ViewGroup.
   */
  @NonNull
  public static ProbFragmentChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProbFragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding so the binding class matching prob_fragment_chart is
    // the one created and returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.prob_fragment_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ProbFragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged; with a null root there is nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProbFragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false, but with a
    // caller-chosen component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.prob_fragment_chart, null, false, component);
  }

  /**
   * The view passed in is expected to be the root of a prob_fragment_chart layout, because the
   * lookup is keyed on that layout id.
   */
  public static ProbFragmentChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProbFragmentChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding class registered for
    // prob_fragment_chart.
    return (ProbFragmentChartBinding)ViewDataBinding.bind(component, view, R.layout.prob_fragment_chart);
  }
}
