/*
 * Lets the user pick a subject combination and submit it, and lists the combinations already
 * created. In initViews, the user's subject type from UserInstance decides which of three picker
 * panels is visible and which subjects it offers. getSelectedSubjects later reads that same
 * panel's adapters using the same type test, so the two methods must branch alike. Tapping the tip
 * text fetches the user's existing combinations, rejects a duplicate or a pick of fewer than
 * three, and submits the rest. The created-combinations list loads from the server at start, and
 * again whenever a SubjectRefreshEvent or IntentSubjectChangedEvent arrives on the bus.
 */
package com.prinetra.university.component_career.subject.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.bean.CareerSubjectBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.adapter.CareerMajorCombineAdapter;
import com.prinetra.university.component_career.adapter.CareerSubjectSelectAdapter;
import com.prinetra.university.component_career.http.CareerApi;
import com.prinetra.university.component_career.databinding.FormBySubjectBinding;
import com.prinetra.university.component_career.event.SubjectRefreshEvent;
import com.prinetra.university.component_career.holder.IntentSubjectChangedEvent;
import com.prinetra.university.component_career.mvp.presenter.CareerFormPresenter;
import com.prinetra.university.component_career.mvp.view.CareerFormView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for picking a subject combination and listing the combinations already created. Which
 * picker panel is shown depends on the user's subject type. The list reloads on
 * SubjectRefreshEvent and on IntentSubjectChangedEvent, which a created combination posts.
 */
public class CareerFormBySubjectActivity extends BaseMvpActivity<CareerFormView, CareerFormPresenter> implements CareerFormView {
    /**
     * Assigned in setContentViewByBinding and dereferenced by every other method here, so it is
     * null until that hook has run.
     */
    private FormBySubjectBinding binding;

    /**
     * Collects the subjects currently ticked in whichever picker initViews set up. For the
     * _1Of2_2Of4 type, the left list's picks come first, then the right list's. For _3Of7 the
     * single subject list is read, and any other type reads the footer panel. Each cast assumes
     * bindView already attached a CareerSubjectSelectAdapter to that view.
     */
    private ArrayList<IdAndName> getSelectedSubjects() {
        ArrayList<IdAndName> array = new ArrayList<>();
        if(UserInstance.getInstance().getSubjectType() == KqType.SubjectType._1Of2_2Of4){
            CareerSubjectSelectAdapter firstAdapter = (CareerSubjectSelectAdapter) binding.headerPanel.leftList.getAdapter();
            CareerSubjectSelectAdapter secondAdapter = (CareerSubjectSelectAdapter) binding.headerPanel.rightList.getAdapter();
            array.addAll(firstAdapter.getSelectedList());
            array.addAll(secondAdapter.getSelectedList());
        }else {
            CareerSubjectSelectAdapter adapterThreeInFour = (UserInstance.getInstance().getSubjectType() == KqType.SubjectType._3Of7 ?
                    (CareerSubjectSelectAdapter) binding.subjectList.recyclerView.getAdapter() : (CareerSubjectSelectAdapter)
                    binding.footerPanel.recyclerView.getAdapter());
            List<IdAndName> selectedList = adapterThreeInFour.getSelectedList();
            array.addAll(selectedList);
        }
        return array;
    }

