/*
 * Plays one video from a course list and shows its menu, intro, comments, collect state and share
 * popup around the player. The intent gives either a list id or a single bean. initView reads it,
 * and loadList either lists that bean alone or asks the presenter for a page of the list. Each
 * list or video switch sets currentIndex and requests a playback URL for that index. The URL reply
 * stores the URL, calls play() to set up the player, then asks for the collect state. Presenter
 * callbacks carry the index they were started for, so each reply updates the bean it was meant
 * for. The Wi-Fi check in initWifi decides whether play() starts playback at once or only prepares
 * the player behind a mobile-data notice.
 */
package com.prinetra.university.component_paper.ui.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.jsyvideo.model.SwitchVideoModel;
import com.prinetra.jsyvideo.video.SmartPickVideo;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.common_work.bean.ShareBean;
import com.prinetra.university.common_work.share.ShareManager;
import com.prinetra.university.common_work.share.SharePopTargetUi;
import com.prinetra.university.common_work.share.SharePopUi;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.valid.check.VipCategoryCondition;
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.R2;
import com.prinetra.university.component_paper.bean.VideoDetailListBean;
import com.prinetra.university.component_paper.bean.VideoPlayList;
import com.prinetra.university.component_paper.presenter.VideoDetailPresenter2;
import com.prinetra.university.component_paper.view.VideoDetailView;
import com.prinetra.university.component_paper.ui.adapter.FragmentListPagerAdapter;
import com.prinetra.university.component_paper.ui.fragment.VideoIntroFragment;
import com.prinetra.university.component_paper.ui.fragment.VideoMenuFragment;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.SoftKeyBoardListener;
import com.lzy.okgo.model.Response;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The MVP base class is given this activity both as the view type and as the VideoDetailView that
 * VideoDetailPresenter2 reports back to.
 */
