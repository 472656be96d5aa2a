/*
 * Holds typed references to the views of the search_fragment_search_allcontent layout and offers
 * static factories that inflate or bind that layout. Each section of the layout appears as three
 * views: a LinearLayout wrapper, a FrameLayout result area and a TextView "more" link, all under
 * one HTSmartRefreshLayout. Every factory ends in either inflateInternal or the inherited bind
 * with this same layout id, and that id decides which concrete binding is built and returned. The
 * fields are final and set once in the constructor, so callers read them directly after inflation.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.prinetra.university.component_search.binding;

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

import com.prinetra.university.component_search.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class SearchAllContentBinding extends ViewDataBinding {

  /**
   * Wrapper for the career section. It is paired with careerResultLayout and moreCareerText, and
   * every other section follows the same three-field pattern.
   */
  @NonNull
  public final LinearLayout careerLayout;

  @NonNull
  public final FrameLayout careerResultLayout;

  @NonNull
  public final LinearLayout gaokaotifenLayout;

  @NonNull
  public final FrameLayout gaokaotifenResultLayout;

  @NonNull
  public final LinearLayout jobLayout;

  @NonNull
  public final FrameLayout jobResultLayout;

  @NonNull
  public final LinearLayout liveLayout;

  @NonNull
  public final FrameLayout liveResultLayout;

  @NonNull
  public final LinearLayout majorLayout;

  @NonNull
  public final FrameLayout majorResultLayout;

  @NonNull
  public final LinearLayout newsLayout;

  @NonNull
  public final FrameLayout newsResultLayout;

  @NonNull
  public final LinearLayout subjectLayout;

  @NonNull
  public final FrameLayout subjectResultLayout;

  @NonNull
  public final LinearLayout univLayout;

  @NonNull
  public final FrameLayout univResultLayout;

  /**
   * Refresh container that wraps the sections. The view at this position in the layout must be an
   * HTSmartRefreshLayout, or the cast in the subclass fails.
   */
  @NonNull
  public final HTSmartRefreshLayout refreshView;

  @NonNull
  public final TextView moreCareerText;

  @NonNull
  public final TextView moreGaokaotifenText;

  @NonNull
  public final TextView moreJobText;

  @NonNull
  public final TextView moreLiveText;

  @NonNull
  public final TextView moreMajorText;

  @NonNull
  public final TextView moreNewsText;

  @NonNull
  public final TextView moreSubjectText;

  @NonNull
  public final TextView moreUnivText;

  /**
   * Receives views already located by the subclass and stores each one in its final field. The
   * parameter order fixes which bindings slot the subclass must cast into each position, so adding
   * a view means changing both together. _localFieldCount is the number of observable fields the
   * base class tracks.
   */
  protected SearchAllContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout careerLayout, FrameLayout careerResultLayout,
      LinearLayout gaokaotifenLayout, FrameLayout gaokaotifenResultLayout,
      LinearLayout jobLayout, FrameLayout jobResultLayout, LinearLayout liveLayout,
      FrameLayout liveResultLayout, LinearLayout majorLayout, FrameLayout majorResultLayout,
      LinearLayout newsLayout, FrameLayout newsResultLayout, LinearLayout subjectLayout,
      FrameLayout subjectResultLayout, LinearLayout univLayout, FrameLayout univResultLayout,
      HTSmartRefreshLayout refreshView, TextView moreCareerText, TextView moreGaokaotifenText,
      TextView moreJobText, TextView moreLiveText, TextView moreMajorText, TextView moreNewsText,
      TextView moreSubjectText, TextView moreUnivText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.careerLayout = careerLayout;
    this.careerResultLayout = careerResultLayout;
    this.gaokaotifenLayout = gaokaotifenLayout;
    this.gaokaotifenResultLayout = gaokaotifenResultLayout;
    this.jobLayout = jobLayout;
    this.jobResultLayout = jobResultLayout;
    this.liveLayout = liveLayout;
    this.liveResultLayout = liveResultLayout;
    this.majorLayout = majorLayout;
    this.majorResultLayout = majorResultLayout;
    this.newsLayout = newsLayout;
    this.newsResultLayout = newsResultLayout;
    this.subjectLayout = subjectLayout;
    this.subjectResultLayout = subjectResultLayout;
    this.univLayout = univLayout;
    this.univResultLayout = univResultLayout;
    this.refreshView = refreshView;
    this.moreCareerText = moreCareerText;
    this.moreGaokaotifenText = moreGaokaotifenText;
    this.moreJobText = moreJobText;
    this.moreLiveText = moreLiveText;
    this.moreMajorText = moreMajorText;
    this.moreNewsText = moreNewsText;
    this.moreSubjectText = moreSubjectText;
    this.moreUnivText = moreUnivText;
  }

  @NonNull
  public static SearchAllContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container's layout params are applied. Use the
    // three-argument overload when the parent matters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static SearchAllContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes null as root and false for attachToRoot. The returned binding wraps the new,
    // unattached view tree.
    return ViewDataBinding.<SearchAllContentBinding>inflateInternal(inflater, R.layout.search_fragment_search_allcontent, null, false, bindingComponent);
  }

  /**
   * Binds a view that is already inflated. The view must come from
   * search_fragment_search_allcontent, because the lookup is keyed by that layout id.
   */
  public static SearchAllContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchAllContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static SearchAllContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SearchAllContentBinding>inflateInternal(inflater, R.layout.search_fragment_search_allcontent, root, attachToRoot, bindingComponent);
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static SearchAllContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for this layout id. The cast relies on that id resolving to a subclass
    // of this type.
    return (SearchAllContentBinding)bind(bindingComponent, view, R.layout.search_fragment_search_allcontent);
  }
}
