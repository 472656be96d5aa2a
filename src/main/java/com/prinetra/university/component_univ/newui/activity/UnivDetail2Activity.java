/*
 * Shows a university's detail page: it reads the college id and context from the intent, requests
 * the detail record, then fills a collapsing header and a scrolling column of fragment sections
 * whose list also builds a tab strip. Tabs and scrolling are linked both ways: tapping a tab
 * scrolls to its section, and scrolling selects the tab whose section covers the current offset.
 * The univDetail field stays null until requestDetail succeeds, so the collect, share, score-plan
 * and admission actions check it or rely on it being loaded. The collect state, the compare
 * counter and a module alert are refreshed through EventBus subscribers and onResume, and a
 * presenter supplies type ids for the admission-probability flow.
 */
package com.prinetra.university.component_univ.newui.activity;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.baselibrary.widget.imageloader.listener.ImageDrawableListener;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.EventBusEvent.AlertShowEvent;
import com.prinetra.university.bean.EventBusEvent.UnivCollectEvent;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.SsBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.UnivDetailBean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.constant.UnivScorePlanType;
import com.prinetra.university.common_work.interfaces.IActivityView;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.share.ShareManager;
import com.prinetra.university.common_work.share.SharePopTargetUi;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.IntentUtil;
import com.prinetra.university.common_work.util.alert.AlertShowUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.worksequence.WorkItemFactory;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.KqCondition;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.api.UnivApiHelper;
import com.prinetra.university.component_univ.binding.ActivityDetail2Binding;
import com.prinetra.university.component_univ.bean.TypeIdBean;
import com.prinetra.university.component_univ.bean.UnivPkNum;
import com.prinetra.university.component_univ.holder.CollegeCompareHolder;
import com.prinetra.university.component_univ.newui.fragment.AdmissionRulesFragment;
import com.prinetra.university.component_univ.newui.fragment.DepartmentSettingFragment;
import com.prinetra.university.component_univ.newui.fragment.ScholarshipFragment;
import com.prinetra.university.component_univ.newui.fragment.SpecialMajorFragment;
import com.prinetra.university.component_univ.newui.fragment.SubjectJudgeFragment;
import com.prinetra.university.component_univ.newui.fragment.UnivDetailFragment;
import com.prinetra.university.component_univ.newui.fragment.UnivIntroFragment;
import com.prinetra.university.component_univ.ui.presenter.TypeIdPresenter;
import com.prinetra.university.component_univ.ui.view.TypeIdView;
import com.prinetra.university.plugwidget.decoration.BitmapUtils;
import com.prinetra.university.util.UmengHelper;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the MVP view for TypeIdPresenter, which reports back through getTypeIdSuccess and
 * getTypeIdFailure, and as an IActivityView that exposes its root through getContentView.
 */
public class UnivDetail2Activity extends BaseMvpActivity<TypeIdView, TypeIdPresenter> implements TypeIdView, IActivityView {
    /**
     * Assigned in setContentViewByBinding; every other method dereferences it, so that assignment
     * has to happen before any of them runs.
     */
    private ActivityDetail2Binding binding;
    /**
     * Read from the "cid" intent extra; the detail request, collect calls, alert request and every
     * launch from this page key on it.
     */
    private String collegeId;
    private String sourceEntry;
    /**
     * Cached collect flag for this college; onEventCall sets it from the server's answer and
     * onResume clears it when logged out, and it picks both the menu icon and whether a tap adds
     * or cancels the collection.
     */
    private boolean collected;
    /**
     * Read from the "pici" extra and passed unchanged into both score-plan launches.
     */
    private String batch;
    private Constants.OriginType originType;

    /**
     * Scrolls the NestedScrollView so the section's top edge meets the viewport top; getTop is
     * relative to the view's parent, so this lands on the section only while each section sits
     * directly in the scroll view's content container.
     */
    private void scrollToView(View view) {
        binding.scrollView.scrollTo(0, view.getTop());
    }

