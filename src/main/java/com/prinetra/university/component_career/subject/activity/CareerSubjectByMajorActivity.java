/*
 * Shows the majors recommended by a major-selection assessment, with a badge for the intent count
 * and buttons for the report, the plan and the plan check. The presenter loads the list, and the
 * screen receives the outcome in onSubjectListSuccess or onSubjectListFailure, which fill the
 * RecyclerView set up in initViews. A separate getIntentCount request drives the count badge. Both
 * loads run in initData and again whenever a CareerPlaceholderOne event reaches the @Subscribe
 * handler; pull-to-refresh reloads only the list. The report button reads presenter.majorList,
 * which is non-null only after a load has populated it.
 */
package com.prinetra.university.component_career.subject.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.CommonListListBean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.constant.UrlConstants;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.common_work.web.WebRawBrowserActivity;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.adapter.CareerMajorAdapter;
import com.prinetra.university.component_career.bean.CareerHomeBean;
import com.prinetra.university.component_career.bean.CareerIntentCountBean;
import com.prinetra.university.component_career.bean.CareerMajorBean;
import com.prinetra.university.component_career.bean.TestMsg;
import com.prinetra.university.component_career.databinding.SubjectByMajorBinding2;
import com.prinetra.university.component_career.model.CareerPlaceholderOne;
import com.prinetra.university.component_career.http.CareerApi;
import com.prinetra.university.component_career.mvp.view.CareerMajorListView;
import com.prinetra.university.component_career.present.CareerMajorListPresenter;
import com.prinetra.university.component_career.utils.CareerJumpUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CareerSubjectByMajorActivity extends BaseMvpActivity<CareerMajorListView, CareerMajorListPresenter> implements CareerMajorListView {
    private SubjectByMajorBinding2 binding;

    /**
     * The presenter does the loading. onSubjectListSuccess and onSubjectListFailure below are this
     * screen's side of that load.
     */
    private void loadSubjects() {
        presenter.loadCareerMajors(this);
    }

    private void loadMajorCount() {
        // showErrorFromServer returns true, so server error messages are surfaced. The count
        // arrives as a string and is converted with DataUtils.str2Int before display.
        CareerApi.getIntentCount(this, new SimpleCallback<BaseBean<CareerIntentCountBean>>(this) {
            @Override
            protected boolean showErrorFromServer() {
                return true;
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<CareerIntentCountBean>> response) {
                super.onSimpleSuccess(response);
                CareerIntentCountBean careerIntentCountBean = response.body().getExtraData();
                showMajorCount(DataUtils.str2Int(careerIntentCountBean.getMajor_count()));
            }
        });
    }

    private void showMajorCount(int count) {
        // Only a positive count shows the badge. A count of 3 shows "3", while 0 or a negative
        // value hides the badge.
        if (count > 0) {
            binding.tvNum.setVisibility(View.VISIBLE);
            binding.tvNum.setText(String.valueOf(count));
        } else {
            binding.tvNum.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void eventbus(CareerPlaceholderOne careerPlaceholderOne) {
        loadSubjects();
        loadMajorCount();
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.career_activity_subject_by_major;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (SubjectByMajorBinding2) getContentViewByBinding(layoutId);
    }

    @Override
    protected void initData() {
        // Both requests are sent independently; neither waits for the other.
        loadMajorCount();
        loadSubjects();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.tvReport.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(final View v) {
                // Until presenter.majorList is populated, a tap only records tracking and opens
                // nothing.
                if (clickDebouncer.isValidClick(v) && presenter.majorList != null) {
                    // The profile is fetched to get the login token for the report URL. The error
                    // callback is empty, so a failed profile lookup opens nothing and shows
                    // nothing.
                    UserInstance.getInstance().getProfileByWork(CareerSubjectByMajorActivity.this, new UserInstance.MsgCaller<UserProfile>() {
                        @Override
                        public void error(String message, Object extra) {
                        }

                        @Override
                        public void data(UserProfile data) {
                            // The report URL combines the token with the report id, paper id and
                            // paper name from presenter.majorList, which the null check above
                            // guarantees is set.
                            String url = UrlConstants.majorReportUrl(data.getLogin_token(), presenter.majorList.getReport_id(), presenter.majorList.getPaper_id(), presenter.majorList.getPaper_name());
                            Intent intent = WebRawBrowserActivity.getIntent(v.getContext(), url, "", true);
                            WebRawBrowserActivity.handleIntent(intent, false);
                            WebRawBrowserActivity.handleClose(intent, false);
                            v.getContext().startActivity(intent);
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Pull-to-refresh reloads only the recommendation list; the count badge is not refreshed
        // here.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadSubjects();
            }
        });
        binding.ivCheckPlan.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickDebouncer.isValidClick(v)) {
                    startActivity(new Intent(v.getContext(), IntentMajorListActivity.class));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.tvCreatePlan.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (clickDebouncer.isValidClick(view)) {
                    // Requests page 1 with a page size of 100000, so a single page returns the
                    // full list of majors. The callback collects each major code in server order
                    // and opens CareerPlanActivity with them. For example, two majors give a
                    // two-element code list.
                    CareerApi.getCareerMajors(view.getContext(), 1, 100000, new SimpleCallback<BaseBean<CommonListListBean<CareerMajorBean>>>(view.getContext()) {
                        @Override
                        protected boolean showErrorFromServer() {
                            return true;
                        }

                        @Override
                        public void onSimpleSuccess(Response<BaseBean<CommonListListBean<CareerMajorBean>>> response) {
                            super.onSimpleSuccess(response);
                            CommonListListBean<CareerMajorBean> careerMajorBeanCommonListListBean = response.body().getExtraData();
                            ArrayList<String> majors = new ArrayList<>();
                            for (CareerMajorBean majorBean : careerMajorBeanCommonListListBean.getList()) {
                                majors.add(majorBean.getMajor_code());
                            }
                            CareerPlanActivity.goHere(view.getContext(), false, majors);
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setCommonClick(new ClickCallback() {
                    private ClickDebouncer clickDebouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        if (clickDebouncer.isValidClick(view)) {
                            onBackPressed();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                })
                .setTitle("根据专业查选科")
                .setShowBottom(false)
                .build());


        // Styles the refresh layout's empty state: tip bar colour and top padding, icon, text
        // colours and sizes, message and a button with a right arrow. This state appears when
        // onSubjectListSuccess finds the adapter empty.
        binding.refreshLayout.getTipBar().setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8f9));
        binding.refreshLayout.getTipBar().setPadding(0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_60), 0, 0);
        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal);
        binding.refreshLayout.setLargeNoDataSize(false);
        binding.refreshLayout.getTipTv_empty().setTextColor(ColorUtils.getColor(R.color.color_666666));
        binding.refreshLayout.getTipTv_detail().setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26));
        binding.refreshLayout.getTipTv_detail().setTextColor(ColorUtils.getColor(R.color.colorPrimary));
        binding.refreshLayout.setDetailTopMargin(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10));
        binding.refreshLayout.setLoad_nodata("还未进行专业选择测评，请先进行测评");
        binding.refreshLayout.setLoad_nodata_btn_bg(R.drawable.shape_rectangle_solid_theme_corner_8);
        binding.refreshLayout.setLoad_nodata_btn_icon_right(R.drawable.arrow_right_white);
        binding.refreshLayout.setLoad_nodata_btn("专业选择测评");
        // The empty-state button fetches the career home data and scans tj_paper_list for the
        // first entry whose assess_type equals "7". Its id is passed to the assessment jump. If no
        // entry matches, paper_id stays null and the tap does nothing.
        binding.refreshLayout.setTipEmptyOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (clickDebouncer.isValidClick(view)) {
                    CareerApi.getCareerHome(view.getContext(), new SimpleCallback<BaseBean<CareerHomeBean>>(view.getContext()) {
                        @Override
                        public boolean showErrorFromServer() {
                            return true;
                        }

                        @Override
                        public void onSimpleSuccess(Response<BaseBean<CareerHomeBean>> response) {
                            super.onSimpleSuccess(response);
                            CareerHomeBean careerHomeBean = response.body().getExtraData();
                            String paper_id = null;
                            //去匹配专业选择测评id
                            for (TestMsg testMsg : careerHomeBean.getTj_paper_list()) {
                                if (TextUtils.equals(testMsg.getAssess_type(), "7")) {
                                    paper_id = testMsg.getId();
                                    break;
                                }
                            }
                            if (paper_id != null)
                                CareerJumpUtils.Companion.jumpTo(CareerJumpUtils.JumpType.专业选择测评, view.getContext(), paper_id);
                        }
                    });

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Installs the adapter on rvRecome. The list callbacks below cast getAdapter() to
        // CareerMajorAdapter, so they depend on this setup having run.
        CareerMajorAdapter.setupRecyclerView(binding.rvRecome, false, true);
    }

    @Override
    public void onSubjectListFailure() {
        // A failure shows the no-network state only when nothing is listed yet. Items from an
        // earlier successful load stay on screen.
        binding.refreshLayout.noWebDataDelay(binding.rvRecome.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onSubjectListSuccess(List<CareerMajorBean> list) {
        // The tip shows the size of the list just received. For five majors it reads "…推荐以下5个专业".
        binding.tvReportTip.setText(String.format("根据测评，为您推荐以下%s个专业", list.size()));
        CareerMajorAdapter adapter = (CareerMajorAdapter) binding.rvRecome.getAdapter();
        adapter.updateData(list, true);
        // The empty state is judged by the adapter's item count after updateData, not by the
        // incoming list.
        boolean showEmpty = adapter.getItemCount() == 0;
        // Both menus are hidden together when the adapter is empty and shown together otherwise,
        // so the report and plan actions appear only with recommendations.
        binding.refreshLayout.noMoreDataDelay(list.isEmpty(), showEmpty);
        if (showEmpty) {
            binding.layoutMenu.setVisibility(View.GONE);
            binding.layoutMenuNum.setVisibility(View.GONE);
        } else {
            binding.layoutMenu.setVisibility(View.VISIBLE);
            binding.layoutMenuNum.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public CareerMajorListPresenter initPresenter() {
        return new CareerMajorListPresenter();
    }
}
