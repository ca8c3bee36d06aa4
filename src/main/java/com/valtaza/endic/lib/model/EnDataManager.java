package com.valtaza.endic.lib.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.valtaza.endic.lib.model.bean.DayLearnRec;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;
import com.valtaza.endic.lib.model.util.EnStoreHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import store.DbManager;
import store.LearnRecDao;

/**
 * The learner's state: today's record, the learned, starred and error word ids and the daily
 * count. The id lists live in EnStoreHolder.store as JSON and are read once; the record lives in
 * EnOtherDatabase and reaches the screens through getTodayLearnRec().
 */
public class EnDataManager {
    private static final int DEF_EVERYDAY_COUNT = 10;
    private static EnDataManager sInstance;

    /**
     * Set by TaggedObserver kind 0 from the record LiveData, and by the record writes.
     */
    public DayLearnRec todayLearnRec;
    private MutableLiveData<DayLearnRec> todayLiveData;
    private String liveDataDate;
    private final List<Integer> learnedIdList;
    private final List<Integer> starIdList;
    private final List<Integer> errIdList;
    /**
     * One thread for every record read and write, so they run in call order and never race.
     */
    private final ExecutorService dbExecutor = Executors.newSingleThreadExecutor();

    private EnDataManager() {
        learnedIdList = readIdList(EnStoreHolder.KEY_LEARNED_ID_LIST);
        starIdList = readIdList(EnStoreHolder.KEY_STAR_ID_LIST);
        errIdList = readIdList(EnStoreHolder.KEY_ERR_ID_LIST);
    }

    public synchronized static EnDataManager getInstance() {
        if (sInstance == null) {
            sInstance = new EnDataManager();
        }
        return sInstance;
    }

    private static List<Integer> readIdList(String key) {
        List<Integer> list = GsonUtils.fromJson(EnStoreHolder.store.getString(key, "[]"), GsonUtils.getListType(Integer.class));
        return list == null ? new ArrayList<>() : list;
    }

    private static void saveIdList(String key, List<Integer> list) {
        EnStoreHolder.store.put(key, GsonUtils.toJson(list));
    }

    private static String today() {
        return TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.US));
    }

    private static LearnRecDao dao() {
        return DbManager.getInstance().enOtherDatabase.getLearnRecDao();
    }

    /**
     * Today's record. The LiveData is made on the first call of each day (main thread, since it
     * registers an observer); it first delivers the stored record, or null when the day has none,
     * which makes TaggedObserver kind 0 create it.
     */
    public LiveData<DayLearnRec> getTodayLearnRec() {
        String today = today();
        if (todayLiveData == null || !today.equals(liveDataDate)) {
            liveDataDate = today;
            todayLearnRec = null;
            MutableLiveData<DayLearnRec> liveData = new MutableLiveData<>();
            todayLiveData = liveData;
            liveData.observeForever(new TaggedObserver(this, 0));
            dbExecutor.execute(() -> liveData.postValue(dao().getByDate(today)));
        }
        return todayLiveData;
    }

    /**
     * With no record yet, makes today's: the first everyday-count words not learned before. With
     * one, writes it back after the caller changed it in place (a learned word); the screens hold
     * that same object, so only a new record is delivered again. Learned ids join the kept list at
     * once; the database write runs off the main thread.
     */
    public void insertOrUpdateTodayLearnRec() {
        DayLearnRec rec = todayLearnRec;
        if (rec == null) {
            String date = liveDataDate != null ? liveDataDate : today();
            int count = getEverydayCount();
            MutableLiveData<DayLearnRec> liveData = todayLiveData;
            List<Integer> learnedIds = new ArrayList<>(learnedIdList);
            dbExecutor.execute(() -> {
                DayLearnRec newRec = dao().getByDate(date);
                if (newRec == null) {
                    newRec = new DayLearnRec();
                    newRec.date = date;
                    for (EnWord word : EnDbHelper.getLimitWords(learnedIds, count)) {
                        newRec.needLearnWordIdList.add(word.id);
                    }
                    newRec.id = (int) dao().insert(newRec);
                }
                todayLearnRec = newRec;
                if (liveData != null) {
                    liveData.postValue(newRec);
                }
            });
            return;
        }
        boolean changed = false;
        for (Integer wordId : rec.getLearnedWordIdList()) {
            if (!learnedIdList.contains(wordId)) {
                learnedIdList.add(wordId);
                changed = true;
            }
        }
        if (changed) {
            saveIdList(EnStoreHolder.KEY_LEARNED_ID_LIST, learnedIdList);
        }
        dbExecutor.execute(() -> dao().update(rec));
    }

    public int getEverydayCount() {
        return EnStoreHolder.store.getInt(EnStoreHolder.KEY_EVERYDAY_COUNT, DEF_EVERYDAY_COUNT);
    }

    /**
     * Also resizes today's word set, so a session started after the change has exactly count
     * words: extra words are dropped from the end, missing ones are topped up with words learned
     * neither before nor today.
     */
    public void setEverydayCount(int count) {
        EnStoreHolder.store.put(EnStoreHolder.KEY_EVERYDAY_COUNT, count);
        DayLearnRec rec = todayLearnRec;
        if (rec == null) {
            return;
        }
        List<Integer> need = rec.getNeedLearnWordIdList();
        if (need.size() > count) {
            need.subList(count, need.size()).clear();
        } else if (need.size() < count) {
            List<Integer> ignore = new ArrayList<>(learnedIdList);
            ignore.addAll(need);
            for (EnWord word : EnDbHelper.getLimitWords(ignore, count - need.size())) {
                need.add(word.id);
            }
        }
        insertOrUpdateTodayLearnRec();
    }

    /**
     * Every word learned on any day, in table order.
     */
    public List<EnWord> getAllLearnedWords() {
        return EnDbHelper.getWordByIds(new ArrayList<>(learnedIdList));
    }

    public List<Integer> getStarWordIdList() {
        return starIdList;
    }

    public boolean isWordStared(EnWord word) {
        return starIdList.contains(word.id);
    }

    public void starWord(EnWord word) {
        if (!starIdList.contains(word.id)) {
            starIdList.add(word.id);
            saveIdList(EnStoreHolder.KEY_STAR_ID_LIST, starIdList);
        }
    }

    public void unStarWord(EnWord word) {
        if (starIdList.remove(Integer.valueOf(word.id))) {
            saveIdList(EnStoreHolder.KEY_STAR_ID_LIST, starIdList);
        }
    }

    /**
     * The live list: the wrong book removes ids from it and writes it back under
     * EnStoreHolder.KEY_ERR_ID_LIST itself.
     */
    public List<Integer> getErrWordIdList() {
        return errIdList;
    }

    /**
     * A word answered wrong again stays once in the list.
     */
    public void addErrWordId(EnWord word) {
        if (!errIdList.contains(word.id)) {
            errIdList.add(word.id);
            saveIdList(EnStoreHolder.KEY_ERR_ID_LIST, errIdList);
        }
    }
}
