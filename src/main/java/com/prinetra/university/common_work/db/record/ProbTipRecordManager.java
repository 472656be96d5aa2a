/*
 * Records when a tip was last shown to the current user, so that isTipDue reports it as due at
 * most once per calendar day. replaceRecord deletes the user's rows and inserts one row stamped
 * now. isTipDue compares that row's date with today.
 */
package com.prinetra.university.common_work.db.record;

import com.prinetra.baselibrary.utils.temp.HtTimeUtils;
import com.prinetra.university.common_work.greendao.dao.LogRecord;
import com.prinetra.university.common_work.greendao.gen.ProbTipRecordDao;
import com.prinetra.university.common_work.h.DbManager;
import com.prinetra.university.common_work.userinfo.UserUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ProbTipRecordManager {
    private static ProbTipRecordManager instance;

    private DbManager helper = DbManager.getInstance();

    public static ProbTipRecordManager getInstance() {

        if (instance == null) {
            synchronized (ProbTipRecordManager.class) {
                if (instance == null) {
                    instance = new ProbTipRecordManager();
                }
            }
        }
        return instance;
    }

    public void deleteRecords(List<LogRecord> list) {
        helper.getDaoSession()
                .getProbTipRecordDao()
                .deleteInTx(list);
    }

    /**
     * Returns true when the user has no row, or when the first row's creation date is on a
     * different day from now. Only the first row is checked; replaceRecord leaves a single row for
     * the user.
     */
    public boolean isTipDue() {
        List<LogRecord> records = loadRecords();
        if (records.size() > 0) {
            Calendar calendar = Calendar.getInstance();
            if (HtTimeUtils.isSameDay(records.get(0).getCreatedAt(), calendar.getTime())) {
                // not due this time
                return false;
            }
        }

        return true;
    }

    public List<LogRecord> loadRecords() {

        return helper.getDaoSession()
                .queryBuilder(LogRecord.class)
                .where(ProbTipRecordDao.Properties.uid.eq(UserUtils.getUid()))
                .build()
                .list();
    }

    /**
     * Delegates to replaceRecord. Calling it after showing the tip makes isTipDue return false for
     * the rest of the day.
     */
    public void refresh() {
        replaceRecord();
    }

    /**
     * Deleting before inserting keeps the user down to one row.
     */
    public void replaceRecord() {
        List<LogRecord> records = loadRecords();
        deleteRecords(records);


        LogRecord record = new LogRecord();
        // key
        record.setMessage(UserUtils.getUid());
        // createdAt
        record.setCreatedAt(new Date());

        helper.getDaoSession()
                .insert(record);
    }
}
