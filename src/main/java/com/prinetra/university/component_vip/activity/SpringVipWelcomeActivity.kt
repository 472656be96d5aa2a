/*
 * Shows the spring college-entrance VIP card introduction screen. It loads VIP info and the price
 * list through the presenter, and the view callbacks getVipPriceList and getVipFuncImgIntro fill
 * in the prices, a scrolling list of payers, and either a detail image or a video cover. The price
 * labels and the open-now button both read presenter.getWelPrice(), so neither acts while that
 * returns null. A successful payment sends a success result to the CC call id from the launching
 * intent and closes the screen.
 */
package com.prinetra.university.component_vip.activity

import android.os.Bundle
import android.view.View
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponentCallback
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.gyf.immersionbar.ImmersionBar
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean
import com.prinetra.university.common_work.binding.ClickCallback
import com.prinetra.university.common_work.ui.activity.VideoPlayActivity
import com.prinetra.university.common_work.util.CommonUtils2
import com.prinetra.university.common_work.util.component.ComponentLauncher
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.viewbean.TitleCommonBean
import com.prinetra.university.component_vip.R
import com.prinetra.university.component_vip.adapter.VipPayListScrollAdapter
import com.prinetra.university.component_vip.bean.VipOpenAllInfoBean
import com.prinetra.university.component_vip.databinding.VipActivitySpringVipWelcomeBinding
import com.prinetra.university.component_vip.presenter.SpringVipWelcomePresent
import com.prinetra.university.component_vip.view.VipPriceListView
import com.prinetra.university.highlight.setDeleteLineText
import com.prinetra.university.highlight.str2Int
import com.prinetra.university.common_work.util.CommonUtils
import com.prinetra.university.util.UmengHelper
import com.prinetra.university.util.clickWithThrottle
import androidx.core.widget.NestedScrollView

class SpringVipWelcomeActivity : BaseMvpActivity<VipPriceListView, SpringVipWelcomePresent>(), VipPriceListView {
    private lateinit var binding: VipActivitySpringVipWelcomeBinding
    private lateinit var payListScrollAdapter: VipPayListScrollAdapter
    override fun getLayoutId(): Int {
        return R.layout.vip_activity_spring_vip_welcome
    }

    /**
     * binding is lateinit, so every other method that touches a view depends on this assignment
     * having run first.
     */
    override fun setContentViewByBinding(layoutId: Int) {
        binding = getContentViewByBinding(layoutId)
    }

    override fun initPresenter(): SpringVipWelcomePresent {
        return SpringVipWelcomePresent()
    }

    override fun needsImmersionBar(): Boolean {
        return true
    }


    /**
     * If getWelPrice() returns null, nothing changes here and the struck-through original-price
     * labels keep their layout visibility. The top label shows payPrice unchanged, while the
     * bottom one shows it after str2Int.
     */
    override fun getVipPriceList() {
        presenter.getWelPrice()?.apply {
            binding.tvPayPriceTop.text = payPrice
            binding.tvSavePriceTop.setDeleteLineText("￥${priceBean.original_money}")
            binding.tvPayPrice.text = "${payPrice.str2Int()}"
            binding.savePrice.setDeleteLineText("￥${priceBean.original_money}")
            binding.savePrice.visibility = View.VISIBLE
            binding.tvSavePriceTop.visibility = View.VISIBLE
        }
    }

    /**
     * Both requests start here; their results only reach the screen through the view callbacks.
     */
    override fun initData() {
        presenter.loadVipInfo(this)
        presenter.loadPriceList(this)
    }

    override fun initImmersionBar() {
        // titleBar reads binding, so this must run after setContentViewByBinding.
        immersionBar = ImmersionBar.with(activity).titleBar(binding.layoutTitle.root).statusBarColor(R.color.transparent).statusBarDarkFont(true)
        immersionBar.init()
    }

