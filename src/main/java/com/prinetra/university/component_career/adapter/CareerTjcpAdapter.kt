/*
 * Binds a list of CPTJItem entries into recommended-assessment cards plus a footer row for a
 * RecyclerView. Only type 0 rows are bound: their msg fills the background, title, description and
 * arrow icon, and a click handler is attached. On click, a recognised type_2 first records an
 * analytics event; then either the remark is shown in a dialog, or an SSO token is fetched and
 * appended to h5Url before the page is opened in the web view. Type 1 rows inflate the footer
 * layout with no binding.
 */
package com.prinetra.university.component_career.adapter

import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.bean.SsoTokenBean
import com.prinetra.university.common_work.action.ApiRequests
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.common_work.web.WebLauncher
import com.prinetra.university.component_career.R
import com.prinetra.university.component_career.bean.CPTJItem
import com.prinetra.university.component_career.bean.TestMsg
import com.prinetra.university.component_career.utils.CareerJumpUtils
import com.prinetra.university.util.UmengHelper
import com.prinetra.university.util.clickWithThrottle
import com.prinetra.university.view.CommonConfirmDialogBuilder
import com.lzy.okgo.model.Response

class CareerTjcpAdapter(data: MutableList<CPTJItem>) : BaseMultiItemQuickAdapter<CPTJItem, BaseViewHolder>(data) {

    init {
        // item_type 0 selects the card layout and 1 the footer; convert binds only type 0, so
        // footer views keep whatever their layout declares.
        addItemType(0, R.layout.career_item_tjcp)
        addItemType(1, R.layout.career_item_tjcp_footer)
    }

    override fun convert(helper: BaseViewHolder, cp: CPTJItem) {
        if (0 == cp.item_type) {
            // An entry without msg has its recycled views cleared.
            if (cp.msg == null) {
                helper.itemView.findViewById<ConstraintLayout>(R.id.cl_gzzyszcp).setBackgroundResource(R.drawable.career_assessment_bg_evaluation)
                helper.itemView.findViewById<TextView>(R.id.tv_title).text = ""
                helper.itemView.findViewById<TextView>(R.id.tv_tagNew).text = ""
                helper.itemView.findViewById<ImageView>(R.id.cl_img).setImageResource(R.drawable.career_evaluation_icon_arrow)
                // Dropping the listener stops a recycled row from still opening the previous
                // entry's page when tapped.
                helper.itemView.setOnClickListener(null)
            }
            cp.msg?.let { msg ->
                val cl_gzzyszcp = helper.itemView.findViewById<ConstraintLayout>(R.id.cl_gzzyszcp)
                // A null bg falls back to the same default background used for the cleared state.
                cl_gzzyszcp.setBackgroundResource(msg.bg ?: R.drawable.career_assessment_bg_evaluation)
                val tv_title = helper.itemView.findViewById<TextView>(R.id.tv_title)
                tv_title.setText(msg.name)
                val tv_tagNew = helper.itemView.findViewById<TextView>(R.id.tv_tagNew)
                val cl_img = helper.itemView.findViewById<ImageView>(R.id.cl_img)
                // Both branches set the title colour, description colour and arrow, so a recycled
                // row never keeps the other style.
                if (msg.isMoLeiTest()) {
                    tv_title.setTextColor(Color.WHITE)
                    tv_tagNew.setTextColor(Color.WHITE)
                    cl_img.setImageResource(R.drawable.career_evaluation_icon_arrow_green)
                } else {
                    tv_title.setTextColor(mContext.resources.getColor(R.color.colorPrimary))
                    tv_tagNew.setTextColor(mContext.resources.getColor(R.color.color_999999))
                    cl_img.setImageResource(R.drawable.career_evaluation_icon_arrow)
                }
                tv_tagNew.setText(msg.describe)
                //点击事件出来
                helper.itemView.clickWithThrottle {
                    // Events are recorded only for the five listed types; a null or unlisted
                    // type_2 skips analytics but still goes on to navigate or show the dialog.
                    if (msg.type_2 != null) {
                        when (msg.type_2) {
                            CareerJumpUtils.TJCPTYPE.CPES -> {
                                UmengHelper.recordEvent(mContext, "1DC21_syghcpescp", "生涯规划--CPES测评")
                            }
                            CareerJumpUtils.TJCPTYPE.ZHIYEXZCP -> {
                                UmengHelper.recordEvent(mContext, "1DC21_syghxzcpzy", "生涯规划--职业选择测评")
                            }
                            CareerJumpUtils.TJCPTYPE.KMXZCP -> {
                                UmengHelper.recordEvent(mContext, "1DC21_syghkmxkcp", "生涯规划--科目选科测评")
                            }
                            CareerJumpUtils.TJCPTYPE.ZYXZCP -> {
                                UmengHelper.recordEvent(mContext, "1DC21_syghzyxzcp", "生涯规划--专业选择测评")
                            }
                            CareerJumpUtils.TJCPTYPE.RXXLJKCP -> {
                                UmengHelper.recordEvent(mContext, "1DC21_syghxljkce", "生涯规划--入学心理健康测评")
                            }
                        }
                    }
                    // A null or empty remark leads to navigation; any other remark is shown as a
                    // message and nothing is opened.
                    if (msg.remark.isNullOrEmpty()) {
                        ApiRequests.getSsoToken(mContext, 2.toString(), object : SimpleCallback<BaseBean<SsoTokenBean>>(mContext) {
                            override fun onSimpleSuccess(response: Response<BaseBean<SsoTokenBean>>?) {
                                super.onSimpleSuccess(response)
                                val data = response!!.body().extraData
                                var h5Url = msg.h5Url
                                // An h5Url of /test?id=5 becomes /test?id=5&token=abc, while /test
                                // becomes /test?token=abc; a URL that already has ?token= or
                                // &token= is opened unchanged.
                                if (h5Url.contains("&token=") || h5Url.contains("?token=")) {

                                } else {
                                    h5Url = h5Url + if (h5Url.contains("?")) "&token=%s".format(data.sso_token) else "?token=%s".format(data.sso_token)
                                }

                                // Navigation happens only inside this success callback, so the
                                // page does not open unless the token request succeeds.
                                WebLauncher.openUrl(mContext, h5Url)
                            }
                        })
                    } else {
                        // The dialog has the title 提示, the remark as a centred message, a cancel
                        // button with empty text and a 确定 button; both button actions are empty
                        // lambdas.
                        CommonConfirmDialogBuilder()
                            .setTitle("提示")
                            .setMessage(msg.remark)
                            .setGravity(Gravity.CENTER)
                            .setCancelButton("", true, {})
                            .setConfirmButton("确定", true, {})
                            .build(mContext)
                            .show()
                    }
                }
            }
        }
    }
}
