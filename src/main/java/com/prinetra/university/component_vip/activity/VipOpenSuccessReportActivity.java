/*
 * Shows the page after a report purchase succeeds by filling in the hooks of
 * AbstractVipOpenSuccessV2Activity. The instance initializer sets jumpSource and fallbackTitle
 * during construction. initData then asks VipOpenSuccessHintPresenter to load hint data for source
 * "2", and getPrimaryHintStr later reads that presenter's hintBean to build the expiry line. The
 * banner hooks supply no items, and the open button starts a purchase for category fallbackTitle.
 */
package com.prinetra.university.component_vip.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.TimeUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.bean.VipBannerBean;
import com.prinetra.university.component_vip.presenter.VipOpenSuccessHintPresenter;

import java.util.ArrayList;

/**
 * 报告购买成功页面
 */
public class VipOpenSuccessReportActivity extends AbstractVipOpenSuccessV2Activity {

    private static final String TAG = "VipOpenSuccessReportActivity";
    {
        // An instance initializer runs at construction, so these base-class fields already hold
        // "2" and "3" before onCreate or any hook below runs.
        jumpSource = "2";
        fallbackTitle = "3";
    }

    @Override
    protected void postJumpEvent() {
        super.postJumpEvent();
        // Runs after the base jump handling so that handling finishes before this page closes.
        finish();
    }

    /**
     * Only the primary hint, the expiry line from getPrimaryHintStr, is shown.
     */
    @Override
    protected boolean isPrimaryHintVisible() {
        return true;
    }

    @Override
    protected boolean isSecondaryHintVisible() {
        return false;
    }

    @Override
    protected String getPrimaryHintStr() {
        // The expiry value is parsed as seconds and multiplied by 1000 for millis2String, so
        // "1700000000" becomes 1700000000000 ms before formatting with dotDateFormat.
        // presenter.hintBean must be non-null when this runs.
        return getString(R.string.simple_effect_time_hint) + TimeUtils.millis2String(DataUtils.str2Long(presenter.hintBean.getVip_list_etime()) * 1000, CommonUtils2.dotDateFormat);
    }

    @Override
    public void doClickOpen() {
        // fallbackTitle ("3") is the category to open. The page closes with no transition
        // animation only on a successful result, so a failed purchase leaves the user here.
        VipOpenHelper.openVipWithCategory(this, fallbackTitle, "开通成功页", new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult result) {
                if (result.isSuccess()) {
                    overridePendingTransition(0, 0);
                    finish();
                }
            }
        });
    }

    @Override
    public boolean showBottom() {
        return false;
    }

    @Override
    public boolean showReduce() {
        return true;
    }

    @Override
    public String getCouponStr() {
        return "";
    }

    @Override
    public String getOpenButtonStr() {
        return "开通VIP";
    }

    @Override
    public String getOpenHintStr() {
        return "";
    }

    @Override
    public void handleSuccessHintStr() {
        dataBinding.tvSuccessHint.setText("恭喜，您已成功支付");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        dataBinding.tvBack.setText("返回");
        dataBinding.tvExtraAction.setVisibility(View.GONE);
        dataBinding.layoutExtraFirst.setVisibility(View.GONE);
        dataBinding.layoutExtraSecond.setVisibility(View.GONE);
        // This replaces the "返回" set two lines above, so the button shows "查看报告".
        dataBinding.tvBack.setText("查看报告");
        dataBinding.tvBack.setTypeface(null, Typeface.BOLD);

        // Overrides the base styling of the success hint with regular weight in color_333333.
        dataBinding.tvSuccessHint.setTextColor(getResources().getColor(R.color.color_333333));
        dataBinding.tvSuccessHint.setTypeface(null, Typeface.NORMAL);
    }

    @Override
    public void initData() {
        super.initData();
        // getPrimaryHintStr reads presenter.hintBean, so it relies on this load for source "2"
        // having filled it.
        presenter.loadOpenSuccessHint(this, "2");
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public BGABanner.Adapter getBannerAdapter() {
        // The adapter, the click delegate and the empty list from getBannerDatas leave the banner
        // with no items or actions here.
        return new BGABanner.Adapter<ImageView, VipBannerBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, VipBannerBean model, int position) {

            }
        };
    }

    @Override
    public BGABanner.Delegate getBannerDelegate() {
        return new BGABanner.Delegate<ImageView, VipBannerBean>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, VipBannerBean model, int position) {

            }
        };
    }

    @Override
    public ArrayList<VipBannerBean> getBannerDatas() {
        return new ArrayList<>();
    }

    @Override
    public ViewPager.OnPageChangeListener getPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        };
    }

    @Override
    public VipOpenSuccessHintPresenter initPresenter() {
        // Supplies the presenter whose hintBean the hint methods read.
        return new VipOpenSuccessHintPresenter();
    }
}
