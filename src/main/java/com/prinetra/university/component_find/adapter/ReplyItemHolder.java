/*
 * Binds one reply row: avatar, nickname with badge, content, time, school, like count and icon,
 * and the author tag. Taps on the row or on its content post FindAddReplyBean2 on EventBus.
 * Avatar, nickname and like taps go to separate listener classes, and the more button opens a
 * FindMoreOperateDialog that is stored on the adapter. setBinding must run before prepare, because
 * prepare reads binding throughout.
 */
package com.prinetra.university.component_find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.FindReplyListBean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.binding.CommentReplyItemBinding;
import com.prinetra.university.component_find.bean.eventbus.FindAddReplyBean2;
import com.prinetra.university.component_find.d0.FindActionHelper;
import com.prinetra.university.component_find.dialog.FindMoreOperateDialog;
import com.prinetra.university.common_work.util.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class ReplyItemHolder extends MultiTypeAdapter.ItemBinder {
    /**
     * Debounces only the more button; the other listeners have their own debouncers.
     */
    private ClickDebouncer clickGuard = new ClickDebouncer();
    CommentReplyItemBinding binding;
    final ReplyItemFactory factory;

    ReplyItemHolder(ReplyItemFactory factory) {
        this.factory = factory;
    }

    @Override
    public void prepare(List<ItemModel> items, ItemModel item, int position) {
        super.prepare(items, item, position);
        FindReplyListBean reply = (FindReplyListBean) item.getData();
        // Listeners are replaced on every prepare, so a recycled row never keeps the previous
        // reply.
        binding.getRoot().setOnClickListener(v -> {
            // 点击回复条目时，发送回复事件
            EventBus.getDefault().post(new FindAddReplyBean2(reply));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 加载头像
        ImageLoaderUtil.getInstance().loadCircleImage(reply.getHead(), R.drawable.user_default_icon, binding.head);
        // 点击头像/昵称：跳转个人中心
        binding.head.setOnClickListener(new ReplyAvatarClickListener(this, reply));

        binding.name.setText(reply.getNickname());
        // 点击头像/昵称：跳转个人中心
        binding.name.setOnClickListener(new ReplyNicknameClickListener(this, reply));

        int badgeIcon = FindActionHelper.getBadgeIcon(reply.getRole(), reply.getExperience_level());

        // The badge drawable sits to the right of the nickname at its intrinsic size.
        binding.name.setCompoundDrawablesWithIntrinsicBounds(null, null, binding.getRoot().getContext().getResources().getDrawable(badgeIcon), null);

        // 更多操作按钮
        binding.more.setOnClickListener(_v -> {
            if (clickGuard.isValidClick(_v)) {
                Context context = binding.getRoot().getContext();
                // Stored on the adapter so dismissMoreDialog can close it; the position captured
                // here is the one at bind time.
                factory.adapter.moreDialog = new FindMoreOperateDialog(
                        context, reply.getUid(), new ReplyMoreOperateListener(this, factory.adapter, reply, context, position, factory.topicId));
                // Only the reply options are enabled in this dialog.
                factory.adapter.moreDialog.setCanShowDynamic(false);
                factory.adapter.moreDialog.setCanShowComment(false);
                factory.adapter.moreDialog.setCanShowReply(true);
                new com.lxj.xpopup.XPopup.Builder(context)
                        .dismissOnTouchOutside(false)
                        .asCustom(factory.adapter.moreDialog)
                        .show();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(_v);
        });

        // 回复内容
        String replyContent = reply.getContent();
        // 目标用户的nickname
        String comment_member_nickname = reply.getComment_member_nickname();
        // With a target nickname the content becomes the "回复 name：" span; otherwise it is plain
        // text.
        if (!TextUtils.isEmpty(comment_member_nickname)) {
            binding.content.setText(FindReplyAdapter.buildReplySpannable(
                    binding.getRoot().getContext(),
                    comment_member_nickname,
                    replyContent,
                    reply
            ));
        } else {
            binding.content.setText(replyContent);
        }
        // Needed for the nickname ClickableSpan inside the content to receive taps.
        binding.content.setMovementMethod(LinkMovementMethod.getInstance());
        binding.content.setOnClickListener(v -> {
            EventBus.getDefault().post(new FindAddReplyBean2(reply));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 时间
        binding.time.setText(CommonUtils2.formatTimestampRelative(reply.getInsert_time()));
        // 学校
        binding.school.setText(reply.getSchool_name());
        // 点赞数
        String finalLikeNum = reply.getLike_num();
        // A count of "0" shows no number. Example: "0" gives "", while any other value goes
        // through formatCountStr.
        finalLikeNum = finalLikeNum.equals("0") ? "" : CommonUtils.formatCountStr(finalLikeNum);
        binding.like.setText(finalLikeNum);
        // 点赞状态
        int emote_type = Integer.parseInt(reply.getLike_emote_type());
        // The icon reflects like_emote_type; values 1 to 5 mean the reply is liked, the same range
        // ReplyLikeClickListener checks.
        FindActionHelper.setLikeIcon(binding.like, emote_type, binding.getRoot().getContext());

        binding.like.setOnClickListener(new ReplyLikeClickListener(this, reply));

        // The tag shows when the reply's uid equals the adapter's currentUid; a null currentUid
        // hides it on every row.
        binding.author.setVisibility(reply.getUid().equals(factory.adapter.currentUid) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        this.binding = (CommentReplyItemBinding) binding;
    }
}
