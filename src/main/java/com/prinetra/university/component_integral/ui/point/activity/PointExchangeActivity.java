/*
 * Collects a receiver, phone number and address for redeeming one prize, and submits them through
 * ExchangePresenter. initData reads the prize from the serializable "exchange" intent extra. On
 * success, a confirmation dialog shows the prize's fen value. The dialog's action deducts that
 * amount from the cached profile's jf, saves the profile, sends a DATA_CHANGE broadcast and closes
 * the screen. onExchangeError does nothing.
 */
package com.prinetra.university.component_integral.ui.point.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.component_integral.R;
import com.prinetra.university.component_integral.R2;
import com.prinetra.university.component_integral.point.presenter.ExchangePresenter;
import com.prinetra.university.component_integral.point.view2.PointExchangeView;
import com.prinetra.university.component_integral.ui.point.bean.PointPrizeBean;
import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PointExchangeActivity extends MyMvpActivity<PointExchangeView, ExchangePresenter> implements PointExchangeView {
    private static final String TAG = "PointExchangeActivity";
    @BindView(R2.id.tvTitle)
    TextView mTitleTv;
    @BindView(R2.id.receiverEt)
    EditText receiverEt;
    @BindView(R2.id.phoneEt)
    EditText phoneEt;
    @BindView(R2.id.addressEt)
    EditText addressEt;
    @BindView(R2.id.submitTv)
    TextView submitTv;
    /**
     * Stays null when the intent has no "exchange" extra.
     */
    private PointPrizeBean prize;
    private ClickDebouncer clickFilter = new ClickDebouncer();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_exchange;
    }

    @Override
    public void initData() {
        if (getIntent().hasExtra("exchange"))
            prize = (PointPrizeBean) getIntent().getSerializableExtra("exchange");
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTitleTv.setText(R.string.mine_exchange_confirm);

    }

    @Override
    public void onExchangeSuccess() {
        // The prize's fen value is passed as the format argument of the tip string resource.
        DialogUtils.showConfirmWithTitle(this, null, getString(R.string.mine_exchange_success_tip, prize.getFen()), new ActionWithResult() {
            @Override
            public boolean action() {
                UserProfile profile = UserInstance.getInstance().getProfile();
                // Both values are strings. They are converted with DataUtils.str2Int, subtracted,
                // and turned back into a string by appending "". Example: jf "500" and fen "120"
                // give "380".
                profile.setJf(DataUtils.str2Int(profile.getJf()) - DataUtils.str2Int(prize.getFen()) + "");
                UserInstance.getInstance().setProfile(profile);
                // Sent after the profile is saved, so any receiver that reads the profile sees the
                // new total.
                sendBroadcast(new Intent("com.prinetra.university.DATA_CHANGE"));
                finish();
                return false;
            }
        });

    }

    @Override
    public ExchangePresenter initPresenter() {
        return new ExchangePresenter();
    }

    @Override
    public void onExchangeError() {

    }

    @OnClick({R2.id.tvBack, R2.id.submitTv})
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (clickFilter.isValidClick(view)) {
            int id = view.getId();
            if (id == R.id.tvBack) {
                finish();
            } else if (id == R.id.submitTv) {
                // Fields are checked in the order address, phone, receiver, and only the first
                // empty one is reported. Text is not trimmed, so a field holding only spaces
                // counts as filled.
                if (addressEt.getText().length() == 0) {
                    DialogUtils.showToastRes(this, R.string.mine_exchange_confirm_address_tip);
                    // Each early return reports the click here, because returning skips the
                    // tracking call at the end of the method.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (phoneEt.getText().length() == 0) {
                    DialogUtils.showToastRes(this, R.string.mine_exchange_confirm_phone_tip);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (receiverEt.getText().length() == 0) {
                    DialogUtils.showToastRes(this, R.string.mine_exchange_confirm_receiver_tip);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Sends the prize id and the three field texts. The result comes back through
                // onExchangeSuccess or onExchangeError.
                presenter.exchange(this, prize.getId(), receiverEt.getText().toString(), phoneEt.getText().toString(), addressEt.getText().toString());

            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


}
