/*
 * Binds ExamOldListActivity's views by id and wires their clicks, and undoes both in unbind. The
 * constructor finds each required view under source and assigns it to the activity's field. It
 * gives ivMenu, layout_drop_major and tvBack a DebouncingOnClickListener that forwards to
 * onClickEvent. The views with listeners are also kept in this object's own fields, so unbind can
 * detach the listeners after the target's fields are nulled. unbind works only once; a second call
 * throws.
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

public class ExamOldListActivity_ViewBinding implements Unbinder {
  private ExamOldListActivity target;

  private View ivMenuView;

  private View layoutDropMajorView;

  private View tvBackView;

  @UiThread
  public ExamOldListActivity_ViewBinding(ExamOldListActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamOldListActivity_ViewBinding(final ExamOldListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The description string names the field and method so that a missing view fails with a
    // message pointing at the right binding.
    view = Utils.findRequiredView(source, R.id.ivMenu, "field 'ivMenu' and method 'onClickEvent'");
    target.ivMenu = Utils.castView(view, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
    // Kept here so unbind can remove the listener without going through target.
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_drop_major, "field 'layout_drop_major' and method 'onClickEvent'");
    target.layout_drop_major = view;
    layoutDropMajorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    // layout_drop_version is bound as a field only; no click listener is attached to it in this
    // class.
    target.layout_drop_version = Utils.findRequiredView(source, R.id.layout_drop_version, "field 'layout_drop_version'");
    target.layout_refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refreshLayout, "field 'layout_refreshLayout'", HTSmartRefreshLayout.class);
    target.rv_olds = Utils.findRequiredViewAsType(source, R.id.rv_olds, "field 'rv_olds'", RecyclerView.class);
    // tvBack has no field in the activity, so only its listener is stored here.
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClickEvent'");
    tvBackView = view;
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
    ExamOldListActivity target = this.target;
    // target is nulled right after this check, so any later call to unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivMenu = null;
    target.tvMore = null;
    target.layout_drop_major = null;
    target.layout_drop_version = null;
    target.layout_refreshLayout = null;
    target.rv_olds = null;

    // Detaching the listeners drops the anonymous listeners, which each hold a reference to the
    // activity.
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    layoutDropMajorView.setOnClickListener(null);
    layoutDropMajorView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
