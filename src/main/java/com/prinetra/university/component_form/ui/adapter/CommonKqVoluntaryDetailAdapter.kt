/*
 * Renders a two-level list of application choices: each university row shows its choice order,
 * name, code, location, adjustment choice and selected-major count, and when expanded it hosts a
 * nested list of its majors. Expanding and collapsing go through the inherited expand and collapse
 * of UnivMajorTreeAdapter, and the arrow icon and nested list visibility follow each node's
 * expands flag. The nested major adapter keeps a reference to this adapter plus the university's
 * position, so a major row's detail button can read the parent university from the outer data.
 * showImportantTips is a separate confirm dialog.
 */
package com.prinetra.university.component_form.ui.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.university.common_work.bean.KqType
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.common_work.util.CommonUtils2
import com.prinetra.university.component_form.R
import com.prinetra.university.component_form.bean.FormNode
import com.prinetra.university.component_form.dialog.MajorDetailDialog
import com.prinetra.university.highlight.toShowValue
import com.prinetra.university.highlight.pareseIdToColor
import com.prinetra.university.highlight.setSomeTextBigger
import com.prinetra.university.highlight.setSomeTextBold
import com.prinetra.university.util.clickWithThrottle
import com.prinetra.university.view.CommonConfirmDialogBuilder
import com.prinetra.university.view.voluntary_view.HtRvType

/**
 * rootView is not used for binding here; it is only handed on to MajorDetailDialog when a major's
 * details are opened.
 */
class CommonKqVoluntaryDetailAdapter(var rootView: View) : UnivMajorTreeAdapter() {

    /**
     * Maps each view type to its layout; both layouts must contain tv_zhiYuanIndex, because
     * handleViewByType looks it up and casts it before branching on type.
     */
    init {
        addItemType(HtRvType.RV_UNIV.type, R.layout.form_item_common_kq_univ_cd)
        addItemType(HtRvType.RV_UNIV_ADD.type, R.layout.form_item_common_kq_univ_add_cd)
    }

    override fun handleViewByType(helper: BaseViewHolder, item: FormNode) {
        val tv_zhiYuanIndex = helper.getView(R.id.tv_zhiYuanIndex) as TextView
        when (helper.itemViewType) {
            // The add row needs no binding beyond its static layout.
            HtRvType.RV_UNIV_ADD.type -> {
            }
            HtRvType.RV_UNIV.type -> {
                val cl_univ = helper.getView(R.id.cl_univ) as ConstraintLayout
                val tv_univName = helper.getView(R.id.tv_univName) as TextView
                val tv_yuanXiaoDaiMa = helper.getView(R.id.tv_yuanXiaoDaiMa) as TextView
                val tv_location = helper.getView(R.id.tv_location) as TextView
                val iv_arrow = helper.getView(R.id.iv_arrow) as ImageView
                val tv_chooseType = helper.getView(R.id.tv_chooseType) as TextView
                // Setting the arrow from the stored flag on every bind keeps recycled holders from
                // showing a previous item's direction.
                when (item.expands) {
                    true -> {
                        iv_arrow.setImageResource(R.drawable.arrow_up_grey)
                    }
                    else -> {
                        iv_arrow.setImageResource(R.drawable.arrow_down_grey)
                    }
                }
                val rv_major = helper.getView(R.id.rv_major) as RecyclerView
                // The nested list is hidden when there are no majors or the node is collapsed,
                // e.g. majorNums 3 with expands false still gives GONE.
                if (item.majorNums == 0 || !item.expands) {
                    rv_major.visibility = View.GONE
                } else {
                    rv_major.visibility = View.VISIBLE
                    //初始化adapter
                    val majorAdapter = FormMajorAdapter(helper.adapterPosition, this)
                    rv_major.layoutManager = LinearLayoutManager(mContext)
                    rv_major.adapter = majorAdapter
                    //数据过滤 只显示专业项
                    majorAdapter.setNewData(item.childs.filter { it.isMajor }.toList())
                }
                item.univ?.run {
                    // sort 3 displays as "3志愿".
                    tv_zhiYuanIndex.text = sort.toString() + "志愿"
                    tv_univName.text = name
                    tv_yuanXiaoDaiMa.text = "院校代码：" + college_code.toShowValue()
                    tv_location.text = this.formLocation
                    LogUtils.d("是否调剂>>>$is_tj")
                    // Only "0" and "1" are handled; any other value leaves the recycled view's
                    // previous text and selected state unchanged.
                    when (is_tj) {
                        "0" -> {
                            tv_chooseType.isSelected = false
                            tv_chooseType.text = "不服从调剂"
                        }
                        "1" -> {
                            tv_chooseType.isSelected = true
                            tv_chooseType.text = "服从调剂"
                        }
                    }
                }

                //点击事件 更改箭头方向
                cl_univ.clickWithThrottle {
                    // expands is read at click time, not bind time, and the arrow is flipped at
                    // once before collapse or expand is called with the holder's current position.
                    if (item.expands) {
                        iv_arrow.setImageResource(R.drawable.arrow_down_grey)
                        collapse(helper.adapterPosition)
                    } else {
                        iv_arrow.setImageResource(R.drawable.arrow_up_grey)
                        expand(helper.adapterPosition)
                    }
                }

                val majorNum = helper.getView<TextView>(R.id.tv_yixuan)
                // The count is shown bold in the primary color, e.g. majorNums 2 gives "已选专业 2"
                // with "2" highlighted.
                majorNum.setSomeTextBold("已选专业 ${item.majorNums}",
                        "${item.majorNums}",
                        mContext.pareseIdToColor(R.color.colorPrimary),
                        CommonUtils2.getDimensionPixelSize2(R.dimen.font_28))
            }
            else -> {
            }
        }
    }

