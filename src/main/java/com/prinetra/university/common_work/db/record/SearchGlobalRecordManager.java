/*
 * Stores the current user's search keywords, grouped by an integer type. saveRecord replaces any
 * row with the same type and keyword, so each keyword appears once per type, dated with the date
 * the caller supplies. Nothing is trimmed automatically: callers cap a type with trimByType and
 * read the newest entries with findRecentByType. It has no getInstance, and every query here
 * filters on the current uid.
 */
package com.prinetra.university.common_work.db.record;

import com.prinetra.university.common_work.greendao.dao.SummaryRecord;
import com.prinetra.university.common_work.greendao.gen.SearchGlobalRecordDao;
import com.prinetra.university.common_work.h.DbManager;
import com.prinetra.university.common_work.userinfo.UserUtils;

import java.util.Date;
import java.util.List;

public class SearchGlobalRecordManager {

    private DbManager helper = DbManager.getInstance();

    /**
     * Skips the delete call when no row matches.
     */
    public void removeByType(int type) {
        List<SummaryRecord> list = findByType(type);
        if (!list.isEmpty()) {
            deleteRecords(list);
        }
    }

    public void removeByTypeAndKey(int type, String key) {
        List<SummaryRecord> list = findByTypeAndKey(type, key);
        if (!list.isEmpty()) {
            deleteRecords(list);
        }
    }

    public void deleteRecords(List<SummaryRecord> records) {
        helper.getDaoSession()
                .getSearchGlobalRecordDao()
                .deleteInTx(records);
    }

    /**
     * Keeps the newest length rows of the type. For example, with length 10 and 12 rows, indices
     * 10 and 11 are deleted. A length of 0 removes them all. A negative length makes subList
     * throw.
     */
    public void trimByType(int type, int length) {
        List<SummaryRecord> records = findSortedByType(type);
        if (records.size() > length) {
            records = records.subList(length, records.size());
            deleteRecords(records);
        }
    }

    /**
     * Deleting the matches first keeps one row per type and keyword pair. The date comes from the
     * caller, not from the clock.
     */
    public void saveRecord(int type, Date date, String key) {
        List<SummaryRecord> records = findByTypeAndKey(type, key);
        if (!records.isEmpty()) {
            deleteRecords(records);
        }

        SummaryRecord record = new SummaryRecord();
        // type
        record.setScore(type);
        // uid
        record.setTitle(UserUtils.getUid());
        record.setCreatedAt(date);
        // key
        record.setNote(key);

        helper.getDaoSession()
                .insert(record);
    }

    public List<SummaryRecord> findByType(int type) {
        return helper.getDaoSession()
                .queryBuilder(SummaryRecord.class)
                .where(SearchGlobalRecordDao.Properties.databaseId.eq(type),
                        SearchGlobalRecordDao.Properties.uid.eq(UserUtils.getUid()))
                .build()
                .list();
    }

    /**
     * The limit is applied by the database after the rows are sorted, so it returns the length
     * newest rows.
     */
    public List<SummaryRecord> findRecentByType(int type, int length) {
        return helper.getDaoSession()
                .queryBuilder(SummaryRecord.class)
                .where(SearchGlobalRecordDao.Properties.databaseId.eq(type),
                        SearchGlobalRecordDao.Properties.uid.eq(UserUtils.getUid()))
                .orderDesc(SearchGlobalRecordDao.Properties.date)
                .limit(length)
                .build()
                .list();
    }

    public List<SummaryRecord> findByTypeAndKey(int type, String key) {
        return helper.getDaoSession()
                .queryBuilder(SummaryRecord.class)
                .where(SearchGlobalRecordDao.Properties.databaseId.eq(type),
                        SearchGlobalRecordDao.Properties.uid.eq(UserUtils.getUid()),
                        SearchGlobalRecordDao.Properties.keyword.eq(key))
                .build()
                .list();
    }

    /**
     * Returns the full newest-first list that trimByType cuts from.
     */
    public List<SummaryRecord> findSortedByType(int type) {
        return helper.getDaoSession()
                .queryBuilder(SummaryRecord.class)
                .where(SearchGlobalRecordDao.Properties.databaseId.eq(type),
                        SearchGlobalRecordDao.Properties.uid.eq(UserUtils.getUid()))
                .orderDesc(SearchGlobalRecordDao.Properties.date)
                .build()
                .list();
    }
}
