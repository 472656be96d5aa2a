/*
 * Binds FindPublishActivity's views and click handlers. The one-argument constructor uses the
 * window's decor view as the root. Each required view is looked up, cast and assigned to its
 * target field. Each clickable view gets a DebouncingOnClickListener that forwards to
 * target.onClick. unbind clears those fields and listeners and may be called only once.
 */
package com.prinetra.university.component_find.update;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;

public class FindPublishActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private FindPublishActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View viewTvMore;

  private View viewIvMenu;

  private View viewTvBack;

  private View viewPictureIv;

  private View viewExpressionIv;

  private View viewUserIv;

  private View viewTopicIv;

  @UiThread
  public FindPublishActivity_ViewBinding(FindPublishActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPublishActivity_ViewBinding(final FindPublishActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_publish_pics, "field 'recyclerView'", RecyclerView.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menuLayout, "field 'menuLayout'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", RelativeLayout.class);
    // tvMore is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tvMore, "field 'mMoreTv' and method 'onClick'");
    target.mMoreTv = Utils.castView(view, R.id.tvMore, "field 'mMoreTv'", TextView.class);
    viewTvMore = view;
    // Taps pass ButterKnife's debouncing first, then the activity's own ClickDebouncer in onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivMenu, "field 'mMenuIv' and method 'onClick'");
    target.mMenuIv = Utils.castView(view, R.id.ivMenu, "field 'mMenuIv'", ImageView.class);
    viewIvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvBack only gets a listener; no field holds it.
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pictureIv, "method 'onClick'");
    viewPictureIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.expressionIv, "method 'onClick'");
    viewExpressionIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.userIv, "method 'onClick'");
    viewUserIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.topicIv, "method 'onClick'");
    viewTopicIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPublishActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentEt = null;
    target.recyclerView = null;
    target.menuLayout = null;
    target.bottomLayout = null;
    target.mMoreTv = null;
    target.mTitleTv = null;
    target.mMenuIv = null;

    // Each stored view has its listener removed, so it no longer refers to the activity.
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
    viewIvMenu.setOnClickListener(null);
    viewIvMenu = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewPictureIv.setOnClickListener(null);
    viewPictureIv = null;
    viewExpressionIv.setOnClickListener(null);
    viewExpressionIv = null;
    viewUserIv.setOnClickListener(null);
    viewUserIv = null;
    viewTopicIv.setOnClickListener(null);
    viewTopicIv = null;
  }
}
