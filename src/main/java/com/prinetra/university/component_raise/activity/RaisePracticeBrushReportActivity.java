/*
 * Shows the report for one finished practice session. Once the presenter has loaded the practice
 * info, the activity counts correct, wrong and unanswered exercises. It fills a score line, a
 * progress bar, a per-question check list and per-difficulty statistics, then pages in recommended
 * videos at the bottom. The ids read from the intent in initViews feed the request in initData,
 * and results come back through onDataSuccess and the two recommend-video callbacks.
 * presenter.practiceInfo is the shared state: the click handlers that use it check it for null,
 * while onDataSuccess and loadPracticeInfo assume it is already set.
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
import com.prinetra.university.component_raise.adapter.DegreeStatAdapter;
import com.prinetra.university.component_raise.adapter.PracticeCheckAdapter;
import com.prinetra.university.component_raise.adapter.RecommendVideoAdapter;
import com.prinetra.university.component_raise.bean.Book;
import com.prinetra.university.component_raise.bean.Degree;
import com.prinetra.university.component_raise.bean.RaiseDegreeDetailBean;
import com.prinetra.university.component_raise.bean.RaisePracticeInfoBean;
import com.prinetra.university.component_raise.binding.ActivityPracticeBrushReportBinding;
import com.prinetra.university.component_raise.presenter.ExercisePresenter;
import com.prinetra.university.component_raise.l.RecommendVideoView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements RecommendVideoView itself, so the presenter created in initPresenter reports back
 * through the callback methods of this class.
 */
public class RaisePracticeBrushReportActivity extends BaseMvpActivity<RecommendVideoView, ExercisePresenter> implements RecommendVideoView {
    private ActivityPracticeBrushReportBinding binding;
    /**
     * Ids taken from the launching intent in initViews; a missing extra leaves the field null, and
     * the value is passed on as-is to the presenter and to the screens opened from here.
     */
    private String knowledgeId;
    private String examId;
    private String subjectId;
    
