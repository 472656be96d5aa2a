/*
 * Applies the same day-or-half-day rule to interaction tips. Each showing is recorded with a type.
 * hasShownToday reports true if a type "1" row falls within the current calendar day, or a type
 * "2" row within the current half-day. clearAll empties the table.
 */
package com.prinetra.university.common_work.db.record;

import com.prinetra.university.common_work.greendao.dao.DateLabelRecord;
import com.prinetra.university.common_work.greendao.gen.InteractTipRecordDao;
import com.prinetra.university.common_work.h.DbManager;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class InteractTipManager {

    private DbManager dbManager;

    public InteractTipManager() {
        dbManager = DbManager.getInstance();
    }

    public void clearAll() {
        dbManager.getDaoSession().getInteractTipRecordDao().deleteAll();
    }

    /**
     * Example: at 09:15 the half-day window is 00:00 to 12:00 of that day. A type "2" row at 08:00
     * counts; one from yesterday afternoon does not.
     */
    public boolean hasShownToday(Date currentTime) {
        boolean shouldSkip = false;
        Calendar currCal = Calendar.getInstance();
        currCal.setTime(currentTime);
        int currHour = currCal.get(Calendar.HOUR_OF_DAY);
        Calendar fromCal = Calendar.getInstance();
        Calendar toCal = Calendar.getInstance();
        fromCal.setTime(currentTime);
        toCal.setTime(currentTime);

        fromCal.set(Calendar.HOUR_OF_DAY, 0);
        fromCal.set(Calendar.MINUTE, 0);
        fromCal.set(Calendar.SECOND, 0);
        fromCal.set(Calendar.MILLISECOND, 0);

        // Hour 24 rolls over to the next day's 00:00. BETWEEN is inclusive, so the whole current
        // day is covered.
        toCal.set(Calendar.HOUR_OF_DAY, 24);
        toCal.set(Calendar.MINUTE, 0);
        toCal.set(Calendar.SECOND, 0);
        toCal.set(Calendar.MILLISECOND, 0);

        List<DateLabelRecord> dayTimes = dbManager.getDaoSession().queryBuilder(DateLabelRecord.class)
                .where(InteractTipRecordDao.Properties.date.between(fromCal.getTime(), toCal.getTime()),
                        InteractTipRecordDao.Properties.type.eq("1"))
                .build()
                .list();

        // Both calendars are reset because the day window already changed their fields.
        fromCal.setTime(currentTime);
        toCal.setTime(currentTime);
        // Before noon the window is the morning; from 12:00 on it runs to the next midnight.
        if (currHour < 12) {
            fromCal.set(Calendar.HOUR_OF_DAY, 0);
            fromCal.set(Calendar.MINUTE, 0);
            fromCal.set(Calendar.SECOND, 0);
            fromCal.set(Calendar.MILLISECOND, 0);
            toCal.set(Calendar.HOUR_OF_DAY, 12);
            toCal.set(Calendar.MINUTE, 0);
            toCal.set(Calendar.SECOND, 0);
            toCal.set(Calendar.MILLISECOND, 0);
        } else {
            fromCal.set(Calendar.HOUR_OF_DAY, 12);
            fromCal.set(Calendar.MINUTE, 0);
            fromCal.set(Calendar.SECOND, 0);
            fromCal.set(Calendar.MILLISECOND, 0);
            toCal.set(Calendar.HOUR_OF_DAY, 24);
            toCal.set(Calendar.MINUTE, 0);
            toCal.set(Calendar.SECOND, 0);
            toCal.set(Calendar.MILLISECOND, 0);
        }

        List<DateLabelRecord> halfDayTimes = dbManager.getDaoSession().queryBuilder(DateLabelRecord.class)
                .where(InteractTipRecordDao.Properties.date.between(fromCal.getTime(), toCal.getTime()),
                        InteractTipRecordDao.Properties.type.eq("2"))
                .build()
                .list();
        if ((dayTimes != null && dayTimes.size() > 0) || (halfDayTimes != null && halfDayTimes.size() > 0)) {
            shouldSkip = true;
        }
        return shouldSkip;
    }

    public void recordShow(Date currentTime, String type) {
        // Type "1" rows block for the rest of the day; type "2" rows block only for the current
        // half-day.
        dbManager.getDaoSession().insert(new DateLabelRecord(currentTime, type));
    }
}
