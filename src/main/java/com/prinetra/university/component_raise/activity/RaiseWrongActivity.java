/*
 * Shows the wrong-question book hub: a title bar with a back action and two entry images, one
 * opening RaiseMyWrongActivity and one opening the wrong-report web page through WebLauncher.
 * Entry through goHere runs a SingleCall chain with a login check and a VIP category condition
 * appended to the start callback before proceed(). initData loads nothing, so the screen's content
 * comes only from the layout.
 */
package com.prinetra.university.component_raise.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.valid.check.VipCategoryCondition;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.common_work.web.WebLauncher;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.binding.WrongBinding;
import com.prinetra.university.component_raise.l.RaiseEmptyView;
import com.prinetra.university.component_raise.presenter.RaiseReviewPresenter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class RaiseWrongActivity extends BaseMvpActivity<RaiseEmptyView, RaiseReviewPresenter> implements RaiseEmptyView {
    /**
     * The start call sits inside the callback rather than being made directly, so opening this
     * screen goes through the same LoginCheck and VipCategoryCondition chain as
     * RaiseRecordActivity.
     */
    public static void goHere(final Context context) {
        SingleCall.getDefault()
                .addCallbackFirst(new Callback() {
                    @Override
                    public void call() {
                        context.startActivity(new Intent(context, RaiseWrongActivity.class));
                    }
                })
                .appendCondition(new LoginCheck(context))
                .appendCondition(new VipCategoryCondition(context, "008", "备考提分"))
                .proceed();
    }

    private WrongBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.raise_activity_wrong;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Each listener keeps its own ClickDebouncer, so taps on one image are judged separately
        // from taps on the other; rejected taps skip navigation but are still tracked.
        binding.ivMyWrong.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickDebouncer.isValidClick(v)) {
                    // Starts the list screen directly with the clicked view's context; no extra
                    // login or VIP check runs at this point.
                    startActivity(new Intent(v.getContext(), RaiseMyWrongActivity.class));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.ivWrongReport.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickDebouncer.isValidClick(v)) {
                    // The report page URL comes from ApiUrls.wrongReportUrl and is opened by
                    // WebLauncher with the view's context.
                    WebLauncher.openUrl(v.getContext(), ApiUrls.wrongReportUrl(""));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitleCommonBean(new TitleCommonBean.Builder()
                .setCommonClick(new ClickCallback() {
                    private ClickDebouncer clickDebouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (clickDebouncer.isValidClick(v)) {
                            onBackPressed();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setTitle("错题本")
                .build()
        );
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // binding must be set here before initListener and initViews dereference its views.
        binding = (WrongBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public RaiseReviewPresenter initPresenter() {
        return new RaiseReviewPresenter();
    }
}
