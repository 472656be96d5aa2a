/*
 * Shows the home-page panel for users who already hold a VIP card, filling it from the cached user
 * profile and remote config. initFragmentData starts the shark animation and then calls
 * initVipData. That method picks a headline style from vip_list_category_id, binds the VIP zone
 * tiles and the banner, and decides whether the discount label and its animation are shown.
 * initListener sends the news row and the banner into purchase or upgrade flows, most of them
 * routed through SingleCall with a login check and a VIP condition. Style 2 fills its text only
 * after a profile request returns, and uses hasDiscountLabel so that it does not overwrite the
 * discount text set earlier.
 */
package com.prinetra.university.component_hp.ui.fragment

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponentCallback
import com.prinetra.baselibrary.utils.LogUtils
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil
import com.prinetra.university.common_work.base.BaseMvpFragment
import com.prinetra.university.common_work.mj.mjStrategy.factory.MjStrategyFactory
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.userinfo.UserProfile
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.common_work.util.ConfigUtil
import com.prinetra.university.common_work.util.VipOpenHelper
import com.prinetra.university.common_work.valid.Callback
import com.prinetra.university.common_work.valid.SingleCall
import com.prinetra.university.common_work.valid.check.VipOnlyCondition
import com.prinetra.university.common_work.valid.check.LoginCheck
import com.prinetra.university.common_work.valid.check.VipCategoryCondition
import com.prinetra.university.common_work.valid.check.VipUserCondition
import com.prinetra.university.component_hp.R
import com.prinetra.university.component_hp.helper.VipZoneNavigator
import com.prinetra.university.component_hp.ui.present.HadVipPresent
import com.prinetra.university.component_hp.ui.view.HadVipView
import com.prinetra.university.util.UmengHelper
import com.prinetra.university.util.clickWithThrottle
/**
 * Acts as its own HadVipView; initPresenter supplies a new HadVipPresent.
 */
class HadVipFragment : BaseMvpFragment<HadVipView, HadVipPresent>(), HadVipView{

    /**
     * Set only in initAnim. hideAnim and showAnim change only the ImageView's visibility and never
     * stop or restart this animation, so it keeps running while hidden.
     */
    private lateinit var anim: AnimationDrawable

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 加载动画
     */
    private fun initAnim(){
        // The cast needs hp_ani_shark to be an animation-list drawable; any other drawable type
        // throws ClassCastException here.
        anim = resources.getDrawable(R.drawable.hp_ani_shark) as AnimationDrawable
        val ivanim: ImageView = requireView().findViewById(R.id.iv_anim)
        ivanim.setImageDrawable(anim)
        //播放动画
        anim.start()
    }

    /**
     * 隐藏动画
     */
    private fun hideAnim(){
        val ivanim: ImageView = requireView().findViewById(R.id.iv_anim)
        ivanim.visibility = View.GONE
    }

    /**
     * 显示动画
     */
    private fun showAnim(){
        val ivanim: ImageView = requireView().findViewById(R.id.iv_anim)
        ivanim.visibility = View.VISIBLE
    }

    override fun initFragmentData() {
        LogUtils.d("=====TTTT===加载会员数据initFragmentData")
        // Runs initAnim first so the animation is already playing before initVipData decides, from
        // the discount, whether its ImageView stays visible.
        initAnim()
        initVipData()
    }

