/*
 * Bottom-sheet screen where the user spends gold beans to unlock data, or first recharges beans
 * when the balance is too low. initViews reads the CC call id and the required bean count from the
 * intent, initData asks the presenter for the balance, and onUserGoldSuccess switches the sheet
 * between a "view now" state and a recharge state that loads price options. In the recharge path
 * each pay callback feeds the next presenter call: requestPayInfo, then payByAlipay or
 * payByWechat, then queryPayOrder, then submitPaymentAndRefreshProfile. onPayStatusSuccess closes
 * the sheet once its launched component answers. onDestroy reports success or cancel to the CC
 * caller according to the paid flag.
 */
package com.prinetra.university.component_source.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.vip.WechatPayBean;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.VipQueryOrderBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_source.R;
import com.prinetra.university.component_source.adapter.GoldPriceAdapter;
import com.prinetra.university.component_source.api.SourceApi;
import com.prinetra.university.component_source.bean.GoldPriceBean;
import com.prinetra.university.component_source.bean.SourceDetailBean;
import com.prinetra.university.component_source.bean.SourceUserGoldNum;
import com.prinetra.university.component_source.databinding.SourceActivityBuy2CollegeDataBinding;
import com.prinetra.university.component_source.presenter.UserGoldPresenter;
import com.prinetra.university.component_source.view.UserGoldView;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SourceBuy2CollegeDataActivity extends BaseMvpActivity<UserGoldView, UserGoldPresenter> implements UserGoldView {
    private SourceActivityBuy2CollegeDataBinding binding;
    /**
     * Id of the CC call that opened this screen, read from "KEY_CALL_ID"; null when started
     * through goHere, and then onDestroy sends no result.
     */
    private String callId;
    /**
     * Beans needed, from the "num" extra; defaults to 0 when absent, so any non-negative balance
     * counts as enough.
     */
    private int requiredGold;
    /**
     * Set true only when the loaded balance already covers requiredGold and the user taps the
     * button; onDestroy turns it into success or error.
     */
    private boolean paid;

    @Override
    public void onAliPaySuccess(String info) {
        // Alipay success passes true to queryPayOrder, while the WeChat path at onWechatPaySuccess
        // passes false.
        presenter.goldPresenter.queryPayOrder(this, true);
    }

    @Override
    public void onAliPayError(String info) {
    }

    /**
     * Puts the source detail under "DATA" but adds neither "KEY_CALL_ID" nor "num", so
     * requiredGold stays 0 and no CC result is sent.
     */
    public static void goHere(Context context, SourceDetailBean source) {
        Intent intent = new Intent(context, SourceBuy2CollegeDataActivity.class);
        intent.putExtra("DATA", source);
        context.startActivity(intent);
    }

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        // Every other method reaches views through this binding.
        binding = (SourceActivityBuy2CollegeDataBinding) getContentViewByBinding(layoutResID);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.source_activity_buy_2_college_data;
    }

    @Override
    protected void onDestroy() {
        // The result is sent whichever way the sheet closed (swipe, blank area, close icon, VIP
        // button or purchase), since all of them end in this method.
        if (callId != null) {
            if (paid) {
                CC.sendCCResult(callId, CCResult.success());
            } else {
                CC.sendCCResult(callId, CCResult.error("取消购买"));
            }
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
        loadUserGold();
    }

    private void refreshBuyButton() {
        // The same flag also picks the VIP category in the open-VIP listener.
        if (UserInstance.getInstance().is_after_gaokao) {
            binding.openVipText.setText("开通夺魁卡 全站数据随你查");
        } else {
            binding.openVipText.setText("开通数据卡 全站数据随你查");
        }
        binding.priceValueText.setText(String.valueOf(requiredGold));
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Swiping the sheet hidden closes the activity with no transition, matching the blank-area
        // and close-icon taps.
        BottomSheetBehavior.from(binding.contentLayout).setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull @NotNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    finish();
                    overridePendingTransition(0, 0);
                }
            }

            @Override
            public void onSlide(@NonNull @NotNull View bottomSheet, float slideOffset) {
            }
        });
        binding.blankView.setOnClickListener(new View.OnClickListener() {
            // Each listener holds its own ClickDebouncer instance, so debounce state is not shared
            // between views.
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    finish();
                    overridePendingTransition(0, 0);
                }
                // Tracking runs on every tap, including taps the debouncer rejects.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    finish();
                    overridePendingTransition(0, 0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.openVipLayout.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    if (UserInstance.getInstance().is_after_gaokao) {
                        // Category "4" after the gaokao flag, "2" otherwise; the sheet then closes
                        // without setting paid, so a CC caller receives the cancel error.
                        VipOpenHelper.openVipWithCategory(activity, "4", "数据下载", null);
                    } else {
                        VipOpenHelper.openVipWithCategory(activity, "2", "数据下载", null);
                    }
                    finishPost();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.rechargeAndDownloadText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Taps do nothing until presenter.goldNum is loaded. Example: balance "30" with
                // requiredGold 50 gives 30 < 50 and starts payment; balance "80" marks paid and
                // closes.
                if (debouncer.isValidClick(v) && presenter.goldNum != null) {
                    if (DataUtils.str2Int(presenter.goldNum.getM_gold_bean_num()) < requiredGold) {
                        checkBalanceAndPay();
                    } else {
                        paid = true;
                        finishPost();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Both extras are read before refreshBuyButton, which displays requiredGold.
        callId = getIntent().getStringExtra("KEY_CALL_ID");
        requiredGold = getIntent().getIntExtra("num", 0);
        refreshBuyButton();
        // Installs the adapter that later code casts back to GoldPriceAdapter when reading prices
        // or the selected item.
        GoldPriceAdapter.setup(binding.beanChoiceList);
        // WeChat is the default; checkBalanceAndPay treats any choice other than rb_alipay as
        // WeChat.
        binding.payGroup.check(R.id.rb_wechat);
    }

    @Override
    public void onUserGoldSuccess(SourceUserGoldNum t) {
        // Balance arrives as a string and is parsed with str2Int before both comparisons with
        // requiredGold.
        int balance = DataUtils.str2Int(t.getM_gold_bean_num());
        if (balance < requiredGold) {
            ToastUtils.showShort("金豆不足");
        }
        binding.userGoldNumRechargeText.setText(String.format("剩余金豆：%s", t.getM_gold_bean_num()));
        // With enough beans the recharge list and pay type are hidden and the root is shown at
        // once; otherwise the root is made visible here only after the price list arrives.
        if (balance >= requiredGold) {
            binding.userGoldNumText.setText(String.format("剩余金豆%s", t.getM_gold_bean_num()));
            binding.userGoldNumText.setVisibility(View.VISIBLE);
            binding.rechargeAndDownloadText.setText("立即查看");
            binding.goldPayListLayout.setVisibility(View.GONE);
            binding.goldPayTypeLayout.setVisibility(View.GONE);
            binding.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.userGoldNumText.setVisibility(View.GONE);
            binding.rechargeAndDownloadText.setText("立即充值");
            binding.goldPayListLayout.setVisibility(View.VISIBLE);
            binding.goldPayTypeLayout.setVisibility(View.VISIBLE);
            SourceApi.getGoldPrices(this, new SimpleCallback<BaseBean<List<GoldPriceBean>>>(this) {
                @Override
                public void onSimpleSuccess(Response<BaseBean<List<GoldPriceBean>>> response) {
                    super.onSimpleSuccess(response);
                    ((GoldPriceAdapter) binding.beanChoiceList.getAdapter()).setGoldPrices(response.body().getExtraData());
                    binding.getRoot().setVisibility(View.VISIBLE);
                }
            });
        }
    }


    @Override
    public void onWechatPaySuccess(int orderType) {
        // Queries the order after WeChat reports success, passing false where the Alipay path
        // passes true.
        presenter.goldPresenter.queryPayOrder(this, false);
    }

    @Override
    public void onGetAliPayInfoError(String error) {

    }

    @Override
    public void onGetWeiChatPayInfoError(String error) {

    }

    @Override
    public void onGetWeiChatPayInfoSuccess(WechatPayBean bean) {
        // Server-issued pay info is handed straight to the matching payment SDK call.
        presenter.goldPresenter.payByWechat(this, bean);
    }

    @Override
    public void onGetAliPayInfoSuccess(String info) {
        presenter.goldPresenter.payByAlipay(this, info);
    }

    @Override
    public void onPayError(String error) {

    }

    @Override
    public void onQueryPayError(boolean isNeedRetry, String retryOrderId) {

    }

    @Override
    public void onPayStatusSuccess(UserProfile t) {
        // Bean count for the success component is the selected item's base plus bonus beans, e.g.
        // "100" + "20" gives 120; 0 when nothing is selected.
        GoldPriceBean priceBean = ((GoldPriceAdapter) binding.beanChoiceList.getAdapter()).getSelectedItem();
        ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter.VipValidity(
                "COMPONENT_VIP_ACTION_OPEN_SUCCESS_GOLD"
        ).setNum(priceBean != null ? (DataUtils.str2Int(priceBean.getGold_bean_num()) + DataUtils.str2Int(priceBean.getPresent_gold_bean_num())) : 0)
                , new IComponentCallback() {
                    @Override
                    public void onResult(CC cc, CCResult result) {
                        // Any result from the launched component, success or error, closes this
                        // sheet.
                        SourceBuy2CollegeDataActivity.this.finishPost();
                    }
                });
    }

    @Override
    public void onQueryPaySuccess(VipQueryOrderBean t, boolean isBeOwned) {
        GoldPriceBean priceBean = ((GoldPriceAdapter) binding.beanChoiceList.getAdapter()).getSelectedItem();
        // Sends the selected item's name and money, or empty strings when no item is selected.
        presenter.goldPresenter.submitPaymentAndRefreshProfile(this, priceBean != null ? priceBean.getName() : "", priceBean != null ? priceBean.getMoney() : "");
    }

    @Override
    public UserGoldPresenter initPresenter() {
        return new UserGoldPresenter(this);
    }

    private void loadUserGold() {
        ((UserGoldPresenter)presenter).loadUserGold(this);
    }

    private void checkBalanceAndPay() {
        // Payment starts only when a price item is selected; otherwise the user is asked to pick
        // an order.
        if (((GoldPriceAdapter) binding.beanChoiceList.getAdapter()).getSelectedItem() != null) {
            if (binding.payGroup.getCheckedRadioButtonId() == R.id.rb_alipay) {
                startPay(true);
            } else {
                startPay(false);
            }
        } else {
            ToastUtils.showShort("请选择订单");
        }
    }

    private void startPay(boolean isAlipay) {
        // The caller has already checked that a selection exists, so goldPriceBean is non-null
        // here.
        GoldPriceBean goldPriceBean = ((GoldPriceAdapter) binding.beanChoiceList.getAdapter()).getSelectedItem();
        ((UserGoldPresenter) presenter).goldPresenter.requestPayInfo(this, isAlipay, goldPriceBean.getId());
    }
}
