/*
 * Binds each job detail section to a list row. The section's type name goes into the title, and
 * its HTML content is parsed, given extra paragraph spacing and shown in the content view.
 * BaseQuickAdapter inflates the row layout and calls convert once per item.
 */
package com.prinetra.university.component_job.adapter

import android.text.Html
import android.text.SpannableStringBuilder
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.university.common_work.util.CommonUtils2
import com.prinetra.university.component_job.R
import com.prinetra.university.component_job.bean.JobDetailBean
import com.prinetra.university.plugwidget.decoration.TextViewUtils

class JobDetailAdapter
(list: List<JobDetailBean.DetailBean>?) : BaseQuickAdapter<JobDetailBean.DetailBean, BaseViewHolder>(
R.layout.job_item_job_detail,
list
)
{
    override fun convert(helper: BaseViewHolder, item: JobDetailBean.DetailBean) {
        helper.setText(R.id.tv_title, item.type_name)
        // The view is fetched only to read its line height and extra line spacing, which the
        // spacing helper below takes as input, so the spacing is computed from this row's own
        // TextView.
        val tvContent = helper.getView(R.id.tv_content) as TextView
        val content = Html.fromHtml(item.content) as SpannableStringBuilder
        // Adds extra spacing between the paragraphs of the HTML content
        val spacedContent = TextViewUtils.addNewlineSpacing(
                mContext,
                content,
                tvContent.lineHeight,
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_14),
                tvContent.lineSpacingExtra.toInt()
        )
        helper.setText(R.id.tv_content,spacedContent)
    }


}
