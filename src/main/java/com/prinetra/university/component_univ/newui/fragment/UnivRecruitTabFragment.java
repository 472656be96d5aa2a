/*
 * Shows one university's admission-plan data in a tab: a chain of filter spinners feeds one of
 * four list requests, and the result goes to RecruitAdapter2 or is replaced by an empty state or a
 * VIP purchase footer. Loading starts in lazyLoad and runs as a callback chain from the year list
 * to pici, then marks when needed, then enroll types, subject types and finally loadRecruitList,
 * each step filling its spinner and field before starting the next. A spinner change re-enters the
 * chain at its own step, so only the later filters are requested again. The fields selectedYear,
 * batch, artsScienceType, enrollTypeId and subjectTypeId are the shared state that the requests
 * read. The isSpring argument replaces the pici, enroll-type and mark requests with empty lists
 * and switches to the spring group request; for other data the year's rule, checked through
 * CommonUtils, chooses between the normal list and two grouped score layouts.
 */
package com.prinetra.university.component_univ.newui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.KtTreeNode;
import com.prinetra.university.bean.SelectBean;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.CommonPiciBean;
import com.prinetra.university.common_work.bean.ExplainBean;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.UnivGoldMsgBean;
import com.prinetra.university.common_work.bean.UnivSpecialBean2;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.bean.YearBean;
import com.prinetra.university.common_work.bean.eventbus.VipEvent;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.constant.UnivScorePlanType;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.interfaces.OnSelectedListener;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.valid.check.VipCategoryCondition;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.adapter.RecruitAdapter2;
import com.prinetra.university.component_univ.adapter.WelcomeIconAdapter;
import com.prinetra.university.component_univ.bean.CommonRecruitBean;
import com.prinetra.university.component_vip.adapter.IconData;
import com.prinetra.university.component_univ.bean.RecruitBean;
import com.prinetra.university.component_univ.bean.RecruitListBean;
import com.prinetra.university.component_univ.bean.RecruitListShowBean;
import com.prinetra.university.component_univ.bean.RecruitOneShowBean;
import com.prinetra.university.component_univ.bean.SpecialMajorScoreBean;
import com.prinetra.university.component_univ.bean.SpringRecruitBean;
import com.prinetra.university.component_univ.bean.SpringRecruitGroupBean;
import com.prinetra.university.component_univ.bean.UnivSubjectTypeBean;
import com.prinetra.university.component_univ.binding.RecruitTabBinding;
import com.prinetra.university.component_univ.api.UnivApi;
import com.prinetra.university.component_univ.ui.presenter.PayNotesListPresenter;
import com.prinetra.university.component_univ.ui.view.PayNotesListView;
import com.prinetra.university.component_univ.ui.view.ScorePlanView;
import com.prinetra.university.component_univ.newui.activity.UnivScorePlanActivity;
import com.prinetra.university.component_univ.holder.SpecialMajorPicker;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static com.prinetra.baselibrary.utils.temp.DataUtils.str2Int;

public class UnivRecruitTabFragment extends BaseFragmentWithDrawHook<PayNotesListView, PayNotesListPresenter> implements PayNotesListView {
    
    /**
     * View binding assigned in setDataBinding; every view method here reads through it, so none of
     * them may run before that assignment.
     */
    private RecruitTabBinding binding;
    /**
     * Enroll-type picker built on filterBinding in initViews; its selected type id goes into the
     * normal and special-score requests, and its select listener re-runs loadSubjectTypes.
     */
    private SpecialMajorPicker planHelper;
    /**
     * List adapter created in initViews over recyclerRecruit and frameBottom; each result path
     * sets its category to selectedYear before handing it the rows.
     */
    private RecruitAdapter2 recruitAdapter;
    /**
     * University id from the "cid" argument; it is passed to every request and is the key used
     * when the stored gold message is removed in refreshOnVip.
     */
    private String collegeId;
    /**
     * Read from "IS_SPRING" in initViews; when true the pici, enroll-type and mark steps get empty
     * lists instead of requests, the subject-type spinner is used, the list comes from
     * loadSpringRecruit, the adapter starts unlocked, and requireAuth skips the gold check.
     */
    private boolean isSpring = false;
    /**
     * Year id shown in spinnerBatch, which holds the years; set from the YearBean in setPlanYears
     * and by the spinnerBatch listener, and parsed with str2Int wherever a year rule picks a
     * branch.
     */
    private String selectedYear;
    /**
     * Current pici from spinnerProvince; setPiciData resets it to the first non-empty pici, or ""
     * when there is none or the data is spring.
     */
    private String batch;
    /**
     * Mark id chosen in spinnerMajor; loadGrades sets it to the user's matching mark, the first
     * mark, or "" (no marks, or the "全部" entry), and it is sent with the enroll-type and
     * special-score requests.
     */
    private String enrollTypeId;
    /**
     * Arts/science code held by spinnerYear; it starts from the user's value with "2" as fallback
     * and is sent as the enroll-type code for years that getEnrollTypeCode does not map to "3".
     */
    private String artsScienceType;
    /**
     * Spring-only subject type from spinnerType; the first option by default, sent with the spring
     * group request.
     */
    private String subjectTypeId;
    
    /**
     * Five fixed footer entries added in the instance initializer of an anonymous ArrayList
     * subclass; initRecyclerView hands them to the rvVip adapter in this order.
     */
    ArrayList<IconData> iconList = new ArrayList<IconData>() {
        {
            add(new IconData("招生数据", R.drawable.univ_icon_matriculate_blue, R.color.color_333333));
            add(new IconData("录取数据", R.drawable.univ_icon_admissions_blue, R.color.color_333333));
            add(new IconData("就业数据", R.drawable.vip_icon_job_grey, R.color.color_333333));
            add(new IconData("数据下载", R.drawable.univ_icon_download_blue, R.color.color_333333));
            add(new IconData("试题下载", R.drawable.vip_icon_test_blue_2, R.color.color_333333));
        }
    };
    
    @Override
    protected void initFragmentData() {
    }
    
    /**
     * Spring data and a user with the data right (VIP category "002") pass at once; anyone else
     * passes only once the university's data is unlocked with gold beans.
     */
    private void requireAuth(OnItemClickListener<Boolean> block) {
        // Both of these cases call the block synchronously with true, before loadRecruitList
        // returns; in every other case the block is handed to UnivGoldMsgCaller together with this
        // fragment and is not called here.
        if (isSpring || VipCategoryCondition.hasOperate("002")) {
            block.onClick(true);
        } else {
            UserInstance.getInstance().getCollegeGoldMsgByWork(getChildFragmentManager(), getContext(), collegeId, new UnivGoldMsgCaller(this, block));
        }
    }

