/*
 * Lets the signed-in user redeem a physical membership card by entering an activation code, in two
 * server steps run through VipOpenPresenter. A debounced confirm click sends the trimmed code and
 * the user's phone to verifyVCode. If that succeeds, a dialog shows the server message, and its
 * confirm button calls openVip with whatever the field holds at that moment. A successful open
 * triggers loadPayStatus, and that call's success marks the screen paid and finishes it. When the
 * screen was started with a KEY_CALL_ID extra, onDestroy reports a CC result to that caller:
 * success if paid was set, otherwise an error saying opening was cancelled.
 */
package com.prinetra.university.component_vip.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.bean.VCodeCheckResult;
import com.prinetra.university.component_vip.databinding.VipActivationCodeBinding;
import com.prinetra.university.component_vip.presenter.VipOpenPresenter;
import com.prinetra.university.component_vip.view.VipOpenResultView;
import com.prinetra.university.util.UmengHelper;
import com.prinetra.university.view.CommonConfirmDialogBuilder;

/**
 * 实体会员卡激活码页面
 */

public class VipActivationCodeOpenActivity extends BaseMvpActivity<VipOpenResultView, VipOpenPresenter> implements VipOpenResultView {

    /**
     * Set only in setContentViewByBinding; every other method here reads views through it.
     */
    private VipActivationCodeBinding binding;
    private static final String TAG = "VipActivationCodeOpenActivity";

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.vip_activity_vip_activation_code_open;
    }

    @Override
    protected void initListener() {
        binding.setMainBean(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();


            @Override
            public void onClick(View v) {
                // Later clicks go through only when the debouncer accepts them, so a fast double
                // tap should not send the analytics event and the request twice.
                if (debouncer.isValidClick(v)) {
                    if (v.getId() == R.id.tv_open) {
                        UmengHelper.recordEvent(v.getContext(), "1DC21_hykjhqrjh0", "会员卡激活--确认激活");
                        //提交信息
                        if (ObjectUtils.isEmpty(binding.codeInput.getText().toString().trim())) {
                            toast("请输入激活码");
                            return;
                        }
                        // Same phone source that showUserInfo displays, so the code is checked
                        // against the account shown on screen.
                        String phone = UserInstance.getInstance().getUserPhone();
                         presenter.verifyVCode(VipActivationCodeOpenActivity.this, binding.codeInput.getText().toString().trim(), phone);
                    }
                }
            }
        });
    }

    /**
     * Null when the activity was started without a KEY_CALL_ID extra; onDestroy then sends no
     * result at all.
     */
    private String callId;
    /**
     * Set only by finishWithSuccess; onDestroy reads it to choose success over the cancel error.
     */
    private boolean paid;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        callId = getIntent().getStringExtra("KEY_CALL_ID");
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setCommonClick(new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();


                    @Override
                    public void onClick(View v) {
                        if (debouncer.isValidClick(v)) {
                            onBackPressed();
                        }
                    }
                })
                .setTitle("实体卡激活")
                .setShowBottom(false)
                .build());
        callId = getIntent().getStringExtra("KEY_CALL_ID");
        showUserInfo();
    }

    /**
     * End of the success chain: the flag has to be set before finishPost, so that onDestroy, which
     * runs after the finish, reports success.
     */
    private void finishWithSuccess() {
        paid = true;
        finishPost();
    }

    @Override
    protected void onDestroy() {
        // The title back click, the five-errors dialog and the success path all end here, so a
        // caller waiting on callId gets success only after the whole verify, open and pay-status
        // chain, and the cancel error otherwise.
        if (callId != null) {
            if (paid) {
                CC.sendCCResult(callId, CCResult.success());
            } else {
                CC.sendCCResult(callId, CCResult.error("取消开通"));
            }
        }
        super.onDestroy();
    }

    private void showUserInfo() {
        // The profile is used without a null check; the nickname fills the header, and the avatar
        // is drawn as a circle with a white border and user_default_icon as the fallback.
        UserProfile info = UserInstance.getInstance().getProfile();
        binding.submitText.setText(info.getNickname());
        ImageLoaderUtil.getInstance().loadCircleBorderImage(info.getAllHead(),
                R.drawable.user_default_icon, binding.clearIcon,
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_4), com.blankj.utilcode.util.ColorUtils.getColor(R.color.white));

        String phone = UserInstance.getInstance().getUserPhone();
        binding.hintText.setText(String.format("手机号：%s", phone));
    }

    @Override
    public VipOpenPresenter initPresenter() {
        return new VipOpenPresenter();
    }

    @Override
    public void onVcodeCheckSuccess(VCodeCheckResult data) {
        // Cancel only closes the dialog. Confirm re-reads the code field and phone when tapped, so
        // if the field was edited meanwhile, openVip receives the edited code.
        new CommonConfirmDialogBuilder()
                .setTitle("温馨提示")
                .setMessage(data.getMsg())
                .setGravity(Gravity.CENTER)
                .setCancelButton("取消", true, () -> {
                    return null;
                })
                .setConfirmButton("马上激活", true, () -> {
                    String phone = UserInstance.getInstance().getUserPhone();
                    presenter.openVip(VipActivationCodeOpenActivity.this, binding.codeInput.getText().toString().trim(), phone);
                    return null;
                }).build(this).show();
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (VipActivationCodeBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public void onOpenSuccess() {
        // Opening the card is not treated as final success; the pay status load must also succeed
        // before finishWithSuccess runs.
        presenter.loadPayStatus(this);
    }

    @Override
    public void onOpenError(String msg) {
        // A null or empty message is dropped without any toast.
        if (!ObjectUtils.isEmpty(msg)) {
            toast(msg);
        }
    }

    @Override
    public void onOpenFiveError() {
        // After five wrong codes the dialog has an empty cancel label, and confirm finishes the
        // screen; if callId is set, onDestroy then reports the cancel error.
        new CommonConfirmDialogBuilder()
                .setTitle("温馨提示")
                .setMessage("您已输错5次激活码，请1小时后再来")
                .setGravity(Gravity.CENTER)
                .setCancelButton("", true, () -> {
                    return null;
                })
                .setConfirmButton("确定", true, () -> {
                    finishPost();
                    return null;
                })
                .build(this)
                .show();
    }

    @Override
    public void onOpenCodeError() {
        // Confirm only closes the dialog, leaving the entered code in place so the user can
        // correct it and retry.
        new CommonConfirmDialogBuilder()
                .setTitle("温馨提示")
                .setMessage("对不起，激活码不正确，请重新输入")
                .setGravity(Gravity.CENTER)
                .setCancelButton("", true, () -> {
                    return null;
                })
                .setConfirmButton("确定", true, () -> {
                    return null;
                })
                .build(this)
                .show();
    }

    @Override
    public void onPayStatusSuccess(UserProfile resultData) {
        // The returned profile is not used here; reaching this callback is enough to end with
        // success.
        finishWithSuccess();
    }
}
