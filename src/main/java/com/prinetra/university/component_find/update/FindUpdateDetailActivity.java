/*
 * Shows one post with its two-level comment thread, and lets the user comment, reply, like,
 * collect, share, copy, report, follow and delete comments. myInit binds the views, builds both
 * adapters, requests the post detail and page one of first-level comments, then registers
 * listeners. For each comment page, the activity fetches the first-level comments, then sends one
 * reply request per comment on that page, merges those requests, and attaches each reply batch to
 * its parent by first id. mPage is shared by the detail and comment requests. Refresh, retry,
 * activity results, new comments and deletions reset it to 1. The post object mUpdate carries
 * like, collect and comment counts back through the result intent and an UpdateEvent posted on
 * destroy.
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
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.reflect.TypeToken;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.bean.EventBusEvent.LoginPushEvent;
import com.prinetra.university.bean.EventBusEvent.UpdateEvent;
import com.prinetra.university.common_work.adapter.DialogListChooseAdapter;
import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.bean.comment.CommentOneBean;
import com.prinetra.university.common_work.bean.comment.CommentTwoBean;
import com.prinetra.university.common_work.bean.comment.CommentUser;
import com.prinetra.university.common_work.bean.comment.CustomTagHandler;
import com.prinetra.university.common_work.bean.comment.DetailComment;
import com.prinetra.university.common_work.bean.comment.OneComment;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.share.ShareManager;
import com.prinetra.university.common_work.share.SharePopTargetUi;
import com.prinetra.university.common_work.share.SharePopUi;
import com.prinetra.university.common_work.userinfo.GlobalUpdateManager;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.prinetra.university.component_find.adapter.FindUpdateCommentAdapter;
import com.prinetra.university.component_find.adapter.UpdateRecyclerAdapter;
import com.prinetra.university.component_find.bean.FindUpdateDetailHttpBean;
import com.prinetra.university.component_find.c0.FindHttpApi;
import com.prinetra.university.component_find.hp.FindInformActivity;
import com.prinetra.university.component_find.hp.UserHpActivity;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.SoftKeyBoardListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.lzy.okgo.model.Response;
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

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Also serves as the click handler for the comment-menu popup buttons and the ButterKnife-bound
 * header views. Its CallBackAction method does nothing.
 */
public class FindUpdateDetailActivity extends MyActivity implements View.OnClickListener, CallBackAction {
    private static final String TAG = "FindUpdateDetailActivity";
    @BindView(R2.id.updateList)
    RecyclerView updateList;
    @BindView(R2.id.contentSv)
    NestedScrollView contentSv;
    @BindView(R2.id.commentTv)
    TextView commentTv;
    @BindView(R2.id.tvMore)
    TextView mMoreTv;
    /**
     * Backing list for mUpdateAdapter. loadDetail puts the post at index 0, and the collect
     * callbacks replace it there after changing its issc flag.
     */
    private List<Update> mUpdateList;
    private UpdateRecyclerAdapter mUpdateAdapter;
    /**
     * Debounces every click handled by onClick, so a rapid second tap on the same view is dropped
     * before any request is sent.
     */
    private ClickDebouncer clickFilter = new ClickDebouncer();
    /**
     * Target of the text being typed. In reply mode, its id, uid and first id are sent with the
     * reply. A fresh empty instance means a new top-level comment.
     */
    private DetailComment mSelectedComment;
    private PopupWindow mSharePopup;
    private PopupWindow mMenuPopup;
    private Button mReplyBtn;
    private Button mCopyBtn;
    private Button mInformBtn;
    private Button mCancelBtn;
    /**
     * One-based comment page number. It is also passed to the detail request. onError rolls it
     * back by one when a later page fails.
     */
    private int mPage = 1;
    /**
     * List position supplied by the caller, or -1 when the extra is absent. It is returned
     * unchanged in the result intent.
     */
    private int mPosition;
    private Update mUpdate;
    private String mDtId;
    /**
     * Stays -1 until initView reads the status bar height. The auto-scroll to the comment header
     * subtracts this value.
     */
    private int mStatusHeight = -1;
    /**
     * When true, tvBack returns the post and position as a result. Likes, deletions and published
     * comments set it.
     */
    private Boolean shouldUpdate = false;
    /**
     * Holds one reply-list request per first-level comment, added in bindCommentList and merged
     * there. It is emptied only when page 1 is bound.
     */
    private ArrayList<Observable<BaseBean<CommentTwoBean>>> commentTwoCalls = new ArrayList<>();
    /**
     * First-level comments shared with mCommentAdapter. bindCommentList fills it, and its merge
     * callback attaches replies to each entry.
     */
    private ArrayList<OneComment> mOneComments = new ArrayList<>();

    /**
     * First-level comment count, taken only from a page-1 response. It stays -1 until then, and
     * loadDetail leaves the header text alone while it is -1.
     */
    private int mCommentCount = -1;
    /**
     * Value of plcount from the latest comment page. It is shown in the header and copied into the
     * post's pl field.
     */
    private int mTotalCommentCount;
    private OnItemClickListener<Integer> mOptionAdapter;
    /**
     * Reply batches gathered from the merged requests during one bind. It is recreated on every
     * bindCommentList call.
     */
    private ArrayList<CommentTwoBean> mCommentTwoList;
    /**
     * When true, publishComment sends a reply to mSelectedComment. When false, it posts a
     * top-level comment on the post.
     */
    private boolean mIsReplying;
    /**
     * Screen position of the tapped view, captured by inputComment. After the keyboard scroll,
     * index 1 is overwritten with the keyboard height.
     */
    private int[] mReplyLocation;
    private int replyViewHeight;
    /**
     * Mirrors the post's issc flag ("1" means set) and the selected state of the tvMore icon. The
     * tvMore branch reads it to choose between adding and removing the collection.
     */
    private boolean mIsTop;
    private FindUpdateCommentAdapter mCommentAdapter;

    @BindView(R2.id.et_comment)
    EditText mEtComment;
    @BindView(R2.id.tv_send)
    TextView mTvSend;
    @BindView(R2.id.multiRefreshLayout)
    HTSmartRefreshLayout mLayout;
    @BindView(R2.id.view_comment_layout)
    LinearLayout mViewCommentLayout;
    @BindView(R2.id.rv_comment_parent)
    RecyclerView mRvCommentParent;
    @BindView(R2.id.tv_upvote_count)
    TextView mTvUpvoteCount;
    @BindView(R2.id.ivMenu)
    ImageView mMenuIv;
    /**
     * Like count shown on tv_upvote_count. It is parsed from the post's dtzan string and adjusted
     * by one after each successful like or unlike.
     */
    private int mUpvoteCount;
    @BindView(R2.id.tvTitle)
    TextView mTitleTv;

