/*
 * Shows an introduction page for VIP membership: initFragmentData sets up a five-column icon grid,
 * then asks the presenter for the intro data, the price list and the icon list. The presenter
 * answers through the VipOpenAllInfoView callbacks. getVipFuncImgIntro shows either a detail image
 * or a video cover and fills a success-case banner. showFuncItems fills the icon grid.
 * getVipPriceList passes the current price bean to the hosting NewVipWelcomeActivity.
 * setDataBinding must assign binding before any of these callbacks runs.
 */
package com.prinetra.university.component_vip.fragment

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.bingoogolapple.bgabanner.BGABanner

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil
import com.prinetra.university.common_work.base.BaseMvpFragment
import com.prinetra.university.common_work.ui.activity.VideoPlayActivity
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.common_work.util.CommonUtils2
import com.prinetra.university.component_vip.R
import com.prinetra.university.component_vip.activity.AllVipQuestionActivity
import com.prinetra.university.component_vip.activity.NewVipWelcomeActivity
import com.prinetra.university.component_vip.adapter.IconData
import com.prinetra.university.component_vip.adapter.VipWelIconAdapter
import com.prinetra.university.component_vip.bean.VipCaseBean
import com.prinetra.university.component_vip.bean.VipOpenAllInfoBean
import com.prinetra.university.component_vip.bean.VipWelPriceBean
import com.prinetra.university.component_vip.databinding.CommonCaseItemBinding
import com.prinetra.university.component_vip.databinding.VipNewDatakaBinding
import com.prinetra.university.component_vip.presenter.NewVipIntroDataPresenter
import com.prinetra.university.component_vip.view.VipOpenAllInfoView
import com.prinetra.university.util.clickWithThrottle
class NewVipIntroDataFragment : BaseMvpFragment<VipOpenAllInfoView, NewVipIntroDataPresenter>(), VipOpenAllInfoView {
    private lateinit var binding: VipNewDatakaBinding
    /**
     * Created with the fragment and attached to the grid in initFragmentData; showFuncItems
     * replaces its whole data set on each call.
     */
    private val vipIconAdapter=VipWelIconAdapter()
    override fun showFuncItems(iconList: List<IconData>) {
        vipIconAdapter.setNewData(iconList)
    }

    /**
     * Binds each banner page through data binding; if itemView is null or has no binding, the page
     * is left untouched.
     */
    internal class BannerCaseAdapter : BGABanner.Adapter<View, VipCaseBean> {
        override fun fillBannerItem(banner: BGABanner?, itemView: View?, model: VipCaseBean?, position: Int) {
            if (itemView != null) {
                val itemBinding = DataBindingUtil.bind(itemView) as CommonCaseItemBinding?
                if (itemBinding != null) {
                    itemBinding.setCaseBean(model)
                }
            }
        }
    }

    /**
     * Installed so banner clicks are accepted but have no effect.
     */
    internal class BannerNoOpDelegate : BGABanner.Delegate<View, Any> {
        override fun onBannerItemClick(banner: BGABanner, itemView: View, model: Any?, position: Int) {
            // no-op
        }
    }

    /**
     * Returns null until the presenter holds a current price bean.
     */
    fun getCurrVipChooseCondition3Bean(): VipWelPriceBean? = presenter.getCurrPriceBean()

    override fun initPresenter(): NewVipIntroDataPresenter {
        return NewVipIntroDataPresenter()
    }

    override fun getCreateViewLayoutId(): Int {
        return R.layout.vip_new_dataka
    }

