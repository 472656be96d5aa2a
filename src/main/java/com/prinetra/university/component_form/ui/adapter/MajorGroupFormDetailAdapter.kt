/*
 * Shows a form's list of university major groups as cards that can be expanded, each with rank,
 * name, code, location, group number, adjustment choice and subject requirement rows. When an
 * expanded card has majors, a nested list built by the private inner adapter shows its major
 * children, and tapping a major's detail area opens a dialog for that university and major. Each
 * FormNode holds its own expanded state, and a tap toggles it through the base adapter's expand
 * and collapse using the row's current position. The stored "gk_type" preference decides how the
 * subject rows are laid out.
 */
package com.prinetra.university.component_form.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.baselibrary.utils.temp.SPUtils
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
 * rootView is kept only so the nested major adapter can pass it to the detail dialog.
 */
class MajorGroupFormDetailAdapter(var rootView: View) : UnivMajorTreeAdapter() {

    /**
     * Maps the two university row types to their layouts; the "add" type is registered but its
     * binding below sets nothing.
     */
    init {
        addItemType(HtRvType.RV_UNIV.type, R.layout.form_item_majorgroup_kq_univ_cd)
        addItemType(HtRvType.RV_UNIV_ADD.type, R.layout.form_item_common_kq_univ_add_cd)
    }

    override fun bindItem(holder: BaseViewHolder, item: FormNode) {
        // Looked up for both row types but only filled for a university row with a non-null univ.
        val tvZhiYuanIndex = holder.itemView.findViewById<TextView>(R.id.tv_zhiYuanIndex)
        when (holder.itemViewType) {
            HtRvType.RV_UNIV_ADD.type -> {
            }
            HtRvType.RV_UNIV.type -> {
                val clUniv = holder.itemView.findViewById<ConstraintLayout>(R.id.cl_univ)
                val tvUnivName = holder.itemView.findViewById<TextView>(R.id.tv_univName)
                val tvYuanXiaoDaiMa = holder.itemView.findViewById<TextView>(R.id.tv_yuanXiaoDaiMa)
                val tvLocation = holder.itemView.findViewById<TextView>(R.id.tv_location)
                val ivArrow = holder.itemView.findViewById<ImageView>(R.id.iv_arrow)
                val tvChooseType = holder.itemView.findViewById<TextView>(R.id.tv_chooseType)
                val tvZhuanYeGroupName =
                    holder.itemView.findViewById<TextView>(R.id.tv_zhuanyeGroupName)
                val tvShouXuan = holder.itemView.findViewById<TextView>(R.id.tv_shouxuan)
                val tvCiXuan = holder.itemView.findViewById<TextView>(R.id.tv_cixuan)
                val tvXuanKeTag = holder.itemView.findViewById<TextView>(R.id.tv_xuanke_tag)
                val llXuanKe01 = holder.itemView.findViewById<LinearLayout>(R.id.ll_xuanke_01)
                val llXuanKe02 = holder.itemView.findViewById<LinearLayout>(R.id.ll_xuanke_02)
                // The arrow shows the node's stored expanded state on every bind, so a recycled
                // view never keeps another row's arrow.
                if (item.expands) {
                    ivArrow.setImageResource(R.drawable.arrow_up_grey)
                } else {
                    ivArrow.setImageResource(R.drawable.arrow_down_grey)
                }
                //  专业
                val rv = holder.itemView.findViewById<RecyclerView>(R.id.major_list)
                // The nested list appears only when the node is expanded and majorNums is not
                // zero. A new FormMajorAdapter is made on each bind and gets this row's position
                // so it can find the university later. If childs holds three nodes and two are
                // majors, the list shows two rows.
                if (item.majorNums != 0 && item.expands) {
                    rv.visibility = View.VISIBLE
                    val majorAdapter = FormMajorAdapter(holder.adapterPosition,this)
                    rv.layoutManager = LinearLayoutManager(mContext)
                    rv.adapter = majorAdapter
                    majorAdapter.setNewData(item.childs.filter { it.isMajor }.toMutableList())
                } else {
                    rv.visibility = View.GONE
                }

                val univ = item.univ
                if (univ != null) {
                    // For example, a sort of 3 gives "3志愿".
                    tvZhiYuanIndex.text = univ.sort.toString() + "志愿"
                    tvUnivName.text = univ.name
                    if (univ.college_code.isNullOrEmpty()) {
                        tvYuanXiaoDaiMa.visibility = View.GONE
                    } else {
                        tvYuanXiaoDaiMa.visibility = View.VISIBLE
                        tvYuanXiaoDaiMa.text = "院校代码：${univ.college_code.toShowValue()}"
                    }
                    tvLocation.text = univ.formLocation
                    tvZhuanYeGroupName.text = "专业组${univ.major_group_code}"

                    LogUtils.d("是否调剂>>>" + univ.is_tj)
                    // Only "1" and "0" are handled; any other value leaves the text and selected
                    // state the view already had.
                    when (univ.is_tj) {
                        "1" -> {
                            tvChooseType.isSelected = true
                            tvChooseType.text = "服从调剂"
                        }
                        "0" -> {
                            tvChooseType.isSelected = false
                            tvChooseType.text = "不服从调剂"
                        }
                    }

                    tvShouXuan.text = univ.major_mark
                    // When gk_type is "2" or "3", one subject row is shown with the tag "选科" and
                    // the second row is hidden. For any other value both rows show, the tag reads
                    // "首选", and the second row gets major_mark_second.
                    if (SPUtils.getInstance().getString("gk_type") == "2" ||
                        SPUtils.getInstance().getString("gk_type") == "3"
                    ) {
                        llXuanKe01.visibility = View.VISIBLE
                        llXuanKe02.visibility = View.GONE
                        tvXuanKeTag.text = "选科"
                    } else {
                        tvXuanKeTag.text = "首选"
                        llXuanKe01.visibility = View.VISIBLE
                        llXuanKe02.visibility = View.VISIBLE
                        tvCiXuan.text = univ.major_mark_second
                    }
                }
                //点击展开
                clUniv.clickWithThrottle {
                    if (item.expands) {
                        ivArrow.setImageResource(R.drawable.arrow_down_grey)
                        collapse(holder.adapterPosition)
                    } else {
                        ivArrow.setImageResource(R.drawable.arrow_up_grey)
                        expand(holder.adapterPosition)
                    }
                }
                val tvYiXuan = holder.itemView.findViewById<TextView>(R.id.tv_yixuan)
                // Only the count part is drawn bold in the primary color at font_28 size. With
                // majorNums 5 the text reads "已选专业 5" and only "5" is styled.
                tvYiXuan.setSomeTextBold("已选专业 ${item.majorNums}", item.majorNums.toString(),
                    mContext.pareseIdToColor(R.color.colorPrimary),
                    CommonUtils2.getDimensionPixelSize2(R.dimen.font_28)
                )
            }
        }
    }

