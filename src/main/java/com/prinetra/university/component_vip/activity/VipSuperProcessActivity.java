/*
 * Shows the steps of the service process in a list. initViews sets a title bar whose back click
 * calls finishPost and installs the process adapter on the recycler view. initData then fetches
 * the super setting through UserInstance and passes its service_process_explain entries to that
 * adapter. The presenter is an empty anonymous BasePresent, so the screen uses no presenter logic.
 */
package com.prinetra.university.component_vip.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.VipSuperSettingBean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.adapter.ExpertProcessAdapter;
import com.prinetra.university.component_vip.databinding.ActivitySuperProcessBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class VipSuperProcessActivity extends BaseMvpActivity<BaseView, BasePresent<BaseView>> implements BaseView {
    private ActivitySuperProcessBinding binding;

    /**
     * Starts this screen from any Context with no extras.
     */
    public static void goHere(Context context) {
        context.startActivity(new Intent(context, VipSuperProcessActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.vip_activity_super_process;
    }

    @Override
    protected void initData() {
        UserInstance.getInstance().getSuperSettingByWork(getSupportFragmentManager(), this, new UserInstance.MsgCaller<VipSuperSettingBean>() {
            @Override
            public void data(VipSuperSettingBean data) {
                // The cast depends on setupProcessList having installed an ExpertProcessAdapter on
                // this recycler view.
                ExpertProcessAdapter adapter = (ExpertProcessAdapter) binding.recyclerView.getAdapter();
                adapter.setProcesses(data.getService_process_explain());
            }

            // Errors are ignored, so the list keeps whatever it held before the fetch.
            @Override
            public void error(String msg, Object data) {

            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The back click is debounced. It closes the screen through finishPost, not finish, and
        // the analytics click is tracked on every tap.
        binding.setBean(new TitleCommonBean.Builder()
                .setCommonClick(new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (debouncer.isValidClick(v)) {
                            finishPost();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setTitle("服务流程")
                .setShowBottom(true)
                .build());
        ExpertProcessAdapter.setupProcessList(binding.recyclerView);
    }

    @Override
    protected void setContentViewByBinding(int layoutResId) {
        binding = (ActivitySuperProcessBinding) getContentViewByBinding(layoutResId);
    }

    @Override
    public BasePresent<BaseView> initPresenter() {
        // An empty presenter satisfies the MVP base class, since this screen needs no presenter
        // behaviour.
        return new BasePresent<BaseView>() {
        };
    }
}
