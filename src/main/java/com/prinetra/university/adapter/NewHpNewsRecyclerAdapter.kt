/*
 * Binds home-page news items into rows that show a rounded cover image, a bold title, a count and
 * a formatted publish time. A throttled click on the row opens the detail component for that item.
 */
package com.prinetra.university.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil
import com.prinetra.university.common_work.R
import com.prinetra.university.common_work.bean.HomePageBean
import com.prinetra.university.common_work.util.CommonUtils2
import com.prinetra.university.common_work.util.ConfigUtil
import com.prinetra.university.common_work.util.component.ComponentLauncher
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.util.clickWithThrottle
import java.util.Date

class NewHpNewsRecyclerAdapter(data: List<HomePageBean.HomeNewsBean>) : BaseQuickAdapter<HomePageBean.HomeNewsBean, BaseViewHolder>(R.layout.hp_layout_new_hp_subject_item, data) {

    override fun convert(helper: BaseViewHolder, item: HomePageBean.HomeNewsBean) {
        // An img value that starts with "http" is used as it is. Any other value is treated as a
        // path and put after ConfigUtil.getImgUrl().
        val imgUrl = if(item.img != null && item.img.startsWith("http")) item.img else ConfigUtil.getImgUrl() + item.img
        ImageLoaderUtil.getInstance().loadCornerImg(imgUrl, helper.itemView.findViewById<ImageView>(R.id.hp_news_img), R.drawable.shape_rectangle_solid_eeeeee_corner_4dp, 4)

        TextUtils.equals(item.type, "11")
        // The title is made bold through its Paint's fake-bold flag, not a bold typeface, and the
        // flag is set again on every bind.
        helper.itemView.findViewById<TextView>(R.id.hp_news_title).paint.isFakeBoldText = true
        helper.itemView.findViewById<TextView>(R.id.hp_news_title).text = item.title
        helper.itemView.findViewById<TextView>(R.id.hp_news_count).text = item.count
        helper.itemView.findViewById<TextView>(R.id.hp_news_time).setCompoundDrawablesWithIntrinsicBounds(R.drawable.news_time_icon, 0, 0, 0)
        // time is read as seconds and multiplied by 1000 to get the milliseconds Date expects, so
        // "1600000000" becomes 1600000000000. A null time formats as epoch 0, and a non-numeric
        // string makes toLong throw NumberFormatException.
        helper.itemView.findViewById<TextView>(R.id.hp_news_time).text = TimeUtils.date2String(Date(if (item.time != null) item.time.toLong() * 1000 else 0L), CommonUtils2.DATE_TIME_FORMAT)

        // The detail screen opens through launchWithoutContext, so no Context from the row is
        // passed. Every row sends its own id and type, and the third InfoDetail argument is always
        // false.
        helper.itemView.clickWithThrottle { ComponentLauncher.launchWithoutContext(ComponentParameter.InfoDetail(item.id, item.type, false)) }
    }
}
