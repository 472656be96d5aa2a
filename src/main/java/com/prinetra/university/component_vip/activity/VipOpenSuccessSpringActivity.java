/*
 * Shows the page after the spring exam volunteer card opens. It replaces the standard success hint
 * with fixed custom text and shows a validity date taken from the launching Intent. Banner items
 * come from next_vip_info in presenter.hintBean. Selecting a page sets fallbackTitle to that
 * item's category and refreshes the hints, so doClickOpen always targets the category now on
 * screen. Tapping a banner opens that banner's category directly.
 */
package com.prinetra.university.component_vip.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_vip.bean.VipBannerBean;
import com.prinetra.university.component_vip.bean.VipOpenSuccessHintV2Bean;
import com.prinetra.university.component_vip.presenter.VipOpenSuccessHintPresenter;
import com.prinetra.university.common_work.util.CommonUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VipOpenSuccessSpringActivity extends AbstractVipOpenSuccessV2Activity {
    private static final String TAG = "AllVipOpenSuccessV2Activity";

    @Override
    public void doClickOpen() {
        // fallbackTitle has no initializer in this class, so it holds whatever value the base
        // class gives it until a banner page is selected.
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
    protected void postJumpEvent() {
        super.postJumpEvent();
        // Closes the page after the base jump handling has run.
        finish();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // Sets the bound title bean's bottom flag directly after base setup. The standard hint and
        // sub-hint are hidden in favour of tvCustomSuccessHint with fixed text.
        dataBinding.getTitleBean().isShowBottom().set(true);
        dataBinding.tvSuccessHint.setVisibility(View.GONE);
        dataBinding.tvBack.setText("返回");
        dataBinding.tvExtraAction.setVisibility(View.GONE);
        dataBinding.tvCustomSuccessHint.setVisibility(View.VISIBLE);
        dataBinding.tvCustomSuccessHint.setText("恭喜，您已成功开通春季高考志愿卡权限");
        dataBinding.tvSuccessSubHint.setVisibility(View.GONE);
        // The Intent must carry a java.util.Date under "DATE". getTime() is divided by 1000
        // because formatTime takes seconds, so 1700000000000 ms becomes 1700000000 before
        // "yyyy.MM.dd" formatting.
        String jyInfoStr = String.format("有效期至: %s", CommonUtils.formatTime("yyyy.MM.dd", ((Date) getIntent().getSerializableExtra("DATE")).getTime() / 1000));
        dataBinding.tvValidDate.setText(jyInfoStr);
        dataBinding.tvValidDate.setVisibility(View.VISIBLE);
    }

    @Override
    public VipOpenSuccessHintPresenter initPresenter() {
        return new VipOpenSuccessHintPresenter();
    }

    @Override
    protected boolean isSecondaryHintVisible() {
        return false;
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

    /**
     * Left empty because the visible hint text is set on tvCustomSuccessHint in initViews, and
     * tvSuccessHint is hidden there.
     */
    @Override
    public void handleSuccessHintStr() {

    }

    @Override
    public BGABanner.Adapter getBannerAdapter() {
        return new BGABanner.Adapter<ImageView, VipBannerBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, VipBannerBean model, int position) {
                // Stretches each banner image to the full item view.
                itemView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoaderUtil.getInstance().loadImage(model.getImg_res(), itemView);
            }
        };
    }

    @Override
    public BGABanner.Delegate getBannerDelegate() {
        return new BGABanner.Delegate<ImageView, VipBannerBean>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, VipBannerBean model, int position) {
                // Opens the clicked item's own category with no callback, so this page stays open
                // whatever the result.
                VipOpenHelper.openVipWithCategory(activity, model.getVip_categoryId(), "金豆充值成功页面", null);
            }
        };
    }

    @Override
    public ArrayList<VipBannerBean> getBannerDatas() {
        // Builds a new list on each call, with entries in next_vip_info order, and stays empty
        // until hintBean is loaded.
        ArrayList<VipBannerBean> banners = new ArrayList<>();
        if (!ObjectUtils.isEmpty(presenter.hintBean)) {
            List<VipOpenSuccessHintV2Bean.NextVipInfoBean> list = presenter.hintBean.getNext_vip_info();
            for (int i = 0; i < list.size(); i++) {
                VipBannerBean bean = new VipBannerBean();
                bean.setImg_res(list.get(i).getImg());
                bean.setVip_categoryId(list.get(i).getCategory_id());
                banners.add(bean);
            }
        }
        return banners;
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

            // Page index position maps to entry position only because getBannerDatas rebuilds the list in
            // next_vip_info order on each call. Filtering or reordering that list breaks the
            // mapping.
            @Override
            public void onPageSelected(int position) {
                // 以当前选中 banner 的类别作为开通目标，并刷新提示
                fallbackTitle = getBannerDatas().get(position).getVip_categoryId();
                // Runs after fallbackTitle changes, so the refresh sees the newly selected
                // category.
                refreshHintViews();
            }
        };
    }

    @Override
    public boolean showBottom() {
        return false;
    }

    @Override
    public boolean showReduce() {
        // Both flags are false, so the base class hides the bottom and reduce areas for this page.
        return false;
    }
}
