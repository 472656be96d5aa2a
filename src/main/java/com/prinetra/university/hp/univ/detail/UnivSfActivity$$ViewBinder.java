/*
 * Binds the eight views of the college Sf screen to the activity's fields. The back text and the
 * menu icon also get a DebouncingOnClickListener that forwards to the activity's onClick. unbind
 * nulls the same eight fields.
 */
package com.prinetra.university.hp.univ.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class UnivSfActivity$$ViewBinder<T extends com.prinetra.university.hp.univ.detail.UnivSfActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error that findRequiredView throws when the id
    // is absent from the layout.
    view = finder.findRequiredView(source, R.id.resultList, "field 'mList'");
    target.mList = finder.castView(view, R.id.resultList, "field 'mList'");
    // The description names both the field and the onClick method, because this view also receives
    // a click listener.
    view = finder.findRequiredView(source, R.id.tvBack, "field 'mBackTv' and method 'onClick'");
    target.mBackTv = finder.castView(view, R.id.tvBack, "field 'mBackTv'");
    // The listener goes on the view just found (tvBack). ButterKnife's debouncing listener drops
    // rapid repeat clicks before calling doClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
    // tvMore is declared near the end of the activity, but is bound here like the others.
    view = finder.findRequiredView(source, R.id.tvMore, "field 'tvMore'");
    target.tvMore = finder.castView(view, R.id.tvMore, "field 'tvMore'");
    view = finder.findRequiredView(source, R.id.ivMenu, "field 'mMenuIv' and method 'onClick'");
    target.mMenuIv = finder.castView(view, R.id.ivMenu, "field 'mMenuIv'");
    // Same forwarding for the menu icon; onClick tells the two apart by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.subTitleTv, "field 'subTitleTv'");
    target.subTitleTv = finder.castView(view, R.id.subTitleTv, "field 'subTitleTv'");
    view = finder.findRequiredView(source, R.id.tipTv, "field 'tipTv'");
    target.tipTv = finder.castView(view, R.id.tipTv, "field 'tipTv'");
    view = finder.findRequiredView(source, R.id.tipBar, "field 'tipBar'");
    target.tipBar = finder.castView(view, R.id.tipBar, "field 'tipBar'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay on the views.
    target.mList = null;
    target.mBackTv = null;
    target.mTitleTv = null;
    target.tvMore = null;
    target.mMenuIv = null;
    target.subTitleTv = null;
    target.tipTv = null;
    target.tipBar = null;
  }
}
