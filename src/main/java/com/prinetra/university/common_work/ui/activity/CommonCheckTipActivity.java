/*
 * Shows the text passed as "DATA" in backText; the screen can be left only by tapping tipText or
 * iconView. Back presses do nothing and a touch outside does not finish it. goHere is the static
 * entry point that puts the text into the intent.
 */
package com.prinetra.university.common_work.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.CommonActivityCheckTipBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CommonCheckTipActivity extends BaseMvpActivity<BaseView, BasePresent<BaseView>> {
    /**
     * Shared by both tap targets rather than one filter per view.
     */
    private ClickDebouncer clickFilter = new ClickDebouncer();
    private CommonActivityCheckTipBinding binding;

    public static void goHere(Context context, String data) {
        Intent intent = new Intent(context, CommonCheckTipActivity.class);
        intent.putExtra("DATA", data);

        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_activity_check_tip;
    }

    @Override
    public BasePresent<BaseView> initPresenter() {
        // Anonymous BasePresent subclass that adds no behaviour of its own.
        return new BasePresent<BaseView>() {
        };
    }

    @Override
    protected void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Together with the empty onBackPressed, this leaves the two tap targets as the only way
        // to close the screen.
        setFinishOnTouchOutside(false);

        // A missing DATA extra yields null, which TextView shows as empty text.
        binding.backText.setText(getIntent().getStringExtra("DATA"));

        binding.tipText.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                finish();
            }
            // Tracking runs on every tap, including taps the filter rejects.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.iconView.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        binding = (CommonActivityCheckTipBinding) getContentViewByBinding(layoutResID);
    }


    @Override
    public void onBackPressed() {
        //不允许点击返回。
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
