/*
 * Runs the VIP opening page, which has two cards: index 0 for category "2" and index 1 for
 * category "4". Each card has its own intro fragment in ll_container and a shared price and pay
 * bar. The selected index lives in the card adapter's position, and nearly every method reads it.
 * setCurrentPage writes it, swaps the fragment, restyles the pay button, and then refreshes
 * prices, the bottom bar and the scroll position. Pay actions go through tryOpen, which picks a
 * category, then getCurrentOrder, which finds a price locally or over the network, then toPay,
 * which launches the pay component and posts EventBus events on success.
 */
package com.prinetra.university.component_vip.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponentCallback
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.prinetra.baselibrary.utils.temp.DataUtils
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.bean.EventBusEvent.VipHasOpenEvent
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean
import com.prinetra.university.common_work.bean.eventbus.VipEvent
import com.prinetra.university.common_work.action.ApiRequests
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.common_work.interfaces.ActionWithResult
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.common_work.util.CommonUtils
import com.prinetra.university.common_work.util.CommonUtils2
import com.prinetra.university.common_work.util.VipOpenHelper
import com.prinetra.university.common_work.util.component.ComponentLauncher
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.component_vip.R
import com.prinetra.university.component_vip.adapter.VipWelfareCardAdapter
import com.prinetra.university.component_vip.adapter.VipPayListScrollAdapter
import com.prinetra.university.component_vip.api.VipApi
import com.prinetra.university.component_vip.bean.VipWelPriceBean
import com.prinetra.university.component_vip.databinding.VipActivityWelcomeNewBinding
import com.prinetra.university.component_vip.fragment.NewVipIntroDataFragment
import com.prinetra.university.component_vip.fragment.NewVipIntroDuokuiFragment
import com.prinetra.university.component_vip.pop.VipYhDetailsPop
import com.prinetra.university.component_vip.presenter.NewVipWelcomePresent
import com.prinetra.university.component_vip.view.VipHomeView
import com.prinetra.university.highlight.setDeleteLineText
import com.prinetra.university.highlight.str2Int
import com.prinetra.university.util.DialogUtils
import com.prinetra.university.util.clickWithThrottle
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus

/**
 * binding is lateinit and assigned only in setContentViewByBinding, so reading it before that call
 * throws UninitializedPropertyAccessException.
 */
class NewVipWelcomeActivity : BaseMvpActivity<VipHomeView, NewVipWelcomePresent>(), VipHomeView {
    private lateinit var binding: VipActivityWelcomeNewBinding

    /**
     * Holds the latest price for each card. Both stay null until the matching change callback
     * fires, and while one is null setPricesShow leaves the price views as they were.
     */
    private var currentDataPriceBean: VipWelPriceBean? = null
    private var currentDuokuiPriceBean: VipWelPriceBean? = null

    override fun getLayoutId(): Int {
        return R.layout.vip_activity_welcome_new
    }

