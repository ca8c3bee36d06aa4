package store;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.valtaza.endic.lib.model.bean.DayLearnRec;

/**
 * The day records of EnOtherDatabase; LearnRecDao_Impl runs the SQL.
 */
@Dao
public interface LearnRecDao {
    /**
     * The record of one day ("yyyy-MM-dd"), or null if that day has none.
     */
    @Query("select * from learnRec where date = :date limit 1")
    DayLearnRec getByDate(String date);

    /**
     * Returns the new row id.
     */
    @Insert
    long insert(DayLearnRec rec);

    @Update
    void update(DayLearnRec rec);
}
