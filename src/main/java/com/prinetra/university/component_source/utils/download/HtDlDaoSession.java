/*
 * Holds the single record DAO for one session, built from a config cloned out of the master so the
 * entity cache belongs to this session alone.
 */
package com.prinetra.university.component_source.utils.download;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class HtDlDaoSession extends AbstractDaoSession {

    private final DaoConfig htDlFileRecordDaoConfig;

    private final HtDlFormFileRecordDao recordDao;

    public HtDlDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps each session's identity scope separate instead of sharing the master's
        // config.
        htDlFileRecordDaoConfig = daoConfigMap.get(HtDlFormFileRecordDao.class).clone();
        htDlFileRecordDaoConfig.initIdentityScope(type);

        recordDao = new HtDlFormFileRecordDao(htDlFileRecordDaoConfig, this);

        registerDao(HtDlFormFileRecord.class, recordDao);
    }

    public HtDlFormFileRecordDao getRecordDao() {
        return recordDao;
    }

    /**
     * Empties the entity cache, so later queries build fresh objects from the database.
     */
    public void clear() {
        htDlFileRecordDaoConfig.clearIdentityScope();
    }

}
