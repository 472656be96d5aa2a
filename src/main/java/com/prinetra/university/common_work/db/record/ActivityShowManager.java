/*
 * Tracks how many times an activity with a given id has been shown to the current user today, and
 * says whether it may be shown again. Both public checks read the user's rows for that id through
 * queryRecords. recordShow inserts a row holding today's running count, then deletes every row it
 * read before the insert, so one row per id and user normally remains. isShowAllowed compares that
 * row's count with the policy limit.
 */
package com.prinetra.university.common_work.db.record;

import android.text.TextUtils;

import com.prinetra.university.common_work.greendao.dao.HistoryRecord;
import com.prinetra.university.common_work.greendao.gen.ActivityShowRecordDao;
import com.prinetra.university.common_work.h.DbManager;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ActivityShowManager {

    private DbManager dbManager;

    public ActivityShowManager() {
        dbManager = DbManager.getInstance();
    }

    /**
     * Policy "1" allows one showing a day and "2" allows two. Any other policy, or no row dated
     * today, returns true. Example: policy "2" with today's count at 1 gives true; at 2 it gives
     * false.
     */
    public boolean isShowAllowed(String policy, String id) {
        List<HistoryRecord> historyList = queryRecords(id);
        List<HistoryRecord> todayItems = new ArrayList<>();
        Date today = new Date();
        for (HistoryRecord item : historyList) {
            if (CommonUtils2.compareDays(today.getTime(), item.getCreatedAt().getTime()) == 0) {
                todayItems.add(item);
            }
        }
        if (todayItems.size() > 0) {
            // Only the first of today's rows is read, because recordShow leaves a single row per
            // id.
            HistoryRecord latestItem = todayItems.get(0);
            if (TextUtils.equals(policy, "1")) {
                if (latestItem.getCount() < 1) {
                    return true;
                } else {
                    return false;
                }
            }

            if (TextUtils.equals(policy, "2")) {
                if (latestItem.getCount() < 2) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Example: today's row holds count 1, so the new row gets 2. A row from an earlier day is not
     * counted, so the count restarts at 1.
     */
    public void recordShow(String policy, String id) {
        List<HistoryRecord> historyList = queryRecords(id);
        List<HistoryRecord> todayItems = new ArrayList<>();
        List<HistoryRecord> otherItems = new ArrayList<>();
        Date today = new Date();
        for (HistoryRecord item : historyList) {
            if (CommonUtils2.compareDays(today.getTime(), item.getCreatedAt().getTime()) == 0) {
                todayItems.add(item);
            } else {
                otherItems.add(item);
            }
        }
        int currCount = 0;
        if (todayItems.size() > 0) {
            HistoryRecord latestItem = todayItems.get(0);
            currCount = latestItem.getCount();
        }
        ++currCount;
        dbManager.getDaoSession().insert(new HistoryRecord(null, today, policy, currCount, id, UserUtils.getUid()));
        // The list was read before the insert, so the new row survives while every older row, from
        // today or earlier, is deleted in one transaction.
        deleteRecords(historyList);
    }

    private void deleteRecords(List<HistoryRecord> items) {
        dbManager.getDaoSession().getActivityShowRecordDao().deleteInTx(items);
    }

    /**
     * Filters on the current uid as well, so another user's showings are never counted.
     */
    public List<HistoryRecord> queryRecords(String id) {
        return dbManager.getDaoSession().queryBuilder(HistoryRecord.class)
                .where(ActivityShowRecordDao.Properties.activityId.eq(id),
                        ActivityShowRecordDao.Properties.uid.eq(UserUtils.getUid()))
                .build()
                .list();
    }
}
