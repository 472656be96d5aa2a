/*
 * Shows a single-choice list of strings, where the selected row's text is marked selected and
 * drawn bold. Tapping a row moves the selection to that row, redraws every row and then calls the
 * optional listener with null. Callers seed the list with setNewData and a starting index, and
 * read the choice back with getSelectData.
 */
package com.prinetra.university.component_univ.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.university.bean.SelectBean
import com.prinetra.university.component_univ.R
import com.prinetra.university.util.clickWithThrottle
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener

class UnivSearchByTypeAdapter(val context: Context, val adapterClick: com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener<Void>?) : BaseQuickAdapter<SelectBean<String>, BaseViewHolder>(mutableListOf()) {

    override fun convert(helper: BaseViewHolder, item: SelectBean<String>) {
        helper.run {

            itemView.findViewById<TextView>(R.id.tv_left).apply {
                isSelected = item.isSelected
                paint.run {
                    isFakeBoldText = item.isSelected
                }
                text = item.bean
            }

            itemView.clickWithThrottle {
                chooseData(adapterPosition)
                // chooseData runs first so that the full redraw binds the new selection flags.
                notifyDataSetChanged()
                adapterClick?.onClick(null)
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        return createBaseViewHolder(parent, R.layout.univ_layout_search_left)
    }

    /**
     * Returns the first selected bean, or null when nothing is selected or the list is empty.
     */
    fun getSelectData(): SelectBean<String>? {
        for (bean in data) {
            if (bean.isSelected) {
                return bean
            }
        }
        return null
    }

    fun chooseData(selectPos: Int) {
        for (i in data.indices) {
            // Every other flag is cleared, so at most one item stays selected.
            data[i].isSelected = i == selectPos
        }
    }

    /**
     * For example, ["A","B","C"] with selectPos 1 selects only "B", and an out-of-range index
     * selects none.
     */
    fun setNewData(typeList: List<String>, selectPos: Int) {
        val list = mutableListOf<SelectBean<String>>()
        for (j in typeList.indices) {
            list.add(SelectBean(j == selectPos, typeList[j]))
        }
        setNewData(list)
    }
}
