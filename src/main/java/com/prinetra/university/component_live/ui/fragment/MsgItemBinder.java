/*
 * Binds one chat message from another user into a bubble row of the group chat list. It reaches
 * the owning LiveImGroupFragment through its factory, reading the list's layout direction and the
 * room's admin map held by the presenter. The neighbouring message's time decides whether this
 * message opens a new block, and the sender's role picks the label, name colour and bubble
 * background. setBinding attaches the avatar and content click handlers once per binder.
 */
package com.prinetra.university.component_live.ui.fragment;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.Utils;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.IMMsgBean;
import com.prinetra.university.component_live.databinding.ImBubbleOtherBinding;

import java.util.List;

class MsgItemBinder extends MultiTypeAdapter.ItemBinder {
    private ImBubbleOtherBinding binding;
    /**
     * Holds the creating factory, whose fragment field gives access to the list binding and
     * presenter.
     */
    final MsgItemBinderFactory factory;

    MsgItemBinder(MsgItemBinderFactory factory) {
        this.factory = factory;
    }

    @Override
    public void prepare(List<ItemModel> items, ItemModel item, int position) {
        super.prepare(items, item, position);
        IMMsgBean msg = (IMMsgBean) item.getData();
        binding.setMessage(msg);
        // Defaults to true, so the first message, and any whose neighbour is not a chat message,
        // opens a new block.
        binding.setMyself(true);

        // the message shown before this one sits after it when the layout is reversed
        ItemModel model = null;
        // Reads the list's own layout manager so the neighbour lookup matches what is drawn on
        // screen.
        if (((LinearLayoutManager) factory.fragment.binding.rvBubble.getLayoutManager()).getReverseLayout()) {
            if (items.size() - 1 > position) {
                model = items.get(position + 1);
            }
        } else {
            if (position > 0) {
                model = items.get(position - 1);
            }
        }
        // only more than five minutes after the previous message counts as a new block
        if (model != null && (model.getViewType() == LiveImGroupFragment.viewTypeMine || model.getViewType() == LiveImGroupFragment.viewTypeOther)) {
            IMMsgBean message = (IMMsgBean) model.getData();
            // Uses a 300000 ms gap: a message at 1000000 after one at 600000 gives 1000000 >
            // 900000, true; after one at 800000 it gives false.
            binding.setMyself(msg.getCreateTime() > message.getCreateTime() + 300000L ? true : false);
        }
        // The stroked rectangle stays for non-zero message types; only type 0 switches to a blue
        // or white bubble.
        int res = R.drawable.shape_rectangle_solid_ffffff_corner_30px_stroke_dbdbdb;
        // Looks the sender up in the room's admins map; a sender missing from it yields null,
        // which matches neither "1" nor "2" and takes the plain branch.
        String roleKey = factory.fragment.presenter.lessonIm.getInfo().getAdmins().get(msg.getFrom());

        if (TextUtils.equals(roleKey, "1")) {//老师
            // Content is HTML font markup: a dark role label followed by the sender name in grey.
            binding.setContent("<font color='333333'>[老师]</font>  <font color='cccccc'>" + msg.getFromName() + "</font>");
            if (msg.getMsgType() == 0) {
                res = R.drawable.live_bubble_blue;
            }
            binding.nameText.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.white));
        } else if (TextUtils.equals(roleKey, "2")) {//管理员
            binding.setContent("<font color='333333'>[管理员]</font>  <font color='cccccc'>" + msg.getFromName() + "</font>");
            if (msg.getMsgType() == 0) {
                res = R.drawable.live_bubble_blue;
            }
            binding.nameText.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.white));
        } else {
            binding.setContent("<font color='cccccc'>" + msg.getFromName() + "</font>");
            if (msg.getMsgType() == 0) {
                res = R.drawable.live_bubble_white;
            }
            binding.nameText.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_333333));
        }

        binding.layoutContent.setBackgroundResource(res);
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        this.binding = (ImBubbleOtherBinding) binding;
        // Each listener gets this binder, so it can act on the message this row was last prepared
        // with.
        this.binding.avatarImage.setOnLongClickListener(new MemberLongClickListener(this));
        this.binding.layoutContent.setOnClickListener(new MemberClickListener(this));
        this.binding.layoutContent.setOnLongClickListener(new AdminRecallLongClickListener(this));
    }
}
