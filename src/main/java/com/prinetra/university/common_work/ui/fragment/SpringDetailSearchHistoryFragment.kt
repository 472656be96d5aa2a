package com.prinetra.university.common_work.ui.fragment

import com.prinetra.university.common_work.db.record.SpringRecordManager

/**
 * The spring exam's search keys (SpringRecordManager, the five newest), as
 * COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_SPRING_HISTORY_KEY hands it to the spring home's
 * multi-type search.
 */
class SpringDetailSearchHistoryFragment : KeyHistoryFragment() {
    override fun loadKeys(): List<String> = SpringRecordManager.getInstance().records.map { it.tag ?: "" }

    override fun saveKey(key: String, id: String) = SpringRecordManager.getInstance().addRecord(key)

    override fun clearKeys() = SpringRecordManager.getInstance().clearAll()
}
