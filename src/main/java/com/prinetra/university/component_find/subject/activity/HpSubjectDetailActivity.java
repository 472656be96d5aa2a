/*
 * Shows one subject's detail screen and its two-level comment thread. The screen fills its header,
 * embeds a web fragment for the body, then pages first-level comments. loadComments fetches a
 * page, and renderComments fires one reply request per first-level comment and merges the replies
 * into oneComments before handing them to FindUpdateCommentAdapter. Comment input is stateful:
 * inputComment records replyTarget, isReplyMode and the tapped view's screen position,
 * keyBoardShow scrolls by that position, sendComment picks the endpoint from isReplyMode, and
 * afterCommentPosted clears the field and reloads. Most user actions pass through a SingleCall
 * chain with a LoginCheck condition, and many return early while subject is still null.
 */
package com.prinetra.university.component_find.subject.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.google.gson.reflect.TypeToken;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.baselibrary.widget.imageloader.listener.ImageLoadListener;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.adapter.DialogListChooseAdapter;
import com.prinetra.university.common_work.bean.Subject;
import com.prinetra.university.common_work.bean.comment.CommentOneBean;
import com.prinetra.university.common_work.bean.comment.CommentTwoBean;
import com.prinetra.university.common_work.bean.comment.CommentUser;
import com.prinetra.university.common_work.bean.comment.CustomTagHandler;
import com.prinetra.university.common_work.bean.comment.DetailComment;
import com.prinetra.university.common_work.bean.comment.OneComment;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.share.ShareManager;
import com.prinetra.university.common_work.share.SharePopTargetUi;
import com.prinetra.university.common_work.share.SharePopUi;
import com.prinetra.university.common_work.userinfo.GlobalUpdateManager;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.web.WebRawBrowserFragment;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.prinetra.university.component_find.adapter.FindUpdateCommentAdapter;
import com.prinetra.university.component_find.bean.Comment;
import com.prinetra.university.component_find.bean.FindSubjectDetailHttpBean;
import com.prinetra.university.component_find.c0.FindHttpApi;
import com.prinetra.university.component_find.hp.FindInformActivity;
import com.prinetra.university.component_find.hp.UserHpActivity;
import com.prinetra.university.component_find.update.FindUpdateCommentDetailAcitivity;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PictureUtils;
import com.prinetra.university.util.SoftKeyBoardListener;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

/**
 * Implements View.OnClickListener for the ButterKnife-bound views and for the comment-menu popup
 * buttons. Implements CallBackAction so an outside caller can start a reply by passing a Comment
 * to action().
 */
public class HpSubjectDetailActivity extends MyActivity implements View.OnClickListener, CallBackAction {

    /**
     * Log tag passed to DialogUtils.logDebug while reply batches are merged.
     */
    private static final String TAG = "HpSubjectDetailActivity";

    @BindView(R2.id.titleTv)
    TextView titleTv;
    @BindView(R2.id.timeTv)
    TextView timeTv;
    @BindView(R2.id.tvMore)
    TextView tvMore;
    @BindView(R2.id.mTitleTv)
    TextView mTitleTv;
    @BindView(R2.id.layout_brower)
    View layout_brower;
    @BindView(R2.id.detailSv)
    ScrollView detailSv;
    @BindView(R2.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R2.id.detailLayout)
    LinearLayout detailLayout;
    @BindView(R2.id.addCommentTv)
    TextView addCommentTv;
    @BindView(R2.id.commentTv)
    TextView commentTv;
    @BindView(R2.id.ll_goto_comment)
    LinearLayout mLlGotoComment;
    @BindView(R2.id.tv_goto_comment)
    TextView mTvGotoComment;
    @BindView(R2.id.tv_send)
    TextView mTvSend;
    @BindView(R2.id.iv_upvote)
    ImageView mIvUpvote;
    @BindView(R2.id.rl_upvote_icon)
    RelativeLayout mRlUpvoteIcon;
    @BindView(R2.id.et_comment)
    EditText mEtComment;
    @BindView(R2.id.view_comment_layout)
    LinearLayout mViewCommentLayout;
    @BindView(R2.id.ivMenu)
    ImageView mMenuIv;
    @BindView(R2.id.userIv)
    ImageView userIv;
    @BindView(R2.id.userNameTv)
    TextView userNameTv;
    @BindView(R2.id.rvCommentParent)
    RecyclerView mRvCommentParent;

    /**
     * Created in initView from the find_comment_menu_popup layout. initListener sets this activity
     * as their click listener, so initView must run before initListener or these fields are still
     * null.
     */
    private Button replyBtn, informBtn, copyBtn, cancelBtn;// 评论弹框的回复、复制、举报 举报一级评论没有
    /**
     * Focusable popup built in initView. The dismiss listener in initListener resets the window
     * alpha to 1.0 whenever it closes.
     */
    private PopupWindow commentMenuPopup;// 评论菜单弹出框
    private int screenWidth;
    private int statusBarHeight;// 状态栏的高度

    /**
     * Null until the detail request succeeds. The menu, collect and comment-list clicks return
     * early while it is null, and sendComment only clears the input.
     */
    private Subject subject;
    /**
     * Read from the "id" intent extra in initView. It keys the detail request, every comment page,
     * every reply request and the bundle sent to the comment detail screen.
     */
    private String subjectId;
    /**
     * Starts as true only when the loaded subject's issc is "1". It is flipped only inside the
     * collect/remove success callbacks, mirrored into tvMore's selected state, and passed to the
     * share popup.
     */
    private boolean isCollected;
    private Vector<Comment> commentList;
    /**
     * Only replyToComment assigns it, and the informBtn branch of onClick reads its uid and
     * nickname.
     */
    private Comment selectedComment;// 在入口方法中赋值，点击Menu弹出框时可以获取到选择的是哪一条评论
    /**
     * Set by inputComment and replyToComment and cleared by afterCommentPosted. sendComment uses
     * it to choose between the reply endpoint, which needs replyTarget, and the top-level
     * endpoint.
     */
    private boolean isReplyMode;// 是否是回复评论 默认不是回复 而是直接评论
    /**
     * Taken from getPlcount of the latest page response and shown in commentTv when commentCount
     * is not 0.
     */
    private int plCount;// 评论总数

