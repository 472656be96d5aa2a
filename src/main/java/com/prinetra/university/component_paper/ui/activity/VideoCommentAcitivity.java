/*
 * Shows a paged list of a video's first-level comments with their replies, and lets the user post
 * comments and replies, follow or unfollow authors, copy, report and delete. initViews reads the
 * video from the intent extras, and initData calls getOneComment, which asks the presenter for the
 * page in pageIndex. The presenter answers through the CommentOneView callbacks; on success
 * showCommentList fires one reply request per first-level comment, merges them and attaches the
 * replies before updating the adapter. pageIndex is shared state: page 1 replaces the list, and
 * any later page appends to it. isReplyMode and replyTarget are set by inputComment, read by
 * sendComment, and cleared when the keyboard hides over an empty input.
 */
package com.prinetra.university.component_paper.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.reflect.TypeToken;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.common_work.adapter.DialogListChooseAdapter;
import com.prinetra.university.common_work.bean.comment.CommentOneBean;
import com.prinetra.university.common_work.bean.comment.CommentTwoBean;
import com.prinetra.university.common_work.bean.comment.CommentUser;
import com.prinetra.university.common_work.bean.comment.CustomTagHandler;
import com.prinetra.university.common_work.bean.comment.DetailComment;
import com.prinetra.university.common_work.bean.comment.OneComment;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.R2;
import com.prinetra.university.component_paper.api.VideoApi;
import com.prinetra.university.component_paper.bean.VideoDetailListBean;
import com.prinetra.university.component_paper.presenter.OneCommentPresenter;
import com.prinetra.university.component_paper.view.CommentOneView;
import com.prinetra.university.component_paper.ui.adapter.VideoCommentAdapter;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.SoftKeyBoardListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 评论列表
 */
public class VideoCommentAcitivity extends MyMvpActivity<CommentOneView, OneCommentPresenter> implements CommentOneView {

    /**
     * Log tag for the debug output in showCommentList.
     */
    private static final String TAG = "VideoCommentAcitivity";
    @BindView(R2.id.mLayout)
    HTSmartRefreshLayout mLayout;
    /**
     * One-based page of first-level comments. Page 1 replaces the list and later pages append to
     * it. Refresh, retry, post success and delete all reset it to 1, and a failed load of a later
     * page steps it back by one.
     */
    private int pageIndex = 1;

