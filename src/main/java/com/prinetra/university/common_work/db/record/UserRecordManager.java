/*
 * Wraps the greenDAO session for rows that pair a uid with a boolean flag. Rows are read by an
 * exact uid, and they are written by insert, insert-or-replace or update.
 */
package com.prinetra.university.common_work.db.record;

import com.prinetra.university.common_work.greendao.dao.FlagRecord;
import com.prinetra.university.common_work.greendao.gen.UserRecordDao;
import com.prinetra.university.common_work.h.DbManager;
import java.util.List;

public class UserRecordManager {

    private DbManager helper = DbManager.getInstance();

    public void deleteRecord(FlagRecord record) {
        helper.getDaoSession()
                .delete(record);
    }

    /**
     * A plain insert, unlike saveRecord and saveAll, which replace a row that has the same key.
     */
    public void addRecord(String uid, boolean flag) {
        helper.getDaoSession().insert(new FlagRecord(uid, flag));
    }

    public void saveAll(List<FlagRecord> records) {
        helper.getDaoSession().getUserRecordDao().insertOrReplaceInTx(records);
    }

    public void saveRecord(FlagRecord pair) {
        helper.getDaoSession().insertOrReplace(pair);
    }

    /**
     * Filters on the uid passed in, not on the signed-in user, and returns every matching row.
     */
    public List<FlagRecord> findByKey(String uid) {
        return helper.getDaoSession()
                .queryBuilder(FlagRecord.class)
                .where(UserRecordDao.Properties.Uid.eq(uid))
                .build()
                .list();
    }

    public void updateRecord(FlagRecord record) {
        helper.getDaoSession()
                .update(record);
    }
}
