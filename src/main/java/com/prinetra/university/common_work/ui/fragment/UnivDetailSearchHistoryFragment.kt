package com.prinetra.university.common_work.ui.fragment

import android.os.Bundle
import com.prinetra.university.common_work.db.record.UnivRecordManager
import com.prinetra.university.common_work.greendao.dao.UnivRecord

/**
 * The universities searched before from one place of the app (the UnivRecord.SOURCE its
 * arguments name, newest first), as COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_HISTORY_KEY hands it to
 * the search screen.
 */
class UnivDetailSearchHistoryFragment : KeyHistoryFragment() {
    companion object {
        private const val KEY_SOURCE = "source"

        fun buildSourceExtras(source: UnivRecord.SOURCE): Bundle {
            val bundle = Bundle()
            bundle.putSerializable(KEY_SOURCE, source)
            return bundle
        }

        fun buildSourceArgs(source: UnivRecord.SOURCE): Bundle = buildSourceExtras(source)
    }

    private fun source() = arguments?.getSerializable(KEY_SOURCE) as? UnivRecord.SOURCE ?: UnivRecord.SOURCE.SPRING

    override fun loadKeys(): List<String> = UnivRecordManager.getInstance().getRecords(source()).map { it.province ?: "" }

    override fun saveKey(key: String, id: String) = UnivRecordManager.getInstance().addRecord(id, key, source())

    override fun clearKeys() = UnivRecordManager.getInstance().clearSource(source())
}
