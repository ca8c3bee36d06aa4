/*
 * Refreshes GoLearnActivity's learning screen each time a DayLearnRec arrives, using one of three
 * layouts chosen by mode: a word card, a listening quiz with four meanings, or a spelling task.
 * Each branch ignores a null record or one with no ids to learn. It then appends words to the
 * activity's word list, taking them from the review list once review has started and otherwise
 * from the database by id. The word at the activity's study position drives every view, so that
 * position must lie inside the list. All state is read and written through GoLearnActivity's
 * static accessors.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.Pronouncer;
import com.valtaza.endic.lib.model.bean.DayLearnRec;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;
import com.valtaza.endic.lib.model.util.EnDicUtil;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RandomUtil;
import flc.ast.R;

public final class GoLearnObserver implements Observer {
    public final GoLearnActivity activity;
    /**
     * 0 shows the card layout, 1 the listening quiz, and any other value the spelling task.
     */
    public final int mode;

    public GoLearnObserver(GoLearnActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (mode) {
            case 0: {
                // Show the current word with its phonetics and meaning
                DayLearnRec rec = (DayLearnRec) o;
                // A null record or an empty id list leaves every view untouched.
                if (rec != null) {
                    GoLearnActivity activity = this.activity;
                    // Only the card mode stores the record back on the activity; the other two
                    // modes leave it unchanged.
                    GoLearnActivity.setDayLearnRec(activity, rec);
                    List<Integer> needLearnWordIdList = rec.getNeedLearnWordIdList();
                    if (needLearnWordIdList != null && needLearnWordIdList.size() != 0) {
                        // In review the words come from the activity's review list rather than the
                        // record's ids. A null or empty review list stops the update before any
                        // view changes.
                        if (GoLearnActivity.isStartReview(activity)) {
                            if (GoLearnActivity.getReviewWordList(activity) == null
                                    || GoLearnActivity.getReviewWordList(activity).size() == 0) {
                                return;
                            }
                            GoLearnActivity.getWordList(activity).addAll(GoLearnActivity.getReviewWordList(activity));
                        } else {
                            // The loaded words go after any words already in the list, so the
                            // study position indexes into the combined list.
                            GoLearnActivity.getWordList(activity).addAll(EnDbHelper.getWordByIds(needLearnWordIdList));
                        }
                        // This check sees only the combined list. A non-empty id list whose
                        // database lookup adds nothing ends here with no update.
                        if (GoLearnActivity.getWordList(activity) != null && GoLearnActivity.getWordList(activity).size() != 0) {
                            // Each view below reads the word at the current study position; its
                            // meaning list is joined with single spaces.
                            activity.mDataBinding.tvWord
                                    .setText(((EnWord) GoLearnActivity.getWordList(activity)
                                            .get(GoLearnActivity.getStudyPos(activity))).word_name);
                            activity.mDataBinding.tvPhEn
                                    .setText(((EnWord) GoLearnActivity.getWordList(activity)
                                            .get(GoLearnActivity.getStudyPos(activity))).ph_en);
                            activity.mDataBinding.tvPhAm
                                    .setText(((EnWord) GoLearnActivity.getWordList(activity)
                                            .get(GoLearnActivity.getStudyPos(activity))).ph_am);
                            activity.mDataBinding.tvMeaning
                                    .setText(EnDicUtil.getMeanStr(((EnWord) GoLearnActivity.getWordList(activity)
                                            .get(GoLearnActivity.getStudyPos(activity))).getMeanList(), " "));
                            // The star state is recomputed for the shown word, and the icon
                            // follows it: ic_learn_collect_2 when starred, ic_learn_collect_1
                            // otherwise.
                            GoLearnActivity.setCollected(activity, EnDataManager.getInstance()
                                    .isWordStared((EnWord) GoLearnActivity.getWordList(activity)
                                            .get(GoLearnActivity.getStudyPos(activity))));
                            activity.mDataBinding.ivCollectMode1
                                    .setImageResource(GoLearnActivity.isCollected(activity) ? R.drawable.ic_learn_collect_2 : R.drawable.ic_learn_collect_1);
                            // During review the remaining count is toReviewedCount minus the
                            // position, and the done count adds the words already studied. For
                            // example, 10 to review, position 3 and 5 studied shows 7 left and 8
                            // done.
                            if (GoLearnActivity.isStartReview(activity)) {
                                activity.mDataBinding.tvToReview
                                        .setText("" + (GoLearnActivity.getToReviewedCount(activity)
                                                - GoLearnActivity.getStudyPos(activity)));
                                TextView doneCountText = activity.mDataBinding.tvDoneCount;
                                int toStudyCount = GoLearnActivity.getToStudyCount(activity);
                                doneCountText.setText("" + (GoLearnActivity.getStudyPos(activity) + toStudyCount));
                            } else {
                                // Outside review the remaining count is toStudyCount minus the
                                // position and the done count is the position itself. With 20 to
                                // study and position 4, it shows 16 left and 4 done.
                                activity.mDataBinding.tvToStudy
                                        .setText("" + (GoLearnActivity.getToStudyCount(activity)
                                                - GoLearnActivity.getStudyPos(activity)));
                                activity.mDataBinding.tvDoneCount
                                        .setText("" + GoLearnActivity.getStudyPos(activity));
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                // Listening mode: play the word and offer four meanings to choose from
                DayLearnRec rec = (DayLearnRec) o;
                if (rec != null) {
                    // The record's ids gate this mode even in review, where the words shown come
                    // from the review list instead.
                    List<Integer> needLearnWordIdList = rec.getNeedLearnWordIdList();
                    if (needLearnWordIdList != null && needLearnWordIdList.size() != 0) {
                        GoLearnActivity activity = this.activity;
                        if (GoLearnActivity.isStartReview(activity)) {
                            if (GoLearnActivity.getReviewWordList(activity) == null
                                    || GoLearnActivity.getReviewWordList(activity).size() == 0) {
                                return;
                            }
                            GoLearnActivity.getWordList(activity).addAll(GoLearnActivity.getReviewWordList(activity));
                        } else {
                            GoLearnActivity.getWordList(activity).addAll(EnDbHelper.getWordByIds(needLearnWordIdList));
                        }
                        if (GoLearnActivity.getWordList(activity) != null && GoLearnActivity.getWordList(activity).size() != 0) {
                            List<EnWord> options = new ArrayList<>();
                            // The correct word is always the first option before shuffling.
                            options.add((EnWord) GoLearnActivity.getWordList(activity).get(GoLearnActivity.getStudyPos(activity)));
                            // Plays the word aloud through the shared Pronouncer as soon as the
                            // question is set up.
                            Pronouncer.getInstance().playByEn(((EnWord) GoLearnActivity.getWordList(activity)
                                    .get(GoLearnActivity.getStudyPos(activity))).word_name);
                            // The answer is the current word's meaning text, built with the same
                            // space join as the option texts below.
                            GoLearnActivity.setRightAnswer(activity, EnDicUtil.getMeanStr(((EnWord) GoLearnActivity
                                    .getWordList(activity).get(GoLearnActivity.getStudyPos(activity))).getMeanList(), " "));
                            activity.mDataBinding.tvHearWord
                                    .setText(((EnWord) GoLearnActivity.getWordList(activity)
                                            .get(GoLearnActivity.getStudyPos(activity))).word_name);
                            // The fully transparent colour keeps the word in the layout but
                            // invisible, so it is heard rather than read.
                            activity.mDataBinding.tvHearWord.setTextColor(Color.parseColor("#00000000"));
                            // Take the next three words as wrong answers
                            ArrayList<Integer> ids = new ArrayList<>();
                            // The distractors are the ids after the current word. For id 100 it
                            // asks for 101, 102 and 103, and fewer than three may come back, which
                            // the top-up below covers.
                            for (int i = 1; i <= 3; i++) {
                                ids.add(Integer.valueOf(((EnWord) GoLearnActivity.getWordList(activity)
                                        .get(GoLearnActivity.getStudyPos(activity))).id + i));
                            }
                            List<EnWord> wordByIds = EnDbHelper.getWordByIds(ids);
                            // A null lookup adds nothing and leaves the top-up to fill the empty
                            // places.
                            if (wordByIds != null) {
                                options.addAll(wordByIds);
                            }
                            // Top up from ids starting at 1, skipping words that are options
                            // already. Ids 1 to 7 hold at least three such words.
                            if (options.size() < 4) {
                                ids.clear();
                                for (int i = 1; i <= 7; i++) {
                                    ids.add(Integer.valueOf(i));
                                }
                                for (EnWord word : EnDbHelper.getWordByIds(ids)) {
                                    // The size check stops at four options, and contains skips any
                                    // word already listed, such as the current word or a
                                    // distractor.
                                    if (options.size() < 4 && !options.contains(word)) {
                                        options.add(word);
                                    }
                                }
                            }
                            // The shuffled list is read by index 0 to 3 below, so it needs at
                            // least four entries.
                            List shuffled = RandomUtil.randomSortList(options);
                            // The count is taken from the record's ids even in review, when the
                            // shown words come from the review list.
                            GoLearnActivity.setNeedLearnCount(activity, needLearnWordIdList.size());
                            GoLearnActivity.setCollected(activity, EnDataManager.getInstance()
                                    .isWordStared((EnWord) GoLearnActivity.getWordList(activity)
                                            .get(GoLearnActivity.getStudyPos(activity))));
                            activity.mDataBinding.ivCollectMode2
                                    .setImageResource(GoLearnActivity.isCollected(activity) ? R.drawable.ic_learn_collect_2 : R.drawable.ic_learn_collect_1);
                            GoLearnActivity.callSetHearView(activity);
                            // The four option views take the shuffled entries in order, so the
                            // correct meaning lands in one of them at random.
                            activity.mDataBinding.tvOption1
                                    .setText(EnDicUtil.getMeanStr(((EnWord) shuffled.get(0)).getMeanList(), " "));
                            activity.mDataBinding.tvOption2
                                    .setText(EnDicUtil.getMeanStr(((EnWord) shuffled.get(1)).getMeanList(), " "));
                            activity.mDataBinding.tvOption3
                                    .setText(EnDicUtil.getMeanStr(((EnWord) shuffled.get(2)).getMeanList(), " "));
                            activity.mDataBinding.tvOption4
                                    .setText(EnDicUtil.getMeanStr(((EnWord) shuffled.get(3)).getMeanList(), " "));
                            // The counters use the same formulas as the card mode.
                            if (GoLearnActivity.isStartReview(activity)) {
                                activity.mDataBinding.tvToReview
                                        .setText("" + (GoLearnActivity.getToReviewedCount(activity)
                                                - GoLearnActivity.getStudyPos(activity)));
                                TextView doneCountText = activity.mDataBinding.tvDoneCount;
                                int toStudyCount = GoLearnActivity.getToStudyCount(activity);
                                doneCountText.setText("" + (GoLearnActivity.getStudyPos(activity) + toStudyCount));
                            } else {
                                activity.mDataBinding.tvToStudy
                                        .setText("" + (GoLearnActivity.getToStudyCount(activity)
                                                - GoLearnActivity.getStudyPos(activity)));
                                activity.mDataBinding.tvDoneCount
                                        .setText("" + GoLearnActivity.getStudyPos(activity));
                            }
                        }
                    }
                }
                return;
            }
            default: {
                // Spelling mode: show the meaning and split the word into letters
                DayLearnRec rec = (DayLearnRec) o;
                if (rec != null) {
                    List<Integer> needLearnWordIdList = rec.getNeedLearnWordIdList();
                    if (needLearnWordIdList != null && needLearnWordIdList.size() != 0) {
                        GoLearnActivity activity = this.activity;
                        // The words load the same way as in the other two modes, and an empty
                        // review list again ends the update early.
                        if (GoLearnActivity.isStartReview(activity)) {
                            if (GoLearnActivity.getReviewWordList(activity) == null
                                    || GoLearnActivity.getReviewWordList(activity).size() == 0) {
                                return;
                            }
                            GoLearnActivity.getWordList(activity).addAll(GoLearnActivity.getReviewWordList(activity));
                        } else {
                            GoLearnActivity.getWordList(activity).addAll(EnDbHelper.getWordByIds(needLearnWordIdList));
                        }
                        if (GoLearnActivity.getWordList(activity) != null && GoLearnActivity.getWordList(activity).size() != 0) {
                            new ArrayList<>().add((EnWord) GoLearnActivity.getWordList(activity)
                                    .get(GoLearnActivity.getStudyPos(activity)));
                            Pronouncer.getInstance().playByEn(((EnWord) GoLearnActivity.getWordList(activity)
                                    .get(GoLearnActivity.getStudyPos(activity))).word_name);
                            // Here the answer is the word itself. The spelling watcher compares
                            // the length of the typed text against it.
                            GoLearnActivity.setRightAnswer(activity, ((EnWord) GoLearnActivity.getWordList(activity)
                                    .get(GoLearnActivity.getStudyPos(activity))).word_name);
                            activity.mDataBinding.tvSpellMean
                                    .setText(EnDicUtil.getMeanStr(((EnWord) GoLearnActivity.getWordList(activity)
                                            .get(GoLearnActivity.getStudyPos(activity))).getMeanList(), " "));
                            // Splits the answer into one-character strings for the spelling grid,
                            // so "cat" becomes c, a and t.
                            List<String> letters = new ArrayList<>();
                            for (int i = 0; i < GoLearnActivity.getRightAnswer(activity).length(); i++) {
                                letters.add("" + GoLearnActivity.getRightAnswer(activity).charAt(i));
                            }
                            // Setting a new list rebinds the spelling grid for the current word.
                            GoLearnActivity.getSpellAdapter(activity).setList(letters);
                            GoLearnActivity.setCollected(activity, EnDataManager.getInstance()
                                    .isWordStared((EnWord) GoLearnActivity.getWordList(activity)
                                            .get(GoLearnActivity.getStudyPos(activity))));
                            activity.mDataBinding.ivCollectMode3
                                    .setImageResource(GoLearnActivity.isCollected(activity) ? R.drawable.ic_learn_collect_2 : R.drawable.ic_learn_collect_1);
                            // The counters again use the card mode's formulas.
                            if (GoLearnActivity.isStartReview(activity)) {
                                activity.mDataBinding.tvToReview
                                        .setText("" + (GoLearnActivity.getToReviewedCount(activity)
                                                - GoLearnActivity.getStudyPos(activity)));
                                TextView doneCountText = activity.mDataBinding.tvDoneCount;
                                int toStudyCount = GoLearnActivity.getToStudyCount(activity);
                                doneCountText.setText("" + (GoLearnActivity.getStudyPos(activity) + toStudyCount));
                            } else {
                                activity.mDataBinding.tvToStudy
                                        .setText("" + (GoLearnActivity.getToStudyCount(activity)
                                                - GoLearnActivity.getStudyPos(activity)));
                                activity.mDataBinding.tvDoneCount
                                        .setText("" + GoLearnActivity.getStudyPos(activity));
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
