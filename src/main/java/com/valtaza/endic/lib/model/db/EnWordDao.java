package com.valtaza.endic.lib.model.db;

import androidx.room.Dao;
import androidx.room.Query;

import com.valtaza.endic.lib.model.bean.EnWord;

import java.util.List;

/**
 * Queries of the word table; app.dispatch.CallbackDispatcher implements them for EnDicDatabase_Impl.
 */
@Dao
public interface EnWordDao {
    @Query("select count(id) from word")
    int getTotalCount();

    /**
     * A page of the words whose ids are not in ids.
     */
    @Query("select * from word where id not in (:ids) limit :limit offset :offset")
    List<EnWord> getWords(List<Integer> ids, int offset, int limit);

    /**
     * key is a LIKE pattern; callers add the wildcards.
     */
    @Query("select * from word where word_name like :key limit :limit offset :offset")
    List<EnWord> getWordsByKey(String key, int offset, int limit);

    @Query("select * from word where id in (:ids) limit :limit offset :offset")
    List<EnWord> getWordsIn(List<Integer> ids, int offset, int limit);
}