public class VideoActivity extends MyMvpActivity<VideoDetailView, VideoDetailPresenter2>
    implements VideoDetailView {

    @BindView(R2.id.video_player)
    SmartPickVideo videoPlayer;
    @BindView(R2.id.tv_jiu_shi_yao_kan)
    TextView          mTvJiuShiYaoKan;
    @BindView(R2.id.top_view)
    View       mTopView;
    @BindView(R2.id.ll_wifi)
    LinearLayout mLlWifi;
    @BindView(R2.id.et_comment)
    EditText mEtComment;
    @BindView(R2.id.tv_send)
    TextView           mTvSend;
    @BindView(R2.id.iv_comment)
    ImageView mIvComment;
    @BindView(R2.id.vp_video)
    ViewPager mVpVideo;
    @BindView(R2.id.tv_class_menu)
    TextView mTvClassMenu;
    @BindView(R2.id.tv_class_intro)
    TextView mTvClassIntro;
    @BindView(R2.id.tv_comment_count)
    TextView           mTvCommentCount;
    @BindView(R2.id.tv_title)
    TextView           mTvTitle;
    @BindView(R2.id.tv_look_count)
    TextView mTvLookCount;
    @BindView(R2.id.view_comment_layout)
    LinearLayout mViewCommentLayout;
    @BindView(R2.id.rl_parent)
    RelativeLayout mRlParent;
    @BindView(R2.id.collectTv)
    TextView           collectTv;
    @BindView(R2.id.view_layout)
    RelativeLayout     viewLayout;
    /**
     * Holds the loaded videos. A refresh replaces the list and later pages are appended to it.
     * currentIndex points into it, and the collect callbacks index it by the position they were
     * given.
     */
    private List<VideoDetailListBean> videoList;
    private VideoMenuFragment         menuFragment;
    private VideoIntroFragment        introFragment;
    private OrientationUtils          orientationUtils;
    private String                    vpId;
    private VideoDetailListBean       videoDetailBean;
    /**
     * Index of the playing video in videoList. A refresh resets it to 0, locateVideo and
     * changeVideo set it, and the URL reply, the collect calls and getCurrentBean all read it.
     */
    private int  currentIndex = 0;
    /**
     * Page size sent with loadVideoDetailList. initView sets it to Integer.MAX_VALUE when
     * fromSource is 0 and to 10 otherwise.
     */
    private int  pageSize     = 10;
    /**
     * Defaults to 1 when the intent has no "fromSourse" extra. The vp_id form of goHere never sets
     * that extra, so that form always pages by 10.
     */
    private int  fromSource   = 1;
    private ArrayList<VideoPlayList> playList;

    @OnClick({R2.id.collectTv, R2.id.iv_video_share,
        R2.id.tv_comment_count, R2.id.tv_class_menu, R2.id.tv_class_intro,
        R2.id.et_comment, R2.id.tv_send, R2.id.iv_comment, R2.id.tv_jiu_shi_yao_kan})
    public void onViewClicked(View view) {
        // Only the collect, share and tab ids return early. The comment-field id falls past every
        // branch and does nothing, which leaves focus and the keyboard to drive the input mode.
        int id = view.getId();
        if (id == R.id.collectTv) {
            collectVideo();
        } else if (id == R.id.iv_video_share) {
            showSharePop();
        } else if (id == R.id.tv_class_menu) {
            mVpVideo.setCurrentItem(0);
        } else if (id == R.id.tv_class_intro) {
            mVpVideo.setCurrentItem(1);
        } else if (id != R.id.et_comment) {
            if (id == R.id.tv_comment_count || id == R.id.iv_comment) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("video_info", getCurrentBean());
                gotoActivity(VideoCommentAcitivity.class, false, bundle);
            } else if (id == R.id.tv_send) {
                sendComment();
            } else if (id == R.id.tv_jiu_shi_yao_kan) {
                // Passing true makes initWifi skip the network check and return true, so play()
                // starts playback right away over mobile data. The notice is then hidden and the
                // player shown.
                boolean wifi = initWifi(true);
                play(wifi);
                mLlWifi.setVisibility(View.GONE);
                videoPlayer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Rejects empty text with a toast before anything is sent. The comment is posted for the
     * current bean's v_id, and commentSuccess or commentError reports the outcome.
     */
    private void sendComment() {
        String comment = mEtComment.getText().toString();
        if (ObjectUtils.isEmpty(comment)) {
            toast("评论内容不能为空！");
            return;
        }
        if (getCurrentBean() != null) {
            presenter.postComment(this, UserUtils.getUid(), getCurrentBean().getV_id(), comment);
        }
    }

    /**
     * Finds the launch bean in the list by v_id and highlights it in the menu. Example: v_ids
     * "7","9","12" with a launch bean of "9" give currentIndex 1 and menu row 1. When no bean was
     * passed, the index becomes 0. When no v_id matches, currentIndex keeps its earlier value.
     */
    private void locateVideo(List<VideoDetailListBean> list) {
        if (ObjectUtils.isEmpty(videoDetailBean)) {
            currentIndex = 0;
            return;
        }

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getV_id().equals(videoDetailBean.getV_id())) {
                currentIndex = i;
                menuFragment.selectItem(currentIndex);
                break;
            }
        }
    }

    /**
     * Returns null instead of throwing when the list is missing or currentIndex is past its end.
     * Example: with 3 items and currentIndex 3, it returns null.
     */
    public VideoDetailListBean getCurrentBean() {
        if (videoList != null && videoList.size() > currentIndex) {
            return videoList.get(currentIndex);
        }
        return null;
    }

    /**
     * The position travels with the request and comes back in getUrlSuccess, which compares it
     * with currentIndex to drop replies for a video the user has already left.
     */
    private void requestVideoUrl(String vid, String vp_name, int position) {
        presenter.loadVideoUrl(this, vid, vp_name, position);
    }

    /**
     * Sends currentIndex, and the presenter answers through isCollected or notCollected with that
     * position. This reads getCurrentBean() without a null check, so callers check it first, as
     * refreshVideoInfo does.
     */
    private void requestCollectStatus() {
        presenter.checkCollectState(this, UserUtils.getUid(), currentIndex, getCurrentBean().getV_id());
    }

    /**
     * Draws the label and background from the current bean's isSc flag. That flag is set by the
     * collect callbacks just before they call this method.
     */
    private void updateCollectView() {
        collectTv.setText(getCurrentBean().isSc() ? "已收藏" : "收藏");
        collectTv.setBackgroundResource(
            getCurrentBean().isSc() ? R.drawable.shape_rectangle_solid_cccccc_corner_2dp
                : R.drawable.shape_rectangle_solid_theme_corner_2dp);
    }

    /**
     * Fills the title, view count and comment count from the current bean, then asks the server
     * for its collect state. It does nothing when no bean is current.
     */
    private void refreshVideoInfo() {
        if (getCurrentBean() != null) {
            mTvTitle.setText(getCurrentBean().getName());
            mTvLookCount.setText(getCurrentBean().getNums() + "人观看");
            mTvCommentCount.setText(getCurrentBean().getPl_nums());
            // 获取收藏状态
            requestCollectStatus();
        }
    }

    /**
     * Starts this screen for a whole list by id with startActivityForResult. The cast means the
     * context must be an Activity.
     */
    public static void goHere(Context context, String vp_Id) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("vp_id", vp_Id);
        ((Activity) context).startActivityForResult(intent, 5002);
    }

    /**
     * Starts this screen for one bean. initView takes vpId from the bean, and pageFlag 0 makes the
     * list load in a single page.
     */
    public static void goHere(Context context, VideoDetailListBean bean, int pageFlag) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("videoDetailListBean", bean);
        intent.putExtra("fromSourse", pageFlag);
        ((Activity) context).startActivityForResult(intent, 5002);
    }

    @Override
    public VideoDetailPresenter2 initPresenter() {
        return new VideoDetailPresenter2();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * initView reads the intent and builds the pager. init then creates orientationUtils, which
     * onBackPressed and the fullscreen button depend on.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        initView();
        init();
        initPlayView();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // While the keyboard is open, the comment bar gets a bottom margin equal to the keyboard
        // height, so it sits above the keyboard. Closing the keyboard resets the margin to 0 and
        // restores the idle input layout.
        SoftKeyBoardListener.register(this, new SoftKeyBoardListener.SoftKeyBoardCallback() {
            @Override
            public void onKeyboardShown(int height) {

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mViewCommentLayout.getLayoutParams();

                params.setMargins(0, 0, 0, height);
                mViewCommentLayout.setLayoutParams(params);
                setCommentInputMode(true);
            }

            @Override
            public void onKeyboardHidden(int height) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mViewCommentLayout.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                mViewCommentLayout.setLayoutParams(params);
                setCommentInputMode(false);
            }
        });
        // The player's share button opens the same popup as the toolbar share icon. A per-listener
        // debouncer drops repeated taps.
        videoPlayer.setOnShareListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            public void onClick(View v) {
                if(debouncer.isValidClick(v)){
                    showSharePop();
                }
            }
        });
    }

    /**
     * A refresh resets the index to 0 before loading. When a bean came with the intent, the list
     * is that bean alone and is passed straight to onVideoListSuccess without a request. Otherwise
     * the presenter loads a page of vpId.
     */
    public void loadList(boolean refresh) {
        if (refresh) {
            currentIndex = 0;
        }
        if (videoDetailBean != null) {
            onVideoListSuccess(Collections.singletonList(videoDetailBean), refresh);
        } else {
            presenter.loadVideoDetailList(this, vpId, pageSize, refresh);
        }
    }

    /**
     * Always does a refresh load, so the first list replaces whatever videoList held.
     */
    public void initDataDelay() {
        loadList(true);
    }

    /**
     * When both extras are present, the bean's vp_id overrides the "vp_id" extra because it is
     * read second. The fromSource check must run after the extras are read so that pageSize
     * reflects the launch form.
     */
    private void initView() {
        if (getIntent().hasExtra("vp_id")) {
            vpId = getIntent().getStringExtra("vp_id");
        }
        if (getIntent().hasExtra("videoDetailListBean")) {
            videoDetailBean = (VideoDetailListBean) getIntent().getSerializableExtra("videoDetailListBean");
            vpId = videoDetailBean.getVp_id();
        }

        if (getIntent().hasExtra("fromSourse")) {
            fromSource = getIntent().getIntExtra("fromSourse", 1);
        }
        if (fromSource == 0) {// source 0 loads the whole list in one page
            pageSize = Integer.MAX_VALUE;
        } else {
            pageSize = 10;
        }
        menuFragment = new VideoMenuFragment();
        introFragment = new VideoIntroFragment();
        List<Fragment> list = new ArrayList<>();
        list.add(menuFragment);
        list.add(introFragment);
        // Page 0 is the menu and page 1 the intro. The tab clicks and setClickButton use the same
        // numbering. The title array is empty, so the adapter gets no titles.
        mVpVideo.setAdapter(new FragmentListPagerAdapter<>(getSupportFragmentManager(), list, new String[0]));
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
        // At startup this hides the player and shows the notice whenever NetworkUtils.isWifiConnected() is
        // false.
        initWifi(false);
        // The collect button shows only when the "008" operation check passes. addVideoBrowse uses
        // the same check before recording a view.
        collectTv.setVisibility(VipCategoryCondition.hasOperate("008") ? View.VISIBLE : View.GONE);
    }

    /**
     * true means typing: the pencil icon, the comment icon and the count are hidden and the send
     * button is shown. false restores the idle bar. The keyboard callbacks and commentSuccess call
     * it.
     */
    private void setCommentInputMode(boolean hasFocus) {
        if (hasFocus) {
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

    public void initPlayView() {
    }

    /**
     * Returns whether play() may start playback. When Wi-Fi is off and force is false, the player
     * is paused and hidden behind the notice.
     */
    public boolean initWifi(boolean force) {
        if (NetworkUtils.isWifiConnected() || force) {
            mLlWifi.setVisibility(View.GONE);
            videoPlayer.setVisibility(View.VISIBLE);
            return true;
        } else {
            mLlWifi.setVisibility(View.VISIBLE);
            videoPlayer.onVideoPause();
            videoPlayer.setVisibility(View.GONE);
            return false;
        }

    }




    @Override
    public void onBackPressed() {
        // When the orientation helper's screen type is 0, back is turned into a fullscreen-button
        // click. The listener in init routes that click to resolveByClick, so back rotates the
        // screen instead of leaving.
        if (orientationUtils.getScreenType() == 0) {
            videoPlayer.getFullscreenButton().performClick();
            return;
        }
        // The player is released only on the path that really leaves the screen, before the
        // activity finishes.
        videoPlayer.release();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // In portrait the player and its container are 200dp tall. In landscape both fill the
        // parent. Any other orientation value leaves the sizes as they were.
        if (Configuration.ORIENTATION_PORTRAIT == newConfig.orientation) {
            videoPlayer.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(200)));
            viewLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(200)));
        } else if (Configuration.ORIENTATION_LANDSCAPE == newConfig.orientation) {
            videoPlayer.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            viewLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Position 0 marks the menu tab with the primary color and the bar drawable under it. Any
     * other position marks the intro tab, and the other tab is reset to plain grey text.
     */
    public void setClickButton(int position) {

        if (position == 0) {
            mTvClassMenu.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
            Drawable drawable = getResources().getDrawable(R.drawable.video_select_bar);
            mTvClassMenu.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
            mTvClassIntro.setTextColor(ColorUtils.getColor(R.color.color_333333));
            mTvClassIntro.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            mTvClassMenu.setTextColor(ColorUtils.getColor(R.color.color_333333));
            mTvClassMenu.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mTvClassIntro.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
            Drawable drawable = getResources().getDrawable(R.drawable.video_select_bar);
            mTvClassIntro.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
        }

    }

    /**
     * Writes the flag only when the position is still inside the list, then redraws the button for
     * the current bean. The written bean and the current bean can differ when the user has
     * switched videos since the request.
     */
    @Override
    public void isCollected(int position) {
        if (videoList.size() > position) {
            videoList.get(position).setIsSc(true);
        }
        updateCollectView();
    }

    @Override
    public void notCollected(int position) {
        if (videoList.size() > position) {
            videoList.get(position).setIsSc(false);
        }
        updateCollectView();
    }

    /**
     * Only the menu's empty state is updated. videoList and currentIndex keep their earlier
     * values.
     */
    @Override
    public void onVideoListFailure() {
        if (menuFragment != null) {
            menuFragment.updateEmptyState();
        }

    }

    /**
     * refresh decides whether videoList is replaced or extended. The intro, the menu and the URL
     * request then all read from the merged list.
     */
    @Override
    public void onVideoListSuccess(List<VideoDetailListBean> list, boolean refresh) {
        if (refresh) {
            videoList = list;
        } else {
            videoList.addAll(list);
        }
        // The intro shows the bean at currentIndex, so a later page does not change the detail
        // shown. It is skipped when the new page is empty.
        if (introFragment != null && list.size() > 0) {
        	introFragment.showDetail(videoList.get(currentIndex));
        }
        if (menuFragment != null) {
            // The last argument tells the menu that this page brought no items.
            menuFragment.onListLoaded(videoList, refresh, list == null || list.size() == 0);
        }
        // Only a refresh locates the launch bean and requests its URL. Appended pages leave
        // playback alone.
        if (refresh && videoList.size() > 0) {
            locateVideo(videoList);
            requestVideoUrl(videoList.get(currentIndex).getV_id(), videoList.get(currentIndex).getVkname(), currentIndex);
        }
    }


    /**
     * Sets currentIndex before the request, so the URL reply matches this position and a reply for
     * the previous video is dropped.
     */
    public void changeVideo(VideoDetailListBean bean, int position) {
        currentIndex = position;
        if (introFragment != null) {
            introFragment.showDetail(bean);
        }//调用切换视频
        requestVideoUrl(bean.getV_id(), bean.getVkname(), currentIndex);
    }

    /**
     * Returns without action until a list has loaded. The view count and the browse record are
     * sent on every call, including calls that only prepare the player.
     */
    public void play(boolean wifiFlag) {

        if (videoList == null) {
            return;
        }
        addVideoLookCount();
        addVideoBrowse();
        VideoDetailListBean bean = videoList.get(currentIndex);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The thumbnail path is joined to ConfigUtil.getImgUrl() and loaded into a new
        // centre-cropped ImageView that serves as the player's cover.
        ImageLoaderUtil.getInstance().loadImage(ConfigUtil.getImgUrl() + bean.getImg(), imageView);
        videoPlayer.setThumbImageView(imageView);
        String url = bean.getUrl();
        SwitchVideoModel model = new SwitchVideoModel("普通", url);
        List<SwitchVideoModel> list = new ArrayList<>();
        list.add(model);
        // Sets up a single "普通" source whose URL was stored on the bean by getUrlSuccess.
        videoPlayer.setUp(list, false, bean.getName());
        // Without Wi-Fi permission the player stays set up but idle until the notice button calls
        // play(true).
        if (wifiFlag) {
            videoPlayer.play();
        }
    }

    /**
     * The comment bar shows in portrait and is hidden in landscape.
     */
    @Override
    public void changeToPortrait() {

        mViewCommentLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void changeToLandscape() {
        mViewCommentLayout.setVisibility(View.GONE);
    }

    /**
     * Playback pauses and resumes with the activity lifecycle.
     */
    @Override
    public void onPause() {
        super.onPause();

        videoPlayer.onVideoPause();

    }

    @Override
    public void onResume() {
        super.onResume();

        videoPlayer.onVideoResume();

    }

    @Override
    protected void initImmersionBar() {
        // The first init applies the default immersion bar. The chained call then sets the status
        // bar placeholder to top_view and gives a white navigation bar with dark icons under the
        // "PicAndColor" tag.
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
        immersionBar.statusBarView(R.id.top_view)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .addTag("PicAndColor").init();
    }

    /**
     * Builds a ShareBean with SharePopUi.NONE and anchors the popup on the root layout.
     */
    public void showSharePop() {
        ShareBean shareBean = new ShareBean();
        shareBean.setUi(SharePopUi.NONE);
        ShareManager.showSharePop(this, mRlParent,shareBean, new ShareManager.SharePopListener() {
            @Override
            public void onTargetClick(SharePopTargetUi shareType) {
            }

            @Override
            public void onCollectClick(String id, int position) {
            }

            @Override
            public void onJubaoClick(String pid, String assembly, String cname, int position) {
            }
        });
    }

    /**
     * Flips the collect state. The server call is chosen from the bean's current isSc flag, and
     * currentIndex is sent so that the reply updates the same bean.
     */
    public void collectVideo() {
        if (getCurrentBean() != null) {
            if (!getCurrentBean().isSc()) {
                presenter.collect(this, getCurrentBean().getV_id(), UserUtils.getUid(), currentIndex);
            } else {
                presenter.cancelCollect(this, getCurrentBean().getV_id(), UserUtils.getUid(), currentIndex);
            }
        }
    }

    /**
     * Records a view only under the same "008" condition that shows the collect button. Both ids
     * are turned into ints with DataUtils.str2Int.
     */
    public void addVideoBrowse() {
        if (getCurrentBean() != null && VipCategoryCondition.hasOperate("008")) {
            presenter.addViewRecord(
                this,
                DataUtils.str2Int(UserUtils.getUid()),
                DataUtils.str2Int(getCurrentBean().getV_id())
            );
        }
    }

    /**
     * Bumps the server-side view count for the current video. It is called from play(), so it runs
     * again whenever the video is set up again.
     */
    public void addVideoLookCount() {
        if (getCurrentBean() != null) {
            presenter.addCount(
                this,
                getCurrentBean().getV_id()
            );
        }
    }

    /**
     * Stores the URL on the item at the position that was requested. A reply for any item other
     * than currentIndex goes no further. Title, counts and collect status are
     * refreshed after playback is set up.
     */
    @Override
    public void getUrlSuccess(String url, int position) {
        // initWifi runs before the stale check, so the notice and the player's visibility follow
        // the network even for replies that are dropped.
        boolean wifiFlag = initWifi(false);
        videoList.get(position).setUrl(url);
        if (position != currentIndex) {
            return;
        }
        play(wifiFlag);
        refreshVideoInfo();
    }

    /**
     * Hides the keyboard, clears the field and returns the bar to idle mode. This does not wait
     * for the keyboard-hidden callback.
     */
    @Override
    public void commentSuccess(Response<BaseBean<String>> result) {
        CommonUtils.hideKeyboard(this, mEtComment);
        mEtComment.setText("");
        setCommentInputMode(false);
        VideoDetailListBean currentBean = getCurrentBean();
        if (currentBean != null) {
            // The bean's count goes up with the label ("12" shows "13"), so the next comment, a
            // refresh and the comment list count on from it.
            currentBean.setPl_nums(String.valueOf(DataUtils.str2Int(currentBean.getPl_nums()) + 1));
            mTvCommentCount.setText(currentBean.getPl_nums());
        }
    }

    /**
     * Shows the server's message from the response body as a toast.
     */
    @Override
    public void commentError(Response<BaseBean<String>> result) {
        toast(result.body().getMessage());
    }

    /**
     * A failed collect leaves the bean marked as not collected and redraws the button.
     */
    @Override
    public void collectError(Response<BaseBean<String>> result, int position) {
        if (videoList.size() > position) {
            videoList.get(position).setIsSc(false);
        }
        updateCollectView();
    }

    @Override
    public void collectSuccess(Response<BaseBean<String>> result, int position) {
        if (videoList.size() > position) {
            videoList.get(position).setIsSc(true);
        }
        updateCollectView();
    }

    /**
     * A successful cancel marks the bean at the given position as not collected.
     */
    @Override
    public void cancelollectSuccess(Response<BaseBean<String>> result, int position) {
        if (videoList.size() > position) {
            videoList.get(position).setIsSc(false);
        }
        updateCollectView();
    }

    @Override
    public void cancelCollectError(Response<BaseBean<String>> result, int position) {

    }

    @Override
    public void addCountError(Response<BaseBean<String>> result) {

    }

    @Override
    public void addCountSuccess(Response<BaseBean<String>> result) {

    }

    @Override
    public void getUrlFail(String url, int position) {

    }



    @TargetApi(19)
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // orientationUtils is created in init, and releaseListener runs only when it exists.
        if (orientationUtils != null) orientationUtils.releaseListener();
    }

    /**
     * Both fullscreen icons use the same drawable. The fullscreen button rotates the screen
     * through orientationUtils instead of opening a fullscreen window.
     */
    private void init() {
        videoPlayer.setShrinkImageRes(R.drawable.full_screen_icon);
        videoPlayer.setEnlargeImageRes(R.drawable.full_screen_icon);
        //增加title
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        //设置返回键
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        //设置旋转
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            public void onClick(View v) {
                if(debouncer.isValidClick(v)) {
                    // Each valid tap switches orientation. onConfigurationChanged then resizes the
                    // player, and onBackPressed sends a tap here while the screen type is 0.
                    orientationUtils.resolveByClick();
                }
            }
        });
        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);
        //设置返回按键功能
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            public void onClick(View v) {
                if(debouncer.isValidClick(v)) {
                    // The player's back button goes through onBackPressed, so it also rotates
                    // first when the screen type is 0.
                    onBackPressed();
                }
            }
        });
    }
}
