/*
 * Room database for the daily learning record table that builds its DAO lazily and opens the
 * SQLite file through the configured open helper factory. getLearnRecDao returns one shared
 * LearnRecDao_Impl per database. clearAllTables empties the learnRec table, then checkpoints the
 * write-ahead log and compacts the file. The learnRec name in the invalidation tracker is what
 * lets LiveData queries on that table refresh after writes.
 */
package com.valtaza.endic.lib.model.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import store.EnOtherOpenDelegate;
import store.LearnRecDao;
import store.LearnRecDao_Impl;

public final class EnOtherDatabase_Impl extends EnOtherDatabase {
    /**
     * Volatile so that the unlocked read in getLearnRecDao sees the DAO only once it is fully
     * constructed.
     */
    public volatile LearnRecDao_Impl learnRecDao;

    @Override
    public final LearnRecDao getLearnRecDao() {
        LearnRecDao_Impl dao;
        // A double-checked lock: the common case returns without synchronizing, and the recheck
        // inside the lock stops two threads from each creating a DAO.
        if (this.learnRecDao != null) {
            return this.learnRecDao;
        }
        synchronized (this) {
            if (this.learnRecDao == null) {
                this.learnRecDao = new LearnRecDao_Impl(this);
            }
            dao = this.learnRecDao;
        }
        return dao;
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Room rejects calls from the main thread here, because the delete and VACUUM are blocking
        // disk work.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `learnRec`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The write-ahead log is checkpointed before VACUUM. VACUUM is skipped while a
            // transaction is still open, because it cannot run inside one.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Writes to learnRec invalidate observers of that table, for example the LiveData records
        // that are delivered to observers of this data.
        return new InvalidationTracker(this, hashMap, hashMap2, "learnRec");
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // RoomOpenHelper checks these identity hashes against an existing database file and uses
        // the delegate to create or validate the schema.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new EnOtherOpenDelegate(this), "35257e3f2f30107bd37d0a7284010752", "289f924edc8d7c308ff50c08ed44b4d2");
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(roomOpenHelper).build());
    }

    @Override // androidx.room.RoomDatabase
    public final List getAutoMigrations(Map map) {
        // No automatic migrations are declared, which matches version 1 of the database.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The learn-record DAO needs no type converters.
        hashMap.put(LearnRecDao.class, Collections.emptyList());
        return hashMap;
    }
}
