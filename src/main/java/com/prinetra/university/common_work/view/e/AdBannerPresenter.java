/*
 * Drives an ad carousel held in a CommonBannerBinding. The constructor sets up the BGABanner
 * adapter, a page listener and a click delegate, and showAds later gives the banner its data. Each
 * page loads its ad image with the current cornerRadius. Each page change sends the item count and
 * selected position to the CommonIndicatorAdapter on the recycler view. A click first reaches an
 * optional OnAdClickListener, then IntentUtil.handleAdClick, and finally stores the ad's addr
 * under its ht_id. cornerRadius is shared by the corner layout and image loading, so changing it
 * reruns the whole banner setup.
 */
package com.prinetra.university.common_work.view.e;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.adapter.CommonIndicatorAdapter;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.binding.CommonBannerBinding;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.IntentUtil;

import java.util.List;

public class AdBannerPresenter {
    /**
     * Pixel radius used for cornerLayout and, after conversion to dp, for each loaded image;
     * setCornerRadius replaces it.
     */
    private int cornerRadius = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_12);
    private final CommonBannerBinding binding;

    public AdBannerPresenter(CommonBannerBinding binding) {
        this.binding = binding;
        // listener is still null at this point, so clicks reach an OnAdClickListener only after
        // setClickListener is called.
        initBanner();
        initClickDelegate();
    }

    private void initBanner() {
        binding.cornerLayout.setCornerRadius(cornerRadius);
        binding.banner.getChildAt(0).setVisibility(View.GONE);
        // Each page turns the ad's img into a full URL and fills iv_banner with either a bundled
        // drawable or a rounded remote image.
        binding.banner.setAdapter((BGABanner.Adapter<View, AdBean>) (banner, itemView, model, position) -> {
            String url = ConfigUtil.toFullImageUrl(model.getImg());
            ImageView iv = itemView.findViewById(R.id.iv_banner);
            // A bundled drawable is used only when MjMsg.isMjBaokao() is true and the URL contains
            // this exact path; every other case goes to the image loader.
            if (MjMsg.isMjBaokao() && url.contains("20180402/152265141491934.png")) {
                iv.setImageResource(R.drawable.baokao_vip_banner);
            } else {
                // loadCornerImg takes the radius in dp, so the pixel value goes through px2dp;
                // transparent is the placeholder colour.
                ImageLoaderUtil.getInstance().loadCornerImg(url, iv,
                        android.R.color.transparent,
                        SizeUtils.px2dp(cornerRadius));
            }
        });
        // This must run before any page change, because onPageSelected casts the recycler view's
        // adapter to CommonIndicatorAdapter.
        CommonIndicatorAdapter.setup(binding.recyclerView);
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keep the page indicator in sync while the hosting activity is alive
                if (ActivityUtils.isActivityAlive(binding.getRoot().getContext())) {
                    ((CommonIndicatorAdapter) binding.recyclerView.getAdapter())
                            .setCount(binding.banner.getItemCount(), position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initClickDelegate() {
        binding.banner.setDelegate((BGABanner.Delegate<View, AdBean>) (banner, itemView, ad, position) -> {
            if (listener != null) {
                listener.onAdClick(itemView.getContext(), ad);
            }
            // The cast needs ActivityUtils.getActivityByContext to return a FragmentActivity for this item's context, or it
            // throws ClassCastException.
            IntentUtil.handleAdClick((FragmentActivity) ActivityUtils.getActivityByContext(itemView.getContext()), ad);
            String addr = ad.getAddr();
            // addr is stored under the ad's ht_id only when ObjectUtils.isEmpty(addr) is false.
            if (!ObjectUtils.isEmpty(addr)) {
                CommonUtils.putString(ad.getHt_id(), addr);
            }
        });
    }

    public CommonBannerBinding getBinding() {
        return binding;
    }

    public interface OnAdClickListener {
        void onAdClick(Context context, AdBean ad);
    }

    /**
     * Optional callback that runs before the built-in ad handling; while it is null, only the
     * built-in handling runs.
     */
    private OnAdClickListener listener;

    public void setClickListener(OnAdClickListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the new radius and reruns initBanner, which reapplies it to the corner layout and
     * replaces the adapter, indicator setup and page listener.
     */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        initBanner();
    }

    /**
     * An empty list leaves the banner untouched, so earlier ads stay on screen; a null list throws
     * NullPointerException at isEmpty. Auto-play turns on only for two or more ads: one ad stays
     * still, three ads rotate.
     */
    public void showAds(List<AdBean> ads) {
        if (!ads.isEmpty()) {
            binding.banner.setAutoPlayAble(ads.size() > 1);
            binding.banner.setData(R.layout.hp_item_homepage_banner, ads, null);
            if (binding.banner.getViewPager() != null) {
                // A negative page margin of dimen_30 makes neighbouring pages overlap by that many
                // pixels; the null check skips this when getViewPager returns null.
                binding.banner.getViewPager().setPageMargin(-CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30));
            }
        }
    }
}
