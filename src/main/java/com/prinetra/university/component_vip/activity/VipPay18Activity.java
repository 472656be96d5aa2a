/*
 * Payment page for the data-unlock plan, offering three grades through the top, middle and bottom
 * layouts (grades 1, 2 and 3). initData asks the presenter for the category "2" condition list.
 * onChooseCondition then fills each grade's year and price and preselects a grade. Taps on a grade
 * change the selection, and the two pay buttons call startPay, which sends the selected condition
 * to the presenter. The presenter's callbacks then carry payment, order query and profile refresh
 * through to handlePayFinish. The selected flags on the three layouts are the only selection
 * state, and getSelectedCondition turns them back into a condition bean.
 */
package com.prinetra.university.component_vip.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.vip.WechatPayBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.ExplainBean;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.bean.VipQueryOrderBean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.VipGradeUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.api.VipApi;
import com.prinetra.university.component_vip.databinding.PayBinding;
import com.prinetra.university.component_vip.presenter.VipHeaderPresenter;
import com.prinetra.university.component_vip.view.VipAdView;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class VipPay18Activity extends BaseMvpActivity<VipAdView, VipHeaderPresenter> implements VipAdView {
    /**
     * Assigned in setContentViewByBinding. Every view access below goes through it.
     */
    private PayBinding binding;
    /**
     * Read from the intent in initViews. COOPERATION changes where the explanation text comes from
     * and how the page closes after payment. The value is also passed on with every pay request.
     */
    private ComponentParameter.VipOpenParameter.SubCategory subCategory;
    /**
     * Caller id for the CC component call that opened this page. When it is present, onDestroy
     * sends that caller a result.
     */
    private String callId;

    @Override
    protected void setContentViewByBinding(int layoutResId) {
        binding = (PayBinding) getContentViewByBinding(layoutResId);
    }

    @Override
    public VipHeaderPresenter initPresenter() {
        return new VipHeaderPresenter(this);
    }


    /**
     * Returns true when the profile's grade is empty or "0" (no grade yet) or equals grade. For
     * example, a profile grade of null becomes "0" and matches anything, while profile "2" against
     * grade "3" returns false.
     */
    private boolean isVipGradeMatch(String grade) {
        UserProfile profile = UserInstance.getInstance().getProfile();
        String bGrade = profile.getVip_hGrade();
        if (ObjectUtils.isEmpty(bGrade)) {
            bGrade = "0";
        }
        if (TextUtils.equals("0", bGrade)) {
            return true;
        }
        if (TextUtils.equals(grade, bGrade)) {
            return true;
        }
        return false;
    }

    /**
     * Preselects the layout that matches the grade from VipGradeUtils. The mapping is "1" to top,
     * "2" to middle and "3" to bottom. Any other string, such as "" or "4", falls to the default
     * case and selects bottom, so one layout is always selected after this runs.
     */
    private void refreshGradeSelection() {
        binding.topLayout.setSelected(false);
        binding.middleLayout.setSelected(false);
        binding.bottomLayout.setSelected(false);

        String index = VipGradeUtils.INSTANCE.getVipGrade();
        int grade = -1;

        switch (index) {
            case "1":
                grade = 1;
                break;
            case "2":
                grade = 2;
                break;
            case "3":
                grade = 3;
                break;
        }
        switch (grade) {
            case -1:
            default:
                binding.bottomLayout.setSelected(true);
                break;

            case 1:
                binding.topLayout.setSelected(true);
                break;
            case 2:
                binding.middleLayout.setSelected(true);
                break;
            case 3:
                binding.bottomLayout.setSelected(true);
                break;


        }
        // Runs after the selection is set, because the validity text is read from whichever layout
        // is selected.
        updateServiceValidity();
    }

    /**
     * Shows the end date of the selected condition. etime is taken as seconds and multiplied by
     * 1000 for the millisecond formatter, so "10" becomes 10000 ms. Nothing changes when no layout
     * is selected or the selected grade has no condition.
     */
    private void updateServiceValidity() {
        VipChooseCondition3Bean bean = getSelectedCondition();
        if (bean != null) {
            long selectMills = DataUtils.str2Long(bean.getEtime()) * 1000;
            binding.tvSecond.setText(String.format("服务有效期：即日起至%s", TimeUtils.millis2String(selectMills, CommonUtils2.dotDateFormat)));
        }
    }

    /**
     * Looks up each grade in list by category "2" and grade "1" to "3". A grade missing from the
     * list leaves its year and price text untouched. The later selection and validity text read
     * presenter.commonPresenter.conditions, not list.
     */
    @Override
    public void onChooseCondition(List<VipChooseCondition3Bean> list) {
        VipChooseCondition3Bean bean = VipChooseCondition3Bean.find(list, "2", "1");
        if (null != bean) {
            binding.tvThird.setText(String.format("%s年高考", bean.getGk_year()));
            binding.tvFourth.setText(String.format("￥%s", bean.getTruePrice()));
        }
        bean = VipChooseCondition3Bean.find(list, "2", "2");
        if (null != bean) {
            binding.tvFifth.setText(String.format("%s年高考", bean.getGk_year()));
            binding.tvSixth.setText(String.format("￥%s", bean.getTruePrice()));
        }

        bean = VipChooseCondition3Bean.find(list, "2", "3");
        if (null != bean) {
            binding.tvSeventh.setText(String.format("%s年高考", bean.getGk_year()));
            binding.tvEighth.setText(String.format("￥%s", bean.getTruePrice()));
        }
        refreshGradeSelection();
    }


    /**
     * Handles a user tap on a grade. It first sends the grade-selection analytics event, labelled
     * with the first, second or third high-school year and the data-unlock project. It then
     * selects only the tapped layout. Unlike refreshGradeSelection, an index outside 1 to 3 leaves
     * nothing selected.
     */
    private void onGradeSelected(int index) {
        switch (index) {
            case 1:
                CommonUtils2.trackEvent("Open_Vip_grade_selection", CommonUtils2.ParamsBuilder.create().put("choose_grade_name", "高一").put("name_of_paid_project", "数据解锁").build());
                break;
            case 2:
                CommonUtils2.trackEvent("Open_Vip_grade_selection", CommonUtils2.ParamsBuilder.create().put("choose_grade_name", "高二").put("name_of_paid_project", "数据解锁").build());
                break;
            case 3:
                CommonUtils2.trackEvent("Open_Vip_grade_selection", CommonUtils2.ParamsBuilder.create().put("choose_grade_name", "高三").put("name_of_paid_project", "数据解锁").build());
                break;
        }

        binding.topLayout.setSelected(false);
        binding.middleLayout.setSelected(false);
        binding.bottomLayout.setSelected(false);
        switch (index) {
            case 1:
                binding.topLayout.setSelected(true);
                break;
            case 2:
                binding.middleLayout.setSelected(true);
                break;
            case 3:
                binding.bottomLayout.setSelected(true);
                break;
        }
        updateServiceValidity();
    }

    @Override
    public void finish() {
        // Stay on the page while the payment result or VIP info is still being checked
        if (this.presenter.commonContextPresenter.querying) {
            LogUtils.d("检查支付结果或更新VIP信息中");
            this.presenter.commonContextPresenter.showPayTip();
        } else {
            this.presenter.commonContextPresenter.cancelPayTip();
            LogUtils.d("finish==========");
            super.finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.vip_activity_pay_18;
    }

    @Override
    protected void initData() {
        // Pairs the entry source from the launching extras with this page's label.
        CommonUtils.recordPair(CommonUtils.getSourceEntry(this.getIntent().getExtras()), "数据解锁介绍页");
        // Category "2" is the same category used in every find call on this page.
        this.presenter.commonPresenter.loadChooseConditionList(this, "2");
        // COOPERATION shows the VIP text list, while every other subcategory shows the pay-page
        // explanation from getExplain.
        if (subCategory == ComponentParameter.VipOpenParameter.SubCategory.COOPERATION) {
            VipApi.getVipTextList(this, new SimpleCallback<BaseBean<List<String>>>(this) {
                @Override
                public void onSimpleSuccess(Response<BaseBean<List<String>>> response) {
                    super.onSimpleSuccess(response);
                    StringBuilder builder = new StringBuilder();
                    List<String> explains = response.body().getExtraData();
                    // Joins the lines with a newline between them and none at the end, so ["a",
                    // "b"] becomes "a\nb".
                    for (int i = 0; i < explains.size(); i++) {
                        builder.append(explains.get(i));
                        if (i < explains.size() - 1) {
                            builder.append("\n");
                        }
                    }
                    binding.tvFirst.setText(builder.toString());
                }
            });
        } else {
            ApiRequests.getExplain(this, new SimpleCallback<BaseBean<ExplainBean>>(this) {
                @Override
                public void onSimpleSuccess(Response<BaseBean<ExplainBean>> response) {
                    super.onSimpleSuccess(response);
                    binding.tvFirst.setText(response.body().getExtraData().getPay_page_explains());
                }
            });
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Each listener owns its own debouncer, so the debounce is per view. The analytics click
        // is tracked even for clicks the debouncer rejects.
        binding.topLayout.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    onGradeSelected(1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.middleLayout.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    onGradeSelected(2);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.bottomLayout.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    onGradeSelected(3);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The right button starts payment with isAlipay false and the left button with isAlipay
        // true. Which callbacks follow depends on that flag.
        binding.flRight.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    startPay(false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.flLeft.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    startPay(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitleBean(new TitleCommonBean.Builder().setCommonClick(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    VipPay18Activity.this.finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).setTitle("支付页面").build());
        // Null when the page was not opened through a CC call, and onDestroy then sends nothing.
        callId = getIntent().getStringExtra("KEY_CALL_ID");
        // Stays null when the extra is absent. That never equals COOPERATION, so the default
        // branches are taken.
        subCategory = ((ComponentParameter.VipOpenParameter.SubCategory) getIntent().getSerializableExtra("SUBCATEGORY"));
    }

    @Override
    public void onAliPayError(String error) {
        getSelectedCondition();
    }

    /**
     * Alipay reported success on the client, so the order is confirmed with the server (isAlipay
     * true) before anything is granted.
     */
    @Override
    public void onAliPaySuccess(String orderId) {
        this.presenter.commonContextPresenter.queryPayOrder(this, true);
    }

    @Override
    public void onGetAliPayInfoError(String error) {
        getSelectedCondition();
    }

    /**
     * The fetched order string goes straight to the Alipay payment step.
     */
    @Override
    public void onGetAliPayInfoSuccess(String payInfo) {
        this.presenter.commonContextPresenter.payByAlipay(this, payInfo);
    }

    @Override
    public void onGetWeiChatPayInfoError(String error) {
        getSelectedCondition();
    }

    /**
     * The fetched WeChat order goes straight to the WeChat payment step.
     */
    @Override
    public void onGetWeiChatPayInfoSuccess(WechatPayBean wechatPayBean) {
        this.presenter.commonContextPresenter.payByWechat(this, wechatPayBean);
    }

    @Override
    public void onPayError(String error) {
        getSelectedCondition();
    }

    /**
     * Called after the payment is recorded and the profile refreshed, which ends the flow.
     */
    @Override
    public void onPayStatusSuccess(UserProfile profile) {
        handlePayFinish();
    }

    @Override
    public void onQueryPayError(boolean isAlipay, String msg) {
        getSelectedCondition();
    }

    @Override
    public void onQueryPaySuccess(VipQueryOrderBean orderBean, boolean isAlipay) {
        getSelectedCondition();
        // The amount comes from the grade selected at this moment. It must still resolve to a
        // condition, because getMoney is called on the result directly.
        this.presenter.commonContextPresenter.submitPaymentAndRefreshProfile(this, "开通解锁数据权限", getSelectedCondition().getMoney());

    }

    @Override
    public void onWechatPaySuccess(int errCode) {
        // Same order check as the Alipay path, with isAlipay false.
        this.presenter.commonContextPresenter.queryPayOrder(this, false);
    }

    /**
     * COOPERATION pages close at once. Otherwise the open-success component is launched, and this
     * page closes without a transition animation only once that component returns a result. Both
     * paths go through the overridden finish, so the page still stays open while a query is
     * running.
     */
    private void handlePayFinish() {
        if (subCategory == ComponentParameter.VipOpenParameter.SubCategory.COOPERATION) {
            finish();
        } else {
            ComponentParameter.VipValidity validity = new ComponentParameter.VipValidity("COMPONENT_VIP_ACTION_OPEN_SUCCESS_18");
            ComponentLauncher.launchWithCallbackNoContext(validity, new IComponentCallback() {
                @Override
                public void onResult(CC cc, CCResult result) {
                    overridePendingTransition(0, 0);
                    finish();
                }
            });
        }
    }


    /**
     * Checks top, middle and bottom in that order against the presenter's loaded conditions. It
     * returns null when no layout is selected or the conditions hold no entry for that grade.
     */
    private VipChooseCondition3Bean getSelectedCondition() {
        VipChooseCondition3Bean result = null;
        if (binding.topLayout.isSelected()) {
            result = VipChooseCondition3Bean.find(this.presenter.commonPresenter.conditions, "2", "1");
        } else if (binding.middleLayout.isSelected()) {
            result = VipChooseCondition3Bean.find(this.presenter.commonPresenter.conditions, "2", "2");
        } else if (binding.bottomLayout.isSelected()) {
            result = VipChooseCondition3Bean.find(this.presenter.commonPresenter.conditions, "2", "3");
        }
        return result;
    }

    /**
     * Does nothing without a selected condition. Otherwise it stores the true price as a double
     * under the data-unlock key, then requests pay info with the bean's grade and id. The
     * remaining string arguments are empty.
     */
    private void startPay(boolean isAlipay) {
        VipChooseCondition3Bean bean = getSelectedCondition();
        if (bean != null) {
            CommonUtils.putDouble("数据解锁", DataUtils.str2Double(bean.getTruePrice()));
            this.presenter.commonContextPresenter.requestVipPayInfo(this, isAlipay, "", bean.gethGrade(), bean.getId(), "", "", subCategory);
        }
    }

    @Override
    protected void onDestroy() {
        // Reports to the CC caller before the base teardown. The result is success when the user
        // has operation "002", and otherwise an error with a cancel message.
        if (callId != null) {
            if (UserUtils.hasOperate("002")) {
                CC.sendCCResult(callId, CCResult.success());
            } else {
                CC.sendCCResult(callId, CCResult.error("取消开通"));
            }
        }
        super.onDestroy();

    }
}
