/*
 * Binds the rows of a tree list of form entries for two row kinds: a placeholder row that only
 * shows an ordinal, and a university row filled from the node's univ. The base adapter routes each
 * bound row to handleViewByType, which switches on the view type registered in init. The rootView
 * given to the constructor is passed unchanged to each detail dialog opened from a university row.
 * The subject rows on a university row also depend on the gk_type value read from SPUtils each
 * time a row is bound.
 */
package com.prinetra.university.component_form.ui.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.baselibrary.utils.temp.SPUtils
import com.prinetra.university.common_work.bean.KqType
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.common_work.util.CommonUtils2
import com.prinetra.university.component_form.R
import com.prinetra.university.component_form.bean.FormNode
import com.prinetra.university.component_form.dialog.MajorDetailDialog
import com.prinetra.university.highlight.setSomeTextBigger
import com.prinetra.university.util.clickWithThrottle
import com.prinetra.university.view.voluntary_view.HtRvType

class MajorAndUnivFormDetailsAdapter(var rootView: View) : UnivMajorTreeAdapter() {

    /**
     * Pairs each view type with its layout; handleViewByType only fills these two types, so a row
     * of any other type gets no data here.
     */
    init {
        addItemType(
            HtRvType.RV_UNIV.type,
            R.layout.form_item_majorgroup_and_univ_kq_univ_cd
        )
        addItemType(
            HtRvType.RV_UNIV_ADD.type,
            R.layout.form_item_common_kq_univ_add_cd
        )
    }

    override fun handleViewByType(helper: BaseViewHolder, item: FormNode) {
        when (helper.itemViewType) {
            HtRvType.RV_UNIV_ADD.type -> {
                val tv_zhiYuanIndex: TextView = helper.itemView.findViewById(R.id.tv_zhiYuanIndex)
                // The ordinal comes from the row's adapter position, so the row at position 0
                // shows 1志愿; the university branch uses univ.sort instead.
                tv_zhiYuanIndex.text = (helper.adapterPosition + 1).toString() + "志愿"
            }
            HtRvType.RV_UNIV.type -> {
                val cl_univ: ConstraintLayout = helper.itemView.findViewById(R.id.cl_univ)
                val tv_univName: TextView = helper.itemView.findViewById(R.id.tv_univName)
                val tv_yuanXiaoDaiMa: TextView = helper.itemView.findViewById(R.id.tv_yuanXiaoDaiMa)
                val tv_zhiYuanIndex: TextView = helper.itemView.findViewById(R.id.tv_zhiYuanIndex)
                val tv_location: TextView = helper.itemView.findViewById(R.id.tv_location)
                val tv_zuidifen: TextView = helper.itemView.findViewById(R.id.tv_zuidifen)
                val tv_zydm: TextView = helper.itemView.findViewById(R.id.tv_zydm)
                val tv_major: TextView = helper.itemView.findViewById(R.id.tv_major)
                val tv_shouxuan: TextView = helper.itemView.findViewById(R.id.tv_shouxuan)
                val tv_cixuan: TextView = helper.itemView.findViewById(R.id.tv_cixuan)
                val tv_xuanke_tag: TextView = helper.itemView.findViewById(R.id.tv_xuanke_tag)
                val ll_xuanke_01 = helper.itemView.findViewById<LinearLayout>(R.id.ll_xuanke_01)
                val ll_xuanke_02 = helper.itemView.findViewById<LinearLayout>(R.id.ll_xuanke_02)
                // A click on a university row opens the detail dialog for this node's univ with no
                // second argument and the SPECIAL major type; both branches of the VIP check pass
                // the same arguments.
                helper.itemView.clickWithThrottle {
                    if (UserUtils.isAboveDuokuiVip()) {
                        MajorDetailDialog(
                            mContext,
                            rootView,
                            item.univ,
                            null,
                            KqType.MajorType.SPECIAL
                        ).show()
                    } else {
                        MajorDetailDialog(
                            mContext,
                            rootView,
                            item.univ,
                            null,
                            KqType.MajorType.SPECIAL
                        ).show()
                    }
                }
                // Every view below is written only when univ is non-null; with a null univ none of
                // these texts or visibilities are set in this bind.
                item.univ?.let {
                    tv_zhiYuanIndex.text = it.sort.toString() + "志愿"
                    tv_univName.text = it.getName()
                    // A null or empty college code hides the label instead of showing the 院校代码
                    // prefix with nothing after it.
                    if (it.college_code.isNullOrEmpty()) {
                        tv_yuanXiaoDaiMa.visibility = View.GONE
                    } else {
                        tv_yuanXiaoDaiMa.visibility = View.VISIBLE
                        tv_yuanXiaoDaiMa.text = "院校代码：${it.college_code}"
                    }
                    tv_location.text = it.formLocation
                    //专业
                    tv_zydm.setSomeTextBigger(
                        "专业代码 ",
                        it.major_code.toString(),
                        CommonUtils2.getDimensionPixelSize2(R.dimen.font_26)
                    )
                    tv_major.text = it.major_name
                    tv_shouxuan.text = it.major_mark
                    // The gk_type setting picks the layout of the subject rows. For example, "1"
                    // or an unset value shows both rows, tagged 首选, with major_mark_second in the
                    // second row. For "2" or "3" only the first row shows, tagged 选科.
                    if (SPUtils.getInstance().getString("gk_type") != "2" && SPUtils.getInstance().getString(
                            "gk_type"
                        ) != "3"
                    ) {
                        tv_xuanke_tag.text = "首选"
                        ll_xuanke_01.setVisibility(View.VISIBLE)
                        ll_xuanke_02.setVisibility(View.VISIBLE)
                        tv_cixuan.text = it.major_mark_second
                    } else {
                        // tv_cixuan is not written in this branch because its row is hidden.
                        ll_xuanke_01.setVisibility(View.VISIBLE)
                        ll_xuanke_02.setVisibility(View.GONE)
                        tv_xuanke_tag.text = "选科"
                    }
                }
            }
        }
    }
}
