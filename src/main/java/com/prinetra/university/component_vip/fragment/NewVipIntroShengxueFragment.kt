/*
 * Shows a VIP membership intro screen whose content arrives through the VipWelfareView callbacks,
 * which the presenter calls with feature icons, a service note with a detail image and success
 * cases, price options and a discount period. initFragmentData attaches the grid layouts and
 * adapters before it starts the presenter requests, so results land in configured lists. The
 * callbacks push data into the two adapters, a Glide image and a banner. The price adapter's
 * selection is forwarded to the hosting NewVipWelcomeActivity and can also be read through
 * getCurrVipChooseCondition3Bean. updateVipVisibility decides whether the price section is shown
 * and requested at all.
 */
package com.prinetra.university.component_vip.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.bgabanner.BGABanner
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.prinetra.university.bean.SelectBean
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.common_work.util.CommonUtils2
import com.prinetra.university.component_vip.R
import com.prinetra.university.component_vip.activity.AllVipQuestionActivity
import com.prinetra.university.component_vip.activity.NewVipWelcomeActivity
import com.prinetra.university.component_vip.adapter.IconData
import com.prinetra.university.component_vip.adapter.VipWelIconAdapter
import com.prinetra.university.component_vip.adapter.VipWelPriceAdapter
import com.prinetra.university.component_vip.bean.VipCaseBean
import com.prinetra.university.component_vip.bean.VipOpenAllInfoBean
import com.prinetra.university.component_vip.bean.VipWelPriceBean
import com.prinetra.university.component_vip.databinding.CommonCaseItemBinding
import com.prinetra.university.component_vip.databinding.VipShengxuekaBinding
import com.prinetra.university.component_vip.presenter.NewVipIntroShengxuePresenter
import com.prinetra.university.component_vip.view.VipWelfareView
import com.prinetra.university.highlight.dateStr2DateStr
import com.prinetra.university.highlight.setSomeTextColor
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration
import com.prinetra.university.util.clickWithThrottle
class NewVipIntroShengxueFragment : BaseFragmentWithDrawHook<VipWelfareView, NewVipIntroShengxuePresenter>(), VipWelfareView {
    /**
     * Assigned in setDataBinding; every callback below reads it, so a callback arriving before
     * that assignment would throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: VipShengxuekaBinding
    private val vipIconAdapter = VipWelIconAdapter()
    private val vipPriceAdapter = VipWelPriceAdapter()

    override fun initViews(savedInstanceState: Bundle?) {}
    override fun setDataBinding(rootView: View?) {
        binding = getContentViewByBinding(rootView)
    }

    /**
     * Both ISO timestamps are reformatted to month-day text and joined with a dash, and
     * setSomeTextColor then colors only that range inside the full title.
     */
    override fun showOpenPrice(btime: String, etime: String) {
        binding.vipDiscountText.visibility = View.VISIBLE
        val beginTimeText = btime.dateStr2DateStr(CommonUtils2.isoDateFormat, CommonUtils2.monthDayDotFormat)
        val endTimeText = etime.dateStr2DateStr(CommonUtils2.isoDateFormat, CommonUtils2.monthDayDotFormat)
        val hintTimeText = "$beginTimeText-$endTimeText"
        val title = "优惠活动限时抢$hintTimeText"
        binding.vipDiscountText.setSomeTextColor(title, hintTimeText, ColorUtils.getColor(R.color.color_2e2e8e))
    }

    override fun showWelfarePrices(data: List<SelectBean<VipWelPriceBean>>) {
        vipPriceAdapter.setNewData(data)
    }

    override fun showFuncItems(iconList: List<IconData>) {
        vipIconAdapter.setNewData(iconList)
    }

