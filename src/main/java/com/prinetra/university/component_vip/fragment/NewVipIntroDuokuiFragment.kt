/*
 * Fragment that shows a VIP card detail page: a five-column icon grid, either an image or a video
 * cover as the intro, a banner of success cases, a service note and the chosen price.
 * initFragmentData sets up the grid and then asks NewVipIntroDuokuiPresenter for icons, detail and
 * price, and the presenter answers through the VipAllInfoView callbacks showFuncItems,
 * getVipFuncImgIntro and getVipPriceList. The chosen price bean is kept by the presenter and
 * passed on to the host NewVipWelcomeActivity through its callback.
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
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook
import com.prinetra.university.common_work.ui.activity.VideoPlayActivity
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.common_work.util.CommonUtils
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
import com.prinetra.university.component_vip.databinding.VipNewDuokuikaBinding
import com.prinetra.university.component_vip.presenter.NewVipIntroDuokuiPresenter
import com.prinetra.university.component_vip.view.VipAllInfoView
import com.prinetra.university.util.clickWithThrottle
/**
 * 新夺魁卡页面详情
 */
class NewVipIntroDuokuiFragment:BaseFragmentWithDrawHook<VipAllInfoView, NewVipIntroDuokuiPresenter>(),
    VipAllInfoView {

    /**
     * Set in setDataBinding, which must run before initListener and initFragmentData, because
     * reading a lateinit property before it is set throws.
     */
    private lateinit var binding:VipNewDuokuikaBinding

    // icon列表
    private val vipIconAdapter = VipWelIconAdapter()

    override fun showFuncItems(iconList: List<IconData>) {
        vipIconAdapter.setNewData(iconList)
    }

    /**
     * Reads the price bean held by the presenter, so callers outside the fragment see the same
     * choice as getVipPriceList.
     */
    fun getCurrVipChooseCondition3Bean(): VipWelPriceBean? {
        return presenter.getChosenPriceBean()
    }

    override fun initPresenter(): NewVipIntroDuokuiPresenter {
        return NewVipIntroDuokuiPresenter()
    }

    override fun getCreateViewLayoutId(): Int {
        return R.layout.vip_new_duokuika
    }

    override fun setDataBinding(contentView: View?) {
        binding = getContentViewByBinding(contentView)
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    /**
     * Passes the same "4" code that vipChange hands to UserUtils.
     */
    override fun initListener() {
        binding.clQuestion.clickWithThrottle {
            AllVipQuestionActivity.goHere(mActivity,"4")
        }
    }

    override fun initFragmentData() {
        // With five columns, ten icons fill two rows.
        val manager = GridLayoutManager(thisActivity, 5)
        binding.rvVipIcon.layoutManager = manager
        binding.rvVipIcon.adapter = vipIconAdapter
        test(manager, binding.rvVipIcon)

        // The three loads only start requests, and their results come back through the view
        // callbacks below.
        presenter.loadVipIcons()
        presenter.loadVipDetail(thisActivity)
        presenter.loadVipPrice(this)
    }

    /**
     * isImgDetail picks exactly one of the static image and the video cover, and the other view is
     * set to GONE.
     */
    override fun getVipFuncImgIntro(detail: VipOpenAllInfoBean) {
        if(detail.isImgDetail){
            binding.ivDetailImg.visibility = View.VISIBLE
            binding.layoutVideo.visibility = View.GONE
            // The current drawable is used as placeholder, so the old image stays while loading,
            // and Int.MIN_VALUE is Glide's original-size value, so no resize is done.
            val options: RequestOptions = RequestOptions()
                .placeholder(binding.ivDetailImg.drawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Int.MIN_VALUE, Int.MIN_VALUE)
            Glide.with(binding.ivDetailImg.context)
                .load(detail.detail_img)
                .apply(options)
                .into(binding.ivDetailImg)
        }else{
            binding.ivDetailImg.visibility = View.GONE
            binding.layoutVideo.visibility = View.VISIBLE
            // The corner radius is the dimen_20 pixel size converted to dp.
            ImageLoaderUtil.getInstance().loadCornerImg(
                detail.detail_video_img, binding.ivDetailVideoImg,
                0, SizeUtils.px2dp(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20).toFloat())
            )
            binding.layoutVideo.clickWithThrottle {
                if (!detail.isImgDetail) {
                    VideoPlayActivity.goHere(
                        context,
                        detail.detail_video_id, null, null
                    )
                }
            }
        }

        // 其他内容
        binding.tvServiceHint.text = detail.note

        // Each page is bound through VipCaseBannerAdapter, and clicks go to a delegate that does
        // nothing.
        binding.banner.setAdapter(VipCaseBannerAdapter())
        binding.banner.setDelegate(EmptyBannerDelegate)

        binding.banner.setData(
            R.layout.vip_item_case2,
            detail.success_case_list,
            null
        )
        // All case pages stay loaded, and a null list gives a limit of 0.
        binding.banner.viewPager.offscreenPageLimit = detail.success_case_list?.size ?: 0
        // The negative margin pulls pages together by dimen_340, so neighbouring cases show beside
        // the current one.
        binding.banner.viewPager.pageMargin = -CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_340)

        // With three or more cases the banner starts on index 1, so one case shows on each side,
        // while with two it stays on index 0.
        if (!detail.success_case_list.isNullOrEmpty() && detail.success_case_list.size >= 3) {
            binding.banner.setCurrentItem(1)
        }
    }

    class VipCaseBannerAdapter : BGABanner.Adapter<View, VipCaseBean> {
        override fun fillBannerItem(
            banner: BGABanner?,
            view: View?,
            model: VipCaseBean?,
            position: Int
        ) {
            if (view != null) {
                // bind gives null for a view without a binding layout, and the safe call then
                // skips it.
                val item = DataBindingUtil.bind(view) as CommonCaseItemBinding?
                item?.caseBean = model
            }
        }
    }

    private object EmptyBannerDelegate : BGABanner.Delegate<View, Any> {
        override fun onBannerItemClick(
            banner: BGABanner?,
            itemView: View?,
            model: Any?,
            position: Int
        ) {

        }
    }


    /**
     * Runs only when a price is chosen and the host is a NewVipWelcomeActivity whose callback is
     * set.
     */
    override fun getVipPriceList() {
       if (presenter.getChosenPriceBean() != null) {
           (thisActivity as? NewVipWelcomeActivity)?.duokuiPriceChangeCall?.invoke(presenter.getChosenPriceBean()!!)
       }
    }


    // 配置图标列表的滚动行为
    fun test(layoutManager: GridLayoutManager, recyclerView: RecyclerView) {
        layoutManager.apply {
            isSmoothScrollbarEnabled = true
            isAutoMeasureEnabled = true
        }

        with(recyclerView) {
            // A fixed size spares relayout when the adapter changes, and with nested scrolling off
            // the grid scrolls with its parent.
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
    }

    fun vipChange(){
        // Reloads the price when UserUtils does not report a recent VIP for "4", or when
        // isNotTiYan is false.
        if (!UserUtils.isVipRecently("4") || !UserUtils.isNotTiYan()){
            presenter.loadVipPrice(this)
        }
    }



    /**
     * Left empty, because data loads in initFragmentData.
     */
    override fun lazyLoad() {

    }

}
