/*
 * Shows the step screen after a submission in the one-to-one flow, with two modes chosen by the
 * boolean intent extra "type", which defaults to true. In the paid mode the title text opens
 * student-info collection, and leaving the screen goes through SuperFileTipDialog. In the other
 * mode it launches the career recommendation test and closes the screen when that component
 * reports success. Closing is coordinated over EventBus: finish posts VipSuperOpenEndEvent, and
 * the @Subscribe handler answers that event with finishPost, so any instance that receives it
 * closes too. isPaySuccess is shared by initViews, initData and onBackPressed.
 */
package com.prinetra.university.component_vip.activity;

import android.os.Bundle;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.userinfo.GlobalUpdateManager;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.bean.VipSuperOpenEndEvent;
import com.prinetra.university.component_vip.databinding.VipOpenSuccessSuperV3Binding;
import com.prinetra.university.component_vip.dialog.SuperFileTipDialog;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VipOpenSuccessOneToOneV3Activity extends BaseMvpActivity<BaseView, BasePresent<BaseView>> implements BaseView {

    /**
     * Assigned in setContentViewByBinding; initViews dereferences it, so it must be assigned
     * before initViews runs.
     */
    private VipOpenSuccessSuperV3Binding binding;
    /**
     * Read from the intent in initViews; it is false only when the caller explicitly passes
     * type=false.
     */
    private boolean isPaySuccess;

    @Subscribe
    public void event(VipSuperOpenEndEvent event) {
        finishPost();
    }

    @Override
    public void finish() {
        super.finish();
        // Posted after super.finish, so the event goes out on every finish call, whatever path
        // triggered it.
        EventBus.getDefault().post(new VipSuperOpenEndEvent());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.vip_activity_open_success_super_v3;
    }

    @Override
    protected void initData() {
        // isPaySuccess is assigned in initViews, so this follows the intent value only if
        // initViews has already run; until then the field holds false.
        if (isPaySuccess) {
            GlobalUpdateManager.updateAfterVip();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitleBean(
                new TitleCommonBean.Builder().setCommonClick(new ClickCallback() {
                    private ClickDebouncer clickThrottle = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Back navigation runs only when the debouncer accepts the click, while
                        // the tracking call below runs on every click.
                        if (clickThrottle.isValidClick(v))
                            onBackPressed();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).setTitle("提交成功")
                        .setShowBottom(false)
                        .build()
        );
        // With the default true, a missing extra is treated as the paid mode.
        isPaySuccess = getIntent().getBooleanExtra("type", true);
        if (isPaySuccess) {
            binding.actionText.setText("支付成功");
            binding.subtitleText.setText("请您填写个人档案，完成信息录入，继续享受一对一服务。");
            binding.titleText.setText("学生信息录入");
            binding.closeImage.setImageResource(R.drawable.vip_step_first);
            // Launches student-info collection without a context and leaves this screen open; it
            // closes later through the back dialog or the end event.
            binding.titleText.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer clickThrottle = new ClickDebouncer();

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (clickThrottle.isValidClick(v))
                        ComponentLauncher.launchWithoutContext(new ComponentParameter.StudentInfoCollect());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            binding.actionText.setText("提交成功");
            binding.subtitleText.setText("完成测评，生成测评报告");
            binding.titleText.setText("进行测评");
            binding.closeImage.setImageResource(R.drawable.vip_step_second);
            binding.titleText.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer clickThrottle = new ClickDebouncer();

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The screen closes only when the test component reports success; a failed
                    // result leaves it open.
                    if (clickThrottle.isValidClick(v))
                        ComponentLauncher.launchWithCallback(v.getContext(), new ComponentParameter("COMPONENT_CAREER", "COMPONENT_CAREER_ACTION_RECOME_TEST"), new IComponentCallback() {
                            @Override
                            public void onResult(CC cc, CCResult result) {
                                if (result.isSuccess()) {
                                    finishPost();
                                }
                            }
                        });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    protected boolean haveBus() {
        // Returns true to turn on the base activity's bus flag; the @Subscribe handler above needs
        // this instance registered to receive events.
        return true;
    }

    @Override
    public BasePresent<BaseView> initPresenter() {
        // An empty anonymous presenter, since this screen makes no presenter calls.
        return new BasePresent<BaseView>() {
        };
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (VipOpenSuccessSuperV3Binding) getContentViewByBinding(layoutId);
    }

    @Override
    public void onBackPressed() {
        // In paid mode the back key is intercepted, and the dialog's click callback, not the back
        // key, closes the screen through finishPost.
        if (isPaySuccess) {
            SuperFileTipDialog dialog = new SuperFileTipDialog(this);
            dialog.setClickAdapter(new OnItemClickListener<Void>() {
                @Override
                public void onClick(Void data) {
                    finishPost();
                }
            });
            dialog.show();
        } else {
            super.onBackPressed();
        }
    }
}
