/*
 * Connects MsgFragment to the views under its root. bind fills twelve @Bind fields by id: four tab
 * labels, four underline images, the list, its refresh layout, and the empty-state tip text and
 * bar. It then puts a listener on each of the four tab container layouts, and each listener
 * forwards to the fragment's onClick. unbind sets the same twelve fields back to null, so the
 * fragment must not use them after unbind until bind runs again.
 */
package com.prinetra.university.mine.msg;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class MsgFragment$$ViewBinder<T extends MsgFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Here source is the fragment's rootView, because MsgFragment calls ButterKnife.bind(this,
    // rootView). Each required lookup fails if that layout lacks the id.
    view = finder.findRequiredView(source, R.id.msgCommentTv, "field 'msgCommentTv'");
    // castView converts the view to the field's declared type, such as TextView for msgCommentTv,
    // and fails with the quoted description on a type mismatch.
    target.msgCommentTv = finder.castView(view, R.id.msgCommentTv, "field 'msgCommentTv'");
    view = finder.findRequiredView(source, R.id.msgCommentLine, "field 'msgCommentLine'");
    target.msgCommentLine = finder.castView(view, R.id.msgCommentLine, "field 'msgCommentLine'");
    view = finder.findRequiredView(source, R.id.msgAtTv, "field 'msgAtTv'");
    target.msgAtTv = finder.castView(view, R.id.msgAtTv, "field 'msgAtTv'");
    view = finder.findRequiredView(source, R.id.msgAtLine, "field 'msgAtLine'");
    target.msgAtLine = finder.castView(view, R.id.msgAtLine, "field 'msgAtLine'");
    view = finder.findRequiredView(source, R.id.msgFansTv, "field 'msgFansTv'");
    target.msgFansTv = finder.castView(view, R.id.msgFansTv, "field 'msgFansTv'");
    view = finder.findRequiredView(source, R.id.msgFansLine, "field 'msgFansLine'");
    target.msgFansLine = finder.castView(view, R.id.msgFansLine, "field 'msgFansLine'");
    view = finder.findRequiredView(source, R.id.msgLikeTv, "field 'msgLikeTv'");
    target.msgLikeTv = finder.castView(view, R.id.msgLikeTv, "field 'msgLikeTv'");
    view = finder.findRequiredView(source, R.id.msgLikeLine, "field 'msgLikeLine'");
    target.msgLikeLine = finder.castView(view, R.id.msgLikeLine, "field 'msgLikeLine'");
    // The field names differ from the ids here (resultList becomes mList, refresh_view becomes
    // mLayout), and the quoted text records the field name for error messages.
    view = finder.findRequiredView(source, R.id.resultList, "field 'mList'");
    target.mList = finder.castView(view, R.id.resultList, "field 'mList'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'mLayout'");
    target.mLayout = finder.castView(view, R.id.refresh_view, "field 'mLayout'");
    view = finder.findRequiredView(source, R.id.tipTv, "field 'tipTv'");
    target.tipTv = finder.castView(view, R.id.tipTv, "field 'tipTv'");
    view = finder.findRequiredView(source, R.id.tipBar, "field 'tipBar'");
    target.tipBar = finder.castView(view, R.id.tipBar, "field 'tipBar'");
    // The clicks are bound on the tab container layouts, not on the label TextViews above, so a
    // tap anywhere in a tab reaches onClick.
    view = finder.findRequiredView(source, R.id.msgCommentLayout, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.msgAtLayout, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.msgFansLayout, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.msgLikeLayout, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the twelve fields assigned in bind. The four tab click listeners stay
    // attached to their views.
    target.msgCommentTv = null;
    target.msgCommentLine = null;
    target.msgAtTv = null;
    target.msgAtLine = null;
    target.msgFansTv = null;
    target.msgFansLine = null;
    target.msgLikeTv = null;
    target.msgLikeLine = null;
    target.mList = null;
    target.mLayout = null;
    target.tipTv = null;
    target.tipBar = null;
  }
}
