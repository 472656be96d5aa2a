/*
 * Shows a college's major-by-major admission scores behind a chain of filter spinners and a
 * paywall. lazyLoad starts the chain: initYearOptions sets year, loadPiciOptions sets
 * selectedPici, refreshSubjectView may fetch subject options through loadMarkListOfMajor,
 * loadEnrollTypeMajorScore fills the enrollment-type picker, and loadScoreList picks one of three
 * score loaders by the year's rule. Each step writes the fields year, selectedPici,
 * selectedSubjectId and wlType that later requests read, so a spinner change reruns the chain from
 * its own step onward. When the gold-message check returns false, one VIP placeholder row and a
 * purchase bar replace the scores.
 */
package com.prinetra.university.component_univ.newui.fragment;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.KtTreeNode;
import com.prinetra.university.bean.SelectBean;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.CommonPiciBean;
import com.prinetra.university.common_work.bean.ExplainBean;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.UnivGoldMsgBean;
import com.prinetra.university.common_work.bean.UnivSpecialBean2;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.bean.YearBean;
import com.prinetra.university.common_work.bean.eventbus.VipEvent;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.interfaces.OnSelectedListener;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.valid.check.VipCategoryCondition;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.adapter.MajorScoreAdapter;
import com.prinetra.university.component_univ.adapter.WelcomeIconAdapter;
import com.prinetra.university.component_univ.api.UnivApi;
import com.prinetra.university.component_univ.bean.CommonMajorScoreBean;
import com.prinetra.university.component_univ.bean.CommonRecruitBean;
import com.prinetra.university.component_vip.adapter.IconData;
import com.prinetra.university.component_univ.bean.MajorScoreBean;
import com.prinetra.university.component_univ.bean.MajorScoreListBean;
import com.prinetra.university.component_univ.bean.MajorScoreListShowBean;
import com.prinetra.university.component_univ.bean.MajorScoreShowBean;
import com.prinetra.university.component_univ.bean.MajorScoreXGKBean;
import com.prinetra.university.component_univ.bean.SpecialMajorScoreBean;
import com.prinetra.university.component_univ.binding.MajorDetailTabBinding;
import com.prinetra.university.component_univ.holder.SpecialMajorPicker;
import com.prinetra.university.component_univ.ui.presenter.PayNotesPresenter;
import com.prinetra.university.component_univ.ui.view.PayNotesView;
import com.prinetra.university.component_univ.ui.view.ScorePlanView;
import com.prinetra.university.component_vip.bean.VipWelPriceBean;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.UmengHelper;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own PayNotesView, so the notes that presenter.loadPayListNotes fetches in initViews
 * come back through getPayListNotes.
 */
public class UnivMajorTabFragment extends BaseFragmentWithDrawHook<PayNotesView, PayNotesPresenter> implements PayNotesView {

    private String collegeId;
    private String collegeName;
    private Constants.OriginType originType;
    private String pici;
    private MajorScoreAdapter majorAdapter;
    private String wlType;
    private MajorDetailTabBinding binding;
    private SpecialMajorPicker specialHelper;
    /**
     * Stays false until lazyLoad runs; refreshIfLoaded checks it, so a VipEvent that arrives
     * before the tab is first shown triggers no requests.
     */
    private boolean loaded = false;

    /**
     * Hands the callback TRUE at once, with no request, when VipCategoryCondition reports
     * operation "002"; otherwise it asks UserInstance for this college's gold message, and
     * UnivGoldMsgCaller forwards the exchanged flag. If that request fails, the callback is not
     * called and the list stays as it was.
     */
    private void runAfterValidation(OnItemClickListener<Boolean> callback) {
        if (VipCategoryCondition.hasOperate("002")) {
            callback.onClick(Boolean.TRUE);
        } else {
            UserInstance.getInstance().getCollegeGoldMsgByWork(getChildFragmentManager(), getContext(), collegeId, new UnivGoldMsgCaller(this, callback));
        }
    }

    /**
     * Fetches the same gold message as runAfterValidation and passes its gold_bean_num, parsed
     * with DataUtils.str2Int, to the host activity's buyGold2CollegeData. It does this only when
     * the activity implements ScorePlanView. It is wired to the purchase bar's left layout in
     * setupVipButton.
     */
    private void unlockWithGold() {
        UserInstance.getInstance().getCollegeGoldMsgByWork(getChildFragmentManager(), getContext(), collegeId, new UserInstance.MsgCaller<UnivGoldMsgBean>() {
            @Override
            public void data(UnivGoldMsgBean data) {
                if (getActivity() instanceof ScorePlanView) {
                    ((ScorePlanView) getActivity()).buyGold2CollegeData(DataUtils.str2Int(data.getGold_bean_num()));
                }
            }

            @Override
            public void error(String errCode, Object msg) {

            }
        });
    }

