/*
 * Shows the practice screen: one tab per subject above a knowledge-point fragment, plus a settings
 * dialog for exercise type and difficulty. initData starts four loads on two presenters, and the
 * results come back through the callbacks. showPractice builds the fragment and the tabs only once
 * grades and subjects are both non-null and subjects is non-empty. A tab change reaches the
 * fragment as a Subject posted on the default EventBus, and a type change as a RaiseFilterBus. A
 * chosen difficulty is saved through exerciseSetPresenter and then read back, which keeps
 * exerciseNumber and exerciseDegree current for the dialog.
 */
package com.prinetra.university.component_raise.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.Subject;
import com.prinetra.university.common_work.adapter.DialogListChooseAdapter;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.bean.Book;
import com.prinetra.university.component_raise.bean.Degree;
import com.prinetra.university.component_raise.bean.ExerciseSet;
import com.prinetra.university.component_raise.bean.Grade;
import com.prinetra.university.component_raise.bean.bus.RaiseFilterBus;
import com.prinetra.university.component_raise.binding.ActivityExerciseBinding;
import com.prinetra.university.component_raise.fragment.KnowledgePointFragment;
import com.prinetra.university.component_raise.l.DegreeExerciseView;
import com.prinetra.university.component_raise.l.GradeSubjectView;
import com.prinetra.university.component_raise.presenter.ExerciseSetPresenter;
import com.prinetra.university.component_raise.presenter.GradeSubjectPresenter;
import com.prinetra.university.util.DialogUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 同步练习: practising a subject's textbook by chapter or by knowledge point, at a chosen
 * difficulty. One tab a subject; below it, the knowledge-point fragment in exercise mode picks the
 * textbook, then the chapter or knowledge point, and opens its exercise. The title menu switches
 * between chapters (exercise type "1") and knowledge points ("2") and sets the difficulty.
 */
