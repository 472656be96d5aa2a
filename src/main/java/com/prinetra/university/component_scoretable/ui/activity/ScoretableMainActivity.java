/*
 * Shows the score-rank table screen in either a regular mode or a spring exam mode, chosen by the
 * IS_SPRING intent extra. Year data is loaded first and fills the year spinner. In regular mode
 * the presenter then returns a batch list through onPCList, which fills the batch spinner and
 * starts two requests: one answered in onMsg (the summary header) and one in onGkType (which
 * builds the tabs). In spring mode the tab is built straight away and the header comes from
 * onMsgOfSpring. setupPages turns the chosen subject types, year and batch into one
 * ScoreListFragment per tab, and spinner changes or a GradeSpringEvent rerun parts of this chain.
 */
package com.prinetra.university.component_scoretable.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.SpringGradeBean;
import com.prinetra.university.common_work.bean.YearBean;
import com.prinetra.university.common_work.bean.eventbus.GradeSpringEvent;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.interfaces.AppBarStateChangeListener;
import com.prinetra.university.common_work.interfaces.OnSelectedListener;
import com.prinetra.university.common_work.ui.fragment.GradeChooserFragment2;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.KqCondition;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.view.DropDownSpinner;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_scoretable.R;
import com.prinetra.university.component_scoretable.bean.ScoreRecordBean;
import com.prinetra.university.component_scoretable.bean.ScoreType;
import com.prinetra.university.component_scoretable.databinding.DropSpinnerSpringBinding;
import com.prinetra.university.component_scoretable.databinding.ScoretableMainBinding;
import com.prinetra.university.component_scoretable.ui.fragment.ScoreListFragment;
import com.prinetra.university.component_scoretable.ui.presenter.ScoreRecordPresenter;
import com.prinetra.university.component_scoretable.view.ScoreTableView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScoretableMainActivity extends BaseMvpActivity<ScoreTableView, ScoreRecordPresenter> implements ScoreTableView {

    /**
     * Set in setContentViewByBinding; every other method reads it, so that method must run before
     * initViews and the rest.
     */
    private ScoretableMainBinding binding;
        /**
         * Read from the intent in initViews; initData, setupYearSpinner and setupPages branch on
         * it, so it must be set before they run.
         */
        private boolean isSpring;
    /**
     * Created only in spring mode, inside the title bar, so it is null in regular mode; code that
     * runs in both modes checks it before use.
     */
    @Nullable
    private DropSpinnerSpringBinding springBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.scoretable_activity_main;
    }

    @Override
    protected void initData() {
        // Spring path: the year comes from the exam-region request, then the spring grade decides
        // whether a summary is loaded or the placeholder header is shown.
        if (isSpring) {
            ApiRequests.getYearByKq(this,new SimpleCallback<BaseBean<YearBean>>(this) {

                @Override
                public void onSimpleSuccess(Response<BaseBean<YearBean>> response) {
                    super.onSimpleSuccess(response);
                    YearBean data = response.body().getExtraData();
                    // Fills the year dropdown and, in spring mode, builds the single spring tab
                    // before the grade lookup below runs.
                    applyYearData(data.getRanking_score_year(),data.getRanking_score_year_list());
                    UserInstance
                            .getInstance()
                            .getSpringGradeListByWork(getSupportFragmentManager(), ScoretableMainActivity.this, new UserInstance.MsgCaller<SpringGradeBean>() {
                                @Override
                                public void data(SpringGradeBean bean) {
                                    if (bean.hadGrade()) {
                                        // The presenter answers through onMsgOfSpring with the
                                        // loaded summary.
                                        presenter.loadSpringMsg(ScoretableMainActivity.this, data.getRanking_score_year(), bean.getInfo().getGrade());
                                    } else {
                                        // With no spring grade there is nothing to look up, so the
                                        // header shows the year with the prompt text instead.
                                        onMsgOfSpring(data.getRanking_score_year(), null);
                                    }
                                }

                                @Override
                                public void error(String msg, Object extra) {

                                }
                            });
                }
            });
        } else {
            // Regular path: applyYearData then asks for the batch list of the selected year, and
            // the flow continues in onPCList.
            UserInstance
                    .getInstance()
                    .getYearByWork(this, new UserInstance.MsgCaller<YearBean>() {
                        @Override
                        public void data(YearBean bean) {
                            applyYearData(bean.getRanking_score_year(), bean.getRanking_score_year_list());
                        }

                        @Override
                        public void error(String msg, Object extra) {

                        }
                    });
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Swaps the title bar between a coloured scheme while the header is visible and a white
        // scheme once it collapses, keeping the status bar and the spring dropdown in step.
        binding.appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                TitleCommonBean bean = binding.getTitleBean();
                switch (state) {
                    // IDLE (mid-scroll) shares the expanded look, so the white scheme appears only
                    // when the bar is fully collapsed.
                    case EXPANDED:
                    case IDLE:
                        binding.getRoot().setBackgroundResource(R.color.colorPrimary);
                        binding.titleBar.getRoot().setBackgroundResource(R.color.colorPrimary);
                        bean.titleTextColor.set(R.color.white);
                        bean.backArrow.set(R.drawable.ic_back_light);
                        ImmersionBar.with(activity).statusBarColor(R.color.colorPrimary).init();
                        // The bottom divider is shown only on the white collapsed bar.
                        bean.isShowBottom().set(false);
                        if (springBinding != null) {
                            springBinding.dropSp.setArrowSrc(R.drawable.selector_arrow_drop_5);
                            springBinding.dropSp.setValueTextColor(ColorUtils.getColor(R.color.white));
                        }
                        break;
                    case COLLAPSED:
                        binding.getRoot().setBackgroundResource(R.color.white);
                        binding.titleBar.getRoot().setBackgroundResource(R.color.white);
                        bean.titleTextColor.set(R.color.color_111111);
                        bean.backArrow.set(R.drawable.ic_back);
                        ImmersionBar.with(activity).statusBarColor(R.color.white).init();
                        bean.isShowBottom().set(true);
                        if (springBinding != null) {
                            springBinding.dropSp.setArrowSrc(R.drawable.selector_arrow_drop_6);
                            springBinding.dropSp.setValueTextColor(ColorUtils.getColor(R.color.color_666666));
                        }
                        break;
                }
            }
        });
        // Has an effect only in spring mode.
        setupSpringGradeClick();
        if (springBinding != null) {
            springBinding.dropSp.setOnSelectedListener(new OnSelectedListener() {
                @Override
                public void onSelected(AdapterView<?> parent, int position) {
                    // Picking another spring year rebuilds the tab; setupPages reads the new year
                    // from the dropdown itself, and spring mode ignores the subject-type
                    // arguments.
                    setupPages(null, null);
                }
            });
        }
        binding.yearDropSp.setOnSelectedListener(new OnSelectedListener() {
            @Override
            public void onSelected(AdapterView<?> parent, int position) {
                IdAndName idAndName=(IdAndName)parent.getItemAtPosition(position);
                // A new year makes the batch list stale; reloading it ends in onPCList, which
                // reloads the header and tabs for that year.
                presenter.loadBatchList(ScoretableMainActivity.this, binding.yearDropSp.getSelectValue().getId());
            }
        });
        binding.pcDropSp.setOnSelectedListener(new OnSelectedListener() {
            @Override
            public void onSelected(AdapterView<?> parent, int position) {
                IdAndName idAndName=(IdAndName)parent.getItemAtPosition(position);

                // A batch change reloads the subject type for the current year; onGkType then
                // rebuilds the tabs, which read the batch from this spinner.
                loadScoreRecord();
            }
        });
    }

    /**
     * Makes the summary area open the add-grade flow only while the user has no spring grade; once
     * a grade exists the listener is removed. eventbus calls it again so the click follows grade
     * changes.
     */
    private void setupSpringGradeClick() {
        if (isSpring) {
            UserInstance
                    .getInstance()
                    .getSpringGradeListByWork(getSupportFragmentManager(), this, new UserInstance.MsgCaller<SpringGradeBean>() {
                        @Override
                        public void data(SpringGradeBean bean) {
                            if (!bean.hadGrade()) {
                                binding.layoutMsgMain.setOnClickListener(new View.OnClickListener() {
                                    // One debouncer per listener instance, so rapid repeat taps on
                                    // this area are dropped.
                                    private ClickDebouncer debouncer = new ClickDebouncer();

                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View v) {
                                        if (debouncer.isValidClick(v)) {
                                            // The launch is registered as the callback and runs
                                            // through SingleCall with the login and KqCondition
                                            // checks appended below.
                                            SingleCall
                                                    .getDefault()
                                                    .addCallbackFirst(new Callback() {
                                                        @Override
                                                        public void call() {
                                                            ComponentLauncher.launchWithoutContext(new ComponentParameter.AddGradeGoto("春季高考")
                                                                    .setSpring(true));
                                                        }
                                                    })
                                                    .appendCondition(new LoginCheck(ScoretableMainActivity.this))
                                                    .appendCondition(new KqCondition(ScoretableMainActivity.this))
                                                    .proceed();
                                        }
                                        // Runs for every tap, including taps the debouncer
                                        // dropped.
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                            } else {
                                binding.layoutMsgMain.setOnClickListener(null);
                            }
                        }

                        @Override
                        public void error(String msg, Object extra) {

                        }
                    });
        }
    }

    /**
     * Shared end of both year loads. Spring mode can build its tab at once, while regular mode
     * needs the batch list first; with no selected year in regular mode, nothing further loads.
     */
    private void applyYearData(String selectedYear,List<String> yearList) {
        setupYearSpinner(selectedYear, yearList);
        if (isSpring) {
            setupPages(null, null);
        } else {
            IdAndName selectValue = binding.yearDropSp.getSelectValue();
            if (selectValue != null) {
                presenter.loadBatchList(this, selectValue.getId());
            }
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Defaults to regular mode when the extra is absent.
        isSpring = getIntent().getBooleanExtra("IS_SPRING", false);
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setTitle(isSpring ? "分段表" : "")
                .setBackArrow(R.drawable.nav_icon_back)
                .setTitleTextColor(R.color.white)
                .setCommonClick(new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(android.view.View v) {
                        if (debouncer.isValidClick(v)) {
                            onBackPressed();

                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .build());
        binding.titleBar.getRoot().setBackgroundResource(R.color.colorPrimary);
        if (isSpring) {
            // Widens the title bar's content frame and adds an end margin so the spring year
            // dropdown fits there.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.titleBar.contentFrame.getLayoutParams();
            params.width = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_130);
            params.setMarginEnd(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_18));
            binding.titleBar.contentFrame.setLayoutParams(params);
            // Attached directly to the content frame; from here on springBinding is non-null for
            // the whole spring session.
            springBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.scoretable_dropdown_spring_spinner, binding.titleBar.contentFrame, true);
            springBinding.dropSp.setValueLayoutBackground(null);
            // In spring mode the year/batch condition row is replaced by a blank header, since the
            // year is picked in the title bar.
            binding.layoutCondition.setVisibility(View.GONE);
            binding.viewBlankHeader.setVisibility(View.VISIBLE);
        } else {
            binding.viewBlankHeader.setVisibility(View.GONE);
        }
        // Swiping is off, so pages change only through the tab layout.
        binding.viewPager.setNoScroll(true);
        binding.tabLayout.setSnapOnTabClick(true);
        // Shows the grade chooser in its container, tagged by class name, with the spring flag
        // added to its arguments.
        FragmentHelper.showFragmentExclusive(
                getSupportFragmentManager(),
                binding.layoutFragmentGrade.getId(),
                GradeChooserFragment2.class,
                GradeChooserFragment2.putSpringArgs(GradeChooserFragment2.createArgs(true, false), isSpring),
                GradeChooserFragment2.class.toString());

    }

    private void loadScoreRecord() {
        // Needs a selected year, since its id is read directly; the answer arrives in onGkType.
        presenter.loadGkType(this, binding.yearDropSp.getSelectValue().getId());
    }

    /**
     * 年份下拉框设置数据
     */
    private void setupYearSpinner(String selectedYear, List<String> yearList) {
        // Empty entries are skipped. Regular mode labels each item with a 年 suffix and spring mode
        // uses the bare year. Example: yearList ["2023", "", "2022"] with an empty selectedYear in
        // regular mode gives the items 2023年 and 2022年, a displayYear of "2023" and the value text
        // "2023年".
        List<IdAndName> yearName = new ArrayList<>();
        // yearList must not be null, because it is iterated directly.
        for (String val : yearList) {
            if (!TextUtils.isEmpty(val)) {
                if (isSpring) {
                    yearName.add(new IdAndName(val, val));
                } else {
                    yearName.add(new IdAndName(val, String.format("%s年", val)));
                }

            }
        }
        String displayYear;
        // An empty selectedYear falls back to the first non-empty year. If there is none either,
        // displayYear stays empty or null and the spinner is hidden below.
        if (TextUtils.isEmpty(selectedYear)) {
            if (!yearName.isEmpty()) {
                displayYear = yearName.get(0).getId();
            } else {
                displayYear = selectedYear;
            }
        } else {
            displayYear = selectedYear;
        }
        DropDownSpinner spinner;
        if (isSpring) {
            // springBinding is non-null here because initViews creates it in spring mode.
            spinner = springBinding.dropSp;
        } else {
            spinner = binding.yearDropSp;
        }
        if (TextUtils.isEmpty(displayYear)) {
            spinner.setVisibility(View.GONE);
        } else {
            spinner.setVisibility(View.VISIBLE);
        }
        if (isSpring) {
            spinner.setValueText(displayYear);
        } else {
            spinner.setValueText(String.format("%s年", displayYear));
        }
        // The value text is set apart from the item list, so a selectedYear missing from yearList
        // is still displayed.
        spinner.setData(yearName);
    }

    /**
     * 批次下拉框设置数据
     */
    private void setupPiciSpinner(List<String> batchList) {
        // Batches are shown as they are, skipping empty entries, and the first one becomes the
        // displayed value; for example, ["", "A", "B"] shows "A". With no usable entry the spinner
        // is hidden and its text is cleared.
        List<IdAndName> datas = new ArrayList<>();
        String displayPici;
        for (String val : batchList) {
            if (!TextUtils.isEmpty(val)) {
                datas.add(new IdAndName(val, val));
            }
        }
        if (!datas.isEmpty()) {
            displayPici = datas.get(0).getId();
        } else {
            displayPici = "";
        }
        if (displayPici.isEmpty()) {
            binding.pcDropSp.setVisibility(View.GONE);
        } else {
            binding.pcDropSp.setVisibility(View.VISIBLE);
        }
        binding.pcDropSp.setValueText(displayPici);
        binding.pcDropSp.setData(datas);
    }

    /**
     * Pairs the subject type from the work request with the one from the home info. setupPages can
     * then choose both the tab set and the tab that opens first.
     */
    @Override
    public void onGkType(final KqType.SubjectType subjectType) {
        UserInstance.getInstance().getHomeInfoByWork(this, new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean bean) {
                setupPages(subjectType, bean.getSubjectType());
            }

            @Override
            public void error(String msg, Object extra) {

            }
        });
    }

    /**
     * Builds one ScoreType for the header summary. For 1-of-2/2-of-4 it sets the physics flag from
     * the selected grade, for 3-of-6 and 3-of-7 it stays at the default, and for any other type it
     * sets the wen flag from getWL. The presenter answers through onMsg.
     */
    private void loadScoreTypeByHome() {
        UserInstance.getInstance().getHomeInfoByWork(this, new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean bean) {
                KqType.SubjectType subjectType = bean.getSubjectType();
                ScoreType targetType = new ScoreType();
                if (subjectType == KqType.SubjectType._1Of2_2Of4) {
                    targetType.setWuli(CommonUtils.hasPhysics(UserInstance.getInstance().getSelectGrade()));
                } else if (subjectType == KqType.SubjectType._3Of6 || subjectType == KqType.SubjectType._3Of7) {

                } else {
                    targetType.setWen(CommonUtils.isEnabledFlag(UserInstance.getInstance().getWL()));
                }
                presenter.loadMsg(ScoretableMainActivity.this, targetType);
            }

            @Override
            public void error(String msg, Object extra) {

            }
        });
    }

    /**
     * Rebuilds the whole pager. The work subject type decides the tabs, the home subject type only
     * decides which tab opens first, and the current year and batch are copied into every tab's
     * ScoreType.
     */
    private void setupPages(KqType.SubjectType typeOfWork, KqType.SubjectType typeOfHome) {
        IdAndName selectValue;
        if (isSpring) {
            selectValue = springBinding.dropSp.getSelectValue();
        } else {
            selectValue = binding.yearDropSp.getSelectValue();
        }


        final List<ScoreType> typeList;
        int selectIndex=0;
        // Spring mode ignores both arguments, which is why spring callers pass null.
        if (isSpring) {
            typeList = new ArrayList<>();
            typeList.add(new ScoreType().setSpring(true));
        } else {
            if (typeOfWork == KqType.SubjectType._1Of2_2Of4) {
                if (typeOfHome==KqType.SubjectType._1Of2_2Of4){
                    // Index 0 is the wuli true tab. It opens first when the home type is
                    // 1-of-2/2-of-4 and the grade has physics, or when the home type is COMMON and
                    // the user is on the science track; any other home type keeps index 0.
                    selectIndex= CommonUtils.hasPhysics(UserInstance.getInstance().getSelectGrade())?0:1;
                }else if (typeOfHome==KqType.SubjectType.COMMON){
                    selectIndex=CommonUtils.isScienceTrack()?0:1;
                }

                typeList = new ArrayList<>();
                typeList.add(new ScoreType().setWuli(true));
                typeList.add(new ScoreType().setWuli(false));
            } else if (typeOfWork == KqType.SubjectType.COMMON) {
                if (typeOfHome==KqType.SubjectType._1Of2_2Of4){
                    // Same rule for the COMMON tabs, where index 0 is wen false. Example: work
                    // COMMON, home 1-of-2/2-of-4 and a grade without physics give index 1, the wen
                    // true tab.
                    selectIndex=CommonUtils.hasPhysics(UserInstance.getInstance().getSelectGrade())?0:1;
                }else if (typeOfHome==KqType.SubjectType.COMMON){
                    selectIndex=CommonUtils.isScienceTrack()?0:1;
                }
                typeList = new ArrayList<>();
                typeList.add(new ScoreType().setWen(false));
                typeList.add(new ScoreType().setWen(true));
            } else {
                // Any other work type, including null, gets one default tab and index 0.
                typeList = new ArrayList<>();
                typeList.add(new ScoreType());//其他类型只使用一个默认类型
            }
        }
        //批次也需要设置一遍
        IdAndName selectPC = binding.pcDropSp.getSelectValue();
        // With no batch or no year selected, the types keep their defaults for those fields.
        if (selectPC != null) {
            for (ScoreType st : typeList) {
                st.setPici(selectPC.getId());
            }
        }
        //年份同理
        if (selectValue != null) {
            for (ScoreType st : typeList) {
                st.setYear(selectValue.getId());
            }
        }

        List<Fragment> viewList = new ArrayList<>();
        for (ScoreType scoreType : typeList) {
            // Fresh fragments are made on every call, so the previous pages are dropped together
            // with the old adapter.
            Fragment fragment = new ScoreListFragment();
            fragment.setArguments(ScoreListFragment.newInstance(scoreType));
            viewList.add(fragment);
        }
        // A new adapter replaces the old one each time; tab titles come from each ScoreType's
        // getShow.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return viewList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return viewList.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return typeList.get(position).getShow();
            }
        });
        // Keeps every tab alive (at most two here), so switching tabs does not recreate pages.
        binding.viewPager.setOffscreenPageLimit(binding.viewPager.getAdapter().getCount());
        // Jumps without animation before the tab layout is bound; onPageSelected then syncs the
        // tab highlight with that page.
        binding.viewPager.setCurrentItem(selectIndex,false);
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.tabLayout.onPageSelected(binding.viewPager.getCurrentItem());
        // The tab strip is hidden when there is only one tab.
        binding.tabLayout.setVisibility(binding.tabLayout.getTabCount() <= 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onMsg(ScoreRecordBean data) {
        // The title is prefixed with the current region.
        binding.getTitleBean().title.set(String.format("%s一分一段表", CommonUtils.getCurrentRegion()));

        // The range label differs for the isKq12 and isKq7 regions.
        if (CommonUtils.isKq12()||CommonUtils.isKq7()) {
            binding.tvRangeDesc.setText("第一段位次区间");
        } else {
            binding.tvRangeDesc.setText("位次区间");
        }
        // Only a publish_status of "1" shows the head count and the btotal ~ total range. Any
        // other value, including null, shows the pending text in both fields.
        if (TextUtils.equals(data.getPublish_status(), "1")) {
            binding.tvNum.setText(String.format("%s人", data.getPersonNum()));
            binding.tvRange.setText(String.format("%s ~ %s", data.getBtotal(), data.getTotal()));
        } else {
            binding.tvNum.setText("待公布");
            binding.tvRange.setText("待公布");
        }
    }

    @Override
    public void onMsgOfSpring(String year, @Nullable ScoreRecordBean data) {
        // With data, the labels use its curr_year. With null, which initData passes when there is
        // no spring grade, they use the given year and show the prompt to enter a score.
        if (data != null) {
            binding.tvNumTitle.setText(String.format("%s同分人数",data.getCurr_year()));
            binding.tvRangeDesc.setText(String.format("%s位次区间",data.getCurr_year()));
            binding.tvNum.setText(String.format("%s人", data.getPersonNum()));
            binding.tvRange.setText(String.format("%s ~ %s", data.getBtotal(), data.getTotal()));
        } else {
            binding.tvNumTitle.setText(String.format("%s同分人数",year));
            binding.tvRangeDesc.setText(String.format("%s位次区间",year));
            binding.tvNum.setText("输入分数后查看");
            binding.tvRange.setText("输入分数后查看");
        }
    }

    @Override
    public void onPCList(List<String> data) {
        // A null list is treated as empty, which hides the batch spinner.
        setupPiciSpinner(data==null? Collections.emptyList():data);
        // Runs after the batch spinner is filled; the header summary and then the tabs are
        // reloaded for the current year.
        loadScoreTypeByHome();
        loadScoreRecord();
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (ScoretableMainBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public ScoreRecordPresenter initPresenter() {
        // Its answers come back through this class's ScoreTableView methods.
        return new ScoreRecordPresenter();
    }

    @Override
    protected boolean haveBus() {
        // Returns true so the base class handles this activity as an event bus subscriber, which
        // the eventbus method relies on.
        return true;
    }

    @Override
    protected boolean needsImmersionBar() {
        return true;
    }

    /**
     * On a spring grade change, runs on the main thread, reloads years, header and tabs, and
     * rechecks whether the summary area should open the add-grade flow. In regular mode it reruns
     * the year and batch chain, and the click setup does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(GradeSpringEvent event) {
        initData();
        setupSpringGradeClick();
    }
}