    /**
     * Five entries that initAdapter gives to the bottom bar's WelcomeIconAdapter; list order is
     * display order.
     */
    ArrayList<IconData> iconDataList = new ArrayList<IconData>() {
        {
            add(new IconData("招生数据", R.drawable.univ_icon_matriculate_blue, R.color.color_333333));
            add(new IconData("录取数据", R.drawable.univ_icon_admissions_blue, R.color.color_333333));
            add(new IconData("就业数据", R.drawable.vip_icon_job_grey, R.color.color_333333));
            add(new IconData("数据下载", R.drawable.univ_icon_download_blue, R.color.color_333333));
            add(new IconData("试题下载", R.drawable.vip_icon_test_blue_2, R.color.color_333333));
        }
    };

    /**
     * Request parameter read by every loader below. The year spinner and initYearOptions set it;
     * DataUtils.str2Int turns it into the number the CommonUtils rule checks use.
     */
    private String year;
    /**
     * Taken from the pici spinner. It is set to "" when the college has no pici options, and the
     * empty string is then sent as is.
     */
    private String selectedPici;
    /**
     * Subject sent to the enrollment-type and new-rule score requests. loadMarkListOfMajor and the
     * subject spinner set it. When the subject spinner is hidden, it keeps whatever value it last
     * had.
     */
    private String selectedSubjectId;

    /**
     * The keys must match the ones initViews and initYearOptions read back. initYearOptions calls
     * methods on the yearBean entry without a null check, so callers must supply one.
     */
    public static Bundle createArguments(String collegeId, String collegeName, Constants.OriginType originType, String pici, com.prinetra.university.common_work.bean.YearBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("cid", collegeId);
        bundle.putString("college_name", collegeName);
        bundle.putSerializable("ORIGIN_TYPE", originType);
        bundle.putString("pici", pici);
        bundle.putSerializable("yearBean", bean);
        return bundle;
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.univ_fragment_detail_major_tab;
    }

    /**
     * Adds one single-line, end-ellipsized TextView per note to the flipper, which slides them in
     * from the top every 1500 ms. A null or empty list hides the flipper instead.
     */
    @Override
    public void getPayListNotes(List<String> data) {
        if (data != null && !data.isEmpty()) {
            binding.bottomBar.flipperVip.setVisibility(View.VISIBLE);

            for (String note : data) {
                TextView noteView = new TextView(mActivity);
                noteView.setSingleLine(true);
                noteView.setMaxLines(1);
                noteView.setMaxEms(20);
                noteView.setText(note);
                noteView.setTextSize(13);
                noteView.setEllipsize(TextUtils.TruncateAt.END);
                noteView.setBackgroundResource(R.color.transparent);
                noteView.setTextColor(getResources().getColor(R.color.color_666666));
                binding.bottomBar.flipperVip.addView(noteView);
            }
            binding.bottomBar.flipperVip.setAutoStart(true);
            binding.bottomBar.flipperVip.setFlipInterval(1500);
            binding.bottomBar.flipperVip.setInAnimation(mActivity, R.anim.slide_in_top);
            binding.bottomBar.flipperVip.setOutAnimation(mActivity, R.anim.slide_out_bottom);
            binding.bottomBar.flipperVip.startFlipping();
        } else {
            binding.bottomBar.flipperVip.setVisibility(View.GONE);
        }
    }


