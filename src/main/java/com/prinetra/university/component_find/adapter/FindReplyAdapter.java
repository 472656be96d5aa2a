/*
 * Binds a topic's reply list and sends like and emote requests for one reply. setupReplyList gives
 * a RecyclerView a FindReplyAdapter whose rows are built by ReplyItemFactory and ReplyItemHolder.
 * Those holders call back into submitReply, buildReplySpannable and the moreDialog field.
 * submitReply posts the emote, runs the caller's success callback, then picks one of three popups
 * from the server's experience data. refreshData feeds the rows, and currentUid decides which rows
 * show the author tag.
 */
package com.prinetra.university.component_find.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.FindExperienceBean;
import com.prinetra.university.common_work.bean.FindReplyListBean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.dialog.DialogOperateSuccess;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.dialog.EmotionShowDialog;
import com.prinetra.university.component_find.dialog.FindMoreOperateDialog;
import com.prinetra.university.component_find.d0.FindDialogs;
import com.prinetra.university.component_find.update.FindPersonCenterActivity;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class FindReplyAdapter extends MultiTypeAdapter {
    /**
     * Set through setListener; the callback receives a reply together with the more-operations
     * dialog opened for it.
     */
    OnReplyActionListener listener;
    /**
     * Latest more-operations dialog, assigned by ReplyItemHolder each time a row's more button is
     * tapped and closed by dismissMoreDialog. Only one is tracked, so opening a new one replaces
     * the reference without closing the earlier one.
     */
    FindMoreOperateDialog moreDialog;
    // 存储当前帖子作者UID
    String currentUid;

    /**
     * Callback shape pairing a reply with the FindMoreOperateDialog shown for it.
     */
    public interface OnReplyActionListener {
        void onAction(FindReplyListBean reply, FindMoreOperateDialog dialog);
    }

    // 1. 在setupReplyList中初始化
    public static void setupReplyList(RecyclerView rvList, boolean canComment, String topicId) {
        // The adapter is created here and not returned, so callers reach it through
        // rvList.getAdapter(). All rows share one layout and one binder provider, and canComment
        // travels into ReplyItemFactory as its enabled flag, which like taps pass to submitReply.
        rvList.setLayoutManager(new LinearLayoutManager(rvList.getContext()));
        rvList.addItemDecoration(new BorderDecoration(
                0, 0, 0, 0, new ColorSideDrawer(ColorUtils.getColor(R.color.color_eeeeee))
        ));

        FindReplyAdapter adapter = new FindReplyAdapter();
        rvList.setAdapter(adapter);
        adapter.setLayoutId(R.layout.item_dynamic_detail_comment_reply);
        adapter.setDefaultBinderProvider(new ReplyItemFactory(adapter, topicId, canComment));


    }

    /**
     * Does nothing when no dialog has been opened yet or the last one is already closed.
     */
    public void dismissMoreDialog() {
        if (moreDialog != null && moreDialog.isShow()) {
            moreDialog.dismiss();
        }
    }

    /**
     * 提交评论点赞/浮动表情的通用方法
     * 方法一：调用刷新回调(doSuccess)
     * 方法二：露出点赞加经验弹窗
     */
    public void submitReply(Context context, FindReplyListBean reply,
                            String type, int emoteType, boolean canComment,
                            CallBackAction doSuccess, CallBackAction doFail) {
        // 调用点赞事件Api接口
        ApiRequests.postEmote(
                context,
                reply.getUid(),
                reply.getTopic_id(),
                reply.getId(),
                type,
                "" + emoteType,
                reply.getDynamics_type(),
                reply.getClockin_id(),
                reply.getId(),
                new SimpleCallback<BaseBean<FindExperienceBean>>(context) {
                    // doSuccess runs first, so the caller's row is updated before any popup shows.
                    // Popups follow only for emoteType 1 to 5, so a cancel sent with 0 ends after
                    // doSuccess. Example: is_up_experience_level "1" shows the level dialog;
                    // otherwise add_experience_num "3" shows DialogOperateSuccess with 3, and "0"
                    // shows EmotionShowDialog for the chosen emote.
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseBean<FindExperienceBean>> response) {
                        super.onSuccess(response);
                        // 方法一：调用刷新回调(doSuccess)
                        if (doSuccess != null) {
                            doSuccess.action(null);
                        }
                        // 方法二：露出经验弹窗
                        // 判断是有带经验的表情露出弹窗
                        if (1 <= emoteType && emoteType <= 5) {
                            if (response.body().getExtraData().getIs_up_experience_level().equals("1")) {
                                FindDialogs.showExperienceLevelDialog(context, response.body().getExtraData().getUp_experience_level_name());
                            } else if (Integer.parseInt(response.body().getExtraData().getAdd_experience_num()) > 0) {
                                // The popup's callback refreshes member info; doFail is handed
                                // only to that refresh callback, not to the emote request.
                                DialogOperateSuccess popup = new DialogOperateSuccess(context, 2, response.body().getExtraData().getAdd_experience_num(), () -> {
                                    // 更新本地经验和等级信息
                                    ApiRequests.getMemberInfo(context, new MemberInfoRefreshCallback(this, context, reply, context, canComment, doFail));
                                });
                                new com.lxj.xpopup.XPopup.Builder(context)
                                        .dismissOnTouchOutside(false)
                                        .hasShadowBg(false)
                                        .asCustom(popup).show();

                            } else {
                                EmotionShowDialog popup = new EmotionShowDialog(context, emoteType);
                                new com.lxj.xpopup.XPopup.Builder(context)
                                        .dismissOnTouchOutside(false)
                                        .dismissOnBackPressed(false)
                                        .hasShadowBg(false)
                                        .asCustom(popup).show();
                            }
                        }
                    }
                }
        );
    }

    /**
     * Builds "回复 name：content". Indexes 0 and 1 hold "回复" and index 2 the space, so the name
     * starts at 3 and ends at the full-width colon. Example: name "Ann" and content "hi" give
     * length 9 and nameEnd 9 − 1 − 2 = 6, so the name spans cover 3..6. The clickable name reacts
     * only when the TextView uses LinkMovementMethod, which ReplyItemHolder sets.
     */
    static SpannableString buildReplySpannable(Context context, String replierName, String content, FindReplyListBean reply) {
        String replyText = "回复 " + replierName + "：" + content;
        SpannableString spannable = new SpannableString(replyText);
        ClickableSpan unLinkUserClickableSpan = new ClickableSpan() {
            // Each span gets its own debouncer, created when the text is built.
            private ClickDebouncer clickGuard = new ClickDebouncer();

            @Override
            public void updateDrawState(final TextPaint ds) {
                // Clears ClickableSpan's default underline and link color so the name is drawn in
                // color_5f51ff.
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(context, R.color.color_5f51ff));
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                if (clickGuard.isValidClick(widget)) {
                    // Passes reply.getUid(), the same uid the avatar and nickname listeners open.
                    ActivityUtils.startActivity(FindPersonCenterActivity.createIntent(new Intent(context, FindPersonCenterActivity.class), reply.getUid()));
                }
                // Tracked for every tap, including those the debouncer drops.
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };
        // Grey only for the two characters of "回复"; the space at index 2 gets no span.
        spannable.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_666666)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置"回复"这几个字字体大小
        int textSize1 = 13;
        // The true flag makes 13 a dip value rather than pixels.
        spannable.setSpan(new AbsoluteSizeSpan(textSize1, true), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 跳转昵称 （点击跳转个人中心页面）昵称改色
        int nameEnd = replyText.length() - 1 - content.length(); // "："的下标
        // nameEnd is exclusive, so the colon and the content keep the default style.
        spannable.setSpan(new AbsoluteSizeSpan(textSize1, true), 3, nameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(unLinkUserClickableSpan, 3, nameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Compared with each reply's uid in ReplyItemHolder to show the author tag; rows bound before
     * this call keep their old tag until they are rebound.
     */
    public void setCurrentUid(String currentUid) {
        this.currentUid = currentUid;
    }

    public void setListener(OnReplyActionListener listener) {
        this.listener = listener;
    }

    /**
     * isPlus true replaces the list and false appends to it; every change redraws the whole list.
     * Example: with 5 rows, refreshData(three items, false) gives 8 rows and refreshData(three
     * items, true) gives 3.
     */
    public void refreshData(List<FindReplyListBean> datas, boolean isPlus) {
        if (isPlus) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(datas));
        notifyDataSetChanged();
    }
}
