/*
 * Shows a list of strings in a RecyclerView by binding each string into the textView of an
 * order_info_item row, and setData swaps in a whole new list and redraws every row.
 */
package com.prinetra.university.component_login.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prinetra.university.component_login.R

class StringListAdapter(private val context: Context,
                        private var dataList: List<String>) : RecyclerView.Adapter<StringListAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        holder.textView.text = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.order_info_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Only the list reference is replaced, not copied, so notifyDataSetChanged rebinds all visible
     * rows with no per-item diff.
     */
    fun setData(newDataList: List<String>) {
        this.dataList = newDataList
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.textView)
    }
}