    override fun initListener() {
        super.initListener()
        // Below the dimen_400 threshold, the top button shows only once the content's end is on
        // screen. For example, with scrollY 200 under the threshold, a 1000 px child in an 800 px
        // view gives 1000 <= 200 + 800, so the button shows. Past the threshold it always shows.
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                if (v != null) {
                    // The scroll view must hold a child at index 0, because its measured height is
                    // read with no null check.
                    val childAt = v.getChildAt(0)
                    if (scrollY < CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_400)) {
                        if (childAt.getMeasuredHeight() <= scrollY + v.getMeasuredHeight()) {
                            // 当滚动到底部 底部
                            binding.vipButtonTop.setVisibility(View.VISIBLE)
                        } else {
                            // 中间
                            binding.vipButtonTop.setVisibility(View.GONE)
                        }
                    } else {
                        binding.vipButtonTop.setVisibility(View.VISIBLE)
                    }
                }
            })
        binding.vipButtonTop.clickWithThrottle {
            scrollToTop()
        }
        binding.ivBack.clickWithThrottle {
            finishPost()
        }

        binding.tvActivationCode.clickWithThrottle {
            // A successful activation can change the user's VIP state, so initOpenVipResult
            // re-evaluates the fragments and the bottom bar. A failed result changes nothing.
            ComponentLauncher.launchWithCallbackNoContext(
                ComponentParameter.PayActivationCode(),
                object : IComponentCallback {
                    override fun onResult(cc: CC, result: CCResult) {
                        if (result.isSuccess()) {
                            initOpenVipResult()
                        }
                    }
                })
        }
        binding.ivKefu.clickWithThrottle {
            CommonUtils.recordName("VIP服务介绍页-在线客服")
            CommonUtils.openKfWithPrompt(this)
        }

        binding.llShowDetails.clickWithThrottle {
            // With isAbove left false, only the price held by the visible card's fragment is used
            // and no network load happens. When that fragment has no price, the listener gets null
            // and no popup appears.
            getCurrentOrder(listener = object : OnItemClickListener<VipWelPriceBean?> {
                override fun onClick(bean: VipWelPriceBean?) {
                    if (bean != null) {
                        VipYhDetailsPop.showPop(binding, bean)
                    }
                }
            })
        }

        binding.tvOpenNow.clickWithThrottle {
            // The notification flag is passed as true only for the first card. tryOpen(true) then
            // uses the selected card's own category rather than getNextBuyType.
            val position: Int = (binding.rvCard.adapter as VipWelfareCardAdapter).position
            CommonUtils.setNotificationEnabled(position == 0)
            tryOpen(true)
        }
    }

    /**
     * Each callback stores its bean and re-renders. setPricesShow only renders the selected card,
     * so an update for the hidden card is kept and shows up after switching cards.
     */
    val dataPriceChangeCall: (VipWelPriceBean) -> Unit = {
        this.currentDataPriceBean = it
        setPricesShow()
    }
    val duokuiPriceChangeCall: (VipWelPriceBean) -> Unit = {
        this.currentDuokuiPriceBean = it
        setPricesShow()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(binding.constraintRoot).init()

        // A missing extra defaults to "2". In initTabBanner any value other than "2" opens card 1.
        categoryIdRequest = intent.getStringExtra("CATEGORYID") ?: "2"
        // This must follow the categoryIdRequest assignment, because initTabBanner reads it to
        // pick the first page.
        initTabBanner()

        initPayList()

        // Posting runs this after the view has been laid out, when CoordinatorLayout has resolved
        // the app bar's default behavior. Before that the behavior can still be null and the cast
        // would fail.
        binding.appBarLayout.postDelayed({

            val params = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
            (params.behavior as AppBarLayout.Behavior).let { appBarBehavior ->
                appBarBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {

                    // Returning false stops the user from dragging the app bar by touching it
                    // directly. Nested scrolling of the content still moves it.
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        return false
                    }
                })
            }
        }, 0)
    }

    override fun initData() {
    }

    override fun onBackPressed() {
        // Back first closes the open details popup and clears the bottom bar background and the
        // strike-price selection it set. The activity finishes only when the popup is already
        // hidden.
        if (binding.popVipDetails.flVipPop.visibility == View.VISIBLE) {
            binding.popVipDetails.flVipPop.visibility = View.GONE
            binding.flBottom.setBackgroundResource(0)
            binding.savePrice.isSelected = false
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        UserInstance.getInstance().removePriceListByWork()
        UserInstance.getInstance().removeVipActivityListByWork()
    }

    override fun setContentViewByBinding(layoutId: Int) {
        binding = getContentViewByBinding<VipActivityWelcomeNewBinding>(layoutId)
    }

    override fun initPresenter(): NewVipWelcomePresent {
        return NewVipWelcomePresent()
    }

    /**
     * Holds "2" or "4". It is set from the intent extra and then by setCurrentPage. In this class
     * it is read only when initTabBanner picks the first page.
     */
    private var categoryIdRequest: String = "2"

    /**
     * The checks run in order and the first match wins. A non-VIP on card 0 gets "2". A user not
     * above the duokui level on card 1 gets "4". A VIP with a recent "2" membership on card 0 is
     * moved up to "4". Everyone else gets "5". For example, a VIP who is not above duokui and has
     * a recent "2" membership, on card 0, skips the first two checks and gets "4".
     */
    private fun getNextBuyType(): String {
        if (!UserUtils.isVip() && (binding.rvCard.adapter as VipWelfareCardAdapter).position == 0) {
            // 如果不是vip 同时选中了情报
            return "2"
        }
        if (!UserUtils.isAboveDuokuiVip() && (binding.rvCard.adapter as VipWelfareCardAdapter).position == 1) {
            return "4"
        }
        if (UserUtils.isVipRecently("2") && (binding.rvCard.adapter as VipWelfareCardAdapter).position == 0) {
            return "4"
        }
        return "5"
    }

    /**
     * When isAbove is true, the category comes from getNextBuyType; otherwise it comes straight
     * from the selected card. The price is first taken from that category's fragment, looked up by
     * class-name tag. If none is found, only the isAbove path with "2" or "4" loads the price list
     * and passes on the item marked selected, or null if none is. Every other case hands null to
     * the listener. The listener may run at once or after the request returns.
     */
    private fun getCurrentOrder(isAbove: Boolean = false, listener: OnItemClickListener<VipWelPriceBean?>?) {
        var querySet = if (isAbove) {
            getNextBuyType()
        } else {
            if ((binding.rvCard.adapter as VipWelfareCardAdapter).position == 0) "2" else "4"
        }

        val bean = if (TextUtils.equals(querySet, "2")) {
            val fragment = FragmentHelper.findFragment(
                supportFragmentManager, R.id.ll_container, NewVipIntroDataFragment::class.java.toString()
            )
            (fragment as? NewVipIntroDataFragment)?.getCurrVipChooseCondition3Bean()
        } else if (TextUtils.equals(querySet, "4")) {
            val fragment = FragmentHelper.findFragment(
                supportFragmentManager, R.id.ll_container, NewVipIntroDuokuiFragment::class.java.toString()
            )
            (fragment as? NewVipIntroDuokuiFragment)?.getCurrVipChooseCondition3Bean()
        } else {
            null
        }

        if (bean == null) {
            if (isAbove) {
                if (TextUtils.equals(querySet, "2") || TextUtils.equals(querySet, "4")) {
                    // 本地没有选中的价格时从接口加载价格列表，取其中选中的一项
                    ApiRequests.loadVipPriceList(
                        this@NewVipWelcomeActivity,
                        querySet,
                        null
                    ) { data ->
                        listener?.onClick(data.find { it.isSelected }?.bean)
                        null
                    }
                } else {
                    listener?.onClick(null)
                }
            } else {
                listener?.onClick(null)
            }
        } else {
            listener?.onClick(bean)
        }
    }

    /**
     * Both fragments, when present, are told the VIP state changed. If the user already holds the
     * selected card's category recently and isNotTiYan is true, the pay bar is hidden and the
     * scroll view's bottom margin drops to 0. Otherwise the bar shows and dimen_100 of margin
     * keeps it from covering the content. Reassigning layoutParams applies the new margin.
     */
    private fun initOpenVipResult() {
        binding.scrollView.layoutParams =
            (binding.scrollView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                var fragment = FragmentHelper.findFragment(
                    supportFragmentManager, R.id.ll_container, NewVipIntroDataFragment::class.java.toString()
                )
                (fragment as? NewVipIntroDataFragment)?.vipChange()

                fragment = FragmentHelper.findFragment(
                    supportFragmentManager, R.id.ll_container, NewVipIntroDuokuiFragment::class.java.toString()
                )
                (fragment as? NewVipIntroDuokuiFragment)?.vipChange()
                if ((binding.rvCard.adapter as VipWelfareCardAdapter).position == 0) {
                    if (UserUtils.isVipRecently("2") && UserUtils.isNotTiYan()) {
                        binding.flBottom.visibility = View.GONE
                        bottomMargin = 0
                    } else {
                        binding.flBottom.visibility = View.VISIBLE
                        bottomMargin = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_100)
                    }
                } else {
                    if (UserUtils.isVipRecently("4") && UserUtils.isNotTiYan()) {
                        binding.flBottom.visibility = View.GONE
                        bottomMargin = 0
                    } else {
                        binding.flBottom.visibility = View.VISIBLE
                        bottomMargin = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_100)
                    }
                }
            }
    }

    private fun initPayList() {
        val adapter = VipPayListScrollAdapter()
        // The strip moves 1 unit per time unit. The time unit is divided by the screen width, so a
        // wider screen gets a shorter unit.
        binding.infinityHSV.setSpeed(1)
        // Integer division. For example, ScreenUtils.getScreenWidth() returning 1080 gives 36000 / 1080 = 33.
        binding.infinityHSV.setTimeUnit(100 * 360 / ScreenUtils.getScreenWidth())
        binding.infinityHSV.setAdapter(adapter)
        // The strip runs as an auto-scrolling marquee that touches cannot move or tap.
        binding.infinityHSV.setOnTouchListener(TouchBlocker)
        VipApi.getStringList(this, object : SimpleCallback<BaseBean<List<String>>>(this) {
            override fun onSimpleSuccess(response: Response<BaseBean<List<String>>>?) {
                super.onSimpleSuccess(response)
                // A null response, body or extraData becomes an empty list, and the strip is then
                // hidden.
                adapter.setData(
                    response?.body()?.extraData ?: emptyList()
                )
                // The strip adds a child for each new tip.
                adapter.notifyItemRangeInserted(0, adapter.itemCount)
                binding.infinityHSV.visibility = if (adapter.itemCount == 0) View.GONE else View.VISIBLE
            }
        })
    }

    // 拦截触摸，列表只自动滚动
    private object TouchBlocker : View.OnTouchListener {
        /**
         * Returning true consumes every touch event before the strip can handle it.
         */
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            return true
        }
    }

    private fun initTabBanner() {
        // The first listener handles selecting a card. The second opens payment through
        // tryOpen(false), so that button's category comes from getNextBuyType.
        VipWelfareCardAdapter.setupRecyclerView(binding.rvCard, object : OnItemClickListener<Int> {
            override fun onClick(position: Int) {
                setCurrentPage(position)
            }
        }, object : OnItemClickListener<Int> {
            override fun onClick(position: Int) {
                tryOpen(false)
            }
        })

        (binding.rvCard.adapter as VipWelfareCardAdapter).setData(ArrayList<VipWelfareCardAdapter.VipCardItem>().apply {
            // Index 0 is level "2" and index 1 is level "4". Every position-to-category mapping in
            // this class depends on this order.
            add(VipWelfareCardAdapter.VipCardItem().apply {
                this.setLevel("2")
            })
            add(VipWelfareCardAdapter.VipCardItem().apply {
                this.setLevel("4")
            })
        })

        setCurrentPage(if (categoryIdRequest == "2") 0 else 1)
    }

    private fun scrollToTop() {
        binding.scrollView.scrollTo(0, 0)
    }

    /**
     * Only positions 0 and 1 swap the fragment and restyle the button, but any value is still
     * stored as the adapter position. That store must come before setPricesShow and
     * initOpenVipResult, which both read it.
     */
    private fun setCurrentPage(position: Int) {
        when (position) {
            0 -> {
                categoryIdRequest = "2"
                FragmentHelper.showFragmentExclusive(
                    supportFragmentManager,
                    R.id.ll_container,
                    NewVipIntroDataFragment::class.java,
                    null,
                    NewVipIntroDataFragment::class.java.toString()
                )
                binding.tvOpenNow.setBackgroundResource(R.drawable.vip_button_pay_silver)
                binding.tvOpenNow.setTextColor(
                    ColorUtils.getColor(R.color.color_2e2e8e)
                )
            }

            1 -> {
                categoryIdRequest = "4"
                FragmentHelper.showFragmentExclusive(
                    supportFragmentManager,
                    R.id.ll_container,
                    NewVipIntroDuokuiFragment::class.java,
                    null,
                    NewVipIntroDuokuiFragment::class.java.toString()
                )
                binding.tvOpenNow.setBackgroundResource(R.drawable.vip_button_pay_gold)
                binding.tvOpenNow.setTextColor(
                    ColorUtils.getColor(R.color.color_c22600)
                )
            }

        }
        (binding.rvCard.adapter as VipWelfareCardAdapter).position = position
        // Prices are re-rendered for the new card. The activity then resets the bottom bar and
        // scrolls to the top so the new fragment starts at its head.
        setPricesShow()

        initOpenVipResult()
        scrollToTop()
    }

    private fun setPricesShow() {
        // For a non-discounted price, the details row stays visible but is disabled and the strike
        // price is hidden. The card view is refreshed even when no price bean has arrived yet.
        if ((binding.rvCard.adapter as VipWelfareCardAdapter).position == 0) {
            if (currentDataPriceBean != null) {
                // str2Int is applied before display, so the number shown is whatever that
                // conversion makes of payPrice.
                binding.tvPayPrice.text = currentDataPriceBean!!.payPrice.str2Int().toString()
                binding.savePrice.setDeleteLineText("￥" + currentDataPriceBean!!.originalPrice)
                if (currentDataPriceBean!!.isZheKou()) {
                    binding.llShowDetails.visibility = View.VISIBLE
                    binding.llShowDetails.isEnabled = true
                    binding.savePrice.visibility = View.VISIBLE
                } else {
                    binding.llShowDetails.visibility = View.VISIBLE
                    binding.llShowDetails.isEnabled = false
                    binding.savePrice.visibility = View.GONE
                }
            }
            updateCardView(0)
        } else {
            if (currentDuokuiPriceBean != null) {
                binding.tvPayPrice.text =
                    currentDuokuiPriceBean!!.payPrice.str2Int().toString()
                binding.savePrice.setDeleteLineText("￥" + currentDuokuiPriceBean!!.originalPrice)
                if (currentDuokuiPriceBean!!.isZheKou()) {
                    binding.llShowDetails.visibility = View.VISIBLE
                    binding.llShowDetails.isEnabled = true
                    binding.savePrice.visibility = View.VISIBLE
                } else {
                    binding.llShowDetails.visibility = View.VISIBLE
                    binding.llShowDetails.isEnabled = false
                    binding.savePrice.visibility = View.GONE
                }
            }
            updateCardView(1)
        }
    }

    /**
     * On failure nothing happens. On success the page finishes unless it is already finishing,
     * then VipHasOpenEvent is posted, followed by a VipEvent carrying the paid category_id.
     */
    private fun toPay(vipChooseCondition3Bean: VipChooseCondition3Bean) {
        ComponentLauncher.launchWithCallbackNoContext(
            ComponentParameter.VipPay(vipChooseCondition3Bean, ""),
            object : IComponentCallback {
                override fun onResult(cc: CC, result: CCResult) {
                    if (result.isSuccess()) {
                        if (!isFinishing) {
                            finishPost()
                        }
                        EventBus.getDefault()
                            .post(VipHasOpenEvent())
                        EventBus.getDefault().post(
                            VipEvent().setCategory_id(vipChooseCondition3Bean.category_id)
                        )
                    }
                }
            })
    }

    /**
     * When CommonUtils.isEnabledOn fails, a notice dialog is shown and nothing else runs. An
     * accurate call uses the selected card's category and only the visible fragment's price. A
     * non-accurate call uses getNextBuyType and lets getCurrentOrder fall back to the network. For
     * example, a recent "2" VIP on card 0 gets "4", and its price is loaded from the API if the
     * duokui fragment has none.
     */
    private fun tryOpen(isAccurateCategoryId: Boolean) {
        if (!CommonUtils.isEnabledOn(this)) {
            DialogUtils.showMessageDialog(
                this@NewVipWelcomeActivity,
                "温馨提示",
                getString(R.string.user_app_hide_vip_tip),
                "确定",
                null,
                object : ActionWithResult() {
                    override fun action(): Boolean {
                        return true
                    }
                },
                null)
            return
        }
        var categoryId =
            if (isAccurateCategoryId) if ((binding.rvCard.adapter as VipWelfareCardAdapter).position == 0) "2" else "4" else getNextBuyType()

        if (TextUtils.equals(categoryId, "2")) {
            getCurrentOrder(!isAccurateCategoryId, object : OnItemClickListener<VipWelPriceBean?> {
                override fun onClick(welPrice: VipWelPriceBean?) {
                    val chooseCondition3Bean = welPrice?.priceBean
                    if (chooseCondition3Bean != null) {
                        // The recorded count is 4 minus the grade, so a grade "1" price records 3.
                        CommonUtils.recordCount(
                            4 - DataUtils.str2Int(
                                chooseCondition3Bean.gethGrade()
                            )
                        )
                        this@NewVipWelcomeActivity.toPay(chooseCondition3Bean)
                    } else {
                        ToastUtils.showShort("请选择订单")
                    }
                }
            })
        } else if (TextUtils.equals(categoryId, "4")) {
            getCurrentOrder(!isAccurateCategoryId, object : OnItemClickListener<VipWelPriceBean?> {
                override fun onClick(welPrice: VipWelPriceBean?) {
                    val chooseCondition3Bean = welPrice?.priceBean
                    if (chooseCondition3Bean != null) {
                        CommonUtils.recordCount(
                            4 - DataUtils.str2Int(
                                chooseCondition3Bean.gethGrade()
                            )
                        )
                        this@NewVipWelcomeActivity.toPay(chooseCondition3Bean)
                    } else {
                        ToastUtils.showShort("请选择订单")
                    }
                }
            })
        } else if (TextUtils.equals(categoryId, "5")) {
            // Category "5" needs no local price; the category and source label are handed straight
            // to VipOpenHelper.
            VipOpenHelper.openVipWithCategory(
                activity,
                "5",
                "开通页",
                null
            )
        }
    }

    private fun updateCardView(position: Int) {
        // The lookup always uses isAbove true, so the card shows the price for the next
        // purchasable category and may trigger a price-list request. That lookup can return a
        // different category than the card's own level.
        getCurrentOrder(true, object : OnItemClickListener<VipWelPriceBean?> {
            override fun onClick(welPrice: VipWelPriceBean?) {
                val adapter = binding.rvCard.adapter as VipWelfareCardAdapter
                ((adapter.items[position]).data as VipWelfareCardAdapter.VipCardItem).setWelPrice(welPrice)
                // Posting defers the refresh to the next frame, because RecyclerView throws if it
                // is notified while computing a layout or scrolling.
                binding.rvCard.post {
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }
}
