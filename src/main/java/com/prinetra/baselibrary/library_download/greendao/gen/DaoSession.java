package com.prinetra.baselibrary.library_download.greendao.gen;

import com.prinetra.baselibrary.library_download.greendao.dao.HtDlFileRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The session of the download database, in the form greenDAO 3's generator gives it: one DAO per
 * entity, registered so that the session's generic insert / update / queryBuilder find it.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig htDlFileRecordDaoConfig;

    private final HtDlFileRecordDao htDlFileRecordDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        htDlFileRecordDaoConfig = daoConfigMap.get(HtDlFileRecordDao.class).clone();
        htDlFileRecordDaoConfig.initIdentityScope(type);

        htDlFileRecordDao = new HtDlFileRecordDao(htDlFileRecordDaoConfig, this);

        registerDao(HtDlFileRecord.class, htDlFileRecordDao);
    }

    public HtDlFileRecordDao getHtDlFileRecordDao() {
        return htDlFileRecordDao;
    }

}
