/*
 * Butter Knife binding for the practice list screen: the constructor finds each required view by
 * id in the source view, stores it in the activity's fields, and gives ivMenu, layout_drop_major
 * and tvBack debouncing click listeners that all forward to onClickEvent. unbind undoes this once,
 * nulling the activity's fields and removing the listeners.
 */
package com.prinetra.university.component_paper.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_paper.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class ExamPractiseListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as "already cleared".
   */
  private ExamPractiseListActivity target;

  /**
   * Views with listeners are kept here so unbind can detach them; tvBack has no field on the
   * activity at all.
   */
  private View viewIvMenu;

  private View viewLayoutDropMajor;

  private View viewTvBack;

  @UiThread
  public ExamPractiseListActivity_ViewBinding(ExamPractiseListActivity target) {
    // Binds against the window's decor view, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamPractiseListActivity_ViewBinding(final ExamPractiseListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.ivMenu, "field 'ivMenu' and method 'onClickEvent'");
    target.ivMenu = Utils.castView(view, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
    viewIvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_drop_major, "field 'layout_drop_major' and method 'onClickEvent'");
    target.layout_drop_major = view;
    viewLayoutDropMajor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    // Bound as a plain field; no click listener is attached to it here.
    target.layout_drop_version = Utils.findRequiredView(source, R.id.layout_drop_version, "field 'layout_drop_version'");
    target.layout_refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refreshLayout, "field 'layout_refreshLayout'", HTSmartRefreshLayout.class);
    target.rv_pratices = Utils.findRequiredViewAsType(source, R.id.rv_pratices, "field 'rv_pratices'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClickEvent'");
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamPractiseListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivMenu = null;
    target.tvMore = null;
    target.layout_drop_major = null;
    target.layout_drop_version = null;
    target.layout_refreshLayout = null;
    target.rv_pratices = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    viewIvMenu.setOnClickListener(null);
    viewIvMenu = null;
    viewLayoutDropMajor.setOnClickListener(null);
    viewLayoutDropMajor = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
  }
}