    private PopupWindow tempPopup;
    private String emptyCommentText;

    /**
     * Built in initCommentRecycler before any comment has loaded, when oneComments has not been
     * assigned yet. After that it only receives data through replaceComments and appendComments.
     */
    private FindUpdateCommentAdapter commentAdapter;

    /**
     * Comment being answered. addCommentTv sets an empty DetailComment, and inputComment
     * overwrites it with its argument. In reply mode sendComment sends its id, uid and first_id.
     */
    private DetailComment replyTarget;

    /**
     * Two-element on-screen position of the view that opened the input. keyBoardShow reads index 1
     * (the top y) to compute the scroll, then overwrites it with the keyboard height.
     */
    private int[] screenLocation;

    /**
     * Replaced on each renderComments call. Filled by onNext of the merged reply stream and
     * consumed in its onComplete.
     */
    private ArrayList<CommentTwoBean> commentTwoList;

    /**
     * Height of the view that opened the input, added to the scroll distance. keyBoardShow resets
     * it to 0 after scrolling.
     */
    private int inputViewHeight;
    /**
     * First-level comments currently shown, each holding its merged replies. It is created or
     * cleared on page 1, and toggleFollow updates its follow flags in place.
     */
    private ArrayList<OneComment> oneComments;

    /**
     * Shared debouncer for onClick. A rejected click still reaches the tracking call at the end of
     * onClick.
     */
    private ClickDebouncer clickFilter = new ClickDebouncer();

    /**
     * ll_goto_comment opens the full comment list only while this is false.
     */
    private boolean isCommentListOpened = false;
    /**
     * Stored from getDzcount of each page response.
     */
    private int dzCount;
    /**
     * Stays -1 until the first page arrives. Only an exact 0 blanks the count in commentTv.
     */
    private int commentCount = -1;
    /**
     * One-based page number for first-level comments. Page 1 resets the lists and replaces the
     * adapter data, while any other page appends. deleteComment sets it back to 1 before
     * reloading.
     */
    private int pageIndex = 1;
    /**
     * One reply-request Observable per first-level comment, merged in renderComments. It is
     * cleared only when pageIndex is 1.
     */
    private ArrayList<Observable<BaseBean<CommentTwoBean>>> commentDetailRequests = new ArrayList<>();

    @Override
    public void action(Object data) {
        replyToComment((Comment) data);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.hp_subject_detail;
    }

    @Override
    public void myInit() {
        initView();
        initCommentRecycler();
        loadSubjectDetail(true);
        if (!CommonUtils.isFeatureOff()) {
            loadComments(false);
        }
        initListener();
    }

