/*
 * Builds one session over a shared database: each of the three DAO configs is copied from the
 * master's map, given this session's identity scope, and used to construct its DAO, which is then
 * registered by entity class. The getters hand out those same three DAO instances for the whole
 * life of the session.
 */
package com.rentelor.secretary.bean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds the DAOs of one session; entities loaded through it share its identity scope.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig consumeRecordDaoConfig;
    private final DaoConfig consumeSessionDaoConfig;
    private final DaoConfig reserveAlertDaoConfig;

    private final ConsumeRecordDao consumeRecordDao;
    private final ConsumeSessionDao consumeSessionDao;
    private final ReserveAlertDao reserveAlertDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The superclass must receive the database first, as Java requires, before any DAO is
        // built or registered.
        super(db);

        // Cloning gives this session its own config, so setting the identity scope here leaves the
        // master's shared configs and other sessions untouched. If the map has no entry for the
        // class, get returns null and clone throws NullPointerException.
        consumeRecordDaoConfig = daoConfigMap.get(ConsumeRecordDao.class).clone();
        consumeRecordDaoConfig.initIdentityScope(type);

        consumeSessionDaoConfig = daoConfigMap.get(ConsumeSessionDao.class).clone();
        consumeSessionDaoConfig.initIdentityScope(type);

        reserveAlertDaoConfig = daoConfigMap.get(ReserveAlertDao.class).clone();
        reserveAlertDaoConfig.initIdentityScope(type);

        // Each DAO is created only after its config has its identity scope, and receives this
        // session so it works within it.
        consumeRecordDao = new ConsumeRecordDao(consumeRecordDaoConfig, this);
        consumeSessionDao = new ConsumeSessionDao(consumeSessionDaoConfig, this);
        reserveAlertDao = new ReserveAlertDao(reserveAlertDaoConfig, this);

        // Registering maps each entity class to its DAO, so the base session's generic entity
        // methods can find the right DAO from an object's class.
        registerDao(ConsumeRecord.class, consumeRecordDao);
        registerDao(ConsumeSession.class, consumeSessionDao);
        registerDao(ReserveAlert.class, reserveAlertDao);
    }

    public ConsumeRecordDao getConsumeRecordDao() {
        return consumeRecordDao;
    }

    public ConsumeSessionDao getConsumeSessionDao() {
        return consumeSessionDao;
    }

    public ReserveAlertDao getReserveAlertDao() {
        return reserveAlertDao;
    }

}
