/*
 * Collects the Alipay account, real name, ID number, amount and SMS code, and sends them with the
 * user's phone through WithdrawPresenter. initData asks for the withdrawable bonus, which
 * onGetWithDraw stores and shows; the all-amount button copies that balance into the amount field
 * only after it has arrived. A successful withdrawal shows the server's message, posts an
 * InviteBonusEvent and closes the screen.
 */
package com.prinetra.university.component_invite.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.eventbus.InviteBonusEvent;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_invite.R;
import com.prinetra.university.component_invite.bean.BonusBean;
import com.prinetra.university.component_invite.binding.InviteWithdrawBinding;
import com.prinetra.university.component_invite.presenter.WithdrawPresenter;
import com.prinetra.university.component_invite.ui.view.WithdrawView;

import org.greenrobot.eventbus.EventBus;

/**
 * Withdrawing the bonus (提现) to an Alipay account: the account, the real name, the ID number,
 * the amount (all of it with 全部提现), and the SMS code sent to the user's phone.
 */
public class InviteWithdrawActivity extends BaseMvpActivity<WithdrawView, WithdrawPresenter> implements WithdrawView {
    private InviteWithdrawBinding binding;
    /**
     * Null until onGetWithDraw runs, and until then the all-amount button does nothing.
     */
    private BonusBean bonus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_withdraw;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = getContentViewByBinding(layoutId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitleBean(new TitleCommonBean.Builder().setTitle("提现").setCommonClick(v -> finishPost()).build());
    }

    @Override
    protected void initListener() {
        binding.allDrawButton.setOnClickListener(v -> {
            if (bonus != null) {
                binding.cashInput.setText(bonus.getBalance_count());
            }
        });
        binding.clearButton.setOnClickListener(v -> binding.cashInput.setText(""));
        // The code is requested for the phone held by UserInstance, not for a number typed on this
        // screen.
        binding.sendVerifyButton.setOnClickListener(v ->
                presenter.sendCode(this, UserInstance.getInstance().getUserPhone(), ""));
        binding.withdrawButton.setOnClickListener(v -> {
            String account = binding.accountInput.getText().toString().trim();
            String name = binding.accountNameInput.getText().toString().trim();
            String idNum = binding.idCardInput.getText().toString().trim();
            String cash = binding.cashInput.getText().toString().trim();
            String code = binding.verifyInput.getText().toString().trim();
            // The checks run in order (account details, then the amount, then the code), and only
            // the first missing group is reported.
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(name) || TextUtils.isEmpty(idNum)) {
                ToastUtils.showShort("请填写支付宝账号、姓名和身份证号");
            } else if (TextUtils.isEmpty(cash)) {
                ToastUtils.showShort("请输入提现金额");
            } else if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入验证码");
            } else {
                // The phone sent is the one from UserInstance, the same one the SMS code was sent
                // to.
                presenter.withdraw(this, account, name, idNum, UserInstance.getInstance().getUserPhone(), code, cash);
            }
        });
    }

    @Override
    protected void initData() {
        presenter.loadWithdrawInfo(this);
    }

    @Override
    public WithdrawPresenter initPresenter() {
        return new WithdrawPresenter();
    }

    @Override
    public void onGetWithDraw(BonusBean data) {
        bonus = data;
        // For example, a balance of "12.5" shows as 可提现奖励金12.5元.
        binding.allDrawTip.setText(String.format("可提现奖励金%s元", data.getBalance_count()));
    }

    @Override
    public void onGetCodeSuccess(String code) {
        // The code argument is not shown; the tip names the phone the code was sent to.
        binding.sendTip.setText(String.format("验证码已发送至%s", UserInstance.getInstance().getUserPhone()));
    }

    @Override
    public void onWithDraw(String message) {
        ToastUtils.showShort(message);
        // Posts InviteBonusEvent on the default EventBus before closing, for any subscriber that
        // follows the bonus.
        EventBus.getDefault().post(new InviteBonusEvent());
        finishPost();
    }
}
