/*
 * Turns the actions on a single post's detail screen into ApiRequests calls: following its topic
 * or author, commenting, replying, sending emotions, loading details and comments, and opening web
 * pages. Results go back to the DynamicDetailView held in the inherited view field. Each public
 * method starts one asynchronous request and returns at once; all follow-up work happens in the
 * anonymous callback, which may call view methods, show XPopup dialogs or toasts, or broadcast
 * through EventBus and FindActionHelper. The three comment-posting methods share one outcome
 * ladder: audit check, then level-up, then experience gain, then plain success. The page field
 * keeps comment-list paging state between loadCommentList calls.
 */
package com.prinetra.university.component_find.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.FindCommentListBean;
import com.prinetra.university.common_work.bean.FindDynamicBean;
import com.prinetra.university.common_work.bean.FindDynamicDetailBean;
import com.prinetra.university.common_work.bean.FindExperienceBean;
import com.prinetra.university.common_work.bean.FindMemberInfo;
import com.prinetra.university.common_work.bean.FindPermissionBean;
import com.prinetra.university.common_work.bean.FindReplyListBean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.bean.SsoTokenBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.dialog.DialogOperateSuccess;
import com.prinetra.university.common_work.dialog.DialogWarming2;
import com.prinetra.university.common_work.dialog.DialogWarmingOneBtn;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.okGo.httpOkGo.base.AfterConvertCallback;
import com.prinetra.university.common_work.web.WebLauncher;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.bean.eventbus.FindTopicViewEvent;
import com.prinetra.university.component_find.d0.FindActionHelper;
import com.prinetra.university.component_find.d0.FindDialogs;
import com.prinetra.university.component_find.util.GiftDialogHelper;
import com.prinetra.university.component_find.dialog.EmotionShowDialog;
import com.prinetra.university.component_find.view.DynamicDetailView;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class FindDynamicPresenter extends BasePresent<DynamicDetailView> {

    /**
     * Paging state for the comment list; only loadCommentList reads it through getPage and
     * advances it through updatePage, so it carries over between refresh and load-more calls on
     * the same presenter.
     */
    private HttpPage page = new HttpPage();
    public FindDynamicBean dynamic;

    /**
     * 关注discuss，也就是动态的topic
     */

    public void followTopic(Context context, String topicId) {
        // Sends the topic id, and only on success posts a FindTopicViewEvent carrying the same id
        // and true, so EventBus subscribers hear of the follow; on failure no event is posted and
        // only SimpleCallback's own handling runs.
        ApiRequests.postId(context, topicId, new SimpleCallback<BaseBean<String>>(context) {
            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                super.onSuccess(response);
                EventBus.getDefault().post(new FindTopicViewEvent(topicId, true));
            }
        });
    }

    /**
     * 查看评论权限
     */

    public void checkCommentPermission(Context context, CallBackAction callback) {
        ApiRequests.getPermission(context, new SimpleCallback<BaseBean<FindPermissionBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FindPermissionBean>> response) {
                super.onSimpleSuccess(response);

                // Missing extra data, or isExpired on ban_comment_time returning true, means
                // commenting is allowed, and the callback then gets null. Otherwise only a toast is
                // shown and the callback is never invoked.
                FindPermissionBean data = response.body().getExtraData();
                if (data == null || FindActionHelper.isExpired(data.getBan_comment_time())) {
                    // 没有禁言
                    if (callback != null) {
                        callback.action(null);
                    }
                } else {
                    ToastUtils.showShort("暂无评论权限");
                }
            }

            // Returns false to SimpleCallback's showErrorFromServer hook, as every permission and
            // comment callback in this file does; the comment-posting methods pair it with their
            // own onError dialog.
            @Override
            protected boolean showErrorFromServer() {
                return false;
            }
        });
    }

    /**
     * 发布评论
     */

    public void commentDynamic(Context context, FindDynamicDetailBean dynamicBean, String comment, int commentType, String clockinId) {
        // A top-level comment: the two empty strings fill the parent-comment slots that the reply
        // methods fill with comment ids, and the dynamic's author uid is sent as the target uid.
        ApiRequests.postComment(context, dynamicBean.getTopic_id(), dynamicBean.getId(), comment, "", dynamicBean.getUid(), "", commentType, clockinId, dynamicBean.getDynamics_type(), new SimpleCallback<BaseBean<FindExperienceBean>>(context) {
            @Override
            public void onError(Response<BaseBean<FindExperienceBean>> response) {
                super.onError(response);
                DialogWarmingOneBtn dialogWarmingOneBtn = null;
                // Message precedence: getException()'s message first, then body()'s message, and otherwise the
                // fixed "返回错误". The dialog always shows, whichever branch is taken.
                if (response.getException() != null && !TextUtils.isEmpty(response.getException().getMessage())) {
                    dialogWarmingOneBtn = new DialogWarmingOneBtn(context, response.getException().getMessage());
                } else if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    dialogWarmingOneBtn = new DialogWarmingOneBtn(context, response.body().getMessage());
                } else {
                    dialogWarmingOneBtn = new DialogWarmingOneBtn(context, "返回错误");
                }
                // The error dialog can't be closed by tapping outside, but unlike the plain
                // success dialog further down, back press is left enabled.
                new XPopup.Builder(context)
                        .dismissOnTouchOutside(false)
                        .hasShadowBg(true)
                        .asCustom(dialogWarmingOneBtn)
                        .show();
            }

            @Override
            public void onSuccess(Response<BaseBean<FindExperienceBean>> response) {
                super.onSuccess(response);
                FindExperienceBean findExperienceBean = response.body().getExtraData();
                // Audit status "3" short-circuits the rest: the view gets checking(1, data), where
                // both reply methods pass 2 instead, and no dialog, list update or count update
                // happens.
                if (findExperienceBean != null && findExperienceBean.getAudit_status().equals("3")) {
                    view.checking(1, findExperienceBean);
                } else {
                    if (findExperienceBean != null) {
                        // 经验升级
                        if (findExperienceBean.getIs_up_experience_level().equals("1")) {
                            // A level-up wins over any experience gain: only the level dialog
                            // shows and the view reloads its data, whatever add_experience_num
                            // holds.
                            FindDialogs.showExperienceLevelDialog(context, response.body().getExtraData().getUp_experience_level_name());
                            // 经验升级 刷新view
                            view.initDataAfterExperienceAdd();
                        } else if (Integer.parseInt(response.body().getExtraData().getAdd_experience_num()) > 0) {
                            // Reached when there is no level-up and add_experience_num parses
                            // above zero, e.g. "5" gives a DialogOperateSuccess of type 7 showing
                            // "5"; a non-numeric value throws NumberFormatException at the parse.
                            DialogOperateSuccess dialogOperateSuccess = new DialogOperateSuccess(context, 7, response.body().getExtraData().getAdd_experience_num(), null);
                            new XPopup.Builder(context)
                                    .dismissOnTouchOutside(false)
                                    .hasShadowBg(false)
                                    .asCustom(dialogOperateSuccess)
                                    .show();
                        } else {
                            // Fallback for zero or negative experience, e.g. "0"; this dialog
                            // ignores both back presses and outside taps.
                            DialogWarming2 dialogWarming2 = new DialogWarming2(context, "评论成功", R.drawable.find_toast_icon_success);
                            new XPopup.Builder(context)
                                    .dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(false)
                                    .hasShadowBg(true)
                                    .asCustom(dialogWarming2)
                                    .show();
                        }
                        // Runs after whichever of the three dialogs was shown, but not on the
                        // audit path or when extra data is null.
                        view.addCommentSuccess();
                        view.updateCommentNum();
                    } else {
                        // Null extra data gives only a toast; the view is not told that the
                        // comment was added.
                        ToastUtils.showShort("返回数据异常");
                    }
                }
                // These two broadcasts sit outside the if/else, so they run after every successful
                // response, including the audit and null-data cases; the clock-in update is tagged
                // "comment".
                FindActionHelper.postDynamicUpdate(context, dynamicBean.getId());
                FindActionHelper.postClockInDetailUpdate(context, dynamicBean.getId(), "comment");
            }

            // Paired with the onError override above, which builds its own dialog for failures.
            @Override
            protected boolean showErrorFromServer() {
                return false;
            }
        });
    }

    /**
     * 回复评论
     */
    public void replyComment(Context context, FindDynamicDetailBean dynamicBean, FindCommentListBean comment,
                             String reply, int commentType, String clockinId) {
        // Replying to a first-level comment: the comment's id fills both parent slots and its uid
        // is the target, while the clock-in id and dynamics type are taken from the comment rather
        // than from the dynamic.
        ApiRequests.postComment(context, dynamicBean.getTopic_id(), dynamicBean.getId(), reply, comment.getId(), comment.getUid(), comment.getId(), commentType, comment.getClockin_id(),comment.getDynamics_type(), new SimpleCallback<BaseBean<FindExperienceBean>>(context) {
            @Override
            public void onError(Response<BaseBean<FindExperienceBean>> response) {
                super.onError(response);
                // Same message precedence as in commentDynamic: exception message, then body
                // message, then the fixed text.
                DialogWarmingOneBtn dialogWarmingOneBtn = null;
                if (response.getException() != null && !TextUtils.isEmpty(response.getException().getMessage())) {
                    dialogWarmingOneBtn = new DialogWarmingOneBtn(context, response.getException().getMessage());
                } else if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    dialogWarmingOneBtn = new DialogWarmingOneBtn(context, response.body().getMessage());
                } else {
                    dialogWarmingOneBtn = new DialogWarmingOneBtn(context, "返回错误");
                }
                new XPopup.Builder(context)
                        .dismissOnTouchOutside(false)
                        .hasShadowBg(true)
                        .asCustom(dialogWarmingOneBtn)
                        .show();
            }

            @Override
            public void onSuccess(Response<BaseBean<FindExperienceBean>> response) {
                super.onSuccess(response);
                FindExperienceBean findExperienceBean = response.body().getExtraData();
                if (findExperienceBean != null && findExperienceBean.getAudit_status().equals("3")) {
                    // Same audit short-circuit as commentDynamic, but with 2, the value
                    // replyToReply also passes.
                    view.checking(2, findExperienceBean);
                } else {
                    if (findExperienceBean != null) {
                        // 经验升级
                        if (findExperienceBean.getIs_up_experience_level().equals("1")) {
                            FindDialogs.showExperienceLevelDialog(context, response.body().getExtraData().getUp_experience_level_name());
                            // 经验升级 刷新view
                            view.initDataAfterExperienceAdd();
                        } else if (Integer.parseInt(response.body().getExtraData().getAdd_experience_num()) > 0) {
                            // Experience dialog type 6, shared with replyToReply, versus 7 for a
                            // top-level comment.
                            DialogOperateSuccess dialogOperateSuccess = new DialogOperateSuccess(context, 6, response.body().getExtraData().getAdd_experience_num(), null);
                            new XPopup.Builder(context)
                                    .dismissOnTouchOutside(false)
                                    .hasShadowBg(false)
                                    .asCustom(dialogOperateSuccess)
                                    .show();
                        } else {
                            DialogWarming2 dialogWarming2 = new DialogWarming2(context, "回复成功", R.drawable.find_toast_icon_success);
                            new XPopup.Builder(context)
                                    .dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(false)
                                    .hasShadowBg(true)
                                    .asCustom(dialogWarming2)
                                    .show();
                        }
                        // Replies notify addReplySuccess instead of addCommentSuccess; the comment
                        // count is refreshed either way.
                        view.addReplySuccess();
                        view.updateCommentNum();
                    } else {
                        ToastUtils.showShort("返回数据异常");
                    }
                }
                // Broadcast even for audit and null-data responses, as in commentDynamic.
                FindActionHelper.postDynamicUpdate(context, dynamicBean.getId());
                FindActionHelper.postClockInDetailUpdate(context, dynamicBean.getId(), "comment");
            }

            @Override
            protected boolean showErrorFromServer() {
                return false;
            }
        });
    }

    /**
     * 评论回复
     */
    public void replyToReply(Context context, FindDynamicDetailBean dynamicBean, FindReplyListBean reply,
                             String comment, int commentType, String clockinId) {
        // Replying to a reply: the reply's id is the direct parent and its uid the target, while
        // the third slot gets the reply's first_comment_id. That slot therefore holds the thread's
        // first comment in both reply methods, since replyComment puts the comment's own id there.
        ApiRequests.postComment(context, dynamicBean.getTopic_id(), dynamicBean.getId(), comment, reply.getId(), reply.getUid(), reply.getFirst_comment_id(), commentType, reply.getClockin_id(),reply.getDynamics_type(), new SimpleCallback<BaseBean<FindExperienceBean>>(context) {
            @Override
            public void onError(Response<BaseBean<FindExperienceBean>> response) {
                super.onError(response);
                DialogWarmingOneBtn dialogWarmingOneBtn = null;
                if (response.getException() != null && !TextUtils.isEmpty(response.getException().getMessage())) {
                    dialogWarmingOneBtn = new DialogWarmingOneBtn(context, response.getException().getMessage());
                } else if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    dialogWarmingOneBtn = new DialogWarmingOneBtn(context, response.body().getMessage());
                } else {
                    dialogWarmingOneBtn = new DialogWarmingOneBtn(context, "返回错误");
                }
                new XPopup.Builder(context)
                        .dismissOnTouchOutside(false)
                        .hasShadowBg(true)
                        .asCustom(dialogWarmingOneBtn)
                        .show();
            }

            @Override
            public void onSuccess(Response<BaseBean<FindExperienceBean>> response) {
                super.onSuccess(response);
                FindExperienceBean findExperienceBean = response.body().getExtraData();
                if (findExperienceBean != null && findExperienceBean.getAudit_status().equals("3")) {
                    // Passes 2 just like replyComment, so this value alone doesn't tell the view
                    // which reply kind it was.
                    view.checking(2, findExperienceBean);
                } else {
                    if (findExperienceBean != null) {
                        // 经验升级
                        if (findExperienceBean.getIs_up_experience_level().equals("1")) {
                            FindDialogs.showExperienceLevelDialog(context, response.body().getExtraData().getUp_experience_level_name());
                            // 经验升级 刷新view
                            view.initDataAfterExperienceAdd();
                        } else if (Integer.parseInt(response.body().getExtraData().getAdd_experience_num()) > 0) {
                            DialogOperateSuccess dialogOperateSuccess = new DialogOperateSuccess(context, 6, response.body().getExtraData().getAdd_experience_num(), null);
                            new XPopup.Builder(context)
                                    .dismissOnTouchOutside(false)
                                    .hasShadowBg(false)
                                    .asCustom(dialogOperateSuccess)
                                    .show();
                        } else {
                            DialogWarming2 dialogWarming2 = new DialogWarming2(context, "回复成功", R.drawable.find_toast_icon_success);
                            new XPopup.Builder(context)
                                    .dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(false)
                                    .hasShadowBg(true)
                                    .asCustom(dialogWarming2)
                                    .show();
                        }
                        // Same view updates as replyComment.
                        view.addReplySuccess();
                        view.updateCommentNum();
                    } else {
                        ToastUtils.showShort("返回数据异常");
                    }
                }
                FindActionHelper.postDynamicUpdate(context, dynamicBean.getId());
                FindActionHelper.postClockInDetailUpdate(context, dynamicBean.getId(), "comment");
            }

            @Override
            protected boolean showErrorFromServer() {
                return false;
            }
        });
    }

    /**
     * 关注用户
     */

    public void concernUser(Context context, final String flag, String target_uid, String dynamics_type) {
        // flag and dynamics_type go straight into the request; the same flag later picks between
        // the follow and unfollow success texts.
        ApiRequests.postFollow(context, flag, target_uid, dynamics_type, new SimpleCallback<BaseBean<FindExperienceBean>>(context) {
            @Override
            public void onError(Response<BaseBean<FindExperienceBean>> response) {
                // No custom error handling: only SimpleCallback's onError runs, and
                // showErrorFromServer is not overridden here, so its default applies.
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<BaseBean<FindExperienceBean>> response) {
                super.onSuccess(response);
                // Null extra data ends the callback silently: the view is not told the follow
                // succeeded and no dialog shows.
                if (response.body().getExtraData() != null) {
                    // The view is notified before any dialog, so it updates even when a level-up
                    // or experience dialog follows.
                    view.concernUserSuccess();
                    // 经验升级
                    if (response.body().getExtraData().getIs_up_experience_level().equals("1")) {
                        FindDialogs.showExperienceLevelDialog(context, response.body().getExtraData().getUp_experience_level_name());
                        // 经验升级 刷新view
                        view.initDataAfterExperienceAdd();
                    } else if (Integer.parseInt(response.body().getExtraData().getAdd_experience_num()) > 0) {
                        // Experience dialog type 1; as in the comment methods, a non-numeric
                        // add_experience_num throws at the parse.
                        DialogOperateSuccess dialogOperateSuccess = new DialogOperateSuccess(context, 1, response.body().getExtraData().getAdd_experience_num(), null);
                        new XPopup.Builder(context)
                                .dismissOnTouchOutside(false)
                                .hasShadowBg(false)
                                .asCustom(dialogOperateSuccess)
                                .show();
                    } else {
                        // Only reached with no level-up and no positive experience; flag "1" gives
                        // the follow text, and any other value, e.g. "0", gives the unfollow text.
                        if (flag.equals("1")) {
                            DialogWarming2 dialogWarming2 = new DialogWarming2(context, "关注成功", R.drawable.find_toast_icon_success);
                            new XPopup.Builder(context)
                                    .dismissOnTouchOutside(false)
                                    .hasShadowBg(false)
                                    .asCustom(dialogWarming2)
                                    .show();
                        } else {
                            DialogWarming2 dialogWarming2 = new DialogWarming2(context, "已取消关注", R.drawable.find_toast_icon_success);
                            new XPopup.Builder(context)
                                    .dismissOnTouchOutside(false)
                                    .hasShadowBg(false)
                                    .asCustom(dialogWarming2)
                                    .show();
                        }
                    }
                }
            }
        });
    }

    /**
     * 给表情弹框点赞的
     */

    public void sendEmotion(Context context, FindDynamicBean findDynamicBean, String gender, int emotionType, boolean sendGift, String giftIdList, CallBackAction callback, CallBackAction callBackAction) {
        // emotionType goes out as a string, e.g. 3 becomes "3", alongside giftIdList and an empty
        // last argument. callback is the early success notice, while callBackAction is only handed
        // on to the gift dialog.
        ApiRequests.postEmote(context, findDynamicBean.getUid(), findDynamicBean.getTopic_id(), findDynamicBean.getId(), gender, emotionType + "", findDynamicBean.getDynamics_type(), giftIdList, "", new SimpleCallback<BaseBean<FindExperienceBean>>(context) {
            @Override
            public void onSuccess(Response<BaseBean<FindExperienceBean>> response) {
                super.onSuccess(response);
                // Fires on every success before any dialog, whatever emotionType is and whether or
                // not extra data came back.
                if (callback != null) {
                    callback.action(null);
                }
                // Dialogs only for types 1 to 5; e.g. type 0 or 6 ends right after the callback,
                // with no level check and no gift flow.
                if (emotionType >= 1 && emotionType <= 5) {
                    // 经验升级
                    if (response.body().getExtraData() != null && response.body().getExtraData().getIs_up_experience_level().equals("1")) {
                        // On a level-up only the level dialog shows and the view reloads; the gift
                        // flow below is not started on this path.
                        FindDialogs.showExperienceLevelDialog(context, response.body().getExtraData().getUp_experience_level_name());
                        // 经验升级 刷新view
                        view.initDataAfterExperienceAdd();
                    } else if (response.body().getExtraData() != null && Integer.parseInt(response.body().getExtraData().getAdd_experience_num()) > 0) {
                        // Type 2 experience dialog. The lambda given to it refetches the current
                        // member's info, and only there does the gift dialog open, so the gift
                        // flow needs a positive experience gain.
                        DialogOperateSuccess dialogOperateSuccess = new DialogOperateSuccess(context, 2, response.body().getExtraData().getAdd_experience_num(),
                                () -> {
                                    // 重新获取用户信息
                                    ApiRequests.getMemberInfo(context, new SimpleCallback<BaseBean<FindMemberInfo>>(context) {
                                        @Override
                                        public void onSimpleSuccess(Response<BaseBean<FindMemberInfo>> response) {
                                            super.onSimpleSuccess(response);
                                            // With sendGift false the refetch still runs, but its
                                            // result is dropped.
                                            if (sendGift && response.body().getExtraData() != null) {
                                                // getExperience_num() must be an integer string; it is passed
                                                // as the gift dialog's value.
                                                int value = Integer.parseInt(response.body().getExtraData().getExperience_num());
                                                // The gift dialog gets the dynamic, the parsed
                                                // experience total, true and the caller's
                                                // callBackAction; e.g. experience_num "120" gives
                                                // value 120.
                                                GiftDialogHelper.showDialog(context, findDynamicBean, value, true, callBackAction);
                                            }
                                        }
                                    });
                                });
                        new XPopup.Builder(context)
                                .dismissOnTouchOutside(false)
                                .hasShadowBg(false)
                                .asCustom(dialogOperateSuccess)
                                .show();
                    } else {
                        // Fallback when extra data is null or experience is zero or less: the
                        // emotion's own dialog, keyed by emotionType, which ignores back presses
                        // and outside taps.
                        EmotionShowDialog emotionShowDialog = new EmotionShowDialog(context, emotionType);
                        new XPopup.Builder(context)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .hasShadowBg(false)
                                .asCustom(emotionShowDialog)
                                .show();
                    }
                }
            }
        });
    }

    /**
     * 获取评论列表
     */
    public void loadCommentList(Context context, String dynamicId, final boolean isRefresh) {
        // Uses AfterConvertCallback rather than SimpleCallback, so no context is passed to it;
        // afterConvertSuccess is left empty and all handling is in onSuccess. The page number
        // comes from page.getPage(isRefresh).
        ApiRequests.getCommentList(context, dynamicId, page.getPage(isRefresh), new AfterConvertCallback<BaseBean<List<FindCommentListBean>>>() {
            @Override
            public void afterConvertSuccess(BaseBean<List<FindCommentListBean>> bean) {
            }

            @Override
            public void onSuccess(Response<BaseBean<List<FindCommentListBean>>> response) {
                super.onSuccess(response);
                List<FindCommentListBean> data = response.body().getExtraData();
                // A null list reports noCommentList and leaves page untouched; an empty list still
                // goes to updateCommentList, and updatePage is told that the page was empty.
                if (data != null) {
                    view.updateCommentList(data, isRefresh);
                    // Paging advances only after the view has the data, using the list's emptiness
                    // and the same isRefresh flag.
                    page.updatePage(data.isEmpty(), isRefresh);
                } else {
                    view.noCommentList();
                }
            }
        });
    }

    /**
     * 刷新动态列表中的对应动态信息(刷新评论数量)
     */
    public void loadDynamicDetailForCommentNum(Context context, String id) {
        // Same request and checks as loadDynamicDetail; only the view method differs,
        // getDetailSuccessForCommentNum instead of getDetailSuccess.
        ApiRequests.getDynamicDetail(context, id, new SimpleCallback<BaseBean<FindDynamicDetailBean>>(context) {
            @Override
            public void onSuccess(Response<BaseBean<FindDynamicDetailBean>> response) {
                super.onSuccess(response);
                // Needs both extra data and a non-empty id; a detail whose id is null or empty
                // counts as a missing dynamic and reports noDynamic.
                if (response.body().getExtraData() != null && !TextUtils.isEmpty(response.body().getExtraData().getId())) {
                    view.getDetailSuccessForCommentNum(response.body().getExtraData());
                } else {
                    view.noDynamic();
                }
            }
        });
    }
    /**
     * 加载单个动态，请求数据
     */
    public void loadDynamicDetail(Context context, String dynamicId) {
        // Full detail load; a detail without an id is reported as noDynamic, the same as a null
        // one.
        ApiRequests.getDynamicDetail(context, dynamicId, new SimpleCallback<BaseBean<FindDynamicDetailBean>>(context) {
            @Override
            public void onSuccess(Response<BaseBean<FindDynamicDetailBean>> response) {
                super.onSuccess(response);
                if (response.body().getExtraData() != null && !TextUtils.isEmpty(response.body().getExtraData().getId())) {
                    view.getDetailSuccess(response.body().getExtraData());
                } else {
                    view.noDynamic();
                }
            }
        });
    }

    /**
     * 刷新动态列表中的对应动态信息(刷新评论数量)
     */
    public void loadDynamicInfoForCommentNum(Context context, String id) {
        // Same as loadDynamicDetailForCommentNum but through getDynamicDetailAlt; the checks and
        // view calls are identical.
        ApiRequests.getDynamicDetailAlt(context, id, new SimpleCallback<BaseBean<FindDynamicDetailBean>>(context) {
            @Override
            public void onSuccess(Response<BaseBean<FindDynamicDetailBean>> response) {
                super.onSuccess(response);
                if (response.body().getExtraData() != null && !TextUtils.isEmpty(response.body().getExtraData().getId())) {
                    view.getDetailSuccessForCommentNum(response.body().getExtraData());
                } else {
                    view.noDynamic();
                }
            }
        });
    }


    /**
     * 加载单个动态，请求数据
     */
    public void loadDynamicInfo(Context context, String dynamicId) {
        // getDynamicDetailAlt counterpart of loadDynamicDetail, with the same checks.
        ApiRequests.getDynamicDetailAlt(context, dynamicId, new SimpleCallback<BaseBean<FindDynamicDetailBean>>(context) {
            @Override
            public void onSuccess(Response<BaseBean<FindDynamicDetailBean>> response) {
                super.onSuccess(response);
                if (response.body().getExtraData() != null && !TextUtils.isEmpty(response.body().getExtraData().getId())) {
                    view.getDetailSuccess(response.body().getExtraData());
                } else {
                    view.noDynamic();
                }
            }
        });
    }

    // 打开单点登录的网页
    public void openSsoWebPage(Context context, final String originUrl) {
        // Fetches an SSO token (the request passes "2") and builds the target from originUrl and
        // the token with ApiUrls.buildSsoUrl. It then opens the page in WebLauncher with no title
        // bar and as a new task; nothing opens if the token request fails.
        ApiRequests.getSsoToken(context, "2", new SimpleCallback<BaseBean<SsoTokenBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<SsoTokenBean>> response) {
                super.onSimpleSuccess(response);
                String url = ApiUrls.buildSsoUrl(originUrl, response.body().getExtraData().getSso_token());
                new WebLauncher.Builder(context).setUrl(url).setShowTitle(false).setNewTask(true).open();
            }
        });
    }

    // 打开打卡详情的网页（单点登录）
    public void toClockInDetail(Context context, final String clockinId) {
        // Same token flow as openSsoWebPage, but the URL comes from ApiUrls.getClockinUrl with the
        // clock-in id.
        ApiRequests.getSsoToken(context, "2", new SimpleCallback<BaseBean<SsoTokenBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<SsoTokenBean>> response) {
                super.onSimpleSuccess(response);
                String url = ApiUrls.getClockinUrl(clockinId, response.body().getExtraData().getSso_token());
                new WebLauncher.Builder(context).setUrl(url).setShowTitle(false).setNewTask(true).open();
            }
        });
    }
}
