/*
 * Fills each page of a BGABanner with a featured-topic card showing an image, a title, a click
 * count and a formatted time. Every argument is nullable, so each field is read through safe
 * calls. Tapping a card records an analytics event. It then registers a callback that opens the
 * topic detail, attaches a LoginCheck condition and starts the chain with proceed().
 */
package com.prinetra.university.component_hp.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.bingoogolapple.bgabanner.BGABanner
import com.blankj.utilcode.util.TimeUtils
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil
import com.prinetra.university.common_work.bean.HomePageBean
import com.prinetra.university.common_work.util.CommonUtils2
import com.prinetra.university.common_work.util.ConfigUtil
import com.prinetra.university.common_work.util.component.ComponentLauncher
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.valid.Callback
import com.prinetra.university.common_work.valid.SingleCall
import com.prinetra.university.common_work.valid.check.LoginCheck
import com.prinetra.university.component_hp.R
import com.prinetra.university.util.UmengHelper
import com.prinetra.university.util.clickWithThrottle
import java.util.Date

class NewHpSubjectRecyclerAdapter2(var mContext: Context) : BGABanner.Adapter<View, HomePageBean.ZtBean> {


    override fun fillBannerItem(
            banner: BGABanner?, itemView: View?, item: HomePageBean.ZtBean?, position: Int
    ) {
        // The image value is treated as a relative path and appended to the configured image base.
        val s2 = ConfigUtil.getImgUrl() + item?.app_tjimg
        val ivSubject = itemView?.findViewById<ImageView>(R.id.subjectIv)//图
        val tvTitle = itemView?.findViewById<TextView>(R.id.subjectTitleTv)//标题
        val tvCount = itemView?.findViewById<TextView>(R.id.tv_count)//人数
        val tvTime = itemView?.findViewById<TextView>(R.id.tv_time)//时间
        // The image is loaded with a drawable resource and a corner value of 4.
        ImageLoaderUtil.getInstance().loadCornerImg(
            s2, ivSubject, R.drawable.shape_rectangle_solid_eeeeee_corner_4dp, 4
        )
        tvTitle?.text = item?.title
        tvCount?.text = item?.click_count
        // time holds seconds as a string and is multiplied by 1000 to get milliseconds, so
        // "1600000000" becomes 1600000000000. A null item or time falls back to 0L, the epoch. A
        // non-numeric string makes toLong throw NumberFormatException.
        tvTime?.text = TimeUtils.date2String(Date(item?.time?.toLong()?.times(1000) ?: 0L),
                CommonUtils2.dateTimeFormat)
        // The throttled click keeps rapid repeated taps from recording the event and starting the
        // launch chain several times.
        itemView?.clickWithThrottle {
            UmengHelper.recordEvent(mContext, "1DC21_0cfDLJL7EU", "首页--推荐专题置顶页面")

            // The launch is not called directly: it is wrapped as a callback so that it sits
            // behind the LoginCheck condition added below.
            SingleCall.getDefault()
                .addCallbackFirst(object : Callback {
                    override fun call() {
                        // This launch needs no Context, and item?.id is passed on even when it is
                        // null.
                        ComponentLauncher.launchWithoutContext(
                            ComponentParameter.SubjectDetail(item?.id)
                        )
                    }
                })
                .appendCondition(LoginCheck(mContext))
                .proceed()
        }
    }
}
