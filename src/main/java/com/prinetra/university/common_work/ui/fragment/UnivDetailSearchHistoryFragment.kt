package com.prinetra.university.common_work.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinetra.university.common_work.db.record.UnivRecordManager
import com.prinetra.university.common_work.greendao.dao.UnivRecord
import com.prinetra.university.common_work.interfaces.IHistoryReceiver

/**
 * The universities searched before from one place of the app (the UnivRecord.SOURCE its
 * arguments name, newest first), as COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_HISTORY_KEY hands it to
 * the search screen. A tap searches that university again through the screen (IHistoryReceiver).
 */
class UnivDetailSearchHistoryFragment : Fragment() {
    companion object {
        private const val KEY_SOURCE = "source"

        fun buildSourceExtras(source: UnivRecord.SOURCE): Bundle {
            val bundle = Bundle()
            bundle.putSerializable(KEY_SOURCE, source)
            return bundle
        }

        fun buildSourceArgs(source: UnivRecord.SOURCE): Bundle = buildSourceExtras(source)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val source = arguments?.getSerializable(KEY_SOURCE) as? UnivRecord.SOURCE ?: UnivRecord.SOURCE.SPRING
        val records = UnivRecordManager.getInstance().getRecords(source)
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val text = TextView(parent.context)
                val padding = (12 * parent.resources.displayMetrics.density).toInt()
                text.setPadding(padding, padding, padding, padding)
                return object : RecyclerView.ViewHolder(text) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val name = records[position].province
                (holder.itemView as TextView).text = name
                holder.itemView.setOnClickListener { (activity as? IHistoryReceiver)?.jumpToResult(name) }
            }

            override fun getItemCount(): Int = records.size
        }
        return list
    }
}