    @Override
    @OnClick({R2.id.tvBack, R2.id.ivMenu, R2.id.rl_upvote_icon, R2.id.tvMore, R2.id.tv_send, R2.id.ll_goto_comment, R2.id.addCommentTv})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Each branch below handles one bound view or popup button. Branches that return early
        // call the tracking helper themselves, because returning skips the call at the bottom of
        // this method.
        if (clickFilter.isValidClick(view)) {
            int vId = view.getId();
            if (vId == R.id.tvBack) {
                finish();
            } else if (vId == R.id.addCommentTv) {
                // Starts a top-level comment: shows the input bar and gives inputComment an empty
                // target with isComment true, which clears reply mode.
                mViewCommentLayout.setVisibility(View.VISIBLE);
                replyTarget = new DetailComment();
                inputComment(mLlGotoComment, replyTarget, true);
            } else if (vId == R.id.ivMenu) {
                // No share menu until the subject has loaded, since the callback reads
                // subject.getId().
                if (subject == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                SingleCall.getDefault().addCallbackFirst(new Callback() {
                    @Override
                    public void call() {
                        // The callback can run after the activity has started finishing, so it
                        // bails out instead of opening the share popup.
                        if (isFinishing()) {
                            return;
                        }
                        // Opens the share popup for this subject with type 2 and the current
                        // collect state. All three listener methods are empty, so picking a share
                        // target, collect or report does nothing more here.
                        ApiRequests.postShareData(HpSubjectDetailActivity.this, SharePopUi.NONE, null, isCollected, "", "", subject.getId(), 2, view, new ShareManager.SharePopListener() {
                            @Override
                            public void onTargetClick(SharePopTargetUi targetUi) {

                            }

                            @Override
                            public void onCollectClick(String dataId, int dataType) {

                            }

                            @Override
                            public void onJubaoClick(String address, String sourceId, String reason, int dataType) {

                            }
                        });
                    }
                }).appendCondition(new LoginCheck(this)).proceed();
            } else if (vId == R.id.tvMore) {
                if (subject == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                SingleCall.getDefault().addCallbackFirst(new Callback() {
                    @Override
                    public void call() {
                        // Collect toggle using type "1". The flag and tvMore state change only in
                        // the success callback, so a failed request leaves the star as it was.
                        if (isCollected) {
                            UnivRequests.removeCollection(HpSubjectDetailActivity.this, subject.getId(), "1", new OnSuccessAction() {
                                @Override
                                public void action() {
                                    isCollected = false;
                                    tvMore.setSelected(isCollected);
                                }
                            }, tvMore);

                        } else {
                            UnivRequests.addCollectionBasic(HpSubjectDetailActivity.this, subject.getId(), "1", new OnSuccessAction() {
                                @Override
                                public void action() {
                                    isCollected = true;
                                    tvMore.setSelected(isCollected);
                                }
                            }, tvMore);
                        }
                    }
                }).appendCondition(new LoginCheck(HpSubjectDetailActivity.this)).proceed();
            } else if (vId == R.id.tv_send) {
                SingleCall.getDefault().addCallbackFirst(new Callback() {
                    @Override
                    public void call() {
                        sendComment();
                    }
                }).appendCondition(new LoginCheck(HpSubjectDetailActivity.this)).proceed();
            } else if (vId == R.id.ll_goto_comment) {
                if (subject == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                SingleCall.getDefault().addCallbackFirst(new Callback() {
                    @Override
                    public void call() {
                        // Opens the full comment list and passes the subject id plus its pl count,
                        // parsed by DataUtils.str2Int.
                        if (!isCommentListOpened) {
                            Intent intent = new Intent(HpSubjectDetailActivity.this, HpSubjectCommentListActivity.class);
                            intent.putExtra("count", DataUtils.str2Int(subject.getPl()));
                            intent.putExtra("id", subject.getId());
                            startActivity(intent);
                        }
                    }
                }).appendCondition(new LoginCheck(this)).proceed();
            } else if (vId == R.id.informBtn) {
                SingleCall.getDefault().addCallbackFirst(new Callback() {
                    @Override
                    public void call() {
                        // Reports the comment stored in selectedComment with the "is_comment"
                        // flag, then closes the comment menu. selectedComment must already be set
                        // by replyToComment.
                        Intent intent = new Intent(HpSubjectDetailActivity.this, FindInformActivity.class);
                        String uid = selectedComment.getUid();
                        intent.putExtra("uid", uid);
                        intent.putExtra("nickname", selectedComment.getNickname());
                        intent.putExtra("is_comment", true);
                        startActivity(intent);
                        commentMenuPopup.dismiss();
                    }
                }).appendCondition(new LoginCheck(this)).proceed();
            } else if (vId == R.id.cancelBtn) {
                // Closing the popup triggers its dismiss listener, which resets the window alpha.
                commentMenuPopup.dismiss();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 开启评论
     */
    public void inputComment(View view, DetailComment replyTo, boolean isComment) {
        // Focus is requested before the keyboard toggle at the end so the keyboard attaches to
        // this field.
        mEtComment.setFocusable(true);
        mEtComment.setFocusableInTouchMode(true);
        mEtComment.requestFocus();
        replyTarget = replyTo;
        String start = "我也说一句";
        // isComment true means a top-level comment. Otherwise the field enters reply mode, and the
        // hint names the target unless the target uid equals the logged-in uid. For example,
        // replying to your own comment keeps "我也说一句". A non-null replyTo must have a non-null uid
        // here, because equals is called on it.
        if (isComment) {
            isReplyMode = false;
        } else {
            isReplyMode = true;
            if (replyTo != null && !replyTo.getUid().equals(UserUtils.getUid())) {
                start = "回复 " + replyTo.getNickname();
            }
        }
        mEtComment.setHint(start);
        screenLocation = new int[2];
        // The position is captured only when the list is bound. Otherwise screenLocation stays {0,
        // 0}, while the height is still taken from the view.
        if (mRvCommentParent != null) {
            view.getLocationOnScreen(screenLocation);
        }
        inputViewHeight = view.getHeight();
        //弹出键盘
        CommonUtils.toggleKeyboard(this);
    }

    private void updateEditDrawable(boolean show) {
        // true (text present) removes the left icon, and false puts the video_write_icon pencil
        // back at the left.
        if (show) {
            mEtComment.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            mEtComment.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.video_write_icon), null, null, null);
        }

    }

    /**
     * 举报评论
     */
    private void reportComment(DetailComment comment) {
        // Same report screen as the informBtn branch, but it sends "is_update" instead of
        // "is_comment" and gated by the same LoginCheck chain.
        SingleCall.getDefault().addCallbackFirst(new Callback() {
            @Override
            public void call() {
                Intent intent = new Intent(HpSubjectDetailActivity.this, FindInformActivity.class);
                String uid = comment.getUid();
                intent.putExtra("uid", uid);
                intent.putExtra("nickname", comment.getNickname());
                intent.putExtra("is_update", true);
                HpSubjectDetailActivity.this.startActivity(intent);
            }
        }).appendCondition(new LoginCheck(HpSubjectDetailActivity.this)).proceed();

    }

    /**
     * 删除评论
     */
    private void deleteComment(String id) {
        // Deletion goes through FindHttpApi.postShareStat with type "2" and the subject id, so
        // subject must be loaded. On success it refreshes global dynamics and reloads from page 1,
        // which replaces the list.
        FindHttpApi.postShareStat(this, id, subject.getId(), "2", new SimpleCallback<BaseBean<String>>(this) {
            @Override
            protected boolean showErrorFromServer() {
                return true;
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                GlobalUpdateManager.updateAfterDynamics();
                pageIndex =1;
                loadComments(true);
            }

            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
            }
        });
    }

    /**
     * 初始化监听方法
     */
    private void initListener() {
        // Depends on initView having created these buttons and commentMenuPopup.
        replyBtn.setOnClickListener(this);
        informBtn.setOnClickListener(this);
        copyBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        commentMenuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setWindowAlpha(HpSubjectDetailActivity.this, 1.0f);
            }
        });
        // Keyboard visibility drives the input bar: it is hidden when the keyboard closes and
        // shown when it opens.
        SoftKeyBoardListener.register(this, new SoftKeyBoardListener.SoftKeyBoardCallback() {
            @Override
            public void keyBoardHide(int height) {
                if (mViewCommentLayout != null) {
                    mViewCommentLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void keyBoardShow(final int height) {
                if (screenLocation != null && screenLocation.length > 1) {
                    // Scrolls the tapped view up so it sits above the input bar. Example: view
                    // height 120, view top at 1400, dimen_98 resolving to 196 px, keyboard 800 and
                    // ScreenUtils.getScreenHeight() returning 2200 give 120 + 1400 + 196 + 800 - 2200 = 316 px.
                    int distance = inputViewHeight + screenLocation[1] + CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_98) + height - ScreenUtils.getScreenHeight();
                    // After the first scroll, screenLocation[1] holds the keyboard height and
                    // inputViewHeight is 0. A later show event with the same height therefore
                    // scrolls 0. For example, after the 800 px keyboard above, another 800 px show
                    // gives 0 instead of scrolling again.
                    if (height == screenLocation[1]) {
                        distance = 0;
                    }
                    final int finalDistance = distance;
                    // Runs the scroll 200 ms later on the main thread, then records the keyboard
                    // height and zero view height used by the check above.
                    Observable.just(1)
                            .delay(200L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            detailSv.smoothScrollBy(0, finalDistance);
                            inputViewHeight = 0;
                            screenLocation[1] = height;
                        }
                    });

                }
                if (mViewCommentLayout != null) {
                    mViewCommentLayout.setVisibility(View.VISIBLE);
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
                // Both branches keep the send button visible and the upvote icon hidden. Empty
                // text greys out the send button and makes it unclickable, and any text enables it
                // with the theme background.
                if (ObjectUtils.isEmpty(s)) {
                    mTvSend.setVisibility(View.VISIBLE);
                    mRlUpvoteIcon.setVisibility(View.GONE);
                    updateEditDrawable(false);
                    mTvSend.setBackgroundResource(R.drawable.shape_rectangle_solid_eeeeee_corner_4dp);
                    mTvSend.setClickable(false);
                } else {
                    mTvSend.setVisibility(View.VISIBLE);
                    mRlUpvoteIcon.setVisibility(View.GONE);
                    updateEditDrawable(true);
                    mTvSend.setClickable(true);
                    mTvSend.setBackgroundResource(R.drawable.shape_rectangle_solid_theme_corner_4dp);
                }
            }
        });
    }

    private void initView() {
        // Binding must come first, because every line below uses a @BindView field.
        ButterKnife.bind(this);
        emptyCommentText = getString(R.string.empty, getString(R.string.comment));
        mTitleTv.setText(R.string.hp_subject_detail);
        mMenuIv.setVisibility(View.VISIBLE);
        mMenuIv.setImageResource(R.drawable.common_share);
        Drawable img = ContextCompat.getDrawable(this, R.drawable.selector_collect_black_blue);
        tvMore.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
        // When MjMsg.isBkdx() is true, the collect button is hidden. Otherwise the button is shown
        // and the share icon loses its padding.
        if (MjMsg.isBkdx()) {
            tvMore.setVisibility(View.GONE);
        } else {
            mMenuIv.setPadding(0, 0, 0, 0);
            tvMore.setVisibility(View.VISIBLE);
        }
        subjectId = getIntent().getStringExtra("id");
        screenWidth = CommonUtils.getScreenHeight(this);
        statusBarHeight = getStatusBarHeight();
        commentList = new Vector<>();
        detailSv.smoothScrollTo(0, 0);
        // 以下是评论的popup
        View commentMenuView = LayoutInflater.from(this).inflate(R.layout.find_comment_menu_popup, null);
        replyBtn = commentMenuView.findViewById(R.id.replyBtn);
        copyBtn = commentMenuView.findViewById(R.id.copyBtn);
        informBtn = commentMenuView.findViewById(R.id.informBtn);
        View informLine = commentMenuView.findViewById(R.id.informLine);
        cancelBtn = commentMenuView.findViewById(R.id.cancelBtn);
        informBtn.setVisibility(View.GONE);
        informLine.setVisibility(View.GONE);
        // Focusable popup with a ColorDrawable background and outside touch enabled, so a tap
        // outside it can close it.
        commentMenuPopup = new PopupWindow(commentMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        commentMenuPopup.setTouchable(true);
        commentMenuPopup.setOutsideTouchable(true);
        commentMenuPopup.setBackgroundDrawable(new ColorDrawable());
        // Starts the send button in the same state as the empty-text branch of the TextWatcher.
        mTvSend.setVisibility(View.VISIBLE);
        mRlUpvoteIcon.setVisibility(View.GONE);
        mTvSend.setBackgroundResource(R.drawable.shape_rectangle_solid_eeeeee_corner_4dp);
        updateEditDrawable(false);

    }

    /**
     * 专题详情
     */
    private void loadSubjectDetail(final boolean isLoadBrower) {
        // With isLoadBrower true, fills the header, collect state, avatar and web body. With
        // false, only scrolls the page down to the comments once layout has run.
        FindHttpApi.getSubjectDetail(this, subjectId, new SimpleCallback<BaseBean<FindSubjectDetailHttpBean>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FindSubjectDetailHttpBean>> response) {
                super.onSimpleSuccess(response);
                FindSubjectDetailHttpBean result = response.body().getExtraData();
                subject = result.getZtContent();

                // The count comes from subject.getPl(). For example, "12" is formatted into
                // R.string.comment_list as 12, while "0" or a null subject gives an empty count.
                commentTv.setText(getString(R.string.comment_list, subject == null || "0".equals(subject.getPl()) ? "" : subject.getPl()));
                if (isLoadBrower) {
                    if (subject != null) {
                        isCollected = "1".equals(subject.getIssc());
                        tvMore.setSelected(isCollected);
                        // The avatar URL is ConfigUtil.getImgUrl() followed by the subject's head
                        // path, and the loaded drawable is cropped to a circle. Both callbacks set
                        // contentLayout's visibility, so the content appears whether or not the
                        // avatar loads, unless the feature switch is off.
                        final String avatarUrl = ConfigUtil.getImgUrl() + subject.getHead();
                        ImageLoaderUtil.getInstance()
                                .loadImageWithListener(avatarUrl,R.drawable.user_default_icon, userIv, new ImageLoadListener() {
                                    @Override
                                    public void onLoadReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        Bitmap b = PictureUtils.toCircleBitmap(ImageUtils.drawable2Bitmap(resource));
                                        userIv.setImageBitmap(b);
                                        contentLayout.setVisibility(CommonUtils.isFeatureOff() ? View.GONE : View.VISIBLE);
                                    }

                                    @Override
                                    public void onLoadError(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        contentLayout.setVisibility(CommonUtils.isFeatureOff() ? View.GONE : View.VISIBLE);

                                    }
                                });
                        titleTv.setText(subject.getTitle());
                        userNameTv.setText(subject.getNickname());
                        // Time is parsed with Long.valueOf, so a null or non-numeric value throws
                        // NumberFormatException.
                        timeTv.setText(CommonUtils.formatDate(Long.valueOf(subject.getTime())));
                    }
                    // Adds the web fragment for result.getUrl() into layout_brower, tagged with
                    // its class name, and then shows the go-to-comments bar. A second call with
                    // isLoadBrower true adds another fragment.
                    FragmentHelper.addFragment(getSupportFragmentManager(), R.id.layout_brower, WebRawBrowserFragment.class, WebRawBrowserFragment.buildArgs(result.getUrl(), false, 0, 0, true, true), WebRawBrowserFragment.class.toString());
                    mLlGotoComment.setVisibility(View.VISIBLE);
                } else {
                    // 滑动浏览器内容 滑动到评论事件
                    detailSv.post(new Runnable() {
                        @Override
                        public void run() {
                            // Posted so the heights are measured first. The target is the detail
                            // header height plus the browser height plus 6 dp, which is where the
                            // comment section starts.
                            detailSv.smoothScrollTo(0, detailLayout.getHeight() + layout_brower.getHeight() + CommonUtils.dpToPx(HpSubjectDetailActivity.this, 6f));
                        }
                    });

                }

            }

            @Override
            public void onSimpleError(Response<BaseBean<FindSubjectDetailHttpBean>> response) {
                super.onSimpleError(response);
            }
        });
    }

    /**
     * 获取评论列表
     */
    private void loadComments(final boolean isNeedToUpdate) {
        // Requests page pageIndex of first-level comments. The flatMap stores the totals in fields
        // and passes on just the info list. Work runs on io, results return on the main thread,
        // and bindToLifecycle ends the stream with the activity.
        ApiRequests.<BaseBean<CommentOneBean>>getPagedById(new TypeToken<BaseBean<CommentOneBean>>() {
        }.getType(), ApiUrls.COMMENT_ONE_URL, subjectId, pageIndex)
                .flatMap(new Function<BaseBean<CommentOneBean>, ObservableSource<List<CommentOneBean.InfoBean>>>() {
                    @Override
                    public ObservableSource<List<CommentOneBean.InfoBean>> apply(@NonNull BaseBean<CommentOneBean> bean) throws Exception {
                        // getExtraData() must be non-null. A NullPointerException here ends the
                        // stream in onError, which only shows a toast.
                        plCount = bean.getExtraData().getPlcount();
                        commentCount = bean.getExtraData().getCount();
                        dzCount = bean.getExtraData().getDzcount();
                        return Observable.just(bean.getExtraData().getInfo());
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(new Observer<List<CommentOneBean.InfoBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                    }

                    @Override
                    public void onNext(@NonNull List<CommentOneBean.InfoBean> infoBeans) {
                        ObjectUtils.isEmpty(infoBeans);
                        renderComments(infoBeans);
                        // Shows plCount unless commentCount is exactly 0. For example, count 3
                        // with plcount 5 shows 5, and count 0 shows an empty count.
                        commentTv.setText(getString(R.string.comment_list, commentCount == 0 ? "" : plCount));
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // On failure the throwable's message is passed to ToastUtils.showShort, and the list keeps
                        // whatever it showed before.
                        ToastUtils.showShort(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 通过评论内容更新评论的adapter中的数据
     *
     * @param infoBeans 评论数据
     */
    private void renderComments(List<CommentOneBean.InfoBean> infoBeans) {
        // Page 1 clears the first-level list and the queued reply requests, while later pages keep
        // adding to both.
        if (pageIndex == 1) {
            if (oneComments == null)
                oneComments = new ArrayList<>();
            else oneComments.clear();

            if (oneComments == null)
                oneComments = new ArrayList<>();
            else oneComments.clear();
            if (commentDetailRequests == null)
                commentDetailRequests = new ArrayList<>();
            else commentDetailRequests.clear();
        }

        commentTwoList = new ArrayList<>();
        Type type = new TypeToken<BaseBean<CommentTwoBean>>() {
        }.getType();
        // Each InfoBean becomes a OneComment with its fields copied over and its own id as
        // parentId. Each one also queues a page-1 reply request keyed by the subject id and that
        // comment id.
        for (int i = 0; i < infoBeans.size(); i++) {
            OneComment comment = new OneComment();
            comment.setContent(infoBeans.get(i).getContent());
            comment.setId(infoBeans.get(i).getId());
            comment.setPl_id(infoBeans.get(i).getPl_id());
            comment.setHead(infoBeans.get(i).getHead());
            comment.setHf(infoBeans.get(i).getHf());
            comment.setIsdz(infoBeans.get(i).getIsdz());
            comment.setNickname(infoBeans.get(i).getNickname());
            comment.setParentId(infoBeans.get(i).getId());
            comment.setRole(infoBeans.get(i).getRole());
            comment.setTime(infoBeans.get(i).getTime());
            comment.setUid(infoBeans.get(i).getUid());
            comment.setZan(infoBeans.get(i).getZan());
            comment.setIsgz(infoBeans.get(i).getIsgz());
            oneComments.add(comment);
            Observable<BaseBean<CommentTwoBean>> commentTwoRequest = ApiRequests.getPagedById(
                    type,
                    ApiUrls.COMMENT_TWO_URL,
                    subjectId,
                    infoBeans.get(i).getId(),
                    1
            );
            commentDetailRequests.add(commentTwoRequest);
        }

        // The first-level comments are shown at once, and replies are attached only after the
        // merged stream below finishes.
        commentAdapter.replaceComments(oneComments);
        commentAdapter.notifyDataSetChanged();


        // All second-level requests run as one stream, with errors delayed until the rest finish.
        // Replies are only collected in onNext and matched in onComplete, which onError also
        // calls, so one failed request still lets the other replies of this batch be merged.
        Observable.mergeDelayError(commentDetailRequests)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Observer<BaseBean<CommentTwoBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean<CommentTwoBean> commentTwoBeanBaseBean) {
                        // getExtraData() must be non-null. Otherwise the NullPointerException
                        // reaches onError, which toasts the message and merges whatever replies
                        // arrived.
                        DialogUtils.logDebug(TAG, commentTwoBeanBaseBean.getExtraData().toString());
                        CommentTwoBean bean = commentTwoBeanBaseBean.getExtraData();
                        commentTwoList.add(bean);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        ToastUtils.showShort(throwable.getMessage());
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        DialogUtils.logDebug(TAG, "完成了");
                        // Nested match over all batches and all comments. For example, with
                        // first-level ids [a, b] and one batch whose first_id is b holding 2
                        // infos, only b gets a 2-item reply list.
                        for (int i = 0; i < commentTwoList.size(); i++) {
                            for (int j = 0; j < oneComments.size(); j++) {
                                // A reply batch attaches to the first-level comment whose id
                                // equals its first_id. Batches that ObjectUtils.isEmpty flags are skipped, and
                                // the match leaves that comment's reply list untouched.
                                if (!(ObjectUtils.isEmpty(commentTwoList.get(i).getInfo())) && oneComments.get(j).getId().equals(commentTwoList.get(i).getFirst_id())) {
                                    ArrayList<DetailComment> mDetailComments = new ArrayList<>();
                                    for (int k = 0; k < commentTwoList.get(i).getInfo().size(); k++) {
                                        CommentTwoBean.InfoBean ib = commentTwoList.get(i).getInfo().get(k);
                                        // The commentator is the reply's author (uid, nickname)
                                        // and the receiver is the user answered (uids,
                                        // nickname_a). Both carry this reply's id as pl_id.
                                        CommentUser commentator = new CommentUser(ib.getUid(), ib.getNickname());
                                        commentator.setPl_id(ib.getId());
                                        commentator.setIs_gz(ib.getIsgz());
                                        CommentUser receiver = new CommentUser(ib.getUids(), ib.getNickname_a());
                                        receiver.setPl_id(ib.getId());
                                        DetailComment mDetailComment = new DetailComment(commentator, ib.getContent(), receiver);
                                        mDetailComment.setZan(ib.getZan());
                                        mDetailComment.setUid(ib.getUid());
                                        mDetailComment.setTime(ib.getTime());
                                        mDetailComment.setHead(ib.getHead());
                                        mDetailComment.setHf(ib.getHf());
                                        mDetailComment.setId(ib.getId());
                                        mDetailComment.setIsdz(ib.getIsdz());
                                        mDetailComment.setNickname(ib.getNickname());
                                        mDetailComment.setRole(ib.getRole());
                                        mDetailComment.setPl_id(ib.getPl_id());
                                        // Every reply in a batch carries the batch total and its
                                        // first_id. sendComment later sends that first_id when the
                                        // user replies to it.
                                        mDetailComment.setCount(commentTwoList.get(i).getCount());
                                        mDetailComment.setFirst_id(commentTwoList.get(i).getFirst_id());
                                        mDetailComments.add(mDetailComment);
                                    }
                                    oneComments.get(j).setTwoComment(mDetailComments);
                                }
                            }
                        }
                        // Page 1 replaces the adapter data and later pages append. For pages after
                        // the first, oneComments here holds every loaded first-level comment, not
                        // just the new page.
                        if (pageIndex == 1) {
                            commentAdapter.replaceComments(oneComments);
                        }else {
                            commentAdapter.appendComments(oneComments);
                        }

                        commentAdapter.notifyDataSetChanged();
                    }
                });



    }

    /**
     * 关注或取消关注
     */
    private void toggleFollow(DetailComment comment, boolean isChange) {
        // Follow or unfollow is chosen by the commentator's is_gz: "0" follows, and any other
        // value unfollows. The isChange argument does not affect the choice. comment.mCommentator
        // must be non-null.
        if ("0".equals(comment.mCommentator.getIs_gz())) {
            UnivRequests.followItem(HpSubjectDetailActivity.this, comment.getUid(), new OnSuccessAction() {
                @Override
                public void action() {
                    // On success, every first-level comment and every reply by the same uid gets
                    // the new is_gz. The next menu then offers the opposite action.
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
            UnivRequests.unfollowItem(HpSubjectDetailActivity.this, comment.getUid(), new OnSuccessAction() {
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

    /**
     * 显示被点击的评论menu pop
     */
    private void showCommentMenu(final DetailComment comment, DialogListChooseAdapter.MOREOPERATETYPE operateType, final View view, boolean isMyComment, boolean isGz) {
        // Items are keyed by id: 1 reply, 2 follow, 3 copy, 4 report, 5 delete. Follow appears
        // only when logged in and for another user's comment, and delete appears only for your
        // own. Any operateType other than RECOMMEND gives an empty list.
        List<DialogListChooseAdapter.ChooseItem> list = new ArrayList<>();
        switch (operateType) {
            case RECOMMEND: {
                list.add(new DialogListChooseAdapter.ChooseItem(1, "回复"));
                if (UserUtils.isLogIn() && !comment.getUid().equals(UserUtils.getUid())) {
                    list.add(new DialogListChooseAdapter.ChooseItem(2, "0".equals(comment.mCommentator.getIs_gz()) ? "关注" : "取消关注"));//是自己的评论不能关注
                }
                list.add(new DialogListChooseAdapter.ChooseItem(3, "复制"));
                list.add(new DialogListChooseAdapter.ChooseItem(4, "举报"));


                if (comment.getUid() != null && comment.getUid().equals(UserUtils.getUid())) {
                    //自己发布的评论才能删除
                    list.add(new DialogListChooseAdapter.ChooseItem(5, "删除", R.color.color_fb4242));
                }

                break;
            }
        }
        DialogUtils.showListChooseDialog(this, list, new OnItemPositionClickListener<Integer>() {
            @Override
            public void onItemClick(Integer integer, int position) {
                switch (integer) {
                    case 1:
                        // isMyComment goes into inputComment's isComment argument. Both callers in
                        // this class pass false, so this opens a reply to the tapped comment.
                        inputComment(view, comment, isMyComment);
                        break;
                    case 2:
                        // isGz is passed along, but toggleFollow decides by the commentator's
                        // is_gz.
                        toggleFollow(comment, isGz);
                        break;
                    case 3:
                        // 复制评论内容到粘贴板
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(ClipData.newPlainText("text", comment.getContent()));
                        DialogUtils.showToastRes(HpSubjectDetailActivity.this, R.string.copied);
                        break;
                    case 4:
                        reportComment(comment);
                        break;
                    case 5:
                        // The delete confirmation is centred over the scroll view.
                        showDeleteConfirm(HpSubjectDetailActivity.this, detailSv, comment);
                        break;
                }
            }
        });
    }

    /**
     * 显示删除评论确认框
     */
    private void showDeleteConfirm(final Context context, View anchorView, final DetailComment comment) {
        // The context is cast to Activity, so it must be one. The window dims to 0.5 before the
        // popup shows and returns to 1 on dismiss, whichever button closed it.
        Activity activity = (Activity) context;
        View popupView = activity.getLayoutInflater().inflate(R.layout.popup_cancel_operation, null);
        CommonUtils.applyTypefaceRecursive((ViewGroup) popupView, CommonUtils.getEmptyTypeface(context));
        TextView titleTv = popupView.findViewById(R.id.titleTv);
        titleTv.setText(R.string.find_delete_tip);
        Button confirmBtn = (Button) popupView.findViewById(R.id.confirmBtn);
        Button cancelBtn = popupView.findViewById(R.id.mCancelBtn);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);// 设置允许在外点击消失
        popupWindow.setBackgroundDrawable(new ColorDrawable());// 设置背景
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setWindowAlpha((Activity) context, 1f);
            }
        });
        CommonUtils.setWindowAlpha(activity, 0.5f);
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        // Confirm dismisses first and then deletes. Each button has its own debouncer, so a double
        // tap sends one delete.
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickFilter = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (clickFilter.isValidClick(view)) {
                    popupWindow.dismiss();
                    deleteComment(comment.getId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickFilter = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (clickFilter.isValidClick(view)) {
                    popupWindow.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * 发表正式评论 以及 回复一条评论
     */
    private void sendComment() {
        // Before the subject loads, sending only closes the keyboard and clears the field, because
        // both endpoints need the subject id.
        if (subject == null) {
            // 隐藏软键盘
            CommonUtils.hideKeyboard(this, mEtComment);
            mEtComment.setText("");
            return;
        }
        String content = mEtComment.getText().toString();
        // Whatever ObjectUtils.isEmpty flags is not sent; a hint is shown on the field instead.
        if (ObjectUtils.isEmpty(content)) {
            DialogUtils.showEditHintRes(HpSubjectDetailActivity.this, R.string.publish_content_tip, mEtComment);
            return;
        }
        // In reply mode the post carries replyTarget's id, uid and first_id. For a first-level
        // comment opened through onReplyClick, id and first_id are the same comment id. For a
        // reply opened from the comment menu they come from the list entry. Both branches finish
        // in afterCommentPosted.
        if (isReplyMode) {
            // 如果是回复一条评论
            FindHttpApi.postTopicComment(this, subject.getId(), replyTarget.getId(), replyTarget.getUid(), replyTarget.getFirst_id(), content, new SimpleCallback<BaseBean<String>>(this) {
                @Override
                protected boolean showErrorFromServer() {
                    return true;
                }

                @Override
                public void onSimpleSuccess(Response<BaseBean<String>> response) {
                    super.onSimpleSuccess(response);
                    afterCommentPosted();
                }

                @Override
                public void onSimpleError(Response<BaseBean<String>> response) {
                    super.onSimpleError(response);
                }
            });
        } else {
            // 如果是打开评论之后的评论
            FindHttpApi.postDynamicComment(HpSubjectDetailActivity.this, subject.getId(), content, new SimpleCallback<BaseBean<String>>(this) {
                @Override
                protected boolean showErrorFromServer() {
                    return true;
                }

                @Override
                public void onSimpleSuccess(Response<BaseBean<String>> response) {
                    super.onSimpleSuccess(response);
                    afterCommentPosted();
                }

                @Override
                public void onSimpleError(Response<BaseBean<String>> response) {
                    super.onSimpleError(response);
                }
            });
        }
    }

    /**
     * 回复一条评论打开输入方法
     *
     * @param comment 评论
     */
    private void replyToComment(Comment comment) {
        // Unlike inputComment, this sets neither replyTarget nor the hint, so a send afterwards
        // uses the last target inputComment stored.
        isReplyMode = true;
        selectedComment = comment;
        CommonUtils.toggleKeyboard(this);
    }

    /**
     * 评论成功后进行处理
     */
    private void afterCommentPosted() {
        // Reloads the current pageIndex without resetting it, unlike deleteComment, then drops
        // back to top-level mode for the next comment.
        GlobalUpdateManager.updateAfterDynamics();
        // 隐藏软键盘
        CommonUtils.hideKeyboard(this, mEtComment);
        // 清空评论
        mEtComment.setText("");
        loadComments(true);
        // 如果是回复 将其改为评论模式
        if (isReplyMode) {
            isReplyMode = false;
        }
    }

    private void initCommentRecycler() {
        // Nested scrolling is off so the list moves with detailSv. The send and keyboard scroll
        // logic relies on detailSv being the scrolling container.
        mRvCommentParent.setLayoutManager(new LinearLayoutManager(this));
        mRvCommentParent.setNestedScrollingEnabled(false);
        int fontId = R.style.Comment_green;
        // The CustomTagHandler callbacks handle taps inside reply text, and the
        // OnCommentActionListener handles taps on first-level rows. Tapping a name opens that
        // user's page, and tapping content opens the comment menu.
        commentAdapter = new FindUpdateCommentAdapter(this, "3", oneComments, new CustomTagHandler(HpSubjectDetailActivity.this, fontId, new CustomTagHandler.OnCommentClickListener() {
            @Override
            public void onCommentatorClick(View view, DetailComment comment) {
                String uid = comment.mCommentator.getUid();
                Bundle bundle = new Bundle();
                bundle.putString("uid", uid);
                gotoActivity(UserHpActivity.class, false, bundle);
            }

            @Override
            public void onContentClick(View view, DetailComment comment) {
                CommonUtils.hideKeyboard(HpSubjectDetailActivity.this, mEtComment);
                showCommentMenu(comment, DialogListChooseAdapter.MOREOPERATETYPE.RECOMMEND, view, false, false);
            }

            @Override
            public void onReceiverClick(View view, DetailComment comment) {
                String uid = comment.mReceiver.getUid();
                Bundle bundle = new Bundle();
                bundle.putString("uid", uid);
                gotoActivity(UserHpActivity.class, false, bundle);
            }

            @Override
            public void onLookMoreContentClick(View tv, int position, String mFormat) {
                Bundle bundle = new Bundle();
                // The position is checked against oneComments, so the detail screen still opens
                // without comment_data when it is out of range. Its result comes back with request
                // code 210.
                if (position < oneComments.size()) {
                    bundle.putSerializable("comment_data", (Serializable) oneComments.get(position));
                }
                bundle.putString("dt_id", subjectId);
                bundle.putBoolean("from_subject", true);
                gotoActivityForResult(FindUpdateCommentDetailAcitivity.class, 210, bundle);
            }
        }), new FindUpdateCommentAdapter.OnCommentActionListener() {
            @Override
            public void onCommentClick(View view, OneComment comment, int position) {
                CommonUtils.hideKeyboard(HpSubjectDetailActivity.this, mEtComment);
                // Wraps the first-level comment in a DetailComment for the menu. first_id is its
                // own id, so a reply from the menu attaches under it. isGz is passed as true, but
                // the follow label comes from is_gz.
                DetailComment detailComment = new DetailComment();
                CommentUser user = new CommentUser(comment.getId(), comment.getNickname());
                user.setIs_gz(comment.getIsgz());
                detailComment.mCommentator = user;
                detailComment.setContent(comment.getContent());
                detailComment.setUid(comment.getUid());
                detailComment.setId(comment.getId());
                detailComment.setNickname(comment.getNickname());
                detailComment.setFirst_id(comment.getId());
                showCommentMenu(detailComment, DialogListChooseAdapter.MOREOPERATETYPE.RECOMMEND, view, false, true);
            }

            @Override
            public void onReplyClick(View view, OneComment comment, int position) {
                // This local copy is stored into the field by inputComment. It uses the comment's
                // own id as both id and first_id, and isComment false puts the input in reply
                // mode.
                DetailComment replyTarget = new DetailComment();
                replyTarget.setContent(comment.getContent());
                replyTarget.setUid(comment.getUid());
                replyTarget.setNickname(comment.getNickname());
                replyTarget.setId(comment.getId());
                replyTarget.setFirst_id(comment.getId());
                inputComment(view, replyTarget, false);
            }

            @Override
            public void onLikeClick(View view, OneComment comment, int position) {

            }

            @Override
            public void onUserClick(View view, OneComment comment, int position) {
                String uid = comment.getUid();
                Bundle bundle = new Bundle();
                bundle.putString("uid", uid);
                gotoActivity(UserHpActivity.class, false, bundle);
            }
        }, null);
        mRvCommentParent.setAdapter(commentAdapter);
    }
}