    @Override
    protected void initListener() {

        // Changing only the enrollment type reloads the scores directly, skipping the pici,
        // subject and enrollment-type requests whose inputs did not change.
        specialHelper.setSelectListener(new OnItemClickListener<UnivSpecialBean2>() {
            @Override
            public void onClick(UnivSpecialBean2 data) {
                reloadMajorScores();
            }
        });

        // The debouncer drops rapid repeat taps before the explanation request is sent.
        // trackViewOnClick still runs for every tap, including dropped ones.
        binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    ApiRequests.getExplain(mActivity, new SimpleCallback<BaseBean<ExplainBean>>(mActivity) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<ExplainBean>> response) {
                            super.onSimpleSuccess(response);
                            // Shows the server's major_data_explains text in a full dialog with a
                            // single confirm button.
                            DialogUtils.showDialogFull(UnivMajorTabFragment.this.getContext(), "数据说明", response.body().getExtraData().getMajor_data_explains(), 0, null, null, null, "确定", new ActionWithResult() {
                                @Override
                                public boolean action() {
                                    return true;
                                }
                            }, null, false, 0, R.color.colorPrimary);
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Year spinner. Each IdAndName id is the year string that initYearOptions built.
        binding.spinnerFourth.setOnSelectedListener(new OnSelectedListener() {
            @Override
            public void onSelected(AdapterView<?> parent, int position) {
                IdAndName data = (IdAndName) parent.getItemAtPosition(position);
                if (year != data.getId()) {
                    year = data.getId();
                    // The track spinner's visibility depends on the year's rule, so it is updated
                    // before the pici options reload and restart the chain.
                    updateSubjectVisibility(year);
                    reloadPiciOptions();
                }
            }
        });

        binding.spinnerSecond.setOnSelectedListener(new OnSelectedListener() {
            @Override
            public void onSelected(AdapterView<?> parent, int position) {
                // 加载数据
                IdAndName data = (IdAndName) parent.getItemAtPosition(position);
                if (data != null) {
                    // Stores the name rather than the id. setPiciOptions builds each option with
                    // the pici as both id and name, so both hold the same string.
                    selectedPici = data.getName();
                    // A new pici can change which subjects exist, so the subject step and
                    // everything after it run again.
                    refreshSubjectView();
                }
            }
        });

        // Track spinner, filled in initViews from the rows of Constants.Sh.
        binding.spinnerThird.setOnSelectedListener(new OnSelectedListener() {
            @Override
            public void onSelected(AdapterView<?> parent, int position) {
                IdAndName data = (IdAndName) parent.getItemAtPosition(position);
                if (wlType != data.getId()) {
                    wlType = data.getId();
                    // Only the enrollment types and scores depend on the track, so the chain
                    // restarts from the enrollment-type step.
                    onCategoryChanged();
                }
            }
        });

        binding.spinnerMajor.setOnSelectedListener(new OnSelectedListener() {
            @Override
            public void onSelected(AdapterView<?> parent, int position) {
                // 加载数据
                IdAndName data = (IdAndName) parent.getItemAtPosition(position);
                if (selectedSubjectId != data.getId()) {
                    // The enrollment-type request takes selectedSubjectId, so a subject change
                    // reloads the types first and then the scores.
                    selectedSubjectId = data.getId();
                    reloadEnrollScores();
                }
            }
        });
    }

    private void reloadEnrollScores() {

        loadEnrollTypeMajorScore();

    }

    /**
     * Picks the subject path by year rule. isAnyRuleYear is checked first, so a year matching both
     * checks takes the first branch. Only the isGaokaoRuleAny branch shows the subject spinner and
     * fetches subjects before the enrollment types. Both other branches hide it and go straight to
     * loadEnrollTypeMajorScore.
     */
    private void refreshSubjectView() {
        int anyYear = DataUtils.str2Int(year);
        if (CommonUtils.isAnyRuleYear(anyYear)) {
            binding.spinnerMajor.setVisibility(View.GONE);
            loadEnrollTypeMajorScore();
        } else if (CommonUtils.isGaokaoRuleAny(anyYear)) {
            binding.spinnerMajor.setVisibility(View.VISIBLE);
            loadMarkListOfMajor();
        } else {
            binding.spinnerMajor.setVisibility(View.GONE);
            loadEnrollTypeMajorScore();
        }
    }

    private void reloadMajorScores() {
        loadScoreList();
    }

    private void onCategoryChanged() {
        loadEnrollTypeMajorScore();
    }

    private void reloadPiciOptions() {
        loadPiciOptions();
    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The arguments are read here with the keys createArguments writes. The yearBean entry is
        // read later, in initYearOptions.
        collegeId = getArguments().getString("cid");
        collegeName = getArguments().getString("college_name");
        originType = (Constants.OriginType) getArguments().getSerializable("ORIGIN_TYPE");
        pici = getArguments().getString("pici");
        specialHelper = new SpecialMajorPicker(binding.filterBar);
        majorAdapter = MajorScoreAdapter.create(binding.rvMajors, binding.layoutFilter);
        setTopRemark("");

        wlType = UserInstance.getInstance().getWL_noDefault();
        // A stored track that is neither an enabled flag nor an arts-track code is replaced with
        // "2". For example, an empty value becomes "2" and is then shown through getThValue.
        if (!CommonUtils.isEnabledFlag(wlType) && !CommonUtils.isArtsTrackCode(wlType)) {
            wlType = "2";
        }
        List<IdAndName> te = new ArrayList<>();
        // Each Constants.Sh row supplies the id at index 0 and the display name at index 1.
        for (String[] wl : Constants.Sh) {
            te.add(new IdAndName(wl[0], wl[1]));
        }
        binding.spinnerThird.setValueText(CommonUtils.getThValue(wlType));
        binding.spinnerThird.setData(te);
        // The whole tab stays hidden until lazyLoad makes it visible, so filters without data are
        // not shown before the first load.
        binding.getRoot().setVisibility(View.GONE);
        initAdapter();
        startHighlightAnimation();
        presenter.loadPayListNotes(getContext());
    }

    @Override
    protected void setDataBinding(View view) {
        binding = (MajorDetailTabBinding) getContentViewByBinding(view);
    }

    /**
     * setupRecycler has to install a WelcomeIconAdapter first, or the cast on the next line fails.
     */
    private void initAdapter() {
        WelcomeIconAdapter.setupRecycler(binding.bottomBar.rvVip);
        ((WelcomeIconAdapter) binding.bottomBar.rvVip.getAdapter()).replaceAll(iconDataList);
    }

    private void startHighlightAnimation() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                0.95f, 1.05f, // X轴的缩放比例从0.95到1.05
                0.95f, 1.05f,  // Y轴的缩放比例从0.95到1.05
                Animation.RELATIVE_TO_SELF, 0.5f,  // 缩放轴心点为自身的中心
                Animation.RELATIVE_TO_SELF, 0.5f); // 缩放轴心点为自身的中心

