/*
 * Shows one top-level comment followed by its paged replies, and lets the user reply to, copy or
 * report any entry, and delete entries whose uid matches the logged-in user. initViews builds the
 * list adapter and input watchers, then reads the top-level comment and dt_id from the intent.
 * initData, refresh, load-more and retry all call getTwoComment, which asks the presenter for page
 * pageIndex; the presenter answers through the CommentTwoView callbacks. The shared detailComment
 * field holds the reply target that sendComment posts against: it starts from the intent comment,
 * is reset to row 0 on every page-1 load, and is replaced whenever inputComment runs.
 */
package com.prinetra.university.component_paper.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.reflect.TypeToken;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.common_work.adapter.DialogListChooseAdapter;
import com.prinetra.university.common_work.bean.comment.CommentDetailTagHandler;
import com.prinetra.university.common_work.bean.comment.CommentTwoBean;
import com.prinetra.university.common_work.bean.comment.CommentUser;
import com.prinetra.university.common_work.bean.comment.DetailComment;
import com.prinetra.university.common_work.bean.comment.OneComment;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.api.VideoApi;
import com.prinetra.university.component_paper.presenter.TwoCommentPresenter;
import com.prinetra.university.component_paper.view.CommentTwoView;
import com.prinetra.university.component_paper.ui.adapter.VideoCommentDetailAdapter;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 评论、二级评论页面
 * 列表第一个item为一级评论，其后为二级回复
 */
public class VideoCommentDetailAcitivity extends MyMvpActivity<CommentTwoView, TwoCommentPresenter> implements CommentTwoView {
    private static final String TAG = "VideoCommentDetailAciti";
    //评论相关展示的就两个view
    @BindView(R.id.et_comment)
    EditText mEtComment;
    @BindView(R.id.tv_send)
    TextView mTvSend;//发送
    @BindView(R.id.refresh_view)
    HTSmartRefreshLayout mLayout;
    @BindView(R.id.rv_comment_parent)
    RecyclerView mRvCommentParent;
    @BindView(R.id.tvBack)
    TextView mTvBack;
    @BindView(R.id.view_comment_layout)
    LinearLayout mViewCommentLayout;

    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    private VideoCommentDetailAdapter adapter;
    private OneComment oneComment;//intent传来的一级评论
    /**
     * Current reply target read by sendComment. parseIntent seeds it from the intent comment's
     * ids, getTwoCommentSuccess resets it to row 0 on page 1, and inputComment replaces it with
     * the chosen entry.
     */
    private DetailComment detailComment;
    private String commentUid;
    private String commentId;
    private String dtId;
    /**
     * Total reply count reported by the server; set only by a page-1 load that returns at least
     * one reply, and compared with commentList.size() - 1 to decide whether more pages remain.
     */
    private Integer commentCount;
    /**
     * Screen position and height of the view last passed to inputComment; a fresh array is made on
     * each call.
     */
    private int[] location = new int[2];
    public int mItemHeight;

