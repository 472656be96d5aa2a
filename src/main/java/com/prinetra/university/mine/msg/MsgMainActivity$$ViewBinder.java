/*
 * Connects MsgMainActivity's fields and click handling to the views of its layout. bind looks up
 * each view by id, casts it to the field's type and stores it in the target, so these fields must
 * not be private. The two list-switch layouts and the back view all send clicks to the single
 * target.onClick, which has to tell them apart by the clicked view's id. unbind clears the stored
 * fields.
 */
package com.prinetra.university.mine.msg;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class MsgMainActivity$$ViewBinder<T extends com.prinetra.university.mine.msg.MsgMainActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once if the layout lacks this id, so a missing view stops binding
    // rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.msgLayout, "field 'msgLayout' and method 'onClick'");
    target.msgLayout = finder.castView(view, R.id.msgLayout, "field 'msgLayout'");
    // DebouncingOnClickListener drops further clicks that arrive right after one it has just
    // handled, so a double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.noticeLayout, "field 'noticeLayout' and method 'onClick'");
    target.noticeLayout = finder.castView(view, R.id.noticeLayout, "field 'noticeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.msgTv = finder.castView(finder.findRequiredView(source, R.id.msgTv, "field 'msgTv'"), R.id.msgTv, "field 'msgTv'");
    target.noticeTv = finder.castView(finder.findRequiredView(source, R.id.noticeTv, "field 'noticeTv'"), R.id.noticeTv, "field 'noticeTv'");
    target.msgIv = finder.castView(finder.findRequiredView(source, R.id.msgIv, "field 'msgIv'"), R.id.msgIv, "field 'msgIv'");
    target.noticeIv = finder.castView(finder.findRequiredView(source, R.id.noticeIv, "field 'noticeIv'"), R.id.noticeIv, "field 'noticeIv'");
    // backTv only gets a click listener and is never stored in a field.
    view = finder.findRequiredView(source, R.id.backTv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the six stored fields are cleared; the listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.msgLayout = null;
    target.noticeLayout = null;
    target.msgTv = null;
    target.noticeTv = null;
    target.msgIv = null;
    target.noticeIv = null;
  }
}