        scaleAnimation.setDuration(1000); // 设置动画持续时间
        // ValueAnimator.INFINITE and REVERSE hold the same values as Animation.INFINITE (-1) and
        // Animation.REVERSE (2), so ScaleAnimation accepts them. The bar then pulses out and back
        // in, one second each way.
        scaleAnimation.setRepeatCount(ValueAnimator.INFINITE); // 设置无限循环
        scaleAnimation.setRepeatMode(ValueAnimator.REVERSE); // 设置动画结束后反向播放

        binding.bottomBar.layoutVip.startAnimation(scaleAnimation); // 启动动画
    }


    @Override
    protected void lazyLoad() {

        // Set before any request starts, so VipEvent refreshes are accepted from this point on.
        loaded = true;
        binding.getRoot().setVisibility(View.VISIBLE);
        initYearOptions();
        showGoldTip2();
    }

    /**
     * Builds the year spinner from yearBean's year list, with each label being the year followed
     * by 年, and selects getMajor_score_year. If that list is empty, year keeps its previous value
     * and the spinner gets no items. The pici step still runs.
     */
    private void initYearOptions() {
        com.prinetra.university.common_work.bean.YearBean yearBean = (com.prinetra.university.common_work.bean.YearBean) getArguments().getSerializable("yearBean");
        List<IdAndName> years = new ArrayList<>();
        if (!ObjectUtils.isEmpty(yearBean.getMajor_score_year_list())) {
            year = yearBean.getMajor_score_year();
            for (int i = 0; i < yearBean.getMajor_score_year_list().size(); i++) {
                String acYear = yearBean.getMajor_score_year_list().get(i);
                years.add(new IdAndName(acYear, acYear, String.format("%s年", acYear)));
            }
            updateSubjectVisibility(year);
        }
        binding.spinnerFourth.setData(years);
        binding.spinnerFourth.setValueText(year);
        // Starts the cascade: pici options, then subjects, enrollment types and scores.
        reloadPiciOptions();
    }

    /**
     * show == true means the scores are empty: the root shows the remark in the header tip and
     * hides the list frame. show == false does the opposite. The purchase bar is hidden either
     * way; setupVipButton runs afterwards in the locked path, and its visibility calls win.
     */
    private void showEmptyState(boolean show, String remark) {
        binding.constraintRoot.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.tabHeader.tvTip.setText(remark);
        binding.tabHeader.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        binding.bottomBar.getRoot().setVisibility(View.GONE);
        binding.frameContainer.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Fetches the subject names for the college, year and pici. Each name becomes an IdAndName
     * whose id equals its name, and populateOptions builds the subject spinner. Only after the
     * spinner is filled do the enrollment types and scores reload. A failed request continues with
     * an empty option list.
     */
    private void loadMarkListOfMajor() {
        int anyRuleApply = DataUtils.str2Int(year);
        if (CommonUtils.isGaokaoRuleAny(anyRuleApply)) {
            UserInstance.getInstance().getMarkListOfMajorByWork(getChildFragmentManager(), getContext(), collegeId, year, selectedPici, new UserInstance.MsgCaller<List<String>>() {

                // Runs in one of two modes. When the year is not under the 2021 rule, an "all"
                // option with an empty id is prepended and selected. Under the 2021 rule, the
                // short names are expanded and the default comes from the user's grade. Both modes
                // end by calling the callback.
                private void populateOptions(List<IdAndName> options, OnItemClickListener<Void> callback) {
                    int anyRuleApply = DataUtils.str2Int(year);
                    boolean applyRule2021 = CommonUtils.isGaokaoRule2021(anyRuleApply);
                    if (!applyRule2021) {
                        // Example: ["物", "化"] becomes ["全部", "物", "化"], and selectedSubjectId
                        // becomes "".
                        options.add(0, new IdAndName("", "全部"));
                        IdAndName data = options.get(0);
                        selectedSubjectId = data.getId();
                        binding.spinnerMajor.setValueText(data.getName());
                        binding.spinnerMajor.setData(options);
                        callback.onClick(null);
                    } else {
                        for (int i = 0; i < options.size(); i++) {
                            IdAndName item = options.get(i);
                            String name = item.getName();
                            if (TextUtils.equals(name, "物")) {
                                name = "物理";
                            } else if (TextUtils.equals(name, "史")) {
                                name = "历史";
                            }
                            // Only the display name changes: id "物" keeps its id and shows "物理".
                            // findById below matches on the unchanged short ids.
                            options.set(i, new IdAndName(item.getId(), name));
                        }
                        // 根据用户所选科目确定默认选项
                        UserInstance.getInstance().getGradeListByWork(UnivMajorTabFragment.this, new UserInstance.MsgCaller<List<GradeRankBean>>() {

                            private IdAndName findById(List<IdAndName> options, String targetId) {
                                for (IdAndName option : options) {
                                    if (TextUtils.equals(option.getId(), targetId)) {
                                        return option;
                                    }
                                }
                                return null;
                            }

                            @Override
                            public void data(List<GradeRankBean> data) {
                                GradeRankBean gradeRankBean = UserInstance.getInstance().getSelectGrade();
                                String targetId = "物";
                                // The default is "物" unless wuli is not "1" and ls is "1". For
                                // example, wuli "0" and ls "1" selects "史".
                                if (!TextUtils.equals(gradeRankBean.getWuli(), "1") && TextUtils.equals(gradeRankBean.getLs(), "1")) {
                                    targetId = "史";
                                }

                                IdAndName defaultData = findById(options, targetId);
                                // When the preferred subject is absent, the first option is used;
                                // with no options the selection becomes "" below.
                                if (defaultData == null && !options.isEmpty()) {
                                    defaultData = options.get(0);
                                }
                                if (defaultData != null) {
                                    selectedSubjectId = defaultData.getId();
                                    binding.spinnerMajor.setValueText(defaultData.getName());
                                } else {
                                    selectedSubjectId = "";
                                    binding.spinnerMajor.setValueText("");
                                }
                                binding.spinnerMajor.setData(options);
                                // INVISIBLE rather than GONE keeps the spinner's space in the
                                // filter row when there are no subjects.
                                binding.spinnerMajor.setVisibility(options.isEmpty() ? View.INVISIBLE : View.VISIBLE);
                                callback.onClick(null);
                            }

                            @Override
                            public void error(String errCode, Object msg) {
                                IdAndName defaultData = options.isEmpty() ? null : options.get(0);
                                selectedSubjectId = defaultData != null ? defaultData.getId() : "";
                                binding.spinnerMajor.setValueText(defaultData != null ? defaultData.getName() : "");
                                binding.spinnerMajor.setData(options);
                                binding.spinnerMajor.setVisibility(options.isEmpty() ? View.INVISIBLE : View.VISIBLE);
                                callback.onClick(null);
                            }
                        });
                    }
                }

                @Override
                public void data(List<String> data) {
                    List<IdAndName> options = new ArrayList<>();
                    for (String name : data) {
                        options.add(new IdAndName(name, name));
                    }
                    // Both continuations end in loadEnrollTypeMajorScore; reloadEnrollScores only
                    // wraps it.
                    populateOptions(options, new OnItemClickListener<Void>() {
                        @Override
                        public void onClick(Void data) {
                            reloadEnrollScores();
                        }
                    });
                }

                @Override
                public void error(String errCode, Object msg) {
                    populateOptions(new ArrayList<>(), new OnItemClickListener<Void>() {
                        @Override
                        public void onClick(Void data) {
                            loadEnrollTypeMajorScore();
                        }
                    });
                }
            });
        } else {
            // When the year is not under that rule, no subject list is needed and the chain goes
            // straight to the enrollment types.
            reloadEnrollScores();
        }
    }


    private void loadPiciOptions() {
        // Both outcomes continue the chain; on error an empty list sets selectedPici to "" and
        // hides the spinner.
        UserInstance.getInstance().getPCCommonByWork(getChildFragmentManager(), getContext(), year, collegeId, new UserInstance.MsgCaller<List<CommonPiciBean>>() {

            @Override
            public void data(List<CommonPiciBean> data) {
                setPiciOptions(data);
                refreshSubjectView();
            }

            @Override
            public void error(String errCode, Object msg) {
                setPiciOptions(new ArrayList<>());
                refreshSubjectView();
            }
        });
    }

    /**
     * Skips entries with an empty pici and selects the first remaining one. Example: "", "A", "B"
     * gives options A and B, with A selected. With no options the spinner becomes INVISIBLE and
     * keeps the items it had before.
     */
    private void setPiciOptions(List<CommonPiciBean> data) {
        List<IdAndName> options = new ArrayList<>();
        for (CommonPiciBean datum : data) {
            if (!TextUtils.isEmpty(datum.getPici())) {
                options.add(new IdAndName(datum.getPici(), datum.getPici()));
            }
        }
        if (options.size() > 0) {
            selectedPici = options.get(0).getId();
            binding.spinnerSecond.setValueText(options.get(0).getId());
            binding.spinnerSecond.setData(options);
            binding.spinnerSecond.setVisibility(View.VISIBLE);
        } else {
            selectedPici = "";
            binding.spinnerSecond.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Sends collegeId, year, selectedPici, the type from resolveEnrollType and selectedSubjectId.
     * On error the scores still load, using whatever type specialHelper last had selected.
     */
    private void loadEnrollTypeMajorScore() {
        UserInstance.getInstance().getEnrollTypeMajorScoreByWork(getChildFragmentManager(), getContext(), collegeId, year, selectedPici, resolveEnrollType(year), selectedSubjectId, new UserInstance.MsgCaller<List<UnivSpecialBean2>>() {
            @Override
            public void data(List<UnivSpecialBean2> data) {
                setEnrollTypeData(data);
                reloadMajorScores();
            }

            @Override
            public void error(String errCode, Object msg) {
                reloadMajorScores();
            }
        });
    }

    private void setEnrollTypeData(List<UnivSpecialBean2> data) {
        specialHelper.refreshSelection(data);
        // The enrollment-type row is hidden when the new data leaves the picker without options.
        specialHelper.getBinding().getRoot().setVisibility(specialHelper.hasOptions() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected boolean haveBus() {
        // Returning true opts into the event bus that delivers VipEvent to onEventCall.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCall(VipEvent vipEvent) {
        // A VIP change can alter access, so the cached gold message is dropped before the reload.
        refreshIfLoaded(true);
    }

    /**
     * Does nothing before lazyLoad. With onChange true, it removes the cached gold message for
     * this college, so runAfterValidation fetches a fresh one. Either way it reloads the scores
     * and shows the gold tip again.
     */
    public void refreshIfLoaded(boolean onChange) {
        if (loaded) {
            if (onChange) {
                UserInstance.getInstance().removeCollegeGoldMsgByWork(collegeId);
            }
            loadScoreList();
            showGoldTip2();
        }
    }

    /**
     * Years under either rule use type "3"; any other year sends the track. Example: wlType "2" on
     * a year matching neither check returns "2".
     */
    private String resolveEnrollType(String year) {
        int anyRuleApply = DataUtils.str2Int(year);
        if (CommonUtils.isAnyRuleYear(anyRuleApply)) {
            return "3";
        } else if (CommonUtils.isGaokaoRuleAny(anyRuleApply)) {
            return "3";
        }
        return wlType;
    }

    private void showGoldTip2() {
        if (getActivity() instanceof ScorePlanView) {
            ((ScorePlanView) getActivity()).showGoldTip(true, null);
        }
    }

    private void updateSubjectVisibility(String year) {
        String enrollType = resolveEnrollType(year);
        // Type "3" years load through loadSpecialMajorScores or loadXgkMajorScores, which do not
        // send wlType, so the track spinner is hidden for them.
        if (TextUtils.equals(enrollType, "3")) {
            binding.spinnerThird.setVisibility(View.GONE);
        } else {
            binding.spinnerThird.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the pager shows this tab, the host activity's gold tip is shown again.
        if (isVisibleToUser) {
            showGoldTip2();
        }
    }

    /**
     * The access check runs first. The rule checks follow the same order as refreshSubjectView and
     * resolveEnrollType, so each year picks the same branch in all three.
     */
    public void loadScoreList() {
        runAfterValidation(new OnItemClickListener<Boolean>() {
            @Override
            public void onClick(Boolean result) {
                if (result) {
                    int anyRuleApply = DataUtils.str2Int(year);
                    if (CommonUtils.isAnyRuleYear(anyRuleApply)) {
                        loadSpecialMajorScores();
                    } else if (CommonUtils.isGaokaoRuleAny(anyRuleApply)) {
                        loadXgkMajorScores();
                    } else {
                        loadCommonMajorScores();
                    }
                } else {
                    // Locked state: a single placeholder marked needVip takes the place of the
                    // score list.
                    MajorScoreListShowBean majorScoreListShowBean = new MajorScoreListShowBean();
                    majorScoreListShowBean.setNeedVip(true);
                    List<MajorScoreListShowBean> finalList = Collections.singletonList(majorScoreListShowBean);
                    majorAdapter.setCategory(year);
                    majorAdapter.setData(finalList);
                    // showEmptyState(false) shows the list frame so the placeholder is visible;
                    // setupVipButton then shows the purchase bar.
                    showEmptyState(false, null);
                    setupVipButton();
                    setTopRemark("");
                }
            }
        });
    }

    /**
     * Assigns the purchase bar's listeners again on every locked load, replacing the earlier ones.
     * The open button runs a SingleCall that checks login and then VIP category "002" before its
     * empty callback.
     */
    private void setupVipButton() {
        binding.bottomBar.layoutLeft.setOnClickListener(v -> unlockWithGold());
        binding.bottomBar.tvTip.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    UmengHelper.recordEvent(mActivity, "1DC21_dxxqyvipkt", "大学详情页-招录数据-立即开通");
                    if (MjMsg.isBkdx()) {
                        SingleCall.getDefault()
                                .addCallbackFirst(new Callback() {
                                    @Override
                                    public void call() {
                                    }
                                })
                                .appendCondition(new LoginCheck(v.getContext()))
                                .appendCondition(new VipCategoryCondition(v.getContext(), "002", "大学详情")).proceed();
                    } else {
                        SingleCall.getDefault()
                                .addCallbackFirst(new Callback() {
                                    @Override
                                    public void call() {
                                    }
                                })
                                .appendCondition(new LoginCheck(v.getContext()))
                                .appendCondition(new VipCategoryCondition(v.getContext(), "002", "大学详情")).proceed();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // In this branch the bar is shown at once with fixed text, and a price request shows the
        // discount badge only when the selected bean is discounted. In the other branch the bar
        // appears only after both the explanation and the price list arrive.
        if (MjMsg.isBkdx()) {
            binding.bottomBar.tvTip.setText("立即开通");
            ApiRequests.loadVipPriceList(getContext(), "2", null, new Function1<ArrayList<SelectBean<VipWelPriceBean>>, Void>() {
                @Override
                public Void invoke(ArrayList<SelectBean<VipWelPriceBean>> selectBeans) {
                    SelectBean<VipWelPriceBean> selectBean = KtTreeNode.Companion.findSelectBean(selectBeans);
                    // A null bean counts as not discounted, and the badge is hidden with
                    // INVISIBLE.
                    if (selectBean != null ? selectBean.getBean().isZheKou() : false) {
                        binding.bottomBar.tvVipFirst.setVisibility(View.VISIBLE);
                        binding.bottomBar.tvVipFirst.setText("限时立减" + selectBean.getBean().cutPrices() + "元");
                    } else {
                        binding.bottomBar.tvVipFirst.setVisibility(View.INVISIBLE);
                    }
                    return null;
                }
            });
            binding.constraintRoot.setVisibility(View.VISIBLE);
            binding.tabHeader.getRoot().setVisibility(View.GONE);
            binding.bottomBar.getRoot().setVisibility(View.VISIBLE);
        } else {
            ApiRequests.getExplain(mActivity, new SimpleCallback<BaseBean<ExplainBean>>(mActivity) {
                @Override
                public void onSimpleSuccess(Response<BaseBean<ExplainBean>> response) {
                    super.onSimpleSuccess(response);
                    // 获取价格
                    UserInstance.getInstance().getPriceListByWork(UnivMajorTabFragment.this, "2", MjMsg.isBkdx() ? "3" : null, new UserInstance.MsgCaller<List<VipChooseCondition3Bean>>() {
                        @Override
                        public void data(List<VipChooseCondition3Bean> data) {
                            VipChooseCondition3Bean priceBean = VipChooseCondition3Bean.findMin(data, false);
                            // The label uses the cheapest entry's true price, formatted by
                            // formatNumber. When findMin returns null, it falls back to the fixed
                            // "18" or "50".
                            String price = priceBean != null ? CommonUtils.formatNumber(VipChooseCondition3Bean.getTruePriceValue(priceBean)) : MjMsg.isBkdx() ? "18" : "50";
                            binding.bottomBar.tvTip.setText(String.format("支付%s元即可开通", price));
                            binding.constraintRoot.setVisibility(View.VISIBLE);
                            binding.tabHeader.getRoot().setVisibility(View.GONE);
                            binding.bottomBar.getRoot().setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void error(String errCode, Object msg) {

                        }
                    });
                }
            });
        }
    }

    /**
     * Used for years matching neither rule; it is the only loader that sends the region and the
     * track. All rows go into one group without a code header, and an empty list switches to the
     * empty state with the server's remark.
     */
    public void loadCommonMajorScores() {
        UnivApi.postMajorScoreList(getActivity(), collegeId, UserInstance.getInstance().getKQ(), wlType, selectedPici, year, specialHelper.getSelectedTypeId(), new SimpleCallback<BaseBean<MajorScoreListBean>>(getActivity()) {

            private void showList(MajorScoreListBean data) {
                List<MajorScoreBean> rawList = data.getList();
                List<MajorScoreListShowBean> finalList = new ArrayList<>();
                List<MajorScoreShowBean> toList = new ArrayList<>();
                for (MajorScoreBean raw : rawList) {
                    toList.add(new MajorScoreShowBean(raw.getMajor(), raw.getLuqu(), raw.getGaofen(), raw.getDifen(),
                            raw.getPjfen(), raw.getZdwc(), raw.getSelect_grade(), ""));
                }
                if (!toList.isEmpty()) {
                    MajorScoreListShowBean scoreListShowBean = new MajorScoreListShowBean();
                    scoreListShowBean.setShowCode(false);
                    scoreListShowBean.getMajorScoreShowBeans().addAll(toList);
                    finalList.add(scoreListShowBean);
                }
                majorAdapter.setCategory(year);
                majorAdapter.setData(finalList);
                boolean currentEmpty = finalList.isEmpty();
                showEmptyState(currentEmpty, data.getRemark());
                setTopRemark(data.getTop_remark());
            }

            @Override
            protected boolean showErrorFromServer() {
                return false;
            }

            @Override
            public void onSimpleError(Response<BaseBean<MajorScoreListBean>> response) {
                super.onSimpleError(response);
                // Only BaseException failures change the view. They become an empty bean whose
                // remark carries the error message, so the empty state shows it. Other failures
                // leave the previous list in place.
                if (response.getException() instanceof BaseException) {
                    String dataMsg = ((BaseException) response.getException()).getErrorMsg();
                    MajorScoreListBean data = new MajorScoreListBean();
                    data.setRemark(dataMsg);
                    showList(data);
                }
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<MajorScoreListBean>> response) {
                super.onSimpleSuccess(response);
                showList(response.body().getExtraData());
            }
        });
    }

    private void setTopRemark(String remark) {
        binding.tvSubtitle.setText(remark);
        binding.layoutTabs.setVisibility(TextUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
    }

    /**
     * Used for isAnyRuleYear years. Rows are grouped by college_code in order of first appearance.
     * Example: codes A, B, A give group A with two rows, then group B with one.
     */
    public void loadSpecialMajorScores() {
        UnivApi.postSpecialMajorScore(getActivity(), collegeId, selectedPici, year, specialHelper.getSelectedTypeId(), new SimpleCallback<BaseBean<SpecialMajorScoreBean>>(getActivity()) {

            private void showList(SpecialMajorScoreBean data) {
                List<CommonRecruitBean> rawList = data.getList();
                List<MajorScoreListShowBean> finalList = new ArrayList<>();

                for (CommonRecruitBean raw : rawList) {
                    MajorScoreListShowBean current = null;
                    // Searches the groups already built one by one, so the cost grows with rows ×
                    // groups.
                    for (MajorScoreListShowBean show : finalList) {
                        if (TextUtils.equals(show.getCollege_code(), raw.getCollege_code())) {
                            current = show;
                            break;
                        }
                    }
                    if (current == null) {
                        current = new MajorScoreListShowBean();
                        current.setShowCode(true);
                        current.setCollege_code(raw.getCollege_code());
                        finalList.add(current);
                    }
                    current.getMajorScoreShowBeans().add(new MajorScoreShowBean(raw.getMajor_name(), raw.getJhrs_simple(), raw.getMax_score(), raw.getScoreSimple(), raw.getAvg_score_simple(), raw.getZdwc_simple(), "", raw.getMajor_mark()));
                }
                majorAdapter.setCategory(year);
                majorAdapter.setData(finalList);
                boolean currentEmpty = finalList.isEmpty();
                showEmptyState(currentEmpty, data.getRemark());
                setTopRemark(data.getTop_remark());
            }

            @Override
            protected boolean showErrorFromServer() {
                return false;
            }

            @Override
            public void onSimpleError(Response<BaseBean<SpecialMajorScoreBean>> response) {
                super.onSimpleError(response);
                if (response.getException() instanceof BaseException) {
                    String dataMsg = ((BaseException) response.getException()).getErrorMsg();
                    SpecialMajorScoreBean data = new SpecialMajorScoreBean();
                    data.setRemark(dataMsg);
                    showList(data);
                }
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<SpecialMajorScoreBean>> response) {
                super.onSimpleSuccess(response);
                showList(response.body().getExtraData());
            }
        });
    }

    /**
     * Used for isGaokaoRuleAny years and sends selectedSubjectId. The nested lists are flattened,
     * and rows are grouped by major_group_code across all outer items.
     */
    public void loadXgkMajorScores() {
        UnivApi.postMajorScoreXgk(getActivity(), collegeId, selectedPici, year, specialHelper.getSelectedTypeId(), selectedSubjectId, new SimpleCallback<BaseBean<MajorScoreXGKBean>>(getActivity()) {

            private void showList(MajorScoreXGKBean data) {
                List<CommonMajorScoreBean> rawBigList = data.getList();
                List<MajorScoreListShowBean> finalList = new ArrayList<>();
                for (CommonMajorScoreBean rawItem : rawBigList) {
                    List<CommonRecruitBean> rawList = rawItem.getInfo();
                    for (CommonRecruitBean raw : rawList) {

                        MajorScoreListShowBean current = null;
                        for (MajorScoreListShowBean show : finalList) {
                            if (TextUtils.equals(show.getMajor_group_code(), raw.getMajor_group_code())) {
                                current = show;
                                break;
                            }
                        }
                        if (current == null) {
                            current = new MajorScoreListShowBean();
                            current.setShowCode(true);
                            current.setMajor_group_code(raw.getMajor_group_code());
                            // Group marks come from the first row of each group; later rows with
                            // other marks do not change them.
                            current.setMajor_mark(raw.getMajor_mark());
                            current.setMajor_mark_second(raw.getMajor_mark_second());

                            finalList.add(current);
                        }

                        current.getMajorScoreShowBeans().add(new MajorScoreShowBean(raw.getMajor_name(), raw.getJhrsSimple(),
                                raw.getMax_score(), raw.getScoreSimple(), raw.getAvg_score_simple(), raw.getZdwc_simple(), "",
                                raw.getMajor_mark()));


                    }
                }

                majorAdapter.setCategory(year);
                majorAdapter.setData(finalList);
                // Empty means no rows in any outer item. Outer items whose info lists are empty
                // add no groups.
                boolean currentEmpty = finalList.isEmpty();
                showEmptyState(currentEmpty, data.getRemark());
                setTopRemark(data.getTop_remark());
            }

            @Override
            protected boolean showErrorFromServer() {
                return false;
            }

            @Override
            public void onSimpleError(Response<BaseBean<MajorScoreXGKBean>> response) {
                super.onSimpleError(response);
                if (response.getException() instanceof BaseException) {
                    String dataMsg = ((BaseException) response.getException()).getErrorMsg();
                    MajorScoreXGKBean data = new MajorScoreXGKBean();
                    data.setRemark(dataMsg);
                    showList(data);
                }
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<MajorScoreXGKBean>> response) {
                super.onSimpleSuccess(response);
                showList(response.body().getExtraData());
            }
        });
    }

    @Override
    protected PayNotesPresenter initPresenter() {
        return new PayNotesPresenter();
    }

}
