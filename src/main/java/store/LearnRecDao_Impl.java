/*
 * Runs the learnRec SQL by hand: a lookup by date, an insert, and an update by id. Both write
 * adapters share bindColumns, so date and the two id lists are always bound in the same order.
 * Insert puts the id first and update puts it last, matching each statement's placeholders.
 * getByDate builds one DayLearnRec from the first matching row and turns each JSON column back
 * into a list through readIds. Each write runs in its own Room transaction after checking that it
 * is not inside a suspending one.
 */
package store;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.blankj.utilcode.util.GsonUtils;
import com.valtaza.endic.lib.model.bean.DayLearnRec;

import java.util.ArrayList;
import java.util.List;

/**
 * Hand-written Room DAO for DayLearnRec. Each id list is one JSON text column ("[3,7]"), so the
 * record stays one row.
 */
public final class LearnRecDao_Impl implements LearnRecDao {
    /**
     * Room database that every query and transaction below runs on.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused for each insert call.
     */
    private final EntityInsertionAdapter<DayLearnRec> __insertionAdapterOfDayLearnRec;
    /**
     * Reused for each update call; its statement matches rows by id.
     */
    private final EntityDeletionOrUpdateAdapter<DayLearnRec> __updateAdapterOfDayLearnRec;

    public LearnRecDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // id 0 is bound as NULL on insert, so SQLite picks the next autoincrement id.
        this.__insertionAdapterOfDayLearnRec = new EntityInsertionAdapter<DayLearnRec>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT INTO `learnRec` (`id`,`date`,`need_learn_ids`,`learned_ids`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, DayLearnRec value) {
                // Placeholder 1 is the id inside nullif, so the columns start at placeholder 2.
                stmt.bindLong(1, value.id);
                bindColumns(stmt, 2, value);
            }
        };
        // The update statement lists the three columns first and the id last, so the bind order is
        // the reverse of the insert's.
        this.__updateAdapterOfDayLearnRec = new EntityDeletionOrUpdateAdapter<DayLearnRec>(__db) {
            @Override
            protected String createQuery() {
                return "UPDATE `learnRec` SET `date` = ?,`need_learn_ids` = ?,`learned_ids` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, DayLearnRec value) {
                bindColumns(stmt, 1, value);
                // Placeholders 1 to 3 are taken by bindColumns, so the WHERE id is placeholder 4.
                stmt.bindLong(4, value.id);
            }
        };
    }

    /**
     * Binds date and the two id lists at index, index + 1 and index + 2.
     */
    private static void bindColumns(SupportSQLiteStatement stmt, int index, DayLearnRec value) {
        if (value.date == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value.date);
        }
        // The id lists are always bound as strings, never as NULL. getByDate still copes with a
        // NULL column, because readIds checks for one.
        stmt.bindString(index + 1, GsonUtils.toJson(value.needLearnWordIdList));
        stmt.bindString(index + 2, GsonUtils.toJson(value.learnedWordIdList));
    }

    /**
     * Gives an empty list, never null, for a NULL column or for JSON that parses to null. Callers
     * can then add ids without checking. For example, "[3,7]" becomes [3, 7].
     */
    private static List<Integer> readIds(Cursor cursor, int index) {
        List<Integer> list = cursor.isNull(index) ? null
                : GsonUtils.<List<Integer>>fromJson(cursor.getString(index), GsonUtils.getListType(Integer.class));
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public DayLearnRec getByDate(String date) {
        // The second argument is the number of placeholders the pooled query must hold. Here there
        // is one, for the date.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from learnRec where date = ? limit 1", 1);
        // A null date binds NULL. In SQL, "date = NULL" matches no row, so the lookup returns
        // null.
        if (date == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, date);
        }
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            // With no row for that date, the method returns null. The finally block still closes
            // the cursor and gives the query back to the pool.
            if (!cursor.moveToFirst()) {
                return null;
            }
            DayLearnRec rec = new DayLearnRec();
            // Columns are found by name, so a table whose columns come in another order still
            // reads correctly. A missing column throws instead of reading the wrong index.
            rec.id = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id"));
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            rec.date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
            rec.needLearnWordIdList = readIds(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "need_learn_ids"));
            rec.learnedWordIdList = readIds(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "learned_ids"));
            return rec;
        } finally {
            // The cursor is closed before release hands the query back to the shared pool.
            cursor.close();
            query.release();
        }
    }

    @Override
    public long insert(DayLearnRec rec) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id SQLite assigned. Because id 0 is bound as NULL, this is a new id,
            // not 0.
            long id = __insertionAdapterOfDayLearnRec.insertAndReturnId(rec);
            __db.setTransactionSuccessful();
            return id;
        } finally {
            // Without setTransactionSuccessful, which an exception skips, endTransaction rolls the
            // insert back.
            __db.endTransaction();
        }
    }

    @Override
    public void update(DayLearnRec rec) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Updates the row whose id equals rec.id. If no row has that id, nothing changes and
            // no error is raised.
            __updateAdapterOfDayLearnRec.handle(rec);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
