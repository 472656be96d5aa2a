/*
 * Shows a payment sheet for a live classroom and reports the outcome to a CC component caller. The
 * call id, classroom id and amount come from the intent. Confirming picks Alipay or WeChat from
 * the radio group, shows a loading dialog and asks the presenter for pay info. A pay result id
 * passed to onPaySuccess is then checked with the presenter, and a confirmed payment sends a CC
 * success and closes. Whenever the activity finishes, onDestroy also sends a cancel error to the
 * same call.
 */
package com.prinetra.university.component_live.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.vip.NumBean;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.databinding.LivePayBinding;
import com.prinetra.university.component_live.presenter.LivePayPresenter;
import com.prinetra.university.component_live.view.LivePayView;
import com.prinetra.university.common_work.dialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LivePayActivity extends BaseMvpActivity<LivePayView, LivePayPresenter> implements LivePayView {

    private static final String TAG = LivePayActivity.class.getSimpleName();

    private String classroomId;
    private LivePayBinding binding;
    private LoadingDialog loadingDialog;
    /**
     * Id of the CC call waiting on this sheet. Both the success and the cancel result are sent to
     * it.
     */
    private String callId;
    /**
     * The amount stays the string from the intent. It is displayed, sent with the pay request and
     * sent again with the result query.
     */
    private String money;

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_live_pay;
    }

    @Override
    protected void initListener() {
        binding.setPayHandler(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The three views share one handler. Back and the blank area both close the sheet,
                // and btn_sure starts payment.
                if (debouncer.isValidClick(v)) {
                    int id = v.getId();
                    if (id == R.id.tvBack) {
                        finishPost();
                    } else if (id == R.id.view_blank) {
                        finishPost();
                    } else if (id == R.id.btn_sure) {
                        submitPay();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        getWindow().setLayout(-1,-1);
        callId = getIntent().getStringExtra("KEY_CALL_ID");
        classroomId = getIntent().getStringExtra("KEY_LIVE_CLASSROOM_ID");
        money = getIntent().getStringExtra("KEY_LIVE_MONEY");
        binding.setPayInfo("¥" + money);
    }

    @Override
    public LivePayPresenter initPresenter() {
        return new LivePayPresenter();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void setContentViewByBinding(int res) {
        binding = (LivePayBinding) getContentViewByBinding(res);
    }

    private void submitPay() {
        String type;
        // Any checked id other than alipayBtn gives type "2", the WeChat path named in the message
        // below. That includes no selection at all (-1).
        if (binding.payGroup.getCheckedRadioButtonId() == R.id.alipayBtn) {
            type = "1";
        } else {
            type = "2";
        }
        showProgress(type.equals("1") ? "去支付宝付款" : "去微信付款");
        presenter.requestPayInfo(this, type, classroomId, money);
    }

    public void showProgress(String msg) {
        // The dialog is created once and then reused. The text passed in is shown as the message.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(LivePayActivity.this);
        }
        // While the dialog is already showing, a new message is ignored. Nothing is shown once the
        // activity is finishing.
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.setMessage(msg);
            loadingDialog.show();
        }
    }

    public void hideProgress() {
        // Dismisses only a dialog that is showing, and does nothing once the activity is
        // finishing.
        if (!isFinishing() && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    @Override
    public void onPaySuccess(String id) {
        // The id from the payment step becomes the key for the result query.
        queryPay(id);
    }

    @Override
    public void getPayInfoSuccess() {
        // Pay info arriving closes the loading dialog.
        hideProgress();
    }

    @Override
    protected void onDestroy() {
        // However the sheet is closed, the caller hears of it; after a paid order this second
        // result is ignored.
        if (isFinishing()) {
            CC.sendCCResult(callId, CCResult.error("取消支付"));
        }
        super.onDestroy();

    }

    private void queryPay(String resultCode) {
        // 查询支付结果
        presenter.queryPayResult(this, resultCode, money);
    }

    @Override
    public void onQueryPaySuccess(NumBean bean) {
        // A success CC result is sent here. The activity closes right after.
        CC.sendCCResult(callId, CCResult.success());
        finishPost();
    }

    @Override
    public void onGetPayInfoFail(BaseException exception) {
        // A failed pay-info request only closes the dialog. The sheet stays open, and btn_sure can
        // start a new request.
        hideProgress();
    }
}
