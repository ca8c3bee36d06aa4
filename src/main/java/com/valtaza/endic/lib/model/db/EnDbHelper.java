/*
 * Static helpers that fetch English words through the word DAO of the shared DbManager database,
 * for limited, paged, id-based or key-based queries. Paged methods turn a zero-based page number
 * into an offset of pageNo * pageSize. For example, page 2 with 20 rows starts at row 40.
 */
package com.valtaza.endic.lib.model.db;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.valtaza.endic.lib.model.bean.EnWord;

import java.util.ArrayList;
import java.util.List;

import store.DbManager;

@Keep
public class EnDbHelper {
    private static EnWordDao dao() {
        return DbManager.getInstance().enDicDatabase.getWordDao();
    }

    public static List<EnWord> getLimitWords(List<Integer> ignoreIdList, int limit) {
        // A null ignore list becomes an empty one, so nothing is excluded.
        if (ignoreIdList == null) {
            ignoreIdList = new ArrayList<>();
        }
        return dao().getWords(ignoreIdList, 0, limit);
    }

    public static int getTotalCount() {
        return dao().getTotalCount();
    }

    public static List<EnWord> getWordByIds(@NonNull List<Integer> idList) {
        // Asks for exactly as many rows as there are ids, starting at the first.
        return dao().getWordsIn(idList, 0, idList.size());
    }

    public static List<EnWord> getWordByIdsPage(@NonNull List<Integer> idList, int pageNo, int pageSize) {
        return dao().getWordsIn(idList, pageNo * pageSize, pageSize);
    }

    public static List<EnWord> getWordsByKey(String key, int pageNo, int pageSize) {
        if (key == null) {
            key = "";
        }
        // Appends a % wildcard after the key, so a null key becomes just "%".
        return dao().getWordsByKey(key + "%", pageNo * pageSize, pageSize);
    }

    public static List<EnWord> getWordsByPage(List<Integer> ignoreIdList, int pageNo, int pageSize) {
        if (ignoreIdList == null) {
            ignoreIdList = new ArrayList<>();
        }
        return dao().getWords(ignoreIdList, pageNo * pageSize, pageSize);
    }
}
