/*
 * Keeps a history of university entries for the current user, kept separate for each source and
 * capped at that source's weight. addRecord deletes any row for the same entry, inserts a new row
 * stamped now, and then trims the source. Both read methods go through getRecordsLimited, which
 * trims first and may then limit the result. Each query filters on the current uid and the source
 * code, sorted newest first where order matters, which is what lets trimming drop the tail.
 */
package com.prinetra.university.common_work.db.record;

import android.text.TextUtils;

import com.prinetra.university.common_work.greendao.dao.UnivRecord;
import com.prinetra.university.common_work.greendao.gen.UnivRecordDao;
import com.prinetra.university.common_work.h.DbManager;
import com.prinetra.university.common_work.userinfo.UserUtils;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class UnivRecordManager {
    private static UnivRecordManager instance;

    private DbManager helper = DbManager.getInstance();


    /**
     * Keeps the first getWeight() rows of the newest-first list. For example, with weight 4 and 6
     * rows, indices 4 and 5 are deleted. A weight of 0 with any rows empties the source.
     */
    private void trimExcess(UnivRecord.SOURCE source) {
        List<UnivRecord> records = loadAll(source);
        if (records.size() > source.getWeight()) {
            records = records.subList(source.getWeight(), records.size());
            deleteRecords(records);
        }
    }

    /**
     * Checks twice, the second time under the class lock, so that simultaneous first calls still
     * create one instance.
     */
    public static UnivRecordManager getInstance() {

        if (instance == null) {
            synchronized (UnivRecordManager.class) {
                if (instance == null) {
                    instance = new UnivRecordManager();
                }
            }
        }
        return instance;
    }

    private List<UnivRecord> findRecords(String cid, String name, UnivRecord.SOURCE source) {
        List<UnivRecord> list;

        // With a null or empty cid the entry is matched by name. Otherwise only the cid is
        // compared. Both branches keep the uid and source filters.
        if (TextUtils.isEmpty(cid)) {
            list = helper
                    .getDaoSession()
                    .queryBuilder(UnivRecord.class)
                    .where(UnivRecordDao.Properties.name.eq(name),
                            UnivRecordDao.Properties.uid.eq(UserUtils.getUid()),
                            UnivRecordDao.Properties.fromSource.eq(source.getCode())
                    )
                    .build()
                    .list();
        } else {
            list = helper
                    .getDaoSession()
                    .queryBuilder(UnivRecord.class)
                    .where(UnivRecordDao.Properties.cid.eq(cid),
                            UnivRecordDao.Properties.uid.eq(UserUtils.getUid()),
                            UnivRecordDao.Properties.fromSource.eq(source.getCode())
                    )
                    .build()
                    .list();
        }

        return list;
    }

    private List<UnivRecord> loadAll(UnivRecord.SOURCE source) {
        return helper.getDaoSession()
                .queryBuilder(UnivRecord.class)
                .where(UnivRecordDao.Properties.uid.eq(UserUtils.getUid()),
                        UnivRecordDao.Properties.fromSource.eq(source.getCode()))
                .orderDesc(UnivRecordDao.Properties.date)
                .build()
                .list();
    }

    public void removeRecords(String cid, String name, UnivRecord.SOURCE source) {
        List<UnivRecord> records = findRecords(cid, name, source);
        deleteRecords(records);
    }

    public void deleteRecords(List<UnivRecord> records) {
        helper.getDaoSession()
                .getUnivRecordDao()
                .deleteInTx(records);
    }

    public void clearSource(UnivRecord.SOURCE source) {
        List<UnivRecord> records = loadAll(source);
        deleteRecords(records);
    }

    /**
     * Removing matches first keeps one row per entry, so re-adding an entry refreshes it instead
     * of duplicating it.
     */
    public void addRecord(String cid, String name, UnivRecord.SOURCE source) {
        removeRecords(cid, name, source);

        UnivRecord record = new UnivRecord();
        // key
        record.setTitle(UserUtils.getUid());
        // content
        record.setSummary(cid);
        record.setProvince(name);
        record.setSortOrder(source.getCode());
        // createdAt
        record.setUpdatedAt(new Date());

        helper.getDaoSession()
                .insert(record);



        // Runs after the insert, so the new row counts toward the source's cap.
        trimExcess(source);
    }


    /**
     * -1 means no limit, because getRecordsLimited applies a limit only when the length is
     * positive.
     */
    public List<UnivRecord> getRecords(UnivRecord.SOURCE source) {
        return getRecordsLimited(source, -1);
    }

    /**
     * Trims the source to its weight and then returns rows newest first. With weight 10 and length
     * 3, it returns the three newest of up to ten kept rows.
     */
    public List<UnivRecord> getRecordsLimited(UnivRecord.SOURCE source, int length) {
        trimExcess(source);

        QueryBuilder<UnivRecord> builder = helper.getDaoSession()
                .queryBuilder(UnivRecord.class)
                .where(UnivRecordDao.Properties.uid.eq(UserUtils.getUid()),
                        UnivRecordDao.Properties.fromSource.eq(source.getCode()))
                .orderDesc(UnivRecordDao.Properties.date);
        // A length of zero or less skips the limit and returns every kept row.
        if (length > 0) {
            builder = builder.limit(length);
        }
        return builder
                .build()
                .list();
    }
}
