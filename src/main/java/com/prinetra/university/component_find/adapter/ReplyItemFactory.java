/*
 * Supplies ReplyItemHolder binders for FindReplyAdapter; every holder shares the adapter, topic id
 * and comment flag held here.
 */
package com.prinetra.university.component_find.adapter;

import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

final class ReplyItemFactory extends MultiTypeAdapter.BinderProvider {
    final FindReplyAdapter adapter;
    final String topicId;
    /**
     * canComment from setupReplyList, passed on to submitReply by like taps.
     */
    final boolean enabled;

    ReplyItemFactory(FindReplyAdapter adapter, String topicId, boolean canComment) {
        this.adapter = adapter;
        this.topicId = topicId;
        this.enabled = canComment;
    }

    @Override
    public MultiTypeAdapter.ItemBinder createBinder() {
        return new ReplyItemHolder(this);
    }
}
