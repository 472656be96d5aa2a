/*
 * Runs a four-step profile-completion flow and, once it is finished, a three-tab content area, all
 * in one fragment. Progress lives in the static FindPerfectPresenter.memberInfo. showMemberInfo
 * turns the server's finish_step_num into a status; showStatus raises that status to at least
 * stepFinish, lays out the matching step by re-anchoring the Next button with an animated
 * ConstraintSet change, and records the step back. The Next button calls onNextStep, which submits
 * the step through the presenter, and the presenter reports back through the SchoolSelectView
 * methods implemented here. EventBus events switch tabs, reset state on logout and schedule the
 * experience dialogs; pendingBundle and pendingTabReset defer work to OnFragmentTrueResume.
 */
package com.prinetra.university.component_find;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.EventBusEvent.LoginEvent;
import com.prinetra.university.bean.EventBusEvent.MineRefreshEvent;
import com.prinetra.university.bean.EventBusEvent.UnLoginEvent;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.FindMemberInfo;
import com.prinetra.university.common_work.bean.FindSchoolBean;
import com.prinetra.university.common_work.bean.UserGradeExamYearBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.holder.BlankHolder;
import com.prinetra.university.common_work.holder.EmptyHolder;
import com.prinetra.university.common_work.holder.TextHolder;
import com.prinetra.university.common_work.holder.WebActivityHolder;
import com.prinetra.university.common_work.holder.WebBrowserState;
import com.prinetra.university.common_work.ui.activity.UserInfoEditActivity;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.PictureSelectorUtil;
import com.prinetra.university.component_find.adapter.ExamYearAdapter;
import com.prinetra.university.component_find.adapter.SchoolListAdapter;
import com.prinetra.university.component_find.binding.FindPreExamBinding;
import com.prinetra.university.component_find.bean.eventbus.FindUpdateUserEvent;
import com.prinetra.university.component_find.fragment.ClockInFragment;
import com.prinetra.university.component_find.fragment.DynamicFragment;
import com.prinetra.university.component_find.fragment.FindTopicFragment2;
import com.prinetra.university.component_find.d0.FindActionHelper;
import com.prinetra.university.component_find.d0.FindShareManager;
import com.prinetra.university.component_find.presenter.FindPerfectPresenter;
import com.prinetra.university.component_find.view.SchoolSelectView;
import com.prinetra.university.component_find.update.FindPersonCenterActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class FindPreExamFragment extends BaseMvpFragment<SchoolSelectView, FindPerfectPresenter> implements SchoolSelectView {
    /**
     * currentTab holds the tab constants, and showStatus(5) switches on them. STEP_ELEVEN and
     * STEP_TWELVE are passed as the last argument of submitPerfectInfo for step 1, and STEP_FOUR
     * is passed as the step number for step 4.
     */
    public static final int TAB_ONE = 1, STEP_ELEVEN = 11, STEP_TWELVE = 12, TAB_TWO = 2, TAB_THREE = 3;
    public static final int STEP_FOUR = 4, STEP_FIVE = 5, STEP_SIX = 6;
    private static final boolean DEBUG = false;
    /**
     * Set by UnLoginEvent and consumed once by OnFragmentTrueResume, which then switches back to
     * the dynamic tab.
     */
    private boolean pendingTabReset;
    private FindPreExamBinding binding;
    /**
     * Holds only the most recent WebBrowserState timer; each timer is also added to
     * pendingDisposables, so onDestroy cancels all of them.
     */
    private Disposable disposable;
    private final CompositeDisposable pendingDisposables = new CompositeDisposable();
    /**
     * Shared by every debounced listener in initListener except the title-bar avatar, which has
     * its own instance.
     */
    private ClickDebouncer clickFilter = new ClickDebouncer();
    /**
     * Stops one drag from requesting more than one extra page; it is cleared when scrolling goes
     * idle.
     */
    private boolean isLoadingMore = false;
    /**
     * One-based step on screen (1 to 5), one ahead of the zero-based status that showStatus takes;
     * onNextStep switches on it.
     */
    private int currentStep = 1;
    /**
     * Reused for both the content layout and the tab bar; each use clones its target layout first,
     * so no constraints carry over between uses.
     */
    private final ConstraintSet constraintSet = new ConstraintSet();
    private int currentTab = TAB_ONE;
    /**
     * ClockIn arguments from a TextHolder event, waiting for the next true resume or
     * showStatus(5).
     */
    private Bundle pendingBundle = null;

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.find_fragment_pre_exam;
    }

    @Override
    protected boolean needsImmersionBarDefault() {
        return true;
    }

    /**
     * fragment数据初始化
     */
    @Override
    protected void initFragmentData() {
    }

    @Override
    protected boolean needsImmersionBar() {
        return false;
    }

    @Override
    protected void setDataBinding(View contentView) {
        binding = (FindPreExamBinding) getContentViewByBinding(contentView);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The adapters must be installed first, because the casts below fetch them back from the
        // RecyclerViews to attach the click listeners.
        SchoolListAdapter.setup(binding.resultList);
        ((SchoolListAdapter) binding.resultList.getAdapter()).setOnSchoolClickListener(this::chooseSchool);
        ExamYearAdapter.setUpExamYearList(binding.historyList);
        ((ExamYearAdapter) binding.historyList.getAdapter()).setOnYearClickListener(this::chooseGradeExamYear);
        // Shows status 5 (the content tabs) before member info is loaded; showMemberInfo later
        // calls showStatus with the status derived from finish_step_num.
        showStatus(5);
        presenter.loadMemberInfo(getActivity());
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    protected void initListener() {
        binding.titleBar.avatarImage.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickGuard = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (clickGuard.isValidClick(view)) {
                    Intent intent = new Intent(getActivity(), FindPersonCenterActivity.class);
                    startActivity(FindPersonCenterActivity.createIntent(intent, com.prinetra.university.common_work.userinfo.UserUtils.getUid()));
                }
                // The click is tracked even when the debouncer rejects it; every listener below
                // follows the same pattern.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });

        // arrowIcon and closeIcon both open the image picker through onAvatarClick.
        binding.arrowIcon.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                onAvatarClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.closeIcon.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                onAvatarClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //修改个人信息
        binding.subtitleText.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                openUserInfoEdit();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.tipIcon.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                openUserInfoEdit();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        // stateText and levelText form a two-way choice: selecting one clears the other and
        // enables Next.
        binding.stateText.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                binding.stateText.setSelected(true);
                binding.levelText.setSelected(false);
                binding.extraButton.setEnabled(true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.levelText.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                binding.levelText.setSelected(true);
                binding.stateText.setSelected(false);
                binding.extraButton.setEnabled(true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the input empties the list and disables Next, so no choice stays active
                // from an old query; any other text scrolls to the top and loads results for the
                // new text.
                if (s.length() == 0) {
                    showSchools(new ArrayList<>(), true, false, false);
                    binding.extraButton.setEnabled(false);
                } else {
                    binding.resultList.smoothScrollToPosition(0);
                    presenter.loadSchoolList(getActivity(), s.toString(), true, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.resultList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, and only then may another page be
                // requested.
                if (newState == 0) {
                    isLoadingMore = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager =
                        (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                // Loads more when scrolling down with the last item in view. Example: 8 children
                // shown from position 12 of 20 items gives 8 + 12 >= 20, so a page is requested;
                // position -1, meaning nothing is laid out, never triggers.
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                boolean down = dy > 0;
                if (down && !isLoadingMore && (visibleItemCount + pastVisibleItems) >= totalItemCount &&
                        pastVisibleItems >= 0) {
                    // Passes the current query text with the flag pair false, true, where a new
                    // query uses true, false.
                    presenter.loadSchoolList(getActivity(),
                            binding.searchInput.getText().toString(), false, true);
                    isLoadingMore = true;
                }
            }
        });


        binding.schoolEditButton.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                Intent intent = new Intent(getActivity(), UserInfoEditActivity.class);
                intent.putExtra("EDIT_TYPE", 2);
                // Request 7002 is handled in onActivityResult, which reads the province, city and
                // school extras.
                startActivityForResult(intent, 7002);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The summary row of each earlier step jumps back to it: avatar, logo and name go to step
        // 1, the tag goes to step 2 and the error text goes to step 3.
        binding.avatarIcon.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                updateStepView(1);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.logoIcon.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                updateStepView(1);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.nameText.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                updateStepView(1);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.tagText.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                updateStepView(2);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.errorText.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                updateStepView(3);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //下一步
        binding.extraButton.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                // Passes the one-based currentStep, so the submitted action matches the step on
                // screen.
                FindPreExamFragment.this.onNextStep(currentStep);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //动态
        binding.titleBar.tabDynamic.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                showChildFragment(DynamicFragment.class);
                animateTabBar(R.id.pre_exam_bar_tab1);
                selectTab(binding.titleBar.tabDynamic);
                // Recording currentTab lets showStatus(5) reopen the same tab later; the other two
                // tab listeners do the same for their tabs.
                currentTab = TAB_ONE;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //话题
        binding.titleBar.tabTopic.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                showChildFragment(FindTopicFragment2.class);
                animateTabBar(R.id.pre_exam_bar_tab2);
                selectTab(binding.titleBar.tabTopic);
                currentTab = TAB_TWO;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //打卡
        binding.titleBar.tabClockIn.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                showChildFragment(ClockInFragment.class);
                animateTabBar(R.id.pre_exam_bar_tab3);
                selectTab(binding.titleBar.tabClockIn);
                currentTab = TAB_THREE;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Override
    public void showStatus(int status) {
        // status is zero-based: 0 to 3 are steps 1 to 4, 4 is the closing screen and 5 is the
        // content tabs. It is never lower than stepFinish. Example: with stepFinish 2,
        // showStatus(0) lays out status 2, which is step 3.
        if (status < FindPerfectPresenter.memberInfo.stepFinish) {
            status = FindPerfectPresenter.memberInfo.stepFinish;
        }
        switch (status) {
            case 0:
                setStepIndex(1);
                currentStep = 1;
                binding.extraButton.setText("下一步（1/4）");
                binding.extraButton.setEnabled(true);
                // Each step case follows the same pattern: clone the live constraints, re-anchor
                // step_all_next below the step's last view, and start a 500 ms AutoTransition
                // before applyTo so the move animates. It then sets the button's top margin.
                constraintSet.clone(binding.contentLayout);
                AutoTransition autoTransition0 = new AutoTransition();
                autoTransition0.setDuration(500);
                constraintSet.clear(R.id.step_all_next, ConstraintSet.TOP);
                constraintSet.clear(R.id.step_all_next, ConstraintSet.BOTTOM);
                constraintSet.connect(R.id.step_all_next, ConstraintSet.TOP, R.id.step1_name, ConstraintSet.BOTTOM);
                TransitionManager.beginDelayedTransition(binding.contentLayout, autoTransition0);
                constraintSet.applyTo(binding.contentLayout);
                ViewGroup.MarginLayoutParams layoutParams0 = (ViewGroup.MarginLayoutParams) binding.extraButton.getLayoutParams();
                // Steps 1 and 2 use the dimen_60 gap above the button, steps 3 and 4 use dimen_30,
                // and the closing screen uses dimen_90.
                layoutParams0.topMargin = getResources().getDimensionPixelSize(R.dimen.dimen_60);
                binding.extraButton.setLayoutParams(layoutParams0);
                break;
            case 1:
                setStepIndex(2);
                currentStep = 2;
                binding.extraButton.setText("下一步（2/4）");
                // Next stays disabled until a gender is selected, as in updateStepView(2).
                binding.extraButton.setEnabled(binding.stateText.isSelected() || binding.levelText.isSelected());
                // Refreshes the step-1 summary row from the nickname label.
                binding.nameText.setText(buildArrowSpan(binding.subtitleText.getText().toString(), 1));
                constraintSet.clone(binding.contentLayout);
                AutoTransition autoTransition2 = new AutoTransition();
                autoTransition2.setDuration(500);
                constraintSet.clear(R.id.step_all_next, ConstraintSet.TOP);
                constraintSet.clear(R.id.step_all_next, ConstraintSet.BOTTOM);

                constraintSet.connect(R.id.step_all_next, ConstraintSet.TOP, R.id.step2_man, ConstraintSet.BOTTOM);
                TransitionManager.beginDelayedTransition(binding.contentLayout, autoTransition2);
                constraintSet.applyTo(binding.contentLayout);
                ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) binding.extraButton.getLayoutParams();
                layoutParams1.topMargin = getResources().getDimensionPixelSize(R.dimen.dimen_60);
                binding.extraButton.setLayoutParams(layoutParams1);
                break;
            case 2:
                // The summaries of steps 1 and 2 are refreshed so the rows above the school search
                // show the current name and gender.
                binding.nameText.setText(buildArrowSpan(binding.subtitleText.getText().toString(), 1));
                setStepIndex(3);
                currentStep = 3;
                binding.tagText.setText(buildArrowSpan(presenter.getGender().equals("1") ? "男" : "女", 2));
                binding.extraButton.setText("下一步（3/4）");
                // Stays disabled until chooseSchool finds the chosen school in the list.
                binding.extraButton.setEnabled(false);
                constraintSet.clone(binding.contentLayout);
                AutoTransition autoTransition11 = new AutoTransition();
                autoTransition11.setDuration(500);
                constraintSet.clear(R.id.step_all_next, ConstraintSet.TOP);
                // Steps 3 to 5 also pin the block's bottom to step3_space, while steps 1 and 2
                // leave the bottom free.
                constraintSet.connect(R.id.step_all_next, ConstraintSet.TOP, R.id.step3_choose_school_bg, ConstraintSet.BOTTOM);
                constraintSet.clear(R.id.step_all_next, ConstraintSet.BOTTOM);
                constraintSet.connect(R.id.step_all_next, ConstraintSet.BOTTOM, R.id.step3_space, ConstraintSet.TOP);
                TransitionManager.beginDelayedTransition(binding.contentLayout, autoTransition11);
                constraintSet.applyTo(binding.contentLayout);
                ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) binding.extraButton.getLayoutParams();
                layoutParams2.topMargin = getResources().getDimensionPixelSize(R.dimen.dimen_30);
                binding.extraButton.setLayoutParams(layoutParams2);
                break;
            case 3:
                setStepIndex(4);
                currentStep = 4;
                binding.tagText.setText(buildArrowSpan(presenter.getGender().equals("1") ? "男" : "女", 2));
                // Enabled on entry, but showExamYears may disable it again while stepFinish is 3.
                binding.extraButton.setEnabled(true);
                binding.nameText.setText(buildArrowSpan(binding.subtitleText.getText().toString(), 1));
                binding.extraButton.setText("完成");
                // The step-4 summary shows the school text held by the presenter.
                binding.errorText.setText(presenter.getSchoolText());
                constraintSet.clone(binding.contentLayout);
                AutoTransition autoTransition = new AutoTransition();
                autoTransition.setDuration(500);
                constraintSet.clear(R.id.step_all_next, ConstraintSet.TOP);
                constraintSet.connect(R.id.step_all_next, ConstraintSet.TOP, R.id.step4_exam_year_rv, ConstraintSet.BOTTOM);
                constraintSet.clear(R.id.step_all_next, ConstraintSet.BOTTOM);
                constraintSet.connect(R.id.step_all_next, ConstraintSet.BOTTOM, R.id.step3_space, ConstraintSet.TOP);
                TransitionManager.beginDelayedTransition(binding.contentLayout, autoTransition);
                constraintSet.applyTo(binding.contentLayout);
                ViewGroup.MarginLayoutParams layoutParams3 = (ViewGroup.MarginLayoutParams) binding.extraButton.getLayoutParams();
                layoutParams3.topMargin = getResources().getDimensionPixelSize(R.dimen.dimen_30);
                binding.extraButton.setLayoutParams(layoutParams3);
                break;
            case 4:
                setStepIndex(5);
                currentStep = 5;
                // The closing screen does not change the button's enabled state and keeps whatever
                // the previous step set.
                binding.extraButton.setText("进入备考圈");
                constraintSet.clone(binding.contentLayout);
                AutoTransition autoTransition4 = new AutoTransition();
                autoTransition4.setDuration(500);
                constraintSet.clear(R.id.step_all_next, ConstraintSet.TOP);
                constraintSet.connect(R.id.step_all_next, ConstraintSet.TOP, R.id.step5_tip, ConstraintSet.BOTTOM);
                constraintSet.clear(R.id.step_all_next, ConstraintSet.BOTTOM);
                constraintSet.connect(R.id.step_all_next, ConstraintSet.BOTTOM, R.id.step3_space, ConstraintSet.TOP);
                TransitionManager.beginDelayedTransition(binding.contentLayout, autoTransition4);
                constraintSet.applyTo(binding.contentLayout);
                ViewGroup.MarginLayoutParams layoutParams4 = (ViewGroup.MarginLayoutParams) binding.extraButton.getLayoutParams();
                layoutParams4.topMargin = getResources().getDimensionPixelSize(R.dimen.dimen_90);
                binding.extraButton.setLayoutParams(layoutParams4);
                // The rotation starts after 500 ms, the same length as the transition above.
                new Handler(Looper.getMainLooper()).postDelayed(() -> startRotateAnimation(), 500);
                break;
            case 5:
                setStepIndex(6);
                // Restores the tab last chosen. The ClockIn tab gets pendingBundle, which is null
                // if no TextHolder event is waiting.
                switch (currentTab) {
                    case TAB_ONE:
                        showChildFragment(DynamicFragment.class);
                        break;
                    case TAB_TWO:
                        showChildFragment(FindTopicFragment2.class);
                        break;
                    case TAB_THREE:
                        showChildFragmentWithArgs(ClockInFragment.class, pendingBundle);
                        break;
                }
                break;
        }
        // Status 5 is not written to stepFinish, so this method stores only step statuses 0 to 4.
        if (status < 5) {
            FindPerfectPresenter.memberInfo.setStepFinish(status);
        }
        // Rebinds the shared member info after stepFinish may have changed.
        binding.setMemberInfo(FindPerfectPresenter.memberInfo);
    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * Marks only the item whose org id and school name both match. On the first match it stores
     * the school in the presenter, clears the result list and enables Next, and the loop stops
     * there, so later items are not visited.
     */
    private void chooseSchool(List<ItemModel> list, FindSchoolBean schoolBean) {
        for (ItemModel item : list) {
            FindSchoolBean bean = (FindSchoolBean) item.getData();
            boolean sameOrgId = bean.getOrgId().equals(schoolBean.getOrgId());
            boolean sameCode = bean.getSchoolName().equals(schoolBean.getSchoolName());
            boolean finalResult = sameOrgId && sameCode;
            bean.setChosen(finalResult);
            if (finalResult) {
                presenter.setBindSchoolInfo(bean.getOrgId(), bean.getSchoolCode(), bean.getSchoolName(), bean.getAreaCode());
                FindPerfectPresenter.memberInfo.setBind_area_name(bean.getAreaName());
                ((SchoolListAdapter) binding.resultList.getAdapter()).setData(new ArrayList<>(), false, false, false);
                binding.extraButton.setEnabled(true);
                break;
            }
        }
    }

    /**
     * Visits every item and flags it chosen only when both gk_year and grade match; a match saves
     * the year in the presenter and enables Next.
     */
    private void chooseGradeExamYear(List<ItemModel> data, UserGradeExamYearBean gradeExamYearBean) {
        for (ItemModel item : data) {
            UserGradeExamYearBean bean = (UserGradeExamYearBean) item.getData();
            boolean sameOrgId = bean.getGk_year().equals(gradeExamYearBean.getGk_year());
            boolean sameCode = bean.getHGrade() == gradeExamYearBean.getHGrade();
            boolean finalResult = sameOrgId && sameCode;
            bean.setChosen(finalResult);
            if (finalResult) {
                gradeExamYearBean.setChosen(true);
                presenter.setGkYear(gradeExamYearBean.getGk_year());
                binding.extraButton.setEnabled(true);
            }
        }
        ExamYearAdapter infoAdapter = (ExamYearAdapter) binding.historyList.getAdapter();
        List<UserGradeExamYearBean> list = new ArrayList<>();
        infoAdapter.updateYears(list, false, FindPerfectPresenter.memberInfo.getGk_year());
    }

    /**
     * step is the one-based currentStep. Steps 1 to 4 submit through the presenter, while step 5
     * leaves the closing screen for the dynamic tab without a request.
     */
    private void onNextStep(int step) {
        switch (step) {
            case 1:
                presenter.submitPerfectInfo(getActivity(), 1, STEP_TWELVE);
                break;
            case 2:
                //更新用户信息
                presenter.setGender(binding.levelText.isSelected() ? "2" : "1");
                presenter.submitPerfectInfo(getActivity(), 2, 0);
                break;
            case 3:
                presenter.submitPerfectInfo(getActivity(), 3, 0);
                break;
            case 4:
                presenter.submitPerfectInfo(getActivity(), STEP_FOUR, 0);
                break;
            case 5:
                setStepIndex(6);
                showChildFragment(DynamicFragment.class);
                break;
        }
    }

    @Override
    public void OnFragmentTrueResume() {
        super.OnFragmentTrueResume();
        // pendingBundle is cleared after use, so the arguments are applied once.
        if (pendingBundle != null) {
            showChildFragmentWithArgs(ClockInFragment.class, pendingBundle);
            pendingBundle = null;
        }
        if (pendingTabReset) {
            pendingTabReset = false;
            // 切换到动态tab
            showChildFragment(DynamicFragment.class);
            animateTabBar(R.id.pre_exam_bar_tab1);
            selectTab(binding.titleBar.tabDynamic);
            currentTab = TAB_ONE;
        }
        FindShareManager.getInstance().share(getThisActivity(), 111);
        FindShareManager.getInstance().share(getThisActivity(), 121);
    }

    private void pickAvatar() {
        PictureSelectorUtil.pickImages(getActivity(), SelectMimeType.ofImage(),
                1,
                true,
                true,
                true);
    }

    private void showChildFragment(Class<? extends Fragment> clazz) {
        // The tag is clazz.toString(), for example "class
        // com.prinetra.university.component_find.fragment.DynamicFragment", so each fragment class has
        // one tag.
        FragmentHelper.showFragmentExclusive(getChildFragmentManager(), R.id.findFragmentLayout, clazz, null, clazz.toString());
    }

    /**
     * Uses the same per-class tag as showChildFragment; args may be null, as when showStatus(5)
     * runs with no TextHolder event waiting.
     */
    private void showChildFragmentWithArgs(Class<? extends Fragment> clazz, Bundle args) {
        FragmentHelper.showFragmentExclusive(getChildFragmentManager(), R.id.findFragmentLayout, clazz, args, clazz.toString());
    }

    /**
     * The binding's int value is the one-based step index on screen: 6 for the content tabs, and
     * -1 after logout.
     */
    private void setStepIndex(int index) {
        binding.setIntValue(index);
    }

    /**
     * Makes one full turn every 5000 ms at constant speed around the view's centre, repeating
     * until UnLoginEvent clears it.
     */
    private void startRotateAnimation() {
        Animation rotateAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(5000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        binding.cancelIcon.startAnimation(rotateAnimation);
    }

    /**
     * Centres the indicator under a tab by tying both its start and end to that tab's edges,
     * animated over 100 ms.
     */
    private void animateTabBar(int tabId) {
        constraintSet.clone(binding.titleBar.tabBarLayout);
        AutoTransition autoTransition = new AutoTransition();
        autoTransition.setDuration(100);
        constraintSet.clear(R.id.pre_exam_bar_tab_index, ConstraintSet.START);
        constraintSet.clear(R.id.pre_exam_bar_tab_index, ConstraintSet.END);
        constraintSet.connect(R.id.pre_exam_bar_tab_index, ConstraintSet.START, tabId, ConstraintSet.START);
        constraintSet.connect(R.id.pre_exam_bar_tab_index, ConstraintSet.END, tabId, ConstraintSet.END);
        TransitionManager.beginDelayedTransition(binding.titleBar.tabBarLayout, autoTransition);
        constraintSet.applyTo(binding.titleBar.tabBarLayout);
    }

    /**
     * Appends a space and covers it with the arrow image, so the text itself is unchanged.
     * Example: "Ann" becomes "Ann " with the arrow spanning index 3 to 4. Type 1 picks the black1
     * arrow and any other type picks black2. Empty or null text gives an empty string with no
     * arrow.
     */
    private SpannableString buildArrowSpan(String text, int type) {
        if (TextUtils.isEmpty(text)) return new SpannableString("");
        SpannableString string = new SpannableString(text + " ");
        Drawable drawable = getResources().getDrawable(type == 1 ? R.drawable.find_arrow_icon_right_black1 : R.drawable.find_arrow_icon_right_black2);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        string.setSpan(new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), string.length() - 1, string.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return string;
    }

    /**
     * 头像点击
     */
    private void onAvatarClick() {
        pickAvatar();
    }

    private void openUserInfoEdit() {
        Intent intent = new Intent(getActivity(), UserInfoEditActivity.class);
        intent.putExtra("EDIT_TYPE", 1);
        startActivityForResult(intent, 7001);
    }

    /**
     * Resets all three titles to font_32, color_333333 and normal weight first, then enlarges and
     * bolds the given one, so only that tab stands out.
     */
    private void selectTab(TextView tab) {
        binding.titleBar.tabDynamic.setTextColor(getResources().getColor(R.color.color_333333));
        binding.titleBar.tabTopic.setTextColor(getResources().getColor(R.color.color_333333));
        binding.titleBar.tabClockIn.setTextColor(getResources().getColor(R.color.color_333333));
        binding.titleBar.tabDynamic.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) getResources().getDimension(R.dimen.font_32));
        binding.titleBar.tabTopic.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) getResources().getDimension(R.dimen.font_32));
        binding.titleBar.tabClockIn.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) getResources().getDimension(R.dimen.font_32));
        binding.titleBar.tabDynamic.setTypeface(null, Typeface.NORMAL);
        binding.titleBar.tabTopic.setTypeface(null, Typeface.NORMAL);
        binding.titleBar.tabClockIn.setTypeface(null, Typeface.NORMAL);


        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) getResources().getDimension(R.dimen.font_40));
        tab.setTextColor(getResources().getColor(R.color.color_ff000000));
        tab.setTypeface(null, Typeface.BOLD);
    }

    /**
     * Setting empty text also fires the TextWatcher, which empties the list. The search frame and
     * list are then hidden, and Next stays disabled until a school is chosen again.
     */
    private void resetSchoolSelection() {
        binding.searchInput.setText("");
        binding.searchFrame.setVisibility(View.GONE);
        binding.listLayout.setVisibility(View.GONE);
        ((SchoolListAdapter) binding.resultList.getAdapter()).setData(new ArrayList<>(), true, false, false);
        binding.extraButton.setEnabled(false);
    }

    /**
     * Loads the given value as the title-bar avatar, falling back to the default icon.
     */
    @Override
    public void showSchoolError(String avatar) {
        ImageLoaderUtil.getInstance().loadCircleImage(ConfigUtil.toFullImageUrl(avatar), R.drawable.user_default_icon, binding.titleBar.avatarImage);
    }

    /**
     * When currentStep > stepFinish, the user is leaving a step not yet submitted, so its choice
     * is discarded: the gender on step 2, the school search on step 3. Example: with stepFinish 1
     * on step 2 and a gender picked, tapping the name row clears the gender before step 1 is
     * shown. Only targets 1 to 3 get a layout.
     */
    public void updateStepView(int targetStep) {
        //当前步骤尚未完成时，重置该步骤的选择
        if (currentStep > FindPerfectPresenter.memberInfo.stepFinish) {
            switch (currentStep) {
                case 2:
                    binding.stateText.setSelected(false);
                    binding.levelText.setSelected(false);
                    binding.extraButton.setEnabled(false);
                    break;
                case 3:
                    resetSchoolSelection();
                    break;
            }
        }
        switch (targetStep) {
            case 1:
                setStepIndex(1);
                currentStep = 1;
                binding.extraButton.setText("下一步（1/4）");
                binding.extraButton.setEnabled(true);
                constraintSet.clone(binding.contentLayout);
                AutoTransition autoTransition0 = new AutoTransition();
                autoTransition0.setDuration(500);
                constraintSet.clear(R.id.step_all_next, ConstraintSet.TOP);
                constraintSet.clear(R.id.step_all_next, ConstraintSet.BOTTOM);
                constraintSet.connect(R.id.step_all_next, ConstraintSet.TOP, R.id.step1_name, ConstraintSet.BOTTOM);
                TransitionManager.beginDelayedTransition(binding.contentLayout, autoTransition0);
                constraintSet.applyTo(binding.contentLayout);
                ViewGroup.MarginLayoutParams layoutParams0 = (ViewGroup.MarginLayoutParams) binding.extraButton.getLayoutParams();
                layoutParams0.topMargin = getResources().getDimensionPixelSize(R.dimen.dimen_60);
                binding.extraButton.setLayoutParams(layoutParams0);
                break;
            case 2:
                setStepIndex(2);
                currentStep = 2;
                binding.extraButton.setText("下一步（2/4）");
                // Enabled only when a gender is selected.
                binding.extraButton.setEnabled(binding.stateText.isSelected() || binding.levelText.isSelected());
                //当第一个tab文本赋值
                binding.nameText.setText(buildArrowSpan(binding.subtitleText.getText().toString(), 1));
                constraintSet.clone(binding.contentLayout);
                AutoTransition autoTransition0_1 = new AutoTransition();
                autoTransition0_1.setDuration(500);
                constraintSet.clear(R.id.step_all_next, ConstraintSet.TOP);
                constraintSet.clear(R.id.step_all_next, ConstraintSet.BOTTOM);
                constraintSet.connect(R.id.step_all_next, ConstraintSet.TOP, R.id.step2_man, ConstraintSet.BOTTOM);
                TransitionManager.beginDelayedTransition(binding.contentLayout, autoTransition0_1);
                constraintSet.applyTo(binding.contentLayout);
                ViewGroup.MarginLayoutParams layoutParams0_1 = (ViewGroup.MarginLayoutParams) binding.extraButton.getLayoutParams();
                layoutParams0_1.topMargin = getResources().getDimensionPixelSize(R.dimen.dimen_60);
                binding.extraButton.setLayoutParams(layoutParams0_1);
                break;
            case 3:
                setStepIndex(3);
                // Going to step 3 clears the school search even when that step was already
                // finished.
                resetSchoolSelection();
                //当第二个tab文本（性别）赋值
                binding.tagText.setText(buildArrowSpan(presenter.getGender().equals("1") ? "男" : "女", 2));
                currentStep = 3;

                binding.extraButton.setText("下一步（3/4）");
                constraintSet.clone(binding.contentLayout);
                AutoTransition autoTransition0_2 = new AutoTransition();
                autoTransition0_2.setDuration(500);
                constraintSet.clear(R.id.step_all_next, ConstraintSet.TOP);
                constraintSet.connect(R.id.step_all_next, ConstraintSet.TOP, R.id.step3_choose_school_bg, ConstraintSet.BOTTOM);
                constraintSet.clear(R.id.step_all_next, ConstraintSet.BOTTOM);
                constraintSet.connect(R.id.step_all_next, ConstraintSet.BOTTOM, R.id.step3_space, ConstraintSet.TOP);
                TransitionManager.beginDelayedTransition(binding.contentLayout, autoTransition0_2);
                constraintSet.applyTo(binding.contentLayout);
                ViewGroup.MarginLayoutParams layoutParams0_2 = (ViewGroup.MarginLayoutParams) binding.extraButton.getLayoutParams();
                layoutParams0_2.topMargin = getResources().getDimensionPixelSize(R.dimen.dimen_30);
                binding.extraButton.setLayoutParams(layoutParams0_2);
                break;
        }
    }

    @Override
    protected FindPerfectPresenter initPresenter() {
        return new FindPerfectPresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every branch needs RESULT_OK; a cancelled activity changes nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 188:
            // Requests 188 and 909 share one branch: the first selected picture is uploaded as the
            // head image, and its compressed path is used when it has one.
            case 909: {
                if (data != null) {
                    List<LocalMedia> list = PictureSelector.obtainSelectorList(data);
                    if (!ObjectUtils.isEmpty(list)) {
                        LocalMedia localMedia = list.get(0);
                        String file = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getRealPath();
                        presenter.uploadHeadImage(getActivity(), file);
                    }
                } else {
                    ToastUtils.showShort("选择图片失败");
                }
            }
            break;
            case 7001:
                if (data != null) {
                    // Result of openUserInfoEdit: the new nickname updates both labels and the
                    // presenter before resetProfile sends it.
                    String username = data.getStringExtra("nickname");
                    binding.subtitleText.setText(username);
                    binding.nameText.setText(buildArrowSpan(username, 1));
                    presenter.setNickname(username);
                    //更新个人信息到服务器
                    presenter.resetProfile(getContext());
                }
                break;
            case 7002:
                if (data != null) {
                    // Result of the school edit button.
                    String province_code = data.getStringExtra("province_code");
                    String province_name = data.getStringExtra("province_name");
                    String city_code = data.getStringExtra("city_code");
                    String city_name = data.getStringExtra("city_name");
                    String school_name = data.getStringExtra("school");
                    presenter.setApplyInfo(province_code, province_name, city_code, city_name, school_name);
                    // currentStep is one ahead of the zero-based status, so this lays out the next
                    // step unless stepFinish is higher. Example: on step 3, showStatus(3) lays out
                    // step 4.
                    showStatus(currentStep);
                }
                break;
        }
    }

    @Override
    public void showEmpty() {
        // Hides the school list, shows tabLayout again and disables Next, since there is no result
        // to choose.
        binding.listLayout.setVisibility(View.GONE);
        binding.tabLayout.setVisibility(View.VISIBLE);
        binding.extraButton.setEnabled(false);
    }

    @Override
    public void showExamYears(List<UserGradeExamYearBean> data) {
        // A null list is treated as empty, which leaves canGo false.
        if (data == null) {
            data = new ArrayList<>();
        }
        ExamYearAdapter infoAdapter = (ExamYearAdapter) binding.historyList.getAdapter();
        infoAdapter.updateYears(data, true, FindPerfectPresenter.memberInfo.getGk_year());
        boolean canGo = false;
        // canGo is true when any year equals the saved gk_year, or when both the item's year and
        // the saved year are empty or "0". Example: a saved "" and an item with "0" allow Next.
        for (UserGradeExamYearBean item : data) {
            if (item.getGk_year().equals(FindPerfectPresenter.memberInfo.getGk_year())) {
                canGo = true;
                break;
            } else {
                if (TextUtils.isEmpty(item.getGk_year()) || item.getGk_year().equals("0")) {
                    if (TextUtils.isEmpty(FindPerfectPresenter.memberInfo.getGk_year()) || FindPerfectPresenter.memberInfo.getGk_year().equals("0")) {
                        canGo = true;
                    }
                }
            }
        }
        // The button is changed only when stepFinish is 3, the exam-year step; otherwise its state
        // is left alone.
        if (FindPerfectPresenter.memberInfo.stepFinish == 3) {
            binding.extraButton.setEnabled(canGo);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the composite cancels every pending WebBrowserState timer, so no
        // ExperienceConsumer runs after destruction.
        if (disposable != null) {
            disposable.dispose();
        }
        pendingDisposables.dispose();
    }

    @Override
    public void showMemberInfo(FindMemberInfo info) {
        // Loads the same head image into all three avatar views.
        if (info != null) {
            ImageLoaderUtil.getInstance().loadCircleImage(ConfigUtil.toFullImageUrl(info.getHead()), R.drawable.user_default_icon, binding.arrowIcon);
            ImageLoaderUtil.getInstance().loadCircleImage(ConfigUtil.toFullImageUrl(info.getHead()), R.drawable.user_default_icon, binding.avatarIcon);
            ImageLoaderUtil.getInstance().loadCircleImage(ConfigUtil.toFullImageUrl(info.getHead()), R.drawable.user_default_icon, binding.titleBar.avatarImage);
            String name = "";
            // The name falls back to the stored nickname, then to a masked phone number. Example:
            // "12345678901" shows as "123****8901"; with no stored nickname, a phone shorter than
            // 11 characters gives an empty name.
            if (!TextUtils.isEmpty(info.getNickname())) {
                name = info.getNickname();
            } else {
                name = UserInstance.getInstance().getNickName();
                String phone = UserInstance.getInstance().getUserPhone();
                if (TextUtils.isEmpty(name)) {
                    if (!TextUtils.isEmpty(phone) && phone.length() >= 11) {
                        name = phone.substring(0, 3) + "****" + phone.substring(7, 11);
                    } else {
                        name = "";
                    }
                }
            }
            binding.subtitleText.setText(name);
            binding.nameText.setText(buildArrowSpan(name, 1));
            // Gender "2" shows the female label and any other value shows the male label.
            binding.tagText.setText(buildArrowSpan(info.getGender().equals("2") ? "女" : "男", 2));
            if (TextUtils.isEmpty(info.getSchool_name())) {
                binding.errorText.setText("待定 待定");
            } else {
                binding.errorText.setText(info.getProvince_name() + "-" + info.getCity_name() + " " + info.getSchool_name());
            }
            // Only "1" and "2" change the gender selection; other values keep what was selected.
            if (!info.getGender().isEmpty() && info.getGender().equals("1")) {
                binding.stateText.setSelected(true);
                binding.levelText.setSelected(false);
            } else if (!info.getGender().isEmpty() && info.getGender().equals("2")) {
                binding.stateText.setSelected(false);
                binding.levelText.setSelected(true);
            }

            String finish_step_num = info.getFinish_step_num();
            int status = 0;
            // finish_step_num must parse as an int. Values 0 to 3 pass through as the status, 4
            // becomes 5 so a completed profile opens the tabs, 5 stays 5, and values outside 0 to
            // 5 give status 0. stepFinish gets the raw number. Example: "4" stores stepFinish 4
            // and calls showStatus(5).
            int length = Integer.parseInt(finish_step_num);
            if (length >= 0 && length <= 5) {
                status = length == 4 ? 5 : length;
            }

            FindPerfectPresenter.memberInfo.setStepFinish(length);

            FindPerfectPresenter.memberInfo.setBind_org_id(info.getOrg_id());
            FindPerfectPresenter.memberInfo.setBind_school_name(info.getSchool_name());
            FindPerfectPresenter.memberInfo.setBind_school_code(info.getSchool_code());
            showStatus(status);
        } else {
            setStepIndex(1);
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Shows the content tabs and reloads member info, the same sequence as initViews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(LoginEvent event) {
        showStatus(5);
        presenter.loadMemberInfo(getActivity());
    }

    /**
     * Clears the gender choice and search, stops the rotation and sets the step index to -1. The
     * tab switch waits for the next true resume through pendingTabReset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(UnLoginEvent event) {

        binding.stateText.setSelected(false);
        binding.levelText.setSelected(false);
        binding.searchInput.setText("");
        binding.cancelIcon.setVisibility(View.GONE);
        binding.cancelIcon.clearAnimation();
        binding.setIntValue(-1);
        // A new object replaces the static instance, so every later reader of
        // FindPerfectPresenter.memberInfo sees the new object.
        FindPerfectPresenter.memberInfo = new FindMemberInfo();
        binding.setMemberInfo(FindPerfectPresenter.memberInfo);

        pendingTabReset = true;
    }

    /**
     * Shows the same data as showMemberInfo but never calls showStatus, so the step layout stays
     * as it is. A gender value here only sets one selection and does not clear the other.
     */
    @Override
    public void showSavedMemberInfo(FindMemberInfo memberInfo) {
        if (memberInfo != null) {
            ImageLoaderUtil.getInstance().loadCircleImage(ConfigUtil.toFullImageUrl(memberInfo.getHead()), R.drawable.user_default_icon, binding.arrowIcon);
            ImageLoaderUtil.getInstance().loadCircleImage(ConfigUtil.toFullImageUrl(memberInfo.getHead()), R.drawable.user_default_icon, binding.avatarIcon);
            ImageLoaderUtil.getInstance().loadCircleImage(ConfigUtil.toFullImageUrl(memberInfo.getHead()), R.drawable.user_default_icon, binding.titleBar.avatarImage);
            String name = "";
            if (!TextUtils.isEmpty(memberInfo.getNickname())) {
                name = memberInfo.getNickname();
            } else {
                name = UserInstance.getInstance().getNickName();
                String phone = UserInstance.getInstance().getUserPhone();
                if (TextUtils.isEmpty(name)) {
                    if (!TextUtils.isEmpty(phone) && phone.length() >= 11) {
                        name = phone.substring(0, 3) + "****" + phone.substring(7, 11);
                    } else {
                        name = "";
                    }
                }
            }
            binding.subtitleText.setText(name);
            binding.nameText.setText(buildArrowSpan(name, 1));
            binding.tagText.setText(buildArrowSpan(memberInfo.getGender().equals("2") ? "女" : "男", 2));

            if (TextUtils.isEmpty(memberInfo.getSchool_name())) {
                binding.errorText.setText("待定 待定");
            } else {
                binding.errorText.setText(memberInfo.getProvince_name() + "-" + memberInfo.getCity_name() + " " + memberInfo.getSchool_name());
            }

            if (!memberInfo.getGender().isEmpty() && memberInfo.getGender().equals("1")) {
                binding.stateText.setSelected(true);
            } else if (!memberInfo.getGender().isEmpty() && memberInfo.getGender().equals("2")) {
                binding.levelText.setSelected(true);
            }

            int finishedStep = Integer.parseInt(memberInfo.getFinish_step_num());
            FindPerfectPresenter.memberInfo.setStepFinish(finishedStep);

            FindPerfectPresenter.memberInfo.setBind_org_id(memberInfo.getOrg_id());
            FindPerfectPresenter.memberInfo.setBind_school_name(memberInfo.getSchool_name());
            FindPerfectPresenter.memberInfo.setBind_school_code(memberInfo.getSchool_code());
        } else {
            setStepIndex(1);
        }
    }

    @Override
    public void showSchools(List<FindSchoolBean> data, boolean isAtTop, boolean isSearch, boolean isLoadMore) {
        // While the input is empty, a non-empty result is dropped, so a response for text that has
        // since been cleared does not reopen the list; an empty result is still shown.
        if (binding.searchInput.getText().toString().isEmpty()) {
            if (data != null && data.size() > 0) {
                return;
            }
        }
        // Showing results swaps tabLayout out for the list.
        binding.listLayout.setVisibility(View.VISIBLE);
        binding.tabLayout.setVisibility(View.GONE);
        ((SchoolListAdapter) binding.resultList.getAdapter()).setData(data, isAtTop, isSearch, isLoadMore);
    }

    /**
     * Loads the given URL as is into the three avatars, then submits step 1 with STEP_ELEVEN,
     * while the Next button submits step 1 with STEP_TWELVE.
     */
    @Override
    public void showYearSexUpdate(String head_url, String sex) {
        ImageLoaderUtil.getInstance().loadCircleImage(head_url, R.drawable.user_default_icon, binding.arrowIcon);
        ImageLoaderUtil.getInstance().loadCircleImage(head_url, R.drawable.user_default_icon, binding.avatarIcon);
        ImageLoaderUtil.getInstance().loadCircleImage(head_url, R.drawable.user_default_icon, binding.titleBar.avatarImage);
        presenter.submitPerfectInfo(getActivity(), 1, STEP_ELEVEN);
    }

    /**
     * Switches to the dynamic tab at once, while UnLoginEvent defers the same switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(BlankHolder holder) {
        // 跳转到动态tab
        showChildFragment(DynamicFragment.class);
        animateTabBar(R.id.pre_exam_bar_tab1);
        selectTab(binding.titleBar.tabDynamic);
        currentTab = TAB_ONE;
    }

    /**
     * Same sequence as LoginEvent: show the tabs, then reload member info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(EmptyHolder holder) {
        showStatus(5);
        presenter.loadMemberInfo(getActivity());
    }

    /**
     * Only moves the indicator and title style to the ClockIn tab; the fragment with these
     * arguments appears on the next true resume or through showStatus(5).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(TextHolder holder) {
        pendingBundle = ClockInFragment.newArguments(holder.getText());
        animateTabBar(R.id.pre_exam_bar_tab3);
        selectTab(binding.titleBar.tabClockIn);
        currentTab = TAB_THREE;
    }

    /**
     * Updates only the title-bar avatar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindUpdateUserEvent event) {
        ImageLoaderUtil.getInstance().loadCircleImage(ConfigUtil.toFullImageUrl(event.getInfo().getHead()), R.drawable.user_default_icon, binding.titleBar.avatarImage);
    }

    /**
     * Posts a user update for the current uid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(MineRefreshEvent event) {
        FindActionHelper.postUserUpdate(getActivity(), com.prinetra.university.common_work.userinfo.UserUtils.getUid());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(WebBrowserState state) {
        disposable = Observable.just(1)
                .delay(400,
                        TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ExperienceConsumer(FindPreExamFragment.this, state));
        pendingDisposables.add(disposable);
    }

    /**
     * 124 is the pending type that CreateDynamicCallback sets on FindShareManager together with
     * the dynamic bean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(WebActivityHolder holder) {
        FindShareManager.getInstance().share(holder.getActivity(), 124);
    }
}
