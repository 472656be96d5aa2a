/*
 * Shows the knowledge point picker. Once the presenter delivers the grade list, the activity
 * places a KnowledgePointFragment, built from that list and the subject passed in the intent, into
 * the frame layout. The activity itself only supplies a title bar with a back button.
 */
package com.prinetra.university.component_raise.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.BarUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.Subject;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.bean.Book;
import com.prinetra.university.component_raise.bean.Grade;
import com.prinetra.university.component_raise.binding.RaiseActivityKnowledgeFilterBinding;
import com.prinetra.university.component_raise.fragment.KnowledgePointFragment;
import com.prinetra.university.component_raise.presenter.GradePresenter;
import com.prinetra.university.component_raise.l.GradeView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class RaiseKnowledgePointFilterActivity extends BaseMvpActivity<GradeView, GradePresenter> implements GradeView {

    public static final int CODE_KNOWLEDGE = 222;
    private RaiseActivityKnowledgeFilterBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.raise_activity_knowledge_filter;
    }

    @Override
    protected void initData() {
        presenter.loadGradeList(this);
    }

    @Override
    protected void initImmersionBar() {
        // Dark status bar text and dark navigation bar icons suit the light page behind them.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Shifts the title bar below the status bar by the status bar's height.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.titleBar.getRoot()
                .getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        binding.titleBar.getRoot().setLayoutParams(layoutParams);
        binding.setTitleBean(new TitleCommonBean.Builder().setCommonClick(new ClickCallback() {
            // Debounces the back button; the analytics call still runs on every tap.
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    onBackPressed();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).setTitle("选择知识点").build());
    }

    @Override
    protected void setContentViewByBinding(int id) {
        binding = (RaiseActivityKnowledgeFilterBinding) getContentViewByBinding(id);
    }

    @Override
    public GradePresenter initPresenter() {
        return new GradePresenter();
    }

    @Override
    public void onGetGradeList(List<Grade> gradeList) {
        // The subject id is fixed here rather than read from the intent. The Subject object comes
        // from the RAISE_SUBJECT_ extra and is null when the caller set none.
        String subjectId = "2";
        Subject subject =  (Subject) getIntent().getSerializableExtra("RAISE_SUBJECT_");
        Fragment fragment = new KnowledgePointFragment();
        // The fragment's arguments are the subject, an empty Book, the fixed subject id, the grade
        // list and false.
        fragment.setArguments(KnowledgePointFragment.createArguments(subject, new Book(), subjectId, gradeList, false));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment is tagged with its simple class name. A second grade response replaces it
        // with a new one under the same tag.
        transaction.replace(binding.frameLayout.getId(), fragment, KnowledgePointFragment.class.getSimpleName());
        // commitAllowingStateLoss lets the commit go through even if the grade response arrives
        // after the activity has saved its state, where a plain commit would throw. In that case
        // the change may be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected boolean needsImmersionBar() {
        return true;
    }

}
