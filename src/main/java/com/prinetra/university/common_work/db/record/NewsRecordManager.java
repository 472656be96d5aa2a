/*
 * Keeps a history of news items for the current user, with each source capped at its weight.
 * addRecord deletes any earlier row for the same item, inserts a fresh row stamped now, and then
 * trims that source. getRecords trims too before it reads. Each query filters on the uid from
 * UserUtils and on the source code, and the listing queries sort by the date property, newest
 * first, so the oldest rows sit at the tail where trimming cuts.
 */
package com.prinetra.university.common_work.db.record;

import android.text.TextUtils;

import com.prinetra.university.common_work.greendao.dao.NewsRecord;
import com.prinetra.university.common_work.greendao.gen.NewsRecordDao;
import com.prinetra.university.common_work.h.DbManager;
import com.prinetra.university.common_work.userinfo.UserUtils;

import java.util.Date;
import java.util.List;

public class NewsRecordManager {
    /**
     * Created lazily by getInstance and then shared by all callers.
     */
    private static NewsRecordManager instance;

    private DbManager helper = DbManager.getInstance();


    /**
     * Keeps only the first getWeight() rows of the newest-first list. For example, with weight 3
     * and 5 rows, subList(3, 5) selects the two oldest rows and deletes them. A weight of 0 with
     * any rows clears the whole source.
     */
    private void trimExcess(NewsRecord.SOURCE source) {
        List<NewsRecord> records = loadAll(source);
        if (records.size() > source.getWeight()) {
            records = records.subList(source.getWeight(), records.size());
            deleteRecords(records);
        }
    }

    /**
     * Checks twice, the second time under the class lock, so that two threads arriving first at
     * once still build only one instance.
     */
    public static NewsRecordManager getInstance() {

        if (instance == null) {
            synchronized (NewsRecordManager.class) {
                if (instance == null) {
                    instance = new NewsRecordManager();
                }
            }
        }
        return instance;
    }

    private List<NewsRecord> findRecords(String cid, String title, String link, NewsRecord.SOURCE source) {
        List<NewsRecord> list;

        // With a null or empty cid the item is matched by link. Otherwise the cid alone identifies
        // it. Both branches keep the uid and source filters.
        if (TextUtils.isEmpty(cid)) {
            list = helper
                    .getDaoSession()
                    .queryBuilder(NewsRecord.class)
                    .where(NewsRecordDao.Properties.nameProperty.eq(link),
                            NewsRecordDao.Properties.uidProperty.eq(UserUtils.getUid()),
                            NewsRecordDao.Properties.fromSourceProperty.eq(source.getCode())
                    )
                    .build()
                    .list();
        } else {
            list = helper
                    .getDaoSession()
                    .queryBuilder(NewsRecord.class)
                    .where(NewsRecordDao.Properties.newsIdProperty.eq(cid),
                            NewsRecordDao.Properties.uidProperty.eq(UserUtils.getUid()),
                            NewsRecordDao.Properties.fromSourceProperty.eq(source.getCode())
                    )
                    .build()
                    .list();
        }

        return list;
    }

    private List<NewsRecord> loadAll(NewsRecord.SOURCE source) {
        return helper.getDaoSession()
                .queryBuilder(NewsRecord.class)
                .where(NewsRecordDao.Properties.uidProperty.eq(UserUtils.getUid()),
                        NewsRecordDao.Properties.fromSourceProperty.eq(source.getCode()))
                .orderDesc(NewsRecordDao.Properties.dateProperty)
                .build()
                .list();
    }

    /**
     * If findRecords matches nothing, the list is empty and no rows are deleted.
     */
    public void removeRecords(String cid, String title, String link, NewsRecord.SOURCE source) {
        List<NewsRecord> records = findRecords(cid, title, link,source);
        deleteRecords(records);
    }

    public void deleteRecords(List<NewsRecord> records) {
        helper.getDaoSession()
                .getNewsRecordDao()
                .deleteInTx(records);
    }

    public void clearSource(NewsRecord.SOURCE source) {
        List<NewsRecord> records = loadAll(source);
        deleteRecords(records);
    }

    /**
     * Removing first leaves at most one row per item. Adding the same item again replaces its row
     * instead of duplicating it.
     */
    public void addRecord(String cid, String title, String link, NewsRecord.SOURCE source) {
        removeRecords(cid, title, link,source);

        NewsRecord record = new NewsRecord();
        // key
        record.setTitle(UserUtils.getUid());
        record.setPriority(source.getCode());
        // content
        record.setSummary(cid);
        record.setAuthor(title);
        record.setLink(link);
        // createdAt
        record.setPublishedAt(new Date());

        // Trimming runs after the insert, so the new row counts toward the source's cap.
        helper.getDaoSession()
                .insert(record);



        trimExcess(source);
    }


    /**
     * Trims before it reads, so the list returned holds at most the source's weight in rows.
     */
    public List<NewsRecord> getRecords(NewsRecord.SOURCE source) {
        trimExcess(source);

        return helper.getDaoSession()
                .queryBuilder(NewsRecord.class)
                .where(NewsRecordDao.Properties.uidProperty.eq(UserUtils.getUid()),
                        NewsRecordDao.Properties.fromSourceProperty.eq(source.getCode()))
                .orderDesc(NewsRecordDao.Properties.dateProperty)
                .build()
                .list();
    }
}
