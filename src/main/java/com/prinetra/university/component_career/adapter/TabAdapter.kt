/*
 * Binds a mixed list of tab entries tagged ONE, TWO or THREE to a school card, a numbered major
 * row or a footer row, using the library's layout-per-type mechanism. The init block registers the
 * three layouts and installs an empty view whose tip text leads to the subject-selection screen.
 * convert reads each bean's type, casts its payload to match, and wires a throttled click that
 * launches a component screen. For the footer, the payload is a Tab value that picks which full
 * list opens.
 */
package com.prinetra.university.component_career.adapter

import android.content.Context
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil
import com.prinetra.university.bean.CommenTabBean
import com.prinetra.university.bean.CommenTabType
import com.prinetra.university.common_work.bean.Major
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.util.component.ComponentLauncher
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.component_career.R
import com.prinetra.university.component_career.subject.activity.CareerSubjectByMajorActivity
import com.prinetra.university.component_career.utils.CareerJumpUtils
import com.prinetra.university.highlight.setSomeTextColorWithClick
import com.prinetra.university.util.clickWithThrottle
class TabAdapter(data: MutableList<CommenTabBean>, var context: Context) :
    BaseMultiItemQuickAdapter<CommenTabBean, BaseViewHolder>(data) {


    /**
     * Each type value that convert handles gets its own layout here; the empty view is shown while
     * the data list has no items.
     */
    init {
        addItemType(CommenTabType.ONE.typeValue, R.layout.career_layout_rec_school_item_2)
        addItemType(CommenTabType.TWO.typeValue, R.layout.career_layout_rec_major_item)
        addItemType(CommenTabType.THREE.typeValue, R.layout.career_adapter_footerview)
        val emptyView =
            LayoutInflater.from(context).inflate(R.layout.career_adapter_emptyview, null)
        val tv_tips = emptyView.findViewById<TextView>(R.id.tv_tips)
        tv_tips.setSomeTextColorWithClick("确定选科后，可查看推荐院校和专业，去选科>",
            "去选科>", context.resources.getColor(R.color.colorPrimary)) {
            // The activity is started only from inside the block handed to CareerJumpUtils.jumpTo,
            // which receives the adapter's context.
            CareerJumpUtils.jumpTo(this@TabAdapter.context) {
                emptyView.context.startActivity(
                    Intent(emptyView.context, CareerSubjectByMajorActivity::class.java)
                )
            }
        }
        // the link in the words takes a finger
        tv_tips.movementMethod = LinkMovementMethod.getInstance()
        this.setEmptyView(emptyView)
    }

    /**
     * True when at least one item has type TWO; firstOrNull stops at the first match and yields
     * null on an empty list.
     */
    private fun hasMajorItem(): Boolean {
        return mData.firstOrNull { (it.type == CommenTabType.TWO) } != null
    }

    override fun convert(helper: BaseViewHolder, bean: CommenTabBean?) {
        // A null bean fails all three type checks, so its row is left unbound; each check also
        // smart-casts bean to non-null.
        if (bean?.type == CommenTabType.ONE) {
            // The cast holds only if ONE items carry a Univ; any other payload throws
            // ClassCastException.
            val univ = bean.bean as Univ
            ImageLoaderUtil.getInstance().loadImage(
                univ.imgUrl,
                univ.imgPlace,
                helper.itemView.findViewById<ImageView>(R.id.iv_school_pic)
            )
            helper.itemView.findViewById<TextView>(R.id.tv_schoolName).text = univ.name
            helper.itemView.clickWithThrottle {
                ComponentLauncher.launchWithoutContext(ComponentParameter.UnivDetail("", null, univ.cid, null))
            }
        } else if (bean?.type == CommenTabType.TWO) {
            val major = bean.bean as Major
            helper.itemView.findViewById<TextView>(R.id.tv_major_sort).text =
                String.format("专业%s", helper.adapterPosition + 1)
            helper.itemView
                .findViewById<TextView>(R.id.tv_major_name).text = major.major
            helper.itemView
                .clickWithThrottle {
                    ComponentLauncher.launchWithoutContext(ComponentParameter.MajorCollectionDetail(major.major_code, major.major))
                }
        } else if (bean?.type == CommenTabType.THREE) {
            //添加点击事件
            helper.itemView.clickWithThrottle {
                // A footer payload that is neither UNIV nor MAJOR leaves the click doing nothing.
                if (bean.bean == Tab.UNIV) {
                    ComponentLauncher.launchWithoutContext(ComponentParameter.UnivList(false, "生涯规划"))
                } else if (bean.bean == Tab.MAJOR) {
                    ComponentLauncher.launchWithoutContext(ComponentParameter("COMPONENT_MAJOR", null))
                }
            }
        }
    }


    /**
     * Tells a footer item which full list its click opens.
     */
    enum class Tab {
        UNIV,
        MAJOR,
    }
}
