/*
 * Keeps keyword search history in a table with no uid filter, using the row id to order by
 * recency. replaceRecord deletes rows with the same keyword and inserts a new row with a null id,
 * so greenDAO assigns a fresh key. The keyword then comes first in getRecent, which orders by id
 * descending.
 */
package com.prinetra.university.common_work.db.record;

import com.prinetra.university.common_work.greendao.dao.PairRecord;
import com.prinetra.university.common_work.greendao.gen.SearchUnivMajorRecordDao;
import com.prinetra.university.common_work.h.DbManager;
import java.util.Collections;
import java.util.List;

public class SearchUnivMajorRecordManager {
    private DbManager helper = DbManager.getInstance();

    public void deleteRecord(PairRecord record) {
        helper.getDaoSession()
                .delete(record);
    }

    /**
     * Deletes the matches one at a time through deleteRecord. The null check guards the query
     * result before the loop.
     */
    public void deleteByKey(String key) {
        List<PairRecord> list = helper.getDaoSession()
                .queryBuilder(PairRecord.class)
                .where(SearchUnivMajorRecordDao.Properties.keyword.eq(key))
                .build()
                .list();
        if (list != null) {
            for (PairRecord record : list) {
                deleteRecord(record);
            }
        }
    }

    public void clearAll() {
        helper.getDaoSession()
                .getSearchUnivMajorRecordDao()
                .deleteAll();
    }

    public void addRecord(String key) {
        helper.getDaoSession().insert(new PairRecord(null, key));
    }

    /**
     * Wraps the single pair in a list so that it takes the same insert-or-replace path as saveAll.
     */
    public void saveRecord(PairRecord pair) {
        saveAll(Collections.singletonList(pair));
    }

    public void saveAll(List<PairRecord> records) {
        helper.getDaoSession().getSearchUnivMajorRecordDao().insertOrReplaceInTx(records);
    }

    public void replaceRecord(String key) {
        deleteByKey(key);

        addRecord(key);
    }


    /**
     * Sorts by id descending, so rows added later by addRecord come first. The limit caps how many
     * are returned.
     */
    public List<PairRecord> getRecent(int length) {

        return helper.getDaoSession()
                .queryBuilder(PairRecord.class)
                .orderDesc(SearchUnivMajorRecordDao.Properties.id)
                .limit(length)
                .build()
                .list();
    }

    public void updateRecord(PairRecord record) {
        helper.getDaoSession()
                .update(record);
    }

}
