/*
 * Wraps the greenDAO session from HtDlDatabaseManager in operations on HT_DL_FORM_FILE_RECORD rows
 * keyed by tag, where callers pass the download URL. Lookups return the first row that matches a
 * tag, upsertRecord updates that row or inserts a new one, and replaceRecord deletes every row for
 * the tag and inserts again under a new id. The listings return only rows whose hide flag is
 * false, newest id first. Every method is synchronized on the store instance.
 */
package com.prinetra.university.component_source.utils.download;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

public class DownloadRecordStore {
    /**
     * Fetches the process-wide manager when the store is built, which opens the database if it is
     * not yet open.
     */
    private HtDlDatabaseManager dbManager = HtDlDatabaseManager.getInstance();

    public synchronized void deleteAll() {
        dbManager.getDaoSession().getRecordDao().deleteAll();
    }

    /**
     * Does nothing when no row has this tag.
     */
    public synchronized void markHidden(String tag) {
        HtDlFormFileRecord record = findByTag(tag);
        if (record != null) {
            record.setHide(true);
            dbManager.getDaoSession().update(record);
        }
    }

    /**
     * Removes every row with this tag, not just the first one; the delete runs as one SQL
     * statement without detaching entity objects the session may have cached.
     */
    public synchronized void deleteByTag(String tag) {
        dbManager.getDaoSession().queryBuilder(HtDlFormFileRecord.class)
                .where(HtDlFormFileRecordDao.Properties.tag.eq(tag))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * ObjectUtils.isEmpty covers both a null and an empty list; if several rows share the tag, the
     * first one the query returns wins.
     */
    public synchronized HtDlFormFileRecord findByTag(String tag) {
        List<HtDlFormFileRecord> recordList = dbManager.getDaoSession().queryBuilder(HtDlFormFileRecord.class)
                .where(HtDlFormFileRecordDao.Properties.tag.eq(tag)).list();
        return ObjectUtils.isEmpty(recordList) ? null : recordList.get(0);
    }

    public synchronized void saveItem(DownloadItem item, Long fileSize) {
        // The URL serves as both tag and display name, the absolute local path goes in as the file
        // name, and saveRecord stores the row with hide false.
        saveRecord(item.getUrl(), item.getCategory(),item.getLocalFile().getAbsolutePath(), item.getShowType(), item.getUrl(), fileSize);
    }

    public synchronized void saveRecord(String tag, String category, String fileName, String showType, String showName, Long fileSize) {
        upsertRecord(tag, category, fileName, showType, showName, fileSize, false);
    }

    /**
     * Overwrites every field, hide included, on the first row matching the tag; with no match it
     * inserts and greenDAO assigns the id.
     */
    public synchronized void upsertRecord(String tag, String category, String fileName, String showType, String showName, Long fileSize, boolean hide) {
        HtDlFormFileRecord record = findByTag(tag);
        if (record != null) {
            record.setCategory(category);
            record.setFileName(fileName);
            record.setShowType(showType);
            record.setShowName(showName);
            record.setFileSize(fileSize);
            record.setHide(hide);
            dbManager.getDaoSession().update(record);
        } else {
            HtDlFormFileRecord newRecord = new HtDlFormFileRecord();
            newRecord.setTag(tag);
            newRecord.setCategory(category);
            newRecord.setFileName(fileName);
            newRecord.setShowType(showType);
            newRecord.setShowName(showName);
            newRecord.setFileSize(fileSize);
            newRecord.setHide(hide);
            dbManager.getDaoSession().insert(newRecord);
        }
    }

    public synchronized List<HtDlFormFileRecord> listVisible() {
        return dbManager.getDaoSession().queryBuilder(HtDlFormFileRecord.class)
                .where(HtDlFormFileRecordDao.Properties.hide.eq(false))
                .orderDesc(HtDlFormFileRecordDao.Properties.id)
                .list();
    }

    public synchronized List<HtDlFormFileRecord> listByCategory(List<Object> categories) {
        return dbManager.getDaoSession().queryBuilder(HtDlFormFileRecord.class)
                .where(HtDlFormFileRecordDao.Properties.category.in(categories))
                .where(HtDlFormFileRecordDao.Properties.hide.eq(false))
                .orderDesc(HtDlFormFileRecordDao.Properties.id).list();
    }

    /**
     * Rows written before the category column existed hold NULL there after the version-1 upgrade
     * in HtDlUpgradeHelper, so the isNull branch keeps them in the result.
     */
    public synchronized List<HtDlFormFileRecord> listByCategoryOrNull(List<Object> categories) {
        //为了兼容历史版本1
        return dbManager.getDaoSession().queryBuilder(HtDlFormFileRecord.class)
                .whereOr(HtDlFormFileRecordDao.Properties.category.in(categories), HtDlFormFileRecordDao.Properties.category.isNull())
                .where(HtDlFormFileRecordDao.Properties.hide.eq(false))
                .orderDesc(HtDlFormFileRecordDao.Properties.id).list();
    }

    public synchronized void updateRecord(HtDlFormFileRecord record) {
        dbManager.getDaoSession().update(record);
    }

    /**
     * The caller's object is not the stored row: saveRecord copies its fields into a new entity,
     * and after this call the caller's object still has a null id.
     */
    public synchronized void replaceRecord(HtDlFormFileRecord record) {
        if (findByTag(record.getTag()) != null) {
            deleteByTag(record.getTag());
        }
        // Cleared so the caller's object does not keep the id of the row just deleted.
        record.setId(null);
        saveRecord(record.getTag(), record.getCategory(), record.getFileName(), record.getShowType(), record.getShowName(), record.getFileSize());
    }
}
