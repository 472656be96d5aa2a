/*
 * Records when an advertisement was shown and tells whether it should be skipped now. recordShow
 * stores a time with a type. hasShownToday checks two windows around the given time: type "1" rows
 * anywhere in that calendar day, and type "2" rows in the same half-day, before or after noon.
 * clearAll wipes every stored showing.
 */
package com.prinetra.university.common_work.db.record;

import com.prinetra.university.common_work.greendao.dao.DateTextRecord;
import com.prinetra.university.common_work.greendao.gen.AdvertiseShowRecordDao;
import com.prinetra.university.common_work.h.DbManager;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AdvertiseShowManager {

    private DbManager dbManager;

    public AdvertiseShowManager() {
        dbManager = DbManager.getInstance();
    }

    public void clearAll() {
        dbManager.getDaoSession().getAdvertiseShowRecordDao().deleteAll();
    }

    /**
     * Returns true if either query finds a row. Example: at 15:30, a type "1" row from 08:00 the
     * same day, or a type "2" row from 13:00, makes it true. A type "2" row from 09:00 does not.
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

        // Hour 24 makes the lenient Calendar roll over to 00:00 of the next day, so the window
        // ends at the next midnight. SQL BETWEEN includes both ends.
        toCal.set(Calendar.HOUR_OF_DAY, 24);
        toCal.set(Calendar.MINUTE, 0);
        toCal.set(Calendar.SECOND, 0);
        toCal.set(Calendar.MILLISECOND, 0);

        List<DateTextRecord> dayTimes = dbManager.getDaoSession().queryBuilder(DateTextRecord.class)
                .where(AdvertiseShowRecordDao.Properties.date.between(fromCal.getTime(), toCal.getTime()),
                        AdvertiseShowRecordDao.Properties.type.eq("1"))
                .build()
                .list();

        // The day window changed both calendars, so they are reset to the given time before the
        // half-day bounds are set.
        fromCal.setTime(currentTime);
        toCal.setTime(currentTime);
        // Hours 0 to 11 use 00:00 to 12:00; hour 12 onward uses 12:00 to the next midnight.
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

        List<DateTextRecord> halfDayTimes = dbManager.getDaoSession().queryBuilder(DateTextRecord.class)
                .where(AdvertiseShowRecordDao.Properties.date.between(fromCal.getTime(), toCal.getTime()),
                        AdvertiseShowRecordDao.Properties.type.eq("2"))
                .build()
                .list();
        if ((dayTimes != null && dayTimes.size() > 0) || (halfDayTimes != null && halfDayTimes.size() > 0)) {
            shouldSkip = true;
        }
        return shouldSkip;
    }

    public void recordShow(Date currentTime, String type) {
        // The type picks the window that hasShownToday later applies: "1" for a whole day, "2" for
        // a half-day.
        dbManager.getDaoSession().insert(new DateTextRecord(currentTime, type));
    }
}
