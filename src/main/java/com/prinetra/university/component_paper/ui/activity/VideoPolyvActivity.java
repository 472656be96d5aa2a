/*
 * Hosts a Polyv video player with a two-page pager (video menu and intro), a comment bar, and
 * collect and share actions for a list of videos. initViews reads the intent extras, builds the
 * pager, configures the player and its gesture listeners, and applies the requested orientation.
 * loadList then either reuses a video passed in the intent or asks the presenter for a page of
 * videos. onVideoListSuccess stores the list, finds the current entry and starts playback;
 * playback runs through the wifi check in initWifi, then play, then updateVideoInfo. Every
 * presenter callback works on the shared videoList and currentIndex, read through getCurrentBean,
 * and most callbacks receive the list position their request was made for.
 */
package com.prinetra.university.component_paper.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.easefun.polyvsdk.player.PolyvPlayerMediaController;
import com.easefun.polyvsdk.util.PolyvErrorMessageUtils;
import com.easefun.polyvsdk.util.PolyvScreenUtils;
import com.easefun.polyvsdk.video.PolyvPlayErrorReason;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.PolyvVideoViewListenerEvent;
import com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView;
import com.easefun.polyvsdk.video.listener.IPolyvOnErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.common_work.bean.ShareBean;
import com.prinetra.university.common_work.share.ShareManager;
import com.prinetra.university.common_work.share.SharePopTargetUi;
import com.prinetra.university.common_work.share.SharePopUi;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.valid.check.VipCategoryCondition;
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.R2;
import com.prinetra.university.component_paper.bean.VideoDetailListBean;
import com.prinetra.university.component_paper.presenter.VideoDetailPresenter2;
import com.prinetra.university.component_paper.ui.adapter.FragmentListPagerAdapter;
import com.prinetra.university.component_paper.ui.fragment.VideoIntroFragment;
import com.prinetra.university.component_paper.ui.fragment.VideoMenuFragment;
import com.prinetra.university.component_paper.view.VideoDetailView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.SoftKeyBoardListener;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements VideoDetailView, so the presenter reports each result (list, collect state, comment,
 * count, url) back through the overridden callbacks below.
 */
public class VideoPolyvActivity extends MyMvpActivity<VideoDetailView, VideoDetailPresenter2> implements VideoDetailView {

    private static final String TAG = "VideoPolyvActivity";
    @BindView(R2.id.iv_back)
    View iv_back;
    /**
     * Bound by numeric resource ids rather than R2 constants; the player and the controller are
     * both wired to these views in initVideoView.
     */
    @BindView(7001)
    PolyvAuxiliaryVideoView auxiliaryVideoView;
    @BindView(7008)
    PolyvPlayerMediaController mediaController;
    @BindView(R2.id.polyv_video_view)
    PolyvVideoView polyv_video_view;

    @BindView(R2.id.collectTv)
    TextView collectTv;
    @BindView(R2.id.tv_class_menu)
    TextView mTvClassMenu;
    @BindView(R2.id.tv_class_intro)
    TextView mTvClassIntro;
    @BindView(R2.id.vp_video)
    ViewPager mVpVideo;
    /**
     * Videos in the order the presenter delivered them; currentIndex indexes into this list, and a
     * clear load replaces the list object itself.
     */
    private List<VideoDetailListBean> videoList = new ArrayList<>();
    /**
     * Id of the video list that loadList asks the presenter for; initView takes it from the
     * "vp_id" extra or from the passed bean.
     */
    private String vpId;
    /**
     * Only read in onResume, where it decides whether the player gets onActivityResume.
     */
    private boolean needActivityResume = false;
    /**
     * Accumulated seek position during a horizontal swipe. Zero means no swipe is in progress, so
     * the next swipe step starts from the player's current position.
     */
    private int seekTarget = 0;
    private VideoMenuFragment menuFragment;
    private VideoIntroFragment introFragment;