    /**
     * Fetches the combinations from the server and replaces the list's contents with them. It runs
     * at start and from both bus handlers, so each event causes a full reload rather than an
     * incremental update.
     */
    private void loadSubjectList() {
        ApiRequests.getCareerSubjects(this, new SimpleCallback<BaseBean<List<CareerSubjectBean>>>(this) {
            @Override
            public void onSimpleError(Response<BaseBean<List<CareerSubjectBean>>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<CareerSubjectBean>>> response) {
                super.onSimpleSuccess(response);

                List<CareerSubjectBean> list = response.body().getExtraData();

                // The cast relies on CareerMajorCombineAdapter.bindView having run on this view in
                // initViews.
                CareerMajorCombineAdapter adapter = (CareerMajorCombineAdapter) binding.recyclerView.getAdapter();
                adapter.setData(list, true);
                // The second flag is true only when the adapter holds no rows after the reload,
                // the case that the no-data icon and text set in initViews are configured for.
                binding.refreshLayout.noMoreDataDelay(true, adapter.getItemCount() == 0);

            }

            // Overrides the SimpleCallback hook with true for this request.
            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }

    /**
     * Passes the title under the key "title". initViews reads that key and falls back to its own
     * default title when the value is null or empty.
     */
    public static void goHere(Context context, String title) {
        Intent intent = new Intent(context, CareerFormBySubjectActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Reloads the combination list. Delivery depends on haveBus returning true.
     */
    @Subscribe
    public void eventbus(SubjectRefreshEvent msg){
        loadSubjectList();
    }

    /**
     * Same full reload as the SubjectRefreshEvent handler.
     */
    @Subscribe
    public void eventbus(IntentSubjectChangedEvent msg){
        loadSubjectList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.career_activity_form_by_subject;
    }

    @Override
    protected void initData() {
        loadSubjectList();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.tipText.setOnClickListener(new View.OnClickListener() {
            // One debouncer per listener, so rapid repeat taps on the tip text are dropped before
            // any request starts.
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // Existing combinations are fetched first, and all checks run inside the data
                    // callback. The error callback does nothing, so a failed fetch submits
                    // nothing.
                    UserInstance.getInstance().getIntentSubjectByWork(CareerFormBySubjectActivity.this, new UserInstance.MsgCaller<List<CareerSubjectBean>>() {
                        @Override
                        public void data(List<CareerSubjectBean> data) {
                            // The selection is read when the fetch returns, not at tap time.
                            ArrayList<IdAndName> array = getSelectedSubjects();

                            // The duplicate test comes before the count test. A selection that
                            // getTarget matches is therefore rejected as a duplicate even when it
                            // has fewer than three subjects.
                            CareerSubjectBean target = CareerSubjectBean.getTarget(data, array);
                            if (target != null) {
                                ToastUtils.showShort("您的选科重复\n请重新选择或在已创建组合查看");
                            } else {
                                // Fewer than three picked subjects is rejected with a toast; three
                                // or more go on to submission.
                                if (array.size() < 3) {
                                    ToastUtils.showShort("选科数目不够3个");
                                } else {
                                    // The bean built from the picked list supplies one getter per
                                    // subject for the submit call, and an is_tj value equal to "1"
                                    // becomes the boolean argument.
                                    CareerSubjectBean bean = CommonUtils.buildCareerSubjectBean(array);

                                    CareerApi.submitIntentSubjects(v.getContext(), bean.getWl(), bean.getLs(),bean.getHx(),bean.getSw()
                                            , bean.getDl(), bean.getZz(),bean.getJs(),
                                            TextUtils.equals(bean.getIs_tj(), "1"), null);
                                }
                            }
                        }
                        @Override
                        public void error(String msg, Object obj) {
                        }
                    });

                }
            }
        });

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Null when the activity is started without this extra; the title setter below then falls
        // back to the default text.
        String title = getIntent().getStringExtra("title");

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
                        .setTitle(TextUtils.isEmpty(title) ? "按选科组合查志愿" : title)
                        .setShowBottom(false)
                        .build()
        );

        // Uses the same subject-type tests as getSelectedSubjects. Exactly one of the three panels
        // is made visible, and only that panel's list or lists get an adapter.
        if(UserInstance.getInstance().getSubjectType() == KqType.SubjectType._3Of7){
            binding.subjectList.getRoot().setVisibility(View.VISIBLE);
            binding.headerPanel.getRoot().setVisibility(View.GONE);
            binding.footerPanel.getRoot().setVisibility(View.GONE);

            CareerSubjectSelectAdapter.bindView(binding.subjectList.recyclerView);
            CareerSubjectSelectAdapter adapter = (CareerSubjectSelectAdapter) binding.subjectList.recyclerView.getAdapter();
            List<IdAndName> list = new ArrayList<>();
            // Builds one IdAndName from the first two strings of each Constants.subjects entry.
            for(String[] subject : Constants.subjects){
                list.add(new IdAndName(subject[0], subject[1]));
            }
            // This branch and the footer branch pass (3, 3), while the two header lists pass (1,
            // 2) and (2, 4).
            adapter.setData(list, 3, 3);
        } else if(UserInstance.getInstance().getSubjectType() == KqType.SubjectType._1Of2_2Of4) {
            binding.subjectList.getRoot().setVisibility(View.GONE);
            binding.headerPanel.getRoot().setVisibility(View.VISIBLE);
            binding.footerPanel.getRoot().setVisibility(View.GONE);

            CareerSubjectSelectAdapter.bindView(binding.headerPanel.leftList);
            CareerSubjectSelectAdapter firstAdapter = (CareerSubjectSelectAdapter) binding.headerPanel.leftList.getAdapter();
            List<IdAndName> firstGroup = new ArrayList<>();
            // The left header list offers only the two subjects looked up by these ids; the right
            // list offers the four looked up below.
            IdAndName wl = CommonUtils.getSubjectById("wuli");
            IdAndName ls = CommonUtils.getSubjectById("ls");
            firstGroup.add(wl);
            firstGroup.add(ls);
            firstAdapter.setData(firstGroup, 1, 2);

            CareerSubjectSelectAdapter.bindView(binding.headerPanel.rightList);
            CareerSubjectSelectAdapter secondAdapter = (CareerSubjectSelectAdapter) binding.headerPanel.rightList.getAdapter();
            List<IdAndName> secondGroup = CommonUtils.getSubjectsByIds("hx", "sw", "zz", "dl");
            secondAdapter.setData(secondGroup, 2, 4);
        } else {
            binding.subjectList.getRoot().setVisibility(View.GONE);
            binding.headerPanel.getRoot().setVisibility(View.GONE);
            binding.footerPanel.getRoot().setVisibility(View.VISIBLE);
            CareerSubjectSelectAdapter.bindView(binding.footerPanel.recyclerView);
            CareerSubjectSelectAdapter adapter = (CareerSubjectSelectAdapter) binding.footerPanel.recyclerView.getAdapter();
            List<IdAndName> list = new ArrayList<>();
            for(String[] subject : Constants.subjects){
                list.add(new IdAndName(subject[0], subject[1]));
            }
            // Drops the last Constants.subjects entry, so the footer panel offers one subject
            // fewer than the _3Of7 list.
            list.remove(list.size()-1);
            adapter.setData(list, 3, 3);
        }

        // Styles the refresh layout's tip bar and sets the icon and text used when no combination
        // exists.
        binding.refreshLayout.getTipBar().setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8f9));
        binding.refreshLayout.getTipBar().setPadding(0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20), 0,0);
        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal);
        binding.refreshLayout.setLoad_nodata("暂无选科组合，请创建");

        // Attaches the adapter that loadSubjectList later casts back out of this view.
        CareerMajorCombineAdapter.bindView(binding.recyclerView);

    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (FormBySubjectBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public CareerFormPresenter initPresenter() {
        return new CareerFormPresenter();
    }

    @Override
    protected boolean haveBus() {
        return true;
    }
}