    /**
     * Always returns the post and position with RESULT_OK, whereas the tvBack path does so only
     * when shouldUpdate is set.
     */
    @Override
    public void onBackPressed() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("update", mUpdate);
        resultIntent.putExtra("position", mPosition);
        setResult(Activity.RESULT_OK, resultIntent);
        shouldUpdate = false;
        EventBus.getDefault().post(new LoginPushEvent());
        super.onBackPressed();
    }

    /**
     * Adds nothing beyond the base call. View setup is in initView, which myInit runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Broadcasts the current post, which is null if the detail never loaded, so other screens can
     * pick up its changed counts.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new UpdateEvent(mUpdate));
    }

    /**
     * Must run before initCommentAdapter and the loads: it binds the views and reads the post id
     * that every request uses.
     */
    private void initView() {
        ButterKnife.bind(this);
        mStatusHeight = getStatusBarHeight();
        mTitleTv.setText(R.string.find_update_detail);
        mMenuIv.setVisibility(View.VISIBLE);
        mMenuIv.setImageResource(R.drawable.common_share);

        Drawable collect = ContextCompat.getDrawable(this, R.drawable.selector_collect_black_blue);
        mMoreTv.setCompoundDrawablesWithIntrinsicBounds(collect, null, null, null);
        // When MjMsg.isBkdx() is true, the collect toggle is hidden. Otherwise it is shown and the
        // share icon's padding is removed.
        if (MjMsg.isBkdx()) {
            mMoreTv.setVisibility(View.GONE);
        } else {
            mMenuIv.setPadding(0, 0, 0, 0);
            mMoreTv.setVisibility(View.VISIBLE);
        }


        // The "id" extra is the post id used by the detail, comment, reply and share requests.
        // Without it, every request goes out with a null id.
        mPosition = this.getIntent().getIntExtra("position", -1);
        mDtId = this.getIntent().getStringExtra("id");

        mUpdateList = new ArrayList<>();
        mUpdateAdapter = new UpdateRecyclerAdapter(this, mUpdateList);
        // The single post is shown as header content, so image thumbnails are compact and item
        // clicks are turned off.
        mUpdateAdapter.setCompactImages(true);
        mUpdateAdapter.setItemClickEnabled(false);
        updateList.setLayoutManager(new LinearLayoutManager(this));
        updateList.setAdapter(mUpdateAdapter);
        mViewCommentLayout.setVisibility(View.VISIBLE);

        // 初始化回复菜单
        View commentMenuView = LayoutInflater.from(this).inflate(R.layout.find_comment_menu_popup, null);
        mReplyBtn = commentMenuView.findViewById(R.id.replyBtn);
        mCopyBtn = commentMenuView.findViewById(R.id.copyBtn);
        mInformBtn = commentMenuView.findViewById(R.id.informBtn);
        mCancelBtn = commentMenuView.findViewById(R.id.cancelBtn);
        // A focusable popup with a background drawable can be dismissed by touching outside it.
        // Its buttons are wired to onClick in initListener.
        mMenuPopup = new PopupWindow(commentMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mMenuPopup.setTouchable(true);
        mMenuPopup.setOutsideTouchable(true);
        mMenuPopup.setBackgroundDrawable(new ColorDrawable());

        // Defaults to an empty target, so sending before any reply tap posts a top-level comment.
        mSelectedComment = new DetailComment();

        // Empty-state icon and text that mLayout uses when noMoreDataDelay reports no comments.
        mLayout.setLoad_nodata_icon(R.drawable.tip_sofa);
        mLayout.setLoad_nodata(getString(R.string.tip_empty_1));
        mLayout.setLargeNoDataSize(false);
    }

    /**
     * Flips only the local flag and icon. It sends no request and leaves the post's issc field
     * unchanged.
     */
    public void changeCollectStatus() {
        mIsTop = !mIsTop;

        mMoreTv.setSelected(mIsTop);
    }

    /**
     * Depends on initView having created mUpdateAdapter and bound mRvCommentParent.
     */
    private void initCommentAdapter() {
        mRvCommentParent.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the comment list scrolls together with the outer
        // contentSv rather than on its own.
        mRvCommentParent.setNestedScrollingEnabled(false);

        mUpdateAdapter.setHideBottomLayout(true);
        // Hides the post's own action bar. A tap on the post starts a new top-level comment
        // through inputComment with isNew true.
        mUpdateAdapter.setClickListener(new UpdateRecyclerAdapter.ItemClickListener() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            public void onClick(View view) {
                if (clickDebouncer.isValidClick(view)) {
                    mSelectedComment = new DetailComment();
                    inputComment(view, mSelectedComment, true);
                }
            }
        });

        // Passed to the comment adapter as its option listener. Taps it forwards do nothing.
        mOptionAdapter = new OnItemClickListener<Integer>() {
            @Override
            public void onClick(Integer index) {

            }
        };
        mCommentAdapter = new FindUpdateCommentAdapter(this, "2", mOneComments,
                new CustomTagHandler(this, R.style.Comment_green, new CustomTagHandler.OnCommentClickListener() {
                    @Override
                    public void onCommentatorClick(View v, DetailComment detail) {
                        // Tapping a reply's author opens that user's home page using the
                        // commentator uid.
                        String uid = detail.mCommentator.getUid();
                        Bundle bundle = new Bundle();
                        bundle.putString("uid", uid);
                        gotoActivity(UserHpActivity.class, false, bundle);
                    }

                    @Override
                    public void onContentClick(View v, DetailComment detail) {
                        CommonUtils.hideKeyboard(FindUpdateDetailActivity.this, mEtComment);
                        // isCurrent false means the menu's Reply item calls inputComment with
                        // isNew false, which puts the screen in reply mode for this comment.
                        showCommentMenu(detail, DialogListChooseAdapter.MOREOPERATETYPE.RECOMMEND, v, false, false);
                    }

                    @Override
                    public void onReceiverClick(View v, DetailComment detail) {
                        String uid = detail.mReceiver.getUid();
                        Bundle bundle = new Bundle();
                        bundle.putString("uid", uid);
                        gotoActivity(UserHpActivity.class, false, bundle);
                    }

                    @Override
                    public void onLookMoreContentClick(View v, int position, String pl_id) {
                        Bundle bundle = new Bundle();
                        // Skips the payload when position is past the current list, for example
                        // after a refresh shrank it. Only dt_id is sent then.
                        if(mOneComments.size()>position){
                            bundle.putSerializable("comment_data", (Serializable) mOneComments.get(position));
                        }
                        bundle.putString("dt_id", mDtId);
                        // Uses request code 0xd2. onActivityResult reloads page 1 for any code and
                        // any result.
                        gotoActivityForResult(FindUpdateCommentDetailAcitivity.class, 0xd2, bundle);
                    }

                }),
                new FindUpdateCommentAdapter.OnCommentActionListener() {
                    @Override
                    public void onCommentClick(View view, OneComment comment, int position) {
                        CommonUtils.hideKeyboard(FindUpdateDetailActivity.this, mEtComment);
                        // Builds a menu target from a first-level comment. first_id is set to the
                        // comment's own id, so a reply made from this menu is filed under it.
                        // isDelay is passed as true.
                        DetailComment c = new DetailComment();
                        CommentUser commentator = new CommentUser(comment.getId(), comment.getNickname());
                        commentator.setIs_gz(comment.getIsgz());
                        c.mCommentator = commentator;
                        c.setContent(comment.getContent());
                        c.setUid(comment.getUid());
                        c.setId(comment.getId());
                        c.setNickname(comment.getNickname());
                        c.setFirst_id(comment.getId());
                        showCommentMenu(c, DialogListChooseAdapter.MOREOPERATETYPE.RECOMMEND, view, false, true);
                    }

                    @Override
                    public void onUserClick(View view, OneComment comment, int position) {
                        String uid = comment.getUid();
                        Bundle bundle = new Bundle();
                        bundle.putString("uid", uid);
                        gotoActivity(UserHpActivity.class, false, bundle);
                    }

                    @Override
                    public void onLikeClick(View view, OneComment comment, int position) {

                    }

                    @Override
                    public void onReplyClick(View view, OneComment comment, int position) {
                        // Enters reply mode for a first-level comment. Its own id doubles as
                        // first_id, so the reply lands in its thread.
                        DetailComment c = new DetailComment();
                        c.setContent(comment.getContent());
                        c.setUid(comment.getUid());
                        c.setNickname(comment.getNickname());
                        c.setId(comment.getId());
                        c.setFirst_id(comment.getId());
                        inputComment(view, c, false);
                    }
                },
                mOptionAdapter);
        mRvCommentParent.setAdapter(mCommentAdapter);
    }


    @Override
    public int getLayoutResID() {
        return R.layout.find_update_detail;
    }

    @Override
    public void action(Object obj) {
    }

    /**
     * Records the reply target, sets the hint, captures the tapped view's position and height for
     * the keyboard listener, then shows the keyboard and focuses the input after a delay.
     */
    public void inputComment(View view, DetailComment detail, boolean isNew) {
        mSelectedComment = detail;
        String hint = "我也说一句";

        if (isNew) {
            mIsReplying = false;
        } else {
            mIsReplying = true;

            // A reply to one's own comment keeps the default hint, but mIsReplying is still true.
            if (detail != null && !detail.getUid().equals(UserUtils.getUid())) {
                String nickname = detail.getNickname();
                hint = "回复 " + nickname;
            }
        }

        mEtComment.setHint(hint);

        // The keyboard show callback reads this array and replyViewHeight to compute how far to
        // scroll.
        mReplyLocation = new int[2];
        if (mRvCommentParent != null) {
            view.getLocationOnScreen(mReplyLocation);
        }
        replyViewHeight=view.getHeight();

        // 展示键盘
        Observable.just(1)
                .delay(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        CommonUtils.toggleKeyboard(FindUpdateDetailActivity.this);
                        mEtComment.setFocusable(true);
                        mEtComment.setFocusableInTouchMode(true);
                        mEtComment.requestFocus();
                    }
                });
    }

    @Override
    public void myInit() {
        initView();
        initCommentAdapter();
        loadDetail(false);
        loadComments(false);
        initListener();
    }

    /**
     * Registers the keyboard listener, paging and retry handlers, menu button clicks, the
     * send-button text watcher and the popup dismiss handler.
     */
    private void initListener() {
        SoftKeyBoardListener.register(this, new SoftKeyBoardListener.SoftKeyBoardCallback() {
            @Override
            public void hide(int height) {
                // When the keyboard closes with an empty input, the screen drops reply mode and
                // restores the top-level hint. Typed text keeps the reply target.
                if (mEtComment != null) {
                    boolean isEmpty = ObjectUtils.isEmpty(mEtComment.getText().toString());

                    if (isEmpty) {
                        mEtComment.setHint("来发表评论吧~");
                        mIsReplying = false;
                        mEtComment.setText("");
                    }
                }
            }

            @Override
            public void show(int height) {
                // Acts only after inputComment has captured a position. Keyboard shows before any
                // comment tap are ignored.
                if (mReplyLocation == null || mReplyLocation.length <= 1) {
                    return;
                }
                // Distance to scroll so the tapped view clears the keyboard plus the dimen_98 bar.
                // For example, a top of 1200, height 80, bar 98 and keyboard 800, with 1920 from
                // ScreenUtils.getScreenHeight(), give 1200 + 80 + 98 + 800 - 1920 = 258 px.
                int dy = mReplyLocation[1] + replyViewHeight + CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_98) + height - ScreenUtils.getScreenHeight();
                // Keyboard height. After the scroll it is stored in index 1 for the check below.
                int scrollBy = height;

                // Stops a second scroll when the keyboard reappears at the same height without a
                // new inputComment call. For example, after an 800 px show, index 1 holds 800, so
                // the next 800 px show gives dy 0.
                if (dy != 0 && scrollBy == mReplyLocation[1]) {
                    dy = 0;
                }

                final int targetDy = dy;
                // Scrolls on the main thread after 200 ms. It then clears replyViewHeight and
                // stores the keyboard height in index 1 for the repeat check above.
                Observable.just(1)
                        .delay(200, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                contentSv.smoothScrollBy(0, targetDy);
                                replyViewHeight=0;
                                mReplyLocation[1] = scrollBy;
                            }
                        });
            }
        });

        mLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Load more advances the page and refresh returns to page 1. Both reload only
            // comments, not the post detail.
            @Override
            public void onLoadMore(RefreshLayout smartRefreshLayout) {
                mPage++;
                loadComments(false);
            }

            @Override
            public void onRefresh(RefreshLayout smartRefreshLayout) {
                mPage = 1;
                loadComments(false);
            }
        });

        // The error-state retry reloads both the post detail and page 1 of the comments.
        mLayout.setTipErrorOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (clickDebouncer.isValidClick(v)) {
                    mPage = 1;
                    loadDetail(false);
                    loadComments(false);
                }
            }
        });
        // Menu popup buttons are routed to this activity's onClick, which checks the view id.
        mReplyBtn.setOnClickListener(this);
        mCopyBtn.setOnClickListener(this);
        mInformBtn.setOnClickListener(this);
        mCancelBtn.setOnClickListener(this);

        mEtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Enables send only while the input has text, and hides the left edit icon at the
                // same moment.
                mTvSend.setEnabled(!ObjectUtils.isEmpty(editable));

                if (ObjectUtils.isEmpty(editable)) {
                    updateEditIcon(false);
                } else {
                    updateEditIcon(true);
                }
            }
        });

        // The window is dimmed while a popup shows. This restores full opacity when the comment
        // menu closes.
        mMenuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setWindowAlpha(FindUpdateDetailActivity.this, 1.0f);
            }
        });
    }

    // 有输入内容时隐藏左侧编辑图标
    private void updateEditIcon(boolean hasText) {
        Drawable del = getResources().getDrawable(R.drawable.video_write_icon);
        if (hasText) {
            mEtComment.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            mEtComment.setCompoundDrawablesWithIntrinsicBounds(del, null, null, null);
        }
    }

    /**
     * Reloads page 1 of the comments after any returned activity, regardless of request code or
     * result code, so changes made in the comment detail screen show up.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        mPage = 1;
        loadComments(false);
    }

    /**
     * Requests the post detail for mDtId at mPage. The page-1 block after the call clears the post
     * list and hides the comment header. A successful response with a valid post adds the post
     * back while mPage is still 1.
     */
    private void loadDetail(final boolean doComment) {
        FindHttpApi.getUpdateDetail(this,mDtId,mPage,new SimpleCallback<BaseBean<FindUpdateDetailHttpBean>>(this) {
            @Override
            public void onSimpleError(Response<BaseBean<FindUpdateDetailHttpBean>> response) {
                // On failure, the input bar is hidden, load more is turned off, and the empty or
                // no-more state is chosen from the current comment count.
                super.onSimpleError(response);
                mViewCommentLayout.setVisibility(View.GONE);
                mLayout.setEnableLoadMore(false);
                mLayout.noMoreDataDelay(true, mCommentAdapter.getItemCount() == 0);
                mTvUpvoteCount.setSelected(false);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<FindUpdateDetailHttpBean>> response) {
                super.onSimpleSuccess(response);
                FindUpdateDetailHttpBean updateDetailHttpBean = response.body().getExtraData();
                // A missing post or an empty dtzan gives a like count of 0. Otherwise the string
                // is parsed, so "12" gives 12.
                mUpdate = updateDetailHttpBean.getDtContent();
                mUpvoteCount = mUpdate == null || ObjectUtils.isEmpty(mUpdate.getDtzan()) ? 0 : Integer.valueOf(mUpdate.getDtzan());
                mLayout.setEnableLoadMore(true);

                commentTv.setVisibility(View.VISIBLE);
                // The header count is filled only once a comment page has set mCommentCount. A
                // count of 0 shows an empty string in place of the number.
                if (mCommentCount != -1) {
                    commentTv.setText(getString(R.string.comment_list, mCommentCount == 0 ? "" :   mCommentCount));
                }

                // A post without an id is treated the same as no post. Sharing, collecting, liking
                // and sending all then return early.
                if (mUpdate != null && mUpdate.getId() == null) {
                    mUpdate = null;
                }

                // Sets the collect state from issc "1" and shows the post, but only for page 1.
                if (mPage == 1 && mUpdate != null) {
                    mIsTop = "1".equals(mUpdate.getIssc());
                    mMoreTv.setSelected(mIsTop);

                    mUpdateList.add(mUpdate);
                    mUpdateAdapter.notifyDataSetChanged();
                }

                if (mUpdate == null) {
                    DialogUtils.showToastRes(FindUpdateDetailActivity.this, R.string.empty_msg);
                }

                // Only logs the header position. Every caller in this class passes false.
                if (doComment) {
                    contentSv.post(new Runnable() {
                        @Override
                        public void run() {
                            int[] location = new int[2];
                            commentTv.getLocationOnScreen(location);
                            DialogUtils.logInfo(TAG, "commentTv location:" + location[1] + ", statusHeight:" + mStatusHeight);
                        }
                    });
                }

                mViewCommentLayout.setVisibility(View.VISIBLE);
                // The first argument is true when there is no post. The second is true when the
                // comment adapter is empty.
                mLayout.noMoreDataDelay(mUpdate == null, mCommentAdapter.getItemCount() == 0);

                refreshUpvoteState();
            }
        });

        // Runs right after the request is issued and prepares page 1: it hides the header and
        // clears the shown post.
        if (mPage == 1) {
            commentTv.setVisibility(View.GONE);

            mLayout.setEnableLoadMore(true);

            mUpdateList.clear();
            mUpdateAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Fetches page mPage of first-level comments for the post. The flatMap records the counts and
     * emits the info list, then bindCommentList builds the thread and loads replies.
     * bindToLifecycle stops delivery once the activity's lifecycle ends.
     */
    private void loadComments(boolean doTransfer) {
        ApiRequests.<BaseBean<CommentOneBean>>getPagedById(new TypeToken<BaseBean<CommentOneBean>>() {
        }.getType(), ApiUrls.COMMENT_ONE_LIST, mDtId, mPage)
                .flatMap(new Function<BaseBean<CommentOneBean>, ObservableSource<List<CommentOneBean.InfoBean>>>() {
                    @Override
                    public ObservableSource<List<CommentOneBean.InfoBean>> apply(@NonNull BaseBean<CommentOneBean> body) throws Exception {
                        // plcount is the total shown in the header. count is the first-level count
                        // and is read only on page 1. It decides when paging stops.
                        mTotalCommentCount = body.getExtraData().getPlcount();
                        if (mPage == 1) {
                            mCommentCount = body.getExtraData().getCount();
                        }

                        List<CommentOneBean.InfoBean> infoBean = body.getExtraData().getInfo();
                        return Observable.just(infoBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(this.bindToLifecycle())
                .subscribe(new Observer<List<CommentOneBean.InfoBean>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<CommentOneBean.InfoBean> infoBean) {
                        // An empty page turns load more off. A non-empty page keeps it on until
                        // bindCommentList compares the loaded size with mCommentCount.
                        if (ObjectUtils.isEmpty(infoBean)) {
                            mLayout.setEnableLoadMore(false);
                        } else {
                            mLayout.setEnableLoadMore(true);
                        }

                        bindCommentList(infoBean);
                        // Shows plcount, or an empty string when the page-1 first-level count was
                        // 0.
                        commentTv.setText(getString(R.string.comment_list,mCommentCount == 0 ? "" : mTotalCommentCount));

                        if (mUpdate != null) {
                            // Writes the total back into the post so the result intent and the
                            // UpdateEvent carry the new comment count.
                            mUpdate.setPl(""+mTotalCommentCount);
                        }

                        mLayout.noMoreDataDelay(ObjectUtils.isEmpty(infoBean), mCommentAdapter.getItemCount() == 0);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        com.blankj.utilcode.util.ToastUtils.showShort(e.getMessage());
                        // Rolls back a failed later page so the next load more asks for the same
                        // page again. For example, if page 3 fails, mPage returns to 2 and the
                        // next load more requests 3 again.
                        if (mPage > 1) {
                            mPage--;
                        }
                        mLayout.noWebDataDelay(mCommentAdapter.getItemCount() == 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    @OnClick({R2.id.tvBack, R2.id.ivMenu, R2.id.tvMore, R2.id.tv_send, R2.id.tvTitle,R2.id.tv_upvote_count})
    public void onClick(final View view) {
        if (!clickFilter.isValidClick(view)) {
            return;
        }

        int id = view.getId();
        if (id == R.id.tvBack) {
            // Only this exit path depends on shouldUpdate. The system back button always returns
            // the result.
            if (shouldUpdate) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("update", mUpdate);
                resultIntent.putExtra("position", mPosition);
                setResult(Activity.RESULT_OK, resultIntent);
                shouldUpdate = false;
            }
            EventBus.getDefault().post(new LoginPushEvent());

            finish();

        } else if (id == R.id.ivMenu) {
            // Sharing requires a loaded post whose canShare is true. Otherwise it stops, showing a
            // toast only in the canShare case.
            if (mUpdate == null) {
                return;
            }
            if (!mUpdate.canShare()) {
                ToastUtils.showStyle3Toast("动态内容审核中，请稍后再转发", Toast.LENGTH_SHORT);
                return;
            }
            SingleCall.getDefault()
                    .addCallbackFirst(new Callback() {
                        @Override
                        public void call() {
                            ApiRequests.postShareData(FindUpdateDetailActivity.this, SharePopUi.NONE, null, mIsTop, mUpdate.getUid(), mUpdate.getNickname(), mUpdate.getId(), 5, view, new ShareManager.SharePopListener() {
                                @Override
                                public void onJubaoClick(String marker, String isgz, String content, int count) {

                                }

                                @Override
                                public void onTargetClick(SharePopTargetUi type) {

                                }

                                @Override
                                public void onCollectClick(String article_id, int type) {

                                }
                            });
                        }
                    }).appendCondition(new LoginCheck(this))
                    .proceed();
        } else if (id == R.id.tvMore) {
            if (mUpdate == null) {
                return;
            }
            SingleCall.getDefault()
                    .addCallbackFirst(new Callback() {
                        @Override
                        public void call() {
                            // mIsTop chooses between removing and adding the collection. Each
                            // success callback flips the flag, icon and issc field, rewrites the
                            // post at index 0 (or adds it if the list is empty), and sets
                            // RESULT_OK without extras.
                            if (mIsTop) {
                                UnivRequests.removeCollection(FindUpdateDetailActivity.this, mUpdate.getId(), "2", new OnSuccessAction() {
                                    @Override
                                    public void action() {
                                        mIsTop = false;
                                        mMoreTv.setSelected(mIsTop);
                                        mUpdate.setIssc("0");
                                        if (mUpdateList.size() > 0) {
                                            mUpdateList.set(0, mUpdate);
                                        } else {
                                            mUpdateList.add(mUpdate);
                                        }
                                        mUpdateAdapter.notifyDataSetChanged();

                                        setResult(Activity.RESULT_OK);
                                    }
                                }, view);
                            } else {
                                UnivRequests.addCollectionBasic(FindUpdateDetailActivity.this, mUpdate.getId(), "2", new OnSuccessAction() {
                                    @Override
                                    public void action() {
                                        mIsTop = true;
                                        mMoreTv.setSelected(mIsTop);
                                        mUpdate.setIssc("1");
                                        if (mUpdateList.size() > 0) {
                                            mUpdateList.set(0, mUpdate);
                                        } else {
                                            mUpdateList.add(mUpdate);
                                        }
                                        mUpdateAdapter.notifyDataSetChanged();
                                        setResult(Activity.RESULT_OK);
                                    }
                                }, view);
                            }
                        }
                    }).appendCondition(new LoginCheck(this))
                    .proceed();
        } else if (id == R.id.tv_send) {
            publishComment();
        } else if (id == R.id.cancelBtn) {
            mMenuPopup.dismiss();
        }else if (id == R.id.tv_upvote_count) {
            // The like state comes from isdz: "0" sends a like, anything else sends an unlike. A
            // null reply is ignored, and a failed one shows the server message.
            SingleCall.getDefault()
                    .addCallbackFirst(new Callback() {
                        @Override
                        public void call() {
                            if (mUpdate == null) {
                                return;
                            }
                            if ("0".equals(mUpdate.getIsdz()))
                            {
                                UnivRequests.sendDynamic(FindUpdateDetailActivity.this, mUpdate.getId(), mUpdate.getUid(), "1", new CallBackAction() {
                                    @Override
                                    public void action(Object reply) {
                                        BaseBean result = (BaseBean) reply;
                                        if (result != null) {
                                            if (result.isSuccess()) {
                                                setShouldUpdate(true);
                                                mUpdate.setIsdz("1");
                                                // A like adds one to dtzan, treating an empty value
                                                // as 0. For example, "4" becomes 5.
                                                mUpvoteCount = DataUtils.str2Int(ObjectUtils.isEmpty(mUpdate.getDtzan())?"0":mUpdate.getDtzan()) + 1;
                                                mUpdate.setDtzan(""+mUpvoteCount);
                                                refreshUpvoteState();

                                            } else {
                                                DialogUtils.showToast(FindUpdateDetailActivity.this,result.getMessage());
                                            }

                                        }
                                    }
                                });
                            }else{
                                UnivRequests.unsendDynamic(FindUpdateDetailActivity.this, mUpdate.getId(), mUpdate.getUid(), "1", new CallBackAction() {
                                    @Override
                                    public void action(Object reply) {
                                        BaseBean result = (BaseBean) reply;
                                        if (result != null) {
                                            if (result.isSuccess()) {
                                                setShouldUpdate(true);
                                                mUpdate.setIsdz("0");
                                                // An unlike subtracts one, treating an empty value
                                                // as "1". For example, "4" becomes 3, and an empty
                                                // value becomes 0.
                                                mUpvoteCount = DataUtils.str2Int(ObjectUtils.isEmpty(mUpdate.getDtzan())?"1":mUpdate.getDtzan()) - 1;
                                                mUpdate.setDtzan(String.valueOf(mUpvoteCount));
                                                refreshUpvoteState();

                                            } else {
                                                DialogUtils.showToast(FindUpdateDetailActivity.this,result.getMessage());
                                            }

                                        }
                                    }
                                });
                            }

                        }
                    }).appendCondition(new LoginCheck(this))
                    .proceed();
        }
    }

    /**
     * Does nothing without a post. Otherwise it marks the icon selected for isdz "1" and shows
     * mUpvoteCount.
     */
    private void refreshUpvoteState() {
        if(mUpdate!=null){
            mTvUpvoteCount.setSelected(TextUtils.equals("1", mUpdate.getIsdz()));
            mTvUpvoteCount.setText(String.valueOf(mUpvoteCount));
        }

    }

    /**
     * Page 1 resets the comment and reply-request lists. Each InfoBean becomes a OneComment
     * appended to mOneComments, and a page-1 reply request is queued for it. The adapter is
     * refreshed at once, then the merged requests fill in the replies on completion.
     */
    private void bindCommentList(List<CommentOneBean.InfoBean> oneCommentInfo) {
        if (mPage == 1) {

            if (mOneComments != null) {
                mOneComments.clear();
            } else {
                mOneComments = new ArrayList<OneComment>();
            }
            if (mOneComments == null) {
                mOneComments = new ArrayList<OneComment>();
            } else {
                mOneComments.clear();
            }

            if (commentTwoCalls == null) {
                commentTwoCalls = new ArrayList<>();
            } else {
                commentTwoCalls.clear();
            }
        }
        mCommentTwoList = new ArrayList<>();
        TypeToken result = new TypeToken<BaseBean<CommentTwoBean>>() {
        };
        Type type = result.getType();
        for (int i = 0; i < oneCommentInfo.size(); i++) {
            OneComment oneComment = new OneComment();
            oneComment.setContent(oneCommentInfo.get(i).getContent());
            oneComment.setId(oneCommentInfo.get(i).getId());
            oneComment.setPl_id(oneCommentInfo.get(i).getPl_id());
            oneComment.setHead(oneCommentInfo.get(i).getHead());
            oneComment.setHf(oneCommentInfo.get(i).getHf());
            oneComment.setIsdz(oneCommentInfo.get(i).getIsdz());
            oneComment.setNickname(oneCommentInfo.get(i).getNickname());
            // parentId is the comment's own id, the same value used below to request its replies.
            oneComment.setParentId(oneCommentInfo.get(i).getId());
            oneComment.setRole(oneCommentInfo.get(i).getRole());
            oneComment.setTime(oneCommentInfo.get(i).getTime());
            oneComment.setUid(oneCommentInfo.get(i).getUid());
            oneComment.setZan(oneCommentInfo.get(i).getZan());
            oneComment.setIsgz(oneCommentInfo.get(i).getIsgz());
            this.mOneComments.add(oneComment);
            // Only the first page of replies is fetched for each comment. onLookMoreContentClick
            // opens the full thread.
            Observable<BaseBean<CommentTwoBean>> baseBeanObservable = ApiRequests.getPagedById(type, ApiUrls.COMMENT_TWO_LIST, mDtId, oneCommentInfo.get(i).getId(), 1);
            commentTwoCalls.add(baseBeanObservable);
        }
        mCommentAdapter.replaceComments(mOneComments);
        mCommentAdapter.notifyDataSetChanged();
        // Merges every queued request. Responses arrive in any order, which is why onComplete
        // matches them by first_id rather than by position.
        Observable.merge(commentTwoCalls)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(this.bindToLifecycle())
                .subscribe(new Observer<BaseBean<CommentTwoBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean<CommentTwoBean> bean) {
                        DialogUtils.logInfo(TAG, bean.getExtraData().toString());
                        CommentTwoBean info = bean.getExtraData();
                        mCommentTwoList.add(info);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // In RxJava, an error ends the merged stream, so this routes to
                        // onComplete. Replies already received are still attached and the paging
                        // state is still set.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        DialogUtils.logInfo(TAG, "完成了");
                        // Paging stops once the loaded first-level count reaches mCommentCount.
                        // For example, 20 loaded of 20 means no more, while 10 of 25 keeps load
                        // more on.
                        if (mOneComments.size() >= mCommentCount) {
                            if (mLayout != null) {
                                mLayout.setNoMoreData(true);
                            }
                        } else {
                            if (mLayout != null) {
                                mLayout.setEnableLoadMore(true);
                            }
                        }
                        // For each non-empty reply batch, the matching parent is found by id equal
                        // to the batch's first_id. The parent's reply list is replaced with the
                        // converted entries. Batches with empty info leave existing replies
                        // untouched.
                        for (int i = 0; i < mCommentTwoList.size(); i++) {
                            for (int j = 0; j < mOneComments.size(); j++) {
                                if (ObjectUtils.isEmpty(mCommentTwoList.get(i).getInfo())) {
                                    continue;
                                }
                                if (mOneComments.get(j).getId().equals(mCommentTwoList.get(i).getFirst_id())) {
                                    ArrayList<DetailComment> detailComments = new ArrayList<>();
                                    for (int k = 0; k < mCommentTwoList.get(i).getInfo().size(); k++) {
                                        CommentTwoBean.InfoBean secondInfo = mCommentTwoList.get(i).getInfo().get(k);
                                        CommentUser commentator = new CommentUser(secondInfo.getUid(), secondInfo.getNickname());
                                        commentator.setPl_id(secondInfo.getId());
                                        commentator.setIs_gz(secondInfo.getIsgz());
                                        // The receiver is the user being replied to, built from
                                        // uids and nickname_a. Its pl_id matches the
                                        // commentator's.
                                        CommentUser receiver = new CommentUser(secondInfo.getUids(), secondInfo.getNickname_a());
                                        receiver.setPl_id(secondInfo.getId());
                                        DetailComment detailComment = new DetailComment(commentator, secondInfo.getContent(), receiver);
                                        detailComment.setZan(secondInfo.getZan());
                                        detailComment.setUid(secondInfo.getUid());
                                        detailComment.setTime(secondInfo.getTime());
                                        detailComment.setHead(secondInfo.getHead());
                                        detailComment.setHf(secondInfo.getHf());
                                        detailComment.setId(secondInfo.getId());
                                        detailComment.setIsdz(secondInfo.getIsdz());
                                        detailComment.setNickname(secondInfo.getNickname());
                                        detailComment.setRole(secondInfo.getRole());
                                        detailComment.setPl_id(secondInfo.getPl_id());
                                        // Every entry gets the batch count and first_id, which the
                                        // adapter and menu use for the parent thread.
                                        detailComment.setCount(mCommentTwoList.get(i).getCount());
                                        detailComment.setFirst_id(mCommentTwoList.get(i).getFirst_id());
                                        detailComments.add(detailComment);
                                    }

                                    mOneComments.get(j).setTwoComment(detailComments);
                                }
                            }
                        }

                        mCommentAdapter.notifyDataSetChanged();
                        mLayout.noMoreDataDelay(mOneComments.size() >= mCommentCount, mCommentAdapter.getItemCount() == 0);

                        Intent intent = getIntent();
                        // The is_comment extra asks for one auto-scroll to the comment header. It
                        // is cleared on the intent so later binds don't scroll again.
                        if (intent.getBooleanExtra("is_comment", false)) {
                            intent.putExtra("is_comment", false);

                            // 等布局加载完成后再滚动
                            commentTv.getViewTreeObserver().addOnPreDrawListener(
                                    new ViewTreeObserver.OnPreDrawListener() {
                                        @Override
                                        public boolean onPreDraw() {
                                            // Removing the listener makes it run for one frame
                                            // only. Returning false cancels that draw pass, and
                                            // the scroll that follows triggers another.
                                            commentTv.getViewTreeObserver().removeOnPreDrawListener(this);

                                            // 评论的坐标
                                            int[] location = new int[2];
                                            commentTv.getLocationOnScreen(location);
                                            DialogUtils.logInfo(TAG, "commentTv location:" + location[1] + ", statusHeight:" + mStatusHeight);

                                            // Scrolls so the header sits below a 48 dp bar and the
                                            // status bar. For example, a top of 1500 with 48 dp
                                            // equal to 144 px and a status bar of 72 gives 1284.
                                            contentSv.smoothScrollTo(0, location[1] - CommonUtils.dpToPx(FindUpdateDetailActivity.this, 48)
                                                    - mStatusHeight);
                                            return false;
                                        }
                                    });
                        }

                    }
                });

    }

    /**
     * Builds the option list for the RECOMMEND type: 1 reply, 2 follow toggle (logged in, someone
     * else's comment), 3 copy, then 5 delete for own comments or 4 report for others. isCurrent
     * becomes inputComment's isNew, and isDelay is passed to toggleFollow.
     */
    private void showCommentMenu(final DetailComment detail, DialogListChooseAdapter.MOREOPERATETYPE type,
                                 final View view, final boolean isCurrent, final boolean isDelay) {
        List<DialogListChooseAdapter.ChooseItem> list = new ArrayList<DialogListChooseAdapter.ChooseItem>();
        switch (type) {
            case RECOMMEND:
                list.add(new DialogListChooseAdapter.ChooseItem(1, "回复"));
                if(UserUtils.isLogIn()) {
                    if(!detail.getUid().equals(UserUtils.getUid())) {
                        // The follow label comes from the commentator's is_gz flag, "0" meaning
                        // not followed, so detail.mCommentator must be set.
                        list.add(new DialogListChooseAdapter.ChooseItem(2, "0".equals(detail.mCommentator.getIs_gz()) ? "关注" : "取消关注"));
                    }
                }


                list.add(new DialogListChooseAdapter.ChooseItem(3, "复制"));
                if (detail.getUid() != null && detail.getUid().equals(UserUtils.getUid())) {
                    list.add(new DialogListChooseAdapter.ChooseItem(5, "删除", R.color.color_fb4242));
                } else {
                    list.add(new DialogListChooseAdapter.ChooseItem(4, "举报"));
                }

                break;

        }
        DialogUtils.showListChooseDialog(this, list, new OnItemPositionClickListener<Integer>() {
            @Override
            public void onItemClick(Integer item, int position) {
                switch (item) {
                    case 1:
                        inputComment(view, detail, isCurrent);
                        break;

                    case 2:
                        toggleFollow(detail,isDelay);
                        break;

                    case 3:
                        // Copies only the comment text, under the clip label "text".
                        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", detail.getContent()));
                        DialogUtils.showToastRes(FindUpdateDetailActivity.this, R.string.copied);
                        break;

                    case 4:
                        informComment(detail);
                        break;
                    case 5:
                        showDeleteDialog(FindUpdateDetailActivity.this,mLayout,detail);
                        break;
                    default:
                        break;
                }
            }

        });
    }


    /**
     * Shows a centred confirmation popup over the anchor and dims the window to half opacity until
     * it is dismissed. Confirm dismisses it and deletes the comment by id.
     */
    private void showDeleteDialog(final Context context, View anchor, final DetailComment detail) {
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View popupLayout = inflater.inflate(R.layout.popup_cancel_operation, null);
        //设置typeFace样式
        CommonUtils.applyTypefaceRecursive((ViewGroup) popupLayout,CommonUtils.getEmptyTypeface(context));
        TextView titleTv = popupLayout.findViewById(R.id.titleTv);
        titleTv.setText(R.string.find_delete_tip);
        Button confirmBtn = popupLayout.findViewById(R.id.confirmBtn);
        final Button cancelBtn = popupLayout.findViewById(R.id.mCancelBtn);

        final PopupWindow window = new PopupWindow(popupLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setBackgroundDrawable(new ColorDrawable());
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setWindowAlpha(((Activity) context), 1.0f);
            }
        });
        CommonUtils.setWindowAlpha(((Activity) context), 0.5f);

        window.showAtLocation(anchor, Gravity.CENTER, 0, 0);

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer mClickDebouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (mClickDebouncer.isValidClick(v)) {
                    window.dismiss();
                    deleteComment(detail.getId());
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer mClickDebouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (mClickDebouncer.isValidClick(v)) {
                    window.dismiss();
                }
            }
        });
    }

    /**
     * Needs a loaded post, since the post id is sent with the comment id and "1". On success, it
     * refreshes global counters, sets shouldUpdate and reloads page 1 of the comments.
     */
    private void deleteComment(String id) {
        FindHttpApi.postShareStat(this,id,mUpdate.getId(),"1",new SimpleCallback<BaseBean<String>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                GlobalUpdateManager.updateAfterDynamics();
                shouldUpdate = true;
                mPage = 1;
                loadComments(true);
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });

    }


    /**
     * is_gz "0" sends a follow, otherwise an unfollow. On success, every first-level comment and
     * reply by that uid gets its follow flag updated, so later menus show the right label.
     */
    private void toggleFollow(final DetailComment detail,boolean deny) {
        if ("0".equals(detail.mCommentator.getIs_gz())) {
            UnivRequests.followItem(this, detail.getUid(),new OnSuccessAction() {
                @Override
                public void action() {
                    for (int i = 0; i < mOneComments.size(); i++) {
                        if(mOneComments.get(i).getUid().equals(detail.getUid())){
                            mOneComments.get(i).setIsgz("1");
                        }
                        if(mOneComments.get(i).getTwoComment()!=null){
                            for (int j = 0; j < mOneComments.get(i).getTwoComment().size(); j++) {
                                if(mOneComments.get(i).getTwoComment().get(j).getUid().equals(detail.getUid())){
                                    mOneComments.get(i).getTwoComment().get(j).mCommentator.setIs_gz("1");
                                }
                            }
                        }

                    }

                }
            });
        } else {
            UnivRequests.unfollowItem(this,detail.getUid(),new OnSuccessAction() {
                @Override
                public void action() {
                    for (int i = 0; i < mOneComments.size(); i++) {
                        if(mOneComments.get(i).getUid().equals(detail.getUid())){
                            mOneComments.get(i).setIsgz("0");
                        }
                        if(mOneComments.get(i).getTwoComment()!=null){
                            for (int j = 0; j < mOneComments.get(i).getTwoComment().size(); j++) {
                                if(mOneComments.get(i).getTwoComment().get(j).getUid().equals(detail.getUid())){
                                    mOneComments.get(i).getTwoComment().get(j).mCommentator.setIs_gz("0");
                                }
                            }
                        }

                    }
                }
            });
        }

    }

    /**
     * Opens the report screen for the comment author's uid and nickname, with is_update set, after
     * the login check.
     */
    private void informComment(final DetailComment detail) {
        SingleCall.getDefault()
                .addCallbackFirst(new Callback() {
                    @Override
                    public void call() {
                        Intent intent = new Intent(FindUpdateDetailActivity.this, FindInformActivity.class);
                        intent.putExtra("uid", detail.getUid());
                        intent.putExtra("nickname", detail.getNickname());
                        intent.putExtra("is_update", true);
                        startActivity(intent);
                    }
                }).appendCondition(new LoginCheck(this))
                .proceed();

    }


    /**
     * Without a post, it only hides the keyboard and clears the input. Empty text shows a hint.
     */
    private void publishComment() {
        if (mUpdate == null) {
            CommonUtils.hideKeyboard(this, mEtComment);
            mEtComment.setText("");
            return;
        }

        String comment = mEtComment.getText().toString();

        if (ObjectUtils.isEmpty(comment)) {
            DialogUtils.showEditHintRes(this, R.string.publish_content_tip, mEtComment);
            return;
        }

        // A reply sends the post id plus the target's id, uid and first id. A top-level comment
        // sends the post id and the post owner's uid. Both success paths call
        // afterCommentPublished.
        if (mIsReplying) {
            FindHttpApi.postCommentReply(this,mUpdate.getId(), mSelectedComment.getId(),
                    mSelectedComment.getUid(), mSelectedComment.getFirst_id(),comment,
                    new SimpleCallback<BaseBean<String>>(FindUpdateDetailActivity.this) {
                        @Override
                        public void onSimpleError(Response<BaseBean<String>> response) {
                            super.onSimpleError(response);
                        }

                        @Override
                        public void onSimpleSuccess(Response<BaseBean<String>> response) {
                            super.onSimpleSuccess(response);
                            afterCommentPublished();
                        }

                        @Override
                        protected boolean showErrorFromServer() {
                            return true;
                        }
                    });
        } else {
            FindHttpApi.postReportContent(this, mUpdate.getId(), mUpdate.getUid(), comment,
                    new SimpleCallback<BaseBean<String>>(FindUpdateDetailActivity.this) {
                        @Override
                        public void onSimpleError(Response<BaseBean<String>> response) {
                            super.onSimpleError(response);
                        }

                        @Override
                        public void onSimpleSuccess(Response<BaseBean<String>> response) {
                            super.onSimpleSuccess(response);
                            afterCommentPublished();
                        }

                        @Override
                        protected boolean showErrorFromServer() {
                            return true;
                        }
                    });
        }
    }

    /**
     * Resets the input and hint, leaves reply mode, marks shouldUpdate, and reloads page 1 of the
     * comments so the new entry appears.
     */
    private void afterCommentPublished() {
        GlobalUpdateManager.updateAfterDynamics();

        CommonUtils.hideKeyboard(FindUpdateDetailActivity.this, mEtComment);
        mEtComment.setText("");
        mEtComment.setHint("来发表评论吧~");
        shouldUpdate = true;

        mPage = 1;
        loadComments(true);
        if (mIsReplying) {
            mIsReplying = false;
        }
    }

    /**
     * Called after a successful like or unlike so that tvBack returns the changed post.
     */
    public void setShouldUpdate(Boolean shouldUpdate) {
        this.shouldUpdate = shouldUpdate;
    }

    /**
     * Holds a ListView and a TextView bound from a given view by ButterKnife through the generated
     * binding class.
     */
    static class ViewHolder {
        @BindView(R2.id.updateList)
        ListView updateList;
        @BindView(R2.id.commentTv)
        TextView commentTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
