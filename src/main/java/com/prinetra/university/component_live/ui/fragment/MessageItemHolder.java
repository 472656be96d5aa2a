/*
 * Binds the current user's own message bubbles: prepare() fills the binding with the message, sets
 * the myself flag from the neighbouring row's time and picks the background by type, while
 * setBinding() wires the resend, open and recall listeners. prepare() relies on the binding that
 * setBinding() stores.
 */
package com.prinetra.university.component_live.ui.fragment;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.IMMsgBean;
import com.prinetra.university.component_live.databinding.ImBubbleMyselfBinding;

import java.util.List;

class MessageItemHolder extends MultiTypeAdapter.ItemBinder {

    private ImBubbleMyselfBinding binding;

    final MessageHolderFactory factory;

    MessageItemHolder(MessageHolderFactory factory) {
        this.factory = factory;
    }

    @Override
    public void prepare(List<ItemModel> items, ItemModel itemModel, int position) {
        super.prepare(items, itemModel, position);
        IMMsgBean bean = (IMMsgBean) itemModel.getData();
        binding.setMessage(bean);
        // Stays true unless a message row is found next to this one.
        binding.setMyself(true);
        //查看相邻的上一条消息
        ItemModel sibling = null;
        LinearLayoutManager manager = (LinearLayoutManager) factory.fragment.binding.rvBubble.getLayoutManager();
        // In a reversed layout the row drawn above this one is position + 1, otherwise position -
        // 1; e.g. with 5 items reversed, position 4 has no sibling.
        boolean isFromBottom = manager.getReverseLayout();
        if (isFromBottom) {
            if (items.size() - 1 > position) {
                sibling = items.get(position + 1);
            }
        } else {
            if (position > 0) {
                sibling = items.get(position - 1);
            }
        }
        // Only rows of the two message view types are compared; the flag turns true only if this
        // message is more than 300000 newer, so createTime 301001 against 1000 gives true and
        // 301000 gives false.
        if (sibling != null && (sibling.getViewType() == LiveImGroupFragment.viewTypeMine
                || sibling.getViewType() == LiveImGroupFragment.viewTypeOther)) {
            IMMsgBean siblingBean = (IMMsgBean) sibling.getData();
            binding.setMyself(bean.getCreateTime() > siblingBean.getCreateTime() + 300000L);
        }
        // Type 0 gets the green bubble; every other type, including type 1 that the click listener
        // previews, gets the white bordered shape.
        int backRes = bean.getMsgType() == 0 ? R.drawable.live_bubble_green :
                R.drawable.shape_rectangle_solid_ffffff_corner_30px_stroke_dbdbdb;
        binding.layoutContent.setBackgroundResource(backRes);
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        // The listeners are created once per binding and read holder.item when an event arrives,
        // so they act on the message bound at that time.
        this.binding = (ImBubbleMyselfBinding) binding;
        this.binding.setClickHandler(new ResendClickListener(this));
        this.binding.layoutContent.setOnClickListener(new OpenMessageClickListener(this));
        this.binding.layoutContent.setOnLongClickListener(new SelfRecallLongClickListener(this));
    }
}
