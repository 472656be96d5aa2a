/*
 * Shows one top-level comment with its paged replies and lets the user reply to, copy, report or
 * delete entries. myInit binds the views, builds the adapter, reads the parent comment, post id
 * and subject flag from the intent, loads page 1 and then wires pull-to-refresh and load-more.
 * initData fetches a reply page and rebuilds the shared comments list, with the parent as the
 * first entry on page 1. It hands that list to the adapter through oneComment. A tapped entry
 * becomes currentComment, which sendComment targets, and a successful send or delete reloads from
 * page 1.
 */
package com.prinetra.university.component_find.update;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.reflect.TypeToken;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.adapter.DialogListChooseAdapter;
import com.prinetra.university.common_work.bean.comment.CommentDetailTagHandler;
import com.prinetra.university.common_work.bean.comment.CommentTwoBean;
import com.prinetra.university.common_work.bean.comment.CommentUser;
import com.prinetra.university.common_work.bean.comment.DetailComment;
import com.prinetra.university.common_work.bean.comment.OneComment;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.prinetra.university.component_find.adapter.FindUpdateCommentDetailAdapter;
import com.prinetra.university.component_find.c0.FindHttpApi;
import com.prinetra.university.component_find.hp.FindInformActivity;
import com.prinetra.university.component_find.hp.UserHpActivity;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.SoftKeyBoardListener;
import com.lzy.okgo.model.Response;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FindUpdateCommentDetailAcitivity extends MyActivity {

    private static final String TAG = "FindUpdateCommentDetailAcitivity";
    @BindView(R2.id.et_comment)
    EditText mEtComment;
    @BindView(R2.id.tv_send)
    TextView mTvSend;
    @BindView(R2.id.ll_view_comment)
    LinearLayout mViewCommentLayout;
    @BindView(R2.id.iv_close)
    ImageView mIvClose;
    @BindView(R2.id.rv_comment_parent)
    RecyclerView mRvCommentParent;
    @BindView(R2.id.tvBack)
    TextView mTvBack;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.tvMore)
    TextView mTvMore;
    @BindView(R2.id.ivMenu)
    ImageView mIvMenu;
    @BindView(R2.id.mLayout)
    HTSmartRefreshLayout mLayout;

    /**
     * Parent comment read from the intent; initData attaches the loaded reply list to it and
     * passes it to the adapter.
     */
    private OneComment oneComment;
    /**
     * Target of the next reply. It is reset to the parent entry on every page-1 load and replaced
     * by the tapped entry in inputComment.
     */
    private DetailComment currentComment;

    /**
     * Total reply count from the server, parsed only on page 1 and used by onComplete to decide
     * whether more pages exist.
     */
    private int totalCount;
    private String dtId;
    private String userId;
    private String commentId;
    private FindUpdateCommentDetailAdapter commentAdapter;
    private boolean isFirstLoad;
    /**
     * Height of the tapped item, used with commentLocation to compute the scroll when the keyboard
     * opens; it is zeroed after that scroll.
     */
    public int mItemHeight;
    /**
     * Screen coordinates of the tapped item; index 1 (the y value) feeds the keyboard scroll
     * calculation.
     */
    private int[] commentLocation = new int[2];
    private String draftText = "";
    /**
     * One-based page of replies. Load-more increments it before fetching, a failed fetch rolls it
     * back, and refresh, send and delete reset it to 1.
     */
    private int page = 1;
    /**
     * Parent entry at index 0 followed by the replies of every page loaded so far, in arrival
     * order.
     */
    private ArrayList<DetailComment> comments = new ArrayList<>();

    /**
     * Selects the subject endpoints for listing and posting replies, and the "2" rather than "1"
     * type when deleting.
     */
    private boolean fromSubject = false;

    private void initData(){
        // Fetches one page of replies for dtId and commentId on the io scheduler, delivers on the
        // main thread and is tied to the activity lifecycle.
        ApiRequests.<BaseBean<CommentTwoBean>>getPagedById(new TypeToken<BaseBean<CommentTwoBean>>(){}.getType(),
                fromSubject ? ApiUrls.SUBJECT_COMMENT_REPLY_LIST : ApiUrls.COMMENT_REPLY_LIST,dtId,commentId,page)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Observer<BaseBean<CommentTwoBean>>() {
                    @Override
                    public void onNext(@NonNull BaseBean<CommentTwoBean> data) {
                        // Page 1 starts the list over, so a refresh or a reload after sending or
                        // deleting never duplicates entries. The parent is rebuilt as a
                        // DetailComment whose commentator and receiver are both its own author.
                        if (page == 1) {
                            comments.clear();
                            CommentUser commentator = new CommentUser(oneComment.getUid(), oneComment.getNickname());
                            commentator.setPl_id(oneComment.getId());
                            CommentUser receiver = new CommentUser(oneComment.getUid(), oneComment.getNickname());
                            receiver.setPl_id(oneComment.getId());
                            DetailComment comment = new DetailComment(commentator,
                                    oneComment.getContent(),
                                    receiver);
                            comment.setZan(oneComment.getZan());
                            comment.setUid(oneComment.getUid());
                            comment.setTime(oneComment.getTime());
                            comment.setHead(oneComment.getHead());
                            comment.setHf(oneComment.getHf());
                            comment.setId(oneComment.getId());
                            comment.setIsdz(oneComment.getIsdz());
                            comment.setNickname(oneComment.getNickname());
                            comment.setRole(oneComment.getRole());
                            comment.setPl_id(oneComment.getPl_id());
                            comments.add(comment);
                            currentComment = comment;
                            // The count string is parsed to an int, and the title shows it, for
                            // example "12条回复" when the server reports 12.
                            totalCount = DataUtils.str2Int(data.getExtraData().getCount());
                            mTvTitle.setText(totalCount + "条回复");
                        }
                        // Each reply's commentator is its author (uid, nickname) and its receiver
                        // is the user being answered (uids, nickname_a). Both carry the reply's
                        // own id as pl_id.
                        for (int i = 0; i < data.getExtraData().getInfo().size(); i++) {
                            CommentTwoBean.InfoBean temp = data.getExtraData().getInfo().get(i);
                            CommentUser commentator = new CommentUser(temp.getUid(), temp.getNickname());
                            commentator.setPl_id(temp.getId());
                            CommentUser receiver = new CommentUser(temp.getUids(), temp.getNickname_a());
                            receiver.setPl_id(temp.getId());
                            DetailComment comment = new DetailComment(commentator,
                                    temp.getContent(),
                                    receiver);
                            comment.setZan(temp.getZan());
                            comment.setUid(temp.getUid());
                            comment.setTime(temp.getTime());
                            comment.setHead(temp.getHead());
                            comment.setHf(temp.getHf());
                            comment.setId(temp.getId());
                            comment.setIsdz(temp.getIsdz());
                            comment.setNickname(temp.getNickname());
                            comment.setRole(temp.getRole());
                            comment.setPl_id(temp.getPl_id());
                            // Every reply also stores the page response's total count and
                            // first_id.
                            comment.setCount(data.getExtraData().getCount());
                            comment.setFirst_id(data.getExtraData().getFirst_id());
                            comments.add(comment);
                        }
                        // The whole list, parent included, becomes the parent's reply list. The
                        // adapter is given that object and redrawn in full rather than by range.
                        oneComment.setTwoComment(comments);
                        commentAdapter.setComment(oneComment);
                        commentAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {
                        if (mLayout != null) {
                            // comments also holds the parent entry, so its size is one more than
                            // the replies loaded: paging ends once all totalCount replies are in.
                            mLayout.noMoreDataDelay(comments.size() - 1 >= totalCount,commentAdapter.getItemCount() == 0);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Rolls back the increment from onLoadMore so the next load-more asks for
                        // the same page again. For example, a failed request for page 3 leaves
                        // page at 2, and the retry requests 3; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        if (mLayout != null) {
                            // Shows the network-failure state, passing whether the list is empty.
                            mLayout.noWebDataDelay(commentAdapter.getItemCount() == 0);
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }
                });
    }

    private void initListener() {
        // Refresh resets page to 1 and re-enables load-more, which onComplete may have switched
        // off after the last page. Load-more advances page before fetching.
        mLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mLayout.setEnableLoadMore(true);
                initData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                initData();
            }
        });
    }

    public void setUpvodeUi(boolean isUpvode) {
    }


    /**
     * Butter Knife binds the clicks through R2 ids, while the branches compare against R ids.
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

    /**
     * Empty input only shows a tip and sends nothing.
     */
    private void sendComment() {
        String content = mEtComment.getText().toString();
        if (ObjectUtils.isEmpty(content)) {
            DialogUtils.showMessageRes(this, R.string.publish_content_tip);
            return;
        }

        // Subject threads and ordinary threads post to different endpoints with the same
        // arguments. The reply goes to currentComment and its author, or to the parent when none
        // is set, under the parent commentId.
        String replyId = currentComment != null ? currentComment.getId() : oneComment.getId();
        String replyUid = currentComment != null ? currentComment.mCommentator.getUid() : oneComment.getUid();
        if (fromSubject) {
            FindHttpApi.postTopicComment(this, dtId, replyId, replyUid, commentId, content, new SimpleCallback<BaseBean<String>>(this) {
                // Both endpoint callbacks return true from showErrorFromServer and add nothing to
                // the base error handling. On success they clear the input and reload.
                @Override
                public void onSimpleError(Response<BaseBean<String>> response) {
                    super.onSimpleError(response);
                }

                @Override
                public void onSimpleSuccess(Response<BaseBean<String>> response) {
                    super.onSimpleSuccess(response);
                    resetAfterSend();
                }

                @Override
                protected boolean showErrorFromServer() {
                    return true;
                }
            });
        } else {
            FindHttpApi.postCommentReply(this, dtId, replyId, replyUid, commentId, content, new SimpleCallback<BaseBean<String>>(this) {
                @Override
                public void onSimpleError(Response<BaseBean<String>> response) {
                    super.onSimpleError(response);
                }

                @Override
                public void onSimpleSuccess(Response<BaseBean<String>> response) {
                    super.onSimpleSuccess(response);
                    resetAfterSend();
                }

                @Override
                protected boolean showErrorFromServer() {
                    return true;
                }
            });
        }
    }

    /**
     * With text present the field's left icon is removed. When empty, the write icon is shown to
     * the left of the hint; afterTextChanged drives this.
     */
    private void updateSendIcon(boolean isEnable){
        if (isEnable) {
            mEtComment.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.video_write_icon);
            mEtComment.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    private void initView() {

    }

    /**
     * Clearing the text also fires the TextWatcher, which disables send and restores the icon.
     * Reloading page 1 shows the new reply and makes the parent the reply target again.
     */
    private void resetAfterSend(){
        CommonUtils.hideKeyboard(this, mEtComment);
        mEtComment.setText("");
        page = 1;
        initData();
    }

    /**
     * Focuses the input and records which comment the next send replies to. When a view is given,
     * its screen position and height are saved for the keyboard scroll, and the keyboard is
     * toggled. A null comment falls back to the generic hint.
     */
    public void inputComment(View view, DetailComment comment, final int position) {

        mEtComment.setFocusable(true);
        mEtComment.setFocusableInTouchMode(true);
        mEtComment.requestFocus();
        currentComment = comment;
        commentLocation = new int[2];
        String hint;
        if (view != null) {
            view.getLocationOnScreen(commentLocation);
            mItemHeight = view.getHeight();
            CommonUtils.toggleKeyboard(this);
        }
        if (comment != null) {
            hint = "回复" + comment.getNickname() + ":";
        } else {
            hint = "我也说一句";
        }
        mEtComment.setHint(hint);
    }

    /**
     * Sends the delete request for the entry id under dtId. Position 0 is the parent entry, so
     * deleting it returns RESULT_OK and closes the screen; deleting any reply reloads from page 1
     * instead.
     */
    private void deleteComment(final String id, final int position) {
        FindHttpApi.postShareStat(this, id, dtId, fromSubject ? "2" : "1", new SimpleCallback<BaseBean<String>>(this) {
            @Override
            protected boolean showErrorFromServer() {
                return true;
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                if (position == 0) {
                    setResult(RESULT_OK);
                    finishPost();
                } else {
                    page = 1;
                    initData();
                }
            }
        });
    }

    /**
     * Only the RECOMMEND type fills the menu, with reply (1), copy (3) and report (4). Delete (5)
     * is added only when the entry's uid equals the signed-in user's uid; any other type shows an
     * empty list.
     */
    private void showCommentMenu(final DetailComment comment, DialogListChooseAdapter.MOREOPERATETYPE type, View view, final int position){
        List<DialogListChooseAdapter.ChooseItem> items = new ArrayList<>();
        switch (type) {
            case RECOMMEND:
                items.add(new DialogListChooseAdapter.ChooseItem(1, "回复"));
                UserUtils.isLogIn();
                items.add(new DialogListChooseAdapter.ChooseItem(3, "复制"));
                items.add(new DialogListChooseAdapter.ChooseItem(4, "举报"));
                if (comment.getUid() != null && comment.getUid().equals(UserUtils.getUid())) {
                    items.add(new DialogListChooseAdapter.ChooseItem(5, "删除", R.color.color_fb4242));
                }
                break;
        }
        DialogUtils.showListChooseDialog(this, items, new OnItemPositionClickListener<Integer>() {
            @Override
            public void onItemClick(Integer integer, int itemPosition) {
                // The chosen item's integer id selects the action: reply focuses the input on this
                // entry, copy puts the content on the clipboard under the label "text", and delete
                // asks for confirmation first.
                switch (integer) {
                    case 1:
                        inputComment(view, comment, position);
                        break;
                    case 3:
                        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE))
                                .setPrimaryClip(ClipData.newPlainText("text", comment.getContent()));
                        DialogUtils.showToastRes(FindUpdateCommentDetailAcitivity.this, R.string.copied);
                        break;
                    case 4:
                        reportComment(comment);
                        break;
                    case 5:
                        showDeleteConfirm(FindUpdateCommentDetailAcitivity.this, mLayout,comment, position);
                        break;
                }
            }
        });
    }

    /**
     * 举报评论
     */
    private void reportComment(final DetailComment comment) {
        // The report screen is registered as the callback, and LoginCheck is appended as a
        // condition before proceed(). The screen receives the author's uid and nickname with
        // is_update set to true.
        SingleCall.getDefault().addCallbackFirst(new Callback() {
            @Override
            public void call() {
                Intent intent = new Intent(FindUpdateCommentDetailAcitivity.this, FindInformActivity.class);
                intent.putExtra("uid", comment.getUid());
                intent.putExtra("nickname", comment.getNickname());
                intent.putExtra("is_update", true);
                startActivity(intent);
            }
        }).appendCondition(new LoginCheck(this)).proceed();
    }

    /**
     * Shows a centred confirmation popup over the given view and dims the window to half opacity
     * while it is open. The dismiss listener restores full opacity whether the popup closes by
     * button, outside touch or back.
     */
    private void showDeleteConfirm(final Context context, View view, final DetailComment comment, final int position) {
        Activity activity = (Activity) context;
        View contentView = activity.getLayoutInflater().inflate(R.layout.popup_cancel_operation, null);
        CommonUtils.applyTypefaceRecursive((ViewGroup) contentView,CommonUtils.getEmptyTypeface(context));
        TextView titleTv = (TextView) contentView.findViewById(R.id.titleTv);
        Button confirmBtn = (Button) contentView.findViewById(R.id.confirmBtn);
        Button cancelBtn = (Button) contentView.findViewById(R.id.mCancelBtn);
        titleTv.setText(R.string.find_delete_tip);

        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height. Making it focusable
        // with a background drawable lets outside touches and back dismiss it.
        final PopupWindow popupWindow = new PopupWindow(contentView, -2, -2);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 设置背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setWindowAlpha((Activity) context, 1f);
            }
        });
        CommonUtils.setWindowAlpha((Activity) context, 0.5f);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            // Each button has its own debouncer, so rapid repeat taps cannot send a second delete.
            // The analytics tracking call still runs on every tap.
            private ClickDebouncer clickGuard = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickGuard.isValidClick(v)) {
                    popupWindow.dismiss();
                    deleteComment(comment.getId(),position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickGuard = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickGuard.isValidClick(v)) {
                    popupWindow.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_comment_detail;
    }

    @Override
    public void myInit() {
        ButterKnife.bind(this);
        initCommentList();
        initView();
        readIntentExtras();
        initData();
        initListener();
    }

    /**
     * The "comment_data" extra must be a serialized OneComment. The local dtId shadows the field
     * until it is copied over.
     */
    private void readIntentExtras(){
        Intent intent = getIntent();
        oneComment = (OneComment) intent.getSerializableExtra("comment_data");
        String dtId = intent.getStringExtra("dt_id");
        fromSubject = intent.getBooleanExtra("from_subject",false);
        // dtId, userId and commentId are set only when a comment was passed. Otherwise they stay
        // null and initData requests with null ids.
        if (oneComment != null) {
            this.dtId = dtId;
            this.userId = oneComment.getUid();
            this.commentId = oneComment.getId();
            page = 1;
            setUpvodeUi(oneComment.getIsdz().equals("1"));
        }

    }

    private void initCommentList() {
        mLayout.setLoad_nodata("暂无评论");
        mRvCommentParent.setLayoutManager(new LinearLayoutManager(this));
        // The tag handler routes name taps to the tapped user's homepage. A content tap hides the
        // keyboard and opens the entry menu. The first action listener opens that menu, and the
        // second starts a reply to the entry.
        commentAdapter = new FindUpdateCommentDetailAdapter(this,"2", oneComment, new CommentDetailTagHandler(this, R.style.Comment_green, new CommentDetailTagHandler.OnCommentClickListener() {
            @Override
            public void onCommentatorClick(View view, DetailComment comment, int position) {
                String uid = comment.mCommentator.getUid();
                Bundle bundle = new Bundle();
                bundle.putString("uid", uid);
                gotoActivity(UserHpActivity.class, false, bundle);
            }

            @Override
            public void onReceiverClick(View view, DetailComment comment, int position) {
                String uid = comment.mReceiver.getUid();
                Bundle bundle = new Bundle();
                bundle.putString("uid", uid);
                gotoActivity(UserHpActivity.class, false, bundle);
            }

            @Override
            public void onContentClick(View view, DetailComment comment, int position) {
                CommonUtils.hideKeyboard(FindUpdateCommentDetailAcitivity.this, mEtComment);
                showCommentMenu(comment, DialogListChooseAdapter.MOREOPERATETYPE.RECOMMEND, view, position);
            }

            @Override
            public void onLookMoreContentClick(View view, int position, String firstId) {

            }
        }), new FindUpdateCommentDetailAdapter.CommentActionListener() {
            @Override
            public void onDetailCommentAction(View v, DetailComment comment, int position) {
                showCommentMenu(comment, DialogListChooseAdapter.MOREOPERATETYPE.RECOMMEND, v, position);
            }

            @Override
            public void onOneCommentAction(View v, OneComment comment, int position) {

            }
        }, new FindUpdateCommentDetailAdapter.CommentActionListener() {
            @Override
            public void onDetailCommentAction(View view, DetailComment comment, int position) {
                inputComment(view, comment, position);
            }

            @Override
            public void onOneCommentAction(View v, OneComment comment, int position) {

            }
        });
        mRvCommentParent.setAdapter(commentAdapter);
        // On show, the input bar gets a bottom margin equal to the keyboard height dx. After a 200
        // ms delay, the list scrolls by the item's height plus its top y minus dx. For example, an
        // item at y 1200 with height 150 and an 800-pixel keyboard scrolls 550. The reset values
        // make a later show without a new tap scroll by 0 + dx - dx = 0.
        SoftKeyBoardListener.register(this, new SoftKeyBoardListener.SoftKeyBoardCallback() {
            @Override
            public void keyBoardHide(int dx) {
                // On hide, the bottom margin returns to 0 so the input bar sits at the bottom
                // again.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mViewCommentLayout.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                mViewCommentLayout.setLayoutParams(params);
            }

            @Override
            public void keyBoardShow(final int dx) {
                final int move = mItemHeight + commentLocation[1] - dx;
                Observable.just(1).delay(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        mRvCommentParent.smoothScrollBy(0, move);
                        mItemHeight = 0;
                        commentLocation[1] = dx;
                    }
                });
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mViewCommentLayout.getLayoutParams();
                params.setMargins(0, 0, 0, dx);
                mViewCommentLayout.setLayoutParams(params);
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
                // Send is enabled only while the field holds text, and the field's icon follows
                // the same empty check.
                mTvSend.setEnabled(!ObjectUtils.isEmpty(s));
                if (ObjectUtils.isEmpty(s)) {
                    updateSendIcon(false);
                } else {
                    updateSendIcon(true);
                }
            }
        });
    }

    @Override
    protected boolean isImmersionEnabled() {
        // Turns on the base activity's immersive mode for this screen.
        return true;
    }
}
