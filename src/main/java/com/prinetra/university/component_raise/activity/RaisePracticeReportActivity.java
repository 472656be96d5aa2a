/*
 * Shows the report for one practice exercise set. It scores the answered questions, shows the
 * difficulty level, a per-question check list and two five-star ratings, then pages in recommended
 * videos. The intent ids from initViews drive the request in initData. The results arrive in
 * onDataSuccess, which reads both presenter.practiceInfo and presenter.userExerciseInfo and then
 * triggers the first video load. Click handlers that need the loaded data check those fields for
 * null, whereas onDataSuccess and loadPracticeInfo require them to be set. Load-more is held off
 * until the report exists, because each page request reads the grade id from practiceInfo.
 */
package com.prinetra.university.component_raise.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.bean.RecommendVideoBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.common_work.web.WebLauncher;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.adapter.PracticeCheckAdapter;
import com.prinetra.university.component_raise.adapter.RecommendVideoAdapter;
import com.prinetra.university.component_raise.bean.Book;
import com.prinetra.university.component_raise.bean.Degree;
import com.prinetra.university.component_raise.bean.RaisePracticeInfoBean;
import com.prinetra.university.component_raise.binding.PracticeReportBinding;
import com.prinetra.university.component_raise.k.StarRatingHelper;
import com.prinetra.university.component_raise.presenter.RaisePracticePresenter;
import com.prinetra.university.component_raise.l.RecommendVideoListView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * Implements RecommendVideoListView itself, so the presenter created in initPresenter reports
 * results back through the callbacks of this class.
 */
public class RaisePracticeReportActivity extends BaseMvpActivity<RecommendVideoListView, RaisePracticePresenter> implements RecommendVideoListView {
    private PracticeReportBinding binding;
    /**
     * Two helpers wrap the two star lists; each is created once in initViews and given a rating in
     * onDataSuccess.
     */
    private StarRatingHelper mistakeStarHelper;
    private StarRatingHelper recommendStarHelper;
    /**
     * Ids read from the launching intent in initViews; an absent extra leaves the field null, and
     * it is forwarded unchanged to the presenter and to the screens opened from here.
     */
    private String knowledgeId;
    private String examId;
    private String subjectId;
    
