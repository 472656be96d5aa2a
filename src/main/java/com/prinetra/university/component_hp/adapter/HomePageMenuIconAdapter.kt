/*
 * Binds home-page menu entries to icon rows through BaseQuickAdapter: each row loads its icon,
 * shows its name and gets a throttled click handler. On click, an item is shared as a mini program
 * only when both mini fields are filled. Otherwise it opens in the app through
 * HomeComponentLauncher, either as an H5 menu entry or by component type. mActivity stays null
 * until setActivity is called, and the share call receives whatever value it holds.
 */
package com.prinetra.university.component_hp.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil
import com.prinetra.university.common_work.bean.HomeIconsBean
import com.prinetra.university.common_work.share.ShareManager
import com.prinetra.university.common_work.util.ConfigUtil
import com.prinetra.university.component_hp.R
import com.prinetra.university.component_hp.home.HomeComponentLauncher
import com.prinetra.university.util.UmengHelper
import com.prinetra.university.util.clickWithThrottle
class HomePageMenuIconAdapter(data: List<HomeIconsBean>) : BaseQuickAdapter<HomeIconsBean, BaseViewHolder>(R.layout.hp_layout_homepage_menu_icon_item, data) {


    /**
     * This field is used only for mini-program sharing.
     */
    private var mActivity: FragmentActivity? = null

    override fun convert(helper: BaseViewHolder, item: HomeIconsBean) {
        // Values that begin with "http" (which covers "https") are loaded as they are. Any other
        // value is treated as a relative path and put after the configured image base, so
        // "icons/a.png" becomes that base followed by "icons/a.png".
        if (item.img.startsWith("http")) {
            ImageLoaderUtil.getInstance().loadImage(item.img, helper.itemView.findViewById<ImageView>(R.id.iv_icon))
        } else {
            ImageLoaderUtil.getInstance().loadImage(ConfigUtil.getImgUrl() + item.img,helper.itemView.findViewById<ImageView>(R.id.iv_icon))
        }
        val tvIconName = helper.itemView.findViewById<TextView>(R.id.tv_icon_name)
        tvIconName.text = item.name
        // The handler is set again on every bind, so a recycled row always acts on the item it
        // currently shows.
        helper.itemView.clickWithThrottle {
            // The analytics event is recorded only for the item whose name equals this literal,
            // and that item is still routed below like any other.
            if (item.name == "测评集合") {
                UmengHelper.recordEvent(mContext, "1DC21_syjhcpicon", "首页-集合测评icon")
            }
            // When ObjectUtils.isEmpty holds for either mini-program field, the item opens inside the app; only
            // when it fails for both is it shared as a mini program.
            if (ObjectUtils.isEmpty(item.mini_appid) || ObjectUtils.isEmpty(item.mini_url)) {
                // is_h5 must be exactly "1". TextUtils.equals accepts null, and a null value
                // counts as not H5.
                if (TextUtils.equals(item.is_h5, "1")) {
                    HomeComponentLauncher.handleMenuClick(item, mContext)
                } else {
                    HomeComponentLauncher.launchComponent(item.type, mContext)
                }
            }else{
                ShareManager.shareMiniProgram(mActivity, item.mini_appid, item.mini_url, 0)
            }
        }
    }

    fun setActivity(activity: FragmentActivity) {
        mActivity = activity
    }
}
