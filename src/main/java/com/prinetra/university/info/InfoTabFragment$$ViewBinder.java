/*
 * Binds the views of an InfoTabFragment by id from a source view, storing each in the matching
 * fragment field. `bind` must run before the fragment touches any of these fields. Each lookup is
 * required, so an id missing from the layout stops binding with an error. The three tab layouts
 * also get click listeners that forward to the fragment's `onClick`. `unbind` sets every field
 * back to null.
 */
package com.prinetra.university.info;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class InfoTabFragment$$ViewBinder<T extends InfoTabFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Reuses the single `view` local for each step: find the view in `source`, then cast it to the
   * field's declared type. The text string names the target and only appears in the error raised
   * when the id is absent or the cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.infoBddtTv, "field 'infoBddtTv'");
    target.infoBddtTv = finder.castView(view, R.id.infoBddtTv, "field 'infoBddtTv'");
    view = finder.findRequiredView(source, R.id.infoBddtLine, "field 'infoBddtLine'");
    target.infoBddtLine = finder.castView(view, R.id.infoBddtLine, "field 'infoBddtLine'");
    // The description names both the field and the method because this same view also receives the
    // click listener installed just below.
    view = finder.findRequiredView(source, R.id.infoBddtLayout, "field 'infoBddtLayout' and method 'onClick'");
    target.infoBddtLayout = finder.castView(view, R.id.infoBddtLayout, "field 'infoBddtLayout'");
    // The listener captures `target` and passes the clicked view to `onClick`, which tells the
    // three tabs apart by view id. A later `setOnClickListener` on the same layout, as the
    // fragment's `bindListeners` does, replaces this listener; both routes end in the same
    // `onClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.infoZkxxTv, "field 'infoZkxxTv'");
    target.infoZkxxTv = finder.castView(view, R.id.infoZkxxTv, "field 'infoZkxxTv'");
    view = finder.findRequiredView(source, R.id.infoZkxxLine, "field 'infoZkxxLine'");
    target.infoZkxxLine = finder.castView(view, R.id.infoZkxxLine, "field 'infoZkxxLine'");
    view = finder.findRequiredView(source, R.id.infoZkxxLayout, "field 'infoZkxxLayout' and method 'onClick'");
    target.infoZkxxLayout = finder.castView(view, R.id.infoZkxxLayout, "field 'infoZkxxLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.infoGxzxTv, "field 'infoGxzxTv'");
    target.infoGxzxTv = finder.castView(view, R.id.infoGxzxTv, "field 'infoGxzxTv'");
    view = finder.findRequiredView(source, R.id.infoGxzxLine, "field 'infoGxzxLine'");
    target.infoGxzxLine = finder.castView(view, R.id.infoGxzxLine, "field 'infoGxzxLine'");
    view = finder.findRequiredView(source, R.id.infoGxzxLayout, "field 'infoGxzxLayout' and method 'onClick'");
    target.infoGxzxLayout = finder.castView(view, R.id.infoGxzxLayout, "field 'infoGxzxLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tipTv, "field 'tipTv'");
    target.tipTv = finder.castView(view, R.id.tipTv, "field 'tipTv'");
    view = finder.findRequiredView(source, R.id.tipBar, "field 'tipBar'");
    target.tipBar = finder.castView(view, R.id.tipBar, "field 'tipBar'");
    view = finder.findRequiredView(source, R.id.newsList, "field 'newsList'");
    target.newsList = finder.castView(view, R.id.newsList, "field 'newsList'");
    // The id and the field name differ here: `refresh_view` is stored in `mLayout`, and `tvBack`
    // and `tvTitle` below go to `mBackTv` and `mTitleTv`.
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'mLayout'");
    target.mLayout = finder.castView(view, R.id.refresh_view, "field 'mLayout'");
    view = finder.findRequiredView(source, R.id.tvBack, "field 'mBackTv'");
    target.mBackTv = finder.castView(view, R.id.tvBack, "field 'mBackTv'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
  }

  /**
   * Clears each of the fifteen fields that `bind` set, in the same order, so the fragment holds no
   * references to the old hierarchy; click listeners already set on the views are left in place.
   */
  @Override public void unbind(T target) {
    target.infoBddtTv = null;
    target.infoBddtLine = null;
    target.infoBddtLayout = null;
    target.infoZkxxTv = null;
    target.infoZkxxLine = null;
    target.infoZkxxLayout = null;
    target.infoGxzxTv = null;
    target.infoGxzxLine = null;
    target.infoGxzxLayout = null;
    target.tipTv = null;
    target.tipBar = null;
    target.newsList = null;
    target.mLayout = null;
    target.mBackTv = null;
    target.mTitleTv = null;
  }
}