    /**
     * Walks the tabs in order and selects the first whose tagged section spans scrollY, inclusive
     * at both ends; with sections at 0–400 and 400–900, scrollY 400 selects the first one. When no
     * section matches, the current selection stays as it is.
     */
    private void updateTabSelection(int scrollY) {
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            // The tag is the section view stored by setupTabs, so every tab must come from there
            // for this cast and the bounds to hold.
            View targetView = (View) tab.getTag();
            int top = targetView.getTop();
            int bottom = targetView.getBottom();
            //在滚动范围内
            if (scrollY >= top && scrollY <= bottom) {
                // Skips select for a tab that is already current, so continuous scroll events do
                // not call it again on every step.
                if (!tab.isSelected()) {
                    tab.select();
                }
                break;
            }

        }
    }

    /**
     * Renders univDetail into the page and must only run after requestDetail has stored a non-null
     * record. Each pair added to the list links a tab label with the frame it scrolls to; the list
     * order becomes the tab order, and a section whose data is missing adds no tab.
     */
    private void showDetail() {
        // The page-view event needs a non-empty college id and the ObjectUtils.isNotEmpty check on sourceEntry to
        // pass.
        if (!TextUtils.isEmpty(collegeId) && ObjectUtils.isNotEmpty(sourceEntry))
            CommonUtils2.trackEvent("College_Details_PageView", CommonUtils2.Params.getParamsBuilder()
                    .put2("college_id", collegeId)//院校id
                    .put2("college_name", univDetail.getName())//院校名称
                    .put2("source_entry", sourceEntry)//来源入口
                    .getParams());
        //title
        binding.getTitleCommonBean().title.set(univDetail.getName());
        //bg image
        List<Pair<String, View>> mList = new ArrayList<>();

        // This image becomes the header background in collectImage.
        String url = ConfigUtil.toFullImageUrl(univDetail.getTupian());
        ImageLoaderUtil.getInstance().loadDrawable(binding.collectImage.getContext(), url, new ImageDrawableListener() {
            @Override
            public void onSuccess(Drawable resource) {
                if (resource instanceof BitmapDrawable) {
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                    Bitmap bitmap = bitmapDrawable.getBitmap();
                    // Trims 10% of the height from both top and bottom unless MjMsg.isBkdx() is
                    // true; for a 1000-pixel-high bitmap cutHeight is 100 and the crop keeps rows
                    // 100 to 900, a full-width band 800 pixels high. Non-bitmap drawables and
                    // failed loads leave the image unchanged.
                    int cutHeight = MjMsg.isBkdx() ? 0 : (int) (bitmap.getHeight() * 0.1);
                    Bitmap bitmapCut = BitmapUtils.cropBitmap(bitmap, new Rect(0, cutHeight, bitmap.getWidth(), bitmap.getHeight() - cutHeight));
                    binding.collectImage.setImageBitmap(bitmapCut);
                }
            }

            @Override
            public void onFail() {

            }
        });


        // The summary fragment goes into layout_base outside the tab list, so it gets no tab; the
        // intro and admission-rules sections below are always placed and always get tabs.
        FragmentHelper.removeOrReplaceFragment(getSupportFragmentManager(), R.id.layout_base, UnivDetailFragment.class,
                UnivDetailFragment.newInstance(univDetail, false), UnivDetailFragment.class.toString());
        FragmentHelper.removeOrReplaceFragment(getSupportFragmentManager(), R.id.layout_intro, UnivIntroFragment.class,
                UnivIntroFragment.newArguments(univDetail), UnivIntroFragment.class.toString());
        // The tab's scroll target is the frame paired here rather than the fragment container id
        // above; both scrollToView and updateTabSelection measure that frame.
        mList.add(new Pair<>("院校简介", binding.frameBottom));
        //录取规则
        FragmentHelper.removeOrReplaceFragment(getSupportFragmentManager(), R.id.layout_rules, AdmissionRulesFragment.class,
                AdmissionRulesFragment.createArguments(univDetail.getCid(), univDetail.getName(), new ArrayList<>(univDetail.getGuide_year_list()), false), AdmissionRulesFragment.class.toString());
        mList.add(new Pair<>("招生章程", binding.frameContent));
        //学科评估
        if (univDetail.getSubject_review_round_list().size() >= 1) {
            FragmentHelper.removeOrReplaceFragment(getSupportFragmentManager(), R.id.layout_curriculumJudgement, SubjectJudgeFragment.class,
                    SubjectJudgeFragment.newArguments(univDetail.getCid(), univDetail.getName(), new ArrayList<>(univDetail.getSubject_review_round_list())),
                    SubjectJudgeFragment.class.toString());
            mList.add(new Pair<>("学科评估", binding.frameMiddle));
        }

        //特色专业
        List<IdAndName> tszy = univDetail.getTszy();
        // The three optional sections below share one pattern: a null or empty list hides its
        // frame with GONE and adds no tab; otherwise the frame is shown, its fragment placed and a
        // tab appended, in the order special majors, department setting, scholarships.
        if (tszy != null && !tszy.isEmpty()) {
            binding.frameTabs.setVisibility(View.VISIBLE);
            FragmentHelper.removeOrReplaceFragment(getSupportFragmentManager(), R.id.layout_specialMajor, SpecialMajorFragment.class,
                    SpecialMajorFragment.createArguments(tszy), SpecialMajorFragment.class.toString());
            mList.add(new Pair<>("特色专业", binding.frameTabs));
        } else {
            binding.frameTabs.setVisibility(View.GONE);
        }
        //院校设置
        List<IdAndName> yxsz = univDetail.getYxsz();
        if (yxsz != null && !yxsz.isEmpty()) {
            binding.frameExtra.setVisibility(View.VISIBLE);
            FragmentHelper.removeOrReplaceFragment(getSupportFragmentManager(), R.id.layout_msgSet, DepartmentSettingFragment.class,
                    DepartmentSettingFragment.createArguments(yxsz), DepartmentSettingFragment.class.toString());
            mList.add(new Pair<>("院校设置", binding.frameExtra));
        } else {
            binding.frameExtra.setVisibility(View.GONE);
        }
        //奖助学金
        List<SsBean> jxj_list = univDetail.getJxj_list();
        if (jxj_list != null && !jxj_list.isEmpty()) {
            binding.frameHeader.setVisibility(View.VISIBLE);
            FragmentHelper.removeOrReplaceFragment(getSupportFragmentManager(), R.id.layout_scholarship, ScholarshipFragment.class,
                    ScholarshipFragment.createArguments(jxj_list), ScholarshipFragment.class.toString());
            mList.add(new Pair<>("奖助学金", binding.frameHeader));
        } else {
            binding.frameHeader.setVisibility(View.GONE);
        }

        // Runs last so the tabs match exactly the sections kept above.
        setupTabs(mList);
    }

    /**
     * Rebuilds the tab strip from scratch; removeAllTabs first means a repeated showDetail
     * replaces the tabs instead of appending duplicates. Each tab keeps its section view as the
     * tag that scrollToView and updateTabSelection read back.
     */
    private void setupTabs(List<Pair<String, View>> mList) {
        binding.tabLayout.removeAllTabs();
        for (Pair<String, View> pair : mList) {
            TabLayout.Tab tab = binding.tabLayout.newTab()
                    .setCustomView(R.layout.item_tab_simple_3).setText(pair.first)
                    .setTag(pair.second);
            // The scroll-on-tap listener goes on the custom view's parent container; if the layout
            // yields no custom view, the tab is still added but tapping it does not scroll.
            View view = tab.getCustomView();
            if (view != null) {
                ((View) view.getParent()).setOnClickListener(new View.OnClickListener() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        // The debouncer drops rapid repeat taps, while the tracking call below
                        // still runs for every tap.
                        if (debouncer.isValidClick(v)) {
                            scrollToView((View) tab.getTag());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            binding.tabLayout.addTab(tab);
        }
    }

    /**
     * Fetches the detail for collegeId; on success it stores the body's extraData in univDetail,
     * shows the share icon only when a share URL is present, and then calls showDetail. Only the
     * success path is handled here; other outcomes are left to SimpleCallback.
     */
    private void requestDetail() {
        ApiRequests.getUnivDetail(this, collegeId, new SimpleCallback<BaseBean<UnivDetailBean>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<UnivDetailBean>> response) {
                super.onSimpleSuccess(response);
                univDetail = response.body().getExtraData();
                if (!TextUtils.isEmpty(univDetail.getShare_url()))
                    binding.getTitleCommonBean().menuIcon2.set(R.drawable.nav_icon_share);
                showDetail();
            }
        });
    }

    /**
     * Null until requestDetail succeeds; the click handlers check it before reading the name, so
     * taps made while loading do nothing.
     */
    private UnivDetailBean univDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.univ_activity_detail_2;
    }

    @Override
    protected boolean haveBus() {
        // Registers the activity on the bus so the two @Subscribe methods receive UnivCollectEvent
        // and AlertShowEvent.
        return true;
    }

    /**
     * One instance is shared by the score-plan and score-line labels, whereas every other listener
     * here creates its own debouncer.
     */
    private ClickDebouncer clickDebouncer = new ClickDebouncer();

    @Override
    protected void initListener() {
        super.initListener();
        // Tapping the header image launches the UnivImg component for collegeId; initViews makes
        // the image visible only when MjMsg.isBkdx() is true.
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer=new ClickDebouncer();
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                {
                    if(debouncer.isValidClick(v)){
                        ComponentLauncher.launchWithoutContext(
                                new ComponentParameter.UnivImg(collegeId,false)
                        );
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        });
        binding.tvTitle.setOnClickListener(v -> {
            if (clickDebouncer.isValidClick(v)) {
                UmengHelper.recordEvent(v.getContext(), "1DC21_yxxqyzsjh0", "院校详情页--招生计划");
                // The launch is registered as the callback and the login check and KqCondition are
                // appended before proceed, so it is gated by those conditions; univDetail is
                // checked again because the detail may not have loaded yet.
                SingleCall.getDefault().addCallbackFirst(() -> {
                    if (univDetail != null)
                        ComponentLauncher.launchWithoutContext(new ComponentParameter.ScorePlan(
                                collegeId, univDetail.getName(), originType, batch, UnivScorePlanType.PLAN));
                }).appendCondition(new LoginCheck(this)).appendCondition(new KqCondition(this)).proceed();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Same flow as the plan label, but it passes null as the plan type instead of
        // UnivScorePlanType.PLAN and records its own event.
        binding.tvSubtitle.setOnClickListener(v -> {
            if (clickDebouncer.isValidClick(v)) {
                UmengHelper.recordEvent(v.getContext(), "1DC21_yxxqyfsx00", "院校详情页--分数线");
                SingleCall.getDefault().addCallbackFirst(() -> {
                    if (univDetail != null)
                        ComponentLauncher.launchWithoutContext(new ComponentParameter.ScorePlan(
                                collegeId, univDetail.getName(), originType, batch, null));
                }).appendCondition(new LoginCheck(this)).appendCondition(new KqCondition(this)).proceed();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Reads the intent extras, builds the title bar bean and wires the tab, app bar and scroll
     * listeners; all of this runs before any detail arrives, so nothing here reads univDetail
     * directly.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        ((View) binding.getRoot().getParent()).setBackgroundResource(R.color.black);
        sourceEntry = getIntent().getStringExtra("source_entry");
        collegeId = getIntent().getStringExtra("cid");
        // HIDE_PK hides the compare bar here and also makes onResume skip the compare count; when
        // the extra is absent it defaults to false and the bar shows.
        if (getIntent().getBooleanExtra("HIDE_PK", false))
            binding.titleBarLayout.rootLayout.setVisibility(View.GONE);
        else
            binding.titleBarLayout.rootLayout.setVisibility(View.VISIBLE);

        batch = getIntent().getStringExtra("pici");
        // If the extra is missing this is null and is passed on as such into the score-plan
        // launches.
        originType = (Constants.OriginType) getIntent().getSerializableExtra("ORIGIN_TYPE");


        // The back icon calls onBackPressed; one menu callback serves both menu icons and tells
        // them apart by view id.
        binding.setTitleCommonBean(
                new TitleCommonBean.Builder()
                        .setCommonClick(new ClickCallback() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v))
                                    onBackPressed();

                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        })
                        .setMenuIcon(R.drawable.ic_collect_2)
                        .setMenuClick(new ClickCallback() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    if (v.getId() == R.id.ivMenu) {
                                        UmengHelper.recordEvent(v.getContext(), "1DC21_yxxqysc000", "院校详情页--收藏");
                                        // When logged in, the cached collected flag decides
                                        // between cancel and add; the icon is not changed here and
                                        // only follows collected once onEventCall re-queries the
                                        // server. When logged out, only a login check runs and
                                        // nothing is collected.
                                        if (univDetail != null) {//collect
                                            if (UserUtils.isLogIn()) {
                                                if (collected) {
                                                    UnivRequests.cancelCollectionWithFlag(v.getContext(), collegeId, univDetail.getName(), false, null, v);
                                                } else {
                                                    UnivRequests.addCollectionWithFlag(v.getContext(), collegeId, univDetail.getName(), false, null, v);
                                                }
                                            } else {
                                                SingleCall.getDefault().appendCondition(new LoginCheck(v.getContext())).proceed();
                                            }
                                        }
                                    } else if (v.getId() == R.id.ivMenu2) {//share
                                        // Sharing needs univDetail for the name and image; the
                                        // share path embeds collegeId and the name through
                                        // String.format.
                                        if (univDetail != null) {
                                            CommonUtils.shareContent(collegeId, univDetail.getName(), SharePopTargetUi.WECHAT);
                                            ShareManager.shareWebPage(activity,
                                                    "您的好友向您分享了" + univDetail.getName(),
                                                    "下载" + getString(R.string.app_name) + "APP，2800+所大学院校数据、历年分数线、招生计划任您查！",
                                                    0,
                                                    "gh_000000000000",
                                                    String.format("/packageCollege/pages/college/detail?college_id=%s&college_name=%s",
                                                            collegeId,
                                                            univDetail.getName()
                                                    ),
                                                    ConfigUtil.toFullImageUrl(univDetail.getTupian()), "0",true,null,null);
                                        }
                                    }
                                }

                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }).build());


        // The same flag that disables the header crop decides whether the header image is shown
        // and tappable.
        if (MjMsg.isBkdx()) {
            binding.backImage.setVisibility(View.VISIBLE);
        } else {
            binding.backImage.setVisibility(View.GONE);
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Clears fake bold on every tab and sets it only on the given one, so exactly one
            // label looks bold after each selection; tabs without a custom view are skipped.
            private void updateFakeBold(TabLayout.Tab tab) {
                for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tempTab = binding.tabLayout.getTabAt(i);
                    View view = tempTab.getCustomView();
                    if (view != null) {
                        TextView textView = view.findViewById(android.R.id.text1);

                        if (tempTab == tab) {
                            textView.getPaint().setFakeBoldText(true);
                        } else {
                            textView.getPaint().setFakeBoldText(false);
                        }
                    }
                }

            }

            @SensorsDataInstrumented
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //设置Tab标题加粗
                updateFakeBold(tab);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The tabs stay INVISIBLE, still taking space, until the app bar is fully
                // collapsed; with a total scroll range of 300, offset -120 gives 120 < 300 and
                // hides them, while -300 shows them.
                if (Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange()) {
                    binding.tabLayout.setVisibility(View.INVISIBLE);
                } else {
                    binding.tabLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Every scroll position reaches updateTabSelection, including scrolls started by
                // scrollToView after a tab tap.
                updateTabSelection(scrollY);
            }
        });


        // 对比model
        new CollegeCompareHolder(binding.titleBarLayout, collegeId);
        // Requests the alert for module "6" and this college; eventbus(AlertShowEvent) accepts
        // only events carrying that same module type.
        WorkItemFactory.showAlert(this, "6", collegeId);

    }

    /**
     * Re-queries the collect flag for collegeId and never reads its argument, which is why
     * onResume can call it with null. An extra of "1" marks the college collected; any other
     * value, null included, clears the flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCall(UnivCollectEvent event) {
        ApiRequests.getCidInfo(this, collegeId, new SimpleCallback<BaseBean<String>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                collected = "1".equals(response.body().getExtraData());
                updateCollectIcon();
            }
        });
    }

    /**
     * Derives the menu icon solely from collected, so the icon is only as current as the last
     * server query.
     */
    private void updateCollectIcon() {
        binding.getTitleCommonBean().menuIcon.set(collected ? R.drawable.ic_collect_selected_2 : R.drawable.ic_collect_2);
    }

    @Override
    protected void initData() {
        requestDetail();
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // The cast assumes the layout inflates to ActivityDetail2Binding; this is the only place
        // binding is assigned.
        binding = (ActivityDetail2Binding) getContentViewByBinding(layoutId);
    }

    /**
     * Refreshes the compare count and collect state on every resume, so changes made on other
     * screens show on return.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (!getIntent().getBooleanExtra("HIDE_PK", false)) {
            if (UserUtils.isLogIn())
                UnivApiHelper.INSTANCE.fetchPkNum(this, univPkNum -> {
                    binding.titleBarLayout.nameText.setText(univPkNum.getCheckedNum() + "");
                    // A zero count keeps a grey pill background; any other count also makes the
                    // label visible and switches to the red background.
                    if (univPkNum.getCheckedNum() == 0) {
                        binding.titleBarLayout.nameText.setBackgroundResource(R.drawable.shape_rectangle_solid_cccccc_corner_max);
                    } else {
                        binding.titleBarLayout.nameText.setVisibility(View.VISIBLE);
                        binding.titleBarLayout.nameText.setBackgroundResource(R.drawable.shape_rectangle_solid_ff4e4e_corner_8dp);
                    }
                    return null;
                });
            else {
                binding.titleBarLayout.nameText.setText("0");
                binding.titleBarLayout.nameText.setBackgroundResource(R.drawable.shape_rectangle_solid_cccccc_corner_max);
            }
        }
        // Logged-in users get a server re-query; otherwise collected is reset locally without a
        // request.
        if (UserUtils.isLogIn())
            onEventCall(null);
        else {
            collected = false;
            updateCollectIcon();
        }
    }

    /**
     * Starts the admission-probability flow and needs both univDetail and a selected grade, whose
     * batch and subject flags go to the presenter; the answer comes back through getTypeIdSuccess
     * or getTypeIdFailure.
     */
    public void toProbabilityAdmission() {
        GradeRankBean gradeRankBean = UserInstance.getInstance().getSelectGrade();
        presenter.loadTypeIds(this, UserInstance.getInstance().getKQOrNull(), univDetail.getCid(), gradeRankBean.getPici(), gradeRankBean.getWl(),
                gradeRankBean.getHx(), gradeRankBean.getZz(), gradeRankBean.getSw(), gradeRankBean.getLs(), gradeRankBean.getDl(), gradeRankBean.getJs(), gradeRankBean.getWuli());
    }

    @Override
    public TypeIdPresenter initPresenter() {
        return new TypeIdPresenter();
    }

    @Override
    public void getTypeIdSuccess(List<TypeIdBean> list) {
        // Uses the first returned type; a null or empty list falls back to a fresh bean with type
        // id "0". chosen is a separate local because temp is reassigned and so cannot be captured
        // by the anonymous class.
        TypeIdBean temp = new TypeIdBean();
        if (list != null && !list.isEmpty()) {
            temp = list.get(0);
        } else {
            temp.setType_id("0");
        }
        TypeIdBean chosen = temp;
        // The major type comes from the home info, and only once it arrives is ChooseUnivMajorB
        // dispatched with a Univ built from univDetail and the chosen type.
        UserInstance.getInstance().getHomeInfoByWork((FragmentActivity) com.blankj.utilcode.util.ActivityUtils.getActivityByContext(this), new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean data) {
                KqType.MajorType majorType = data.getMajorType();
                Univ univ = new Univ();
                univ.setCid(univDetail.getCid());
                univ.setName(univDetail.getName());
                univ.setType_id(chosen.type_id);
                String typeName = chosen.type_name;
                // The type name is carried only when the id is not the "0" fallback and a name is
                // present.
                if (!"0".equals(chosen.type_id) && !TextUtils.isEmpty(typeName)) {
                    univ.setType_name(typeName);
                }
                ComponentLauncher.dispatch(UnivDetail2Activity.this, new ComponentParameter.ChooseUnivMajorB(majorType, univ, "", sourceEntry), null, false);

            }

            @Override
            public void error(String errorMsg, Object errorExtra) {
                // Without a major type the flow stops here with a toast and no navigation.
                ToastUtils.showShort("获取majorType失败，请稍后再试");
            }
        });
    }

    @Override
    public void getTypeIdFailure() {
        ToastUtils.showShort("获取typeId失败，请稍后再试");
    }

    /**
     * Shows the floating alert image for this page only: null events, events without a bean, and
     * events whose module type is not "6" are dropped. An empty thumbnail hides the image;
     * otherwise Glide loads it with rounded corners over a transparent placeholder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(AlertShowEvent event) {
        if (event == null) return;
        if (event.getAlertShowBean() == null) return;
        if (!event.getModuleType().equals("6")) return;
        if (TextUtils.isEmpty(event.getAlertShowBean().getThumb_img())) {
            binding.shareImage.setVisibility(View.GONE);
        } else {
            binding.shareImage.setVisibility(View.VISIBLE);
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(CommonUtils2.getDimenPx(com.prinetra.university.common_work.R.dimen.dimen_10)))
                    .placeholder(android.R.color.transparent);
            Glide.with(getThisActivity())
                    .load(event.getAlertShowBean().getThumb_img())
                    .apply(requestOptions)
                    .into(binding.shareImage);
            // A new listener is set on each accepted event, so a tap always uses the latest
            // alert's bean. The ad click is recorded only when the converted bean has a non-empty
            // address, and handled whenever the bean is non-null.
            binding.shareImage.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer debouncer = new ClickDebouncer();

                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if (debouncer.isValidClick(v)) {
                        AdBean adBean = AlertShowUtils.toAdBean(event.getAlertShowBean());
                        if (adBean != null && !TextUtils.isEmpty(adBean.getAddr())) {
                            CommonUtils.recordEvent(adBean.getId(), adBean.getAddr());
                        }
                        if (adBean != null) {
                            IntentUtil.handleAdClick((FragmentActivity) getThisActivity(), adBean);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public View getContentView() {
        // Returns the same root the binding inflated, so callers of IActivityView see this page's
        // layout.
        return binding.getRoot();
    }
}
