/*
 * Thin access to the alert-show table: look up rows by alert id, insert, update or delete
 * everything. No showing rules live here, so the caller decides whether to insert or update, for
 * example after checking queryAlerts.
 */
package com.prinetra.university.common_work.db.record;

import com.prinetra.university.common_work.greendao.dao.AlertShowRecord;
import com.prinetra.university.common_work.greendao.gen.AlertShowRecordDao;
import com.prinetra.university.common_work.h.DbManager;

import java.util.List;

public class AlertShowManager {

    private final DbManager dbManager;

    public AlertShowManager() {
        dbManager = DbManager.getInstance();
    }

    public void clearAll() {
        dbManager.getDaoSession().getAlertShowRecordDao().deleteAll();
    }

    /**
     * Matches on the alert id alone, with no uid condition, so rows are not separated by user.
     */
    public List<AlertShowRecord> queryAlerts(String alertId) {
        return dbManager.getDaoSession().queryBuilder(AlertShowRecord.class)
                .where(AlertShowRecordDao.Properties.id.eq(alertId))
                .build()
                .list();
    }

    public void insertAlert(AlertShowRecord item) {
        dbManager.getDaoSession().insert(item);
    }

    public void updateAlert(AlertShowRecord item) {
        dbManager.getDaoSession().update(item);
    }
}
