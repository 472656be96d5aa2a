/*
 * Shows a news-info screen made of an ad banner above a tabbed pager of news lists, one tab for
 * each InfoTab constant. initViews fills the parallel titles and fragments lists. initListener
 * wires the banner's image loading, item clicks and page-change captions. lazyLoad then attaches
 * the pager and starts the banner request. The adBeans field is shared between the banner request
 * callback, which replaces it, and the page-change listener, which reads titles from it by
 * position.
 */
package com.prinetra.university.component_info.news.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.adapter.TitledFragmentPagerAdapter;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.interfaces.AppBarStateChangeListener;
import com.prinetra.university.common_work.mj.mjStrategy.GkzyzsMjStrategy;
import com.prinetra.university.common_work.mj.mjStrategy.factory.MjStrategyFactory;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_info.R;
import com.prinetra.university.component_info.api.NewsApi;
import com.prinetra.university.component_info.bean.InfoTab;
import com.prinetra.university.component_info.bean.NewsBanner;
import com.prinetra.university.component_info.databinding.NewsInfoBinding;
import com.prinetra.university.component_info.newslist.NewsListFragmentFactory;
import com.prinetra.university.component_info.ui.activity.InfoDetailActivity;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.UmengHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class NewsInfoFragment extends BaseFragmentWithDrawHook {
    private static final String TAG = "InfoTabFragment";
    private NewsInfoBinding binding;

    /**
     * Pager pages, kept index-aligned with titles; both lists are filled in initViews and handed
     * together to the pager adapter in setupViewPager.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private List<String> titles = new ArrayList<>();

    /**
     * Ads last delivered by the banner request; replaced wholesale on success and read by position
     * in onPageSelected to caption the current page. It may be null or shorter than the banner's
     * item count, which the caption code checks.
     */
    private List<AdBean> adBeans = new ArrayList<>();

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.info_fragment_news_info;
    }

    @Override
    public void initListener() {
        // Each banner item is an ImageView bound to one AdBean; its URL is the configured image
        // base URL with the ad's img path appended, loaded center-cropped with the dimen_8 corner
        // radius.
        binding.banner.setAdapter(new BGABanner.Adapter<ImageView, AdBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, AdBean model, int position) {
                // Loading is skipped when the view has no context or the host activity is gone or
                // finishing, and exceptions are only logged, so a failure on one item does not
                // propagate out of the adapter.
                try {
                    if (itemView != null && itemView.getContext() != null && getActivity() != null && !getActivity().isFinishing()) {
                        ImageLoaderUtil.getInstance().loadCenterCropWithCorner(mActivity, ConfigUtil.getImgUrl() + model.getImg(), itemView, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_8));
                    }
                } catch (Exception e) {
                    DialogUtils.logDebug(TAG, e.getMessage());
                }
            }
        });

        // A tap records an analytics event and opens the ad's article in InfoDetailActivity with
        // "fr" set to "2"; that activity passes "2" through unchanged as the source of its detail
        // request.
        binding.banner.setDelegate(new BGABanner.Delegate<ImageView, AdBean>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, AdBean model, int position) {
                UmengHelper.recordEvent(getContext(), "", "\u8d44\u8baf--banner");
                //广告跳转
                Intent intent = new Intent(getActivity(), InfoDetailActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("fr", "2");
                startActivity(intent);
            }
        });
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // isAdded() keeps the captions from being updated while the fragment is not
                // attached to its activity.
                if (isAdded()) {
                    binding.rightText.setVisibility(View.VISIBLE);
                    binding.rightText.setText(String.format(Locale.CHINESE, "", position + 1, binding.banner.getItemCount()));
                    // The bounds check covers banner items not backed by adBeans: after a response
                    // with no ads, the banner shows one placeholder item while adBeans is null or
                    // empty, so selecting page 0 clears the left caption instead of indexing past
                    // the list.
                    if (adBeans != null && adBeans.size() > position) {
                        AdBean adBean = adBeans.get(position);
                        binding.leftText.setText(adBean.getTitle());
                    } else {
                        binding.leftText.setText("");
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setupAppBarListener();
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setTitle(getString(R.string.title_info))
                .setShowBottom(true)
                .setBackArrow(0)
                .build());
        binding.banner.getChildAt(0).setVisibility(View.GONE);
        // One title and one list fragment are added per InfoTab constant in declaration order, so
        // titles.get(i) labels fragments.get(i).
        for (InfoTab tab : InfoTab.values()) {
            titles.add(tab.getValue());
            fragments.add(NewsListFragmentFactory.INSTANCE.createFragment(getThisActivity(), tab));
        }
    }

    @Override
    protected void initImmersionBarSafe() {
        // The base setup runs first. The toolbar is then registered as the title bar with dark
        // status-bar text and a white navigation bar with dark icons. Exceptions are printed and
        // swallowed so the screen still loads.
        super.initImmersionBarSafe();
        try {
            if (immersionBar != null) {
                immersionBar.titleBar(binding.toolbar)
                        .statusBarDarkFont(true)
                        .navigationBarColor(R.color.white)
                        .navigationBarDarkIcon(true).init();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initFragmentData() {

    }

    /**
     * The pager and banner are only built when the base class calls lazyLoad, so no banner request
     * is made during initViews.
     */
    @Override
    protected void lazyLoad() {
        setupViewPager();
    }

    private void setupViewPager() {
        TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(
                getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(adapter);
        // The offscreen limit equals the page count, so every tab page is kept alive rather than
        // recreated as the user moves between tabs.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.tabLayout.setCurrentTab(0);
        // Tab selections only record analytics events; reselecting a tab does nothing.
        binding.tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    UmengHelper.recordEvent(getContext(), "", "");
                } else {
                    UmengHelper.recordEvent(getContext(), "", "");
                }
            }
        });
        // The banner request starts only after the pager is attached, once per setupViewPager
        // call.
        loadBanner();
    }

    /**
     * Requests the banner ads for the user's KQ value. On error, or when the response holds no
     * ads, the banner gets a single empty placeholder AdBean with no tips and autoplay off.
     * Otherwise adBeans is replaced and each ad's title becomes its tip.
     */
    private void loadBanner() {
        NewsApi.loadNewsBanner(getContext(), "",
                UserInstance.getInstance().getKQ(), new SimpleCallback<BaseBean<NewsBanner>>(getActivity()) {
                    @Override
                    public void onSimpleError(com.lzy.okgo.model.Response<BaseBean<NewsBanner>> response) {
                        super.onSimpleError(response);
                        binding.banner.setAutoPlayAble(false);
                        binding.banner.setData(Collections.singletonList(new AdBean()), null);
                    }

                    @Override
                    public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<NewsBanner>> response) {
                        super.onSimpleSuccess(response);
                        NewsBanner bean = response.body().getExtraData();
                        adBeans = bean.getDt();
                        if (adBeans != null && adBeans.size() != 0) {
                            List<String> tips = new ArrayList<>();
                            for (AdBean ad : adBeans) {
                                tips.add(ad.getTitle());
                            }
                            // Autoplay needs more than one page: 3 ads turn it on, while a single
                            // ad leaves it off.
                            binding.banner.setAutoPlayAble(adBeans.size() > 1);
                            binding.banner.setData(adBeans, tips);
                        } else {
                            binding.banner.setAutoPlayAble(false);
                            binding.banner.setData(Collections.singletonList(new AdBean()), null);
                        }
                    }
                });
    }

    @Override
    protected void setDataBinding(View view) {
        // binding is assigned only here and every other method dereferences it, so this must run
        // before initViews and initListener.
        binding = (NewsInfoBinding) getContentViewByBinding(view);
    }

    @Override
    protected boolean needsImmersionBar() {
        return true;
    }

    /**
     * Acts only under GkzyzsMjStrategy: the title bar starts hidden, the tab underline is removed,
     * and a listener built with a 45dp pixel value toggles the title bar as the app bar changes
     * state. Under any other strategy the inflated layout is left as it is.
     */
    private void setupAppBarListener() {
        if (MjStrategyFactory.getInstance().get() instanceof GkzyzsMjStrategy) {
            binding.titleBarBinding.appBar.setVisibility(View.GONE);
            binding.tabLayout.setUnderlineHeight(0);
            binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener(SizeUtils.dp2px(45)) {
                @Override
                public void onStateChanged(AppBarLayout appBarLayout, State state) {
                    DialogUtils.logDebug(TAG, "mCurrentState=" + state);
                    // When collapsed, the title bar appears and the coordinator gets 30dp of top
                    // padding. Every other state hides the bar and clears the padding, so each
                    // branch undoes the other.
                    if (state == State.COLLAPSED) {
                        binding.titleBarBinding.appBar.setVisibility(View.VISIBLE);
                        binding.coordinatorLayout.setPadding(0, SizeUtils.dp2px(30), 0, 0);
                    } else {
                        binding.titleBarBinding.appBar.setVisibility(View.GONE);
                        binding.coordinatorLayout.setPadding(0, 0, 0, 0);
                    }
                }
            });
        }
    }

    @Override
    protected BasePresent initPresenter() {
        // No presenter is created for this fragment.
        return null;
    }
}
