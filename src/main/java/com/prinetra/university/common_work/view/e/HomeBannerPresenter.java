/*
 * Drives a BGABanner of bundled slides, each a drawable resource and a title held in BannerItem.
 * The constructor sets up item binding and a page listener that sends the item count and selected
 * position to the CommonIndicator3Adapter on the recycler view. showBanners then supplies the
 * slides. It has no click handling and no corner styling.
 */
package com.prinetra.university.common_work.view.e;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ActivityUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.adapter.CommonIndicator3Adapter;
import com.prinetra.university.common_work.binding.BannerBinding;

import java.util.List;

public class HomeBannerPresenter {
    private final BannerBinding binding;

    public HomeBannerPresenter(BannerBinding binding) {
        this.binding = binding;
        initBanner();
    }

    /**
     * Immutable slide model: imageRes is a drawable resource id, and title is the text placed in
     * tv_title.
     */
    public static class BannerItem {
        private final int imageRes;
        private final String title;

        public BannerItem(int imageRes, String title) {
            this.imageRes = imageRes;
            this.title = title;
        }

        public int getImageRes() {
            return imageRes;
        }

        public String getTitle() {
            return title;
        }
    }

    private void initBanner() {
        binding.banner.getChildAt(0).setVisibility(View.GONE);
        // The adapter reads the private fields directly, which the enclosing class may do. Each
        // page gets its drawable and title with no network loading.
        binding.banner.setAdapter((BGABanner.Adapter<View, BannerItem>) (banner, itemView, model, position) -> {
            ImageView iv = itemView.findViewById(R.id.iv_banner);
            TextView tv = itemView.findViewById(R.id.tv_title);
            iv.setImageResource(model.imageRes);
            tv.setText(model.title);
        });
        // This must run before any page change, because onPageSelected casts the recycler view's
        // adapter to CommonIndicator3Adapter.
        CommonIndicator3Adapter.setup(binding.recyclerView);
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keep the page indicator in sync while the hosting activity is alive
                if (ActivityUtils.isActivityAlive(binding.getRoot().getContext())) {
                    ((CommonIndicator3Adapter) binding.recyclerView.getAdapter())
                            .setCount(binding.banner.getItemCount(), position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * An empty list is ignored, so earlier slides remain; a null list throws NullPointerException.
     * A single slide disables auto-play, and two or more enable it.
     */
    public void showBanners(List<BannerItem> banners) {
        if (!banners.isEmpty()) {
            binding.banner.setAutoPlayAble(banners.size() > 1);
            binding.banner.setData(R.layout.hp_item_homepage_banner_2, banners, null);
            if (binding.banner.getViewPager() != null) {
                // With clipChildren off, page content can draw past the ViewPager's bounds; this
                // is skipped when getViewPager returns null.
                binding.banner.getViewPager().setClipChildren(false);
            }
        }
    }
}
