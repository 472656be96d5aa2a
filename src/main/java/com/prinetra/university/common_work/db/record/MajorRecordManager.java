/*
 * Keeps a capped list of recently used majors for each user and source. saveRecord removes earlier
 * rows for the same major, inserts a fresh row stamped with the current time, then trims.
 * getRecords trims and returns the rows newest first. The queries filter by the current uid and
 * the source code, and the source's weight sets the cap.
 */
package com.prinetra.university.common_work.db.record;

import android.text.TextUtils;

import com.prinetra.university.common_work.greendao.dao.MajorRecord;
import com.prinetra.university.common_work.greendao.gen.MajorRecordDao;
import com.prinetra.university.common_work.h.DbManager;
import com.prinetra.university.common_work.userinfo.UserUtils;

import java.util.Date;
import java.util.List;

public class MajorRecordManager {

    private static MajorRecordManager instance;
    private DbManager dbManager = DbManager.getInstance();

    /**
     * Lazy singleton; the lock is taken only while no instance exists yet.
     */
    public static MajorRecordManager getInstance() {
        if (instance == null) {
            synchronized (MajorRecordManager.class) {
                if (instance == null) {
                    instance = new MajorRecordManager();
                }
            }
        }
        return instance;
    }

    /**
     * A non-empty id matches the major id column. A null or empty id falls back to matching
     * category against the name column.
     */
    private List<MajorRecord> queryRecords(String id, String category, MajorRecord.SOURCE source) {
        if (TextUtils.isEmpty(id)) {
            return dbManager.getDaoSession().queryBuilder(MajorRecord.class)
                    .where(MajorRecordDao.Properties.nameProperty.eq(category),
                            MajorRecordDao.Properties.uidProperty.eq(UserUtils.getUid()),
                            MajorRecordDao.Properties.fromSourceProperty.eq(source.getCode()))
                    .build()
                    .list();

        } else {
            return dbManager.getDaoSession().queryBuilder(MajorRecord.class)
                    .where(MajorRecordDao.Properties.majorIdProperty.eq(id),
                            MajorRecordDao.Properties.uidProperty.eq(UserUtils.getUid()),
                            MajorRecordDao.Properties.fromSourceProperty.eq(source.getCode()))
                    .build()
                    .list();
        }
    }

    private List<MajorRecord> queryAllRecords(MajorRecord.SOURCE source) {
        return dbManager.getDaoSession().queryBuilder(MajorRecord.class)
                .where(MajorRecordDao.Properties.uidProperty.eq(UserUtils.getUid()),
                        MajorRecordDao.Properties.fromSourceProperty.eq(source.getCode()))
                .orderDesc(MajorRecordDao.Properties.dateProperty)
                .build()
                .list();
    }

    /**
     * Clears the rows for one major so a fresh save does not leave a duplicate.
     */
    public void deleteRecords(String id, String category, MajorRecord.SOURCE source) {
        deleteRecordList(queryRecords(id, category, source));
    }

    public void deleteRecordList(List<MajorRecord> items) {
        dbManager.getDaoSession().getMajorRecordDao().deleteInTx(items);
    }

    public void deleteBySource(MajorRecord.SOURCE source) {
        deleteRecordList(queryAllRecords(source));
    }

    /**
     * majorName goes in as the id argument of deleteRecords. A non-empty name is matched against
     * the major id column; an empty one falls back to the category.
     */
    public void saveRecord(String majorName, String majorCategory, MajorRecord.SOURCE source) {
        deleteRecords(majorName, majorCategory, source);
        MajorRecord item = new MajorRecord();
        item.setTitle(UserUtils.getUid());
        item.setPriority(source.getCode());
        item.setMajorName(majorName);
        item.setMajorCategory(majorCategory);
        item.setCreatedAt(new Date());

        dbManager.getDaoSession().insert(item);

        // Trimming after the insert counts the new row toward the cap. It carries the latest date,
        // so it is always kept.
        trimRecords(source);
    }

    public List<MajorRecord> getRecords(MajorRecord.SOURCE source) {
        // Trimming first means the returned list holds at most the source's weight rows.
        trimRecords(source);
        return dbManager.getDaoSession().queryBuilder(MajorRecord.class)
                .where(MajorRecordDao.Properties.uidProperty.eq(UserUtils.getUid()),
                        MajorRecordDao.Properties.fromSourceProperty.eq(source.getCode()))
                .orderDesc(MajorRecordDao.Properties.dateProperty)
                .build()
                .list();
    }

    // keeps only the newest records allowed for this source
    private void trimRecords(MajorRecord.SOURCE source) {
        List<MajorRecord> items = queryAllRecords(source);
        if (items.size() > source.getWeight()) {
            // The list is sorted newest first, so every row from index weight onward is older.
            // Example: weight 10 with 12 rows deletes indexes 10 and 11, the two oldest.
            List<MajorRecord> trimmedItems = items.subList(source.getWeight(), items.size());
            deleteRecordList(trimmedItems);
        }
    }
}