    override fun initListener() {
        super.initListener()
        // The back-to-top button stays hidden near the top unless the content is already scrolled to its end
        binding.contentScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            v?.apply {
                val childView = this.getChildAt(0)
                // Take a 1000px viewport, 3000px content and scrollY 100 below the threshold: 3000
                // > 1100, so the button hides. At scrollY 2000 the sum equals the content height,
                // so it falls through to the line that shows the button.
                if (scrollY < CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_400)) {
                    if (childView.measuredHeight > (scrollY + this.measuredHeight)) {
                        binding.vipButtonTop.visibility = View.GONE
                        return@OnScrollChangeListener
                    }
                }
                // Reached once scrolling passes the threshold, or when the content's bottom edge
                // is within the viewport.
                binding.vipButtonTop.visibility = View.VISIBLE
            }
        })

        binding.vipButtonTop.clickWithThrottle {
            scrollToTop()
        }
        binding.ivKefu.clickWithThrottle {
            UmengHelper.recordEvent(this, "1DC21_zykjslxkf0", "春季高考志愿卡介绍-联系客服")
            CommonUtils.openKfWithPrompt(this)
        }
        // Does nothing unless both the welcome price and its priceBean are non-null; the analytics
        // event is recorded only in that case, just before payment starts.
        binding.tvOpenNow.clickWithThrottle {
            presenter.getWelPrice()?.apply {
                priceBean?.let {
                    UmengHelper.recordEvent(this@SpringVipWelcomeActivity, "1DC21_zykjsljkt0", "春季高考志愿卡介绍-立即开通")
                    toPay(it)
                }
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.titleCommonBean = TitleCommonBean.Builder()
                .setTitle("春季高考志愿卡介绍")
                .setTitleTextColor(R.color.white)
                .setBackArrow(R.drawable.nav_icon_back)
                .setCommonClick(object : ClickCallback {
                    override fun onClick(v: View?) {
                        onBackPressed()
                    }
                })
                .setShowBottom(false)
                .build()
        binding.layoutTitle.root.setBackgroundResource(R.color.transparent)
        payListScrollAdapter = VipPayListScrollAdapter()
        binding.infinityHSV.run {
            setSpeed(1)
            // Integer division by the screen width in pixels: 1080 gives 33 and 720 gives 50. A
            // screen wider than 36000px would give 0.
            setTimeUnit(36000 / ScreenUtils.getScreenWidth())
            setAdapter(payListScrollAdapter)
        }

    }

    private fun scrollToTop() {
        binding.contentScroll.scrollTo(0, 0)
    }

    private fun toPay(bean: VipChooseCondition3Bean) {
        ComponentLauncher.launchWithCallbackNoContext(ComponentParameter.VipPay(bean, ""), object : IComponentCallback {
            // Results that are not successful are ignored, so the screen stays open for another
            // attempt.
            override fun onResult(cc: CC?, result: CCResult) {
                result.let {
                    if (it.isSuccess) {
                        // Answers whichever caller started this activity through CC, using the
                        // call id stored in the intent; the isFinishing check avoids finishing
                        // twice.
                        CC.sendCCResult(intent.getStringExtra("KEY_CALL_ID"), CCResult.success())
                        if (!isFinishing) finishPost()
                    }
                }
            }
        })
    }

    override fun getVipFuncImgIntro(detail: VipOpenAllInfoBean) {
        // A null user_pay_list becomes an empty list, so the count below is 0 and the scroller is
        // hidden.
        payListScrollAdapter.setData(detail.user_pay_list ?: listOf())
        // Reports the whole current count as inserted starting at position 0.
        payListScrollAdapter.notifyItemRangeInserted(0, payListScrollAdapter.itemCount)
        binding.infinityHSV.visibility = if (payListScrollAdapter.itemCount == 0) View.GONE else View.VISIBLE
        detail.let {
            if(it.isImgDetail()) {
                binding.ivDetailImg.visibility = View.VISIBLE
                binding.layoutVideo.visibility = View.GONE
                // Using the current drawable as the placeholder keeps the previous image visible
                // while loading. SIZE_ORIGINAL makes Glide load the image at full resolution
                // instead of fitting it to the view.
                val options = RequestOptions().also { option ->
                    option.placeholder(binding.ivDetailImg.drawable).diskCacheStrategy(DiskCacheStrategy.ALL).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                }
                Glide.with(binding.ivDetailImg.context)
                        .load(it.detail_img)
                        .apply(options)
                        .into(binding.ivDetailImg)

            }else {
                binding.ivDetailImg.visibility = View.GONE
                binding.layoutVideo.visibility = View.VISIBLE
                // The corner radius is the dimen_20 pixel size converted back to dp.
                ImageLoaderUtil.getInstance().loadCornerImg(it.detail_video_img, binding.centerIcon, 0, SizeUtils.px2dp(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20).toFloat()))
                // The listener keeps this detail object and checks isImgDetail() again at click
                // time before opening the video player.
                binding.layoutVideo.clickWithThrottle {
                    if(!it.isImgDetail()){
                        VideoPlayActivity.goHere(this, it.detail_video_id, null, null)
                    }
                }
            }
            // The note is set in both branches, whether the detail is an image or a video.
            binding.tvServiceHint.text = it.note
        }
    }

}
