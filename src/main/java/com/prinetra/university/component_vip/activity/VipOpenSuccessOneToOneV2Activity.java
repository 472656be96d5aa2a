/*
 * Shows the screen after the one-to-one expert service has been opened, filling the hooks of
 * AbstractVipOpenSuccessV2Activity. The banner, coupon, open-hint and open-button hooks return
 * empty values and the open click does nothing, so the visible content comes from
 * handleSuccessHintStr and initViews. Both of those branch on the same MjStrategyFactory
 * isGkzytbzs flag. When it is set, fixed congratulation text is shown; otherwise the layout is
 * reshaped and the chief expert's name is fetched from the server. initData asks the presenter for
 * the open-success hint with source "5", the same value as jumpSource.
 */
package com.prinetra.university.component_vip.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.common_work.mj.mjStrategy.factory.MjStrategyFactory;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.bean.VipBannerBean;
import com.prinetra.university.component_vip.presenter.VipOpenSuccessHintPresenter;

import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class VipOpenSuccessOneToOneV2Activity extends AbstractVipOpenSuccessV2Activity {
    private static final String TAG = "AllVipOpenSuccessV2Activity";

    {
        // The instance initializer runs as the object is built, so these values are in place
        // before any lifecycle callback reads them.
        jumpSource = "5";
        fallbackTitle = "";
    }

    @Override
    protected void postJumpEvent() {
        // finish runs only after the base jump event has been posted, so the screen closes once
        // the jump has been signalled.
        super.postJumpEvent();
        finish();
    }

    @Override
    public void doClickOpen() {
    }

    @Override
    public ViewPager.OnPageChangeListener getPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
    }

    @Override
    public BGABanner.Adapter getBannerAdapter() {
        // getBannerDatas returns an empty list, so this adapter only sets the fill mode and never
        // loads an image.
        return new BGABanner.Adapter<ImageView, VipBannerBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, VipBannerBean model, int position) {
                if (itemView != null) {
                    itemView.setScaleType(ImageView.ScaleType.FIT_XY);
                }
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
    public String getOpenHintStr() {
        return "";
    }

    @Override
    public void handleSuccessHintStr() {
        // initViews tests the same flag, so in this branch the top section stays visible and only
        // static text is shown.
        if (MjStrategyFactory.getInstance().isGkzytbzs()) {
            binding.tvSuccessHint.setText("恭喜，您已成功开通专家一对一");
        } else {
            // The action button is pushed down by dimen_120 before the request is sent, so the
            // layout changes even if the expert request fails.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.btnAction.getLayoutParams();
            layoutParams.topMargin = CommonUtils2.getDimenPx(R.dimen.dimen_120);
            binding.btnAction.setLayoutParams(layoutParams);
            ApiRequests.getExpertList(this, new SimpleCallback<BaseBean<Expert>>(this) {
                @Override
                public void onSimpleSuccess(Response<BaseBean<Expert>> response) {
                    super.onSimpleSuccess(response);
                    // The expert's name from the response's extra data is formatted into the hint,
                    // and buildSpanText styles the whole string with color_333333 at font_38 size.
                    SpannableStringBuilder builder = CommonUtils2.buildSpanText(String.format("你已成功预约首席专家%s", response.body().getExtraData().getName()), ColorUtils.getColor(R.color.color_333333), true, CommonUtils2.getDimenPx(R.dimen.font_38));
                    binding.tvSuccessHint.setText(builder);
                    // The sub-hint becomes visible only here, after a successful expert response.
                    binding.tvSuccessSubHint.setVisibility(View.VISIBLE);
                    binding.tvSuccessSubHint.setText("稍后客服人员将联系你开启服务");
                }
            });

        }
    }

    @Override
    public String getCouponStr() {
        return "";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        if (!MjStrategyFactory.getInstance().isGkzytbzs()) {
            binding.btnAction.setText("马上咨询");
            binding.topSection.setVisibility(View.GONE);
        }
    }

    @Override
    public String getOpenButtonStr() {
        return "";
    }

    @Override
    public VipOpenSuccessHintPresenter initPresenter() {
        return new VipOpenSuccessHintPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        // Source "5" matches the jumpSource set in the initializer.
        presenter.loadOpenSuccessHint(this, "5");
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    /**
     * These flags are read by the base screen: the bottom section is hidden and the reduce part is
     * shown.
     */
    @Override
    public boolean showBottom() {
        return false;
    }

    @Override
    public boolean showReduce() {
        return true;
    }
}
