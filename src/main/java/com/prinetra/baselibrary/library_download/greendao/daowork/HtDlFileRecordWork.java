/*
 * Reads and writes download records through the shared GreenDataBase session, with one row per URL
 * in normal use. Every method is synchronized on this instance, so calls through one instance
 * never overlap, but separate instances do not lock each other. insert is an upsert keyed by URL.
 * The list queries skip hidden rows and return the highest id first. delete only hides a row;
 * deleteRaw removes it. update2Top deletes and re-inserts a row so that it gets a new id.
 */
package com.prinetra.baselibrary.library_download.greendao.daowork;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.library_download.HtDlMsg;
import com.prinetra.baselibrary.library_download.greendao.GreenDataBase;
import com.prinetra.baselibrary.library_download.greendao.dao.HtDlFileRecord;
import com.prinetra.baselibrary.library_download.greendao.gen.HtDlFileRecordDao;

import java.util.List;

public class HtDlFileRecordWork {
    private GreenDataBase greenDataBase;

    public HtDlFileRecordWork() {
        greenDataBase = GreenDataBase.getInstance();
    }

    /**
     * 清空
     */
    public synchronized void clean() {
        greenDataBase.getDaoSession().getHtDlFileRecordDao().deleteAll();
    }

    /**
     * 插一条 已经要保证附带文件信息
     * 先查有没有，有的话，只更新此次信息
     */
    public synchronized void insert(String url, String category, String fileName, String showType, String showName, Long fileSize) {
        // Always passes hide as false, so recording a URL again makes a previously hidden record
        // visible.
        insert(url, category, fileName, showType, showName, fileSize, false);
    }

    /**
     * 插一条 已经要保证附带文件信息
     * 先查有没有，有的话，只更新此次信息
     */
    public synchronized void insert(HtDlMsg htDlMsg, Long fileSize) {
        // Stores the target file's absolute path as the file name; createTargetFile is called
        // again here.
        insert(htDlMsg.getUrl(), htDlMsg.getCategory(), htDlMsg.createTargetFile().getAbsolutePath(), htDlMsg.getShowType(), htDlMsg.getShowName(), fileSize);
    }

    /**
     * 插一条 已经要保证附带文件信息
     * 先查有没有，有的话，只更新此次信息
     */
    public synchronized void insert(String url, String category, String fileName, String showType, String showName, Long fileSize, boolean hide) {
        // Only the first row found for the URL is updated; any duplicates are left as they are.
        HtDlFileRecord record = find(url);
        if (record != null) {
            record.setCategory(category);
            record.setFileName(fileName);
            record.setShowType(showType);
            record.setShowName(showName);
            record.setFileSize(fileSize);
            record.setHide(hide);
            // Updating by primary key keeps the id, so the record keeps its place in the lists.
            greenDataBase.getDaoSession().update(record);
        } else {
            HtDlFileRecord htDlFileRecord = new HtDlFileRecord();
            htDlFileRecord.setUrl(url);
            htDlFileRecord.setCategory(category);
            htDlFileRecord.setFileName(fileName);
            htDlFileRecord.setShowType(showType);
            htDlFileRecord.setShowName(showName);
            htDlFileRecord.setFileSize(fileSize);
            htDlFileRecord.setHide(hide);
            greenDataBase.getDaoSession().insert(htDlFileRecord);
        }
    }

    public synchronized List<HtDlFileRecord> list() {
        return greenDataBase.getDaoSession().queryBuilder(HtDlFileRecord.class)
                .where(HtDlFileRecordDao.Properties.Hide.eq(false))
                .orderDesc(HtDlFileRecordDao.Properties.Id).list();
    }

    /**
     * Rows with a null category never match IN, so they are left out here.
     */
    public synchronized List<HtDlFileRecord> listByCategories(List<Object> categories) {
        return greenDataBase.getDaoSession().queryBuilder(HtDlFileRecord.class)
                .where(HtDlFileRecordDao.Properties.Category.in(categories))
                .where(HtDlFileRecordDao.Properties.Hide.eq(false))
                .orderDesc(HtDlFileRecordDao.Properties.Id).list();
    }

    /**
     * The same as listByCategories, but also includes rows whose category is null, such as rows
     * that existed before the version-1 migration added the column.
     */
    public synchronized List<HtDlFileRecord> listByCategoriesOrNull(List<Object> categories) {
        return greenDataBase.getDaoSession().queryBuilder(HtDlFileRecord.class)
                .whereOr(HtDlFileRecordDao.Properties.Category.in(categories), HtDlFileRecordDao.Properties.Category.isNull())
                .where(HtDlFileRecordDao.Properties.Hide.eq(false))
                .orderDesc(HtDlFileRecordDao.Properties.Id).list();
    }


    /**
     * Returns null when no row has this URL; with several rows, it returns whichever the query
     * lists first.
     */
    public synchronized HtDlFileRecord find(String url) {
        List<HtDlFileRecord> list = greenDataBase.getDaoSession().queryBuilder(HtDlFileRecord.class)
                .where(HtDlFileRecordDao.Properties.Url.eq(url)).list();
        if (!ObjectUtils.isEmpty(list)) {
            return list.get(0);
        } else {
            return null;
        }
    }

    public synchronized void update(HtDlFileRecord record) {
        greenDataBase.getDaoSession().update(record);
    }

    /**
     * 更新到最前面来
     */
    public synchronized void update2Top(HtDlFileRecord record) {
        HtDlFileRecord find = find(record.getUrl());
        if (find != null) {
            // Removes every row with this URL, hidden ones included, so the insert below always
            // creates a new row.
            deleteRaw(record.getUrl());
        }
        // Only the caller's object is cleared; the insert builds a separate entity, and the
        // database assigns its id.
        record.setId(null);
        // The 6-argument insert sets hide to false, so moving a hidden record also makes it
        // visible.
        insert(record.getUrl(), record.getCategory(), record.getFileName(), record.getShowType(), record.getShowName(), record.getFileSize());
    }

    /**
     * A soft delete: the row stays and is only hidden, so a later insert for the URL updates it in
     * place.
     */
    public synchronized void delete(String url) {
        HtDlFileRecord record = find(url);
        if (record != null) {
            //不删只隐藏
            record.setHide(true);
            update(record);
        }
    }

    /**
     * A hard delete of every row matching the URL, done as a direct SQL delete rather than through
     * loaded entities.
     */
    public synchronized void deleteRaw(String url) {
        greenDataBase.getDaoSession().queryBuilder(HtDlFileRecord.class)
                .where(HtDlFileRecordDao.Properties.Url.eq(url))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }
}