    private String replyHint = "";//回复的人昵称:
    /**
     * 1-based page asked for by getTwoComment. Refresh, retry, send and delete reset it to 1,
     * load-more increments it, and a failed later page steps it back.
     */
    private int pageIndex = 1;
    /**
     * Rows handed to the adapter through oneComment.setTwoComment: index 0 is the top-level
     * comment, the rest are replies in load order.
     */
    private ArrayList<DetailComment> commentList = new ArrayList<>();
    @BindView(R.id.ivClose)
    ImageView mIvClose;
    @BindView(R.id.ivMenu)
    ImageView mIvMenu;
    @BindView(R.id.tvMore)
    TextView mTvMore;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_detail;
    }

    /**
     * The adapter is built before parseIntent reads the intent, so it receives the intent comment
     * only later, through setComment in getTwoCommentSuccess.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        initCommentList();
        parseIntent();
        initView();
    }

    //[1]初始化UI
    private void initView() {
        mLayout.setLoad_nodata("暂无评论");

    }


    /**
     * 初始化评论列表展示
     */
    private void initCommentList() {
        mRvCommentParent.setLayoutManager(new LinearLayoutManager(this));
        // Two listener sets: the tag handler reports taps on names and content inside a row, the
        // action listener reports the reply button and the row itself. Name taps open that user's
        // home page by uid; content and row taps open the operations dialog, and the reply button
        // goes straight to inputComment.
        adapter = new VideoCommentDetailAdapter(this, oneComment,
                new CommentDetailTagHandler(this, R.style.Comment_green, new CommentDetailTagHandler.OnCommentClickListener() {
                    @Override
                    public void onCommentatorClick(View view, DetailComment itemData, int position) {
                        String uid = itemData.mCommentator.getUid();
                        ComponentLauncher.launchWithoutContext(new ComponentParameter.UserHp(uid));
                    }

                    @Override
                    public void onLookMoreContentClick(View view, int position, String fullContent) {
                    }

                    @Override
                    public void onContentClick(View view, DetailComment itemData, int position) {
                        CommonUtils.hideKeyboard(VideoCommentDetailAcitivity.this, mEtComment);
                        showMoreOperateDialog(itemData, DialogListChooseAdapter.MOREOPERATETYPE.RECOMMEND, view, position);
                    }

                    @Override
                    public void onReceiverClick(View view, DetailComment itemData, int position) {
                        String uid = itemData.mReceiver.getUid();
                        ComponentLauncher.launchWithoutContext(new ComponentParameter.UserHp(uid));
                    }
                }), new VideoCommentDetailAdapter.OnDetailCommentActionListener() {
            @Override
            public void onReplyClick(final View view, final DetailComment itemData, final int position) {
                inputComment(view, itemData, position);
            }

            @Override
            public void onItemClick(View view, DetailComment itemData, int position) {
                showMoreOperateDialog(itemData, DialogListChooseAdapter.MOREOPERATETYPE.RECOMMEND, view, position);
            }
        });

        mRvCommentParent.setAdapter(adapter);

        //输入框Text变化监听，用于修改发送按钮的可用状态和输入框图标
        mEtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mTvSend.setEnabled(!ObjectUtils.isEmpty(s));
                if (ObjectUtils.isEmpty(s)) {
                    updateCommentIcon(false);
                }else {
                    updateCommentIcon(true);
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
                if (ObjectUtils.isEmpty(s)) {
                    mTvSend.setTextColor(ContextCompat.getColor(VideoCommentDetailAcitivity.this, R.color.color_999999));
                    updateCommentIcon(false);
                } else {
                    updateCommentIcon(true);
                    mTvSend.setTextColor(ContextCompat.getColor(VideoCommentDetailAcitivity.this, R.color.colorPrimary));
                }
            }
        });
    }

    //切换输入框ico图标
    private void updateCommentIcon(boolean isIcon) {
        // true clears the left drawable because text is present; false puts the write icon back at
        // its intrinsic size.
        if (isIcon) {
            mEtComment.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        } else {
            mEtComment.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.video_write_icon), null, null, null);

        }
    }

    /**
     * 评论操作选择弹出框
     *
     * @param itemData 评论数据
     */
    private void showMoreOperateDialog(DetailComment itemData, DialogListChooseAdapter.MOREOPERATETYPE type, View view, int position) {
        // Option codes are 1 reply, 3 copy, 4 report and 5 delete. Delete is offered only when the
        // entry's uid equals the logged-in uid, and a null uid never matches; any type other than
        // RECOMMEND leaves the list empty.
        List<DialogListChooseAdapter.ChooseItem> list = new ArrayList<>();
        switch (type) {
            case RECOMMEND:
                list.add(new DialogListChooseAdapter.ChooseItem(1, "回复"));
                list.add(new DialogListChooseAdapter.ChooseItem(3, "复制"));
                list.add(new DialogListChooseAdapter.ChooseItem(4, "举报"));
                if(itemData.getUid()!=null && itemData.getUid().equals(UserUtils.getUid())){
                    list.add(new DialogListChooseAdapter.ChooseItem(5, "删除", R.color.color_fb4242));
                }
                break;
            default:
                break;
        }

        // This local shadows the field, so copy, report and delete act on the tapped entry without
        // changing the reply target; only choosing reply makes it the target, through
        // inputComment.
        final DetailComment detailComment = itemData;
        DialogUtils.showListChooseDialog(VideoCommentDetailAcitivity.this, list, new OnItemPositionClickListener<Integer>() {
            @Override
            public void onItemClick(Integer type, int choicePosition) {
                // type here is the code of the chosen item, which shadows the method's type
                // parameter.
                switch (type) {
                    case 1://回复
                        inputComment(view, detailComment, position);
                        break;
                    case 3://复制
                        // Copies the entry's content as plain text to the system clipboard, then
                        // confirms with a toast.
                        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        cm.setPrimaryClip(ClipData.newPlainText("text", detailComment.getContent()));
                        DialogUtils.showToastRes(VideoCommentDetailAcitivity.this, R.string.copied);
                        break;
                    case 4:
                        reportComment(detailComment);//举报
                        break;
                    case 5:
                        // Deletion is not sent directly; it waits for the confirm popup, centred
                        // on the refresh layout.
                        showDeleteConfirm(VideoCommentDetailAcitivity.this,mLayout,detailComment);
                        break;
                }
            }
        });
    }

    /**
     * Shows a centred confirm/cancel popup over a window dimmed to half alpha; the dismiss
     * listener restores full alpha whichever button, or outside touch, closes it. context is cast
     * to Activity, so it must be one.
     */
    private void showDeleteConfirm(Context context, View parent,final DetailComment comment){
        Activity activity = (Activity)context;
        View contentView = activity.getLayoutInflater().inflate(R.layout.popup_cancel_operation, null);

        CommonUtils.applyTypefaceRecursive((ViewGroup) contentView, CommonUtils.getEmptyTypeface(context));

        ((TextView)contentView.findViewById(R.id.titleTv)).setText(R.string.find_delete_tip);
        Button confirmBtn = (Button) contentView.findViewById(R.id.confirmBtn);
        Button mCancelBtn = (Button) contentView.findViewById(R.id.mCancelBtn);
        final PopupWindow window = new PopupWindow(contentView,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        // A background drawable together with focusable lets touches outside the popup and the
        // back key dismiss it.
        window.setBackgroundDrawable(new ColorDrawable());
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setWindowAlpha((Activity) context, 1f);
            }
        });
        CommonUtils.setWindowAlpha(activity, 0.5f);
        window.showAtLocation(parent, Gravity.CENTER, 0, 0);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            public void onClick(View view) {
                // Each button has its own debouncer; only clicks it accepts close the popup and
                // send the delete request.
                if (debouncer.isValidClick(view)) {
                    window.dismiss();
                    deleteComment(comment.getId());
                }
            }
        });
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    window.dismiss();
                }
            }
        });
    }
    /**
     * Deletes the comment with the given id. On success it reloads from page 1 so the list, count
     * and reply target refresh; on error it toasts the exception message.
     */
    private void deleteComment(String pl_id) {
        VideoApi.requestVideoDelete(this,pl_id, new SimpleCallback<BaseBean<Void>>(this) {
            @Override
            public void onSimpleError(Response<BaseBean<Void>> response) {
                super.onSimpleError(response);
                toast(response.getException().getMessage());
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                pageIndex = 1;
                initData();
            }
        });
    }
    //举报评论
    private void reportComment(final DetailComment detailComment){
        // The report screen opens only once the login check lets the chain proceed; it receives
        // the entry author's uid and nickname.
        SingleCall.getDefault().addCallbackFirst(new Callback() {
            @Override
            public void call() {
                ComponentLauncher.launchWithoutContext(new ComponentParameter.Inform(detailComment.getUid(), detailComment.getNickname(), Boolean.TRUE));
            }
        }).appendCondition(new LoginCheck(this)).proceed();

    }
    //[2]解析参数
    private void parseIntent() {
        Intent intent = getIntent();
        // When no comment is passed, commentId and commentUid stay null, so the seeded target
        // below and the list request both carry null ids.
        oneComment = (OneComment) intent.getSerializableExtra("comment_data");
        String id = intent.getStringExtra("dt_id");
        // dtId, commentUid and commentId are filled only when a comment was passed; otherwise
        // they stay null.
        if (oneComment != null) {
            dtId = id;
            commentUid = oneComment.getUid();
            commentId = oneComment.getId();
            pageIndex = 1;
        }
        //默认回复对象为一级评论
        detailComment = new DetailComment();
        detailComment.setFirst_id(commentId);
        detailComment.setUid(commentUid);
        detailComment.setId(commentId);
    }

    /**
     * @param commentView    被点击的View，用于获取位置
     * @param replyComment   要回复的评论
     * @param positionInList 评论在列表中的位置
     */
    public void inputComment(View commentView, DetailComment replyComment, int positionInList) {

        mEtComment.setFocusable(true);
        mEtComment.setFocusableInTouchMode(true);
        mEtComment.requestFocus();
        detailComment = replyComment;
        location = new int[2];

        if (commentView != null) {
            commentView.getLocationOnScreen(location);
            mItemHeight = commentView.getHeight();
            CommonUtils.toggleKeyboard(this);//手动弹出键盘
        }
        if (replyComment != null) {
            // For a nickname of Tom the hint becomes 回复Tom:.
            replyHint = "回复" + replyComment.getNickname() + ":";
            mEtComment.setHint(replyHint);
        } else {
            mEtComment.setHint("我也说一句");
        }
    }


    @Override
    public void initData() {
        getTwoComment();
    }

    @Override
    public void getTwoCommentSuccess(CommentTwoBean data) {
        if (pageIndex == 1) {
            commentList.clear();//一级评论为主评论，加第一个元素
            // Row 0 uses the top-level author as both commentator and receiver, and both carry the
            // top-level comment's id as pl_id.
            CommentUser commentator = new CommentUser(oneComment.getUid(), oneComment.getNickname());
            commentator.setPl_id(oneComment.getId());
            CommentUser receiver = new CommentUser(oneComment.getUid(), oneComment.getNickname());
            receiver.setPl_id(oneComment.getId());
            DetailComment dc = new DetailComment(commentator, oneComment.getContent(), receiver);
            dc.setZan(oneComment.getZan());//点赞数
            dc.setUid(oneComment.getUid());
            dc.setTime(oneComment.getTime());
            dc.setHead(oneComment.getHead());
            dc.setHf(oneComment.getHf());
            dc.setId(oneComment.getId());
            dc.setIsdz(oneComment.getIsdz());
            dc.setNickname(oneComment.getNickname());
            dc.setRole(oneComment.getRole());
            dc.setPl_id(oneComment.getPl_id());
            commentList.add(dc);
            // Because row 0 becomes the target, every page-1 load drops a reply target chosen
            // earlier and the next send goes to the top-level comment.
            detailComment = dc;//重要第一个元素
        }

        //二级评论返回的就是列表数据
        for (int i = 0; i < data.getInfo().size(); i++) {
            CommentUser user;
            CommentUser reUser;
            CommentTwoBean.InfoBean bean = data.getInfo().get(i);
            // user is the replier (uid, nickname) and reUser the person replied to (uids,
            // nickname_a); both carry the reply's own id as pl_id.
            user = new CommentUser(bean.getUid(), bean.getNickname());
            user.setPl_id(bean.getId());
            reUser = new CommentUser(bean.getUids(), bean.getNickname_a());
            reUser.setPl_id(bean.getId());
            DetailComment detailComment = new DetailComment(user, bean.getContent(), reUser);
            detailComment.setZan(bean.getZan());
            detailComment.setUid(bean.getUid());
            detailComment.setTime(bean.getTime());
            detailComment.setHead(bean.getHead());
            detailComment.setHf(bean.getHf());
            detailComment.setId(bean.getId());
            detailComment.setIsdz(bean.getIsdz());
            detailComment.setNickname(bean.getNickname());//二级回复
            detailComment.setRole(bean.getRole());
            detailComment.setPl_id(bean.getPl_id());
            // Every reply row stores the same server total, as a string.
            detailComment.setCount(data.getCount());//二级回复总数

            // Re-set for each row of page 1 with the same value; the title then reads, for
            // example, 12条回复.
            if (pageIndex == 1) {
                commentCount = DataUtils.str2Int(data.getCount());
                mTvTitle.setText(commentCount+"条回复");
            }
            detailComment.setFirst_id(data.getFirst_id());
            commentList.add(detailComment);
        }

        // The list size counts element 0 too: paging ends once all commentCount replies are in.
        if (commentList.size() - 1 >= commentCount) {
            mLayout.noMoreDataDelay(true, false);
        } else {
            mLayout.noMoreDataDelay(false, false);
        }
        // The whole list is written back into oneComment and the adapter is refreshed in full
        // rather than by range.
        oneComment.setTwoComment(commentList);
        adapter.setComment(oneComment);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void getTwoCommentError(Throwable t) {
        mLayout.noWebDataDelay(pageIndex == 1);
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    @Override
    public void getTwoCommentEmpty() {
        if (pageIndex == 1) {
            mLayout.noMoreDataDelay(true, true);
        } else {
            mLayout.noMoreDataDelay(true, false);
        }

    }

    @Override
    public void commentTwoSuccess(Response<BaseBean<String>> response) {
        //评论完获取列表
        CommonUtils.hideKeyboard(this, mEtComment);
        // Clear the input and restore the write icon before reloading from the first page.
        updateCommentIcon(false);
        mEtComment.setText("");
        // Reloading page 1 also resets the reply target to the top-level comment through
        // getTwoCommentSuccess.
        pageIndex = 1;
        getTwoComment();
    }
    @Override
    public void commentTwoError(Response<BaseBean<String>> response) {

    }
    @Override
    protected void initListener() {
        // Load-more increments pageIndex before fetching, and getTwoCommentError undoes that if
        // the fetch fails.
        mLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getTwoComment();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                getTwoComment();
            }
        });
        mLayout.setTipErrorOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            public void onClick(View v) {
                // Retry from the error tip always restarts at page 1.
                if (debouncer.isValidClick(v)) {
                    pageIndex = 1;
                    getTwoComment();
                }
            }
        });
    }

    @Override
    public TwoCommentPresenter initPresenter() {
        return new TwoCommentPresenter();
    }

    @OnClick({R.id.tvBack, R.id.tv_send})
    public void onViewClicked(View view) {
        // Both buttons share this handler, bound in the view binding; they are told apart by view
        // id.
        int id = view.getId();
        if (id == R.id.tvBack) {
            finish();
        } else if (id == R.id.tv_send) {
            sendComment();//发送评论
        }
    }


    //发送回复用户的评论
    private void sendComment() {
        // Sends the logged-in uid, the target's id, the target's first_id falling back to its own
        // id when null, the target's uid, dtId and the input text. Empty input only shows a toast.
        if (!ObjectUtils.isEmpty(mEtComment.getText())) {
            presenter.postTwoComment(this, UserUtils.getUid(), detailComment.getId(), detailComment.getFirst_id() == null ? detailComment.getId() : detailComment.getFirst_id(), detailComment.getUid(), dtId,
                    mEtComment.getText().toString());
        } else {
            toast(R.string.comment_can_not_be_null);
        }
    }

    public void getTwoComment() {
        // The anonymous TypeToken subclass keeps BaseBean<CommentTwoBean> with its type arguments
        // at runtime, so the response can be parsed into that generic type.
        Type type = new TypeToken<BaseBean<CommentTwoBean>>() {
        }.getType();
        //检索二级评论使用一级评论的id作为commentId
        presenter.loadTwoComments(this, type, UserUtils.getUid(), dtId, commentId, pageIndex);
    }

}
