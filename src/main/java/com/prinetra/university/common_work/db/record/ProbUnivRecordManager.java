/*
 * Keeps a short history of viewed detail entries for the current user, capped at five rows. Each
 * entry is identified by a cid and a type id. saveRecord deletes any row for the same pair,
 * inserts a new row stamped now that carries the caller's updatedAt string, and then trims to the
 * five newest by date. A null or empty type id is stored and matched as "0", so callers that leave
 * it out share one bucket.
 */
package com.prinetra.university.common_work.db.record;

import android.text.TextUtils;

import com.prinetra.university.common_work.greendao.dao.DetailRecord;
import com.prinetra.university.common_work.greendao.gen.ProbUnivRecordDao;
import com.prinetra.university.common_work.h.DbManager;
import com.prinetra.university.common_work.userinfo.UserUtils;

import java.util.Date;
import java.util.List;

public class ProbUnivRecordManager {
    private static ProbUnivRecordManager instance;
    private DbManager helper = DbManager.getInstance();

    /**
     * The cap applied by trimExcess. With 7 rows sorted newest first, subList(5, 7) deletes the
     * two oldest.
     */
    private static final int maxRecords = 5;
    private void trimExcess() {
        List<DetailRecord> records = loadAll();
        if (records.size() > maxRecords) {
            records = records.subList(maxRecords, records.size());
            deleteRecords(records);
        }
    }

    public static ProbUnivRecordManager getInstance() {

        if (instance == null) {
            synchronized (ProbUnivRecordManager.class) {
                if (instance == null) {
                    instance = new ProbUnivRecordManager();
                }
            }
        }
        return instance;
    }
    /**
     * Maps an empty typeId to "0", the same way saveRecord stores it, so the lookup finds rows
     * saved without a type.
     */
    public void removeRecords(String cid, String typeId) {
        List<DetailRecord> list = findRecords(cid, TextUtils.isEmpty(typeId) ? "0" : typeId);
        deleteRecords(list);
    }

    public void deleteRecords(List<DetailRecord> list) {
        helper.getDaoSession()
                .getProbUnivRecordDao()
                .deleteInTx(list);
    }

    public void clearAll() {
        deleteRecords(loadAll());
    }

    /**
     * The caller's updatedAt string is kept as given. The row's own timestamp comes from the
     * current time.
     */
    public void saveRecord(String cid, String updatedAt, String typeId) {
        removeRecords(cid, TextUtils.isEmpty(typeId) ? "0" : typeId);

        DetailRecord record = new DetailRecord();
        // content
        record.setSummary(cid);
        record.setRegion(TextUtils.isEmpty(typeId) ? "0" : typeId);
        // key
        record.setTitle(UserUtils.getUid());
        // updatedAt
        record.setCode(updatedAt);
        // createdAt
        record.setUpdatedAt(new Date());

        helper.getDaoSession()
                .insert(record);

        // Runs after the insert, so the new row is counted toward the cap of five.
        trimExcess();
    }



    public List<DetailRecord> findRecords(String cid, String typeId) {
        List<DetailRecord> list;
        // findRecords is public and can be called directly, so it repeats the "0" default itself.
        typeId = TextUtils.isEmpty(typeId) ? "0" : typeId;

        list = helper
                .getDaoSession()
                .queryBuilder(DetailRecord.class)
                .where(ProbUnivRecordDao.Properties.cid.eq(cid),
                        ProbUnivRecordDao.Properties.typeId.eq(typeId),
                        ProbUnivRecordDao.Properties.uid.eq(UserUtils.getUid())
                )
                .build()
                .list();

        return list;
    }


    /**
     * Trims first, so at most five rows come back, newest first.
     */
    public List<DetailRecord> getRecords() {
        trimExcess();

        return helper
                .getDaoSession()
                .queryBuilder(DetailRecord.class)
                .where(ProbUnivRecordDao.Properties.uid.eq(UserUtils.getUid()))
                .orderDesc(ProbUnivRecordDao.Properties.date)
                .build()
                .list();
    }

    public List<DetailRecord> loadAll() {
        return helper
                .getDaoSession()
                .queryBuilder(DetailRecord.class)
                .where(ProbUnivRecordDao.Properties.uid.eq(UserUtils.getUid()))
                .orderDesc(ProbUnivRecordDao.Properties.date)
                .build()
                .list();
    }
}
