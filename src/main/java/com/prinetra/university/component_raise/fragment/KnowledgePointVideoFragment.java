/*
 * Pages through recommended videos for one subject and knowledge point, with pull-to-refresh and
 * load-more. The grade defaults to the user profile's grade; when SHOW_RECORD_SUBJECT is set, the
 * grade and knowledge point come from values the presenter saved earlier. Tapping secondTextView
 * opens the knowledge-point filter activity, and an OK result for the same subject replaces the
 * knowledge point and grade, saves them and restarts the list. Pages accumulate in
 * recommendVideos, which is handed to the adapter whole after each response.
 */
package com.prinetra.university.component_raise.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.Subject;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.RecommendVideoBean;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.activity.RaiseKnowledgePointFilterActivity;
import com.prinetra.university.component_raise.adapter.RecommendVideoAdapter;
import com.prinetra.university.component_raise.binding.RaiseFragmentTopTeacherCourseListBinding;
import com.prinetra.university.component_raise.l.RecommendVideoOnlyView;
import com.prinetra.university.component_raise.presenter.RaiseHomePresenter2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 知识点 视频
 */
public class KnowledgePointVideoFragment extends BaseFragmentWithDrawHook<RecommendVideoOnlyView, RaiseHomePresenter2> implements RecommendVideoOnlyView {
    private RaiseFragmentTopTeacherCourseListBinding binding;
    /**
     * Pages accumulate here. The list is cleared on refresh and on a new knowledge point, and its
     * last item's dataId is the paging cursor.
     */
    private List<RecommendVideoBean> recommendVideos = new ArrayList<>();
    private boolean showRecordSubject;
    private Subject subject;
    private String knowledgeId;
    private String knowledgeName;
    private String gradeId;

    public static Bundle createArguments(Subject subject, boolean showRecordSubject) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("RAISE_SUBJECT_", subject);
        arguments.putBoolean("SHOW_RECORD_SUBJECT", showRecordSubject);
        return arguments;
    }

    /**
     * An empty paginateLastId asks for the first page. The cursor is sent under the key
     * exerciseDegree.
     */
    private void loadVideos(String paginateLastId) {
        // Falls back to the profile grade when no grade is known, for example when the saved grade
        // is empty.
        if (ObjectUtils.isEmpty(gradeId))
            gradeId = UserInstance.getInstance().getProfile().getGrade();

        Map<String, String> params = new HashMap<>();
        params.put("gradeId", gradeId);
        // A null subject sends an empty subject id. knowledgeId stays null until it is read from
        // the presenter or from a result.
        params.put("subjectId", subject == null ? "" : subject.getSubjectId());
        params.put("knowledgeIds", knowledgeId);
        params.put("sortByPlay", "1");
        params.put("sortByLike", "");
        params.put("exerciseDegree", paginateLastId);
        presenter.loadRecommendVideos(mActivity, params);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.raise_fragment_top_teacher_course_list;
    }

    @Override
    protected RaiseHomePresenter2 initPresenter() {
        return new RaiseHomePresenter2();
    }

    @Override
    protected void setDataBinding(View view) {
        binding = (RaiseFragmentTopTeacherCourseListBinding) getContentViewByBinding(view);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Uses the untyped get with a cast; any missing argument makes subject null.
        subject = (Subject) arguments.get("RAISE_SUBJECT_");
        presenter.setSubject(subject);
        showRecordSubject = arguments.getBoolean("SHOW_RECORD_SUBJECT");

        binding.recyclerView.setNestedScrollingEnabled(false);
        RecommendVideoAdapter.setUpRecommendList(mActivity, binding.recyclerView);

        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal);
        binding.refreshLayout.setLoad_nodata("暂无此知识点视频");
        binding.refreshLayout.setLoad_nodata_detail("报考君正在日以继夜收集");
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // Clearing before the request makes the response replace the list rather than
                // extend it.
                recommendVideos.clear();
                loadVideos("");
            }

            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // Example: with 20 loaded items, the 20th item's dataId is the cursor. With none
                // loaded, "" is sent as for a first page, but the list is not cleared.
                loadVideos(recommendVideos.size() > 0 ? recommendVideos.get(recommendVideos.size() - 1).getDataId() : "");
            }
        });
    }

    @Override
    protected void initFragmentData() {
        // The profile grade is the default and is overwritten only when showRecordSubject is true.
        gradeId = UserInstance.getInstance().getProfile().getGrade();
        if (showRecordSubject) {
            gradeId = presenter.getGradeId();
            knowledgeId = presenter.getKnowledgeId();
            knowledgeName = presenter.getKnowledgeName();
        }

        // The title is set only for a non-empty name, so the layout's default text stays
        // otherwise.
        if (!ObjectUtils.isEmpty(knowledgeName))
            binding.firstTextView.setText(knowledgeName);

        loadVideos("");
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initListener() {
        binding.secondTextView.setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    Intent intent = new Intent(mActivity, RaiseKnowledgePointFilterActivity.class);
                    intent.putExtra("RAISE_SUBJECT_", subject);
                    intent.putExtra("RAISE_KNOWLEDGE_ID", knowledgeId);
                    intent.putExtra("RAISE_KNOWLEDGE_NAME", knowledgeName);
                    intent.putExtra("RAISE_GRADE_ID", gradeId);
                    // The request code 222 must match the check in onActivityResult.
                    startActivityForResult(intent, 222);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is assumed non-null on RESULT_OK.
        if (resultCode == Activity.RESULT_OK && requestCode == 222) {
            String subjectId = data.getStringExtra("RAISE_SUBJECT_ID");
            // A result for a different subject is ignored. subject must be non-null here, or this
            // line throws.
            if (subject.getSubjectId().equals(subjectId)) {
                knowledgeId = data.getStringExtra("RAISE_KNOWLEDGE_ID");
                knowledgeName = data.getStringExtra("RAISE_KNOWLEDGE_NAME");
                gradeId = data.getStringExtra("RAISE_GRADE_ID");
                // The values are saved so that a later instance with showRecordSubject reads them
                // in initFragmentData.
                presenter.saveGradeId(gradeId);
                presenter.saveKnowledgeId(knowledgeId);
                presenter.saveKnowledgeName(knowledgeName);

                binding.firstTextView.setText(knowledgeName);
                recommendVideos.clear();
                loadVideos("");
            }
        }
    }

    @Override
    public void onGetRecommendVideoList(List<RecommendVideoBean> videoList) {
        recommendVideos.addAll(videoList);
        RecommendVideoAdapter adapter = (RecommendVideoAdapter) binding.recyclerView.getAdapter();
        adapter.setDefaultGradeId(gradeId);
        adapter.setDefaultKnowledgeIds(knowledgeId);
        adapter.setDefaultKnowledgeNames(knowledgeName);
        adapter.setDefaultSubjectId(subject.getSubjectId());
        adapter.replaceItems(recommendVideos);
        binding.refreshLayout.noMoreDataDelay(videoList.isEmpty(), adapter.getItemCount() == 0);
    }
}