    @BindView(R2.id.tvBack)
    TextView mTvBack;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.tvMore)
    TextView mTvMore;

    @BindView(R2.id.ivMenu)
    ImageView mIvMenu;
    @BindView(R2.id.rv_comment_parent)//评论区
            RecyclerView mRvCommentParent;

    /**
     * Holds one reply request per first-level comment on the page being shown. It is cleared at
     * the start of each showCommentList call, so requests from an earlier page are never merged
     * again.
     */
    private ArrayList<Observable<BaseBean<CommentTwoBean>>> twoCommentRequests = new ArrayList<>();
    /**
     * First-level comments gathered across all loaded pages. It is swapped for the new page's list
     * on page 1, and the follow-state updates search it.
     */
    private ArrayList<OneComment> oneCommentList = new ArrayList<>();
    private VideoCommentAdapter commentAdapter;
    /**
     * Comment being answered. inputComment sets it and sendTwoComment reads its id, first_id and
     * uid. It becomes null when the keyboard hides with nothing typed.
     */
    private DetailComment replyTarget; //评论回复对象
    /**
     * One CommentTwoBean per reply request that emitted, rebuilt on every showCommentList call.
     */
    private List<CommentTwoBean> commentTwoList;//二级评论数
    // 填写评论
    @BindView(R2.id.et_comment)
    EditText mEtComment;
    @BindView(R2.id.iv_close)
    ImageView mIvClose;
    @BindView(R2.id.view_comment_layout)
    View view_comment_layout;

    @BindView(R2.id.tv_send)
    TextView mTvSend;
    /**
     * When true, sendComment posts a reply to replyTarget instead of a first-level comment.
     */
    private boolean isReplyMode;
    /**
     * Screen coordinates of the tapped view, filled by inputComment. Index 1 (the y value) feeds
     * the scroll that runs once the keyboard is shown.
     */
    private int[] commentLocation;
    /**
     * Height of the tapped view, added to the scroll distance so the whole view clears the
     * keyboard.
     */
    private int commentViewHeight; //评论view的高度
    /**
     * Total first-level comment count, taken from the page-1 response only. It is compared with
     * oneCommentList's size to decide whether more pages exist.
     */
    private int commentTotal;//评论总数

    private VideoDetailListBean videoDetail;
    private String videoId;
    public static CommentUser sUser = new CommentUser("1", "示例用户");

    @Override
    public OneCommentPresenter initPresenter() {
        return new OneCommentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_comment;
    }

    /**
     * The recycler and adapter are built before the extras are read. If no "video_info" extra is
     * present, videoId stays null and the title is left unchanged.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        initCommentRecycler();
        initView();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            videoDetail = (VideoDetailListBean) bundle.getSerializable("video_info");
        }
        if (videoDetail != null) {
            videoId = videoDetail.getV_id();
            mTvTitle.setText(String.format("评论(%s)", videoDetail.getPl_nums()));
        }
    }

    private void initView() {
        replyTarget = new DetailComment();
        mLayout.setSofaNoDataHint();
    }
    /**
     * isCan true means there is text, so the left drawable is removed. False puts the write icon
     * back at the start of the field.
     */
    private void updateCommentIcon(boolean isCan) {
        if (isCan) {
            mEtComment.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            mEtComment.setCompoundDrawablesWithIntrinsicBounds(this.getResources().getDrawable(R.drawable.video_write_icon),
                    null, null, null);
        }
    }

    /**
     * The handlers are bound with R2 ids but compared with R ids, since R2 constants exist only
     * for the annotations.
     */
    @OnClick({R2.id.tvBack, R2.id.tv_send})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvBack) {
            finish();
        } else if (view.getId() == R.id.tv_send) {
            sendComment();
        }
    }

    /**
     * Counts each first-level comment plus each of its replies. For example, three comments
     * holding 2 replies, an empty list and a null list give 3 + 2 = 5.
     */
    private int countComments(ArrayList<OneComment> oneList) {
        int count = 0;

        for (OneComment oneItem : oneList) {
            count++;
            if (oneItem.getTwoComment() != null) {
                for (DetailComment twoItem : oneItem.getTwoComment()) {
                    count++;
                }
            }
        }

        return count;
    }

    /**
     * On success the page is reset to 1 and initData reloads it, so the deleted comment drops out
     * of a freshly replaced list. On failure the message from the response body is shown.
     */
    private void deleteComment(String pl_id) {
        VideoApi.requestVideoDelete(this, pl_id, new SimpleCallback<BaseBean<Void>>(this) {
            @Override
            public void onSimpleError(Response<BaseBean<Void>> response) {
                super.onSimpleError(response);
                toast(response.body().getMessage());
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                pageIndex = 1;
                initData();
            }
        });

    }

    /**
     * 发表评论
     */
    private void sendComment() {
        // The mode is decided earlier by inputComment, so the same send button posts either kind
        // of comment.
        if (isReplyMode) {
            sendTwoComment();
        } else {
            sendOneComment();
        }
    }

    private void sendOneComment() {
        // An empty input shows a toast and sends no request.
        if (!ObjectUtils.isEmpty(mEtComment.getText())) {
            presenter.postOneComment(this, UserUtils.getUid(), videoId, mEtComment.getText().toString());
        } else {
            toast(R.string.comment_can_not_be_null);
        }
    }

    /**
     * 子回复
     */
    private void sendTwoComment() {
        if (!ObjectUtils.isEmpty(mEtComment.getText())) {
            // Needs replyTarget to be set, which inputComment does before it turns reply mode on.
            // The reply goes under replyTarget's first_id, addressed to its uid.
            presenter.postTwoComment(this, UserUtils.getUid(), replyTarget.getId(), replyTarget.getFirst_id(),replyTarget.getUid(), videoId, mEtComment.getText().toString());
        } else {
            toast(R.string.comment_can_not_be_null);
        }
    }

    /**
     * Converts one page of first-level beans into OneComment items and requests page 1 of each
     * one's replies in parallel. When every request has finished, it matches replies to their
     * parents and then replaces or appends in the adapter, depending on pageIndex.
     */
    private void showCommentList(List<CommentOneBean.InfoBean> firstComment) {
        final ArrayList<OneComment> fistCommentTempList = new ArrayList<>();
        //先清空
        if (twoCommentRequests == null) {
            twoCommentRequests = new ArrayList<>();
        }else{
            twoCommentRequests.clear();
        }
        commentTwoList = new ArrayList<>();
        // The TypeToken keeps the generic type BaseBean<CommentTwoBean> so the response can be
        // parsed into the nested bean.
        Type baseType = new TypeToken<BaseBean<CommentTwoBean>>() {
        }.getType();
        for (int i = 0; i < firstComment.size(); i++) {
            OneComment oneComment = new OneComment();
            oneComment.setContent(firstComment.get(i).getContent());
            oneComment.setId(firstComment.get(i).getId());
            oneComment.setPl_id(firstComment.get(i).getPl_id());
            oneComment.setHead(firstComment.get(i).getHead());
            oneComment.setHf(firstComment.get(i).getHf());
            oneComment.setIsdz(firstComment.get(i).getIsdz());
            oneComment.setNickname(firstComment.get(i).getNickname());

            // The first-level id doubles as the parent id, which replies point back to through
            // first_id.
            oneComment.setParentId(firstComment.get(i).getId()); //一级评论id也就是父id。
            oneComment.setRole(firstComment.get(i).getRole());
            oneComment.setTime(firstComment.get(i).getTime());
            oneComment.setUid(firstComment.get(i).getUid());
            oneComment.setZan(firstComment.get(i).getZan());
            oneComment.setIsgz(firstComment.get(i).getIsgz());
            fistCommentTempList.add(oneComment);
            // Asks for page 1 of replies to this first-level comment.
            Observable<BaseBean<CommentTwoBean>> requestTwoComment = VideoApi.requestVideoDetailNext(baseType, ApiUrls.VIDEO_COMMENT_TWO_URL, UserUtils.getUid(), videoId, firstComment.get(i).getId(), 1);
            // A failed reply request becomes an empty stream that completes. The merge still
            // reaches onComplete, and that parent is shown without replies.
            twoCommentRequests.add(requestTwoComment.onErrorResumeNext(Observable.<BaseBean<CommentTwoBean>>empty()));
        }
        // merge delivers responses in whatever order they finish, so results are matched by
        // first_id rather than by position. An empty page gives an empty merge that completes at
        // once, and onComplete still updates the list. bindToLifecycle disposes the subscription
        // with the activity.
        Observable.merge(twoCommentRequests)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Observer<BaseBean<CommentTwoBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean<CommentTwoBean> commentTwoBeanBaseBean) {
                        DialogUtils.logDebug(TAG, commentTwoBeanBaseBean.getExtraData().toString());
                        // Each emitted response adds one bean, whether or not its info list is
                        // empty.
                        CommentTwoBean twoBean = commentTwoBeanBaseBean.getExtraData();
                        commentTwoList.add(twoBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        DialogUtils.logDebug(TAG, "完成了");


                        // Page 1 makes the new temporary list the whole list, while later pages
                        // append it to the accumulated one.
                        if (pageIndex == 1) {
                            oneCommentList = fistCommentTempList;
                        }else {
                            oneCommentList.addAll(fistCommentTempList);
                        }
                        // Each reply bean with a non-empty info list is matched to the first-level
                        // comment whose id equals its first_id. For example, if the page holds ids
                        // "7" and "9" and a bean has first_id "9" with two entries, comment "9"
                        // gets a two-item list and "7" keeps no replies.
                        for (int i = 0; i < commentTwoList.size(); i++) {
                            for (int j = 0; j < oneCommentList.size(); j++) {
                                if (!ObjectUtils.isEmpty(commentTwoList.get(i).getInfo())) {
                                    if (oneCommentList.get(j).getId().equals(commentTwoList.get(i).getFirst_id())) {
                                        ArrayList<DetailComment> twoCommentList = new ArrayList<DetailComment>();
                                        for (int k = 0; k < commentTwoList.get(i).getInfo().size(); k++) {
                                            CommentTwoBean.InfoBean infoBean = commentTwoList.get(i).getInfo().get(k);
                                            // The commentator is the reply's author. The receiver
                                            // is built from getUids and getNickname_a, and
                                            // CustomTagHandler's receiver click later opens that
                                            // uid's home page.
                                            CommentUser commentator = new CommentUser(infoBean.getUid(),
                                                    infoBean.getNickname());
                                            commentator.setPl_id(infoBean.getId());
                                            commentator.setIs_gz(infoBean.getIsgz());
                                            CommentUser receive = new CommentUser(infoBean.getUids(), infoBean.getNickname_a());
                                            receive.setPl_id(infoBean.getId());

                                            DetailComment detailComment = new DetailComment(commentator, infoBean.getContent(), receive);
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
                                            // The bean's count and first_id are copied onto every
                                            // reply, so each reply can find its parent.
                                            detailComment.setCount(commentTwoList.get(i).getCount());
                                            detailComment.setFirst_id(commentTwoList.get(i).getFirst_id());
                                            twoCommentList.add(detailComment);
                                        }

                                        // Any earlier reply list on this parent is replaced, not
                                        // merged.
                                        oneCommentList.get(j).setTwoComment(twoCommentList);
                                    }
                                }
                            }
                        }
                        // The adapter gets the same OneComment objects that were just filled with
                        // replies, so the reply lists set above are shown.
                        if(pageIndex == 1){
                            commentAdapter.replaceComments(fistCommentTempList);
                        }else {
                            commentAdapter.appendComments(fistCommentTempList);
                        }
                        commentAdapter.notifyDataSetChanged();

                        // More pages stop once the gathered count reaches commentTotal; for
                        // example, with a total of 25 and ten per page, page 3 brings the size to
                        // 25 and loading stops. The empty-state flag is set when the adapter holds
                        // no items.
                        mLayout.noMoreDataDelay(oneCommentList == null || oneCommentList.size() >= commentTotal, commentAdapter.getItemCount() == 0);
                    }
                });


    }

    @Override
    public void commentOneError(Response<BaseBean<String>> response) {
        toast(response.getException().getMessage());
    }

    /**
     * Returns to page 1 after a new first-level comment, clearing the input and the keyboard, so
     * the new comment appears in a reloaded list.
     */
    @Override
    public void commentOneSuccess(Response<BaseBean<String>> response) {
        pageIndex = 1;
        CommonUtils.hideKeyboard(this, mEtComment);
        this.updateCommentIcon(false);
        mEtComment.setText("");
        getOneComment();
    }

    @Override
    public void commentTwoError(Response<BaseBean<String>> response) {
        toast(response.getException().getMessage());
    }

    /**
     * Also leaves reply mode, so the next send posts a first-level comment unless inputComment is
     * called again.
     */
    @Override
    public void commentTwoSuccess(Response<BaseBean<String>> response) {
        isReplyMode = false;
        pageIndex = 1;
        CommonUtils.hideKeyboard(this, mEtComment);
        this.updateCommentIcon(false);
        mEtComment.setText("");
        getOneComment();
    }

    /**
     * The total is read only on page 1, so later pages are judged against the count from the first
     * response.
     */
    @Override
    public void getOneCommentSuccess(CommentOneBean commentOneBean) {
        if (pageIndex == 1) {
            commentTotal = commentOneBean.getCount();
        }
        showCommentList(commentOneBean.getInfo());
    }


    /**
     * Marks that no more data exists, and shows the empty state only when the empty response was
     * for page 1.
     */
    @Override
    public void getOneCommentEmpty() {
        mLayout.noMoreDataDelay(true, pageIndex == 1);
    }

    /**
     * On page 1 the network error view is shown. On a later page the increment from onLoadMore is
     * undone, so the next load-more asks for the same page again.
     */
    @Override
    public void getOnCommentError() {
        mLayout.noWebDataDelay(pageIndex == 1);
        if (pageIndex > 1) {
            pageIndex -= 1;
        }
    }

    /**
     * Sends whatever pageIndex holds, so each caller sets pageIndex before calling it.
     */
    public void getOneComment() {
        presenter.loadOneComments(
                this,
                UserUtils.getUid(),
                videoId,
                pageIndex
        );

    }


    @Override
    public void initData() {
        getOneComment();
    }


    /**
     * Follows when the commentator's is_gz is "0" and unfollows otherwise. On success it sets the
     * matching flag to "1" or "0" on every first-level comment and every reply whose uid equals
     * this comment's uid, so all of that author's rows agree.
     */
    private void changeFollowState(DetailComment comment, boolean isReplay) {
        if ("0".equals(comment.mCommentator.getIs_gz())) {
            UnivRequests.followItem(this, comment.getUid(), new OnSuccessAction() {
                @Override
                public void action() {
                    for (int i = 0; i < oneCommentList.size(); i++) {
                        if(oneCommentList.get(i).getUid().equals(comment.getUid())){
                            oneCommentList.get(i).setIsgz("1");
                        }
                        if(oneCommentList.get(i).getTwoComment() != null){
                            for (int j = 0; j < oneCommentList.get(i).getTwoComment().size(); j++) {
                                if(oneCommentList.get(i).getTwoComment().get(j).getUid().equals(comment.getUid())){
                                    oneCommentList.get(i).getTwoComment().get(j).mCommentator.setIs_gz("1");
                                }
                            }
                        }
                    }
                }
            });
        } else {
            UnivRequests.unfollowItem(this, comment.getUid(), new OnSuccessAction() {
                @Override
                public void action() {
                    for (int i = 0; i < oneCommentList.size(); i++) {
                        if(oneCommentList.get(i).getUid().equals(comment.getUid())){
                            oneCommentList.get(i).setIsgz("0");
                        }

                        if(oneCommentList.get(i).getTwoComment() != null){
                            for (int j = 0; j < oneCommentList.get(i).getTwoComment().size(); j++) {
                                if(oneCommentList.get(i).getTwoComment().get(j).getUid().equals(comment.getUid())){
                                    oneCommentList.get(i).getTwoComment().get(j).mCommentator.setIs_gz("0");
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Runs the callback that launches ComponentParameter.Inform with the comment's uid and
     * nickname, passing the chain through a LoginCheck condition before proceed.
     */
    private void sendPrivateMessage(final DetailComment comment) {
        SingleCall.getDefault()
                .addCallbackFirst(new Callback() {
                    @Override
                    public void call() {
                        ComponentLauncher.launchWithoutContext(new ComponentParameter.Inform(comment.getUid(), comment.getNickname(), true));
                    }
                })
                .appendCondition(new LoginCheck(this))
                .proceed();

    }

    /**
     * Builds both click paths. CustomTagHandler handles clicks on names and text inside reply
     * rows, and VideoCommentAdapter handles first-level rows. It also sets up the text watcher
     * that enables sending.
     */
    private void initCommentRecycler() {
        mRvCommentParent.setLayoutManager(new LinearLayoutManager(this));

        CustomTagHandler customTagHandler = new CustomTagHandler(this, R.style.Comment_green, new CustomTagHandler.OnCommentClickListener() {
            @Override
            public void onReceiverClick(View v, DetailComment comment) {
                String uid = comment.mReceiver.getUid();
                ComponentLauncher.launchWithoutContext(
                        new ComponentParameter.UserHp(uid)
                );
            }

            @Override
            public void onCommentatorClick(View v, DetailComment comment) {
                String uid = comment.mCommentator.getUid();
                ComponentLauncher.launchWithoutContext(
                        new ComponentParameter.UserHp(uid)
                );
            }

            @Override
            public void onContentClick(View v, DetailComment comment) {
                CommonUtils.hideKeyboard(VideoCommentAcitivity.this, mEtComment);
                showCommentMenu(comment, DialogListChooseAdapter.MOREOPERATETYPE.RECOMMEND, v, false, false);
            }

            // The bounds check leaves out the comment data when position is past the loaded list.
            // Only the video id is always sent, with request code 210.
            @Override
            public void onLookMoreContentClick(View v, int position, String dtId) {
                Bundle bundle = new Bundle();
                if (position < oneCommentList.size()) {
                    bundle.putSerializable("comment_data", (Serializable) oneCommentList.get(position));
                }
                bundle.putString("dt_id", videoId);
                gotoActivityForResult(VideoCommentDetailAcitivity.class,210, bundle);
            }
        });
        commentAdapter = new VideoCommentAdapter(this, customTagHandler, new VideoCommentAdapter.OnCommentActionListener() {
            @Override
            public void onNameClick(View v, OneComment comment, int position) {
                String uid = comment.getUid();
                ComponentLauncher.launchWithoutContext(
                        new ComponentParameter.UserHp(uid)
                );
            }

            // Uses the first-level comment's id as both id and first_id, so sendTwoComment replies
            // directly under that comment. Passing false to inputComment turns reply mode on.
            @Override
            public void onReplyClick(View v, OneComment comment, int position) {
                DetailComment detailComment = new DetailComment();
                detailComment.setContent(comment.getContent());
                detailComment.setUid(comment.getUid());
                detailComment.setNickname(comment.getNickname());
                detailComment.setId(comment.getId());
                detailComment.setFirst_id(comment.getId());
                inputComment(v, detailComment, false);
            }

            // Builds a DetailComment with a commentator whose is_gz comes from the item, because
            // the menu reads that flag to choose between follow and unfollow.
            @Override
            public void onItemClick(View v, OneComment comment, int position) {
                CommonUtils.hideKeyboard(VideoCommentAcitivity.this, mEtComment);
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
        });
        mEtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The send button is enabled only while the field has text, and the icon is swapped to
            // match.
            @Override
            public void afterTextChanged(Editable s) {
                mTvSend.setEnabled(!ObjectUtils.isEmpty(s));
                if (ObjectUtils.isEmpty(s))
                    updateCommentIcon(false);
                else
                    updateCommentIcon(true);
            }
        });

        mRvCommentParent.setAdapter(commentAdapter);

    }

    /**
     * v 点击view
     */
    private void showCommentMenu(final DetailComment comment, DialogListChooseAdapter.MOREOPERATETYPE operatetype, final View v, final boolean needLogin, boolean isReply) {
        List<DialogListChooseAdapter.ChooseItem> chooseItemList = new ArrayList<>();
        switch (operatetype) {
            case RECOMMEND:
                chooseItemList.add(new DialogListChooseAdapter.ChooseItem(1, "回复"));
                if (UserUtils.isLogIn() && !comment.getUid().equals(UserUtils.getUid())) {
                    chooseItemList.add(new DialogListChooseAdapter.ChooseItem(2, "0".equals(comment.mCommentator.getIs_gz()) ? "关注" : "取消关注"));
                }
                chooseItemList.add(new DialogListChooseAdapter.ChooseItem(3, "复制"));
                chooseItemList.add(new DialogListChooseAdapter.ChooseItem(4, "举报"));
                if (comment.getUid() != null && comment.getUid().equals(UserUtils.getUid())) {
                    chooseItemList.add(new DialogListChooseAdapter.ChooseItem(5, "删除", R.color.color_fb4242));
                }
                break;
        }
        DialogUtils.showListChooseDialog(this, chooseItemList, new OnItemPositionClickListener<Integer>() {
            @Override
            public void onItemClick(Integer integer, int position) {
                // The integer is the item code given above: 1 opens input, 2 toggles follow, 3
                // copies, 4 starts the login-gated Inform launch, and 5 asks to confirm deletion.
                switch (integer) {
                    case 1:
                        inputComment(v, comment, needLogin);
                        break;
                    case 2:
                        //添加关注
                        changeFollowState(comment, isReply);
                        break;
                    case 3:
                        // Puts the comment's content on the system clipboard as plain text.
                        ClipboardManager cm = (ClipboardManager) VideoCommentAcitivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("text", comment.getContent());
                        cm.setPrimaryClip(mClipData);
                        DialogUtils.showToastRes(VideoCommentAcitivity.this, R.string.copied);
                        break;
                    case 4:
                        sendPrivateMessage(comment);
                        break;
                    case 5:
                        showDeleteConfirm(VideoCommentAcitivity.this, mLayout, comment);
                        break;
                }
            }
        });
    }


    /**
     * 发表评论
     *
     * @param v              点击区域的view
     * @param replyComment   提供回复的对象
     * @param isSelfComment1 是否是评论
     */

    public void inputComment(View v, DetailComment replyComment, boolean isSelfComment1) {
        mEtComment.setFocusable(true);
        mEtComment.setFocusableInTouchMode(true);
        mEtComment.requestFocus();
        replyTarget = replyComment;
        String nickNam = "我也说一句";
        if (isSelfComment1) {

            isReplyMode = false;
        } else {
            isReplyMode = true;
            if (replyComment != null && !replyComment.getUid().equals(UserUtils.getUid())) {
                nickNam = "回复 " + replyComment.getNickname();
            }
        }
        mEtComment.setHint(nickNam);
        commentLocation = new int[2];
        // If the recycler is null the location stays {0, 0}.
        if (mRvCommentParent != null) {
            v.getLocationOnScreen(commentLocation);
        }
        commentViewHeight = v.getHeight();
        CommonUtils.toggleKeyboard(this);
    }


    /**
     * Dims the window to half alpha while the popup shows and restores it to full on any dismiss.
     * Confirm dismisses and deletes by the comment's id, and each button has its own debouncer so
     * repeated taps count once.
     */
    private void showDeleteConfirm(Context context, View root, final DetailComment comment) {
        Activity activity = (Activity) context;
        View view = activity.getLayoutInflater().inflate(R.layout.popup_cancel_operation, null);
        CommonUtils.applyTypefaceRecursive(((ViewGroup) view), CommonUtils.getEmptyTypeface(context));
        ((TextView) view.findViewById(R.id.titleTv)).setText(R.string.find_delete_tip);
        final Button confirmBtn = (Button) view.findViewById(R.id.confirmBtn);
        Button cancelBtn = (Button) view.findViewById(R.id.mCancelBtn);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        //PopupWindow必须要先设置一个背景才能响应back按键
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        //设置popupWindow消失的时候，背景的透明度恢复到原来的大小
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setWindowAlpha((Activity) context, 1f);
            }
        });
        CommonUtils.setWindowAlpha(activity, 0.5f);
        popupWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
        confirmBtn.setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    popupWindow.dismiss();
                    deleteComment(comment.getId());
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    popupWindow.dismiss();
                }
            }
        });
    }


    /**
     * Registers the keyboard, refresh and load-more, and error-retry listeners. These are the main
     * triggers for resetting reply mode and changing pageIndex.
     */
    @Override
    public void initListener() {

        SoftKeyBoardListener.register(VideoCommentAcitivity.this, new SoftKeyBoardListener.SoftKeyBoardCallback() {

            // Only an empty input clears reply mode and the target, so a draft that is being typed
            // keeps its reply target when the keyboard hides.
            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                if (ObjectUtils.isEmpty(mEtComment.getText().toString())) {
                    replyTarget = null;
                    mEtComment.setHint("来发表评论吧~");
                    isReplyMode = false;
                    mEtComment.setText("");
                }
            }

            @Override
            public void onKeyboardShown(final int keyboardHeight) {
                // Distance equals view height + view y + input bar height + keyboard height −
                // screen height. For example, 120 + 1500 + 150 + 800 − 2200 = 370 px, scrolling
                // the list up so the tapped comment clears the keyboard. A negative result scrolls
                // the other way.
                if (commentLocation != null && commentLocation.length > 1) {
                    //200毫秒后滑动，使软键盘不遮住被点击的评论
                    final int scrollDistance = commentViewHeight + commentLocation[1] + view_comment_layout.getHeight() + keyboardHeight - ScreenUtils.getScreenHeight();
                    // The 200 ms delay lets the keyboard finish opening before the scroll starts,
                    // and bindToLifecycle drops the scroll if the activity goes away first.
                    Observable.just(1)
                            .delay(200L, TimeUnit.MILLISECONDS) //延时
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(bindToLifecycle())
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer a) throws Exception {
                                    mRvCommentParent.smoothScrollBy(0, scrollDistance);
                                    // Overwrites the saved height and y so a later keyboard show
                                    // without a new tap does not repeat the full scroll for the
                                    // old view.
                                    commentViewHeight = 0;
                                    commentLocation[1] = keyboardHeight;
                                }
                            });
                }
            }
        });

        mLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
               // Advances one page before loading. getOnCommentError steps it back if that page
               // fails.
               pageIndex += 1;
               getOneComment();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getOneComment();
            }
        });
        // Retrying from the error tip always reloads from page 1.
        mLayout.setTipErrorOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if(debouncer.isValidClick(v)) {
                    pageIndex = 1;
                    getOneComment();
                }
            }
        });
    }


}
