package com.prinetra.university.component_vip.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.bean.VipBannerBean;
import com.prinetra.university.component_vip.bean.VipOpenSuccessHintV2Bean;
import com.prinetra.university.component_vip.bean.event.VipJump2OpenedEvent;
import com.prinetra.university.component_vip.databinding.VipOpenSuccessBinding;
import com.prinetra.university.component_vip.presenter.VipOpenSuccessHintPresenter;
import com.prinetra.university.component_vip.view.VipOpenHintView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * The page shown once a VIP card, report or top-up has been paid: the success hint, the term of
 * the card, a banner of the next cards to open with their hint and coupon, an open button and a
 * back button. Each subclass gives the texts and the banner of its product; the hint of the
 * product (its term and the next cards) comes from the server through VipOpenSuccessHintPresenter.
 */
public abstract class AbstractVipOpenSuccessV2Activity extends BaseMvpActivity<VipOpenHintView, VipOpenSuccessHintPresenter>
        implements VipOpenHintView {

    /** The card that was opened; posted with VipJump2OpenedEvent when the user leaves. */
    protected String jumpSource;
    /** The card that the open button opens. */
    protected String fallbackTitle;
    protected VipOpenSuccessBinding binding;
    /** The same binding as binding, under the name some pages use. */
    protected VipOpenSuccessBinding dataBinding;

    public abstract void doClickOpen();

    public abstract boolean showReduce();

    public abstract boolean showBottom();

    public abstract BGABanner.Adapter getBannerAdapter();

    public abstract ArrayList<VipBannerBean> getBannerDatas();

    public abstract BGABanner.Delegate getBannerDelegate();

    public abstract ViewPager.OnPageChangeListener getPageChangeListener();

    public abstract void handleSuccessHintStr();

    public abstract String getCouponStr();

    public abstract String getOpenHintStr();

    public abstract String getOpenButtonStr();

    protected boolean isPrimaryHintVisible() {
        return false;
    }

    protected String getPrimaryHintStr() {
        return "";
    }

    protected boolean isSecondaryHintVisible() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.vip_activity_all_vip_open_success_v2;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = getContentViewByBinding(layoutId);
        dataBinding = binding;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitleBean(new TitleCommonBean.Builder().setTitle("开通成功").setCommonClick(v -> postJumpEvent()).build());
        binding.setEnabledFlag(showBottom());
        binding.setVisibleFlag(false);
        binding.setMainBean(new ClickCallback() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_extra_action) {
                    doClickOpen();
                } else {
                    postJumpEvent();
                }
            }
        });
        binding.tvBack.setOnClickListener(v -> postJumpEvent());
        binding.btnAction.setVisibility(showBottom() ? View.GONE : View.VISIBLE);
        binding.layoutExtraFirst.setVisibility(showReduce() ? View.VISIBLE : View.GONE);
        binding.banner.setAdapter(getBannerAdapter());
        binding.banner.setDelegate(getBannerDelegate());
        binding.banner.setOnPageChangeListener(getPageChangeListener());
        refreshHintViews();
    }

    @Override
    public void initData() {
    }

    @Override
    public VipOpenSuccessHintPresenter initPresenter() {
        return new VipOpenSuccessHintPresenter();
    }

    /** The user leaves the page: the pages open for the opened card close too. */
    protected void postJumpEvent() {
        EventBus.getDefault().post(new VipJump2OpenedEvent(jumpSource));
    }

    /** Shows the texts of the card now chosen (fallbackTitle) and the term lines. */
    protected void refreshHintViews() {
        setText(binding.tvOpenHint, getOpenHintStr());
        setText(binding.tvCoupon, getCouponStr());
        setText(binding.tvExtraAction, getOpenButtonStr());
        boolean primary = isPrimaryHintVisible() && presenter.hintBean != null;
        binding.setVisibleFlag(primary || isSecondaryHintVisible());
        binding.tvPrimaryHint.setVisibility(primary ? View.VISIBLE : View.GONE);
        if (primary) {
            binding.tvPrimaryHint.setText(getPrimaryHintStr());
        }
        binding.tvSecondaryHint.setVisibility(isSecondaryHintVisible() ? View.VISIBLE : View.GONE);
    }

    private static void setText(android.widget.TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onGetHintSuccess(VipOpenSuccessHintV2Bean bean) {
        presenter.hintBean = bean;
        handleSuccessHintStr();
        ArrayList<VipBannerBean> banners = getBannerDatas();
        binding.layoutBanner.setVisibility(banners.isEmpty() ? View.GONE : View.VISIBLE);
        binding.banner.setData(banners, null);
        refreshHintViews();
    }

    @Override
    public void onGetHintError() {
        handleSuccessHintStr();
    }
}
