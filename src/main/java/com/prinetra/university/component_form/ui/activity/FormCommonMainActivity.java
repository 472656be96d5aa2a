/*
 * Hosts a form entry screen that adds three fragments in `initViews`: a grade chooser, a batch
 * chooser and `FormSelfFragment`. Both entry buttons first read the batch list and the selected
 * batch back from the batch chooser, then start `FunctionBatchHelper` with either the self or the
 * auto function type. A remind line is requested from `FormRemindPresenter` when a batch is
 * selected, shown through `onGetRemind`, and reloaded on batch tip and grade events. A VIP event
 * launches the smart-form screen directly.
 */
package com.prinetra.university.component_form.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.EventBusEvent.ShowBatchTipEvent;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.CommonBatch;
import com.prinetra.university.common_work.bean.eventbus.GradeEvent;
import com.prinetra.university.common_work.bean.eventbus.VipEvent;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.ui.fragment.BatchChooserFragment;
import com.prinetra.university.common_work.ui.fragment.GradeChooserFragment;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.FunctionBatchHelper;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.CommonActivityMainBinding;
import com.prinetra.university.component_form.ui.fragment.FormSelfFragment;
import com.prinetra.university.component_form.ui.presenter2.FormRemindPresenter;
import com.prinetra.university.component_form.ui.view.RemindView;
import com.prinetra.university.util.UmengHelper;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FormCommonMainActivity extends BaseMvpActivity<RemindView, FormRemindPresenter> implements RemindView {
    private CommonActivityMainBinding binding;
    /**
     * Filled from the batch chooser by `getPicFunc`; it stays empty until the first call.
     */
    private List<CommonBatch> batches = new ArrayList<>();
    /**
     * Selected batch code, refreshed by `getPicFunc` just before each use; it is "" until then.
     */
    private String picCode = "";

    /**
     * Records the usage and an event, refreshes the batch selection, then launches
     * `FormSmartHpActivity` with that batch code and mode 1.
     */
    private void startSmartForm(){
        CommonUtils.recordAmount(CommonUtils2.toDoubleSafe(UserInstance.getInstance().getKF()), CommonUtils.getSubjectCategory(),
                "",  CommonUtils.getSelectedSubject(), "智能填报");
        UmengHelper.recordEvent(activity, "1DC21_TarBSc50TS", "模拟填报--智能填报");
        getPicFunc();
        FormSmartHpActivity.Companion.launch(this, picCode, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.form_common_activity_main;
    }

    public void getPicFunc() {
        // The lookup uses the container id and the class-name tag that `initViews` uses when
        // adding the fragment, so this works only after `initViews` has run.
        BatchChooserFragment batchChooserFragment = (BatchChooserFragment) FragmentHelper.findFragment(getSupportFragmentManager(), binding.frameLayoutSecond.getId(), BatchChooserFragment.class.toString());
        batches = batchChooserFragment.getBatchList();
        picCode = batchChooserFragment.getSelectedBatch();
    }

    @Override
    protected void initData() {
        // Shows the origin dialog, then requests the remind line.
        FunctionBatchHelper.showOriginDialog(this, Constants.OriginType.ORIGIN_FORM, new OnItemClickListener<Void>() {
            @Override
            public void onClick(Void data) {

            }
        });
        loadPlanList();
    }

    private void loadPlanList(){
        // Without a selected batch no request is sent, so the remind line keeps its previous
        // state.
        if (!TextUtils.isEmpty(UserInstance.getInstance().getSelectedPici())) {
            presenter.loadMatchRemind(this, UserInstance.getInstance().getKQ(),  UserInstance.getInstance().getKF(), UserInstance.getInstance().getSelectedPici(), UserInstance.getInstance().getWL());
        }
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }


    @Override
    protected void initListener() {
        binding.setMajorBean(new ClickCallback() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (clickDebouncer.isValidClick(view)) {
                    // One callback serves both buttons; the branches differ only in the function
                    // type passed on.
                    int id = view.getId();
                    if (id == R.id.tv_form_self) { //模拟填报

                        getPicFunc();
                        FunctionBatchHelper.startFunction(FormCommonMainActivity.this, Constants.FunctionType.FUNCTION_FORM_SELF, batches, picCode, null,"模拟填报", false);

                    } else if(id == R.id.layout_form_smart){
                        getPicFunc();
                        FunctionBatchHelper.startFunction(FormCommonMainActivity.this, Constants.FunctionType.FUNCTION_FORM_AUTO, batches, picCode, null,"模拟填报", false);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitleBean(new TitleCommonBean.Builder().setTitle("模拟填报")
                .setCommonClick(v -> onBackPressed())
                .setShowBottom(true)
                .build());

        Bundle bundle = new Bundle();
        bundle.putBoolean("SHOW_CORNER", true);
        // The grade chooser is set up for the ORIGIN_PRO origin, while the batch chooser below
        // uses ORIGIN_FORM.
        FragmentHelper.addFragment(getSupportFragmentManager(), binding.frameLayoutThird.getId(), GradeChooserFragment.class,
                GradeChooserFragment.createOriginArgs(Constants.OriginType.ORIGIN_PRO), GradeChooserFragment.class.toString());

        // This tag must match the one `getPicFunc` looks up.
        FragmentHelper.addFragment(getSupportFragmentManager(), binding.frameLayoutSecond.getId(), BatchChooserFragment.class, BatchChooserFragment.createOriginArgs(Constants.OriginType.ORIGIN_FORM), BatchChooserFragment.class.toString());

        FragmentHelper.addFragment(getSupportFragmentManager(), binding.frameLayoutFirst.getId(), FormSelfFragment.class, null, FormSelfFragment.class.toString());
    }

    /**
     * A VIP event goes straight to the smart-form launch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCall(VipEvent event) {
        startSmartForm();
    }


    @Override
    protected boolean haveBus() {
        return true;
    }

    /**
     * A batch tip event or a grade change re-requests the remind line on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCall(ShowBatchTipEvent event) {
        loadPlanList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCall(GradeEvent event) {
        loadPlanList();
    }

    @Override
    protected boolean needsImmersionBar() {
        return false;
    }


    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = getContentViewByBinding(layoutId);
    }

    @Override
    public FormRemindPresenter initPresenter() {
        return new FormRemindPresenter();
    }

    @Override
    public void onGetRemind(String remind) {
        // A `null` or empty remind hides the line instead of showing blank text.
        if (TextUtils.isEmpty(remind)) {
            binding.firstText.setVisibility(View.GONE);
        } else {
            binding.firstText.setText(remind);
            binding.firstText.setVisibility(View.VISIBLE);
        }
    }
}