    /**
     * 重要提示
     */
    fun showImportantTips() {
        // A fixed message in a centered dialog; both buttons only dismiss it, and the cancel
        // button is given an empty label.
        CommonConfirmDialogBuilder()
            .setTitle("重要提示")
            .setMessage("该院校去年在本一批、本二批分别招生，今年合并批次，录取概率按照本一批计算。")
            .setGravity(Gravity.CENTER)
            .setCancelButton("", true, {
            })
            .setConfirmButton("我知道了", true, {
            }).build(mContext).show()
    }

    /**
     * This is an inner class so it can reach the outer adapter's rootView. univIndex is the
     * university row's position when it was bound, and it is used to read the parent node from
     * univAdapter's data.
     */
    private inner class FormMajorAdapter(
        var univIndex: Int,
        var univAdapter: UnivMajorTreeAdapter
    ) : UnivMajorTreeAdapter() {

        init {
            addItemType(HtRvType.RV_MAJOR.type, R.layout.form_item_common_kq_major_cd)
            addItemType(HtRvType.RV_MAJOR_ADD.type, R.layout.form_item_common_kq_major_add_cd)
        }

        override fun bindItem(holder: BaseViewHolder, item: FormNode) {
            val clMajorBg = holder.itemView.findViewById<ConstraintLayout>(R.id.cl_major_bg)
            // Rows alternate color by position: even rows get color_f4fbff, odd rows get white.
            // This happens for both major row types.
            if (holder.adapterPosition % 2 == 0) {
                clMajorBg.setBackgroundColor(mContext.pareseIdToColor(R.color.color_f4fbff))
            } else {
                clMajorBg.setBackgroundColor(Color.WHITE)
            }

            // Major "add" rows get only the background; their content is not bound.
            if (holder.itemViewType == HtRvType.RV_MAJOR.type) {
                val tvZydm = holder.itemView.findViewById<TextView>(R.id.tv_zydm)
                val tvMajorName = holder.itemView.findViewById<TextView>(R.id.tv_major_name)
                val rlMajorDetails = holder.itemView.findViewById<RelativeLayout>(R.id.iv_major_details)
                val major = item.major
                if (major != null) {
                    tvMajorName.text = major.major
                    // The "专业代码 " label stays normal and the code after it is drawn at font_26
                    // size.
                    tvZydm.setSomeTextBigger("专业代码 ", major.major_code.toString(),
                        CommonUtils2.getDimensionPixelSize2(R.dimen.font_26)
                    )
                    // The university is read from the outer adapter's data when the user clicks.
                    // The dialog needs both the university and the major, so a null one throws
                    // here.
                    rlMajorDetails.clickWithThrottle {
                        UserUtils.isAboveDuokuiVip()
                        val univ = univAdapter.data[univIndex].univ
                        val major = item.major
                        MajorDetailDialog(mContext,rootView,univ!!,major!!, KqType.MajorType.MAJOR_GROUP).show()
                    }
                }
            }
        }
    }

}
