/*
 * Declares one abstract getter for each DAO this database provides, then adds a shorter alias that
 * simply calls the matching getter. Code may use either family of names because each alias returns
 * whatever its getter returns.
 */
package com.ixrira.app.infrastructure.db;

import androidx.room.RoomDatabase;

import app.meditation.dao.AppContentDao;
import app.meditation.dao.BaselineDao;
import app.meditation.dao.CategoryDao;
import app.meditation.dao.GroupDao;
import app.meditation.dao.InstructorDao;
import app.meditation.dao.MeditationDao;
import app.meditation.dao.MeditationEventDao;
import app.meditation.dao.QuickStartDao;
import app.meditation.dao.UserDao;

/**
 * The app's Room database ("core-db", schema version 12). RoomDB_Impl holds the schema and builds
 * each DAO; the short names below are the ones the repositories call.
 */
public abstract class RoomDB extends RoomDatabase {

    public abstract UserDao getUserDao();

    public abstract CategoryDao getCategoryDao();

    public abstract MeditationDao getMeditationDao();

    public abstract MeditationEventDao getMeditationEventDao();

    public abstract InstructorDao getInstructorDao();

    public abstract QuickStartDao getQuickStartDao();

    public abstract BaselineDao getBaselinesDao();

    /**
     * This DAO has no short alias below, so callers reach it only through this getter.
     */
    public abstract GroupDao getGroupDao();

    public abstract AppContentDao getAppContentDao();

    /**
     * Makes the same getUserDao() call as eventUpdateDao, so both names reach one DAO.
     */
    public UserDao accountDao() {
        return getUserDao();
    }

    /**
     * The user row, whose lastSeen (the start of the account's first session) tells MeditationRepository
     * where its backward sync of older events stops.
     */
    public UserDao eventUpdateDao() {
        return getUserDao();
    }

    public CategoryDao categoryDao() {
        return getCategoryDao();
    }

    public MeditationDao meditationDao() {
        return getMeditationDao();
    }

    public MeditationEventDao meditationEventDao() {
        return getMeditationEventDao();
    }

    public InstructorDao instructorDao() {
        return getInstructorDao();
    }

    public QuickStartDao quickStartDao() {
        return getQuickStartDao();
    }

    /**
     * The getter it calls has a plural name, getBaselinesDao, unlike this alias; keep that in mind
     * when renaming either.
     */
    public BaselineDao baselineDao() {
        return getBaselinesDao();
    }

    public AppContentDao appContentDao() {
        return getAppContentDao();
    }
}
