/*
 * Binds a ChatAdapter.ViewHolder to a chat row view. Each field is looked up by id with
 * findRequiredView, which fails if the layout lacks that id, and is then cast to the field's
 * declared type. unbind clears the same six fields.
 */
package com.prinetra.university.hp.consult.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class ChatAdapter$ViewHolder$$ViewBinder<T extends com.prinetra.university.hp.consult.adapter.ChatAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view that the holder's constructor passes to ButterKnife.bind, so both send
   * and receive row layouts must contain every id below.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.userChatDateTv, "field 'userChatDateTv'");
    target.userChatDateTv = finder.castView(view, R.id.userChatDateTv, "field 'userChatDateTv'");
    view = finder.findRequiredView(source, R.id.userIconIv, "field 'userIconIv'");
    target.userIconIv = finder.castView(view, R.id.userIconIv, "field 'userIconIv'");
    view = finder.findRequiredView(source, R.id.userChatTv, "field 'userChatTv'");
    target.userChatTv = finder.castView(view, R.id.userChatTv, "field 'userChatTv'");
    view = finder.findRequiredView(source, R.id.userChatIv, "field 'userChatIv'");
    target.userChatIv = finder.castView(view, R.id.userChatIv, "field 'userChatIv'");
    view = finder.findRequiredView(source, R.id.userChatList, "field 'userChatList'");
    target.userChatList = finder.castView(view, R.id.userChatList, "field 'userChatList'");
    view = finder.findRequiredView(source, R.id.userChatLayout, "field 'userChatLayout'");
    // userChatLayout is declared as a plain View, so it needs no cast.
    target.userChatLayout = view;
  }

  /**
   * Must clear exactly the fields that bind sets; a field added to bind needs a matching line
   * here.
   */
  @Override public void unbind(T target) {
    target.userChatDateTv = null;
    target.userIconIv = null;
    target.userChatTv = null;
    target.userChatIv = null;
    target.userChatList = null;
    target.userChatLayout = null;
  }
}
