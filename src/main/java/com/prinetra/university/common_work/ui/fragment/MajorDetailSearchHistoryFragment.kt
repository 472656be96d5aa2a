package com.prinetra.university.common_work.ui.fragment

import android.os.Bundle
import com.prinetra.university.common_work.db.record.MajorRecordManager
import com.prinetra.university.common_work.greendao.dao.MajorRecord

/**
 * The majors searched before from one place of the app (the MajorRecord.SOURCE its arguments
 * name), newest first, as COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_MAJOR_HISTORY_KEY hands it to the
 * search screen. A key is kept under its name (MajorRecordManager's category column), as the
 * career major search keeps its own.
 */
class MajorDetailSearchHistoryFragment : KeyHistoryFragment() {
    object Factory {
        fun newArguments(source: MajorRecord.SOURCE): Bundle = buildSourceExtras(source)
    }

    companion object {
        private const val KEY_SOURCE = "source"

        @JvmField
        val factory = Factory

        fun buildSourceExtras(source: MajorRecord.SOURCE): Bundle {
            val bundle = Bundle()
            bundle.putSerializable(KEY_SOURCE, source)
            return bundle
        }
    }

    private fun source() = arguments?.getSerializable(KEY_SOURCE) as? MajorRecord.SOURCE ?: MajorRecord.SOURCE.SPRING

    override fun loadKeys(): List<String> = MajorRecordManager.getInstance().getRecords(source()).map { it.majorCategory ?: "" }

    override fun saveKey(key: String, id: String) = MajorRecordManager.getInstance().saveRecord(id, key, source())

    override fun clearKeys() = MajorRecordManager.getInstance().deleteBySource(source())
}
