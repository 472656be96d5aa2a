/*
 * Binds ExamMainActivity's title, avatar, name, refresh-layout and recommendation-list fields to
 * views found by id. It also attaches debounced listeners on seven entry views, each calling the
 * activity's onClickEvent with the clicked view. Only the listener views are kept in fields,
 * because unbind needs them to detach the listeners after nulling the target's fields. unbind runs
 * once and throws if repeated.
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

public class ExamMainActivity_ViewBinding implements Unbinder {
  private ExamMainActivity target;

  /**
   * These seven references exist only for unbind; none of these views is assigned to a field on
   * the activity.
   */
  private View viewTvBack;

  private View viewRaiseCollect;

  private View viewRaiseHistory;

  private View viewErrorTitle;

  private View viewExamPratice;

  private View viewExamVideo;

  private View viewExamOld;

  @UiThread
  public ExamMainActivity_ViewBinding(ExamMainActivity target) {
    // Looks up views under the window's decor view, so the activity's content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamMainActivity_ViewBinding(final ExamMainActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong widget type fails immediately, with the quoted field name in the
    // exception message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.iv_user_header = Utils.findRequiredViewAsType(source, R.id.iv_user_header, "field 'iv_user_header'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.layout_refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refreshLayout, "field 'layout_refreshLayout'", HTSmartRefreshLayout.class);
    target.rv_exam_recommend = Utils.findRequiredViewAsType(source, R.id.rv_exam_recommend, "field 'rv_exam_recommend'", RecyclerView.class);
    // These are click-only lookups: the description names just the method, because the activity
    // has no field for these views.
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClickEvent'");
    viewTvBack = view;
    // Every entry gets the same handler, and the activity's if/else on the view id picks the
    // destination. Adding an entry therefore needs both a lookup here and a branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_raise_collect, "method 'onClickEvent'");
    viewRaiseCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_raise_history, "method 'onClickEvent'");
    viewRaiseHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_error_title_this, "method 'onClickEvent'");
    viewErrorTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_exam_pratice, "method 'onClickEvent'");
    viewExamPratice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_exam_video, "method 'onClickEvent'");
    viewExamVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_exam_old, "method 'onClickEvent'");
    viewExamOld = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEvent(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamMainActivity target = this.target;
    // Clearing target first means a second unbind throws rather than detaching the listeners
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.iv_user_header = null;
    target.tv_user_name = null;
    target.layout_refreshLayout = null;
    target.rv_exam_recommend = null;

    // Detaching each listener drops its captured reference to the activity, after which the view
    // reference is cleared too.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewRaiseCollect.setOnClickListener(null);
    viewRaiseCollect = null;
    viewRaiseHistory.setOnClickListener(null);
    viewRaiseHistory = null;
    viewErrorTitle.setOnClickListener(null);
    viewErrorTitle = null;
    viewExamPratice.setOnClickListener(null);
    viewExamPratice = null;
    viewExamVideo.setOnClickListener(null);
    viewExamVideo = null;
    viewExamOld.setOnClickListener(null);
    viewExamOld = null;
  }
}