    /**
     * Bound to the footer's left layout. It fetches this college's gold message and, when the host
     * activity is a ScorePlanView, asks it to buy the data for the gold bean count parsed with
     * str2Int. An error is ignored, and other hosts get no purchase call.
     */
    private void unlockWithGold() {
        UserInstance.getInstance().getCollegeGoldMsgByWork(getChildFragmentManager(), getContext(), collegeId, new UserInstance.MsgCaller<UnivGoldMsgBean>() {
            @Override
            public void data(UnivGoldMsgBean data) {
                if (getActivity() instanceof ScorePlanView) {
                    ((ScorePlanView) getActivity()).buyGold2CollegeData(str2Int(data.getGold_bean_num()));
                }
            }

            @Override
            public void error(String msg, Object exData) {

            }
        });
    }
    
    /**
     * The end of loadMarkList and a mark change in spinnerMajor both re-enter the chain at the
     * enroll-type request through this method.
     */
    private void refreshEnrollType() {
        loadEnrollTypes();
    }
    
    /**
     * Decides whether the mark step is needed once a pici is set. Spring data and years outside
     * the isRule2021Or2024 and isGaokaoRuleAny checks hide spinnerMajor and go straight to enroll
     * types. Rule years load the mark list first, which then continues to enroll types.
     */
    private void refreshBatch() {
        if (isSpring) {
            binding.spinnerMajor.setVisibility(View.GONE);
            loadEnrollTypes();
        } else {
            if (CommonUtils.isRule2021Or2024(str2Int(selectedYear)) || CommonUtils.isGaokaoRuleAny(str2Int(selectedYear))) {
                loadMarkList();
            } else {
                binding.spinnerMajor.setVisibility(View.GONE);
                loadEnrollTypes();
                
            }
        }
    }
    
    /**
     * The subject-type step and subject-type changes both end here; the list request still passes
     * through requireAuth first.
     */
    private void refreshRecruitList() {
        loadRecruitList();
    }
    /**
     * Called after enroll types are set and by the planHelper select listener, so a new enroll
     * type refreshes the subject types and then the list without requesting pici or marks again.
     */
    private void loadSubjectTypes(){
        loadSubjectTypeData();
    }
    /**
     * Arts/science changes use this step; pici and marks are skipped because neither of those
     * requests takes artsScienceType.
     */
    private void refreshEnrollTypeOnly(){
        loadEnrollTypes();
    }
    /**
     * Year changes restart the chain from the pici request, because the pici list is requested per
     * year.
     */
    private void refreshPiciList(){
        loadPiciData();
    }
    
    
    /**
     * The keys must match the reads in initViews ("cid", "IS_SPRING") and initYears ("yearBean");
     * initYears casts and dereferences the YearBean without a null check, so the caller has to
     * supply it.
     */
    public static Bundle newArgs(String id, boolean isSpring, YearBean yearBean) {
        Bundle bundle = new Bundle();
        bundle.putString("cid", id);
        bundle.putBoolean("IS_SPRING", isSpring);
        bundle.putSerializable("yearBean", yearBean);
        return bundle;
    }
    
    /**
     * Rule years send the fixed code "3" instead of the arts/science choice. For example, a year
     * where isAnyRuleYear is true gives "3" whatever artsScienceType holds, while a year matching
     * neither check returns artsScienceType, such as the fallback "2". updateSubjectVisibility
     * uses the same result to hide the arts/science spinner.
     */
    private String getEnrollTypeCode(String year) {
        if (CommonUtils.isAnyRuleYear(str2Int(year))) {
            return "3";
        } else {
            if (CommonUtils.isGaokaoRuleAny(str2Int(year))) {
                return "3";
            } else {
                return artsScienceType;
            }
        }
    }
    
    /**
     * Asks a ScorePlanView host to show its gold tip with true and no extra data. It is called
     * after lazy load, on each VIP refresh and whenever the tab becomes visible, and it does
     * nothing under other hosts.
     */
    private void showGoldTip3() {
        if (getActivity() instanceof ScorePlanView) {
            ((ScorePlanView) getActivity()).showGoldTip(true, null);
        }
    }
    
    /**
     * Builds year items whose id and name are the raw year and whose third value has "年" appended,
     * so "2024" becomes ("2024", "2024", "2024年"). selectedYear is replaced only when the list is
     * non-empty. With an empty or null list it keeps its prior value (null on the first load), the
     * spinner gets no items, and loadPiciData still runs so the chain continues.
     */
    private void setPlanYears(List<String> years, String year) {
        List<IdAndName> idAndNames = new ArrayList<>();
        if (!ObjectUtils.isEmpty(years)) {
            this.selectedYear = year;
            for (int i = 0; i < years.size(); i++) {
                String yearItem = years.get(i);
                idAndNames.add(new IdAndName(yearItem, yearItem, String.format("%s年", yearItem)));
            }
            updateSubjectVisibility(selectedYear);
        }
        // Shows the passed year as given; nothing checks that it is among the listed years.
        binding.spinnerBatch.setValueText(this.selectedYear);
        binding.spinnerBatch.setData(idAndNames);
        loadPiciData();
    }
    