    /**
     * 专业
     */
    private inner class FormMajorAdapter(var univIndex: Int, var univAdapter: UnivMajorTreeAdapter) : UnivMajorTreeAdapter() {
        init {
            addItemType(HtRvType.RV_MAJOR.type, R.layout.form_item_common_kq_major_cd)
            addItemType(HtRvType.RV_MAJOR_ADD.type, R.layout.form_item_common_kq_major_add_cd)
        }

        override fun handleViewByType(helper: BaseViewHolder, item: FormNode) {
            val cl_major_bg = helper.getView(R.id.cl_major_bg) as ConstraintLayout
            //判断当前item是奇数行还是偶数行
            val index = helper.adapterPosition
            // isOdd is true for positions 0, 2, 4…, which get the tinted background; positions 1,
            // 3, 5… are white, giving alternating stripes.
            val isOdd = index % 2 == 0
            if (isOdd) {
                //是偶数行
                cl_major_bg.setBackgroundColor(mContext.pareseIdToColor(R.color.color_f4fbff))
            } else {
                //是奇数行
                cl_major_bg.setBackgroundColor(Color.WHITE)
            }
            when (helper.itemViewType) {
                HtRvType.RV_MAJOR.type -> {
                    val tv_zydm = helper.getView(R.id.tv_zydm) as TextView
                    val tv_major_name = helper.getView(R.id.tv_major_name) as TextView
                    val iv_major_details = helper.getView(R.id.iv_major_details) as RelativeLayout
                    item.major?.run {
                        tv_major_name.text = major
                        // Only the code part is enlarged to font_26 after the fixed "专业代码 "
                        // prefix.
                        tv_zydm.setSomeTextBigger("专业代码 ",
                                major_code.toString(),
                                CommonUtils2.getDimensionPixelSize2(R.dimen.font_26))
                        iv_major_details.clickWithThrottle {
                            //点击跳转专业详情
                            val isVipMember = UserUtils.isAboveDuokuiVip()
                            // The university comes from the outer adapter's data at the index
                            // captured when this nested adapter was created.
                            val univ = univAdapter.data[univIndex].univ
                            val major = item.major
                            // Both univ and major are asserted non-null here, so a node missing
                            // either throws when its detail button is tapped.
                            MajorDetailDialog(mContext, rootView, univ!!, major!!, KqType.MajorType.COMMON).show()
                        }
                    }
                }
                else -> {
                }
            }

        }
    }

    /**
     * Shows a centered notice whose cancel button has empty text; the confirm button only
     * dismisses the dialog.
     */
    fun showImportantTips() {
        CommonConfirmDialogBuilder()
                .setTitle("重要提示")
                .setMessage("该院校去年在本一批、本二批分别招生，今年合并批次，录取概率按照本一批计算。")
                .setGravity(Gravity.CENTER)
                .setCancelButton("", true) {}
                .setConfirmButton("我知道了", true) {}
                .build(mContext)
                .show()
    }
}