    /**
     * 填充数据
     */
    fun initVipData(){
        val profile = UserInstance.getInstance().profile
        // Maps category to headline style: "3" to 2, "4" to 3, "5" to 4. Any other id, null
        // included, matches no branch, so the text and button keep their inflated state.
        when(profile.vip_list_category_id){
            "3"-> {//升学卡vip
                setNewsStyle(2)
            }
            "4"-> {//夺魁卡vip
                setNewsStyle(3)
            }
            "5"-> {//专家vip
                setNewsStyle(4)
            }
        }
        val vip_zone = ConfigUtil.getVipZone()
        if (vip_zone != null && !vip_zone.isNullOrEmpty()) {
            // Tiles are bound only when the list has at least four entries, and only the first
            // four are used. With three entries, no tile gets an image or a click handler. Each
            // tile navigates by the mod_type of the entry at its own index.
            if (vip_zone.size >=4){
                ImageLoaderUtil.getInstance().loadImage(vip_zone.get(0).img,requireView().findViewById<ImageView>(R.id.iv_01))
                requireView().findViewById<ImageView>(R.id.iv_01).clickWithThrottle {
                    VipZoneNavigator.navigate(vip_zone.get(0).mod_type,mActivity)
                }

                ImageLoaderUtil.getInstance().loadImage(vip_zone.get(1).img,requireView().findViewById<ImageView>(R.id.iv_02))
                requireView().findViewById<ImageView>(R.id.iv_02).clickWithThrottle {
                    VipZoneNavigator.navigate(vip_zone.get(1).mod_type,mActivity)
                }

                ImageLoaderUtil.getInstance().loadImage(vip_zone.get(2).img,requireView().findViewById<ImageView>(R.id.iv_03))
                requireView().findViewById<ImageView>(R.id.iv_03).clickWithThrottle {
                    VipZoneNavigator.navigate(vip_zone.get(2).mod_type,mActivity)
                }

                ImageLoaderUtil.getInstance().loadImage(vip_zone.get(3).img,requireView().findViewById<ImageView>(R.id.iv_04))
                requireView().findViewById<ImageView>(R.id.iv_04).clickWithThrottle {
                    VipZoneNavigator.navigate(vip_zone.get(3).mod_type,mActivity)
                }
            }
        }

        ImageLoaderUtil.getInstance().loadImage(ConfigUtil.getKtVipBanner(), R.drawable.hp_super_vip, requireView().findViewById<ImageView>(R.id.layout_super_vip))
        //判断显示按钮
        val userinfo = UserInstance.getInstance().profile
        // The discount is considered only when isGkzytbzs is set or the category is not "4", and
        // hasDiscountLabel repeats this test. Example: category "3" with discount "5" gives the
        // button text 立减5元 and a visible animation. Category "4" without isGkzytbzs hides the
        // animation and keeps the style 3 button text.
        if(MjStrategyFactory.getInstance().isGkzytbzs || !TextUtils.equals(UserInstance.getInstance().profile.vip_list_category_id,"4")){
            // 立减几元
            if(userinfo.discount.isNullOrEmpty() || userinfo.discount == "0"){
                hideAnim()
            }else{
                // Overwrites the label that setNewsStyle wrote earlier in this method. For
                // category "5" the button is already GONE, so the text is set but not seen.
                requireView().findViewById<TextView>(R.id.btn_openvip).text = "立减"+userinfo.discount+"元"
                showAnim()//显示动画
            }
        }else{
            hideAnim()
        }

    }

    override fun lazyLoad() {
    }

    override fun initViews(bundle: Bundle?) {
        LogUtils.d("=====TTTT===加载会员数据")
    }

    override fun getCreateViewLayoutId(): Int {
        return R.layout.hp_fragment_had_vip
    }

    override fun isBinding(): Boolean {
        return false
    }

    override fun initListener() {
        requireView().findViewById<RelativeLayout>(R.id.rl_news).clickWithThrottle {
            // Experience users always go to openVip, whatever their VIP flag. Other VIP users
            // branch on category: "3" upgrades via openDkK, "4" via openZjydy, and "5" or any
            // other id does nothing. Non-VIP users go to openVip.
            if(UserUtils.isExperienceUser()){
                openVip()
            }else{
                if (UserUtils.isVip()) {
                    val profile = UserInstance.getInstance().profile
                    when(profile.vip_list_category_id){
                        "3"->{openDkK()}
                        "4"->{openZjydy()}
                        "5"->{}
                    }
                } else {//不是vip
                    openVip()
                }
            }
        }
        requireView().findViewById<ImageView>(R.id.layout_super_vip).clickWithThrottle {
            // Records the event before SingleCall is set up, so it is sent on every click that
            // passes the throttle.
            UmengHelper.recordEvent(view!!.context,"1DC21_3IBY5AXJzq","首页--专家一对一按钮")
            // Hands the one-to-one purchase to SingleCall as its callback, with LoginCheck and a
            // VipCategoryCondition for "010" appended before proceed() starts the chain.
            SingleCall.getDefault().addCallbackFirst(Callback {
                VipOpenHelper.openOneToOneVip(mActivity, "首页",IgnoreResultCallbackB)
            })
                    .appendCondition(LoginCheck(mActivity))
                    .appendCondition(VipCategoryCondition(mActivity, "010","首页"))
                    .proceed()
        }
    }

    /**
     * 开通夺魁卡vip
     */
    private fun openDkK(){
        // The callback is empty, so any effect of this click comes from SingleCall and its
        // LoginCheck and VipUserCondition for category "4".
        SingleCall.getDefault().addCallbackFirst(EmptyCallbackA).appendCondition(LoginCheck(context)).appendCondition(VipUserCondition(context, "4", "首页")).proceed()
    }

    /**
     * 开通专家一对一vip
     */
    private fun openZjydy(){
        // Same chain as openDkK, with an empty callback and VipUserCondition for category "5".
        SingleCall.getDefault().addCallbackFirst(EmptyCallbackD).appendCondition(LoginCheck(context)).appendCondition(VipUserCondition(context, "5", "首页")).proceed()
    }

