/*
 * Shows a paged list of first-level comments for the item whose id arrives in the "id" intent
 * extra, and attaches each comment's first page of replies. It also lets the user post, reply,
 * follow, copy, report and delete comments. myInit binds the views, builds the adapter, reads dtId
 * and loads page 1. loadComments hands each page to bindComments, which shows the first-level rows
 * at once, then merges one reply request per row and attaches the replies when that stream ends.
 * page, oneComments and the reply state (replyTarget, isReplyingComment) are shared by all the
 * callbacks, and every successful post or delete, pull-to-refresh and result 210 resets page to 1
 * and reloads.
 */
package com.prinetra.university.component_find.subject.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.reflect.TypeToken;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.adapter.DialogListChooseAdapter;
import com.prinetra.university.common_work.bean.comment.CommentOneBean;
import com.prinetra.university.common_work.bean.comment.CommentTwoBean;
import com.prinetra.university.common_work.bean.comment.CommentUser;
import com.prinetra.university.common_work.bean.comment.CustomTagHandler;
import com.prinetra.university.common_work.bean.comment.DetailComment;
import com.prinetra.university.common_work.bean.comment.OneComment;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.userinfo.GlobalUpdateManager;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.prinetra.university.component_find.adapter.FindUpdateCommentAdapter;
import com.prinetra.university.component_find.c0.FindHttpApi;
import com.prinetra.university.component_find.hp.FindInformActivity;
import com.prinetra.university.component_find.hp.UserHpActivity;
import com.prinetra.university.component_find.update.FindUpdateCommentDetailAcitivity;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.SoftKeyBoardListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HpSubjectCommentListActivity extends MyActivity {
    private static final String TAG = "HpSubjectCommentListActivity";

    /**
     * Reply batches gathered from the merged second-level requests; bindComments gives it a new
     * list, and its onComplete reads it to match replies to parents.
     */
    private ArrayList<CommentTwoBean> twoComments;
    /**
     * Working list for one parent's replies; it is recreated for each matched parent and handed to
     * that parent, so parents never share a list.
     */
    private ArrayList<DetailComment> detailComments;
    /**
     * One second-level request per first-level comment of the current page; the list is reused and
     * cleared on each bindComments call.
     */
    private ArrayList<Observable<BaseBean<CommentTwoBean>>> twoCommentRequests;
    /**
     * First-level comments as this activity tracks them; used for follow-state updates and for
     * passing a row to the detail screen. Replaced on page 1 and appended on later pages, only
     * once the reply stream has ended.
     */
    private ArrayList<OneComment> oneComments = new ArrayList<>();
    /**
     * Id read from the intent extra "id" and sent with every list, post and delete request.
     */
    private String dtId;
    private FindUpdateCommentAdapter adapter;
    /**
     * 1-based page of first-level comments; load-more increments it, while refresh, posting,
     * deleting and result 210 set it back to 1.
     */
    private int page = 1;
    private int replyCount;
    /**
     * Starts at -1 until the first response sets it; only the page-1 title reads it, to decide
     * between an empty count and replyCount.
     */
    private int commentCount = -1;
    private int likeCount;
    /**
     * Comment being answered; its id, uid and first_id feed postTopicComment. Set in inputComment
     * and cleared when the keyboard hides over an empty box.
     */
    private DetailComment replyTarget;
    /**
     * Chooses the endpoint in sendComment: true posts a reply to replyTarget, false posts a new
     * first-level comment.
     */
    private boolean isReplyingComment;
    /**
     * Height of the view tapped to start a reply, added to the scroll distance when the keyboard
     * appears, then reset to 0.
     */
    private int keyboardOffset;
    /**
     * Screen position of the tapped view; index 1 (y) drives the scroll when the keyboard appears
     * and is then overwritten with the keyboard height.
     */
    private int[] locationOnScreen;
    @BindView(R2.id.tvBack)
    TextView mTvBack;
    @BindView(R2.id.tvMore)
    TextView mTvMore;
    @BindView(R2.id.iv_menu)
    ImageView mIvMenu;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R2.id.rl_upvote_icon)
    RelativeLayout mRlUpvoteIcon;
    @BindView(R2.id.iv_upvote)
    ImageView mIvUpvote;
    @BindView(R2.id.rv_comment_parent)
    RecyclerView mRvCommentParent;
    @BindView(R2.id.layout)
    HTSmartRefreshLayout mLayout;
    @BindView(R2.id.et_comment)
    EditText mEtComment;
    @BindView(R2.id.iv_close)
    ImageView mIvClose;
    @BindView(R2.id.tv_send)
    TextView mTvSend;
    @BindView(R2.id.view_comment_layout)
    LinearLayout mViewCommentLayout;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_subject_comment_list;
    }

    /**
     * Order matters: views must be bound before initView touches them, and the adapter and dtId
     * must exist before loadComments, because bindComments writes into the adapter and the request
     * needs the id.
     */
    @Override
    public void myInit() {
        ButterKnife.bind(this);
        initView();
        initCommentList();
        readIdFromIntent(true);
        loadComments(false);
        initListener();
    }

    /**
     * dtId is whatever the extra holds, or null when the caller sent no "id".
     */
    private void readIdFromIntent(final boolean firstIn) {
        dtId = getIntent().getStringExtra("id");
    }

    @Override
    protected boolean isImmersionEnabled() {
        return true;
    }

    /**
     * Sets the refresh layout's empty-state icon and text and builds the adapter with two
     * listeners. CustomTagHandler handles taps inside second-level reply text;
     * OnCommentActionListener handles taps on first-level rows.
     */
    private void initCommentList() {
        mLayout.setLoad_nodata_icon(R.drawable.tip_sofa);
        mLayout.setLoad_nodata(getString(R.string.tip_empty_1));
        mRvCommentParent.setLayoutManager(new LinearLayoutManager(this));
        mRvCommentParent.setNestedScrollingEnabled(false);

        adapter = new FindUpdateCommentAdapter(this,
                "3",
                oneComments,
                new CustomTagHandler(this, R.style.Comment_green, new CustomTagHandler.OnCommentClickListener() {
                    @Override
                    public void onCommentatorClick(View v, DetailComment comment) {
                        // Tapping the author name in a reply opens that user's home page, with the
                        // uid under the key "uid".
                        String uid = comment.mCommentator.getUid();
                        Bundle bundle = new Bundle();
                        bundle.putString("uid", uid);
                        gotoActivity(UserHpActivity.class, false, bundle);
                    }

                    @Override
                    public void onReceiverClick(View v, DetailComment comment) {
                        String uid = comment.mReceiver.getUid();
                        Bundle bundle = new Bundle();
                        bundle.putString("uid", uid);
                        gotoActivity(UserHpActivity.class, false, bundle);
                    }

                    @Override
                    public void onContentClick(View v, DetailComment comment) {
                        CommonUtils.hideKeyboard(HpSubjectCommentListActivity.this, mEtComment);
                        showCommentMenu(comment, DialogListChooseAdapter.MOREOPERATETYPE.RECOMMEND, v, false, false);
                    }

                    @Override
                    public void onLookMoreContentClick(View v, int position, String content) {
                        Bundle bundle = new Bundle();
                        if (oneComments.size() > position) {
                            bundle.putSerializable("comment_data", oneComments.get(position));
                        }
                        bundle.putString("dt_id", dtId);
                        bundle.putBoolean("from_subject", true);
                        gotoActivityForResult(FindUpdateCommentDetailAcitivity.class, 210, bundle);
                    }
                }), new FindUpdateCommentAdapter.OnCommentActionListener() {
            @Override
            public void onUserClick(View v, OneComment comment, int position) {
                String uid = comment.getUid();
                Bundle bundle = new Bundle();
                bundle.putString("uid", uid);
                gotoActivity(UserHpActivity.class, false, bundle);
            }

            @Override
            public void onReplyClick(View v, OneComment comment, int position) {
                DetailComment replyComment = new DetailComment();
                replyComment.setContent(comment.getContent());
                replyComment.setUid(comment.getUid());
                replyComment.setNickname(comment.getNickname());
                replyComment.setId(comment.getId());
                replyComment.setFirst_id(comment.getId());
                inputComment(v, replyComment, false);
            }

            @Override
            public void onLikeClick(View v, OneComment comment, int position) {
            }

            @Override
            public void onCommentClick(View v, final OneComment comment, int position) {
                CommonUtils.hideKeyboard(HpSubjectCommentListActivity.this, mEtComment);
                DetailComment detailComment = new DetailComment();
                CommentUser user = new CommentUser(comment.getId(), comment.getNickname());
                user.setIs_gz(comment.getIsgz());
                detailComment.mCommentator = user;
                detailComment.setContent(comment.getContent());
                detailComment.setUid(comment.getUid());
                detailComment.setId(comment.getId());
                detailComment.setNickname(comment.getNickname());
                detailComment.setFirst_id(comment.getId());
                showCommentMenu(detailComment, DialogListChooseAdapter.MOREOPERATETYPE.RECOMMEND, v, false, true);
            }
        }, null);
        mRvCommentParent.setAdapter(adapter);
    }

    /**
     * Builds the menu from numbered items and dispatches on the item number, not the list
     * position, so hidden items do not shift the others. Only RECOMMEND fills the list.
     */
    private void showCommentMenu(final DetailComment comment,
                                 DialogListChooseAdapter.MOREOPERATETYPE operateType,
                                 final View v,
                                 boolean isSelfComment,
                                 final boolean isSecondLevel) {
        List<DialogListChooseAdapter.ChooseItem> items = new ArrayList<>();
        switch (operateType) {
            case RECOMMEND:
                // Item 1 ("reply") is always offered.
                items.add(new DialogListChooseAdapter.ChooseItem(1, "回复"));

                if (UserUtils.isLogIn()) {
                    // Item 2 appears only for a logged-in user on someone else's comment. Its
                    // label reads "follow" when the author's is_gz is "0" and "unfollow"
                    // otherwise.
                    if (!comment.getUid().equals(UserUtils.getUid())) {
                        items.add(new DialogListChooseAdapter.ChooseItem(2, "0".equals(comment.mCommentator.getIs_gz()) ? "关注" : "取消关注"));
                    }
                }
                // Items 3 ("copy") and 4 ("report") are always offered.
                items.add(new DialogListChooseAdapter.ChooseItem(3, "复制"));
                items.add(new DialogListChooseAdapter.ChooseItem(4, "举报"));
                // Item 5 ("delete", in red) appears only when the comment's uid equals the
                // logged-in uid.
                if (comment.getUid() != null && comment.getUid().equals(UserUtils.getUid())) {
                    items.add(new DialogListChooseAdapter.ChooseItem(5, "删除", R.color.color_fb4242));
                }
                break;
        }
        DialogUtils.showListChooseDialog(HpSubjectCommentListActivity.this, items, new OnItemPositionClickListener<Integer>() {
            @Override
            public void onItemClick(Integer data, int position) {
                switch (data) {
                    case 1:
                        // isSelfComment is passed on as isMainLevel; both callers pass false, so
                        // choosing reply always enters reply mode.
                        inputComment(v, comment, isSelfComment);
                        break;
                    case 2:
                        toggleFollow(comment, isSecondLevel);
                        break;
                    case 3:
                        // Copies the comment text to the clipboard as plain text labelled "text",
                        // then shows a confirmation toast.
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("text", comment.getContent());
                        cm.setPrimaryClip(clip);
                        DialogUtils.showToastRes(HpSubjectCommentListActivity.this, R.string.copied);
                        break;
                    case 4:
                        reportComment(comment);
                        break;
                    case 5:
                        // Deletion needs a second confirmation in a popup centred over the list.
                        showDeletePopup(HpSubjectCommentListActivity.this, mRvCommentParent, comment);
                        break;
                }
            }
        });
    }

    /**
     * Inflates a confirm/cancel popup, applies the typeface from CommonUtils.getEmptyTypeface to
     * every child, and dims the activity window while the popup is open.
     */
    private void showDeletePopup(final Context context, View parent, final DetailComment comment) {
        final Activity activity = (Activity) context;
        View layout = activity.getLayoutInflater().inflate(R.layout.popup_cancel_operation, null);
        Typeface typeface = CommonUtils.getEmptyTypeface(context);
        CommonUtils.applyTypefaceRecursive((ViewGroup) layout, typeface);
        TextView titleTv = layout.findViewById(R.id.titleTv);
        titleTv.setText(R.string.find_delete_tip);
        Button confirmBtn = layout.findViewById(R.id.confirmBtn);
        Button cancelBtn = layout.findViewById(R.id.mCancelBtn);
        final PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, with a background drawable set, so the popup takes input focus away from the
        // activity while it shows.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setWindowAlpha((Activity) context, 1.0f);
            }
        });
        // The window dims to 0.5 before showing; the dismiss listener restores 1.0 whichever way
        // the popup closes, including confirm, cancel or an outside dismiss.
        CommonUtils.setWindowAlpha(activity, 0.5f);
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            // Each button has its own ClickDebouncer, and clicks it rejects do nothing.
            private ClickDebouncer confirmDebouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (confirmDebouncer.isValidClick(v)) {
                    // Dismissing first restores the window alpha before deleteComment starts its
                    // request.
                    popupWindow.dismiss();
                    deleteComment(comment.getId());
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer cancelDebouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (cancelDebouncer.isValidClick(v)) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Puts the input bar in the same state as an empty box in afterTextChanged: send visible but
     * grey and not clickable, pencil icon shown, upvote area hidden.
     */
    private void initView() {
        mTvSend.setVisibility(View.VISIBLE);
        mRlUpvoteIcon.setVisibility(View.GONE);
        updateEditIcon(false);
        mTvSend.setBackgroundResource(R.drawable.shape_rectangle_solid_eeeeee_corner_4dp);
        mTvSend.setClickable(false);
    }

    /**
     * Rejects an empty box with an edit hint and no request. Otherwise it posts either a reply to
     * replyTarget or a new first-level comment; both success paths go to onCommentPosted, and the
     * base callback reports server errors because showErrorFromServer returns true.
     */
    private void sendComment() {
        final String comment = mEtComment.getText().toString();
        if (ObjectUtils.isEmpty(comment)) {
            DialogUtils.showEditHintRes(HpSubjectCommentListActivity.this, R.string.publish_content_tip, mEtComment);
            return;
        }

        if (isReplyingComment) {
            // inputComment sets isReplyingComment to true in the same call that sets replyTarget,
            // and the keyboard-hidden handler clears both together.
            FindHttpApi.postTopicComment(HpSubjectCommentListActivity.this, dtId,
                    replyTarget.getId(), replyTarget.getUid(), replyTarget.getFirst_id(), comment, new SimpleCallback<BaseBean<String>>(HpSubjectCommentListActivity.this) {
                        @Override
                        public void onSimpleError(com.lzy.okgo.model.Response<BaseBean<String>> response) {
                            super.onSimpleError(response);
                        }

                        @Override
                        public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<String>> response) {
                            super.onSimpleSuccess(response);
                            onCommentPosted();
                        }

                        @Override
                        protected boolean showErrorFromServer() {
                            return true;
                        }
                    });
        } else {
            FindHttpApi.postDynamicComment(HpSubjectCommentListActivity.this, dtId, comment, new SimpleCallback<BaseBean<String>>(HpSubjectCommentListActivity.this) {
                @Override
                public void onSimpleError(com.lzy.okgo.model.Response<BaseBean<String>> response) {
                    super.onSimpleError(response);
                }

                @Override
                public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<String>> response) {
                    super.onSimpleSuccess(response);
                    onCommentPosted();
                }

                @Override
                protected boolean showErrorFromServer() {
                    return true;
                }
            });
        }
    }

    /**
     * Turns one page of InfoBean into OneComment rows, each with parentId equal to its own id, and
     * queues a page-1 second-level request per row. The rows reach the adapter at once; replies
     * are matched in later when the merged stream ends.
     */
    private void bindComments(List<CommentOneBean.InfoBean> comments) {
        final ArrayList<OneComment> newComment = new ArrayList<>();
        if (twoCommentRequests == null) {
            twoCommentRequests = new ArrayList<>();
        } else {
            twoCommentRequests.clear();
        }
        // A fresh list on every call, so reply batches from an earlier page are not matched again.
        twoComments = new ArrayList<>();
        // The anonymous TypeToken subclass keeps the generic type BaseBean<CommentTwoBean>, which
        // erasure would drop, for parsing the replies.
        Type type = new TypeToken<BaseBean<CommentTwoBean>>() {
        }.getType();
        for (int i = 0; i < comments.size(); i++) {
            OneComment OneComment = new OneComment();
            OneComment.setContent(comments.get(i).getContent());
            OneComment.setId(comments.get(i).getId());
            OneComment.setPl_id(comments.get(i).getPl_id());
            OneComment.setHead(comments.get(i).getHead());
            OneComment.setHf(comments.get(i).getHf());
            OneComment.setIsdz(comments.get(i).getIsdz());
            OneComment.setNickname(comments.get(i).getNickname());
            OneComment.setParentId(comments.get(i).getId());
            OneComment.setRole(comments.get(i).getRole());
            OneComment.setTime(comments.get(i).getTime());
            OneComment.setUid(comments.get(i).getUid());
            OneComment.setZan(comments.get(i).getZan());
            OneComment.setIsgz(comments.get(i).getIsgz());
            newComment.add(OneComment);

            // Each request asks for page 1 of one comment's replies, keyed by dtId and that
            // comment's id. Three comments on a page give three requests.
            Observable<BaseBean<CommentTwoBean>> request = ApiRequests.getPagedById(type, ApiUrls.COMMENT_TWO_LIST, dtId, comments.get(i).getId(), 1);
            twoCommentRequests.add(request);
        }

        // merge runs the requests together on the io scheduler and emits results as they arrive,
        // so order is not kept; replies are therefore matched by first_id rather than by index.
        Observable.merge(twoCommentRequests)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Observer<BaseBean<CommentTwoBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean<CommentTwoBean> bean) {
                        DialogUtils.logInfo(TAG, bean.getExtraData().toString());
                        CommentTwoBean twoBean = bean.getExtraData();
                        twoComments.add(twoBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An error ends a merge stream, so the batches received before it are
                        // still attached and the list is refreshed, while results still pending
                        // are dropped.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        DialogUtils.logInfo(TAG, "完成了");
                        // On page 1 oneComments becomes this page's list; later pages add to it,
                        // so matching covers every loaded row.
                        if (page == 1) {
                            oneComments = newComment;
                        } else {
                            oneComments.addAll(newComment);
                        }
                        // Compares each reply batch with each row; a batch with an empty info list
                        // is skipped, so rows without replies keep no twoComment. Example: a batch
                        // with first_id "42" and 2 replies gives the row with id "42" a two-item
                        // list.
                        for (int i = 0; i < twoComments.size(); i++) {
                            for (int j = 0; j < oneComments.size(); j++) {
                                if (!ObjectUtils.isEmpty(twoComments.get(i).getInfo()) && oneComments.get(j).getId().equals(twoComments.get(i).getFirst_id())) {
                                    detailComments = new ArrayList<>();
                                    for (int m = 0; m < twoComments.get(i).getInfo().size(); m++) {

                                        List<CommentTwoBean.InfoBean> infoBeen = twoComments.get(i).getInfo();
                                        CommentTwoBean.InfoBean infoBean = infoBeen.get(m);
                                        // The commentator is the reply's author (uid, nickname).
                                        // The receiver, from uids and nickname_a, is the user
                                        // being answered; both carry the reply's id as pl_id.
                                        CommentUser mCommentator = new CommentUser(infoBean.getUid(), infoBean.getNickname());
                                        mCommentator.setPl_id(infoBean.getId());
                                        mCommentator.setIs_gz(infoBean.getIsgz());
                                        CommentUser mReceiver = new CommentUser(infoBean.getUids(), infoBean.getNickname_a());
                                        mReceiver.setPl_id(infoBean.getId());
                                        DetailComment detailComment = new DetailComment(mCommentator, infoBean.getContent(), mReceiver);
                                        detailComment.setZan(infoBean.getZan());
                                        detailComment.setUid(infoBean.getUid());
                                        detailComment.setTime(infoBean.getTime());
                                        detailComment.setHead(infoBean.getHead());
                                        detailComment.setHf(infoBean.getHf());
                                        detailComment.setId(infoBean.getId());
                                        detailComment.setIsdz(infoBean.getIsdz());
                                        detailComment.setNickname(infoBean.getNickname());
                                        detailComment.setRole(infoBean.getRole());
                                        detailComment.setPl_id(infoBean.getPl_id());
                                        // count and first_id come from the batch, not the reply,
                                        // so every reply in a batch carries the same total and
                                        // parent id.
                                        detailComment.setCount(twoComments.get(i).getCount());
                                        detailComment.setFirst_id(twoComments.get(i).getFirst_id());
                                        detailComments.add(detailComment);
                                    }
                                    oneComments.get(j).setTwoComment(detailComments);
                                }
                            }
                        }
                        // Refreshes the rows again so the attached replies appear.
                        adapter.notifyDataSetChanged();
                    }
                });
        // Runs right after subscribing, before any reply arrives, so the first-level rows appear
        // first and the replies fill in later.
        if (page == 1) {
            adapter.replaceComments(newComment);
        } else {
            adapter.appendComments(newComment);
        }
        adapter.notifyDataSetChanged();
        // The first flag is true when this page came back with no comments, and the second when
        // the adapter is empty overall. Example: page 3 returning 0 rows with 20 already loaded
        // gives (true, false).
        mLayout.noMoreDataDelay(comments.size() == 0, adapter.getItemCount() == 0);
    }

    /**
     * 删除评论
     */
    private void deleteComment(final String pId) {
        // Sends the comment id, dtId and "2" through postShareStat. On success it triggers
        // GlobalUpdateManager.updateAfterDynamics and reloads from page 1.
        FindHttpApi.postShareStat(this, pId, dtId, "2", new SimpleCallback<BaseBean<String>>(this) {
            @Override
            public void onSimpleError(com.lzy.okgo.model.Response<BaseBean<String>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                GlobalUpdateManager.updateAfterDynamics();
                page = 1;
                loadComments(true);
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }

        });
    }

    /**
     * true removes the left drawable from the box; false shows the write icon at its start.
     * afterTextChanged shows the icon only while the box is empty.
     */
    private void updateEditIcon(boolean isclear) {
        if (isclear) {
            mEtComment.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.video_write_icon);
            mEtComment.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    /**
     * The box is cleared before the reload. The reload restarts at page 1.
     */
    private void onCommentPosted() {
        // Clearing the box also fires afterTextChanged, which greys out the send button again.
        // isReplyingComment is reset after loadComments returns, before its asynchronous response
        // arrives.
        GlobalUpdateManager.updateAfterDynamics();
        CommonUtils.hideKeyboard(HpSubjectCommentListActivity.this, mEtComment);
        mEtComment.setText("");
        page = 1;
        loadComments(true);
        if (isReplyingComment) {
            isReplyingComment = false;
        }
    }

    /**
     * Fetches one page of first-level comments for dtId. The flatMap stores the counts from the
     * response on the io thread, then emits only the info list to the main thread.
     */
    private void loadComments(boolean isPullToRefresh) {
        Type commentType = new TypeToken<BaseBean<CommentOneBean>>() {
        }.getType();
        ApiRequests.<BaseBean<CommentOneBean>>getPagedById(commentType, ApiUrls.COMMENT_ONE_LIST, dtId, page)
                .flatMap(new Function<BaseBean<CommentOneBean>, ObservableSource<List<CommentOneBean.InfoBean>>>() {
                    @Override
                    public ObservableSource<List<CommentOneBean.InfoBean>> apply(@NonNull BaseBean<CommentOneBean> cb) throws Exception {
                        // plcount goes into replyCount, count into commentCount and dzcount into
                        // likeCount.
                        replyCount = cb.getExtraData().getPlcount();
                        commentCount = cb.getExtraData().getCount();
                        likeCount = cb.getExtraData().getDzcount();
                        return Observable.just(cb.getExtraData().getInfo());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Observer<List<CommentOneBean.InfoBean>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<CommentOneBean.InfoBean> commentBeen) {
                        bindComments(commentBeen);
                        if (page == 1) {
                            // On page 1 the title shows an empty count when commentCount is 0 and
                            // replyCount otherwise. Example: count 5 and plcount 12 give a title
                            // with 12.
                            mTvTitle.setText(getString(R.string.find_comment_title, commentCount == 0 ? "" : replyCount));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure the layout gets a flag for whether the list is empty, and the
                        // error message is shown as a toast.
                        mLayout.noWebDataDelay(adapter.getItemCount() == 0);
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * is_gz "0" means not followed, so this follows; any other value unfollows. On success the new
     * flag is written to every first-level row and every attached reply by the same uid, so the
     * menu label flips the next time it opens.
     */
    private void toggleFollow(final DetailComment comment, final boolean isSecondLevel) {
        if ("0".equals(comment.mCommentator.getIs_gz())) {
            UnivRequests.followItem(HpSubjectCommentListActivity.this, comment.getUid(), new OnSuccessAction() {
                @Override
                public void action() {
                    for (int i = 0; i < oneComments.size(); i++) {
                        if (oneComments.get(i).getUid().equals(comment.getUid())) {
                            oneComments.get(i).setIsgz("1");
                        }

                        if (oneComments.get(i).getTwoComment() != null) {
                            for (int j = 0; j < oneComments.get(i).getTwoComment().size(); j++) {
                                if (oneComments.get(i).getTwoComment().get(j).getUid().equals(comment.getUid())) {
                                    oneComments.get(i).getTwoComment().get(j).mCommentator.setIs_gz("1");
                                }
                            }
                        }
                    }
                }
            });
        } else {
            UnivRequests.unfollowItem(HpSubjectCommentListActivity.this, comment.getUid(), new OnSuccessAction() {
                @Override
                public void action() {
                    for (int i = 0; i < oneComments.size(); i++) {
                        if (oneComments.get(i).getUid().equals(comment.getUid())) {
                            oneComments.get(i).setIsgz("0");
                        }

                        if (oneComments.get(i).getTwoComment() != null) {
                            for (int j = 0; j < oneComments.get(i).getTwoComment().size(); j++) {
                                if (oneComments.get(i).getTwoComment().get(j).getUid().equals(comment.getUid())) {
                                    oneComments.get(i).getTwoComment().get(j).mCommentator.setIs_gz("0");
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    private void reportComment(final DetailComment comment) {
        // The report screen opens through SingleCall, with a LoginCheck condition added before
        // proceed, and receives the author's uid and nickname and is_update true.
        SingleCall.getDefault()
                .addCallbackFirst(new Callback() {
                    @Override
                    public void call() {
                        Intent intent = new Intent(HpSubjectCommentListActivity.this, FindInformActivity.class);
                        intent.putExtra("uid", comment.getUid());
                        intent.putExtra("nickname", comment.getNickname());
                        intent.putExtra("is_update", true);
                        startActivity(intent);
                    }
                })
                .appendCondition(new LoginCheck(HpSubjectCommentListActivity.this))
                .proceed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, and only request 210 (the reply-thread
        // screen) triggers a reload from page 1.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 210:
                page = 1;
                loadComments(true);
                break;
        }
    }

    /**
     * Registers three listeners: the keyboard listener moves the input bar and scrolls to the
     * tapped view, the text watcher enables sending, and refresh and load-more drive page.
     */
    public void initListener() {
        SoftKeyBoardListener.register(this, new SoftKeyBoardListener.SoftKeyBoardCallback() {
            @Override
            public void onKeyboardShown(final int height) {
                if (locationOnScreen != null && locationOnScreen.length > 1) {
                    // Scroll distance is view height plus the view's y minus the keyboard height.
                    // Example: a view 80 px tall at y 1500 with a 900 px keyboard scrolls 680 px.
                    final int scrollDistance = keyboardOffset + locationOnScreen[1] - height;
                    // no scroll when the keyboard top already matches the tapped view
                    final int distance = height == locationOnScreen[1] ? 0 : scrollDistance;
                    // The scroll runs 200 ms later on the main thread. Afterwards keyboardOffset
                    // is reset and y is set to the keyboard height, so a repeat show at the same
                    // height scrolls 0.
                    Observable.just(1).delay(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer aLong) throws Exception {
                            mRvCommentParent.smoothScrollBy(0, distance);
                            keyboardOffset = 0;
                            locationOnScreen[1] = height;
                        }
                    });
                }

                // A bottom margin equal to the keyboard height lifts the input bar above the
                // keyboard; onKeyboardHidden sets it back to 0.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewCommentLayout.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, height);
                mViewCommentLayout.setLayoutParams(layoutParams);
            }

            @Override
            public void onKeyboardHidden(int height) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewCommentLayout.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);
                mViewCommentLayout.setLayoutParams(layoutParams);
                // Reply state is dropped only when the box is empty, so a half-written reply keeps
                // its target. The hint becomes the general prompt to post a comment.
                if (ObjectUtils.isEmpty(mEtComment.getText().toString())) {
                    replyTarget = null;
                    mEtComment.setHint("来发表评论吧~");
                    isReplyingComment = false;
                    mEtComment.setText("");
                }
            }
        });
        mEtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box makes send grey and not clickable with the write icon shown; any
                // text makes it clickable with the theme background and no icon.
                if (ObjectUtils.isEmpty(s)) {
                    mTvSend.setVisibility(View.VISIBLE);
                    mRlUpvoteIcon.setVisibility(View.GONE);
                    updateEditIcon(false);
                    mTvSend.setBackgroundResource(R.drawable.shape_rectangle_solid_eeeeee_corner_4dp);
                    mTvSend.setClickable(false);
                } else {
                    mTvSend.setVisibility(View.VISIBLE);
                    mRlUpvoteIcon.setVisibility(View.GONE);
                    updateEditIcon(true);
                    mTvSend.setClickable(true);
                    mTvSend.setBackgroundResource(R.drawable.shape_rectangle_solid_theme_corner_4dp);
                }
            }
        });
        mLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Load-more is re-enabled before page 1 is reloaded.
                mLayout.setEnableLoadMore(true);
                loadComments(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances to the next page and appends it through bindComments.
                page++;
                loadComments(false);
            }
        });
    }

    /**
     * Focuses the box and records replyTarget. isMainLevel true posts a new first-level comment;
     * false enters reply mode. The tapped view's position and height are saved for the
     * keyboard-shown scroll, then the keyboard is toggled.
     */
    public void inputComment(View view, DetailComment comment, boolean isMainLevel) {
        mEtComment.setFocusable(true);
        mEtComment.setFocusableInTouchMode(true);
        mEtComment.requestFocus();

        String hint = "我也说一句";
        replyTarget = comment;

        if (isMainLevel) {
            isReplyingComment = false;
        } else {
            isReplyingComment = true;
            // The hint becomes "回复 " plus the author's nickname only for someone else's comment;
            // your own comment keeps the default hint.
            if (comment != null && !comment.getUid().equals(UserUtils.getUid())) {
                String prefix = "回复 ";
                hint = prefix + comment.getNickname();
            }
        }
        mEtComment.setHint(hint);
        locationOnScreen = new int[2];
        if (mRvCommentParent != null) {
            view.getLocationOnScreen(locationOnScreen);
        }
        keyboardOffset = view.getHeight();
        CommonUtils.toggleKeyboard(HpSubjectCommentListActivity.this);
    }

    /**
     * The annotation lists R2 ids, while the body compares the view id against R ids.
     */
    @OnClick({R2.id.tvBack, R2.id.tv_send})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvBack) {
            finish();
        } else if (id == R.id.tv_send) {
            sendComment();
        }
    }
}
