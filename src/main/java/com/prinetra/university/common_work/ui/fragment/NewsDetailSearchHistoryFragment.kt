package com.prinetra.university.common_work.ui.fragment

import com.prinetra.university.common_work.db.record.NewsRecordManager
import com.prinetra.university.common_work.greendao.dao.NewsRecord

/**
 * The news searched before (NewsRecord.SOURCE.SPRING, the one source there is), newest first, as
 * COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_NEWS_HISTORY_KEY hands it to the search screen. A key
 * with no news id is kept as both title and link, the pair NewsRecordManager matches it by.
 */
class NewsDetailSearchHistoryFragment : KeyHistoryFragment() {
    override fun loadKeys(): List<String> = NewsRecordManager.getInstance().getRecords(NewsRecord.SOURCE.SPRING).map { it.author ?: "" }

    override fun saveKey(key: String, id: String) = NewsRecordManager.getInstance().addRecord(id, key, key, NewsRecord.SOURCE.SPRING)

    override fun clearKeys() = NewsRecordManager.getInstance().clearSource(NewsRecord.SOURCE.SPRING)
}
