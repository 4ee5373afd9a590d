/*
 * A process-wide holder of one greenDAO session on the database file business.db. getInstance
 * creates the singleton lazily under a lock. initGreenDao needs BaseConfig's Context to be set,
 * and getDaoSession returns null until initGreenDao has run.
 */
package com.quavibex.business.dao.controller;

import com.fenberex.base.baselibs.base.BaseConfig;
import com.quavibex.business.dao.DaoMaster;
import com.quavibex.business.dao.DaoSession;

/**
 * 数据库管理：initGreenDao 在 BaseConfig.init 之后调用。
 */
public class DaoManager {

    private static final String DB_NAME = "business.db";

    private static DaoManager mInstance;

    private DaoSession mDaoSession;

    public static synchronized DaoManager getInstance() {
        if (mInstance == null) {
            mInstance = new DaoManager();
        }
        return mInstance;
    }

    public void initGreenDao() {
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version changes.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(BaseConfig.getInstance().getContext(), DB_NAME);
        // Calling this again replaces the session with one over a newly opened database.
        mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