    override fun getVipFuncImgIntro(detail: VipOpenAllInfoBean) {
        val options = RequestOptions()
        // The image already on screen serves as placeholder, so reloading the intro does not flash
        // an empty view.
        options.placeholder(binding.detailImage.drawable)
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
        // Int.MIN_VALUE is Glide's original-size marker, so the image is decoded at its full size
        // instead of being fitted to the view.
        options.override(Int.MIN_VALUE, Int.MIN_VALUE)
        Glide.with(binding.detailImage.context).load(detail.detail_img).apply(options).into(binding.detailImage)
        binding.serviceHintText.text = detail.note
        binding.banner.setAdapter(VipCaseBannerBinder())
        binding.banner.setDelegate(EmptyBannerDelegate.instance)
        binding.banner.setData(R.layout.vip_item_case2, detail.success_case_list, null)
        // Keeps all case pages alive, so five cases keep five pages on each side; a null list
        // gives 0, which ViewPager raises to its minimum of 1.
        binding.banner.viewPager.offscreenPageLimit = detail.success_case_list?.size ?: 0
        // negative margin lets the neighbouring cases show at the sides
        binding.banner.viewPager.pageMargin = -CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_340)
        // With fewer than three cases the banner stays on its default first item.
        if (!detail.success_case_list.isNullOrEmpty() && detail.success_case_list.size >= 3) {
            // start on the second case so both neighbours are visible
            binding.banner.setCurrentItem(1)
        }
    }

    override fun initListener() {
        binding.questionLayout.clickWithThrottle {
            // Passes the same "3" key that updateVipVisibility checks.
            AllVipQuestionActivity.goHere(mActivity, "3")
        }
    }

    override fun initPresenter(): NewVipIntroShengxuePresenter {
        return NewVipIntroShengxuePresenter()
    }

    override fun getCreateViewLayoutId(): Int {
        return R.layout.vip_new_shengxueka
    }

    /**
     * Returns whatever the price adapter holds as selected; callers must handle null.
     */
    fun getCurrVipChooseCondition3Bean(): VipWelPriceBean? {
        return vipPriceAdapter.selectedBean
    }

    override fun initFragmentData() {

        vipPriceAdapter.shengxueStyle = true
        // The cast yields null when the host is another activity, and then selections are not
        // forwarded.
        vipPriceAdapter.onSelected = (thisActivity as? NewVipWelcomeActivity)?.dataPriceChangeCall
        val GRID_SPAN_COUNT = 5
        val gridLayoutManager = GridLayoutManager(thisActivity, GRID_SPAN_COUNT)
        binding.vipIconList.layoutManager = gridLayoutManager
        binding.vipIconList.adapter = vipIconAdapter
        // The same settings are applied to the price list below.
        configureRecyclerView(gridLayoutManager, binding.vipIconList)
        presenter.getTeQuanIcons()

        presenter.getServiceNote(thisActivity)
        val allGridLayoutManager = GridLayoutManager(thisActivity, 3)
        binding.vipOpenList.layoutManager = allGridLayoutManager
        binding.vipOpenList.adapter = vipPriceAdapter
        binding.vipOpenList.addItemDecoration(SpacingItemDecoration(0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30), 0, null))
        configureRecyclerView(allGridLayoutManager, binding.vipOpenList)
        // Runs last so any price request starts after the price adapter is attached.
        updateVipVisibility()
    }

    override fun lazyLoad() {}
    /**
     * Disabling nested scrolling leaves scrolling to the outer container, and the fixed-size flag
     * skips relayout when only item contents change.
     */
    fun configureRecyclerView(
        gridLayoutManager: GridLayoutManager,
        vipIconList: RecyclerView
    ) {
        gridLayoutManager.isSmoothScrollbarEnabled = true
        gridLayoutManager.isAutoMeasureEnabled = true
        vipIconList.setHasFixedSize(true)
        vipIconList.isNestedScrollingEnabled = false
    }

    fun updateVipVisibility() {
        // The price section is hidden only when both checks pass; otherwise it is shown and a new
        // price request is issued on every call.
        if (UserUtils.isVipRecently("3") && UserUtils.isNotTiYan()) {
            binding.vipLayout.visibility = View.GONE
        } else {
            binding.vipLayout.visibility = View.VISIBLE
            presenter.getPriceList(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



    /**
     * Banner taps do nothing; one shared instance is reused for every banner.
     */
    class EmptyBannerDelegate : BGABanner.Delegate<View, Any> {
        override fun onBannerItemClick(banner: BGABanner?, itemView: View?, model: Any?, position: Int) {}

        companion object {
            val instance = EmptyBannerDelegate()
        }
    }

    class VipCaseBannerBinder : BGABanner.Adapter<View, VipCaseBean> {
        override fun fillBannerItem(
            banner: BGABanner?,
            itemView: View?,
            model: VipCaseBean?,
            position: Int
        ) {
            if (itemView != null) {
                // DataBindingUtil.bind returns the existing binding for a view bound before, so
                // pages reused by the banner are rebound rather than inflated again; null means
                // the layout has no data binding and the page stays unfilled.
                val itemVipCase2Binding = DataBindingUtil.bind<CommonCaseItemBinding>(itemView)
                itemVipCase2Binding?.caseBean = model
            }
        }

    }
}
