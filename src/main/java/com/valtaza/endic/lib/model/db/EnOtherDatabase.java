/*
 * Room database declaration holding only the daily learning record table, reached through its
 * learn-record DAO.
 */
package com.valtaza.endic.lib.model.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.valtaza.endic.lib.model.bean.DayLearnRec;

import store.LearnRecDao;

@Database(entities = {DayLearnRec.class}, exportSchema = false, version = 1)
public abstract class EnOtherDatabase extends RoomDatabase {
    public abstract LearnRecDao getLearnRecDao();
}
