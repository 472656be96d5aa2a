/*
 * Shows a fixed "submission success" screen in the one-to-one flow, whose one action opens the
 * career recommendation test through ComponentLauncher without a context. When that component
 * reports success the screen closes with finishPost; otherwise it stays open. The binding assigned
 * in setContentViewByBinding is used by both initListener and initViews, so both depend on the
 * layout having been set first. initData does nothing, and the presenter is an empty anonymous
 * BasePresent.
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
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.databinding.OpenSuccessBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class VipOpenSuccessOneToOneV4Activity extends BaseMvpActivity<BaseView, BasePresent<BaseView>> implements BaseView  {

    private static final String TAG = "VipOpenSuccessOneToOneV4Activity";
    /**
     * Assigned in setContentViewByBinding and dereferenced in initListener and initViews without a
     * null check.
     */
    private OpenSuccessBinding binding;
    @Override
    protected int getLayoutId() {
        return R.layout.vip_activity_open_success_super_v4;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Each click that isValidClick accepts starts a new launch of the test component; the
        // tracking call runs for every click.
        binding.tvJump.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickThrottle = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickThrottle.isValidClick(v))
                    ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter("COMPONENT_CAREER", "COMPONENT_CAREER_ACTION_RECOME_TEST"), new IComponentCallback() {
                        @Override
                        public void onResult(CC cc, CCResult result) {
                            // Only a successful result closes the screen; a failure leaves it open
                            // so the user can try again.
                            if (result.isSuccess()){
                                finishPost();
                            }
                        }
                    });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public BasePresent<BaseView> initPresenter() {
        return new BasePresent<BaseView>() {
        };
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The title bar's back action goes through the debouncer before calling onBackPressed, and
        // the bottom part of the title bean is turned on.
        binding.setTitleCommonBean(
                new TitleCommonBean.Builder().setCommonClick(new ClickCallback() {
                    private ClickDebouncer clickThrottle = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (clickThrottle.isValidClick(v))
                            onBackPressed();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).setTitle("提交成功")
                        .setShowBottom(true)
                        .build()
        );
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (OpenSuccessBinding) getContentViewByBinding(layoutId);
    }
}
