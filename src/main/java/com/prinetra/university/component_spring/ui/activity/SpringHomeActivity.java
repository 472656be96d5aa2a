/*
 * Spring-exam home screen built on BaseMvpActivity. initData asks SpringHomePresenter for the home
 * payload and, separately, loads the user's spring grade through UserInstance. The presenter then
 * calls onHomeSuccess or onHomeError, which fill the banner, the guess-you-like list and the news
 * list and end the pull-to-refresh. Two EventBus subscriptions feed in: a news click sets
 * needRefresh so that the next onResume reloads the home payload, and a grade event reloads the
 * grade header. The other listeners are debounced shortcuts, most of which record an Umeng event
 * before opening another screen or component.
 */
package com.prinetra.university.component_spring.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.adapter.NewHpNewsRecyclerAdapter;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.bean.SpringGradeBean;
import com.prinetra.university.common_work.bean.bundle.BundleManage;
import com.prinetra.university.common_work.bean.eventbus.GradeSpringEvent;
import com.prinetra.university.common_work.bean.eventbus.NewsClickEvent;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.CommonSearcherBinding;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.constant.SearchTypeAndContentMap;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentNavigator;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.KqCondition;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.view.e.AdBannerPresenter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_spring.R;
import com.prinetra.university.component_spring.adapter.GuessYouLikeAdapter;
import com.prinetra.university.component_spring.bean.SpringHomeBean;
import com.prinetra.university.component_spring.binding.ProvinceSearchBinding;
import com.prinetra.university.component_spring.binding.SpringActivityHomeBinding;
import com.prinetra.university.component_spring.presenter.SpringHomePresenter;
import com.prinetra.university.component_spring.view2.SpringHomeView;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.UmengHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpringHomeActivity extends BaseMvpActivity<SpringHomeView, SpringHomePresenter> implements SpringHomeView {
    /**
     * Assigned in setContentViewByBinding. Every other method reaches the views through it, so it
     * must be set before initViews, initListener or any callback uses it.
     */
    private SpringActivityHomeBinding binding;

    /**
     * Created in initViews around commonBanner. onHomeSuccess uses it to show or hide the ad
     * banner and to feed it ads.
     */
    private AdBannerPresenter bannerView;

    // Set when a news item was opened; home data is reloaded on the next resume.
    private boolean needRefresh = false;

    /**
     * Writes the grade and pm from the returned SpringGradeBean into the header, passing each
     * through nonZeroOrDefault with "--" as the fallback. The request gets the fragment manager
     * and this activity. The error callback does nothing, so a failed request leaves the header
     * text as it was.
     */
    private void loadGrades() {
        UserInstance.getInstance().getSpringGradeListByWork(this.getSupportFragmentManager(), this, new UserInstance.MsgCaller<SpringGradeBean>() {
            @Override
            public void data(SpringGradeBean response) {
                String grade = CommonUtils2.nonZeroOrDefault(response.getInfo().getGrade(), "--");
                String pm = CommonUtils2.nonZeroOrDefault(response.getInfo().getPm(), "--");
                binding.gradeNum.setText(grade);
                binding.pmText.setText(pm);
            }

            @Override
            public void error(String message, Object extra) {

            }
        });
    }

    /**
     * Builds a SingleCall chain from a callback that launches the add-grade component in spring
     * mode, then appends a LoginCheck on activity and a KqCondition on this. proceed starts the
     * chain.
     */
    private void openSpringGaokao() {
        SingleCall.getDefault()
                .addCallbackFirst(new Callback() {
                    @Override
                    public void call() {
                        ComponentLauncher.launchWithoutContext(new ComponentParameter.AddGradeGoto("春季高考").setSpring(true));
                    }
                })
                .appendCondition(new LoginCheck(activity))
                .appendCondition(new KqCondition(this))
                .proceed();
    }

    /**
     * Only sets the flag; the reload waits for onResume. Opening several news items before
     * returning therefore still causes a single reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(NewsClickEvent event) {
        needRefresh = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.spring_activity_home;
    }

    @Override
    protected void initData() {
        // The home payload and the grade are requested independently, and neither waits for the
        // other. Only the home callbacks end the pull-to-refresh, so a refresh ends when the home
        // request is answered.
        presenter.loadHome(this);
        loadGrades();
    }

    @Override
    protected void initListener() {
        // super runs first so the base class can install its listeners before the ones below.
        super.initListener();
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Removes the work grade list held by UserInstance before initData repeats both
                // requests, so the grade is fetched again on each pull.
                UserInstance.getInstance().removeSpringGradeListByWork();
                initData();
            }
        });
        binding.userGradeLayout.setOnClickListener(new View.OnClickListener() {
            // Each listener owns its own ClickDebouncer, so rapid taps are filtered per view, not
            // across the whole screen.
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    openSpringGaokao();
                }
            }
        });
        binding.schoolText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // The event id and its label go to UmengHelper together; the label names the
                    // home-page entry that was tapped.
                    UmengHelper.recordEvent(v.getContext(), "1DC21_cjgksyyxk0", "春季高考首页-院校库");
                    gotoActivity(SpringUnivListActivity.class);
                }
            }
        });
        binding.majorText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    UmengHelper.recordEvent(v.getContext(), "1DC21_cjgksyzyk0", "春季高考首页-专业库");
                    gotoActivity(SpringMajorListActivity.class);
                }
            }
        });
        binding.scoreTableText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    UmengHelper.recordEvent(v.getContext(), "1DC21_cjgksyfdb0", "春季高考首页-分段表");
                    // Unlike the entries that use gotoActivity, the score table goes through
                    // ComponentLauncher with setSpring(true), so another component opens in its
                    // spring variant.
                    ComponentLauncher.launchWithoutContext(new ComponentParameter.ScoreTable("春季高考").setSpring(true));
                }
            }
        });
        binding.schoolMoreText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    UmengHelper.recordEvent(v.getContext(), "1DC21_cjgksyzkgd", "春季高考首页-大家都在看更多");
                    // Opens the same SpringUnivListActivity as schoolText but records its own
                    // event, so the two entry points can be told apart.
                    gotoActivity(SpringUnivListActivity.class);
                }
            }
        });
        binding.planText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    UmengHelper.recordEvent(v.getContext(), "1DC21_cjgksyzsjh", "春季高考首页-招生计划");
                    // The enrolment plan opens the univ search component with both boolean flags
                    // false, marked as spring.
                    ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivNewSearch(false, false,"院校详情").setSpring(true));
                }
            }
        });
        binding.oldDataText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    UmengHelper.recordEvent(v.getContext(), "1DC21_cjgksylnsj", "春季高考首页-历年数据");
                    gotoActivity(SpringOldDataActivity.class);
                }
            }
        });
        binding.formImage.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // Delegates to ComponentNavigator with this activity as the context, unlike
                    // the context-free launches around it, and records no event.
                    ComponentNavigator.openSpring(SpringHomeActivity.this);
                }
            }
        });
        binding.probImage.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // Launches the spring probability component without recording an event.
                    ComponentLauncher.launchWithoutContext(new ComponentParameter.ProbSpring());
                }
            }
        });
        binding.moreNewsText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    UmengHelper.recordEvent(v.getContext(), "1DC21_cjgksyzxgd", "春季高考首页-最新资讯更多");
                    gotoActivity(SpringInfoListActivity.class);
                }
            }
        });
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // The title's common click acts as back navigation, and its bottom part is hidden.
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setCommonClick(v -> onBackPressed())
                .setShowBottom(false)
                .build());
        ((ViewGroup.MarginLayoutParams) binding.commonBanner.contentLayout.getLayoutParams()).leftMargin = 0;
        // Setting the params back after leftMargin is zeroed is what makes the layout pick up the
        // change; changing the returned object alone does not request a new layout.
        binding.commonBanner.contentLayout.setLayoutParams(binding.commonBanner.contentLayout.getLayoutParams());

        // The stub's layout resource must be set before the stub is made visible, because making
        // it visible inflates it. The inflated root is then bound as ProvinceSearchBinding.
        binding.commonBanner.provinceStub.getViewStub().setLayoutResource(R.layout.spring_layout_province_search);
        binding.commonBanner.provinceStub.getViewStub().setVisibility(View.VISIBLE);
        ProvinceSearchBinding banner = androidx.databinding.DataBindingUtil.bind(binding.commonBanner.provinceStub.getRoot());
        banner.provinceText.setText(CommonUtils.getCurrentRegion());
        CommonSearcherBinding searcher = banner.searcher;
        searcher.setHint("请输入院校/专业/资讯名称进行搜索");
        // The search field cannot take focus, so it opens the search screen through the search
        // model below instead of accepting typed input.
        searcher.searchEdit.setFocusable(false);
        // The size is given in raw pixels, to match the pixel value that getDimensionPixelSize2
        // returns.
        searcher.searchEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26));
        searcher.setSearchModel(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    UmengHelper.recordEvent(view.getContext(), "1DC21_cjgksyssl0", "春季高考首页-搜索栏");
                    // Builds three search tabs, for colleges, majors and messages. Colleges and
                    // majors also get a hot-search content page, while the message tab only sets
                    // its result page.
                    ArrayList<SearchTypeAndContentMap> list = new ArrayList<>();
                    SearchTypeAndContentMap collegesMap = new SearchTypeAndContentMap().setSearchType(SearchType.Colleges);
                    collegesMap.setKeyword("COMPONENT_SPRING")
                            .setContent("COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_HOT")
                            .setContentBundle(BundleManage.combine(ComponentParameter.SearchBuilder.buildMarkHistoryExtras(false)));
                    collegesMap.setTitle("COMPONENT_SPRING")
                            .setHint("COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_RESULT")
                            .setExtras(ComponentParameter.MultiTypeSearch.buildTypeExtras(SearchType.Colleges));
                    list.add(collegesMap);
                    SearchTypeAndContentMap majorMap = new SearchTypeAndContentMap().setSearchType(SearchType.Major);
                    // The major tab merges the major extras and the mark-history flag into one
                    // content bundle; the college tab carries only the mark-history flag.
                    majorMap.setKeyword("COMPONENT_SPRING")
                            .setContent("COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_HOT")
                            .setContentBundle(BundleManage.combine(ComponentParameter.SearchBuilder.buildMajorExtras(true), ComponentParameter.SearchBuilder.buildMarkHistoryExtras(false)));
                    majorMap.setTitle("COMPONENT_SPRING")
                            .setHint("COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_RESULT")
                            .setExtras(ComponentParameter.MultiTypeSearch.buildTypeExtras(SearchType.Major));
                    list.add(majorMap);
                    SearchTypeAndContentMap messageMap = new SearchTypeAndContentMap().setSearchType(SearchType.Message);
                    messageMap.setTitle("COMPONENT_SPRING")
                            .setHint("COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_RESULT")
                            .setExtras(ComponentParameter.MultiTypeSearch.buildTypeExtras(SearchType.Message));
                    list.add(messageMap);
                    // Search history for all three tabs comes from the work component's spring
                    // history fragment.
                    ComponentLauncher.launchWithoutContext(new ComponentParameter.MultiTypeSearch().setSearchTypeContentMap(list)
                            .setHistoryComponent("COMPONENT_WORK", "COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_SPRING_HISTORY_KEY", null));
                }
            }
        });

        // Ad clicks only record an event here; what an ad opens is left to AdBannerPresenter.
        bannerView = new AdBannerPresenter(binding.commonBanner);
        bannerView.setClickListener(new AdBannerPresenter.OnAdClickListener() {
            @Override
            public void onAdClick(Context context, AdBean ad) {
                UmengHelper.recordEvent(context, "1DC21_cjgksybann", "春季高考首页-banner");
            }
        });

        // Set once at view setup; it is not updated when the grade or home data reloads.
        binding.nameText.setText(UserInstance.getInstance().getNickName());

        // setupRecycler must install a GuessYouLikeAdapter, because onHomeSuccess casts the
        // recycler's adapter to that type.
        GuessYouLikeAdapter.setupRecycler(binding.youLikeRecycler);

        // Starts with an empty list; onHomeSuccess swaps in the news through setNewData on this
        // same adapter.
        NewHpNewsRecyclerAdapter adapter = new NewHpNewsRecyclerAdapter(new ArrayList<>());
        binding.newsRecycler.addItemDecoration(new SpacingItemDecoration(0, 0, 0,
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20), null));
        binding.newsRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.newsRecycler.setAdapter(adapter);
    }

    @Override
    public void onHomeError() {
        // Only the refresh layout reacts to a failed home load; the banner and both lists keep
        // what they last showed.
        binding.refreshLayout.noWebDataDelay(false);
    }

    @Override
    public void onHomeSuccess(SpringHomeBean data) {
        // getBanner must not be null. An empty list hides the whole banner view and a non-empty
        // one shows it again, so a later refresh can bring back a banner that was hidden earlier.
        if (data.getBanner().isEmpty()) {
            bannerView.getBinding().getRoot().setVisibility(View.GONE);
        } else {
            bannerView.getBinding().getRoot().setVisibility(View.VISIBLE);
            bannerView.showAds(data.getBanner());
        }

        ((GuessYouLikeAdapter) binding.youLikeRecycler.getAdapter()).replaceData(data.getCollege_list());
        ((NewHpNewsRecyclerAdapter) binding.newsRecycler.getAdapter()).setNewData(data.getNews_list());
        // CollectionUtils.isEmpty is true for both null and empty lists, so the news section is
        // hidden in either case.
        binding.newsContainer.setVisibility(CollectionUtils.isEmpty(data.getNews_list()) ? View.GONE : View.VISIBLE);

        // The refresh is finished only after every section has been filled.
        binding.refreshLayout.noMoreDataDelay(true, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the request, so one or more news clicks lead to exactly one
        // reload on the next resume.
        if (needRefresh) {
            needRefresh = false;
            presenter.loadHome(this);
        }
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // Stores the binding that all other methods rely on.
        binding = (SpringActivityHomeBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public SpringHomePresenter initPresenter() {
        return new SpringHomePresenter();
    }

    @Override
    protected boolean haveBus() {
        // Tells the base class that this screen uses EventBus; the two @Subscribe methods rely on
        // this.
        return true;
    }

    /**
     * Reloads only the grade header, not the home payload. MAIN thread mode keeps the UserInstance
     * call on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(GradeSpringEvent event) {
        loadGrades();
    }
}
