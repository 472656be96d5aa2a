/*
 * Fills NoticeFragment's four package-visible view fields from its inflated layout by id, failing
 * if any id is missing. Field names differ from ids: mList comes from resultList and mLayout from
 * refresh_view. unbind clears all four fields.
 */
package com.prinetra.university.mine.msg;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.prinetra.university.R;

public class NoticeFragment$$ViewBinder<T extends com.prinetra.university.mine.msg.NoticeFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    target.mList = finder.castView(finder.findRequiredView(source, R.id.resultList, "field 'mList'"), R.id.resultList, "field 'mList'");
    target.mLayout = finder.castView(finder.findRequiredView(source, R.id.refresh_view, "field 'mLayout'"), R.id.refresh_view, "field 'mLayout'");
    target.tipTv = finder.castView(finder.findRequiredView(source, R.id.tipTv, "field 'tipTv'"), R.id.tipTv, "field 'tipTv'");
    target.tipBar = finder.castView(finder.findRequiredView(source, R.id.tipBar, "field 'tipBar'"), R.id.tipBar, "field 'tipBar'");
  }

  @Override public void unbind(T target) {
    target.mList = null;
    target.mLayout = null;
    target.tipTv = null;
    target.tipBar = null;
  }
}