    /**
     * Pulses the VIP layout around its own centre, because both pivots are 0.5 relative to the
     * view. With REVERSE each 1 s pass runs in the opposite direction, so one grow-and-shrink
     * cycle takes 2 s and the animation never stops on its own. It starts in initViews even while
     * the footer is hidden.
     */
    private void startHighlightAnimation() {
        // 创建一个缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                0.95f, 1.05f, // X 轴：从原始大小的 95% 到 105%
                0.95f, 1.05f, // Y 轴：从原始大小的 95% 到 105%
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);       // 动画持续时间（1秒）
        scaleAnimation.setRepeatCount(ScaleAnimation.INFINITE); // 循环播放
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);  // 动画结束时反向播放
        
        // 将动画应用到视图上
        binding.footerBinding.layoutVip.startAnimation(scaleAnimation);
    }
    
    /**
     * Reads the years from the "yearBean" argument and starts the loading chain through
     * setPlanYears; it runs on each lazyLoad.
     */
    private void initYears() {
        YearBean yearBean = (YearBean) getArguments().getSerializable("yearBean");
        setPlanYears(yearBean.getPlan_year_list(), yearBean.getPlan_year());
    }
    
    /**
     * Request used for years outside the rule checks. It is filtered by arts/science type, the
     * plan type picked in planHelper and the current pici, and the response's info map is keyed by
     * pici.
     */
    private void loadNormalRecruit() {
        UnivApi.postRecruitList(getActivity(),
                collegeId,
                UserInstance.getInstance().getKQ(),
                artsScienceType,
                selectedYear,
                planHelper.getSelectedTypeId(),
                batch,
                new SimpleCallback<BaseBean<RecruitListBean>>(getActivity()) {
                    
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<RecruitListBean>> response) {
                        super.onSimpleSuccess(response);
                        RecruitListBean listBean = response.body().getExtraData();
                        showRecruitList(listBean.getCollegeCode(),
                                listBean.getInfo(),
                                listBean.getRemark(),
                                listBean.getTop_remark());
                    }
                    
                    // Returns false here; a server error is instead shown as the empty-state
                    // remark by onSimpleError.
                    @Override
                    protected boolean showErrorFromServer() {
                        return false;
                    }
                    
                    // Turns the map into one section per key, in the map's own iteration order.
                    // The key becomes the pici header, every row under that key becomes a
                    // RecruitOneShowBean, and the college code is copied onto each section. Only
                    // an empty map produces the empty state, which shows remark as its tip.
                    private void showRecruitList(String collegeCode, Map<String, List<RecruitBean>> info, String remark, String topRemark) {
                        List<RecruitListShowBean> showBeans = new ArrayList<>();
                        for (Map.Entry<String, List<RecruitBean>> entry : info.entrySet()) {
                            RecruitListShowBean showBean = new RecruitListShowBean();
                            List<RecruitOneShowBean> recruitOneShowBeans = new ArrayList<>();
                            for (RecruitBean recruitBean : entry.getValue()) {
                                RecruitOneShowBean recruitOneShowBean = new RecruitOneShowBean(recruitBean.getMajor_code(),
                                        recruitBean.getMajor(),
                                        recruitBean.getJhrs(),
                                        recruitBean.getMajor_year(),
                                        recruitBean.getMajor_money(),
                                        recruitBean.getSelect_grade(),
                                        recruitBean.getMajor_mark());
                                recruitOneShowBeans.add(recruitOneShowBean);
                            }
                            // A pici with no majors still yields a header section, flagged as
                            // empty data rather than dropped.
                            showBean.setEmptyData(recruitOneShowBeans.isEmpty());
                            showBean.setShowHeader(true);
                            showBean.setPici(entry.getKey());
                            showBean.setCollege_code(collegeCode);
                            showBean.getRecruitOneShowBeans().addAll(recruitOneShowBeans);
                            showBeans.add(showBean);
                        }
                        recruitAdapter.setCategory(selectedYear);
                        recruitAdapter.setData(showBeans);
                        showEmptyState(showBeans.isEmpty(), remark);
                        // topRemark is null on the error path, which hides the top tab strip.
                        setTopRemark(topRemark);
                    }
                    
                    @Override
                    public void onSimpleError(Response<BaseBean<RecruitListBean>> response) {
                        super.onSimpleError(response);
                        // Only BaseException errors reach the screen. An empty map forces the
                        // empty state with the error text as its remark and hides the top remark;
                        // any other failure leaves the previous list in place.
                        if (response.getException() instanceof BaseException) {
                            String errorMsg = ((BaseException) response.getException()).getErrorMsg();
                            showRecruitList(null, new HashMap<>(), errorMsg, null);
                        }
                    }
                    
                });
    }
    
    private void loadSpringRecruit() {
        
        // Spring groups are requested by college, year and subjectTypeId only; pici, enroll type
        // and arts/science type are not sent.
        UnivApi.getSpringRecruitGroup(getActivity(), collegeId, selectedYear, subjectTypeId, new SimpleCallback<BaseBean<SpringRecruitGroupBean>>(getActivity()) {
            
            // Flattens the two group lists into one section list, with bulu groups first and
            // zhaolu groups after. Only index 0 of each list gets a section title, so 2 bulu
            // groups and 1 zhaolu group give sections [titled, plain, titled]. A null list adds
            // nothing, and if both are null the empty state shows the remark.
            private void showSpringGroups(SpringRecruitGroupBean springGroupBean) {
                List<RecruitListShowBean> showBeans = new ArrayList<>();
                List<RecruitListShowBean> buluBeans = new ArrayList<>();
                List<SpringRecruitBean> bulu_major_group = springGroupBean.getBulu_major_group();
                if (bulu_major_group != null) {
                    for (int i = 0; i < bulu_major_group.size(); i++) {
                        SpringRecruitBean group = bulu_major_group.get(i);
                        
                        RecruitListShowBean springBean = new RecruitListShowBean();
                        if (i == 0) {
                            springBean.setSpringTitle("补录专业组");
                        }
                        springBean.setMajor_group_code(group.getMajor_group_code());
                        springBean.setSpringMark(group.getGroup_remark());
                        springBean.setMajor_min_score(group.getGroup_min_score());
                        springBean.setMajor_zdwc(group.getGroup_zdwc());
                        springBean.setMajor_jhrs(group.getGroup_jhrs());
                        springBean.setMajor_num(group.getGroup_major_num());
                        // The section is added before its majors are filled; the rows below are
                        // appended to this same bean's list.
                        buluBeans.add(springBean);
                        // Spring rows have no selectable grade or mark, so both are passed as
                        // empty strings.
                        for (Major major : group.getMajor_info()) {
                            springBean.getRecruitOneShowBeans()
                                    .add(new RecruitOneShowBean(major.getMajor_code(),
                                            major.getMajor(),
                                            major.getNum(),
                                            major.getZsjh_major_year(),
                                            major.getZsjh_major_money(), "", ""));
                        }
                    }
                }
                List<RecruitListShowBean> zhaoluBeans = new ArrayList<>();
                List<SpringRecruitBean> zhaolu_major_group = springGroupBean.getZhaolu_major_group();
                if (zhaolu_major_group != null) {
                    for (int i = 0; i < zhaolu_major_group.size(); i++) {
                        SpringRecruitBean group = zhaolu_major_group.get(i);
                        RecruitListShowBean springBean = new RecruitListShowBean();
                        if (i == 0) {
                            springBean.setSpringTitle("招录专业组");
                        }
                        springBean.setMajor_group_code(group.getMajor_group_code());
                        springBean.setSpringMark(group.getGroup_remark());
                        springBean.setMajor_min_score(group.getGroup_min_score());
                        springBean.setMajor_zdwc(group.getGroup_zdwc());
                        springBean.setMajor_jhrs(group.getGroup_jhrs());
                        springBean.setMajor_num(group.getGroup_major_num());
                        zhaoluBeans.add(springBean);
                        for (Major major : group.getMajor_info()) {
                            springBean.getRecruitOneShowBeans()
                                    .add(new RecruitOneShowBean(major.getMajor_code(),
                                            major.getMajor(),
                                            major.getNum(),
                                            major.getZsjh_major_year(),
                                            major.getZsjh_major_money(), "", ""));
                        }
                    }
                }
                showBeans.addAll(buluBeans);
                showBeans.addAll(zhaoluBeans);
                recruitAdapter.setCategory(selectedYear);
                recruitAdapter.setData(showBeans);
                showEmptyState(showBeans.isEmpty(), springGroupBean.getRemark());
                // Spring data has no top remark, so the tab strip is hidden every time.
                setTopRemark("");
                // Only a UnivScorePlanActivity host receives the plan explanations, tagged with
                // the PLAN type.
                if (UnivRecruitTabFragment.this.getActivity() instanceof UnivScorePlanActivity) {
                    ((UnivScorePlanActivity) UnivRecruitTabFragment.this.getActivity()).showExplainForType(UnivScorePlanType.PLAN,
                            springGroupBean.getPlan_data_explains());
                }
                
            }
            
            @Override
            public void onSimpleSuccess(Response<BaseBean<SpringRecruitGroupBean>> response) {
                super.onSimpleSuccess(response);
                showSpringGroups(response.body().getExtraData());
            }
            
            @Override
            public void onSimpleError(Response<BaseBean<SpringRecruitGroupBean>> response) {
                super.onSimpleError(response);
                // On a BaseException the error text is wrapped in an otherwise empty group bean,
                // so the same rendering path shows it as the empty-state remark.
                if (response.getException() instanceof BaseException) {
                    String errorMsg = ((BaseException) response.getException()).getErrorMsg();
                    SpringRecruitGroupBean springRecruitGroupBean = new SpringRecruitGroupBean();
                    springRecruitGroupBean.setRemark(errorMsg);
                    showSpringGroups(springRecruitGroupBean);
                }
            }
            
            @Override
            protected boolean showErrorFromServer() {
                return false;
            }
        });
    }
    
    /**
     * Used for rule years, with isGaokaoRule choosing the grouping key. Unlike the normal list,
     * this request sends enrollTypeId (the mark) and no arts/science type.
     */
    private void loadSpecialMajorScore(boolean isGaokaoRule) {
        UnivApi.postSpecialMajorScoreMark(getActivity(),
                collegeId,
                batch,
                selectedYear,
                planHelper.getSelectedTypeId(),
                enrollTypeId,
                new SimpleCallback<BaseBean<SpecialMajorScoreBean>>(getActivity()) {
                    
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<SpecialMajorScoreBean>> response) {
                        super.onSimpleSuccess(response);
                        showSpecialScores(response.body().getExtraData());
                    }
                    
                    // Groups the flat list by major group code when isGaokaoRule is true and by
                    // college code otherwise, in the order each key first appears. The first item
                    // of a group also sets that group's mark. For example, items A(g1), B(g2),
                    // C(g1) give section g1 with rows A and C and section g2 with row B. Each item
                    // is matched by a linear scan over the sections built so far.
                    private void showSpecialScores(SpecialMajorScoreBean scoreBean) {
                        List<CommonRecruitBean> list = scoreBean.getList();
                        List<RecruitListShowBean> showBeans = new ArrayList<>();
                        for (CommonRecruitBean item : list) {
                            RecruitListShowBean showBean = null;
                            for (RecruitListShowBean item2 : showBeans) {
                                if (isGaokaoRule ? TextUtils.equals(item2.getMajor_group_code(),
                                        item.getMajor_group_code_or_college_code()) : TextUtils.equals(item2.getCollege_code(),
                                        item.getCollege_code())) {
                                    showBean = item2;
                                    break;
                                }
                            }
                            if (showBean == null) {
                                showBean = new RecruitListShowBean();
                                if (isGaokaoRule) {
                                    showBean.setMajor_group_code(item.getMajor_group_code_or_college_code());
                                } else {
                                    showBean.setCollege_code(item.getCollege_code());
                                }
                                showBean.setMajor_mark(item.getMajor_mark());
                                showBeans.add(showBean);
                            }
                            showBean.getRecruitOneShowBeans()
                                    .add(new RecruitOneShowBean(item.getMajor_code_simple(),
                                            item.getMajor_name(),
                                            item.getJhrs_simple(),
                                            item.getMajor_year_simple(),
                                            item.getMajor_money_simple(), "", item.getMajor_mark()));
                        }
                        
                        // 显示数据
                        recruitAdapter.setCategory(selectedYear);
                        recruitAdapter.setData(showBeans);
                        showEmptyState(showBeans.isEmpty(), scoreBean.getRemark());
                        setTopRemark(scoreBean.getTop_remark());
                    }
                    
                    @Override
                    protected boolean showErrorFromServer() {
                        return false;
                    }
                    
                    @Override
                    public void onSimpleError(Response<BaseBean<SpecialMajorScoreBean>> response) {
                        super.onSimpleError(response);
                        // The error text becomes the remark of a fresh score bean, which is then
                        // rendered like a normal response.
                        if (response.getException() instanceof BaseException) {
                            String errorMsg = ((BaseException) response.getException()).getErrorMsg();
                            SpecialMajorScoreBean scoreBean = new SpecialMajorScoreBean();
                            scoreBean.setRemark(errorMsg);
                            showSpecialScores(scoreBean);
                        }
                    }
                });
    }
    
    /**
     * setupRecycler has to run first, because the adapter is read back from rvVip and cast to
     * WelcomeIconAdapter right after.
     */
    private void initRecyclerView() {
        WelcomeIconAdapter.setupRecycler(binding.footerBinding.rvVip);
        ((WelcomeIconAdapter) binding.footerBinding.rvVip.getAdapter()).replaceAll(iconList);
    }
    
    /**
     * Toggles between the list and the empty state. When empty, rootLayout and the header carrying
     * remark are shown and frameTop is hidden; when not empty, the reverse happens. The footer is
     * hidden in both cases, so the purchase footer appears only when initPurchaseButton shows it
     * afterwards.
     */
    private void showEmptyState(boolean empty, String remark) {
        binding.rootLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.headerBinding.tvTip.setText(remark);
        binding.headerBinding.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.footerBinding.getRoot().setVisibility(View.GONE);
        
        binding.frameTop.setVisibility(empty ? View.GONE : View.VISIBLE);
        
    }
    
    /**
     * Loads the marks for the year and pici. Both outcomes pass a list to loadGrades and then call
     * refreshEnrollType, so the chain moves on even when this request fails; loadGrades finishes
     * in its own callback and is not waited for.
     */
    private void loadMarkList() {
        UserInstance.getInstance()
                .getMarkListOfPlanByWork(getChildFragmentManager(),
                        getContext(),
                        collegeId,
                        selectedYear,
                        batch,
                        "-1",
                        new UserInstance.MsgCaller<List<String>>() {
                            @Override
                            public void data(List<String> data) {
                                List<IdAndName> ids = new ArrayList<>();
                                for (String item : data) {
                                    String name = item;
                                    // Only for these years do the short codes "物" and "史" get full
                                    // names; the id keeps the short code, which loadGrades matches
                                    // against.
                                    if (CommonUtils.isRule2021Or2024(str2Int(selectedYear)) || CommonUtils.isGaokaoRule2021(str2Int(
                                            selectedYear))) {
                                        if (TextUtils.equals(item, "物")) {
                                            name = "物理";
                                        } else if (TextUtils.equals(item, "史")) {
                                            name = "历史";
                                        }
                                    }
                                    ids.add(new IdAndName(item, name));
                                }
                                loadGrades(ids);
                                refreshEnrollType();
                            }
                            
                            @Override
                            public void error(String msg, Object exData) {
                                loadGrades(new ArrayList<>());
                                refreshEnrollType();
                            }
                        });
    }
    
    /**
     * Picks the default mark once the grade list arrives, then fills spinnerMajor with the mark
     * list passed in. An error leaves the spinner and enrollTypeId unchanged.
     */
    private void loadGrades(List<IdAndName> data) {
        UserInstance.getInstance()
                .getGradeListByWork(UnivRecruitTabFragment.this,
                        new UserInstance.MsgCaller<List<GradeRankBean>>() {
                            private IdAndName findById(List<IdAndName> list, String id) {
                                for (IdAndName item : list) {
                                    if (TextUtils.equals(item.getId(), id)) {
                                        return item;
                                    }
                                }
                                return null;
                            }
                            
                            @Override
                            public void data(List<GradeRankBean> grades) {
                                // For these years one mark is always preselected: "史" when the
                                // user's grade has ls "1" and wuli other than "1", otherwise "物".
                                // For example, wuli "0" with ls "1" picks "史", and wuli "1" picks
                                // "物" whatever ls is. A missing code falls back to the first mark,
                                // and an empty list leaves enrollTypeId "" and blank text.
                                if (CommonUtils.isRule2021Or2024(str2Int(selectedYear)) || CommonUtils.isGaokaoRule2021(str2Int(
                                        selectedYear))) {
                                    IdAndName fiterItem = null;
                                    GradeRankBean myGtade = UserInstance.getInstance().getSelectGrade();
                                    String code = !TextUtils.equals(myGtade.getWuli(), "1") && TextUtils.equals(myGtade.getLs(),
                                            "1") ? "史" : "物";
                                    fiterItem = findById(data, code);
                                    if (fiterItem == null && !data.isEmpty()) {
                                        fiterItem = data.get(0);
                                    }
                                    if (fiterItem != null) {
                                        enrollTypeId = fiterItem.getId();
                                        binding.spinnerMajor.setValueText(fiterItem.getName());
                                    } else {
                                        enrollTypeId = "";
                                        binding.spinnerMajor.setValueText("");
                                    }
                                } else {
                                    // Other years that reach this point get a leading "全部" entry
                                    // with id "", selected by default. The passed list is changed
                                    // in place.
                                    data.add(0, new IdAndName("", "全部"));
                                    IdAndName item = data.get(0);
                                    enrollTypeId = item.getId();
                                    binding.spinnerMajor.setValueText(item.getName());
                                }
                                binding.spinnerMajor.setData(data);
                                // With no marks the spinner keeps its space but is hidden
                                // (INVISIBLE); after "全部" is added the list is never empty.
                                binding.spinnerMajor.setVisibility(data.isEmpty() ? View.INVISIBLE : View.VISIBLE);
                            }
                            
                            @Override
                            public void error(String msg, Object exData) {
                                
                            }
                        });
        
    }
    
    /**
     * Fills the pici spinner and then moves to refreshBatch on every path. Spring data and request
     * errors both use an empty list, so batch becomes "".
     */
    private void loadPiciData() {
        if (isSpring) {
            setPiciData(new ArrayList<>());
            refreshBatch();
        } else {
            UserInstance.getInstance()
                    .getPCCommonByWork(getChildFragmentManager(),
                            getContext(),
                            selectedYear,
                            collegeId,
                            new UserInstance.MsgCaller<List<CommonPiciBean>>() {
                                @Override
                                public void data(List<CommonPiciBean> data) {
                                    setPiciData(data);
                                    refreshBatch();
                                }
                                
                                @Override
                                public void error(String msg, Object exData) {
                                    setPiciData(new ArrayList<>());
                                    refreshBatch();
                                }
                            });
        }
        
    }
    
    /**
     * Blank pici values are dropped and the first remaining one becomes batch. For example, values
     * ["A", "", "B"] give items A and B with batch "A"; a list with no usable value gives batch ""
     * and an INVISIBLE spinner.
     */
    private void setPiciData(List<CommonPiciBean> data) {
        List<IdAndName> ids = new ArrayList<>();
        for (CommonPiciBean item : data) {
            if (!TextUtils.isEmpty(item.getPici())) {
                ids.add(new IdAndName(item.getPici(), item.getPici()));
            }
        }
        if (!ids.isEmpty()) {
            batch = ids.get(0).getId();
        } else {
            batch = "";
        }
        if (batch.isEmpty()) {
            binding.spinnerProvince.setVisibility(View.INVISIBLE);
        } else {
            binding.spinnerProvince.setVisibility(View.VISIBLE);
        }
        binding.spinnerProvince.setValueText(batch);
        binding.spinnerProvince.setData(ids);
    }
    
    /**
     * In spring mode the subject types are requested and the first one becomes subjectTypeId. The
     * list is requested only from the success callback, since no error handler here continues the
     * chain. In other modes the spinner is removed (GONE) and the list loads directly.
     */
    private void loadSubjectTypeData() {
        if (isSpring) {
            UnivApi.getUnivSubjectTypes(this,
                    collegeId,
                    selectedYear,
                    new SimpleCallback<BaseBean<List<UnivSubjectTypeBean>>>(this) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<List<UnivSubjectTypeBean>>> response) {
                            super.onSimpleSuccess(response);
                            List<IdAndName> ids = new ArrayList<>();
                            for (UnivSubjectTypeBean item : response.body().getExtraData()) {
                                ids.add(new IdAndName(String.valueOf(item.getSubject_type()), item.getSubject_type_name()));
                            }
                            if (!ids.isEmpty()) {
                                IdAndName item = ids.get(0);
                                subjectTypeId = item.getId();
                                binding.spinnerType.setValueText(item.getName());
                            }
                            binding.spinnerType.setData(ids);
                            // A single type with id "1" stays selected but is not offered: the
                            // spinner turns INVISIBLE while subjectTypeId keeps "1".
                            boolean invisible = ids.isEmpty() || (ids.size() == 1 && TextUtils.equals(ids.get(0).getId(), "1"));
                            binding.spinnerType.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
                            refreshRecruitList();
                        }
                    });
        } else {
            binding.spinnerType.setVisibility(View.GONE);
            refreshRecruitList();
        }
    }
    
    /**
     * An empty or null remark hides the tab strip that holds it.
     */
    private void setTopRemark(String topRemark) {
        binding.textCount.setText(topRemark);
        binding.linearLayoutTabs.setVisibility(TextUtils.isEmpty(topRemark) ? View.GONE : View.VISIBLE);
    }
    
    /**
     * Sends the code from getEnrollTypeCode together with the current mark. On error the picker
     * keeps its previous options, but the chain still continues to subject types. Spring data
     * clears the picker instead of making a request.
     */
    private void loadEnrollTypes() {
        if (isSpring) {
            setEnrollTypeData(new ArrayList<>());
            loadSubjectTypes();
        } else {
            UserInstance.getInstance()
                    .getEnrollTypeByWork(
                            getChildFragmentManager(),
                            getContext(),
                            collegeId,
                            selectedYear,
                            batch,
                            getEnrollTypeCode(selectedYear),
                            enrollTypeId,
                            new UserInstance.MsgCaller<List<UnivSpecialBean2>>() {
                                @Override
                                public void data(List<UnivSpecialBean2> data) {
                                    setEnrollTypeData(data);
                                    loadSubjectTypes();
                                }
                                
                                @Override
                                public void error(String msg, Object exData) {
                                    loadSubjectTypes();
                                }
                            });
        }
    }
    
    /**
     * The picker's root is shown only when refreshSelection leaves it with options, and is GONE
     * otherwise.
     */
    private void setEnrollTypeData(List<UnivSpecialBean2> data) {
        planHelper.refreshSelection(data);
        planHelper.getBinding().getRoot().setVisibility(planHelper.hasOptions() ? View.VISIBLE : View.GONE);
    }
    
    /**
     * Sets up the VIP purchase footer shown when requireAuth denies access. setOnClickListener
     * replaces any earlier listener, so repeated calls from loadRecruitList don't stack handlers,
     * but the price requests run again on each call.
     */
    private void initPurchaseButton() {
        // The left part of the footer buys this college's data with gold beans.
        binding.footerBinding.layoutLeft.setOnClickListener(v -> unlockWithGold());
        // 设置购买按钮点击事件
        binding.footerBinding.tvTip.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Debounced per listener instance; the tracking call below runs for every click,
                // whether or not it passes.
                if (debouncer.isValidClick(v)) {
                    UmengHelper.recordEvent(mActivity,
                            "1DC21_dxxqyvipkt",
                            "大学详情页-招录数据-立即开通");
                    // Queues a login check first and then the "002" VIP category check with the
                    // "大学详情" source; the callback added first does nothing.
                    if (MjMsg.isBkdx()) {
                        SingleCall.getDefault()
                                .addCallbackFirst(new Callback() {
                                    @Override
                                    public void call() {
                                    
                                    }
                                })
                                .appendCondition(new LoginCheck(v.getContext()))
                                .appendCondition(new VipCategoryCondition(v.getContext(),
                                        "002",
                                        "大学详情"))
                                .proceed();
                    } else {
                        SingleCall.getDefault()
                                .addCallbackFirst(new Callback() {
                                    @Override
                                    public void call() {
                                    
                                    }
                                })
                                .appendCondition(new LoginCheck(v.getContext()))
                                .appendCondition(new VipCategoryCondition(v.getContext(),
                                        "002",
                                        "大学详情"))
                                .proceed();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // In this mode the button text is fixed and the footer shows at once; the price list only
        // decides the discount label.
        if (MjMsg.isBkdx()) {
            binding.footerBinding.tvTip.setText("立即开通");
            ApiRequests.loadVipPriceList(getContext(), "2", null, new Function1<ArrayList<SelectBean<VipWelPriceBean>>, Void>() {
                @Override
                public Void invoke(ArrayList<SelectBean<VipWelPriceBean>> selectBeans) {
                    SelectBean<VipWelPriceBean> check = KtTreeNode.Companion.findSelectBean(selectBeans);
                    // A null selected bean counts as no discount, which hides the label but keeps
                    // its space (INVISIBLE).
                    if (check != null ? check.getBean().isZheKou() : false) {
                        binding.footerBinding.tvVipFirst.setVisibility(View.VISIBLE);
                        binding.footerBinding.tvVipFirst.setText("限时立减" + check.getBean().cutPrices() + "元");
                    } else {
                        binding.footerBinding.tvVipFirst.setVisibility(View.INVISIBLE);
                    }
                    return null;
                }
            });
            // 显示VIP空状态
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.headerBinding.getRoot().setVisibility(View.GONE);
            binding.footerBinding.getRoot().setVisibility(View.VISIBLE);
        } else {
            // Here the footer waits for the explain request and then the price request, and it is
            // shown only from the price callback, so a failure of either leaves it as
            // showEmptyState left it.
            ApiRequests.getExplain(mActivity, new SimpleCallback<BaseBean<ExplainBean>>(mActivity) {
                @Override
                public void onSimpleSuccess(Response<BaseBean<ExplainBean>> response) {
                    super.onSimpleSuccess(response);
                    // 查询VIP价格
                    UserInstance.getInstance()
                            .getPriceListByWork(UnivRecruitTabFragment.this,
                                    "2",
                                    MjMsg.isBkdx() ? "3" : null,
                                    new UserInstance.MsgCaller<List<VipChooseCondition3Bean>>() {
                                        @Override
                                        public void data(List<VipChooseCondition3Bean> data) {
                                            // The plan returned by findMin(data, false) supplies
                                            // the formatted true price. With no plan the fixed
                                            // "18" or "50" is used, giving for example "支付50元即可开通"
                                            // when isBkdx is false.
                                            VipChooseCondition3Bean vipBean = VipChooseCondition3Bean.findMin(data, false);
                                        
                                            String price = vipBean != null ? CommonUtils.formatNumber(VipChooseCondition3Bean.getTruePriceValue(
                                                    vipBean)) : MjMsg.isBkdx() ? "18" : "50";
                                            binding.footerBinding.tvTip.setText(String.format("支付%s元即可开通", price));
                                            // 显示VIP空状态
                                            binding.rootLayout.setVisibility(View.VISIBLE);
                                            binding.headerBinding.getRoot().setVisibility(View.GONE);
                                            binding.footerBinding.getRoot().setVisibility(View.VISIBLE);
                                        }
                                    
                                        @Override
                                        public void error(String msg, Object exData) {
                                        
                                        }
                                    });
                }
            });
        }
        
    }
    
    //是否是普通文理科
    private void updateSubjectVisibility(String contentYear) {
        // Spring data never shows the arts/science spinner, which is spinnerYear despite its name.
        // Otherwise the spinner is hidden exactly when getEnrollTypeCode returns "3", for example
        // in any year where isAnyRuleYear holds.
        if (isSpring) {
            binding.spinnerYear.setVisibility(View.GONE);
        } else {
            if (TextUtils.equals(getEnrollTypeCode(contentYear), "3")) {
                binding.spinnerYear.setVisibility(View.GONE);
            } else {
                binding.spinnerYear.setVisibility(View.VISIBLE);
            }
        }
        
    }
    
    
    /**
     * Its loadPayListNotes result, started in initViews, comes back through getPayListNotes.
     */
    @Override
    protected PayNotesListPresenter initPresenter() {
        return new PayNotesListPresenter();
    }
    
    /**
     * 招生数据
     */
    public void loadRecruitList() {
        // Every list request passes through requireAuth. With access, isAnyRuleYear is checked
        // before isGaokaoRuleAny, so a year matching both uses the college-code grouping.
        requireAuth(gotAuth -> {
            if (gotAuth) {
                if (isSpring) {
                    loadSpringRecruit();
                } else {
                    if (CommonUtils.isAnyRuleYear(str2Int(selectedYear))) {
                        loadSpecialMajorScore(false);
                    } else if (CommonUtils.isGaokaoRuleAny(str2Int(selectedYear))) {
                        loadSpecialMajorScore(true);
                    } else {
                        loadNormalRecruit();
                    }
                }
            } else {
                // 没有权限，显示空状态
                RecruitListShowBean defaultBean = new RecruitListShowBean();
                // A single placeholder row flagged needVip replaces the list.
                // showEmptyState(false, null) shows frameTop and hides the footer, and
                // initPurchaseButton then reveals the footer, so these two calls must stay in this
                // order.
                defaultBean.setNeedVip(true);
                List<RecruitListShowBean> defaultList = Collections.singletonList(defaultBean);
                recruitAdapter.setCategory(selectedYear);
                recruitAdapter.setData(defaultList);
                showEmptyState(false, null);
                initPurchaseButton();
                setTopRemark("");
                
            }
        });
    }
    
    /**
     * Set by lazyLoad; until then refreshOnVip ignores calls, because selectedYear and the filters
     * have not been loaded yet.
     */
    private boolean lazyLoaded = false;
    
    /**
     * Reloads the list after a VIP change. With updateGoldTip the college's stored gold message is
     * first removed through UserInstance, and the gold tip is shown again after the reload starts.
     */
    public void refreshOnVip(boolean updateGoldTip) {
        if (lazyLoaded) {
            if (updateGoldTip) {
                UserInstance.getInstance().removeCollegeGoldMsgByWork(collegeId);
            }
            loadRecruitList();
            showGoldTip3();
        }
    }
    
    @Override
    public int getCreateViewLayoutId() {
        return R.layout.univ_fragment_detail_recruit_tab;
    }
    
    @Override
    public void getPayListNotes(List<String> list) {
        if (list == null || list.isEmpty()) {
            binding.footerBinding.flipperVip.setVisibility(View.GONE);
        } else {
            binding.footerBinding.flipperVip.setVisibility(View.VISIBLE);
            for (String node : list) {
                TextView tv = new TextView(mActivity);
                tv.setSingleLine(true);
                tv.setMaxLines(1);
                tv.setMaxEms(20);
                tv.setText(node);
                tv.setTextSize(13);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setBackgroundResource(R.color.transparent);
                tv.setTextColor(getResources().getColor(R.color.color_666666));
                binding.footerBinding.flipperVip.addView(tv);
            }
            binding.footerBinding.flipperVip.setAutoStart(true);
            binding.footerBinding.flipperVip.setFlipInterval(1500);
            binding.footerBinding.flipperVip.setInAnimation(mActivity, R.anim.slide_in_top);
            binding.footerBinding.flipperVip.setOutAnimation(mActivity, R.anim.slide_out_bottom);
            binding.footerBinding.flipperVip.startFlipping();
        }
    }
    
    /**
     * Wires each filter to the chain step after it, so a change re-runs only the requests that
     * depend on it. planHelper changes go to subject types and then the list.
     */
    @Override
    protected void initListener() {
        planHelper.setSelectListener(new OnItemClickListener<UnivSpecialBean2>() {
            @Override
            public void onClick(UnivSpecialBean2 data) {
                loadSubjectTypes();
            }
        });
        binding.textTitle.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // On each valid click, fetches the explanation text and shows it in a full dialog
                // titled "数据说明" with a "确定" action that returns true.
                if (debouncer.isValidClick(v)) {
                    ApiRequests.getExplain(mActivity, new SimpleCallback<BaseBean<ExplainBean>>(mActivity) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<ExplainBean>> response) {
                            super.onSimpleSuccess(response);
                            DialogUtils.showDialogFull(UnivRecruitTabFragment.this.mActivity,
                                    "数据说明",
                                    response.body().getExtraData().getPlan_data_explains(),
                                    0,
                                    null,
                                    null,
                                    null,
                                    "确定",
                                    new ActionWithResult() {
                                        @Override
                                        public boolean action() {
                                            return true;
                                        }
                                    },
                                    null,
                                    false,
                                    0,
                                    R.color.colorPrimary);
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // spinnerBatch holds years; a new year also updates the arts/science spinner and restarts
        // the chain from the pici request.
        binding.spinnerBatch.setOnSelectedListener(new OnSelectedListener() {
            @Override
            public void onSelected(AdapterView<?> parent, int position) {
                UmengHelper.recordEvent(mActivity, "1DC21_Ian1V86xSH","院校详情页--专业录取分数线年份");
                IdAndName item = (IdAndName) parent.getItemAtPosition(position);
                if (selectedYear != item.getId()) {
                    selectedYear = item.getId();
                    updateSubjectVisibility(selectedYear);
                    refreshPiciList();
                }
            }
        });
        // spinnerProvince holds pici values; a new pici re-decides the mark step in refreshBatch.
        binding.spinnerProvince.setOnSelectedListener(new OnSelectedListener() {
            @Override
            public void onSelected(AdapterView<?> parent, int position) {
                IdAndName item = (IdAndName) parent.getItemAtPosition(position);
                if (batch != item.getId()) {
                    batch = item.getId();
                    refreshBatch();
                }
            }
        });
        // spinnerYear holds arts/science types; a change re-requests enroll types only.
        binding.spinnerYear.setOnSelectedListener(new OnSelectedListener() {
            @Override
            public void onSelected(AdapterView<?> parent, int position) {
                UmengHelper.recordEvent(mActivity, "1DC21_GMZIQil2q8","院校详情页--专业录取分数线文理科");
                IdAndName item = (IdAndName) parent.getItemAtPosition(position);
                if (artsScienceType != item.getId()) {
                    artsScienceType = item.getId();
                    refreshEnrollTypeOnly();
                }
            }
        });
        // spinnerMajor holds marks; a change re-requests enroll types with the new enrollTypeId.
        binding.spinnerMajor.setOnSelectedListener(new OnSelectedListener() {
            @Override
            public void onSelected(AdapterView<?> parent, int position) {
                IdAndName item = (IdAndName) parent.getItemAtPosition(position);
                if (enrollTypeId != item.getId()) {
                    enrollTypeId = item.getId();
                    refreshEnrollType();
                }
            }
        });
        // spinnerType holds spring subject types; a change reloads only the list.
        binding.spinnerType.setOnSelectedListener(new OnSelectedListener() {
            @Override
            public void onSelected(AdapterView<?> parent, int position) {
                IdAndName item = (IdAndName) parent.getItemAtPosition(position);
                if (subjectTypeId != item.getId()) {
                    subjectTypeId = item.getId();
                    refreshRecruitList();
                }
            }
        });
    }
    
    /**
     * Reads the arguments, builds the picker and adapter, and prepares the footer. The root is
     * hidden here and shown again by lazyLoad, which starts the filter requests.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        collegeId = getArguments().getString("cid");
        isSpring = getArguments().getBoolean("IS_SPRING", false);
        planHelper = new SpecialMajorPicker(binding.filterBinding);
        recruitAdapter = RecruitAdapter2.create(binding.recyclerRecruit, binding.frameBottom);
        // Spring data is unlocked in the adapter from the start, matching the spring pass in
        // requireAuth.
        recruitAdapter.setUnlocked(isSpring);
        setTopRemark("");
        // 设置初始文理科
        UserInstance userInstance = UserInstance.getInstance();
        artsScienceType = userInstance.getWL_noDefault();
        // Any value that is neither an enabled flag nor an arts-track code falls back to "2".
        if (!CommonUtils.isEnabledFlag(artsScienceType) && !CommonUtils.isArtsTrackCode(artsScienceType)) {
            artsScienceType = "2";
        }
        
        List<IdAndName> artsScienceOptions = new ArrayList<>();
        // Each Constants.Sh entry is read as an [id, label] pair.
        for (String[] option : Constants.Sh) {
            artsScienceOptions.add(new IdAndName(option[0], option[1]));
        }
        // The shown text is the label getThValue gives for the chosen code.
        binding.spinnerYear.setValueText(CommonUtils.getThValue(artsScienceType));
        binding.spinnerYear.setData(artsScienceOptions);
        if (isSpring) {
            // The explanation title is hidden and disabled for spring data, so its click listener
            // cannot fire.
            binding.textTitle.setVisibility(View.INVISIBLE);
            binding.textTitle.setEnabled(false);
        } else {
            binding.textTitle.setVisibility(View.VISIBLE);
            binding.textTitle.setEnabled(true);
        }
        binding.getRoot().setVisibility(View.GONE);
        initRecyclerView();
        startHighlightAnimation();
        presenter.loadPayListNotes(getContext());
    }
    
    /**
     * First display: marks the fragment as loaded for refreshOnVip, shows the root hidden in
     * initViews, starts the filter chain from the year list, and shows the gold tip.
     */
    @Override
    protected void lazyLoad() {
        lazyLoaded = true;
        binding.getRoot().setVisibility(View.VISIBLE);
        initYears();
        showGoldTip3();
    }
    
    /**
     * Delivered on the main thread, where the view calls made during the reload must run; passing
     * true removes the stored gold message first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCall(VipEvent event) {
        refreshOnVip(true);
    }
    
    @Override
    protected boolean haveBus() {
        return true;
    }
    
    /**
     * Casts the base class's binding to RecruitTabBinding, so the layout from
     * getCreateViewLayoutId must produce that binding type.
     */
    @Override
    protected void setDataBinding(View rootView) {
        binding = (RecruitTabBinding) getContentViewByBinding(rootView);
    }
    
    /**
     * Re-shows the gold tip each time the tab becomes visible; unlike refreshOnVip, this does not
     * wait for lazyLoad.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            showGoldTip3();
        }
    }
    
}
