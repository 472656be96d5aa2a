/*
 * Stores interaction messages by uid and type. It saves one record or a batch, and reads back the
 * most recent ones in ascending order. Delete and update act on records the caller already holds.
 */
package com.prinetra.university.common_work.db.record;

import com.prinetra.university.common_work.greendao.dao.ExtendedRecord;
import com.prinetra.university.common_work.greendao.gen.InteractRecordDao;
import com.prinetra.university.common_work.h.DbManager;

import java.util.ArrayList;
import java.util.List;

public class InteractManager {
    private DbManager dbManager = DbManager.getInstance();

    public void deleteRecord(ExtendedRecord targetItem) {
        dbManager.getDaoSession().delete(targetItem);
    }

    public void saveRecord(String uid, long time, boolean isRead, String fromName, String type, String msgContent, List<String> stateText) {
        dbManager.getDaoSession().insert(new ExtendedRecord(null, uid, time, isRead, fromName, type, msgContent, stateText));
    }

    /**
     * Runs as one transaction. A record whose key already exists replaces that row instead of
     * failing.
     */
    public void saveRecords(List<ExtendedRecord> interact2Records) {
        dbManager.getDaoSession().getInteractRecordDao().insertOrReplaceInTx(interact2Records);
    }

    /**
     * Sorting by id in descending order before applying limit keeps the limit highest ids. A limit
     * of 3 over ids 1 to 9 fetches 9, 8 and 7.
     */
    public List<ExtendedRecord> queryRecords(String uid, String type, int limit) {
        List<ExtendedRecord> items = dbManager.getDaoSession().queryBuilder(ExtendedRecord.class)
                .where(InteractRecordDao.Properties.uidProperty.eq(uid),
                        InteractRecordDao.Properties.typeProperty.eq(type))
                .orderDesc(InteractRecordDao.Properties.idProperty)
                .limit(limit)
                .build()
                .list();
        // the newest records were fetched first; put them back in ascending order
        List<ExtendedRecord> orderedItems = new ArrayList<>();
        // Inserting each item at index 0 reverses the list: fetched ids 9, 8, 7 are returned as 7,
        // 8, 9.
        for (ExtendedRecord item : items) {
            orderedItems.add(0, item);
        }
        return orderedItems;
    }

    public void updateRecord(ExtendedRecord targetItem) {
        dbManager.getDaoSession().update(targetItem);
    }
}
