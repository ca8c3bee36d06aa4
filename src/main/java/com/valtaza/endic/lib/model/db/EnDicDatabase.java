package com.valtaza.endic.lib.model.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.valtaza.endic.lib.model.bean.EnWord;

/**
 * The dictionary: one read-only table of words, filled from the shipped data when first created.
 */
@Database(entities = {EnWord.class}, exportSchema = false, version = 1)
public abstract class EnDicDatabase extends RoomDatabase {
    public abstract EnWordDao getWordDao();
}
