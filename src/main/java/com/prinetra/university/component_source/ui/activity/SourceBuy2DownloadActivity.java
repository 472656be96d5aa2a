/*
 * Shows a bottom-sheet screen where the user spends gold beans to download a database file, exam
 * paper or answer sheet, or buys more beans first. A goHere overload packs the item into intent
 * extras, initViews reads them back and fills the header, and initData asks the presenter for the
 * user's bean balance. onUserGoldSuccess compares that balance with the item's prices and offers
 * either a direct download button or a recharge list fetched from the server. A recharge passes
 * through the presenter's pay-info, payment, order-query and profile-refresh callbacks in that
 * order, and the last one notifies another component and closes the screen.
 */
package com.prinetra.university.component_source.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.vip.WechatPayBean;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.SourceType;
import com.prinetra.university.common_work.bean.VipQueryOrderBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.check.VipCategoryCondition;
import com.prinetra.university.component_source.R;
import com.prinetra.university.component_source.adapter.GoldPriceAdapter;
import com.prinetra.university.component_source.api.SourceApi;
import com.prinetra.university.component_source.bean.FileTypeEnum;
import com.prinetra.university.component_source.bean.GoldPriceBean;
import com.prinetra.university.component_source.bean.SourceDetailBean;
import com.prinetra.university.component_source.bean.SourceExamAnswerDetailBean;
import com.prinetra.university.component_source.bean.SourceExamDetailBean;
import com.prinetra.university.component_source.bean.SourceUserGoldNum;
import com.prinetra.university.component_source.databinding.SourceActivityBuy2DownloadBinding;
import com.prinetra.university.component_source.presenter.UserGoldPresenterB;
import com.prinetra.university.component_source.view.UserGoldCallback;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.UmengHelper;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SourceBuy2DownloadActivity extends BaseMvpActivity<UserGoldCallback, UserGoldPresenterB> implements UserGoldCallback {

    /**
     * Chooses the tip wording and which analytics event is recorded; only the DATABASE launcher
     * supplies size, choice and kq values.
     */
    private SourceType sourceType;
    private String sourceId;
    private String sourceName;
    private String fileType;
    private String fileSize;
    private String isChoice;
    private String kqFlag;
    /**
     * Both prices stay strings and are parsed with DataUtils.str2Int at each comparison:
     * goldBeanNum decides whether the direct download button appears, and vipGoldBeanNum decides
     * the shortage toast and whether the sheet is shown at once.
     */
    private String goldBeanNum;
    private String vipGoldBeanNum;
    /**
     * Assigned in setContentViewByBinding and read by every other method and by GoldPriceCallback,
     * so it must be set before any of them runs.
     */
    SourceActivityBuy2DownloadBinding binding;

    /**
     * One instance serves all three download buttons, so they share a single ClickDebouncer.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        private ClickDebouncer debouncer = new ClickDebouncer();
        @Override
        public void onClick(View view) {
            if (debouncer.isValidClick(view)) {
                checkGoldAndDownload(view.getContext());
            }
        }
    };

    private void bindViews() {
        // For example, a user after the exam opening a DATABASE item sees "开通夺魁卡 海量数据随你下"; any
        // type other than DATABASE gets the "试题" wording.
        String payWay = UserInstance.getInstance().is_after_gaokao ? "开通夺魁卡" : "开通数据卡";
        String type = sourceType == SourceType.DATABASE ? "数据" : "试题";
        binding.payTypeTipText.setText(String.format("%s 海量%s随你下", payWay, type));

        FileTypeEnum fte = FileTypeEnum.findType(fileType);
        binding.dataTitleText.setText(sourceName);
        // A size of "2.5" is shown as "2.5M"; the exam and answer launchers pass null, which hides
        // the label.
        if (TextUtils.isEmpty(fileSize)) {
            binding.fileSizeText.setVisibility(View.GONE);
        } else {
            binding.fileSizeText.setVisibility(View.VISIBLE);
            binding.fileSizeText.setText(String.format("%sM", fileSize));
        }
        // TextUtils.equals accepts null, so a missing flag hides the chosen badge just as any
        // value other than "1" does.
        binding.chosenLayout.setVisibility(TextUtils.equals(isChoice, "1") ? View.VISIBLE : View.GONE);
        binding.typeLayout.setBackgroundResource(fte.getMarkBG());
        binding.fileTypeText.setText(fte.getMarkDesc());
        binding.fileTypeText.setTextColor(ColorUtils.getColor(fte.getMarkColor()));
        binding.fileTypeText.setCompoundDrawablesWithIntrinsicBounds(fte.getMarkIcon(), 0, 0, 0);

        // The kq badge is shown only when a value was passed, and its text comes from
        // CommonUtils.getZhValueAlt.
        if (TextUtils.isEmpty(kqFlag)) {
            binding.kqLayout.setVisibility(View.GONE);
        } else {
            binding.kqLayout.setVisibility(View.VISIBLE);
            binding.kqText.setText(CommonUtils.getZhValueAlt(kqFlag));
        }
    }

    /**
     * The balance arrives in onUserGoldSuccess, which builds the rest of the sheet.
     */
    private void loadData() {
        presenter.loadUserGold(this);
    }

    /**
     * Guards payWith, which reads the selected price without a null check.
     */
    private void submitPayment() {
        if (((GoldPriceAdapter) binding.beanChoiceList.getAdapter()).getSelectedItem() != null) {
            // Any checked button other than Alipay counts as WeChat, which initViews checks by
            // default.
            if (binding.payGroup.getCheckedRadioButtonId() == R.id.rb_alipay) {
                payWith(true);
            } else {
                payWith(false);
            }
        } else {
            ToastUtils.showShort("请选择订单");
        }
    }

    /**
     * The server's reply arrives in onGetAliPayInfoSuccess or onGetWeiChatPayInfoSuccess,
     * depending on isAli.
     */
    private void payWith(boolean isAli) {
        if (sourceType == SourceType.DATABASE) {
            UmengHelper.recordEvent(this, "1DC21_xqymljczxz", "详情页面-立即充值并下载");
        } else if (sourceType == SourceType.EXAM || sourceType == SourceType.ANSWER) {
            UmengHelper.recordEvent(this, "1DC21_sjylljczxz", "试卷预览-立即充值并下载");
        }
        GoldPriceBean bean = ((GoldPriceAdapter) binding.beanChoiceList.getAdapter()).getSelectedItem();
        presenter.goldPresenter.requestPayInfo(this, isAli, bean.getId());
    }

    /**
     * Does nothing while presenter.goldNum is null. Otherwise a balance of 30 against a price of
     * "30" passes and opens the download screen, while 29 leaves the sheet open with no message.
     */
    private void checkGoldAndDownload(Context context) {
        if (presenter.goldNum != null) {
            int userGold = DataUtils.str2Int(presenter.goldNum.getM_gold_bean_num());
            VipCategoryCondition.hasOperate("002");
            // the normal price is the threshold here regardless of membership
            if (userGold >= DataUtils.str2Int(goldBeanNum)) {
                SourceDownloadClassActivity.goHere(context, sourceType, sourceId, sourceName, fileType, false);
                // Closes this sheet once the download screen has been started.
                finishPost();
            }
        }
    }


    /**
     * The extra keys here must match the ones initViews reads back; the prices travel as strings.
     */
    public static void goHere(Context context, SourceType type, String sourceId, String sourceName, String fileType, String fileSize, String isChoice, String kqFlag, String goldBeamNum, String vipGoldBeamNum) {
        Intent intent = new Intent(context, SourceBuy2DownloadActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", sourceId);
        intent.putExtra("name", sourceName);
        intent.putExtra("file_type", fileType);
        intent.putExtra("SIZE", fileSize);
        intent.putExtra("IS_CHOICE", isChoice);
        intent.putExtra("kq", kqFlag);
        intent.putExtra("GOLD_BEAN_NUM", goldBeamNum);
        intent.putExtra("VIP_GOLD_BEAN_NUM", vipGoldBeamNum);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.source_activity_buy_2_download;
    }

    @Override
    protected void initData() {
        loadData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Swiping the sheet fully down counts as closing it, ending the activity with no
        // transition animation, like the blank area and the close icon below.
        BottomSheetBehavior.from(binding.contentLayout).setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull @NotNull View view, int i) {
                if (i == BottomSheetBehavior.STATE_HIDDEN) {
                    finish();
                    overridePendingTransition(0, 0);
                }
            }

            @Override
            public void onSlide(@NonNull @NotNull View view, float v) {

            }
        });
        binding.blankView.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    finish();
                    overridePendingTransition(0, 0);
                }
            }
        });
        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    finish();
                    overridePendingTransition(0, 0);
                }
            }
        });
        // Opens the VIP purchase with category "4" for users after the exam and "2" otherwise,
        // then closes this sheet.
        binding.openVipLayout.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    if (sourceType == SourceType.EXAM || sourceType == SourceType.ANSWER) {
                        UmengHelper.recordEvent(view.getContext(), "1DC21_sjylydflag", "试卷预览-引导开通flag");
                    }
                    if (UserInstance.getInstance().is_after_gaokao) {
                        VipOpenHelper.openVipWithCategory(activity, "4", "数据下载", null);
                    } else {
                        VipOpenHelper.openVipWithCategory(activity, "2", "数据下载", null);
                    }
                    finishPost();
                }
            }
        });
        binding.downloadNowText.setOnClickListener(clickListener);
        binding.downloadNowVipText.setOnClickListener(clickListener);
        binding.downloadNowWithoutVipText.setOnClickListener(clickListener);
        // Starts a recharge for the selected bean package and payment method; the purchase and the
        // download are separate steps.
        binding.rechargeAndDownloadText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    submitPayment();
                }
            }
        });

    }

    @Override
    protected void initViews(@androidx.annotation.Nullable @Nullable Bundle savedInstanceState) {
        // Reads the extras written by goHere; bindViews depends on these fields and must run after
        // them.
        sourceType = (SourceType) getIntent().getSerializableExtra("type");
        sourceId = getIntent().getStringExtra("id");
        sourceName = getIntent().getStringExtra("name");
        fileType = getIntent().getStringExtra("file_type");
        fileSize = getIntent().getStringExtra("SIZE");
        isChoice = getIntent().getStringExtra("IS_CHOICE");
        kqFlag = getIntent().getStringExtra("kq");
        goldBeanNum = getIntent().getStringExtra("GOLD_BEAN_NUM");
        vipGoldBeanNum = getIntent().getStringExtra("VIP_GOLD_BEAN_NUM");

        bindViews();

        // The adapter is attached here, before any price list arrives, because the payment code
        // and GoldPriceCallback cast it back from the RecyclerView.
        GoldPriceAdapter.setup(binding.beanChoiceList);
        binding.payGroup.check(R.id.rb_wechat);
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // The cast assumes getLayoutId's layout generates SourceActivityBuy2DownloadBinding.
        binding = (SourceActivityBuy2DownloadBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public UserGoldPresenterB initPresenter() {
        return new UserGoldPresenterB(this);
    }

    @Override
    public void onAliPaySuccess(String s) {
        // Payment success leads to an order query; true marks an Alipay order, and
        // onWechatPaySuccess passes false.
        presenter.goldPresenter.queryPayOrder(this, true);
    }

    @Override
    public void onAliPayError(String s) {

    }

    @Override
    public void onGetAliPayInfoSuccess(String s) {
        // The pay-info string returned by the server is handed to the Alipay flow, whose result
        // comes back in onAliPaySuccess.
        presenter.goldPresenter.payByAlipay(this, s);
    }

    @Override
    public void onGetAliPayInfoError(String s) {

    }

    @Override
    public void onGetWeiChatPayInfoSuccess(WechatPayBean wechatPayBean) {
        presenter.goldPresenter.payByWechat(this, wechatPayBean);
    }

    @Override
    public void onGetWeiChatPayInfoError(String s) {

    }

    @Override
    public void onPayStatusSuccess(UserProfile userProfile) {
        GoldPriceBean bean = ((GoldPriceAdapter) binding.beanChoiceList.getAdapter()).getSelectedItem();
        ComponentLauncher.launchWithCallbackNoContext(
                new ComponentParameter.VipValidity("COMPONENT_VIP_ACTION_OPEN_SUCCESS_GOLD")
                        .setNum(bean != null ? DataUtils.str2Int(bean.getGold_bean_num()) + DataUtils.str2Int(bean.getPresent_gold_bean_num()) : 0),
                new IComponentCallback() {
                    @Override
                    public void onResult(CC cc, CCResult result) {
                        finishPost();
                    }
                }
        );
    }

    @Override
    public void onPayError(String s) {

    }

    @Override
    public void onQueryPaySuccess(VipQueryOrderBean vipQueryOrderBean, boolean b) {
        GoldPriceBean bean = ((GoldPriceAdapter) binding.beanChoiceList.getAdapter()).getSelectedItem();
        presenter.goldPresenter.submitPaymentAndRefreshProfile(this,
                bean != null ? bean.getName() : "",
                bean != null ? bean.getMoney() : "");
    }

    @Override
    public void onQueryPayError(boolean b, String s) {

    }

    @Override
    public void onUserGoldSuccess(SourceUserGoldNum sourceUserGoldNum) {
        int userGold = DataUtils.str2Int(sourceUserGoldNum.getM_gold_bean_num());

        boolean isVip = UserUtils.hasOperate("002") || UserUtils.isAboveDuokuiVip();
        boolean isDownloadable = true;

        // the VIP price is the threshold here regardless of membership
        if (userGold < DataUtils.str2Int(vipGoldBeanNum)) {
            ToastUtils.showShort("金豆不足");
            isDownloadable = false;
        }

        if (isDownloadable) {
            binding.getRoot().setVisibility(View.VISIBLE);
        }

        binding.userGoldNumRechargeText.setText(String.format("剩余金豆：%s", sourceUserGoldNum.getM_gold_bean_num()));

        isVip = UserUtils.hasOperate("002") || UserUtils.isAboveDuokuiVip();

        // Resets all four layouts so only the non-VIP layout is visible, whatever the membership
        // status.
        binding.openVipLayout.setVisibility(View.GONE);
        binding.goldAndDownloadCommonLayout.setVisibility(View.GONE);
        binding.goldAndDownloadWithoutVipLayout.setVisibility(View.VISIBLE);
        binding.goldAndDownloadVipLayout.setVisibility(View.GONE);


        // Enough beans for the normal price shows the balance and the download button and hides
        // the whole recharge section.
        if (userGold >= DataUtils.str2Int(goldBeanNum)) {
            binding.userGoldNumWithoutVipText.setText(String.format("剩余金豆%s", sourceUserGoldNum.getM_gold_bean_num()));
            binding.priceValueWithoutVipText.setText(goldBeanNum);
            binding.userGoldNumWithoutVipText.setVisibility(View.VISIBLE);
            binding.downloadNowWithoutVipText.setVisibility(View.VISIBLE);
            binding.goldPayListLayout.setVisibility(View.GONE);
            binding.goldPayTypeLayout.setVisibility(View.GONE);
            binding.rechargeAndDownloadText.setVisibility(View.GONE);
        } else {
            binding.priceValueWithoutVipText.setText(goldBeanNum);
            binding.userGoldNumWithoutVipText.setVisibility(View.GONE);
            binding.downloadNowWithoutVipText.setVisibility(View.GONE);

            binding.goldPayListLayout.setVisibility(View.VISIBLE);
            binding.goldPayTypeLayout.setVisibility(View.VISIBLE);
            binding.rechargeAndDownloadText.setVisibility(View.VISIBLE);

            // Prices are fetched only in this branch, and the callback also makes the sheet
            // visible in case the VIP check above left it hidden.
            SourceApi.getGoldPrices(this, new GoldPriceCallback(this, this));
        }

    }

    /**
     * Static, so it keeps only the explicit activity reference and writes the received prices into
     * its adapter.
     */
    private static class GoldPriceCallback extends SimpleCallback<BaseBean<List<GoldPriceBean>>> {

        final SourceBuy2DownloadActivity activity;

        GoldPriceCallback(SourceBuy2DownloadActivity activity, Context context) {
            super(context);
            this.activity = activity;
        }

        @Override
        public void onSimpleSuccess(Response<BaseBean<List<GoldPriceBean>>> response) {
            super.onSimpleSuccess(response);
            ((GoldPriceAdapter) activity.binding.beanChoiceList.getAdapter()).setGoldPrices(response.body().getExtraData());
            activity.binding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onWechatPaySuccess(int i) {
        presenter.goldPresenter.queryPayOrder(this, false);
    }


    /**
     * The only overload that passes size, choice and kq values.
     */
    public static void goHere(Context context, SourceDetailBean bean) {
        goHere(context, SourceType.DATABASE, bean.getId(), bean.getFile_name(), bean.getFile_ext_type(), bean.getFile_size(), bean.getIs_choice(), bean.getKq(), bean.getGold_bean_num(), bean.getVip_gold_bean_num());
    }

    /**
     * Passes null size, choice and kq, so those labels stay hidden.
     */
    public static void goHere(Context context, SourceExamDetailBean bean) {
        goHere(context, SourceType.EXAM, bean.getPaper_id(), bean.getShowName(), bean.getFile_ext_type(), null, null, null, bean.getGold_bean_num(), bean.getVip_gold_bean_num());
    }

    /**
     * Same as the exam overload, but keyed by the answer id with type ANSWER.
     */
    public static void goHere(Context context, SourceExamAnswerDetailBean bean) {
        goHere(context, SourceType.ANSWER, bean.getAnswer_id(), bean.getShowName(), bean.getFile_ext_type(), null, null, null, bean.getGold_bean_num(), bean.getVip_gold_bean_num());
    }
}
