/*
 * Keeps a timestamp for the current user to tell whether a tip was already shown today.
 * saveTodayRecord, also reached through refresh, deletes the user's rows and inserts one stamped
 * now. isTipDueToday returns false only when the first row found is dated today.
 */
package com.prinetra.university.common_work.db.record;

import com.prinetra.baselibrary.utils.temp.HtTimeUtils;
import com.prinetra.university.common_work.greendao.dao.TimedRecord;
import com.prinetra.university.common_work.greendao.gen.ProbTipRecordDao;
import com.prinetra.university.common_work.h.DbManager;
import com.prinetra.university.common_work.userinfo.UserUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ProbTipManager {

    private static ProbTipManager instance;
    private DbManager dbManager = DbManager.getInstance();

    public static ProbTipManager getInstance() {
        if (instance == null) {
            synchronized (ProbTipManager.class) {
                if (instance == null) {
                    instance = new ProbTipManager();
                }
            }
        }
        return instance;
    }

    public void deleteRecords(List<TimedRecord> items) {
        dbManager.getDaoSession().getFormTipRecordDao().deleteInTx(items);
    }

    /**
     * True when there is no row or the row is from another day. Only index 0 is checked, which is
     * the single row saveTodayRecord leaves.
     */
    public boolean isTipDueToday() {
        List<TimedRecord> timeItems = queryRecords();
        if (timeItems.size() > 0) {
            TimedRecord recentItem = timeItems.get(0);
            Calendar currCal = Calendar.getInstance();
            if (HtTimeUtils.isSameDay(recentItem.getCreatedAt(), currCal.getTime())) {
                return false;
            }
        }
        return true;
    }

    public List<TimedRecord> queryRecords() {
        return dbManager.getDaoSession().queryBuilder(TimedRecord.class)
                .where(ProbTipRecordDao.Properties.uid.eq(UserUtils.getUid()))
                .build()
                .list();
    }

    public void refresh() {
        saveTodayRecord();
    }

    /**
     * 重置单条记录
     */
    public void saveTodayRecord() {
        // Deleting before inserting leaves one row for the user, so isTipDueToday reads the
        // current stamp.
        deleteRecords(queryRecords());
        TimedRecord item = new TimedRecord();
        item.setName(UserUtils.getUid());
        item.setCreatedAt(new Date());
        dbManager.getDaoSession().insert(item);
    }
}
