/*
 * Renders a major's introduction as a multi-type list. Each MajorIntroBean's type index picks one
 * of three layouts registered in init, and convert checks the same index to choose how to bind the
 * item's content. A base-info row fills its views from a MajorIntroBaseInfo, using placeholder
 * text wherever a field is empty. A text row shows a name/content pair. A list row hands its
 * MajorName list to a nested MajorFlowAdapter and passes clickListener to it. Because that
 * listener is copied while a row binds, it should be set before rows are bound.
 */
package com.prinetra.university.component_major.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.university.common_work.bean.MajorName
import com.prinetra.university.component_major.R
import com.prinetra.university.component_major.bean.MajorIntroBaseInfo
import com.prinetra.university.component_major.bean.MajorIntroBean
import com.prinetra.university.component_major.bean.MajorIntroType
import com.prinetra.university.component_major.ui.view.MajorCustomView
import com.prinetra.university.component_major.ui.view.MajorJiuYeLvTextView

class MajorIntroAdapter constructor(data: MutableList<MajorIntroBean>) :
        BaseMultiItemQuickAdapter<MajorIntroBean, BaseViewHolder>(data) {
    /**
     * This is read each time a list row binds, so assigning it later only reaches rows bound after
     * that.
     */
    var clickListener: ((data: MajorName) -> Unit)? = null

    init {
        // Each index registered here must match the index that convert compares against. Otherwise
        // a row gets a layout whose views convert never binds.
        addItemType(MajorIntroType.ITEM_BASEINFO.index, R.layout.major_item_jbxx)
        addItemType(MajorIntroType.ITEM_TEXT.index, R.layout.major_item_text_content)
        addItemType(MajorIntroType.ITEM_LIST.index, R.layout.major_item_text_list)
    }

    override fun convert(helper: BaseViewHolder, item: MajorIntroBean?) {
        item?.apply {
            // If content is not a MajorIntroBaseInfo, the field binding is skipped, but the four
            // views below are still hidden.
            if (type.index == MajorIntroType.ITEM_BASEINFO.index) {
                (content as? MajorIntroBaseInfo)?.apply {
                    (helper.itemView.findViewById<MajorCustomView>(R.id.mc_xlcc)).values = when (xlcc) {
                        "1" -> "本科"
                        "2" -> "专科"
                        else -> ""
                    }
                    (helper.itemView.findViewById<MajorCustomView>(R.id.mc_xynx)).values = if (xynx.isNullOrEmpty()) "暂无相关数据" else xynx
                    (helper.itemView.findViewById<MajorCustomView>(R.id.mc_xk)).values=if(xk.isNullOrEmpty())"暂无相关数据"else xk
                    (helper.itemView.findViewById<MajorCustomView>(R.id.mc_syxw)).values=if (syxw.isNullOrEmpty()) "暂无相关数据" else syxw
                    (helper.itemView.findViewById<MajorCustomView>(R.id.mc_xkjy)).values=if (xkjy.isNullOrEmpty()) "暂无相关数据" else xkjy
                    (helper.itemView.findViewById<MajorCustomView>(R.id.mc_nnbl)).values=if (nnbl.isNullOrEmpty()) "暂无相关数据" else nnbl
                    // Both branches set both views' visibility, so a row shows the correct state
                    // even when it previously showed the other one.
                    if (pjxz.isNullOrEmpty()) {
                        helper.itemView.findViewById<TextView>(R.id.tv_pjxz_none).visibility = View.VISIBLE
                        helper.itemView.findViewById<TextView>(R.id.tv_pjxz).visibility=View.GONE
                    } else {
                        helper.itemView.findViewById<TextView>(R.id.tv_pjxz_none).visibility = View.GONE
                        helper.itemView.findViewById<TextView>(R.id.tv_pjxz).visibility=View.VISIBLE
                        // The value is shown with a yuan prefix: for example, pjxz "5000" displays
                        // as "￥5000".
                        helper.itemView.findViewById<TextView>(R.id.tv_pjxz).text="￥$pjxz"
                    }
                    // When jyl is empty, only the placeholder is shown and the three year views
                    // are not touched.
                    if (jyl.isNullOrEmpty()) {
                        helper.itemView.findViewById<TextView>(R.id.tv_nojyl).visibility = View.VISIBLE
                    } else {
                        helper.itemView.findViewById<TextView>(R.id.tv_nojyl).visibility = View.GONE
                        // Only the first three entries are bound, to the first, second and third
                        // year views. Entries from index 3 on are ignored. With fewer than three
                        // entries, the remaining year views keep whatever they showed before.
                        jyl.forEachIndexed { index, jyl_info ->
                            val percentStr= if (jyl_info.ratio.isNullOrEmpty()) "数据录入中" else jyl_info.ratio
                            jyl_info.run {
                                when (index) {
                                    // For example, year 2020 with ratio "85%" gives "2020年" and
                                    // "(85%)" in #333333. A missing ratio gives placeholder text
                                    // in #999999.
                                    0 -> helper.itemView.findViewById<MajorJiuYeLvTextView>(R.id.tv_first_year).setData("${year}年", "($percentStr)", if(ratio.isNullOrEmpty()) "#999999" else "#333333")

                                    1 -> helper.itemView.findViewById<MajorJiuYeLvTextView>(R.id.tv_second_year).setData("${year}年", "($percentStr)", if(ratio.isNullOrEmpty()) "#999999" else "#333333")

                                    2 -> helper.itemView.findViewById<MajorJiuYeLvTextView>(R.id.tv_third_year).setData("${year}年", "($percentStr)", if(ratio.isNullOrEmpty()) "#999999" else "#333333")
                                }
                            }
                        }
                    }

                }
                // These four views are hidden on every base-info row, whatever the content holds.
                helper.itemView.findViewById<ConstraintLayout>(R.id.cl_middle).visibility = View.GONE
                helper.itemView.findViewById<ConstraintLayout>(R.id.cl_pjxz).visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.tv_middle_title).visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.tv_pjxz_title).visibility = View.GONE

            } else if (type.index == MajorIntroType.ITEM_TEXT.index) {
                // This is an unchecked cast. The tab check below asserts that the pair and its
                // first element are non-null.
                val pair = content as? Pair<String, String?>
                helper.itemView.findViewById<TextView>(R.id.tv_name).text = pair?.first
                //当上级名称中出现tab时内容颜色变浅
                if (pair?.first!!.contains("\t"))
                    // The text color is set in both branches so a recycled row never keeps the
                    // previous row's grey.
                    helper.itemView.findViewById<TextView>(R.id.tv_content).setTextColor(Color.parseColor("#999999"))
                else helper.itemView.findViewById<TextView>(R.id.tv_content).setTextColor(Color.parseColor("#333333"))

                helper.itemView.findViewById<TextView>(R.id.tv_content).text = pair?.second
            } else if (type.index == MajorIntroType.ITEM_LIST.index) {
                val pair = content as? Pair<String, List<MajorName>>
                helper.itemView.findViewById<TextView>(R.id.tv_list_name).text = pair?.first
                // This runs on every bind. The casts on the next two lines assume the inner
                // RecyclerView's adapter is a MajorFlowAdapter afterwards.
                MajorFlowAdapter.setUp(helper.itemView.findViewById<RecyclerView>(R.id.rv_inner))
                (helper.itemView.findViewById<RecyclerView>(R.id.rv_inner).adapter as MajorFlowAdapter).setMajors(pair?.second)
                (helper.itemView.findViewById<RecyclerView>(R.id.rv_inner).adapter as MajorFlowAdapter).clickListener = clickListener
            }
        }
    }
}
