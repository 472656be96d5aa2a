/*
 * Hosts SubjectByUnivFragment in layout_univ and shows the college count from the intent-count API
 * in the header. loadIntentCount runs from initData and again each time a CareerFlagBundle event
 * arrives. The count decides whether titleText is enabled. When titleText is tapped, the screen
 * fetches the university list and opens CareerPlanActivity with their cid values. The two title
 * menu icons either launch the IntentColleges search or ask the hosted fragment to show its
 * condition window.
 */
package com.prinetra.university.component_career.subject.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.CommonListListBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.bean.CareerIntentCountBean;
import com.prinetra.university.component_career.databinding.SubjectByUnivBinding2;
import com.prinetra.university.component_career.model.CareerFlagBundle;
import com.prinetra.university.component_career.http.CareerApi;
import com.prinetra.university.component_career.fragment2.SubjectByUnivFragment;
import com.prinetra.university.component_career.present.CareerTabPresenter;
import com.prinetra.university.component_career.mvp.view.CareerTabView;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CareerSubjectByUnivActivity extends BaseMvpActivity<CareerTabView, CareerTabPresenter>
        implements CareerTabView {
    private SubjectByUnivBinding2 binding;

    @Override
    public boolean haveBus() {
        return true;
    }

    /**
     * Fetches the counts and converts college_count from a string with DataUtils.str2Int before
     * showing it. showErrorFromServer returns true, which asks the callback to report error
     * responses from the server.
     */
    private void loadIntentCount() {
        CareerApi.getIntentCount(this, new SimpleCallback<BaseBean<CareerIntentCountBean>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<CareerIntentCountBean>> response) {
                super.onSimpleSuccess(response);
                // The body, its extra data and college_count are read without null checks.
                showCollegeCount(DataUtils.str2Int(response.body().getExtraData().getCollege_count()));
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }

    /**
     * A positive count shows the number and enables titleText. Zero or a negative value hides the
     * subtitle and disables titleText, so the plan can't be opened. For example, "12" from the
     * server shows "12" and enables the title, while "0" hides it.
     */
    private void showCollegeCount(int count) {
        if (count > 0) {
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.subtitleText.setText(String.valueOf(count));
            binding.titleText.setEnabled(true);
        } else {
            binding.subtitleText.setVisibility(View.GONE);
            binding.titleText.setEnabled(false);
        }
    }

    /**
     * Reloads the count each time a CareerFlagBundle is posted. The MAIN thread mode lets
     * showCollegeCount touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(CareerFlagBundle event) {
        loadIntentCount();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.career_activity_subject_by_univ;
    }

    @Override
    protected void initData() {
        loadIntentCount();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // Opens IntentUnivListActivity with no extras.
                    startActivity(new Intent(v.getContext(), IntentUnivListActivity.class));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(final View v) {
                if (debouncer.isValidClick(v)) {
                    // Calls getUniversityList with the arguments 1 and 100000. The request runs
                    // only when the debouncer accepts the click, and the tracking call still runs
                    // either way.
                    CareerApi.getUniversityList(v.getContext(), 1, 100000, new SimpleCallback<BaseBean<CommonListListBean<Univ>>>(v.getContext()) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<CommonListListBean<Univ>>> response) {
                            super.onSimpleSuccess(response);
                            ArrayList<String> stringArrayList = new ArrayList<>();
                            // Collects the cid of every returned university in list order. The
                            // list is read from the response without null checks.
                            for (Univ univ : response.body().getExtraData().getList()) {
                                stringArrayList.add(univ.getCid());
                            }
                            // The context comes from the clicked view captured by the callback. It
                            // passes true and the collected ids to CareerPlanActivity, and an
                            // empty list is passed as is.
                            CareerPlanActivity.goHere(v.getContext(), true, stringArrayList);
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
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
        }).setTitle("根据院校查选科").setMenuIcon(R.drawable.search_icon_3).setMenuIcon2(R.drawable.nav_icon_filter)
                .setMenuClick(new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (debouncer.isValidClick(v)) {
                            if (v.getId() == R.id.ivMenu) {
                                // ivMenu launches the IntentColleges search, targeting the
                                // subject-by-univ fragment action. Unlike the search in
                                // CareerSubjectByUniv2Activity, it uses the builder's own settings
                                // for history and associate results.
                                ComponentLauncher.launchWithoutContext(new ComponentParameter.SearchBuilder(SearchType.IntentColleges, null, "请输入搜索院校",
                                        "COMPONENT_CAREER", "COMPONENT_CAREER_FRAGMENT_SUBJECT_BY_UNIV",
                                        null, null, null,
                                        false, false, null, null, null));
                            } else if (v.getId() == R.id.ivMenu2) {
                                // Looks up whatever fragment currently sits in layout_univ. The
                                // instanceof check skips the call when the slot is empty or holds
                                // another type.
                                Fragment fragment = FragmentHelper.findFragment(getSupportFragmentManager(), R.id.layout_univ, null);
                                if (fragment instanceof SubjectByUnivFragment) {
                                    ((SubjectByUnivFragment) fragment).showConditionWindow();
                                }
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).setShowBottom(false).build());
        // Puts SubjectByUnivFragment into layout_univ. The ivMenu2 branch above finds the fragment
        // through this same container id.
        FragmentHelper.showFragmentExclusive(getSupportFragmentManager(), R.id.layout_univ, SubjectByUnivFragment.class, null, null);
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (SubjectByUnivBinding2) getContentViewByBinding(layoutId);
    }

    @Override
    public CareerTabPresenter initPresenter() {
        return new CareerTabPresenter();
    }
}
