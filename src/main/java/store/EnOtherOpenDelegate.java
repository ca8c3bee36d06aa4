package store;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valtaza.endic.lib.model.db.EnOtherDatabase_Impl;

/**
 * Creates the day-record table. The table starts empty: EnDataManager writes a record on the
 * first use of each day.
 */
public final class EnOtherOpenDelegate extends RoomOpenHelper.Delegate {

    /**
     * Room's helper calls back with the SQLite database itself, so the Room database is not kept.
     */
    public EnOtherOpenDelegate(EnOtherDatabase_Impl database) {
        super(1);
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `learnRec` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `need_learn_ids` TEXT, `learned_ids` TEXT)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `learnRec`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    /**
     * Record changes reach the screens through EnDataManager's LiveData, not Room's table
     * observers, so none are started here.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
    }
}