    @Override
    protected int getLayoutId() {
        return R.layout.raise_activity_practice_report;
    }
    
    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (PracticeReportBinding) getContentViewByBinding(layoutId);
    }
    
    /**
     * Starts loading the report with the three intent ids; once it succeeds, onDataSuccess fills
     * the screen and then requests the first video page.
     */
    @Override
    protected void initData() {
        presenter.loadExerciseData(this, subjectId, knowledgeId, examId);
    }
    
    @Override
    protected void initListener() {
        super.initListener();
        // Each load-more gesture requests a further page of videos; false distinguishes it from
        // the refresh issued at the end of onDataSuccess.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadPracticeInfo(false);
            }
        });
        // Every listener keeps a private ClickDebouncer, so taps are filtered per view; the
        // analytics tracking call runs for every tap, including filtered ones.
        binding.mistakeLayout.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    RaiseWrongListActivity.goHere(v.getContext(), subjectId);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.tvExpand.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Calls refreshPage(false) while at most PracticeCheckAdapter.pageLimit items are
                // visible and refreshPage(true) otherwise, so successive taps move between the two
                // states; updateExpandButton then rewrites the label.
                if (debouncer.isValidClick(v)) {
                    PracticeCheckAdapter adapter = (PracticeCheckAdapter) binding.rvPractice.getAdapter();
                    if (adapter.getItems().size() <= PracticeCheckAdapter.pageLimit) {
                        adapter.refreshPage(false);
                    } else {
                        adapter.refreshPage(true);
                    }
                    updateExpandButton();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.tvTopic.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The web address comes from ApiUrls, built from examId with an empty second
                // argument.
                if (debouncer.isValidClick(v)) {
                    WebLauncher.openUrl(v.getContext(), ApiUrls.getUrl(examId, ""));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.tvAllAnalysis.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Ignored until the report has loaded; the Book is built from the loaded exercise
                // info's book id and name.
                if (debouncer.isValidClick(v) && presenter.practiceInfo != null) {
                    RaiseExerciseActivity.goHere(v.getContext(), subjectId, new Book(presenter.practiceInfo.getUserExerciseInfo().getBookId(), presenter.practiceInfo.getUserExerciseInfo().getBookName()));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    
    @Override
    public RaisePracticePresenter initPresenter() {
        return new RaisePracticePresenter(); 
    }
    
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Extra keys must match exactly, including the upper-case "EXAM_ID"; a mismatch leaves the
        // field null.
        subjectId = getIntent().getStringExtra("subjectId");
        examId = getIntent().getStringExtra("EXAM_ID");
        knowledgeId = getIntent().getStringExtra("knowledgeId");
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
        }).setTitle("练习报告").setMenuIcon(R.drawable.share_black).setMenuClick(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Sharing needs both loaded objects, since both are passed to the share screen.
                if (debouncer.isValidClick(v) && presenter.userExerciseInfo != null && presenter.practiceInfo != null) {
                    RaiseShareActivity.goHere(v.getContext(), presenter.userExerciseInfo, presenter.practiceInfo);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).build());
        // The adapters and star helpers created here are read back later through getAdapter()
        // casts and the helper fields, so data must not be bound before this runs.
        PracticeCheckAdapter.setupPracticeCheck(binding.rvPractice);
        mistakeStarHelper = new StarRatingHelper(binding.mistakeStarList);
        recommendStarHelper = new StarRatingHelper(binding.recommendStarList);
        binding.rvRecome.setNestedScrollingEnabled(false);
        RecommendVideoAdapter.setUpRecommendList(this, binding.rvRecome);
        // Kept off until onDataSuccess because loadPracticeInfo dereferences
        // presenter.practiceInfo.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * With 12 exercises and 5 shown the label offers the remaining 7 and is unselected; when all
     * are shown it becomes the collapse label and is selected. The button shows only when
     * isOverLimit is true.
     */
    private void updateExpandButton() {
        PracticeCheckAdapter adapter = (PracticeCheckAdapter) binding.rvPractice.getAdapter();
        if (adapter.getExercises().size() > adapter.getItems().size()) {
            binding.tvExpand.setText(String.format("剩下%s道题，展开全部", (adapter.getExercises().size() - adapter.getItems().size())));
            binding.tvExpand.setSelected(false);
        } else {
            binding.tvExpand.setText("收起");
            binding.tvExpand.setSelected(true);
        }
        binding.tvExpand.setVisibility(adapter.isOverLimit() ? View.VISIBLE : View.GONE);
    }

    /**
     * Expects presenter.practiceInfo, its user exercise info and presenter.userExerciseInfo to be
     * non-null; no field is checked before use.
     */
    @Override
    public void onDataSuccess() {
        RaisePracticeInfoBean info = presenter.practiceInfo;
        int total = info.getUserExerciseDetailList().size();
        int correct = 0;
        int wrong = 0;
        // Only answered exercises reach the counters, so unanswered ones count as neither correct
        // nor wrong.
        for (RaisePracticeInfoBean.OneExerciseInfo bean : info.getUserExerciseDetailList()) {
            if (bean.hasAnswer()) {
                if (bean.whetherRight()) {
                    correct++;
                } else {
                    wrong++;
                }
            }
        }
        // Example: total 10, correct 6, wrong 3 gives unCorrect 4 and unCommit 1.
        int unCorrect = total - correct;
        int unCommit = unCorrect - wrong;
        // These two counts, read from exercise total and exercise right, feed only the first star
        // rating further down; a string that does not parse goes through DataUtils.str2Int.
        int recommendNum = DataUtils.str2Int(presenter.userExerciseInfo.getExerciseTotal());
        int mistakeNum = DataUtils.str2Int(presenter.userExerciseInfo.getExerciseRight());
        DataUtils.str2Int(presenter.userExerciseInfo.getExerciseError());
        String correctText = String.valueOf(correct);
        String allText = String.format("%s/%s", correctText, String.valueOf(total));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(allText);
        // For "6/10" the span over index 0 to 1 shows the correct count large and dark, and index
        // 1 to 4 shows "/10" smaller and grey; both ranges are derived from correctText's length.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_333333)), 0, correctText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(CommonUtils2.getDimensionPixelSize2(R.dimen.font_58)), 0, correctText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_666666)), correctText.length(), allText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(CommonUtils2.getDimensionPixelSize2(R.dimen.font_26)), correctText.length(), allText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvNumShow.setText(spannableStringBuilder);
        // Everything not correct, including unanswered exercises, fills the second part of the
        // bar.
        binding.progressLevel.setProgress(correct, unCorrect);
        Degree curDegree = null;
        // Takes the first degree whose id equals the exercise's degree id under TextUtils.equals;
        // with no match the level label is hidden instead of showing an empty name.
        for (Degree degree : presenter.degrees) {
            if (TextUtils.equals(degree.getDegreeId(), info.getUserExerciseInfo().getExerciseDegree())) {
                curDegree = degree;
                break;
            }
        }
        if (curDegree != null) {
            binding.tvLevel.setVisibility(View.VISIBLE);
            binding.tvLevel.setText(String.format("难度：%s", curDegree.getDegreeName()));
        } else {
            binding.tvLevel.setVisibility(View.GONE);
        }
        PracticeCheckAdapter adapter = (PracticeCheckAdapter) binding.rvPractice.getAdapter();
        // The list must be in the adapter before updateExpandButton, which reads its counts.
        adapter.setExercises(info.getUserExerciseDetailList(), true);
        updateExpandButton();
        // Shows the practice title in the title bar's text view, after the fixed title set in
        // initViews.
        binding.titleBar.titleText.setText(info.getUserExerciseInfo().getTitle());
        // Exercise time is read as seconds and turned into milliseconds, e.g. "90" becomes 90000
        // before formatting.
        long time = DataUtils.str2Long(info.getUserExerciseInfo().getExerciseTime()) * 1000;
        String timeText = CommonUtils2.formatDurationChinese(time);
        int rate = 0;
        // Integer arithmetic truncates, e.g. 2 of 3 correct gives 66; with no exercises the rate
        // stays 0.
        if (total > 0) {
            rate = correct * 100 / total;
        }
        String wrongText = String.format("共%s道题，答对%s题，答错%s题，未作答%s题，正确率%s%%，用时%s", total, correct, wrong, unCommit, rate, timeText);
        binding.tvGeneral.setText(wrongText);
        String masterText = String.format("通过本次练习，报考君发现你“%s”考点能力评估发生了变化，星星越多，掌握的程度越好哦", info.getUserExerciseInfo().getTitle());
        binding.tvAbility.setText(masterText);
        // Ratings are on a five-star scale
        float mistakeStarNum = 0;
        // Example: mistakeNum 3 and recommendNum 4 give 3.75 stars; the guard keeps 0 instead of
        // dividing by zero.
        if (recommendNum > 0) {
            mistakeStarNum = 5 * (float) mistakeNum / recommendNum;
        }
        mistakeStarHelper.setRating(mistakeStarNum);
        float recommendStarNum = 0;
        // Example: 6 correct of 10 gives 3.0 stars; an empty list keeps 0.
        if (total > 0) {
            recommendStarNum = 5 * (float) correct / total;
        }
        recommendStarHelper.setRating(recommendStarNum);
        // Paging can only start now that practiceInfo exists; the call below loads the first page
        // as a refresh.
        binding.refreshLayout.setEnableLoadMore(true);

        loadPracticeInfo(true);
    }

    @Override
    public void onGetRecommendVideoList(List<RecommendVideoBean> list, boolean isRefresh) {
        RecommendVideoAdapter adapter = (RecommendVideoAdapter) binding.rvRecome.getAdapter();
        adapter.setItemsClearing(list, isRefresh);
        if (adapter.getItemCount() == 0) {
            binding.recommendLayout.setVisibility(View.GONE);
            binding.refreshLayout.setEnableLoadMore(false);
        } else {
            binding.recommendLayout.setVisibility(View.VISIBLE);
            binding.refreshLayout.setEnableLoadMore(true);
        }
        // Passes whether this page was empty and whether the whole list is empty.
        binding.refreshLayout.noMoreDataDelay(list.isEmpty(),adapter.getItemCount() == 0);
    }

    @Override
    public void onGetRecommendVideoListFailure() {
        binding.refreshLayout.noWebDataDelay(false);
    }

    /**
     * Reads the grade id from presenter.practiceInfo, so it is only valid after onDataSuccess;
     * isRefresh is true for the first page and false for later ones.
     */
    private void loadPracticeInfo(boolean isRefresh) {
        presenter.loadRecommendVideos(this, presenter.practiceInfo.getUserExerciseInfo().getGradeId(), subjectId, knowledgeId, isRefresh);
    }
}