    @Override
    protected int getLayoutId() {
        return R.layout.raise_activity_practice_brush_report;
    }
    
    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (ActivityPracticeBrushReportBinding) getContentViewByBinding(layoutId);
    }
    
    /**
     * Requests the report data using the three intent ids; the result is handled in onDataSuccess,
     * which fills every section of the screen and then starts the first recommend-video load.
     */
    @Override
    protected void initData() {
        presenter.loadPracticeInfo(this, subjectId, knowledgeId, examId);
    }
    
    @Override
    protected void initListener() {
        super.initListener();
        // Each load-more gesture asks for a further page of recommended videos; false marks it as
        // a follow-up page rather than a refresh.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadPracticeInfo(false);
            }
        });
        // Each listener owns its own ClickDebouncer, so rapid taps are filtered per view, while
        // the analytics tracking call after the if still runs for every tap, filtered or not.
        binding.contentLayout.setOnClickListener(new View.OnClickListener() {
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
        binding.correctText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Picks refreshPage(false) while the visible item count is at most
                // PracticeCheckAdapter.pageLimit and refreshPage(true) otherwise, so repeated taps
                // switch between the two page sizes; the label is re-synced afterwards.
                if (debouncer.isValidClick(v)) {
                    PracticeCheckAdapter adapter = (PracticeCheckAdapter) binding.rvRank.getAdapter();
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
        binding.scoreText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Opens a web page whose address ApiUrls builds from examId and an empty second
                // argument.
                if (debouncer.isValidClick(v)) {
                    WebLauncher.openUrl(v.getContext(), ApiUrls.getUrl(examId, ""));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.totalText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The null check ignores taps made before the report has loaded; the Book handed
                // on is built from the loaded exercise info's book id and name.
                if (debouncer.isValidClick(v) && presenter.practiceInfo != null) {
                    RaiseExerciseActivity.goHere(v.getContext(), subjectId, new Book(presenter.practiceInfo.getUserExerciseInfo().getBookId(), presenter.practiceInfo.getUserExerciseInfo().getBookName()));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    
    @Override
    public ExercisePresenter initPresenter() {
        return new ExercisePresenter(); 
    }
    
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The extra keys differ in case ("subjectId" vs "EXAM_ID"), so callers must use exactly
        // these strings or the fields stay null.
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
        }).setTitle("刷题报告").setMenuIcon(R.drawable.share_black).setMenuClick(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Sharing is possible only after the report has loaded; this screen passes null as
                // the first argument and only the practice info.
                if (debouncer.isValidClick(v) && presenter.practiceInfo != null) {
                    RaiseShareActivity.goHere(v.getContext(), null, presenter.practiceInfo);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).build());
        // Each adapter is attached to its RecyclerView here, and later code reads it back with
        // getAdapter() and a cast, so these setups must run before any data arrives.
        PracticeCheckAdapter.setupPracticeCheck(binding.rvRank);
        DegreeStatAdapter.setupDegreeStats(binding.rvTrend);
        // The recommend list has nested scrolling turned off, so it scrolls with the rest of the
        // page.
        binding.rvSummary.setNestedScrollingEnabled(false);
        RecommendVideoAdapter.setUpRecommendList(this, binding.rvSummary);
        // Load-more stays off until onDataSuccess, because loadPracticeInfo dereferences
        // presenter.practiceInfo and would fail before the report exists.
        binding.refreshLayout.setEnableLoadMore(false);
        
    }
    
    /**
     * Compares the full exercise list with the items currently shown: with 12 exercises and 5
     * shown the label offers the remaining 7 and the view is unselected; once all are shown it
     * reads as collapse and is selected.
     */
    private void updateExpandButton() {
        PracticeCheckAdapter adapter = (PracticeCheckAdapter) binding.rvRank.getAdapter();
        if (adapter.getExercises().size() > adapter.getItems().size()) {
            binding.correctText.setText(String.format("剩下%s道题，展开全部", (adapter.getExercises().size() - adapter.getItems().size())));
            binding.correctText.setSelected(false);
        } else {
            binding.correctText.setText("收起");
            binding.correctText.setSelected(true);
        }
        // Visibility depends only on isOverLimit, not on the label chosen above, so a short list
        // hides the button entirely.
        binding.correctText.setVisibility(adapter.isOverLimit() ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs once the report has loaded; it expects presenter.practiceInfo and its user exercise
     * info to be non-null and reads presenter.degrees for the difficulty breakdown.
     */
    @Override
    public void onDataSuccess() {
        RaisePracticeInfoBean info = presenter.practiceInfo;
        int total = info.getUserExerciseDetailList().size();
        int correct = 0;
        int wrong = 0;
        // Only answered exercises are counted, so unanswered ones add to neither correct nor
        // wrong.
        for (RaisePracticeInfoBean.OneExerciseInfo bean : info.getUserExerciseDetailList()) {
            if (bean.hasAnswer()) {
                if (bean.whetherRight()) {
                    correct++;
                } else {
                    wrong++;
                }
            }
        }
        // Example: 10 exercises, 6 correct, 3 wrong gives unCorrect 4 and unCommit 1 unanswered.
        int unCorrect = total - correct;
        int unCommit = unCorrect - wrong;
        String correctText = String.valueOf(correct);
        String allText = String.format("%s/%s", correctText, String.valueOf(total));
        // For "6/10" the correct part (index 0 to 1) gets the large dark style and "/10" (index 1
        // to 4) the smaller grey style; the offsets come from correctText's length, so they hold
        // for multi-digit counts too.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(allText);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_333333)), 0, correctText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(CommonUtils2.getDimensionPixelSize2(R.dimen.font_58)), 0, correctText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_666666)), correctText.length(), allText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(CommonUtils2.getDimensionPixelSize2(R.dimen.font_26)), correctText.length(), allText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.rateText.setText(spannableStringBuilder);
        // The bar receives correct and everything else, so unanswered exercises fall on the
        // not-correct side.
        binding.progressView.setProgress(correct, unCorrect);
        PracticeCheckAdapter adapter = (PracticeCheckAdapter) binding.rvRank.getAdapter();
        // The adapter must hold the new list before updateExpandButton runs, since that method
        // reads its exercise and item counts.
        adapter.setExercises(info.getUserExerciseDetailList(), true);
        updateExpandButton();
        binding.timeText.setText(info.getUserExerciseInfo().getTitle());
        // The exercise time string is read as seconds and scaled to milliseconds, e.g. "90"
        // becomes 90000 before formatting.
        long time = DataUtils.str2Long(info.getUserExerciseInfo().getExerciseTime()) * 1000;
        String timeText = CommonUtils2.formatDurationChinese(time);
        int rate = 0;
        // Integer division truncates, e.g. 2 of 3 correct gives 66; the guard keeps the rate at 0
        // for an empty list.
        if (total > 0) {
            rate = correct * 100 / total;
        }
        String wrongText = String.format("共%s道题，答对%s题，答错%s题，未作答%s题，正确率%s%%，用时%s", total, correct, wrong, unCommit, rate, timeText);
        binding.wrongText.setText(wrongText);

        // Per-difficulty totals and correct counts, only for difficulties that occur in this practice
        List<RaiseDegreeDetailBean> degreeDetailBeans = new ArrayList<>();
        // Degrees are matched with TextUtils.equals, which also treats two null ids as equal; the
        // resulting list keeps the order of presenter.degrees.
        for (Degree degree : presenter.degrees) {
            int degreeAll = 0;
            int degreeRight = 0;
            for (RaisePracticeInfoBean.OneExerciseInfo bean : info.getUserExerciseDetailList()) {
                if (TextUtils.equals(degree.getDegreeId(), bean.getExerciseDegree())) {
                    degreeAll++;
                    if (bean.whetherRight()) {
                        degreeRight++;
                    }
                }
            }
            if (degreeAll > 0) {
                degreeDetailBeans.add(new RaiseDegreeDetailBean(degree, degreeAll, degreeRight));
            }
        }
        DegreeStatAdapter degreeStatAdapter = (DegreeStatAdapter) binding.rvTrend.getAdapter();
        degreeStatAdapter.updateList(degreeDetailBeans);
        // Paging is enabled only now that practiceInfo exists; the call below loads the first page
        // as a refresh.
        binding.refreshLayout.setEnableLoadMore(true);

        loadPracticeInfo(true);
    }

    @Override
    public void onGetRecommendVideoList(List<RecommendVideoBean> list, boolean isRefresh) {
        RecommendVideoAdapter adapter =  (RecommendVideoAdapter) binding.rvSummary.getAdapter();
        adapter.setItemsClearing(list, isRefresh);
        if (adapter.getItemCount() == 0) {
            binding.bottomLayout.setVisibility(View.GONE);
            binding.refreshLayout.setEnableLoadMore(false);
        } else {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.refreshLayout.setEnableLoadMore(true);
        }
        // Tells the refresh layout whether this page came back empty and whether the whole list is
        // empty.
        binding.refreshLayout.noMoreDataDelay(list.isEmpty(),adapter.getItemCount() == 0);
    }

    @Override
    public void onGetRecommendVideoListFailure() {
        binding.refreshLayout.noWebDataDelay(false);
    }

    /**
     * Needs presenter.practiceInfo for the grade id, so it may only run after onDataSuccess;
     * isRefresh is true for the first page and false for load-more pages.
     */
    private void loadPracticeInfo(boolean isRefresh) {
        presenter.loadRecommendVideos(this, presenter.practiceInfo.getUserExerciseInfo().getGradeId(), subjectId, knowledgeId, isRefresh);
    }
}
