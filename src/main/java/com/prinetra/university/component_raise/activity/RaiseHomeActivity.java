/*
 * Shows the raise home screen: a banner carousel, a guess list of at most three videos and a
 * recommended video list, all filled through RaiseHomePresenter callbacks. initData requests
 * banners, and onResume requests the user's video list while the guess list is still empty.
 * onGetVideoList picks one video, asks for knowledge-point videos related to it, and always asks
 * for grade-based recommendations. Those two responses land in onGetRecommendVideoForYouList and
 * onGetRecommendVideoList. The fields videoList, selectedVideo, lastDataId and
 * includeSelectedVideo carry state between these callbacks and the refresh button, which reuses
 * selectedVideo and continues from lastDataId.
 */
package com.prinetra.university.component_raise.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.adapter.CommonIndicatorAdapter;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.MineCollectType;
import com.prinetra.university.common_work.bean.RaiseVideo;
import com.prinetra.university.common_work.bean.RecommendVideoBean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.CommonSearcherBinding;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.view.ScaleAlphaTransformer;
import com.prinetra.university.common_work.view.e.SearchToolbarPresenter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.adapter.GuessRecommendAdapter;
import com.prinetra.university.component_raise.adapter.RecommendVideoAdapter;
import com.prinetra.university.component_raise.bean.Banner;
import com.prinetra.university.component_raise.binding.RaiseActivityHomeBinding;
import com.prinetra.university.component_raise.dialog.RaiseDialogMoreOperate;
import com.prinetra.university.component_raise.presenter.RaiseHomePresenter;
import com.prinetra.university.component_raise.l.RaiseHomeView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RaiseHomeActivity extends BaseMvpActivity<RaiseHomeView, RaiseHomePresenter> implements RaiseHomeView {

    private RaiseActivityHomeBinding binding;
    private SearchToolbarPresenter searchBar;
    /**
     * Backing list for the guess section. It is cut to three entries after each for-you response,
     * and while it stays empty onResume keeps requesting the video list.
     */
    private List<RaiseVideo> videoList = new ArrayList<>();
    /**
     * The dataId of the last item of the most recent non-empty for-you response. It is sent as
     * exerciseDegree on the next request so that a refresh continues past the previous results. It
     * starts empty.
     */
    private String lastDataId = "";
    /**
     * True until the refresh button is first pressed. While it is true, selectedVideo is put at
     * the head of the guess list. Nothing in this class sets it back to true.
     */
    private boolean includeSelectedVideo = true;
    /**
     * The video chosen in onGetVideoList. It stays null until a non-empty video list arrives.
     */
    private RaiseVideo selectedVideo;

    private void setupBanner() {
        // Hides the banner's first child, which is the view that onGetBannerList later casts to
        // ViewPager to set its transformer and margin.
        binding.banner.getChildAt(0).setVisibility(View.GONE);
        binding.banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String feedImageUrl, int position) {
                // Converts the pixel size of dimen_12 back to dp before passing it as the corner
                // radius. For example, 36 px on a density-3 screen becomes 12.
                int corners = SizeUtils.px2dp(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_12));
                itemView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoaderUtil.getInstance().loadCornerImg(feedImageUrl, itemView, R
                        .drawable.shape_rectangle_solid_eeeeee_corner_2dp, corners);
            }
        });
        CommonIndicatorAdapter.setup(binding.indicatorRecyclerView);
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page changes can arrive while the activity is being torn down, and the alive
                // check keeps the indicator from being updated then. The indicator gets the
                // banner's current item count and the selected position.
                if (ActivityUtils.isActivityAlive(binding.banner.getContext())) {
                    ((CommonIndicatorAdapter) binding.indicatorRecyclerView.getAdapter()).setCount(binding.banner.getItemCount(), position);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                // The presenter receives the clicked item's full image URL, as built in
                // onGetBannerList, together with its position.
                presenter.openBanner(RaiseHomeActivity.this, model, position);
            }
        });
        binding.banner.setAutoPlayAble(true);
    }

    private void loadBanners() {
        presenter.loadBanners(this);
    }

    private void loadRecommendVideos() {
        // Fetches the video list for the current uid. The result comes back in onGetVideoList.
        String uid = UserUtils.getUid();
        presenter.loadVideoList(this, uid);
    }

    /**
     * Grade-based query: only gradeId and sortByPlay carry values, and the other filter keys are
     * sent blank. The result is delivered to onGetRecommendVideoList.
     */
    private void loadVideosByGrade() {
        String grade = UserInstance.getInstance().getProfile().getGrade();
        Map<String, String> map = new HashMap<>();
        map.put("gradeId", grade);
        map.put("subjectId", "");
        map.put("knowledgeIds", "");
        map.put("sortByPlay", "1");
        map.put("sortByLike", "");
        map.put("exerciseDegree", "");
        presenter.loadRecommendVideos(this, map);
    }

    /**
     * Builds the for-you query from the given video. Only the first segment of its knowledgeId is
     * sent, and exerciseDegree carries lastDataId so that repeated calls page forward. The result
     * arrives in onGetRecommendVideoForYouList.
     */
    private void loadKnowledgeVideos(RaiseVideo video) {
        Map<String, String> map = new HashMap<>();
        map.put("videoId", video.getVideoId());
        map.put("gradeId", video.getGradeId());
        map.put("subjectId", video.getSubjectId());
        map.put("knowledgeIds", presenter.firstSegment(video.getKnowledgeId()));
        map.put("exerciseDegree", lastDataId);
        presenter.loadRecommendVideoForYou(this, map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.raise_activity_home;
    }

    @Override
    protected void initData() {
        // Only banners load here. The video list loads in onResume, so it is retried on every
        // return to this screen until it yields guess items.
        loadBanners();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .init();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.topTeacherTextView.setOnClickListener(new View.OnClickListener() {
            // Each listener owns its own debouncer, so rapid taps are filtered per button. The
            // analytics call below runs for every tap, whether or not it was filtered.
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    RaiseTopTeacherCourseListActivity.goHere(RaiseHomeActivity.this, true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.exerciseTextView.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    startActivity(new Intent(v.getContext(), RaiseExerciseActivity.class));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.wrongTextView.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    RaiseWrongActivity.goHere(v.getContext());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.oldTextView.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    startActivity(new Intent(v.getContext(), RaiseOldActivity.class));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.refreshTextView.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // From now on the selected video is left out of the guess list, so a refresh
                    // shows only new for-you results.
                    includeSelectedVideo = false;
                    loadKnowledgeVideos(selectedVideo);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.titleBar.getRoot()
                .getLayoutParams();
        // Pushes the title bar down by the status bar height so that it sits below the status bar.
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        binding.titleBar.getRoot().setLayoutParams(layoutParams);
        binding.setTitleBean(new TitleCommonBean.Builder().setCommonClick(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    onBackPressed();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).setMenuIcon(R.drawable.common_menu).setMenuClick(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    RaiseDialogMoreOperate more = new RaiseDialogMoreOperate(v.getContext());
                    // The dialog gets two handlers: history opens the record screen, and collect
                    // launches the mine component with MineCollectType.Video.
                    more.setAdapterClickHistory(new com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener<Void>() {
                        @Override
                        public void onClick(Void t) {
                            RaiseRecordActivity.goHere(RaiseHomeActivity.this);
                        }
                    });
                    more.setAdapterClickCollect(new com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener<Void>() {
                        @Override
                        public void onClick(Void t) {
                            ComponentLauncher.launchWithoutContext(new ComponentParameter.MineMain(MineCollectType.Video));
                        }
                    });
                    // XPopup shows the dialog and closes it when the user touches outside it.
                    new com.lxj.xpopup.XPopup.Builder(v.getContext())
                            .dismissOnTouchOutside(Boolean.TRUE)
                            .asCustom(more)
                            .show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).build());
        binding.titleBar.divider.setVisibility(View.GONE);
        // The stub's layout must be set before the stub is made visible, because making it visible
        // inflates it. Binding its root afterwards gives the search bar binding.
        binding.titleBar.viewStubProxy.getViewStub().setLayoutResource(R.layout.common_searcher_bind);
        binding.titleBar.viewStubProxy.getViewStub().setVisibility(View.VISIBLE);
        CommonSearcherBinding searcherBinding = (CommonSearcherBinding) DataBindingUtil.bind(binding.titleBar.viewStubProxy.getRoot());
        this.searchBar = new SearchToolbarPresenter(searcherBinding, new SearchToolbarPresenter.EmptySearchToolbarListener() {

        });
        // The search field cannot take focus, so it does not bring up typing. The search model
        // click below opens the search component with the GaoKaoTiFen type.
        searcherBinding.searchEdit.setFocusable(false);
        searcherBinding.setSearchModel(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    ComponentLauncher.launchWithoutContext(new ComponentParameter.SearchBuilder(SearchType.GaoKaoTiFen));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ViewGroup.MarginLayoutParams searchBarLayoutParams = (ViewGroup.MarginLayoutParams) binding.titleBar.actionFrame
                .getLayoutParams();
        // Gives the action frame that holds the search bar equal left and right margins of
        // dimen_10.
        int margin = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10);
        searchBarLayoutParams.leftMargin = searchBarLayoutParams.rightMargin = margin;
        binding.titleBar.actionFrame.setLayoutParams(searchBarLayoutParams);

        setupBanner();
        // Nested scrolling is disabled on both lists so that they scroll with the page rather than
        // on their own.
        binding.guessRecyclerView.setNestedScrollingEnabled(false);
        GuessRecommendAdapter.setupGuessRecommend(binding.guessRecyclerView);
        binding.recommendRecyclerView.setNestedScrollingEnabled(false);
        RecommendVideoAdapter.setUpRecommendList(this, binding.recommendRecyclerView);
        // Empty-state icon and text that the refresh layout shows when the recommended list has
        // nothing to display.
        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal);
        binding.refreshLayout.setLoad_nodata("暂无此知识点视频");
        binding.refreshLayout.setLoad_nodata_detail("报考君正在日以继夜收集");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the video list only while the guess list is empty. Once a for-you response has
        // filled it, returning to the screen does not reload it.
        if (videoList.isEmpty()) {
            loadRecommendVideos();
        }
    }

    @Override
    protected void setContentViewByBinding(int id) {
        binding = (RaiseActivityHomeBinding) getContentViewByBinding(id);
    }

    @Override
    public RaiseHomePresenter initPresenter() {
        return new RaiseHomePresenter();
    }

    @Override
    public void onGetBannerList(List<Banner> bannerList) {
        List<String> list = new ArrayList<>();
        for (Banner banner : bannerList) {
            list.add(ConfigUtil.toFullImageUrl(banner.getImg()));
        }
        ((CommonIndicatorAdapter) binding.indicatorRecyclerView.getAdapter()).setCount(bannerList.size(), 0);
        LogUtils.d("onGetBannerList , 轮播数据2: " + bannerList);
        // setData gets the URLs and no tip texts. The transformer and page margin are then applied
        // to the inner ViewPager on every banner response.
        binding.banner.setData(list, null);
        ViewPager viewPager = (ViewPager) binding.banner.getChildAt(0);
        viewPager.setPageTransformer(true, new ScaleAlphaTransformer());
        viewPager.setPageMargin(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30));
    }

    @Override
    public void onGetVideoList(List<RaiseVideo> videoList) {
        // Hides the guess section when the list is empty. In that case selectedVideo keeps its
        // previous value and only the grade query runs.
        binding.guessLayout.setVisibility(videoList.isEmpty() ? View.GONE : View.VISIBLE);
        if (!videoList.isEmpty()) {
            int maxPlayCount = 0;
            // Defaults to the first video. The loop then takes a finished video (isEnd 1) only
            // when its play count is strictly above the best so far, starting from 0. For play
            // sums 10 unfinished, 5 finished and 8 finished, the 8 is chosen. If no finished video
            // has more than 0 plays, the first video stays selected. playSum must parse as an int.
            selectedVideo = videoList.get(0);
            // pick the finished video with the highest play count
            for (RaiseVideo video : videoList) {
                int playCount = Integer.parseInt(video.getPlaySum());
                if (video.getIsEnd() == 1 && playCount > maxPlayCount) {
                    maxPlayCount = playCount;
                    selectedVideo = video;
                }
            }
            loadKnowledgeVideos(selectedVideo);
        }
        // Runs whether or not the list was empty, so the recommended list is always requested.
        loadVideosByGrade();
    }

    @Override
    public void onGetRecommendVideoList(List<RecommendVideoBean> videoBeanList) {
        RecommendVideoAdapter adapter = (RecommendVideoAdapter) binding.recommendRecyclerView.getAdapter();
        // The whole list is replaced. The refresh layout is then told whether this response was
        // empty and whether the adapter now shows nothing.
        adapter.replaceItems(videoBeanList);
        binding.refreshLayout.noMoreDataDelay(videoBeanList.isEmpty(), adapter.getItemCount() == 0);
    }

    @Override
    public void onGetRecommendVideoForYouList(List<RecommendVideoBean> videoBeanList) {
        // lastDataId and the clearing change only on a non-empty response; an empty one keeps the
        // previous cursor and appends to the existing list. Example: on the first load with four
        // results, the list becomes the selected video plus four, and is then cut to three.
        if (!videoBeanList.isEmpty()) {
            lastDataId = videoBeanList.get(videoBeanList.size() - 1).getDataId();
            videoList.clear();
        }
        if (includeSelectedVideo) {
            videoList.add(selectedVideo);
        }
        for (RecommendVideoBean videoBean : videoBeanList) {
            videoList.add(presenter.toRaiseVideo(videoBean));
        }
        binding.guessLayout.setVisibility(videoList.isEmpty() ? View.GONE : View.VISIBLE);
        if (videoList.size() > 3) {
            // subList returns a view of the first three items, and that view replaces the field.
            // The visibility above was decided before this cut.
            videoList = videoList.subList(0, 3);
        }
        GuessRecommendAdapter adapter = (GuessRecommendAdapter) binding.guessRecyclerView.getAdapter();
        adapter.updateList(videoList);
    }

    @Override
    protected boolean needsImmersionBar() {
        return true;
    }

}
