/*
 * greenDAO session that owns one DAO per table and routes entity operations to them. For each
 * table the constructor clones its DaoConfig from the map and sets up its identity scope. It then
 * builds the DAO on that config and registers it under its entity class. Session calls such as
 * insert, update, delete and queryBuilder then find the right table from the entity's class. The
 * managers use both these generic calls and the getters for bulk work such as deleteInTx and
 * deleteAll. clear empties the cached entities in every scope.
 */
package com.prinetra.university.common_work.greendao.gen;

import com.prinetra.university.common_work.greendao.dao.AlertShowRecord;
import com.prinetra.university.common_work.greendao.dao.DateLabelRecord;
import com.prinetra.university.common_work.greendao.dao.DateTextRecord;
import com.prinetra.university.common_work.greendao.dao.DetailRecord;
import com.prinetra.university.common_work.greendao.dao.ExtendedRecord;
import com.prinetra.university.common_work.greendao.dao.FlagRecord;
import com.prinetra.university.common_work.greendao.dao.HistoryRecord;
import com.prinetra.university.common_work.greendao.dao.LogRecord;
import com.prinetra.university.common_work.greendao.dao.MajorRecord;
import com.prinetra.university.common_work.greendao.dao.NewsRecord;
import com.prinetra.university.common_work.greendao.dao.PairRecord;
import com.prinetra.university.common_work.greendao.dao.SummaryRecord;
import com.prinetra.university.common_work.greendao.dao.TaggedRecord;
import com.prinetra.university.common_work.greendao.dao.TimedRecord;
import com.prinetra.university.common_work.greendao.dao.UnivDetailRecord;
import com.prinetra.university.common_work.greendao.dao.UnivRecord;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession2 extends AbstractDaoSession {

    /**
     * One config per table. Each is cloned so this session's identity scope is separate from other
     * sessions built from the same map.
     */
    private final DaoConfig activityShowRecordConfig;
    private final DaoConfig advertiseShowRecordConfig;
    private final DaoConfig alertShowRecordConfig;
    private final DaoConfig formTipRecordConfig;
    private final DaoConfig interactRecordConfig;
    private final DaoConfig interactTipRecordConfig;
    private final DaoConfig majorRecordConfig;
    private final DaoConfig newsRecordConfig;
    private final DaoConfig probTipRecordConfig;
    private final DaoConfig probUnivRecordConfig;
    private final DaoConfig searchGlobalRecordConfig;
    private final DaoConfig searchUnivMajorRecordConfig;
    private final DaoConfig springRecordConfig;
    private final DaoConfig univDetailRecordConfig;
    private final DaoConfig univRecordConfig;
    private final DaoConfig userRecordConfig;

    /**
     * Each DAO is created once in the constructor and shared by every user of this session.
     */
    private final ActivityShowRecordDao activityShowRecordDao;
    private final AdvertiseShowRecordDao advertiseShowRecordDao;
    private final AlertShowRecordDao alertShowRecordDao;
    private final FormTipRecordDao formTipRecordDao;
    private final InteractRecordDao interactRecordDao;
    private final InteractTipRecordDao interactTipRecordDao;
    private final MajorRecordDao majorRecordDao;
    private final NewsRecordDao newsRecordDao;
    private final ProbTipRecordDao probTipRecordDao;
    private final ProbUnivRecordDao probUnivRecordDao;
    private final SearchGlobalRecordDao searchGlobalRecordDao;
    private final SearchUnivMajorRecordDao searchUnivMajorRecordDao;
    private final SpringRecordDao springRecordDao;
    private final UnivDetailRecordDao univDetailRecordDao;
    private final UnivRecordDao univRecordDao;
    private final UserRecordDao userRecordDao;

    /**
     * daoConfigMap must hold an entry for each of the sixteen DAO classes; a missing one yields
     * null, and the clone call throws NullPointerException. type sets the identity-scope caching
     * for every table, for example None turns the cache off.
     */
    public DaoSession2(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone gives this session its own scope. initIdentityScope runs before the DAO is
        // built, because the DAO reads its identity scope from the config when it is constructed.
        activityShowRecordConfig = daoConfigMap.get(ActivityShowRecordDao.class).clone();
        activityShowRecordConfig.initIdentityScope(type);

        advertiseShowRecordConfig = daoConfigMap.get(AdvertiseShowRecordDao.class).clone();
        advertiseShowRecordConfig.initIdentityScope(type);

        alertShowRecordConfig = daoConfigMap.get(AlertShowRecordDao.class).clone();
        alertShowRecordConfig.initIdentityScope(type);

        formTipRecordConfig = daoConfigMap.get(FormTipRecordDao.class).clone();
        formTipRecordConfig.initIdentityScope(type);

        interactRecordConfig = daoConfigMap.get(InteractRecordDao.class).clone();
        interactRecordConfig.initIdentityScope(type);

        interactTipRecordConfig = daoConfigMap.get(InteractTipRecordDao.class).clone();
        interactTipRecordConfig.initIdentityScope(type);

        majorRecordConfig = daoConfigMap.get(MajorRecordDao.class).clone();
        majorRecordConfig.initIdentityScope(type);

        newsRecordConfig = daoConfigMap.get(NewsRecordDao.class).clone();
        newsRecordConfig.initIdentityScope(type);

        probTipRecordConfig = daoConfigMap.get(ProbTipRecordDao.class).clone();
        probTipRecordConfig.initIdentityScope(type);

        probUnivRecordConfig = daoConfigMap.get(ProbUnivRecordDao.class).clone();
        probUnivRecordConfig.initIdentityScope(type);

        searchGlobalRecordConfig = daoConfigMap.get(SearchGlobalRecordDao.class).clone();
        searchGlobalRecordConfig.initIdentityScope(type);

        searchUnivMajorRecordConfig = daoConfigMap.get(SearchUnivMajorRecordDao.class).clone();
        searchUnivMajorRecordConfig.initIdentityScope(type);

        springRecordConfig = daoConfigMap.get(SpringRecordDao.class).clone();
        springRecordConfig.initIdentityScope(type);

        univDetailRecordConfig = daoConfigMap.get(UnivDetailRecordDao.class).clone();
        univDetailRecordConfig.initIdentityScope(type);

        univRecordConfig = daoConfigMap.get(UnivRecordDao.class).clone();
        univRecordConfig.initIdentityScope(type);

        userRecordConfig = daoConfigMap.get(UserRecordDao.class).clone();
        userRecordConfig.initIdentityScope(type);

        // Each DAO gets this session as well as its config.
        activityShowRecordDao = new ActivityShowRecordDao(activityShowRecordConfig, this);
        advertiseShowRecordDao = new AdvertiseShowRecordDao(advertiseShowRecordConfig, this);
        alertShowRecordDao = new AlertShowRecordDao(alertShowRecordConfig, this);
        formTipRecordDao = new FormTipRecordDao(formTipRecordConfig, this);
        interactRecordDao = new InteractRecordDao(interactRecordConfig, this);
        interactTipRecordDao = new InteractTipRecordDao(interactTipRecordConfig, this);
        majorRecordDao = new MajorRecordDao(majorRecordConfig, this);
        newsRecordDao = new NewsRecordDao(newsRecordConfig, this);
        probTipRecordDao = new ProbTipRecordDao(probTipRecordConfig, this);
        probUnivRecordDao = new ProbUnivRecordDao(probUnivRecordConfig, this);
        searchGlobalRecordDao = new SearchGlobalRecordDao(searchGlobalRecordConfig, this);
        searchUnivMajorRecordDao = new SearchUnivMajorRecordDao(searchUnivMajorRecordConfig, this);
        springRecordDao = new SpringRecordDao(springRecordConfig, this);
        univDetailRecordDao = new UnivDetailRecordDao(univDetailRecordConfig, this);
        univRecordDao = new UnivRecordDao(univRecordConfig, this);
        userRecordDao = new UserRecordDao(userRecordConfig, this);

        // registerDao binds an entity class to a DAO, and generic session calls look the DAO up by
        // that class. HistoryRecord therefore lands in the activity-show table that
        // ActivityShowManager reads and inserts into.
        registerDao(HistoryRecord.class, activityShowRecordDao);
        // DateTextRecord rows go to the advertise-show table used by AdvertiseShowManager.
        registerDao(DateTextRecord.class, advertiseShowRecordDao);
        registerDao(AlertShowRecord.class, alertShowRecordDao);
        // TimedRecord is routed to the form-tip DAO, so ProbTipManager's inserts and its
        // deleteInTx through getFormTipRecordDao act on the same table.
        registerDao(TimedRecord.class, formTipRecordDao);
        registerDao(ExtendedRecord.class, interactRecordDao);
        // DateLabelRecord rows go to the interact-tip table used by InteractTipManager.
        registerDao(DateLabelRecord.class, interactTipRecordDao);
        // MajorRecord goes to the major table that MajorRecordManager queries, inserts into and
        // bulk-deletes from.
        registerDao(MajorRecord.class, majorRecordDao);
        registerDao(NewsRecord.class, newsRecordDao);
        // LogRecord is routed to the prob-tip DAO.
        registerDao(LogRecord.class, probTipRecordDao);
        registerDao(DetailRecord.class, probUnivRecordDao);
        registerDao(SummaryRecord.class, searchGlobalRecordDao);
        registerDao(PairRecord.class, searchUnivMajorRecordDao);
        registerDao(TaggedRecord.class, springRecordDao);
        registerDao(UnivDetailRecord.class, univDetailRecordDao);
        registerDao(UnivRecord.class, univRecordDao);
        registerDao(FlagRecord.class, userRecordDao);
    }

    /**
     * Each getter returns the single DAO built in the constructor. Managers use them for
     * table-wide operations that the generic session calls do not offer.
     */
    public ActivityShowRecordDao getActivityShowRecordDao() {
        return activityShowRecordDao;
    }

    public AdvertiseShowRecordDao getAdvertiseShowRecordDao() {
        return advertiseShowRecordDao;
    }

    public AlertShowRecordDao getAlertShowRecordDao() {
        return alertShowRecordDao;
    }

    /**
     * Clears only the cached entities; rows in the database are untouched. After changes made
     * outside these DAOs, such as raw SQL, later loads read fresh rows instead of stale cached
     * objects.
     */
    public void clear() {
        activityShowRecordConfig.clearIdentityScope();
        advertiseShowRecordConfig.clearIdentityScope();
        alertShowRecordConfig.clearIdentityScope();
        formTipRecordConfig.clearIdentityScope();
        interactRecordConfig.clearIdentityScope();
        interactTipRecordConfig.clearIdentityScope();
        majorRecordConfig.clearIdentityScope();
        newsRecordConfig.clearIdentityScope();
        probTipRecordConfig.clearIdentityScope();
        probUnivRecordConfig.clearIdentityScope();
        searchGlobalRecordConfig.clearIdentityScope();
        searchUnivMajorRecordConfig.clearIdentityScope();
        springRecordConfig.clearIdentityScope();
        univDetailRecordConfig.clearIdentityScope();
        univRecordConfig.clearIdentityScope();
        userRecordConfig.clearIdentityScope();
    }

    /**
     * ProbTipManager deletes its timestamp rows through this DAO.
     */
    public FormTipRecordDao getFormTipRecordDao() {
        return formTipRecordDao;
    }

    /**
     * InteractManager batches insert-or-replace through this DAO.
     */
    public InteractRecordDao getInteractRecordDao() {
        return interactRecordDao;
    }

    /**
     * InteractTipManager.clearAll empties the table through this DAO.
     */
    public InteractTipRecordDao getInteractTipRecordDao() {
        return interactTipRecordDao;
    }

    /**
     * MajorRecordManager removes batches of rows through this DAO's deleteInTx.
     */
    public MajorRecordDao getMajorRecordDao() {
        return majorRecordDao;
    }

    public NewsRecordDao getNewsRecordDao() {
        return newsRecordDao;
    }

    public ProbTipRecordDao getProbTipRecordDao() {
        return probTipRecordDao;
    }

    public ProbUnivRecordDao getProbUnivRecordDao() {
        return probUnivRecordDao;
    }

    public SearchGlobalRecordDao getSearchGlobalRecordDao() {
        return searchGlobalRecordDao;
    }

    public SearchUnivMajorRecordDao getSearchUnivMajorRecordDao() {
        return searchUnivMajorRecordDao;
    }

    public SpringRecordDao getSpringRecordDao() {
        return springRecordDao;
    }

    public UnivDetailRecordDao getUnivDetailRecordDao() {
        return univDetailRecordDao;
    }

    public UnivRecordDao getUnivRecordDao() {
        return univRecordDao;
    }

    public UserRecordDao getUserRecordDao() {
        return userRecordDao;
    }
}
