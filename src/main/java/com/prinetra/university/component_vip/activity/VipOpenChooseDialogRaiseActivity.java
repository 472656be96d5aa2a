/*
 * Shows a full-width window where the user picks one of three grade levels, sees that level's
 * price, name and expiry, and starts payment through a separate pay component. initData asks the
 * presenter for the condition list under key "7". When onChooseCondition runs, the radio group is
 * preselected from the profile's default grade. Each checked change then re-reads the chosen
 * condition from presenter.commonPresenter.conditions to refresh the labels. A successful payment
 * only sets paySuccess; onResume then closes the screen, and finish reports success or
 * cancellation back to the caller identified by callId.
 */
package com.prinetra.university.component_vip.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.databinding.VipOpenChooseRaiseBinding;
import com.prinetra.university.component_vip.presenter.VipSettingsPresenter;
import com.prinetra.university.component_vip.view.VipActivityView;

import java.util.List;

public class VipOpenChooseDialogRaiseActivity
        extends BaseMvpActivity<VipActivityView, VipSettingsPresenter> implements VipActivityView {

    private static final String logTag = "PaperVipOpenChooseActivity";

    private VipOpenChooseRaiseBinding binding;

    /**
     * Id of the component call that opened this screen, read from the KEY_CALL_ID extra; when it
     * is absent, finish sends no result at all.
     */
    private String callId;

    /**
     * Set only by a successful pay callback; onResume reads it to close the screen and finish
     * reads it to choose which result to send.
     */
    private boolean paySuccess = false;

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (VipOpenChooseRaiseBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.vip_dialog_vip_open_choose_raise;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The layout spans the screen width and takes only the height its content needs.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        callId = getIntent().getStringExtra("KEY_CALL_ID");
    }

    @Override
    public void initData() {
        // The conditions loaded here are what getSelectedCondition searches, so price labels are
        // not filled from a condition until onChooseCondition has run and a level is checked.
        presenter.commonPresenter.loadChooseConditionList(this, "7");
    }

    @Override
    protected void initListener() {
        binding.setClickHandler(new ClickCallback() {
            // One debouncer serves both the close view and the pay view, so taps it rejects on
            // either are ignored before any action.
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    if (v.getId() == R.id.iv_close) {
                        finishPost();
                    } else {
                        VipChooseCondition3Bean bean = getSelectedCondition();
                        if (bean != null) {
                            // The pay parameter gets an empty string as its second argument here,
                            // where the expert dialog passes an expert uid.
                            ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter.VipPay(bean, ""), new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {
                                    // Only a successful result is recorded; the screen is closed
                                    // later in onResume, not inside this callback.
                                    if (result.isSuccess()) {
                                        paySuccess = true;
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
        // Every change of checked level, including the programmatic check done in
        // checkDefaultGradeRadio, refreshes the price and hint text.
        binding.payGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                updatePriceAndHint();
            }
        });
    }

    /**
     * Maps the profile's default grade "1" or "2" to the matching radio, and "3" or any other
     * value to level3; the default grade must be non-null, since switching on a null String throws
     * NullPointerException.
     */
    private void checkDefaultGradeRadio() {
        String defaultGrade = UserInstance.getInstance().getProfile().getVip_hGradeDefault();

        switch (defaultGrade) {
            case "1":
                binding.payGroup.check(R.id.level1);
                break;
            case "2":
                binding.payGroup.check(R.id.level2);
                break;
            case "3":
            default:
                binding.payGroup.check(R.id.level3);
                break;
        }
    }

    /**
     * @param grade 检查此高中是否被允许开通会员
     * @return true:允许， false:不允许
     */
    private boolean isGradeAllowed(String grade) {
        // An empty or missing vip grade is treated as "0", which allows every grade; otherwise
        // only an equal grade passes, e.g. vipGrade "2" allows "2" and rejects "1".
        String vipGrade = UserInstance.getInstance().getProfile().getVip_hGrade();
        if (ObjectUtils.isEmpty(vipGrade)) {
            vipGrade = "0";
        }
        if (TextUtils.equals("0", vipGrade)) {
            return true;
        } else if (TextUtils.equals(grade, vipGrade)) {
            return true;
        } else {
            return false;
        }
    }

    private void updatePriceAndHint() {
        VipChooseCondition3Bean bean = getSelectedCondition();
        if (bean != null) {
            // Tracking uses the profile's default grade, not the checked level, and sends nothing
            // for values other than "1" to "3".
            String defaultGrade = UserInstance.getInstance().getProfile().getVip_hGradeDefault();

            switch (defaultGrade) {
                case "1":
                    CommonUtils.trackView("高一", "高考提分");
                    break;
                case "2":
                    CommonUtils.trackView("高二", "高考提分");
                    break;
                case "3":
                    CommonUtils.trackView("高三", "高考提分");
                    break;
            }
            binding.priceText.setText(bean.getTruePrice());
            binding.gradeText.setText(String.format("已选：%s", bean.getName()));
            // etime is in seconds, so it is multiplied by 1000 before formatting; for example
            // "3600" becomes 3600000 milliseconds.
            binding.validText.setText(String.format("有效期至%s", TimeUtils.millis2String(DataUtils.str2Long(bean.getEtime()) * 1000, CommonUtils2.isoDateFormat)));
        }
    }

    /**
     * Maps the checked radio to grade "1", "2" or "3" and looks that grade up under key "7";
     * returns null when no radio is checked, because getCheckedRadioButtonId then gives -1.
     */
    private VipChooseCondition3Bean getSelectedCondition() {
        final int checkedId = binding.payGroup.getCheckedRadioButtonId();
        if (checkedId == R.id.level1) {
            return VipChooseCondition3Bean.find(presenter.commonPresenter.conditions, "7", "1");
        } else if (checkedId == R.id.level2) {
            return VipChooseCondition3Bean.find(presenter.commonPresenter.conditions, "7", "2");
        } else if (checkedId == R.id.level3) {
            return VipChooseCondition3Bean.find(presenter.commonPresenter.conditions, "7", "3");
        }
        return null;
    }

    @Override
    public VipSettingsPresenter initPresenter() {
        return new VipSettingsPresenter();
    }

    @Override
    public void onChooseCondition(List<VipChooseCondition3Bean> cons) {
        // The passed list is not used, because getSelectedCondition reads
        // presenter.commonPresenter.conditions instead.
        checkDefaultGradeRadio();
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the pay flow has reported success, returning here closes the window at once with no
        // transition animation.
        if (paySuccess) {
            overridePendingTransition(0, 0);
            finish();
        }
    }

    @Override
    public void finish() {
        // The result depends only on paySuccess, so any finish before a successful payment reports
        // the error "取消开通" to the caller.
        if (callId != null) {
            if (paySuccess) {
                CC.sendCCResult(callId, CCResult.success());
            } else {
                CC.sendCCResult(callId, CCResult.error("取消开通"));
            }
        }
        super.finish();
    }
}
