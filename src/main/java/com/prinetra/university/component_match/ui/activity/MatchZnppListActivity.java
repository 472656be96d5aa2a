/*
 * Hosts a list screen that takes a batch id from its launch intent, asks the presenter for
 * reminder data in initData, and adds a MatchZnppNormalKqFragment to the fragment frame only once
 * onGetRemind runs. Filter choices come from either the four drop-down buttons or the title-bar
 * condition window. Both are turned into a MatchChooserEvent and posted on EventBus rather than
 * passed to the fragment directly. The sort checkbox posts a MatchGlSortEvent the same way, and
 * most filter and sort actions first call presenter.isAllowed(). Public setters let other code
 * change tip texts, tab counts and filter enablement, and getScrollListener() lets a list slide a
 * floating content frame out and back. VIP events and a purchase callback reload whatever
 * MatchZnppNormalKqFragment sits in the frame.
 */
package com.prinetra.university.component_match.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.EventBusEvent.FormFinishEvent;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.CommonBatch;
import com.prinetra.university.common_work.bean.CommonMultiBean;
import com.prinetra.university.common_work.bean.MatchRemindBean;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.bean.eventbus.VipEvent;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.dialog.DialogMultiChooserAttacherMultiTitle;
import com.prinetra.university.common_work.dialog.RiskWarningDialog;
import com.prinetra.university.common_work.interfaces.IActivityView;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.UnivSearchHistoryUtils;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.common_work.util.FunctionBatchHelper;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.adapter.CwbTabAdapter;
import com.prinetra.university.component_form.bean.FormAllMajorBean.MajorBean;
import com.prinetra.university.component_match.bean.MatchChooserEvent;
import com.prinetra.university.component_match.bean.MatchGlSortEvent;
import com.prinetra.university.component_match.bean.ZnppInfo;
import com.prinetra.university.component_match.databinding.MatchActivityZnppListBinding;
import com.prinetra.university.component_match.presenter.RemindPresenter;
import com.prinetra.university.component_match.view.MatchMainView;
import com.prinetra.university.component_match.ui.fragment.MatchZnppNormalKqFragment;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.prinetra.university.util.UmengHelper;
import com.prinetra.university.view.CommonDropDownMultiBtnMultiTitle;
import com.prinetra.university.view.ConditionScreenWindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchZnppListActivity extends BaseMvpActivity<MatchMainView, RemindPresenter> implements MatchMainView, IActivityView {
    private MatchActivityZnppListBinding binding;
    /**
     * Tip text for the risk dialog. It is filled from the reminder data in onGetRemind and stays
     * empty until then, so a dialog opened earlier gets an empty message.
     */
    public String riskTip = "";
    /**
     * True only when the user is VIP and the reminder data asked for no risk alert;
     * setAdapterIsEmpty combines it with list emptiness to enable the filters.
     */
    private boolean vipTipEnabled;
    /**
     * Set by both filter paths from event.isSetFilter() just before each MatchChooserEvent is
     * posted.
     */
    private boolean filterSet;
    private boolean showFilter;
    /**
     * Built on the first title-menu click; later clicks reuse the same instance and its callback.
     */
    private ConditionScreenWindow conditionWindow;
    /**
     * Tab adapter returned by setupTabs in initViews; updateCwbCount needs initViews to have run
     * first.
     */
    private CwbTabAdapter cwbCounter;

    /**
     * Each animator set is replaced by a new one whenever a fold or unfold starts.
     */
    private AnimatorSet unfoldAnimator = new AnimatorSet();
    private AnimatorSet foldAnimator = new AnimatorSet();

    /**
     * Starts the screen with the batch id under "pici" and a FROM_IS_OPEN flag. A non-Activity
     * context has no task to join, so FLAG_ACTIVITY_NEW_TASK is added; Android rejects
     * startActivity from such a context without it.
     */
    public static void goHere(Context context, String pici, boolean isOpen) {
        Intent intent = new Intent(context, MatchZnppListActivity.class);
        intent.putExtra("pici", pici);
        intent.putExtra("FROM_IS_OPEN", isOpen);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Joins the bean ids with commas, e.g. ids 3 and 11 give "3,11". Each id is followed by a
     * comma and the last one is cut off. An empty list gives "", so substring is never called with
     * a negative end.
     */
    private String joinIds(List<CommonMultiBean> beans) {
        StringBuilder sb = new StringBuilder();
        for (CommonMultiBean bean : beans) {
            sb.append(bean.getId());
            sb.append(",");
        }
        String ids = sb.toString();
        if (ids.isEmpty()) {
            return "";
        } else {
            return ids.substring(0, ids.length() - 1);
        }
    }

    /**
     * Rebuilds the title bar bean: the menu item calls presenter.isAllowed() and then opens the
     * condition window, and the common click acts as back. Each callback owns its own debouncer,
     * so rapid repeat taps are dropped per button.
     */
    private void initTitleBar(boolean showFilter) {
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setTitle("智能匹配")
                .setMenu1("")
                .setMenuClick(new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        if (debouncer.isValidClick(view)) {
                            presenter.isAllowed();
                            showConditionWindow(view);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                }).setCommonClick(new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        if (debouncer.isValidClick(view)) {
                            onBackPressed();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                })
                .build());
        binding.titleBar.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26));
    }

    /**
     * Reads the current selections of the four drop-down filters and posts them as one
     * MatchChooserEvent. The level filter supplies two lists: its first fills zd and its second
     * fills school_type.
     */
    private void loadList(boolean changeFilter) {
        List<CommonMultiBean> province = binding.provinceFilter.getSelectMultiBeans();
        List<CommonMultiBean> type = binding.typeFilter.getSelectMultiBeans();
        List<CommonMultiBean> level = binding.levelFilter.getSelectMultiBeans();
        List<CommonMultiBean> schoolTypes = binding.levelFilter.getSelectMultiBeansSec();
        List<CommonMultiBean> range = binding.rangeFilter.getSelectMultiBeans();

        MatchChooserEvent event = new MatchChooserEvent();

        // Only the first selected range counts. Range ids "4" to "7" map to delta 40 to 70, e.g.
        // "5" gives 50; any other id, or no selection, leaves delta null.
        String rangeId = range.isEmpty() ? "" : range.get(0).getId();
        if (TextUtils.equals(rangeId, "4")) event.delta = 40;
        else if (TextUtils.equals(rangeId, "5")) event.delta = 50;
        else if (TextUtils.equals(rangeId, "6")) event.delta = 60;
        else if (TextUtils.equals(rangeId, "7")) event.delta = 70;
        else event.delta = null;
        // Each list becomes a comma-joined id string, or "" when nothing is selected.
        event.zd = joinIds(level);
        event.school_type = joinIds(schoolTypes);
        event.dq = joinIds(province);
        event.fw = joinIds(type);
        // Recorded before posting so the flag matches the event subscribers receive.
        filterSet = event.isSetFilter();
        EventBus.getDefault().post(event);
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.match_activity_znpp_list;
    }

    /**
     * Keeps the binding returned by the base class; every other method here reads views through
     * this field.
     */
    @Override
    protected void setContentViewByBinding(int layoutResID) {
        binding = (MatchActivityZnppListBinding) getContentViewByBinding(layoutResID);
    }

    /**
     * The list fragment is only added in onGetRemind, so nothing is listed until reminder data
     * arrives.
     */
    @Override
    protected void initData() {
        presenter.loadRemind();
    }

    @Override
    public RemindPresenter initPresenter() {
        return new RemindPresenter(this);
    }

    @Override
    protected void initListener() {
        // One debounced click handler serves every bound view and branches on the view id.
        binding.setViewModel(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    int id = view.getId();
                    // Toggles the selected state of titleText and posts a MatchGlSortEvent:
                    // selected sends glsort "2", unselected sends "1". The state is flipped before
                    // it is read, so the event always carries the new state.
                    if (id == R.id.checkbox_gl_sort) {
                        presenter.isAllowed();
                        binding.titleText.setSelected(!binding.titleText.isSelected());
                        MatchGlSortEvent event = new MatchGlSortEvent();
                        event.setGlsort(binding.titleText.isSelected() ? "2" : "1");
                        EventBus.getDefault().post(event);
                    } else if (id == R.id.one_click_filling) {
                        // one_click_filling and iv_one_to_one open the same VIP page with category
                        // "5".
                        VipOpenHelper.openVipWithCategory(activity, "5", "智能匹配", null);
                    } else if (id == R.id.image_close_top_tip) {
                        // Hides the top tip and stores match_show_top_tip as false in preferences.
                        binding.topTipLayout.setVisibility(View.GONE);
                        SPUtils.getInstance().put("match_show_top_tip", false);
                    } else if (id == R.id.btn_bug_now) {
                        UmengHelper.recordEvent(view.getContext(), "1DC21_znppljgm00", "智能匹配--立即购买");
                        CommonUtils.recordName("智能匹配结果页-立即购买");
                        // The callback looks up whatever fragment is in the frame and reloads it
                        // only if it is a MatchZnppNormalKqFragment, so nothing happens before
                        // onGetRemind has added one.
                        presenter.checkAndRun(new Callback() {
                            @Override
                            public void call() {
                                LogUtils.d("call , vipTjDialog:znppLoadMore ");
                                Fragment fragment = FragmentHelper.findFragment(getSupportFragmentManager(), binding.fragmentFrame.getId(), null);
                                if (fragment instanceof MatchZnppNormalKqFragment) {
                                    ((MatchZnppNormalKqFragment) fragment).reloadData();
                                }
                            }
                        });
                    } else if (id == R.id.fl_float_btn) {
                        UmengHelper.recordEvent(MatchZnppListActivity.this, "1DC21_znppyfxts0", "智能匹配页-风险提示");
                        showRiskDialog();
                    } else if (id == R.id.iv_one_to_one) {
                        VipOpenHelper.openVipWithCategory(activity, "5", "智能匹配", null);
                    } else if (id == R.id.jump_form_self) {
                        // The batches come back through onGetCommonSkxList, which starts the
                        // self-fill form function.
                        presenter.loadCommonBatches(activity);
                    }
                }
                // Tracking runs for every click, including ones the debouncer dropped.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void initViews(Bundle state) {
        initTitleBar(true);
        String pici = getIntent().getStringExtra("pici");
        presenter.setSelectedBatch(pici);
        cwbCounter = CwbTabAdapter.setupTabs(binding.cwbRecycler);
        binding.topTipLayout.setVisibility(View.GONE);
        binding.provinceFilter.setTitle("省份");
        binding.provinceFilter.setDataList(CommonDropDownMultiBtnMultiTitle.ChooserData.create().addPairs(Constants.FILTER_PROVINCES).withUnLimited("0", "全国"));
        binding.provinceFilter.setSubTitleFirst("院校省份（可多选）");
        binding.provinceFilter.setAdapterClick(new DialogMultiChooserAttacherMultiTitle.DualSelectionCallback<List<CommonMultiBean>>() {
            @Override
            public void onSelected(List<CommonMultiBean> one, List<CommonMultiBean> another) {
                loadList(true);
            }
        });
        binding.provinceFilter.setCanClickListener(() -> {
            presenter.isAllowed();
            return true;
        });
        binding.typeFilter.setTitle("类型");
        binding.typeFilter.setDataList(CommonDropDownMultiBtnMultiTitle.ChooserData.create().addPairs(Constants.FILTER_SCHOOL_TYPES).withUnLimited("0", "不限"));
        binding.typeFilter.setSubTitleFirst("院校类型（可多选）");
        binding.typeFilter.setAdapterClick(new DialogMultiChooserAttacherMultiTitle.DualSelectionCallback<List<CommonMultiBean>>() {
            @Override
            public void onSelected(List<CommonMultiBean> one, List<CommonMultiBean> another) {
                loadList(true);
            }
        });
        binding.typeFilter.setCanClickListener(() -> {
            presenter.isAllowed();
            return true;
        });
        binding.levelFilter.setTitle("层次");
        binding.levelFilter.setDataList(CommonDropDownMultiBtnMultiTitle.ChooserData.create().addPairs(Constants.FILTER_SCHOOL_TAGS).withUnLimited("0", "不限"));
        binding.levelFilter.setSubTitleFirst("院校标签（可多选）");
        // The level filter carries a second list, which loadList reads through
        // getSelectMultiBeansSec as school_type.
        binding.levelFilter.setSingleDataListSec(CommonDropDownMultiBtnMultiTitle.ChooserData.create().addPairs(Constants.FILTER_SCHOOL_ATTRS).withUnLimited("0", "不限"), true);
        binding.levelFilter.setSubTitleSec("院校属性");
        binding.levelFilter.setAdapterClick(new DialogMultiChooserAttacherMultiTitle.DualSelectionCallback<List<CommonMultiBean>>() {
            @Override
            public void onSelected(List<CommonMultiBean> one, List<CommonMultiBean> another) {
                loadList(true);
            }
        });
        binding.levelFilter.setCanClickListener(() -> {
            presenter.isAllowed();
            return true;
        });
        binding.rangeFilter.setTitle("推荐范围");
        // The range filter has no unlimited entry, and loadList reads only its first selection.
        binding.rangeFilter.showCount(1);
        binding.rangeFilter.setSubTitleFirst("推荐范围（您选择的分数范围越大，系统匹配的推荐范围也越大）");
        binding.rangeFilter.setSingleDataList(CommonDropDownMultiBtnMultiTitle.ChooserData.create().addPairs(Constants.FILTER_RECOMMEND_RANGES), true);
        binding.rangeFilter.setAdapterClick(new DialogMultiChooserAttacherMultiTitle.DualSelectionCallback<List<CommonMultiBean>>() {
            @Override
            public void onSelected(List<CommonMultiBean> one, List<CommonMultiBean> another) {
                loadList(true);
            }
        });
        binding.rangeFilter.setCanClickListener(() -> {
            presenter.isAllowed();
            return true;
        });
    }

    /**
     * Builds the condition window on the first call, with five groups in a fixed order. The
     * callback reads the groups by position: 0 is the score range, and 1 to 4 fill zd,
     * school_type, dq and fw. Reordering the addParams calls would misroute the values.
     */
    private void showConditionWindow(View anchor) {
        if (conditionWindow == null) {
            (conditionWindow = new ConditionScreenWindow
                    .Builder(anchor.getContext())
                    .addParams("分数区间", "重置", ConditionScreenWindow.Builder.OP.RESET, Constants.SCREEN_SCORE_RANGES, new String[][]{}, "", "", 3, false, false)
                    .addParams("院校标签（可多选)", Constants.SCREEN_SCHOOL_TAGS, new String[][]{{"", "不限"}}, "", "不限", 4, true, false)
                    .addParams("院校性质", Constants.SCREEN_SCHOOL_NATURES, new String[][]{{"", "不限"}}, "", "不限", 4, false, false)
                    .addParams("院校所在地（可多选）", Constants.SCREEN_SCHOOL_LOCATIONS, new String[][]{{"0", "全国"}}, "", "全国", true)
                    .addParams("院校类型（可多选）", Constants.SCREEN_SCHOOL_TYPES, new String[][]{{"0", "不限"}}, "", "不限", true)
                    .build())
                    .setCallBack(new Function1<List<? extends List<? extends Pair<String, Object>>>, Unit>() {
                        @Override
                        public Unit invoke(List<? extends List<? extends Pair<String, Object>>> pairs) {
                            MatchChooserEvent event = new MatchChooserEvent();
                            {
                                // 分数区间选项转换为分差
                                String scoreValue = UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(pairs.get(0));
                                // Score range values "1", "2" and "3" become delta 10, 20 and 30,
                                // e.g. "2" gives 20; any other value leaves delta null.
                                if (TextUtils.equals(scoreValue, "1")) event.delta = 10;
                                else if (TextUtils.equals(scoreValue, "2")) event.delta = 20;
                                else if (TextUtils.equals(scoreValue, "3")) event.delta = 30;
                                else event.delta = null;
                            }
                            event.zd = UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(pairs.get(1));
                            event.school_type = UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(pairs.get(2));
                            event.dq = UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(pairs.get(3));
                            event.fw = UnivSearchHistoryUtils.INSTANCE.joinAndroidPairValues(pairs.get(4));
                            // Same bookkeeping as loadList: the flag is recorded from the event
                            // before it is posted.
                            filterSet = event.isSetFilter();
                            EventBus.getDefault().post(event);
                            return null;
                        }
                    });
        }
        // Shown on every call, reusing the window built on first use.
        conditionWindow.show();
    }

    @Override
    public void onChooseCondition(List<VipChooseCondition3Bean> list) {
        LogUtils.d("onChooseCondition , : " + list.toString());
    }

    @Override
    public void onGetMajorList(List<MajorBean> list) {

    }

    /**
     * Hands the batches and the presenter's selected batch to FunctionBatchHelper to start the
     * self-fill form function.
     */
    @Override
    public void onGetCommonSkxList(List<CommonBatch> list) {
        FunctionBatchHelper.startFunction(activity, Constants.FunctionType.FUNCTION_FORM_SELF, list, presenter.getSelectedBatch(), null, "智能匹配", true);
    }

    @Override
    public void onGetRemind(MatchRemindBean remindBean) {//得到风险提示弹框数据
        riskTip = remindBean.getTip();
        boolean showRiskTip = TextUtils.equals("1", remindBean.getIs_alert());
        final boolean enable = UserUtils.isVip() && !showRiskTip;
        this.vipTipEnabled = enable;
        binding.setEnableFilter(enable);
        // Without an alert, showContent stays false. With one, it is set true here, turned false
        // by showRiskDialog while the dialog is open, and set true again on dismiss.
        binding.setShowContent(showRiskTip);
        if (showRiskTip) showRiskDialog();
        showFilter = TextUtils.equals("1", remindBean.getIs_show_filter());

        Bundle bundle = new Bundle();
        bundle.putString("pici", presenter.getSelectedBatch());
        FragmentHelper.addFragment(getSupportFragmentManager(), binding.fragmentFrame.getId(), MatchZnppNormalKqFragment.class, bundle, MatchZnppNormalKqFragment.class.getSimpleName());
    }

    /**
     * Hides the content while the risk dialog is up and restores it on dismiss, whatever dismisses
     * the dialog. Shows riskTip as it stands at call time.
     */
    private void showRiskDialog() {
        binding.setShowContent(Boolean.FALSE);
        RiskWarningDialog dialog = RiskWarningDialog.create(this);
        dialog.setMessage(riskTip);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                binding.setShowContent(Boolean.TRUE);
            }
        });
        dialog.show();
    }

    @Override
    public void onGetZnppList(ZnppInfo info) {
    }

    @Override
    public void onVipLijian(String money) {
    }

    public void setVipTjLayoutVisible(boolean visible) {
    }

    /**
     * Both arguments are string resource ids, resolved through getResources() before being bound.
     */
    public void setTopTip(int title_res, int tip_res) {
        binding.setInfoText(getResources().getString(title_res));
        binding.setTipText(getResources().getString(tip_res));
    }

    /**
     * Takes a View visibility constant and applies it to titleText, the view whose selected state
     * carries the sort order.
     */
    public void setGlVisibility(int isVisibility) {
        binding.titleText.setVisibility(isVisibility);
    }

    /**
     * Filters are enabled only when vipTipEnabled holds and the list is not empty. This can
     * override the value onGetRemind set.
     */
    public void setAdapterIsEmpty(boolean isEmpty) {
        binding.setEnableFilter(vipTipEnabled && !isEmpty);
    }

    /**
     * Passes the counts straight to the tab adapter; initViews must have created cwbCounter first.
     */
    public void updateCwbCount(int... counts) {
        cwbCounter.updateCounts(counts);
    }

    public void setShowFilter(boolean showFilter) {
        initTitleBar(true);
    }

    @Override
    public View getContentView() {
        // Root view of the binding, returned for IActivityView.
        return binding.rootLayout;
    }

    /**
     * Runs on the main thread for each FormFinishEvent and calls finishPost.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FormFinishEvent formFinishEvent) {
        finishPost();
    }

    /**
     * Same reload path as the purchase button: it goes through presenter.checkAndRun, then reloads
     * the fragment in the frame if it is a MatchZnppNormalKqFragment.
     */
    public void open() {
        presenter.checkAndRun(new Callback() {
            @Override
            public void call() {
                LogUtils.d("call , vipTjDialog:znppLoadMore ");
                Fragment fragment = FragmentHelper.findFragment(getSupportFragmentManager(), binding.fragmentFrame.getId(), null);
                if (fragment instanceof MatchZnppNormalKqFragment) {
                    ((MatchZnppNormalKqFragment) fragment).reloadData();
                }
            }
        });
    }

    /**
     * Reloads the list fragment right away on any VipEvent, without the checkAndRun step that
     * open() uses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCall(VipEvent obj) {
        LogUtils.d("call , vipTjDialog:znppLoadMore ");
        Fragment fragment = FragmentHelper.findFragment(getSupportFragmentManager(), binding.fragmentFrame.getId(), null);
        if (fragment instanceof MatchZnppNormalKqFragment) {
            ((MatchZnppNormalKqFragment) fragment).reloadData();
        }
    }

    /**
     * Downward scroll (dy > 0) folds the floating frame and upward scroll unfolds it. When dy is
     * 0, as in a purely horizontal scroll, the frame is left as is.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {//滑动监听
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (dy > 0) {
                foldButton();
            } else if (dy < 0) {
                unfoldButton();
            }
        }
    };

    /**
     * Returns the same listener instance each time, so a RecyclerView elsewhere can attach it.
     */
    public RecyclerView.OnScrollListener getScrollListener() {
        return scrollListener;
    }

    /**
     * Slides contentFrame right by 65% of its width and fades it to half alpha; a 200 px wide
     * frame ends at translationX 130. A running unfold is cancelled first. A fold that is already
     * running is left alone, so repeated scroll callbacks do not restart it. Both values start
     * from the current ones, so a reversal mid-animation continues from where the cancelled one
     * stopped.
     */
    public void foldButton() {
        if (unfoldAnimator.isRunning()) {
            unfoldAnimator.cancel();
        }
        if (!foldAnimator.isRunning()) {
            foldAnimator = new AnimatorSet();
            foldAnimator.playTogether(
                    ObjectAnimator.ofFloat(binding.contentFrame, "translationX", binding.contentFrame.getTranslationX(), binding.contentFrame.getWidth() * 0.65f),
                    ObjectAnimator.ofFloat(binding.contentFrame, "alpha", binding.contentFrame.getAlpha(), 0.5f)
            );
            foldAnimator.start();
        }
    }

    /**
     * Mirrors foldButton: it cancels a running fold and animates from the current values back to
     * translationX 0 and alpha 1.
     */
    public void unfoldButton() {
        if (foldAnimator.isRunning()) {
            foldAnimator.cancel();
        }
        if (!unfoldAnimator.isRunning()) {
            unfoldAnimator = new AnimatorSet();
            unfoldAnimator.playTogether(
                    ObjectAnimator.ofFloat(binding.contentFrame, "translationX", binding.contentFrame.getTranslationX(), 0.0f),
                    ObjectAnimator.ofFloat(binding.contentFrame, "alpha", binding.contentFrame.getAlpha(), 1.0f)
            );
            unfoldAnimator.start();
        }
    }
}
