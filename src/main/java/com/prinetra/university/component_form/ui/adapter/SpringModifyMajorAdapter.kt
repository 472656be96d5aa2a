/*
 * Shows a list of majors in a RecyclerView, one row per major. Each row highlights the search
 * keyword in its title and shows the major code. Each row also has a button that shows the major's
 * rank among the chosen majors or offers to add it. The companion's bind attaches a new adapter
 * and binder provider to a RecyclerView. Afterwards updateMajors replaces the items and stores the
 * keyword that each row binder reads back from the adapter. The caller owns the selection state
 * through toggleChoose and isSelectMajor.
 */
package com.prinetra.university.component_form.ui.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.prinetra.library_ui_optimize.ClickDebouncer
import com.prinetra.university.common_work.bean.Major
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter
import com.prinetra.university.common_work.interfaces.IResultCaller
import com.prinetra.university.common_work.util.CommonUtils2
import com.prinetra.university.component_form.R
import com.prinetra.university.component_form.binding.SpringModifyMajorBinding
import com.prinetra.university.highlight.setSomeTextColor
import com.prinetra.university.highlight.setSomeTextBigger
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener

class SpringModifyMajorAdapter : MultiTypeAdapter() {
    /**
     * Each row reads this when it is prepared rather than storing its own copy, so changing it
     * without a notify leaves visible rows with the old highlight.
     */
    var keyword: String? = null
    /**
     * The keyword is assigned before the items so that the full rebind triggered by
     * notifyDataSetChanged already highlights with the new keyword.
     */
    fun updateMajors(majors: List<Major>, keyword: String?) {
        this.keyword = keyword
        items = ItemModel.wrapList(majors)
        notifyDataSetChanged()
    }

    companion object AdapterBinder {
        /**
         * Builds a fresh adapter on every call, so calling it again on the same RecyclerView
         * replaces the previous adapter together with its items.
         */
        fun bind(
            recyclerView: RecyclerView,
            toggleChoose: OnItemClickListener<Major>,
            isSelectMajor: IResultCaller<Major, Int>
        ) {
            val adapter = SpringModifyMajorAdapter()
            adapter.setLayoutId(R.layout.form_item_spring_modify_major)
            // The factory keeps this adapter so every binder it creates can read the current
            // keyword.
            adapter.setDefaultBinderProvider(SelectableMajorItemFactory(toggleChoose, adapter, isSelectMajor))
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter
        }

        class SelectableMajorItemFactory(private val toggleChoose: OnItemClickListener<Major>, private val adapter: SpringModifyMajorAdapter, private val isSelectMajor: IResultCaller<Major, Int>):MultiTypeAdapter.BinderProvider(){
            override fun createBinder(): MultiTypeAdapter.ItemBinder {
                return object : MultiTypeAdapter.ItemBinder() {
                    private lateinit var binding: SpringModifyMajorBinding
                    /**
                     * binding is lateinit, so setBinding must have run on this binder before
                     * prepare, or the first access throws.
                     */
                    override fun prepare(
                        bindingAdapterBeans: List<ItemModel>,
                        bindingAdapterBean: ItemModel,
                        position: Int
                    ) {
                        super.prepare(bindingAdapterBeans, bindingAdapterBean, position)
                        // Even positions (0, 2, 4…) get the tinted background and odd ones get
                        // white. Both branches set a color because recycled views keep the last
                        // row's background.
                        if (position % 2 == 0) {
                            binding.root.setBackgroundResource(R.color.color_f4fbff)
                        } else {
                            binding.root.setBackgroundResource(R.color.white)
                        }
                        // The cast assumes every item wraps a Major, which is what updateMajors
                        // supplies.
                        val major = bindingAdapterBean.data as Major
                        binding.titleText.setSomeTextColor(
                            major.major,
                            this@SelectableMajorItemFactory.adapter.keyword,
                            ColorUtils.getColor(R.color.colorPrimary)
                        )
                        MajorGroupFormSpringAdapter.showMajorInfo(
                            major, binding.subtitleText,
                            binding.tipText,
                            binding.valueText
                        )
                        binding.countText.setSomeTextBigger(
                            "专业代码 ",
                            major.major_code,
                            CommonUtils2.getDimensionPixelSize2(R.dimen.font_25)
                        )
                        // Position among the chosen majors, negative when not chosen
                        val integer = isSelectMajor.apply(major)
                        // Zero counts as chosen: a result of 0 gives the label 专业1 and 2 gives
                        // 专业3. Both branches reset the background, color and text for recycled
                        // views.
                        if (integer >= 0) {
                            binding.noteText.setBackgroundResource(R.drawable.shape_rectangle_solid_0077ff_corner_6)
                            binding.noteText.setTextColor(ColorUtils.getColor(R.color.white))
                            binding.noteText.text = "专业${integer + 1}"
                        } else {
                            binding.noteText.setBackgroundResource(R.drawable.shape_rectangle_corner_6_stroke_theme_1)
                            binding.noteText.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
                            binding.noteText.text = "+ 添加"
                        }
                    }

                    override fun setBinding(viewDataBinding: ViewDataBinding) {
                        binding = viewDataBinding as SpringModifyMajorBinding
                        binding.noteText.setOnClickListener(object : View.OnClickListener {
                            private val clickDebouncer = ClickDebouncer()
                            override fun onClick(v: View) {
                                // The major is read from the binder's current item at click time,
                                // so a recycled view reports the row it now shows.
                                if (clickDebouncer.isValidClick(v)) {
                                    val major = item.data as Major
                                    // The button's label is not changed here; it only updates when
                                    // the row is prepared again.
                                    toggleChoose.onClick(major)
                                }
                            }
                        })
                    }
                }
            }

        }
    }

}
