/*
 * Handles a tap on a reply's like button: a liked reply is unliked, and an unliked one opens the
 * emote picker and submits the chosen emote. Both paths go through FindReplyAdapter.submitReply
 * with type "2". They change the shared reply bean and the row's like text and icon only in the
 * success callback, then post FindTopicJoinEvent.
 */
package com.prinetra.university.component_find.adapter;

import android.content.Context;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.FindReplyListBean;
import com.prinetra.university.common_work.dialog.DialogWarming2;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.bean.eventbus.FindTopicJoinEvent;
import com.prinetra.university.component_find.d0.FindActionHelper;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;

// 点赞点击监听器
class ReplyLikeClickListener implements View.OnClickListener {
    private ClickDebouncer clickGuard;
    final ReplyItemHolder holder;
    final FindReplyListBean reply;

    ReplyLikeClickListener(ReplyItemHolder replyItemHolder, FindReplyListBean reply) {
        this.holder = replyItemHolder;
        this.reply = reply;
        clickGuard = new ClickDebouncer();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (clickGuard.isValidClick(v)) {
            // 获取当前点赞表情类型
            int emote_type = Integer.parseInt(reply.getLike_emote_type());
            // 已点赞（1到5）则取消点赞，否则弹出表情选择
            Context context = holder.binding.getRoot().getContext();
            // Emote types 1 to 5 mean liked; any other value, including "0", opens the picker.
            if (1 <= emote_type && emote_type <= 5) {
                // Emote 0 cancels the like; submitReply shows no experience popup for it, so the
                // cancel toast below is the only feedback.
                holder.factory.adapter.submitReply(context, reply, "2", 0, holder.factory.enabled, (args2) -> {
                    // Clamped at 0. Example: like_num "1" becomes "0" and the like text is
                    // cleared.
                    String newLike = "" + (Math.max(Integer.parseInt(reply.getLike_num()) - 1, 0));
                    // The bean is changed in place so later rebinds show the new state.
                    reply.setLike_num(newLike);
                    reply.setLike_emote_type("0");
                    holder.binding.like.setText(newLike.equals("0") ? ""
                            : CommonUtils.formatCountStr(newLike));
                    FindActionHelper.setLikeIcon(holder.binding.like, 0, context);
                    // 提示用户已取消点赞
                    DialogWarming2 popup = new DialogWarming2(context, "取消点赞", R.drawable.find_toast_icon_success);
                    new com.lxj.xpopup.XPopup.Builder(context)
                            .dismissOnTouchOutside(false)
                            .hasShadowBg(false)
                            .asCustom(popup).show();
                    // Eventbus通信，管理点赞状态与点赞数量的更新
                    EventBus.getDefault().post(new FindTopicJoinEvent(reply.getTopic_id(), false));
                }, null);
            } else {
                // 弹出表情选择
                DialogUtils.showMemePopup(context, holder.binding.like, (clickPosition) -> {
                    // clickPosition is the picked emote and is stored as the new like_emote_type.
                    // Example: like_num "4" with emote 3 gives "5" and icon 3.
                    holder.factory.adapter.submitReply(context, reply, "2", clickPosition, holder.factory.enabled, (args1) -> {
                        String newLike = "" + (Integer.parseInt(reply.getLike_num()) + 1);
                        reply.setLike_num(newLike);
                        reply.setLike_emote_type("" + clickPosition);
                        holder.binding.like.setText(CommonUtils.formatCountStr(newLike));
                        FindActionHelper.setLikeIcon(holder.binding.like, clickPosition, context);
                        // true marks a new like, as false marks a cancel above.
                        EventBus.getDefault().post(new FindTopicJoinEvent(reply.getTopic_id(), true));
                    }, null);
                });
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
