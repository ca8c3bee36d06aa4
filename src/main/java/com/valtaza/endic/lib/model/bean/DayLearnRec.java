package com.valtaza.endic.lib.model.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

/**
 * One day's learning record (table `learnRec` of EnOtherDatabase): the words set for the day and
 * the ones learned so far. LearnRecDao_Impl stores each id list as one JSON text column.
 */
@Entity(tableName = "learnRec")
public class DayLearnRec {
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * The day as "yyyy-MM-dd"; one record per day.
     */
    public String date;
    @ColumnInfo(name = "need_learn_ids")
    public List<Integer> needLearnWordIdList = new ArrayList<>();
    @ColumnInfo(name = "learned_ids")
    public List<Integer> learnedWordIdList = new ArrayList<>();

    public List<Integer> getNeedLearnWordIdList() {
        return needLearnWordIdList;
    }

    public List<Integer> getLearnedWordIdList() {
        return learnedWordIdList;
    }

    /**
     * A word learned twice on one day counts once.
     */
    public void addLearnedWordId(int wordId) {
        if (!learnedWordIdList.contains(wordId)) {
            learnedWordIdList.add(wordId);
        }
    }
}