    override fun getVipFuncImgIntro(detail: VipOpenAllInfoBean) {

        // isImgDetail decides which of the two layouts is visible; the other is set to GONE, so
        // only one shows.
        if (detail.isImgDetail) {
            binding.ivDetailImg.visibility = View.VISIBLE
            binding.layoutVideo.visibility = View.GONE

            binding.ivDetailImg.run {
                // Using the image's current drawable as the placeholder keeps the old picture on
                // screen while the new one loads; Integer.MIN_VALUE is Glide's original-size
                // value, so the image is not scaled down to the view.
                val options = RequestOptions()
                    .placeholder(this@run.drawable)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(Integer.MIN_VALUE,Integer.MIN_VALUE);

                Glide.with(this.context)
                    .load(detail.detail_img)
                    .apply(options)
                    .into(binding.ivDetailImg)
            }
        } else {
            binding.ivDetailImg.visibility = View.GONE
            binding.layoutVideo.visibility = View.VISIBLE

            // The corner radius is the dimen_20 pixel size converted to dp.
            ImageLoaderUtil.getInstance().loadCornerImg(detail.detail_video_img, binding.ivDetailVideoImg, 0,
                SizeUtils.px2dp(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20).toFloat()))
            // The listener captures this detail object, so a later call replaces it with a
            // listener bound to the newer data.
            binding.layoutVideo.clickWithThrottle {
                if (!detail.isImgDetail) {
                    VideoPlayActivity.goHere(context, detail.detail_video_id, null, null)
                }
            }
        }
        binding.tvServiceHint.text = detail.note

//初始化banner数据
        binding.banner.setAdapter(BannerCaseAdapter())
        binding.banner.setDelegate(BannerNoOpDelegate())
        binding.banner.setData(R.layout.vip_item_case2, detail.success_case_list, null)
        // Keeps every case page alive, for example 4 cases give a limit of 4; a null list gives 0.
        binding.banner.viewPager.offscreenPageLimit = detail.success_case_list?.size ?: 0
        // A negative page margin pulls neighbouring pages into view beside the current one.
        binding.banner.viewPager.pageMargin = -CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_340)

        if (detail.success_case_list == null || detail.success_case_list.isEmpty()) {
        } else {
            // With 3 or more cases, the banner starts on index 1 so a neighbour shows on each
            // side; shorter lists stay on index 0.
            if (detail.success_case_list.size >= 3) {
                binding.banner.setCurrentItem(1)

            }
        }

    }

    override fun getVipPriceList() {
        // Forwards only a non-null bean, and only when the host is a NewVipWelcomeActivity whose
        // dataPriceChangeCall is set.
        if (presenter.getCurrPriceBean() != null) {
            (thisActivity as? NewVipWelcomeActivity)?.dataPriceChangeCall?.invoke(presenter.getCurrPriceBean()!!)
        }
    }

    fun configureIconGrid(gridLayoutManager: GridLayoutManager, vipIconsList: RecyclerView) {
        gridLayoutManager.isSmoothScrollbarEnabled = true
        gridLayoutManager.isAutoMeasureEnabled = true
        vipIconsList.setHasFixedSize(true)
        // Nested scrolling is turned off so the grid scrolls with its parent instead of on its
        // own.
        vipIconsList.isNestedScrollingEnabled = false
    }


    fun vipChange() {
        // Skips reloading the icons when both UserUtils checks hold; otherwise the presenter
        // refreshes the list.
        if (UserUtils.isVipRecently("2")&&UserUtils.isNotTiYan()){
            return
        }
        presenter.loadVipIconList(this)
    }

    override fun initFragmentData() {
        val gridLayoutManager = GridLayoutManager(thisActivity, 5)

        binding.rvVipIcon.layoutManager = gridLayoutManager
        binding.rvVipIcon.adapter = vipIconAdapter
        configureIconGrid(gridLayoutManager, binding.rvVipIcon)

//接口获取数据介绍
        presenter.loadIntroData()

//接口获取价格数据
        presenter.loadPriceList(thisActivity)

        presenter.loadVipIconList(this)

    }

    override fun initListener() {
        binding.clQuestion.clickWithThrottle {
            // "3" is passed to AllVipQuestionActivity as it stands.
            AllVipQuestionActivity.goHere(mActivity, "3")
        }
    }

    override fun setDataBinding(view: View?) {
        // This must run before any view callback, because reading the lateinit binding earlier
        // throws.
        binding = getContentViewByBinding(view)
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun lazyLoad() {
    }
}
