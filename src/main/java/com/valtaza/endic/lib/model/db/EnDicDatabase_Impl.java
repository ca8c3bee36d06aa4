/*
 * Room database for the word table that builds its word DAO lazily and opens the SQLite file
 * through the configured open helper factory. getWordDao hands out one shared dispatcher object
 * per database. clearAllTables empties the word table, then checkpoints the write-ahead log and
 * compacts the file.
 */
package com.valtaza.endic.lib.model.db;

import app.dispatch.CallbackDispatcher;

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

import store.EnDicOpenDelegate;

public final class EnDicDatabase_Impl extends EnDicDatabase {
    /**
     * Volatile so that a thread skipping the lock in getWordDao sees a fully built object.
     */
    public volatile CallbackDispatcher wordDao;

    @Override
    public final EnWordDao getWordDao() {
        CallbackDispatcher callbackDispatcher;
        // The fast path reads the field without locking. The locked recheck makes sure that only
        // one dispatcher is ever created per database.
        if (this.wordDao != null) {
            return this.wordDao;
        }
        synchronized (this) {
            if (this.wordDao == null) {
                this.wordDao = new CallbackDispatcher(this, 23);
            }
            callbackDispatcher = this.wordDao;
        }
        return callbackDispatcher;
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Room refuses to run this on the main thread, because the delete and VACUUM block.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `word`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run after the transaction ends, because VACUUM cannot run
            // inside an open transaction.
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
        // Only the word table is tracked, so observers are notified only of changes to it.
        return new InvalidationTracker(this, hashMap, hashMap2, "word");
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // RoomOpenHelper checks these schema identity hashes against the ones stored in an
        // existing database file when it opens it.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new EnDicOpenDelegate(this), "7b96b974b84b8fa86372a98976d20603", "b80dbe2a52578c3456d31dcd3788cff5");
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(roomOpenHelper).build());
    }

    @Override // androidx.room.RoomDatabase
    public final List getAutoMigrations(Map map) {
        // There are no automatic migrations, so any schema change needs manual handling by Room's
        // configuration.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO needs no type converters.
        hashMap.put(EnWordDao.class, Collections.emptyList());
        return hashMap;
    }
}
