/*
 * Shows a dynamic's comments in a RecyclerView, each row holding its own nested reply list, and
 * keeps likes, reply paging, author profile data and the operation menus in step with the server.
 * setupCommentList builds the adapter and installs CommentViewHolderFactory, whose
 * CommentViewHolder binds each FindCommentListBean in prepare and wires the avatar, nickname,
 * menu, like and expand-replies clicks. The adapter shares currentUid, detailMode, the open menus
 * and the list of live reply adapters with its binders. Because prepare reads these at bind time,
 * later changes show only after a rebind. praiseComment and loadMoreReplies send requests and, on
 * success, patch the bound beans and views.
 */
package com.prinetra.university.component_find.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.base.JsonCallback;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.FindCommentListBean;
import com.prinetra.university.common_work.bean.FindDynamicBean;
import com.prinetra.university.common_work.bean.FindExperienceBean;
import com.prinetra.university.common_work.bean.FindMemberInfo;
import com.prinetra.university.common_work.bean.FindReplyListBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.dialog.DialogOperateSuccess;
import com.prinetra.university.common_work.dialog.DialogWarming2;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.bean.eventbus.FindAddReplyBean;
import com.prinetra.university.component_find.bean.eventbus.FindTopicJoinEvent;
import com.prinetra.university.component_find.binding.ItemDynamicDetailCommentBinding;
import com.prinetra.university.component_find.d0.FindActionHelper;
import com.prinetra.university.component_find.d0.FindDialogs;
import com.prinetra.university.component_find.dialog.EmotionShowDialog;
import com.prinetra.university.component_find.dialog.FindMoreOperateDialog;
import com.prinetra.university.component_find.update.FindPersonCenterActivity;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class FindCommentAdapter extends MultiTypeAdapter {
    /**
     * Receives comment, reply and empty-list events; it may stay null, and every use in this
     * document checks it first.
     */
    CommentActionListener actionListener;

    /**
     * Holds the last comment menu opened by MoreClickListener; CommentDeleteCallback closes it
     * after a delete and dismissDialogs closes it on demand.
     */
    FindMoreOperateDialog commentDialog;
    /**
     * Holds the last reply menu reported through ReplyActionListener; it stays null until the
     * first such report.
     */
    FindMoreOperateDialog replyDialog;
    /**
     * Filled on every bind in prepare, which first drops the row's previous reply adapter, and
     * emptied by updateComments with clear set.
     * updateUserInfo walks every entry.
     */
    List<FindReplyAdapter> replyAdapters = new ArrayList<>();
    /**
     * Compared with each comment's uid to decide nameText visibility, and handed to every reply
     * adapter at bind.
     */
    String currentUid;
    /**
     * Read at bind time for setupReplyList and in like taps for praiseComment.
     */
    boolean detailMode;

    public interface CommentActionListener {
        void onCommentClick(FindCommentListBean item);

        void onReplyClick(FindReplyListBean item);

        void onListEmpty();
    }

    /**
     * Either menu stays null until it is first opened, hence the null checks; only a menu that is
     * currently showing is dismissed.
     */
    public void dismissDialogs() {
        if (commentDialog != null && commentDialog.isShow()) {
            commentDialog.dismiss();
        }
        if (replyDialog != null && replyDialog.isShow()) {
            replyDialog.dismiss();
        }
    }

    /**
     * Gives the list a linear layout and a color_eeeeee divider, then creates and attaches the
     * adapter. The adapter is not returned, so it is reached later through view.getAdapter(), as
     * the expand-replies click does.
     */
    public static void setupCommentList(RecyclerView view, boolean detailMode, String dynamicId) {
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        view.addItemDecoration(new BorderDecoration(0, 0, 0, 0, (new ColorSideDrawer(ColorUtils.getColor(R.color.color_eeeeee)))));
        FindCommentAdapter adapter = new FindCommentAdapter();
        adapter.detailMode = detailMode;
        view.setAdapter(adapter);
        adapter.setLayoutId(R.layout.item_dynamic_detail_comment);
        // Every row binds through this one factory, which carries dynamicId and the RecyclerView
        // into each holder.
        adapter.setDefaultBinderProvider(new CommentViewHolderFactory(adapter, dynamicId, view));
    }

    /**
     * Creates one CommentViewHolder per binder request; all of them share the adapter, dynamicId
     * and list held here.
     */
    static final class CommentViewHolderFactory extends BinderProvider {

        final FindCommentAdapter adapter;
        final String dynamicId;
        final RecyclerView recyclerView;

        CommentViewHolderFactory(FindCommentAdapter adapter, String dynamicId, RecyclerView view) {
            this.adapter = adapter;
            this.dynamicId = dynamicId;
            this.recyclerView = view;
        }

        @Override
        public ItemBinder createBinder() {
            return new CommentViewHolder(this);
        }

        class CommentViewHolder extends ItemBinder {

            /**
             * Set through setBinding; prepare needs it set before it runs.
             */
            ItemDynamicDetailCommentBinding binding;

            final CommentViewHolderFactory factory;

            CommentViewHolder(CommentViewHolderFactory factory) {
                this.factory = factory;
            }

            /**
             * One debouncer per holder is shared by this row's like label and expand-replies
             * label.
             */
            private ClickDebouncer clickGuard = new ClickDebouncer();

            @Override
            public void prepare(List<ItemModel> items, ItemModel data, int position) {
                super.prepare(items, data, position);
                // The model must wrap a FindCommentListBean; any other payload throws
                // ClassCastException.
                FindCommentListBean item = (FindCommentListBean) data.getData();
                binding.getRoot().setOnClickListener(v -> {
                    // Tapping anywhere on the row posts an event carrying the comment and its
                    // clockin id.
                    EventBus.getDefault().post(new FindAddReplyBean(item,item.getClockin_id()));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                ImageLoaderUtil.getInstance().loadCircleImage(item.getHead(), R.drawable.user_default_icon, binding.avatarImage);
                binding.avatarImage.setOnClickListener(new AvatarClickListener(this, item));
                binding.contentText.setText(item.getNickname());
                binding.contentText.setOnClickListener(new NicknameClickListener(this, item));
                // The badge is chosen from role and experience level and drawn at the right end of
                // the nickname view.
                int roleIcon = FindActionHelper.getBadgeIcon(item.getRole(), item.getExperience_level());
                binding.contentText.setCompoundDrawablesWithIntrinsicBounds(null, null, binding.getRoot().getContext().getResources().getDrawable(roleIcon), null);
                // The view bound as likeIcon opens the operations menu rather than liking.
                binding.likeIcon.setOnClickListener(new MoreClickListener(this, item, position));
                // Names and contents differ here: timeText shows the comment body, deleteText the
                // relative insert time and moreText the school name.
                binding.timeText.setText(item.getContent());
                binding.deleteText.setText(CommonUtils2.formatTimestampRelative(item.getInsert_time()));
                binding.moreText.setText(item.getSchool_name());
                // An empty or null like count is normalized to "0" in the bean as well, so the
                // parseInt calls in the like handlers below do not fail on it.
                String likeNum = item.getLike_num();
                if (TextUtils.isEmpty(likeNum)) {
                    likeNum = "0";
                    item.setLike_num(likeNum);
                }
                // A zero count shows as blank; any other count goes through formatCountStr.
                binding.likeText.setText(likeNum.equals("0") ? "" : CommonUtils.formatCountStr(likeNum));
                // like_emote_type must parse as an integer; 0 draws the unliked icon, as the
                // withdraw branch sets below.
                FindActionHelper.setLikeIcon(binding.likeText, Integer.parseInt(item.getLike_emote_type()), binding.getRoot().getContext());
                binding.likeText.setOnClickListener(v -> {
                    if (clickGuard.isValidClick(v)) {
                        int emoteType = Integer.parseInt(item.getLike_emote_type());
                        Context mContext = binding.getRoot().getContext();
                        FindDynamicBean mBean = new FindDynamicBean();
                        mBean.setUid(item.getUid());
                        mBean.setTopic_id(item.getTopic_id());
                        mBean.setId(dynamicId);
                        // An emote type from 1 to 5 means the user has already reacted, so a tap
                        // withdraws the reaction with emtype 0. Any other value, such as 0, opens
                        // the emote picker for a new reaction.
                        if (1 <= emoteType && emoteType <= 5) {
                            factory.adapter.praiseComment(mContext, item, "1", 0, factory.adapter.detailMode, o -> {
                                // Decrement floored at zero: "3" becomes "2", while "0" stays "0"
                                // and then shows as blank.
                                String newLikeNum = "" + Math.max((Integer.parseInt(item.getLike_num()) - 1), 0);
                                item.setLike_num(newLikeNum);
                                item.setLike_emote_type("0");
                                binding.likeText.setText(newLikeNum.equals("0") ? "" : CommonUtils.formatCountStr(newLikeNum));
                                FindActionHelper.setLikeIcon(binding.likeText, 0, mContext);
                                DialogWarming2 dialogWarming2 = new DialogWarming2(mContext, "取消点赞", R.drawable.find_toast_icon_success);
                                new com.lxj.xpopup.XPopup.Builder(mContext)
                                        .dismissOnTouchOutside(false)
                                        .hasShadowBg(false)
                                        .asCustom(dialogWarming2)
                                        .show();
                                // The topic event carries false after a withdrawal and true after
                                // a new reaction.
                                EventBus.getDefault().post(new FindTopicJoinEvent(item.getTopic_id(), false));
                            }, null);
                        } else {
                            DialogUtils.showMemePopup(mContext, binding.likeText, emtype -> {
                                factory.adapter.praiseComment(mContext, item, "1", emtype, factory.adapter.detailMode, o -> {
                                    // The increment is unfloored: "0" becomes "1", so the label is
                                    // never blank after a reaction.
                                    String newLikeNum = "" + (Integer.parseInt(item.getLike_num()) + 1);
                                    item.setLike_num(newLikeNum);
                                    item.setLike_emote_type(emtype + "");
                                    binding.likeText.setText(CommonUtils.formatCountStr(newLikeNum));
                                    FindActionHelper.setLikeIcon(binding.likeText, emtype, mContext);
                                    EventBus.getDefault().post(new FindTopicJoinEvent(item.getTopic_id(), true));
                                }, null);
                            });
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                // Removing the old reply adapter by identity before setupReplyList runs keeps a
                // recycled row listed once in replyAdapters, not once per bind.
                factory.adapter.replyAdapters.remove(binding.commentList.getAdapter());
                FindReplyAdapter.setupReplyList(binding.commentList, factory.adapter.detailMode, dynamicId);

                // The adapter is read back from the list after setupReplyList, and it must be a
                // FindReplyAdapter for the cast to hold.
                FindReplyAdapter replyAdapter = (FindReplyAdapter) binding.commentList.getAdapter();
                replyAdapter.setListener(new ReplyActionListener(this));
                replyAdapter.setCurrentUid(factory.adapter.currentUid);
                // Rows come from the bean's reply_list, which loadMoreReplies extends, so replies
                // loaded earlier reappear when the row rebinds.
                replyAdapter.refreshData(item.getReply_list(), true);
                factory.adapter.replyAdapters.add(replyAdapter);

                // Label example: reply_num 5 with 1 reply shown gives the remaining-4 text; with 3
                // shown it gives the generic expand text; with 5 shown, or reply_num 1 or less,
                // the label is hidden. reply_num must parse as an integer.
                int replySize = replyAdapter.getItems().size();
                int replyNum = Integer.parseInt(item.getReply_num());
                binding.replyText.setText(replyNum > 1 && replySize == 1 ? String.format(Locale.CHINESE, "—— 展开剩余%d条回复", (replyNum - replySize)) : "—— 展开更多");
                binding.replyText.setVisibility((replyNum > 1 && replySize != replyNum) ? View.VISIBLE : View.GONE);
                binding.replyText.setOnClickListener(v -> {
                    if (clickGuard.isValidClick(v)) {
                        List<ItemModel> modelList = replyAdapter.getItems();
                        // The id of the last reply now shown is the cursor for the next page;
                        // position and replyNum are the values captured at this bind.
                        loadMoreReplies(binding.getRoot().getContext(),
                                item.getDynamics_id(),
                                item.getId(),
                                ((FindReplyListBean) modelList.get(modelList.size() - 1).getData()).getId(),
                                (FindCommentAdapter) recyclerView.getAdapter(),
                                replyAdapter,
                                position,
                                replyNum,
                                binding.replyText);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                // nameText is shown only on the current user's own comments.
                binding.nameText.setVisibility(item.getUid().equals(factory.adapter.currentUid) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void setBinding(ViewDataBinding binding) {
                // The row's binding is handed over here and must be an
                // ItemDynamicDetailCommentBinding.
                this.binding = (ItemDynamicDetailCommentBinding) binding;
            }


            /**
             * Opens the comment author's profile page; it has its own debouncer, separate from the
             * holder's.
             */
            class AvatarClickListener implements View.OnClickListener {
                private ClickDebouncer clickGuard;

                final CommentViewHolderFactory.CommentViewHolder holder;
                final FindCommentListBean bean;

                AvatarClickListener(CommentViewHolderFactory.CommentViewHolder holder, FindCommentListBean bean) {
                    this.holder = holder;
                    this.bean = bean;
                    clickGuard = new ClickDebouncer();
                }

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (clickGuard.isValidClick(v)) {
                        ActivityUtils.startActivity(FindPersonCenterActivity.createIntent(new Intent(holder.binding.getRoot().getContext(), FindPersonCenterActivity.class), bean.getUid()));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }

            /**
             * Does the same profile navigation as AvatarClickListener, attached to the nickname
             * view.
             */
            class NicknameClickListener implements View.OnClickListener {
                private ClickDebouncer clickGuard;
                final CommentViewHolderFactory.CommentViewHolder holder;
                final FindCommentListBean bean;

                NicknameClickListener(CommentViewHolderFactory.CommentViewHolder holder, FindCommentListBean bean) {
                    this.holder = holder;
                    this.bean = bean;
                    clickGuard = new ClickDebouncer();
                }

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (clickGuard.isValidClick(v)) {
                        ActivityUtils.startActivity(FindPersonCenterActivity.createIntent(new Intent(holder.binding.getRoot().getContext(), FindPersonCenterActivity.class), bean.getUid()));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }

            /**
             * Builds a fresh comment-only operations menu on each valid tap and stores it on the
             * adapter, replacing any earlier one, so dismissDialogs and CommentDeleteCallback
             * reach the latest menu.
             */
            class MoreClickListener implements View.OnClickListener {
                private ClickDebouncer clickGuard;
                final CommentViewHolderFactory.CommentViewHolder holder;
                final FindCommentListBean bean;
                final int position;

                MoreClickListener(CommentViewHolderFactory.CommentViewHolder holder, FindCommentListBean bean, int position) {
                    this.holder = holder;
                    this.bean = bean;
                    this.position = position;
                    clickGuard = new ClickDebouncer();
                }

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (clickGuard.isValidClick(v)) {
                        Context context = holder.binding.getRoot().getContext();
                        // The menu gets the author uid, and CommentOperateCallback gets this
                        // listener, which carries the bean and the bind-time position.
                        holder.factory.adapter.commentDialog = new FindMoreOperateDialog(context, bean.getUid(),new CommentOperateCallback(this,context));
                        holder.factory.adapter.commentDialog.setCanShowDynamic(false);
                        holder.factory.adapter.commentDialog.setCanShowComment(true);
                        holder.factory.adapter.commentDialog.setCanShowReply(false);
                        // Unlike the toasts, this menu closes on an outside touch or a back press.
                        new com.lxj.xpopup.XPopup.Builder(context)
                                .dismissOnTouchOutside(true)
                                .dismissOnBackPressed(true)
                                .asCustom(holder.factory.adapter.commentDialog)
                                .show();

                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }


            /**
             * Forwards reply taps to the adapter's actionListener and remembers the opened reply
             * menu so dismissDialogs can close it.
             */
            class ReplyActionListener implements FindReplyAdapter.OnReplyActionListener {
                final CommentViewHolderFactory.CommentViewHolder holder;

                ReplyActionListener(CommentViewHolderFactory.CommentViewHolder holder) {
                    this.holder = holder;
                }

                @Override
                public void onAction(FindReplyListBean replyBean, FindMoreOperateDialog dialog) {
                    if (holder.factory.adapter.actionListener != null) {
                        holder.factory.adapter.actionListener.onReplyClick(replyBean);
                    }
                    // Stored even when no actionListener is set.
                    holder.factory.adapter.replyDialog = dialog;
                }

            }
        }
    }

    /**
     * Sends an emote request for a comment, with the comment id filling two argument slots. On
     * success, success runs first, before any dialog. Dialogs follow only for emtype 1 to 5, so a
     * withdrawal (emtype 0) shows none. refresh is only passed on to PraiseMemberCallback.
     */
    public void praiseComment(Context context, FindCommentListBean bean, String type, int emtype, boolean isDetail, CallBackAction success, CallBackAction refresh) {
        ApiRequests.postEmote(context,
                bean.getUid(),
                bean.getTopic_id(),
                bean.getId(),
                type,
                emtype + "",
                bean.getDynamics_type(),
                bean.getClockin_id(),
                bean.getId(),
                new SimpleCallback<BaseBean<FindExperienceBean>>(context) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseBean<FindExperienceBean>> response) {
                        super.onSuccess(response);
                        if (success != null) success.action(null);
                        if (1 <= emtype && emtype <= 5) {
                            // Order of outcomes: a level-up flag of "1" shows the level dialog;
                            // otherwise a positive added-experience count shows the success
                            // dialog, whose confirm fetches member info; otherwise only the emote
                            // dialog shows.
                            if (response.body().getExtraData().getIs_up_experience_level().equals("1")) {//达到了升级经验要求
                                FindDialogs.showExperienceLevelDialog(context, response.body().getExtraData().getUp_experience_level_name());
                            } else {
                                if (Integer.parseInt(response.body().getExtraData().getAdd_experience_num()) > 0){
                                    DialogOperateSuccess dialogOperateSuccess=new DialogOperateSuccess(context, 2, response.body().getExtraData().getAdd_experience_num(), () -> {
                                        // Here this is the anonymous SimpleCallback, not the
                                        // adapter.
                                        ApiRequests.getMemberInfo(context,new PraiseMemberCallback(this,context,bean,context,isDetail,refresh));
                                    });
                                    new com.lxj.xpopup.XPopup.Builder(context)
                                            .dismissOnTouchOutside(false)
                                            .hasShadowBg(false)
                                            .asCustom(dialogOperateSuccess)
                                            .show();
                                }else {
                                    EmotionShowDialog emotionShowDialog = new EmotionShowDialog(context, emtype);
                                    new com.lxj.xpopup.XPopup.Builder(context)
                                            .dismissOnTouchOutside(false)
                                            .dismissOnBackPressed(false)
                                            .hasShadowBg(false)
                                            .asCustom(emotionShowDialog)
                                            .show();
                                }

                            }
                        }
                    }
                });
    }


    public void setCurrentUid(String uid) {
        this.currentUid = uid;
    }

    public void setDetailMode(boolean detailMode) {
        this.detailMode = detailMode;
    }

    public void setActionListener(CommentActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * With clear false, comments are appended after the existing rows, as for a next page. With
     * clear true, the old rows and the tracked reply adapters are dropped first. Either way,
     * notifyDataSetChanged rebinds every row.
     */
    public void updateComments(List<FindCommentListBean> comments, boolean clear) {
        if (clear) {
            getItems().clear();
            replyAdapters.clear();
        }
        getItems().addAll(ItemModel.wrapList(comments));
        notifyDataSetChanged();
    }

    /**
     * Fetches the page of replies after lastReplyId for one comment. The new replies are appended
     * both to the live reply adapter and to the comment bean's reply_list, and then the expand
     * label is recomputed.
     */
    static void loadMoreReplies(Context context, String dynamicId, String commendId, String lastReplyId, FindCommentAdapter commentAdapter, FindReplyAdapter replyAdapter, int position, int replyNum, TextView replyText) {
        ApiRequests.getReplyList(context, dynamicId, commendId, lastReplyId, "", new JsonCallback<BaseBean<List<FindReplyListBean>>>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseBean<List<FindReplyListBean>>> response) {
                super.onSuccess(response);
                replyAdapter.refreshData(response.body().getExtraData(), false);
                replyAdapter.notifyDataSetChanged();
                ((FindCommentListBean) (commentAdapter.getItems().get(position)).getData()).getReply_list().addAll(response.body().getExtraData());
                int replySize = replyAdapter.getItems().size();
                // Same label rule as in prepare, now with the grown count: reply_num 5 with all 5
                // loaded hides the label.
                replyText.setText(replyNum > 1 && replySize == 1 ? String.format(Locale.CHINESE, "—— 展开剩余%d条回复", (replyNum - replySize)) : "—— 展开更多");
                replyText.setVisibility((replyNum > 1 && replySize != replyNum) ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * A null userInfo is ignored. Matching is by uid, so every comment and every tracked reply by
     * that user gets the six profile fields copied and its row notified.
     */
    public void updateUserInfo(FindMemberInfo userInfo) {
        if (userInfo == null) return;

        // 更新普通评论列表
        List<ItemModel> comments = getItems();
        for (int i = 0; i < comments.size(); i++) {
            FindCommentListBean comment = (FindCommentListBean) comments.get(i).getData();
            if (comment.getUid().equals(userInfo.getUid())) {
                // 更新评论作者信息
                comment.setHead(userInfo.getHead());
                comment.setNickname(userInfo.getNickname());
                comment.setRole(userInfo.getRole());
                comment.setExperience_level(userInfo.getExperience_level());
                comment.setExperience_level_name(userInfo.getExperience_level_name());
                comment.setSchool_name(userInfo.getSchool_name());
                // Each matching comment row is notified by its own index, so unaffected rows are
                // not rebound.
                notifyItemChanged(i);
            }
        }

        // 更新回复列表
        if (replyAdapters != null && replyAdapters.size() > 0) {
            for (FindReplyAdapter replyAdapter : replyAdapters) {
                List<ItemModel> replies = replyAdapter.getItems();
                for (int i = 0; i < replies.size(); i++) {
                    FindReplyListBean reply = (FindReplyListBean) replies.get(i).getData();
                    if (reply.getUid().equals(userInfo.getUid())) {
                        // 更新回复作者信息
                        reply.setHead(userInfo.getHead());
                        reply.setNickname(userInfo.getNickname());
                        reply.setRole(userInfo.getRole());
                        reply.setExperience_level(userInfo.getExperience_level());
                        reply.setExperience_level_name(userInfo.getExperience_level_name());
                        reply.setSchool_name(userInfo.getSchool_name());
                        // Each reply adapter is notified separately from the comment rows above,
                        // per matching index.
                        replyAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }
}
