/*
 * Shows a CareerFormFindFragment inside layout_form for a given subject selection. The title bar
 * has two menu icons: one opens a college search, the other opens the fragment's condition window.
 * The selection, a remaining-grade number and a flag arrive as intent extras written by goHere and
 * are read once in initViews. Every fragment instance this screen creates receives those same
 * three values. initData does nothing, so any loading is left to the fragment.
 */
package com.prinetra.university.component_career.subject.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.databinding.FormFindBinding;
import com.prinetra.university.component_career.fragment2.CareerFormFindFragment;
import com.prinetra.university.component_career.mvp.presenter.CareerFormPresenter;
import com.prinetra.university.component_career.mvp.view.CareerFormView;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;

import java.util.ArrayList;

public class CareerFormFindActivity extends BaseMvpActivity<CareerFormView, CareerFormPresenter> implements CareerFormView {

    private FormFindBinding binding;

    /**
     * Copied from the intent in initViews. subjectList is null when its extra is absent, and the
     * other two default to 0 and false.
     */
    private ArrayList<IdAndName> subjectList;
    private int gradeRemainNum;
    private boolean isTj;

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.career_activity_form_find;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The unchecked cast relies on goHere storing an ArrayList under "subject".
        subjectList = (ArrayList<IdAndName>) getIntent().getSerializableExtra("subject");
        gradeRemainNum = getIntent().getIntExtra("grade_remain_num", 0);
        isTj = getIntent().getBooleanExtra("istj", false);

        binding.setTitleCommon(
                new TitleCommonBean.Builder()
                        .setCommonClick(new ClickCallback() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    onBackPressed();
                                }
                            }
                        })
                        .setTitle("按选科组合查志愿")
                        .setMenuIcon(R.drawable.search_icon_3)
                        .setMenuIcon2(R.drawable.nav_icon_filter)
                        .setMenuClick(new ClickCallback() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    // Both menu icons share this callback, so the clicked view's
                                    // id picks the action; any other id does nothing.
                                    if (v.getId() == R.id.ivMenu) {
                                        // The search screen gets a newly built fragment created
                                        // from the same three values, not the instance already
                                        // shown here.
                                        ComponentLauncher.launchWithoutContext(
                                                new ComponentParameter.SearchBuilder(SearchType.IntentColleges,
                                                        null,
                                                        "输入要搜索的院校",
                                                        "COMPONENT_CAREER",
                                                        "COMPONENT_CAREER_FRAGMENT_SUBJECT_BY_SUBJECT",
                                                        CareerFormFindFragment.newInstance(subjectList, gradeRemainNum, isTj),
                                                        null,
                                                        null,
                                                        false, false,
                                                        null,
                                                        null,
                                                        null)
                                        );
                                    } else if (v.getId() == R.id.ivMenu2) {

                                        // Looks up the fragment currently in layout_form. The
                                        // instanceof test keeps a missing or different fragment
                                        // from receiving the call.
                                        Fragment fragment = FragmentHelper.findFragment(getSupportFragmentManager(), R.id.layout_form, null);
                                        if (fragment instanceof CareerFormFindFragment) {
                                            ((CareerFormFindFragment) fragment).showConditionWindow();
                                        }

                                    }
                                }
                            }
                        })
                        .setShowBottom(true)
                        .build()
        );

        // Places the initial fragment, built from the intent values, in layout_form.
        FragmentHelper.showFragmentExclusive(getSupportFragmentManager(), R.id.layout_form, CareerFormFindFragment.class,
                CareerFormFindFragment.newInstance(subjectList, gradeRemainNum, isTj), null);
    }


    /**
     * The extra keys here must match those read in initViews: "subject", "grade_remain_num" and
     * "istj".
     */
    public static void goHere(Context context, ArrayList<IdAndName> subject, int gradeRemainNum, boolean isTj) {
        Intent intent = new Intent(context, CareerFormFindActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("subject", subject);
        bundle.putInt("grade_remain_num", gradeRemainNum);
        bundle.putBoolean("istj", isTj);
        context.startActivity(intent.putExtras(bundle));
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (FormFindBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public CareerFormPresenter initPresenter() {
        return new CareerFormPresenter();
    }
}