public class RaiseExerciseActivity extends BaseMvpActivity<GradeSubjectView, GradeSubjectPresenter>
        implements GradeSubjectView, DegreeExerciseView {
    /**
     * Set in setContentViewByBinding; initViews, the tab listener and showPractice all go through
     * it.
     */
    private ActivityExerciseBinding binding;
    /**
     * Second presenter, for the difficulty list and the user's exercise settings; unlike the one
     * from initPresenter, it is built here and attached in initViews.
     */
    private final ExerciseSetPresenter exerciseSetPresenter = new ExerciseSetPresenter();
    /**
     * Null until the first load returns; showPractice treats null as not loaded yet, and the
     * callbacks turn a null result into an empty list so that check can pass.
     */
    private List<Grade> grades;
    private List<Subject> subjects;
    /**
     * Starts empty, so a settings dialog opened before the difficulty list arrives offers only the
     * two type items.
     */
    private List<Degree> degrees = new ArrayList<>();
    /**
     * "1" practises by chapter and "2" by knowledge point; it is read when showPractice builds the
     * fragment and when the dialog marks the current type.
     */
    private String exerciseType = "1";
    /**
     * Both come from onGetExerciseSet; the number goes back unchanged with each difficulty save,
     * and the degree decides which difficulty the dialog highlights.
     */
    private String exerciseNumber;
    private String exerciseDegree;

    /** Opens the practice on the subject subjectId and the textbook book. */
    public static void goHere(Context context, String subjectId, Book book) {
        Intent intent = new Intent(context, RaiseExerciseActivity.class);
        intent.putExtra("RAISE_SUBJECT_ID", subjectId);
        // The two extras are read back in showPractice: the id picks the selected tab, and the
        // Book is recovered as a Serializable and handed to the fragment.
        intent.putExtra("RAISE_BOOK", book);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.raise_activity_exercise;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (ActivityExerciseBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public GradeSubjectPresenter initPresenter() {
        return new GradeSubjectPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        exerciseSetPresenter.attach(this);
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setCommonClick(new ClickCallback() {
                    // Each callback keeps its own debouncer, so a back tap and a menu tap are
                    // filtered separately.
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    public void onClick(View v) {
                        if (debouncer.isValidClick(v)) {
                            onBackPressed();
                        }
                    }
                })
                .setTitle("同步练习")
                .setMenu1("练习设置")
                .setMenuClick(new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    public void onClick(View v) {
                        if (debouncer.isValidClick(v)) {
                            showSettings();
                        }
                    }
                })
                .build());
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.subjectTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // the fragment follows the subject through its bus subscription
                if (getSupportFragmentManager().findFragmentById(binding.fragmentContainer.getId()) != null) {
                    // Tab position i matches subjects index i because showPractice adds the tabs
                    // in list order.
                    EventBus.getDefault().post(subjects.get(tab.getPosition()));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void initData() {
        // The answers arrive through the callbacks below in whatever order they come; showPractice
        // holds off until both the grade and the subject lists are in.
        presenter.loadGradeList(this);
        presenter.loadSubjectList(this);
        exerciseSetPresenter.loadDegreeList(this);
        exerciseSetPresenter.loadExerciseSet(this, UserUtils.getUid());
    }

    @Override
    public void onGetGradeList(List<Grade> list) {
        // A null result becomes an empty list so grades counts as loaded; an empty grade list does
        // not stop showPractice.
        grades = list != null ? list : new ArrayList<>();
        showPractice();
    }

    @Override
    public void onGetSubjectList(List<Subject> list) {
        subjects = list != null ? list : new ArrayList<>();
        showPractice();
    }

    /** Once grades and subjects are both in: the subject tabs, and the practice of the chosen one. */
    private void showPractice() {
        // An empty subject list leaves the screen without a fragment or tabs.
        if (grades == null || subjects == null || subjects.isEmpty()) {
            return;
        }
        // The loop has no break, so the last subject with a matching id wins. With no match the
        // first tab stays chosen. Example: extra "12" and subject ids 10, 12, 15 give selected 1.
        int selected = 0;
        String subjectId = getIntent().getStringExtra("RAISE_SUBJECT_ID");
        for (int i = 0; i < subjects.size(); i++) {
            if (TextUtils.equals(subjectId, subjects.get(i).getSubjectId())) {
                selected = i;
            }
        }
        KnowledgePointFragment fragment = new KnowledgePointFragment();
        fragment.setArguments(KnowledgePointFragment.createArguments(subjects.get(selected),
                (Book) getIntent().getSerializableExtra("RAISE_BOOK"), exerciseType, grades, true));
        // commitNow puts the fragment in place before the tabs are added, so the onTabSelected
        // check finds it when the chosen tab gets selected.
        getSupportFragmentManager().beginTransaction()
                .replace(binding.fragmentContainer.getId(), fragment).commitNow();
        for (int i = 0; i < subjects.size(); i++) {
            // Only the tab at index selected is added as selected.
            binding.subjectTabs.addTab(binding.subjectTabs.newTab().setText(subjects.get(i).getSubjectName()), i == selected);
        }
    }

    /** The settings: practise by chapter or by knowledge point, and the difficulty of the exercises. */
    private void showSettings() {
        List<DialogListChooseAdapter.ChooseItem> items = new ArrayList<>();
        // Ids 0 and 1 are the two types; the one equal to exerciseType is drawn in the primary
        // colour.
        items.add(new DialogListChooseAdapter.ChooseItem(0, "按章节练习", "1".equals(exerciseType) ? R.color.colorPrimary : R.color.color_333333));
        items.add(new DialogListChooseAdapter.ChooseItem(1, "按知识点练习", "2".equals(exerciseType) ? R.color.colorPrimary : R.color.color_333333));
        for (int i = 0; i < degrees.size(); i++) {
            Degree degree = degrees.get(i);
            // Difficulties take ids from 2 upward: with three degrees they are 2, 3 and 4, and the
            // one equal to exerciseDegree is highlighted.
            items.add(new DialogListChooseAdapter.ChooseItem(2 + i, "难度：" + degree.getDegreeName(),
                    TextUtils.equals(degree.getDegreeId(), exerciseDegree) ? R.color.colorPrimary : R.color.color_333333));
        }
        DialogUtils.showListChooseDialog(this, items, (id, position) -> {
            if (id < 2) {
                // Id 0 gives "1" (chapters) and id 1 gives "2" (knowledge points). The posted
                // RaiseFilterBus tells the fragment of the change.
                exerciseType = id == 0 ? "1" : "2";
                EventBus.getDefault().post(new RaiseFilterBus(exerciseType));
            } else {
                // Id maps back to degrees.get(id - 2), so id 3 saves the second degree; the
                // exercise number is sent as last loaded.
                ExerciseSet set = new ExerciseSet();
                set.setExerciseNumber(exerciseNumber);
                set.setExerciseDegree(degrees.get(id - 2).getDegreeId());
                exerciseSetPresenter.saveExerciseSet(this, UserUtils.getUid(), set);
            }
        });
    }

    @Override
    public void onGetDegreeList(List<Degree> list) {
        degrees = list != null ? list : new ArrayList<>();
    }

    @Override
    public void onGetExerciseSet(String exerciseNumber, String exerciseDegree) {
        this.exerciseNumber = exerciseNumber;
        this.exerciseDegree = exerciseDegree;
    }

    @Override
    public void onSaveExerciseSet(boolean success, String msg) {
        // The settings are reloaded whether or not the save succeeded, so the next dialog
        // highlights whatever difficulty the load returns.
        exerciseSetPresenter.loadExerciseSet(this, UserUtils.getUid());
    }
}