    private object EmptyCallbackA : Callback{
        override fun call() {
        }
    }

    private fun openVip(){
        // Reached from the news row for experience users and non-VIP users. A VIP on trial buys
        // card type "3" through SingleCall, behind LoginCheck and VipOnlyCondition. A VIP not on
        // trial calls openVipWithCategory with a null category and a null callback. A non-VIP buys
        // type "3" directly, with no conditions.
        if (UserUtils.isVip()) {
            if(UserUtils.isExperienceUser()){
                SingleCall.getDefault().addCallbackFirst(Callback {
                    VipOpenHelper.openVipByType(mActivity, "3", "首页", IgnoreResultCallback)
                }).appendCondition(LoginCheck(context))
                        .appendCondition(VipOnlyCondition(context, "首页"))
                        .proceed()
            }else{
                VipOpenHelper.openVipWithCategory(mActivity, null, "首页", null)
            }
        } else {//不是vip
            VipOpenHelper.openVipByType(mActivity, "3", "首页", DefaultResultCallback())
        }
    }

    private object EmptyCallbackD: Callback{
        override fun call() {
        }
    }

    /**
     * Repeats the visibility test from initVipData and adds the non-empty, non-"0" discount test,
     * so it is true exactly when initVipData wrote the 立减 label.
     */
    private fun hasDiscountLabel(): Boolean {
        val userinfo = UserInstance.getInstance().profile
        val shown = MjStrategyFactory.getInstance().isGkzytbzs || !TextUtils.equals(userinfo.vip_list_category_id, "4")
        return shown && !userinfo.discount.isNullOrEmpty() && userinfo.discount != "0"
    }

    private fun setNewsStyle(type : Int){
        // Makes the button visible first, so style 4 is the only style that leaves it GONE, and a
        // later call with another style shows it again.
        requireView().findViewById<TextView>(R.id.btn_openvip).visibility = View.VISIBLE
        when(type){
            1->{//显示普通样式
                requireView().findViewById<TextView>(R.id.tv_news_content).text = "开通报考大学VIP享受更多功能权限"
                requireView().findViewById<TextView>(R.id.btn_openvip).text = "去看看"
            }
            2->{//显示升学卡样式
                // The style 2 text is written only when the profile request returns. On error, the
                // inflated text stays. The experience check reads UserUtils, not the returned
                // profile. A late reply leaves the discount label in place.
                UserInstance.getInstance().getProfileByWork(this,object : UserInstance.MsgCaller<UserProfile>{
                    override fun data(profile: UserProfile?) {
                        // The reply can arrive after the view is destroyed; returning here keeps
                        // requireView from throwing IllegalStateException.
                        if (view == null) return
                        if(UserUtils.isExperienceUser()){
                            requireView().findViewById<TextView>(R.id.tv_news_content).text = "体验期升学卡用户开通升学卡"
                            if (!hasDiscountLabel()) requireView().findViewById<TextView>(R.id.btn_openvip).text = "开通升学卡"
                        }else{
                            requireView().findViewById<TextView>(R.id.tv_news_content).text = "升学卡VIP用户升级夺魁卡"
                            if (!hasDiscountLabel()) requireView().findViewById<TextView>(R.id.btn_openvip).text = "升级夺魁卡"
                        }
                    }
                    override fun error(msg: String?, error: Any?) {
                    }
                })

            }
            3->{//显示夺魁卡样式
                // Set synchronously, so for category "4" with a discount shown, the 立减 label
                // written afterwards in initVipData replaces this button text.
                requireView().findViewById<TextView>(R.id.tv_news_content).text = "夺魁卡VIP用户升级专家一对一"
                requireView().findViewById<TextView>(R.id.btn_openvip).text = "升级专家一对一"
            }
            4->{//显示专家一对一样式
                requireView().findViewById<TextView>(R.id.tv_news_content).text = "专家一对一用户"
                requireView().findViewById<TextView>(R.id.btn_openvip).visibility = View.GONE
            }
        }

    }

    override fun initPresenter(): HadVipPresent {
        return HadVipPresent()
    }

    private object IgnoreResultCallback : IComponentCallback {
        override fun onResult(cc: CC?, result: CCResult?) {
            if(result!=null&&result.isSuccess){
            }
        }
    }

    private object IgnoreResultCallbackB : IComponentCallback {
        override fun onResult(cc: CC?, result: CCResult?) {

        }
    }

    private class DefaultResultCallback : IComponentCallback {
        override fun onResult(cc: CC?, result: CCResult?) {
            if(result!=null&&result.isSuccess){
            }
        }
    }

}
