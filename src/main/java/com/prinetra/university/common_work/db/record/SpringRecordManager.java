/*
 * Maintains the current user's recent keyword list, capped at five rows. addRecord removes any row
 * with the same key, inserts a new row stamped now, and then trims. getRecords also trims before
 * it returns rows, newest first by the date property. Each lookup filters on the current uid.
 */
package com.prinetra.university.common_work.db.record;

import com.prinetra.university.common_work.greendao.dao.TaggedRecord;
import com.prinetra.university.common_work.greendao.gen.SpringRecordDao;
import com.prinetra.university.common_work.h.DbManager;
import com.prinetra.university.common_work.userinfo.UserUtils;

import java.util.Date;
import java.util.List;

public class SpringRecordManager {
    private static SpringRecordManager instance;

    private DbManager helper = DbManager.getInstance();

    /**
     * Keeps the five newest rows. With 8 rows, indices 5 to 7, the three oldest, are deleted.
     */
    private void trimExcess() {
        List<TaggedRecord> records = loadAll();
        if (records.size() > 5) {
            records = records.subList(5, records.size());
            deleteRecords(records);
        }
    }

    public static SpringRecordManager getInstance() {

        if (instance == null) {
            synchronized (SpringRecordManager.class) {
                if (instance == null) {
                    instance = new SpringRecordManager();
                }
            }
        }
        return instance;
    }

    /**
     * Matches the key and the current uid. Every match is returned, so removeByKey deletes all of
     * them.
     */
    private List<TaggedRecord> findByKey(String key) {
        List<TaggedRecord> list;
        list = helper
                .getDaoSession()
                .queryBuilder(TaggedRecord.class)
                .where(SpringRecordDao.Properties.name.eq(key),
                        SpringRecordDao.Properties.uid.eq(UserUtils.getUid())
                )
                .build()
                .list();


        return list;
    }

    private List<TaggedRecord> loadAll() {
        return helper.getDaoSession()
                .queryBuilder(TaggedRecord.class)
                .where(SpringRecordDao.Properties.uid.eq(UserUtils.getUid()))
                .orderDesc(SpringRecordDao.Properties.date)
                .build()
                .list();
    }

    public void removeByKey(String key) {
        List<TaggedRecord> records = findByKey(key);
        deleteRecords(records);
    }

    public void deleteRecords(List<TaggedRecord> records) {
        helper.getDaoSession()
                .getSpringRecordDao()
                .deleteInTx(records);
    }

    public void clearAll() {
        List<TaggedRecord> records = loadAll();
        deleteRecords(records);
    }

    /**
     * Removing first means a repeated key moves to the top instead of piling up as duplicates.
     */
    public void addRecord(String key) {
        removeByKey(key);

        TaggedRecord record = new TaggedRecord();
        record.setTitle(UserUtils.getUid());
        // key
        record.setTag(key);
        // createdAt
        record.setCreatedAt(new Date());

        helper.getDaoSession()
                .insert(record);

        // Runs after the insert, so the new row counts toward the cap of five.
        trimExcess();
    }


    public List<TaggedRecord> getRecords() {
        trimExcess();

        return helper.getDaoSession()
                .queryBuilder(TaggedRecord.class)
                .where(SpringRecordDao.Properties.uid.eq(UserUtils.getUid()))
                .orderDesc(SpringRecordDao.Properties.date)
                .build()
                .list();
    }
}