    @BindView(R2.id.tv_send)
    TextView mTvSend;
    @BindView(R2.id.et_comment)
    EditText mEtComment;
    @BindView(R2.id.iv_comment)
    ImageView mIvComment;
    @BindView(R2.id.tv_comment_count)
    TextView mTvCommentCount;
    @BindView(R2.id.view_comment_layout)
    LinearLayout mViewCommentLayout;
    @BindView(R2.id.view_layout)
    ViewGroup view_layout_polyv;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_look_count)
    TextView mTvLookCount;
    @BindView(R2.id.rl_parent)
    RelativeLayout mRlParent;
    @BindView(R2.id.ll_wifi)
    LinearLayout mLlWifi;

    /**
     * Video handed over through the intent. When set, loadList skips the network request and plays
     * this one bean.
     */
    private VideoDetailListBean videoDetail;


    /**
     * Start orientation taken from the "playMode" intent extra, which is stored as an int.
     */
    public enum PlayMode {
        landScape(3), portrait(4);

        private final int value;

        private PlayMode(int value) {
            this.value = value;
        }

        /**
         * Maps the int back to a constant; any value other than 3 or 4 yields null, which
         * initPlayMode turns into portrait.
         */
        public static PlayMode fromValue(int value) {
            switch (value) {
                case 3:
                    return landScape;
                case 4:
                    return portrait;
                default:
                    return null;
            }
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * photo is true while the soft keyboard is up. The pencil drawable, comment icon and count are
     * hidden and the send button appears; when the keyboard goes down the layout is restored.
     */
    private void setCommentMode(boolean photo) {
        if (photo) {
            mEtComment.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mIvComment.setVisibility(View.GONE);
            mTvCommentCount.setVisibility(View.GONE);
            mTvSend.setVisibility(View.VISIBLE);
        } else {
            mEtComment.setCompoundDrawablesWithIntrinsicBounds(mEtComment.getResources().getDrawable(R.drawable.video_write_icon), null, null, null);
            mIvComment.setVisibility(View.VISIBLE);
            mTvCommentCount.setVisibility(View.VISIBLE);
            mTvSend.setVisibility(View.GONE);
        }
    }

    private void sendComment() {
        String trim = mEtComment.getText().toString();
        // Text for which ObjectUtils.isEmpty holds is refused with a toast; the text is sent as typed.
        if (ObjectUtils.isEmpty(trim)) {
            toast("评论内容不能为空！");
            return;
        }
        // Without a current video there is no v_id to attach the comment to, so the typed text is
        // kept and nothing is sent.
        if (getCurrentBean() == null) return;
        presenter.postComment(this, UserUtils.getUid(), getCurrentBean().getV_id(), trim);
    }


    /**
     * Position of the playing video in videoList; loadList(true) resets it and changeVideo sets
     * it.
     */
    private int currentIndex = 0;

    /**
     * With ObjectUtils.isEmpty(videoDetail) the first video is used; otherwise the video with the same v_id is
     * selected in the menu. If none matches, currentIndex keeps its value.
     */
    private void locateCurrentVideo(List<VideoDetailListBean> videoDetailList) {
        if (ObjectUtils.isEmpty(videoDetail)) currentIndex = 0;
        else {
            for (int i = 0; i < videoDetailList.size(); i++) {
                VideoDetailListBean videoDetailListBean = videoDetailList.get(i);
                if (videoDetailListBean.getV_id().equals(videoDetail.getV_id())) {
                    currentIndex = i;
                    // Keeps the menu's highlighted row in step with the video that will play.
                    menuFragment.selectItem(currentIndex);
                    return;
                }
            }
        }
    }

    /**
     * The arguments are not read; playback always uses getCurrentBean(), so currentIndex must be
     * set before this is called.
     */
    private void startPlayback(String vid, String vkname, int currentIndex) {
        boolean mobileNet = initWifi(false);

        //初始化播放
        play(mobileNet);
        updateVideoInfo();
    }

    /**
     * Asks for the collect state of the current video; the answer returns through isCollected or
     * notCollected with the same index.
     */
    private void requestVideoRecord() {
        presenter.checkCollectState(this, UserUtils.getUid(), currentIndex, getCurrentBean().getV_id());
    }

    private void initPlayMode() {
        // The default is portrait's value, so a missing extra gives portrait without reaching the
        // null check.
        PlayMode playMode = PlayMode.fromValue(getIntent().getIntExtra("playMode", PlayMode.portrait.getValue()));
        if (playMode == null)
            playMode = PlayMode.portrait;
        switch (playMode) {
            case landScape: {
                mediaController.changeToLandscape();
            }
            break;
            case portrait: {
                mediaController.changeToPortrait();
            }
            break;
        }
    }

    /**
     * Must run after the views are bound and before any video is loaded, because play relies on
     * the controller and auxiliary view set here.
     */
    private void initVideoView() {
        //初始化MediaController
        mediaController.initConfig(view_layout_polyv);
        polyv_video_view.setMediaController(mediaController);
        polyv_video_view.setAuxiliaryVideoView(auxiliaryVideoView);

        //按16:9计算竖屏时播放区域的高度
        PolyvScreenUtils.generateHeight16_9(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_400));

        polyv_video_view.setOpenAd(false);          //设置不开启贴片广告
        polyv_video_view.setOpenTeaser(false);      //设置不开启暖场
        polyv_video_view.setOpenQuestion(false);    //设置不开启问答
        polyv_video_view.setOpenSRT(false);         //设置不开启外挂字幕
        polyv_video_view.setOpenPreload(true, 2);   //设置开启预加载和预加载时缓存视频的时长
        polyv_video_view.setOpenMarquee(false);     //设置关闭跑马灯

        // Auto-continue is turned off, so each video set in play starts from the position passed
        // to setVid.
        polyv_video_view.setAutoContinue(false);
        polyv_video_view.setNeedGestureDetector(true);

        ((PolyvVideoViewListenerEvent) polyv_video_view).setOnPreparedListener(new IPolyvOnPreparedListener2() {
            @Override
            public void onPrepared() {
                mediaController.preparedView();
            }
        });
        polyv_video_view.setOnVideoStatusListener(new IPolyvOnVideoStatusListener() {
            @Override
            public void onStatus(int status) {
                // Status values below 60 go to ToastUtils.showShort; the rest are only logged.
                if (status < 60) {
                    ToastUtils.showShort("状态错误 " + status);
                } else {
                    DialogUtils.logDebug(TAG, String.format("状态正常 %d", status));
                }
            }
        });
        polyv_video_view.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {
            @Override
            public boolean onVideoPlayError(@PolyvPlayErrorReason.PlayErrorReason int errorReason) {
                ToastUtils.showShort(PolyvErrorMessageUtils.getPlayErrorMessage(errorReason) + "(error code " + errorReason + ")");
                // Returning true tells the SDK the error was handled here after showing the mapped
                // message.
                return true;
            }
        });
        polyv_video_view.setOnErrorListener(new IPolyvOnErrorListener2() {
            @Override
            public boolean onError() {
                // Fixed message and code; the SDK passes this listener no detail about the
                // failure.
                ToastUtils.showShort("当前视频无法播放，请尝试切换网络重新播放或者向管理员反馈(error code " + "20001" + ")");
                return true;
            }
        });
        polyv_video_view.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            @Override
            public void callback(boolean performClick, boolean shouldSeek) {
                DialogUtils.logDebug(TAG, String.format("SwipeLeft %b %b", performClick, shouldSeek));

                mediaController.hideTickTips();
                if (seekTarget == 0) {
                    seekTarget = polyv_video_view.getCurrentPosition();
                }
                if (shouldSeek) {
                    // A value of -1 marks "before the start" (see below) and is clamped to 0 here.
                    if (seekTarget < 0) {
                        seekTarget = 0;
                    }
                    polyv_video_view.seekTo(seekTarget);
                    // After playback has completed, seeking alone would not resume, so start is
                    // called.
                    if (polyv_video_view.isCompletedState()) {
                        polyv_video_view.start();
                    }
                    seekTarget = 0;
                } else {
                    // Each swipe step moves back 10 s. From 25000 ms the steps give 15000, 5000,
                    // then -5000, which becomes -1 so the value stays non-zero and the next step
                    // does not reload the position. Releasing then seeks to 0.
                    seekTarget -= 10000;
                    if (seekTarget <= 0) {
                        seekTarget = -1;
                    }
                }
            }
        });
        polyv_video_view.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {
            @Override
            public void callback(boolean performClick, boolean shouldSeek) {
                DialogUtils.logDebug(TAG, String.format("SwipeRight %b %b", performClick, shouldSeek));

                mediaController.hideTickTips();
                // Same sentinel use of 0 as for the left swipe.
                if (seekTarget == 0) {
                    seekTarget = polyv_video_view.getCurrentPosition();
                }
                if (shouldSeek) {
                    // Each forward step adds 10 s and is capped at the duration. From 25000 ms in
                    // a 30000 ms video one step gives 30000.
                    if (seekTarget > polyv_video_view.getDuration()) {
                        seekTarget = polyv_video_view.getDuration();
                    }
                    if (!polyv_video_view.isCompletedState()) {
                        polyv_video_view.seekTo(seekTarget);
                    } else if (polyv_video_view.isCompletedState() && seekTarget != polyv_video_view.getDuration()) {
                        polyv_video_view.seekTo(seekTarget);
                        polyv_video_view.start();
                    }
                    seekTarget = 0;
                } else {
                    seekTarget += 10000;
                    if (seekTarget > polyv_video_view.getDuration()) {
                        seekTarget = polyv_video_view.getDuration();
                    }
                }
            }
        });
        polyv_video_view.setOnGestureClickListener(new IPolyvOnGestureClickListener() {
            @Override
            public void callback(boolean left, boolean isDoubleClick) {
                // The && binds tighter than ||, so the controller toggles during playback, or
                // after an exception completion when a controller exists.
                if (polyv_video_view.isInPlaybackState() || polyv_video_view.isExceptionCompleted() && mediaController != null) {
                    if (mediaController.isShowing()) {
                        mediaController.hide();
                    } else {
                        mediaController.show();
                    }
                }
            }
        });
    }

    /**
     * Reads the current bean, so the collect flag must already be written to videoList before this
     * is called.
     */
    private void updateCollectButton() {
        collectTv.setText(getCurrentBean().isSc() ? "已收藏" : "收藏");
        collectTv.setBackgroundResource(getCurrentBean().isSc() ? R.drawable.shape_rectangle_solid_cccccc_corner_2dp : R.drawable.shape_rectangle_solid_theme_corner_2dp);
    }

    private void updateVideoInfo() {
        // With no current video the header keeps its old text and no collect state is requested.
        if (getCurrentBean() != null) {
            mTvTitle.setText(getCurrentBean().getName());
            mTvLookCount.setText(getCurrentBean().getNums() + "人观看");
            mTvCommentCount.setText(getCurrentBean().getPl_nums());
            requestVideoRecord();
        }
    }

    /**
     * The context is cast to Activity, so it must be one; the result comes back under request code
     * 5002.
     */
    public static void goHere(Context currentActivity, String vp_id) {
        Intent intent = new Intent(currentActivity, VideoPolyvActivity.class);
        intent.putExtra("vp_id", vp_id);
        ((Activity) currentActivity).startActivityForResult(intent, 5002);
    }

    /**
     * Passing the bean makes this screen play only that one video. fromSourse decides the page
     * size in initView.
     */
    public static void goHere(Context currentActivity, VideoDetailListBean videoDetailListBean, int fromSourse) {
        Intent intent = new Intent(currentActivity, VideoPolyvActivity.class);
        intent.putExtra("videoDetailListBean", videoDetailListBean);
        intent.putExtra("fromSourse", fromSourse);
        ((Activity) currentActivity).startActivityForResult(intent, 5002);
    }

    private int fromSourse = 1;  //为0时视频目录加载全部视频
    private int pageSize = 10;

    /**
     * Reads the extras in order. When both are present, the bean's vp_id replaces the "vp_id"
     * extra.
     */
    private void initView() {
        if (getIntent().hasExtra("vp_id")) {
            vpId = getIntent().getStringExtra("vp_id");
        }

        if (getIntent().hasExtra("videoDetailListBean")) {
            videoDetail = (VideoDetailListBean) getIntent().getSerializableExtra("videoDetailListBean");
            vpId = videoDetail.getVp_id();
        }

        if (getIntent().hasExtra("fromSourse")) {
            fromSourse = getIntent().getIntExtra("fromSourse", 1);
        }

        if (fromSourse == 0) {
            pageSize = Integer.MAX_VALUE;
        } else {
            pageSize = 10;
        }

        // Page 0 is the menu and page 1 is the intro; setClickButton and onViewClicked rely on
        // this order.
        menuFragment = new VideoMenuFragment();
        introFragment = new VideoIntroFragment();
        List fragments = new ArrayList<>();
        fragments.add(menuFragment);
        fragments.add(introFragment);

        mVpVideo.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments, new String[0]));
        mVpVideo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setClickButton(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Shows the wifi prompt as soon as the screen opens, before any list arrives.
        initWifi(false);
        // The collect button is shown only when VipCategoryCondition.hasOperate("008") holds;
        // addVideoBrowse uses the same check.
        collectTv.setVisibility(VipCategoryCondition.hasOperate("008") ? View.VISIBLE : View.GONE);

    }

    /**
     * Returns true when NetworkUtils.isWifiConnected() holds or forcePlay is set, and hides the mLlWifi prompt;
     * otherwise it pauses the player and shows the prompt. play() only loads the video on true.
     */
    public boolean initWifi(boolean forcePlay) {
        boolean mobileNet = false;
        if (NetworkUtils.isWifiConnected() || forcePlay) {
            mobileNet = true;
            mLlWifi.setVisibility(View.GONE);
        } else {
            polyv_video_view.pause();
            mLlWifi.setVisibility(View.VISIBLE);
        }
        return mobileNet;
    }

    /**
     * Starts a fresh load, which resets currentIndex to 0.
     */
    public void initDataDelay() {
        loadList(true);
    }

    /**
     * With clear true the list is replaced and playback starts; with clear false the new videos
     * are appended and the current video keeps playing.
     */
    public void loadList(boolean clear) {
        if (clear)
            currentIndex = 0;

        if (videoDetail != null) {
            //如果VideoDetailListBean存在，就不需要请求列表接口了
            onVideoListSuccess(Collections.singletonList(videoDetail), clear);
        } else
            presenter.loadVideoDetailList(this, vpId, pageSize, clear);
    }


    /**
     * One handler for all listed views, dispatched by view id.
     */
    @OnClick({R2.id.iv_back, R2.id.collectTv, R2.id.iv_video_share, R2.id.tv_comment_count, R2.id.tv_class_menu, R2.id.tv_class_intro, R2.id.et_comment, R2.id.tv_send, R2.id.iv_comment, R2.id.tv_jiu_shi_yao_kan})
    public void onViewClicked(View v) {
        int vId = v.getId();
        if (vId == R.id.iv_back) {
            this.onBackPressed();

        } else if (vId == R.id.collectTv) {
            collectVideo();

        } else if (vId == R.id.iv_video_share) {
            showSharePop();

        } else if (vId == R.id.tv_class_menu) {
            mVpVideo.setCurrentItem(0);

        } else if (vId == R.id.tv_class_intro) {
            mVpVideo.setCurrentItem(1);

        } else if (vId == R.id.et_comment) {


        } else if (vId == R.id.tv_comment_count || vId == R.id.iv_comment) {
            // Opens the comment screen with the current bean under "video_info".
            Bundle b = new Bundle();
            b.putSerializable("video_info", getCurrentBean());
            gotoActivity(VideoCommentAcitivity.class, false, b);
        } else if (vId == R.id.tv_send) {
            sendComment();

        } else if (vId == R.id.tv_jiu_shi_yao_kan) {
            // Handles the wifi prompt's confirm button: playback is forced on a non-wifi network.
            play(initWifi(true));
            mLlWifi.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait restores the back arrow and the status bar styling and gives the player a
        // height of SizeUtils.dp2px(200.0F); landscape hides the arrow and lets the player fill the screen.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            iv_back.setVisibility(View.VISIBLE);
            initImmersionBar();
            view_layout_polyv.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(200.0F)));
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            iv_back.setVisibility(View.GONE);
            view_layout_polyv.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }


    @Override
    public void initData() {

    }

    /**
     * Records a play count and a browse entry on every call, then releases the previous video
     * before loading the new one. When mobileNet is false the player is left released and only the
     * wifi prompt remains.
     */
    public void play(boolean mobileNet) {
        if (getCurrentBean() == null) return;
        addVideoLookCount();    //播放量
        addVideoBrowse();//足迹
        VideoDetailListBean bean = videoList.get(currentIndex);
        // Releasing first stops the old stream before setVid loads the next video into the same
        // view.
        polyv_video_view.release();
        auxiliaryVideoView.hide();
        mediaController.hide();
        if (mobileNet) {
            // Loads by the bean's vkname, starting at position 0.
            polyv_video_view.setVid(bean.getVkname(), 0, false);
        }


    }


    @Override
    public void initListener() {
        // Lifts the comment bar above the keyboard by setting its bottom margin to the reported
        // keyboard height, and puts the margin back to 0 when the keyboard hides.
        SoftKeyBoardListener.register(this, new SoftKeyBoardListener.SoftKeyBoardCallback() {

            @Override
            public void keyBoardHide(int height) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewCommentLayout.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);
                mViewCommentLayout.setLayoutParams(layoutParams);
                setCommentMode(false);
            }

            @Override
            public void keyBoardShow(int height) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewCommentLayout.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, height);
                mViewCommentLayout.setLayoutParams(layoutParams);
                setCommentMode(true);

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //如果播放被暂停过，则在此重新播放
        if (needActivityResume) {
            polyv_video_view.onActivityResume();
        }
        mediaController.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears any half-finished gesture, so a swipe cut off by the pause does not seek later.
        polyv_video_view.clearGestureInfo();
        mediaController.pause();
    }

    @Override
    public void onBackPressed() {
        // In landscape, back first returns to portrait; only a portrait back press leaves the
        // screen.
        if (PolyvScreenUtils.isLandscape(this) && mediaController != null) {
            mediaController.changeToPortrait();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onDestroy() {
        // Stops the player and disables the controller before the activity is torn down.
        polyv_video_view.destroy();
        mediaController.disable();
        super.onDestroy();
    }

    /**
     * Toggles by the current isSc flag. The index is sent along so the answer updates the same
     * entry even if the user switches video meanwhile.
     */
    public void collectVideo() {
        if (getCurrentBean() == null) return;
        if (!getCurrentBean().isSc())
            presenter.collect(this, getCurrentBean().getV_id(), UserUtils.getUid(), currentIndex);
        else
            presenter.cancelCollect(this, getCurrentBean().getV_id(), UserUtils.getUid(), currentIndex);
    }

    /**
     * Returns null when the list is empty or currentIndex is past its end, for example just after
     * a clear load that has not answered yet.
     */
    public VideoDetailListBean getCurrentBean() {
        if (videoList != null && videoList.size() > currentIndex) {
            return videoList.get(currentIndex);
        }
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_polyv;
    }


    @Override
    public void onVideoListFailure() {
        if (menuFragment != null) menuFragment.updateEmptyState();
    }

    @Override
    public void onVideoListSuccess(List< VideoDetailListBean > videoList, boolean clear) {
        // A clear load replaces the list object; later appends then go into the list that was
        // passed in.
        if (clear)
            this.videoList = videoList;
        else
            this.videoList.addAll(videoList);
        // Tests the size of the incoming page but shows the entry at currentIndex in the stored
        // list.
        if (introFragment != null && videoList.size() > 0)
            introFragment.showDetail(this.videoList.get(currentIndex));
        // The last argument tells the menu whether this page came back empty.
        if (menuFragment != null) menuFragment.onListLoaded(this.videoList, clear, videoList == null || videoList.size() == 0);

        if (clear) {
            locateCurrentVideo(this.videoList);
            // 列表为空时没有可播放的视频
            if (this.videoList.size() > currentIndex) {
                startPlayback(this.videoList.get(currentIndex).getV_id(), this.videoList.get(currentIndex).getVkname(), currentIndex);
            }
        }

    }

    @Override
    public void collectSuccess(Response< BaseBean< String > > response, int pos) {
        // Every collect-state callback writes the flag only when pos is still inside the list,
        // then refreshes the button from the current video.
        if (videoList.size() > pos) {
            videoList.get(pos).setIsSc(true);
        }
        updateCollectButton();
    }

    /**
     * A failed collect leaves the entry marked not collected.
     */
    @Override
    public void collectError(Response< BaseBean< String > > response, int pos) {
        if (videoList.size() > pos) {
            videoList.get(pos).setIsSc(false);
        }
        updateCollectButton();
    }

    @Override
    public void commentSuccess(Response< BaseBean< String > > response) {
        CommonUtils.hideSoftKeyboard(this, mEtComment);
        mEtComment.setText("");
        setCommentMode(false);
        VideoDetailListBean currentBean = getCurrentBean();
        if (currentBean != null) {
            // The bean's count goes up with the label ("12" shows "13"), so the next comment and
            // updateVideoInfo after a switch count on from it.
            currentBean.setPl_nums(String.valueOf(DataUtils.str2Int(currentBean.getPl_nums()) + 1));
            mTvCommentCount.setText(currentBean.getPl_nums());
        }

    }

    @Override
    public void commentError(Response< BaseBean< String > > response) {
        // Shows the message of the exception carried in the response.
        toast(response.getException().getMessage());
    }

    @Override
    public void addCountSuccess(Response< BaseBean< String > > response) {
    }

    @Override
    public void addCountError(Response< BaseBean< String > > response) {

    }

    /**
     * Reports one view of the current video to the presenter; the result callbacks ignore it.
     */
    public void addVideoLookCount() {
        if (getCurrentBean() != null)
            presenter.addCount(this, getCurrentBean().getV_id());
    }

    public void addVideoBrowse() {
        if (getCurrentBean() != null) {
            if (VipCategoryCondition.hasOperate("008")) {
                // Both ids are strings converted with DataUtils.str2Int before the browse record
                // is sent.
                presenter.addViewRecord(this, DataUtils.str2Int(UserUtils.getUid()), DataUtils.str2Int(getCurrentBean().getV_id()));
            }
        }
    }

    @Override
    public void isCollected(int pos) {
        if (videoList.size() > pos) {
            videoList.get(pos).setIsSc(true);
        }
        updateCollectButton();
    }

    @Override
    public void notCollected(int pos) {
        if (videoList.size() > pos) {
            videoList.get(pos).setIsSc(false);
        }
        updateCollectButton();
    }

    @Override
    public void cancelollectSuccess(Response< BaseBean< String > > response, int pos) {
        if (videoList.size() > pos) {
            videoList.get(pos).setIsSc(false);
        }
        updateCollectButton();
    }

    @Override
    public void cancelCollectError(Response< BaseBean< String > > response, int pos) {

    }

    /**
     * Stores the url on the entry at pos, then plays and refreshes the header the same way
     * startPlayback does.
     */
    @Override
    public void getUrlSuccess(String url, int pos) {
        boolean mobileNet = initWifi(false);
        videoList.get(pos).setUrl(url);
        play(mobileNet);
        updateVideoInfo();
    }

    @Override
    public void getUrlFail(String msg, int pos) {
    }

    /**
     * Called from the view interface when the player goes landscape; the comment bar is hidden so
     * the video can take the full screen.
     */
    @Override
    public void changeToLandscape() {
        mViewCommentLayout.setVisibility(View.GONE);
    }

    @Override
    public void changeToPortrait() {
        mViewCommentLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Position 0 highlights the menu tab; any other position highlights the intro tab. Each tab
     * gets the primary colour and the underline drawable when selected.
     */
    public void setClickButton(int position) {
        if (position == 0) {
            mTvClassMenu.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
            mTvClassMenu.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.video_select_bar));
            mTvClassIntro.setTextColor(ColorUtils.getColor(R.color.color_333333));
            mTvClassIntro.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        } else {
            mTvClassMenu.setTextColor(ColorUtils.getColor(R.color.color_333333));
            mTvClassMenu.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mTvClassIntro.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
            mTvClassIntro.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.video_select_bar));
        }
    }

    /**
     * currentIndex is set first because startPlayback and play read the video from
     * getCurrentBean(), not from videoBean.
     */
    public void changeVideo(VideoDetailListBean videoBean, int current) {
        currentIndex = current;
        if (introFragment != null)
            introFragment.showDetail(videoBean);
        startPlayback(videoBean.getV_id(), videoBean.getVkname(), currentIndex);
    }

    public void showSharePop() {
        ShareBean shareBean = new ShareBean();
        // The share popup gets a ShareBean with SharePopUi.NONE; the report, target and collect
        // callbacks here are all empty.
        shareBean.setUi(SharePopUi.NONE);
        ShareManager.showSharePop(this,
                mRlParent,
                shareBean,
                new ShareManager.SharePopListener() {
                    @Override
                    public void onJubaoClick(String type, String id, String name, int pos) {

                    }

                    @Override
                    public void onTargetClick(SharePopTargetUi targetUi) {

                    }

                    @Override
                    public void onCollectClick(String id, int pos) {

                    }
                });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initView();
        initVideoView();
        initPlayMode();
    }

    @Override
    protected void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();

        // Styles the status-bar placeholder view top_view and gives the navigation bar a white
        // background with dark icons; onConfigurationChanged reapplies this on return to portrait.
        immersionBar.statusBarView(R.id.top_view).navigationBarColor(R.color.white).navigationBarDarkIcon(true).addTag("PicAndColor").init();
    }

    @Override
    public VideoDetailPresenter2 initPresenter() {
        return new VideoDetailPresenter2();
    }

    @Override
    protected boolean useEventBus() {
        // Returning true registers this activity with the event bus in the base class.
        return true;
    }
}
