/*
 * Runs one word-learning session: today's words first, then, if a review count is stored, the
 * saved error words, shown in one of three modes (know/unknown cards, listen-and-choose, or
 * spelling). A GoLearnObserver watching today's learn record fills wordById and draws the word at
 * studyPos; the click handler records each answer into rightList or wrongList and moves studyPos
 * forward. When studyPos reaches CountCom, compNewStudy either starts the review phase or hands
 * both sets to WordSumActivity. A Handler-driven timer runs from initData until the summary or
 * destroy, and its displayed "mm:ss" value is added to stored daily totals.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.EnWordLoader;
import com.valtaza.endic.lib.model.Pronouncer;
import com.valtaza.endic.lib.model.bean.DayLearnRec;
import com.valtaza.endic.lib.model.bean.EnWord;

import runnables.DelayedAction;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MySpellAdapter;
import flc.ast.databinding.ActivityGoLearnBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stark.common.basic.utils.SPUtil;

public class GoLearnActivity extends BaseAc<ActivityGoLearnBinding> {
    private DayLearnRec mDayLearnRec;
    /**
     * Words of the current phase as loaded by the observer; studyPos indexes into it and CountCom
     * is its last index.
     */
    private List<EnWord> wordById = new ArrayList<>();
    private int studyPos = 0;
    /**
     * Mode code used by compNewStudy to reload the same mode for review: 0 cards, 1 spelling
     * (wordMode3), 2 listening (wordMode2).
     */
    private int studyKind = 0;
    /**
     * Records the accent last asked for: true after British playback, false after American.
     */
    private boolean isEn = false;
    private boolean isColl = false;
    private String rightAnswer = "";
    private boolean isPlay = false;
    private boolean isStartReview = false;
    private int ToStudyCount;
    private int ToReviewedCount;
    private Dialog myModeDialog;
    private Handler mHandler;
    private int studyTime;
    private TextView wordMode1;
    private TextView wordMode2;
    private TextView wordMode3;
    private MySpellAdapter spellAdapter;
    private List<EnWord> listReEnWord;
    /**
     * Posted once by startTime and removed by stopTime.
     */
    private final Runnable mTaskUpdateTime = new TimeUpdateRunnable(this, 21);
    private Set<EnWord> wrongList = new HashSet<>();
    private Set<EnWord> rightList = new HashSet<>();
    /**
     * Index of the last word in the current phase; for example 10 words to study gives 9, so the
     * tenth answer ends the phase.
     */
    private int CountCom = 0;

    /**
     * Plain pass-throughs that let GoLearnObserver, MultiTextWatcher, DispatchTask, the timer and
     * DelayedAction reach private state. Each takes the activity explicitly.
     */
    public static void setDayLearnRec(GoLearnActivity activity, DayLearnRec rec) {
        activity.mDayLearnRec = rec;
    }

    public static boolean isStartReview(GoLearnActivity activity) {
        return activity.isStartReview;
    }

    public static List<EnWord> getReviewWordList(GoLearnActivity activity) {
        return activity.listReEnWord;
    }

    public static List<EnWord> getWordList(GoLearnActivity activity) {
        return activity.wordById;
    }

    public static int getStudyPos(GoLearnActivity activity) {
        return activity.studyPos;
    }

    public static void setStudyPos(GoLearnActivity activity, int studyPos) {
        activity.studyPos = studyPos;
    }

    public static boolean isCollected(GoLearnActivity activity) {
        return activity.isColl;
    }

    public static void setCollected(GoLearnActivity activity, boolean isColl) {
        activity.isColl = isColl;
    }

    public static int getToReviewedCount(GoLearnActivity activity) {
        return activity.ToReviewedCount;
    }

    public static int getToStudyCount(GoLearnActivity activity) {
        return activity.ToStudyCount;
    }

    // The day's need-learn count is the number of words to study.
    public static void setNeedLearnCount(GoLearnActivity activity, int count) {
        activity.ToStudyCount = count;
    }

    public static String getRightAnswer(GoLearnActivity activity) {
        return activity.rightAnswer;
    }

    public static void setRightAnswer(GoLearnActivity activity, String rightAnswer) {
        activity.rightAnswer = rightAnswer;
    }

    public static MySpellAdapter getSpellAdapter(GoLearnActivity activity) {
        return activity.spellAdapter;
    }

    public static int getCountCom(GoLearnActivity activity) {
        return activity.CountCom;
    }

    public static Set<EnWord> getRightList(GoLearnActivity activity) {
        return activity.rightList;
    }

    public static Set<EnWord> getWrongList(GoLearnActivity activity) {
        return activity.wrongList;
    }

    public static Handler getHandler(GoLearnActivity activity) {
        return activity.mHandler;
    }

    public static int getStudyTime(GoLearnActivity activity) {
        return activity.studyTime;
    }

    public static void setStudyTime(GoLearnActivity activity, int studyTime) {
        activity.studyTime = studyTime;
    }

    public static void callSetHearView(GoLearnActivity activity) {
        activity.setHearView();
    }

    public static void callCompNewStudy(GoLearnActivity activity) {
        activity.compNewStudy();
    }

    public static void callGetMode2Data(GoLearnActivity activity) {
        activity.getMode2Data();
    }

    public static void callGetMode3Data(GoLearnActivity activity) {
        activity.getMode3Data();
    }


    /**
     * Builds the mode picker once, from initView: a full-width dialog pinned to the top of the
     * screen whose three entries are registered with the activity as click listener and handled by
     * id in onClickCallback.
     */
    private void ModeDialog() {
        myModeDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_wordmodel, null);
        myModeDialog.setContentView(dialogView);

        myModeDialog.setCancelable(true);

        Window window = myModeDialog.getWindow();
        window.setGravity(Gravity.TOP);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Multiplying by 1 keeps the full screen width; the cast only drops the int to the
        // layout's field type.
        lp.width = (int) (displayMetrics.widthPixels * 1);
        window.setAttributes(lp);

        wordMode1 = dialogView.findViewById(R.id.wordMode1);
        wordMode2 = dialogView.findViewById(R.id.wordMode2);
        wordMode3 = dialogView.findViewById(R.id.wordMode3);
        wordMode1.setOnClickListener(this);
        wordMode2.setOnClickListener(this);
        wordMode3.setOnClickListener(this);
    }

    /**
     * Resets the session before a mode switch: position and timer value go back to zero, all mode
     * panels are hidden and both answer sets are emptied, so results from the previous mode never
     * reach the summary. The chosen mode then makes its own panels visible.
     */
    private void clearModeView() {
        myModeDialog.dismiss();
        studyPos = 0;
        studyTime = 0;
        wordMode1.setTextColor(Color.parseColor("#454545"));
        wordMode2.setTextColor(Color.parseColor("#454545"));
        wordMode3.setTextColor(Color.parseColor("#454545"));
        mDataBinding.llMode1.setVisibility(View.GONE);
        mDataBinding.llMode2.setVisibility(View.GONE);
        mDataBinding.llMode3.setVisibility(View.GONE);
        mDataBinding.llKnowBar.setVisibility(View.GONE);
        mDataBinding.ivHearAgain.setVisibility(View.GONE);
        mDataBinding.llPrompt.setVisibility(View.GONE);
        rightList.clear();
        wrongList.clear();
    }

    /**
     * Returns card mode to its folded state, with the meaning hidden behind the show-meaning
     * button, before the next word is loaded.
     */
    private void clearView() {
        mDataBinding.tvShowMeaning.setVisibility(View.VISIBLE);
        mDataBinding.llMeaning.setVisibility(View.GONE);
    }

    /**
     * Toggles the star on the current word and persists it through EnDataManager; the same method
     * serves all three modes, only the icon view differs.
     */
    private void setWordColl(ImageView view) {
        if (isColl) {
            isColl = false;
            // The star state is kept in isColl, which the observer sets for each word it shows.
            EnDataManager.getInstance().unStarWord(wordById.get(studyPos));
            view.setImageResource(R.drawable.ic_learn_collect_1);
        } else {
            isColl = true;
            EnDataManager.getInstance().starWord(wordById.get(studyPos));
            view.setImageResource(R.drawable.ic_learn_collect_2);
        }
    }

    /**
     * Checks a tapped choice by comparing its label text with rightAnswer, paints the option green
     * or red with a mark, and files the current word into rightList or wrongList.
     */
    private void optionIsRight(RelativeLayout rl_option, ImageView imgView, String answer) {
        mDataBinding.tvHearWord.setTextColor(Color.parseColor("#1A3458"));
        if (answer.equals(rightAnswer)) {
            rl_option.setBackgroundResource(R.drawable.bg_option_right);
            imgView.setImageResource(R.drawable.ic_answer_right);
            imgView.setVisibility(View.VISIBLE);
            rightList.add(wordById.get(studyPos));
        } else {
            rl_option.setBackgroundResource(R.drawable.bg_option_wrong);
            imgView.setImageResource(R.drawable.ic_answer_wrong);
            imgView.setVisibility(View.VISIBLE);
            wrongList.add(wordById.get(studyPos));
        }
        // The 500 ms delay keeps the right or wrong mark on screen for half a second before
        // DelayedAction runs with the chosen answer and views.
        new Handler().postDelayed(new DelayedAction(this, answer, rl_option, imgView, 3), 500);
    }

    /**
     * Puts all four listening options back to the idle background and hides their marks, so the
     * next question starts unmarked.
     */
    private void setHearView() {
        mDataBinding.rlOption1.setBackgroundResource(R.drawable.bg_option_idle);
        mDataBinding.rlOption2.setBackgroundResource(R.drawable.bg_option_idle);
        mDataBinding.rlOption3.setBackgroundResource(R.drawable.bg_option_idle);
        mDataBinding.rlOption4.setBackgroundResource(R.drawable.bg_option_idle);
        mDataBinding.ivOptionMark1.setVisibility(View.INVISIBLE);
        mDataBinding.ivOptionMark2.setVisibility(View.INVISIBLE);
        mDataBinding.ivOptionMark3.setVisibility(View.INVISIBLE);
        mDataBinding.ivOptionMark4.setVisibility(View.INVISIBLE);
    }

    /**
     * Converts the timer text, e.g. "02:30" gives 2 * 60 + 30 = 150 seconds. Text without a colon
     * or with non-numeric parts throws.
     */
    private int getSecond(String time) {
        // "mm:ss" to seconds
        String[] split = time.split(":");
        return Integer.parseInt(split[0]) * 60 + Integer.parseInt(split[1]);
    }

    /**
     * Hides the soft keyboard only when some view has focus; with no focused view there is no
     * window token to pass.
     */
    private void closeKeyBoard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            View view = getCurrentFocus();
            if (view != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Posts the update task at once; mHandler must already exist, which initData ensures by
     * creating it first.
     */
    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * Removes any pending update, so the timer stops counting even if the task has already
     * rescheduled itself.
     */
    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_go_learn;
    }

    /**
     * Sets up the session: timer, counts, the review word list and mode 1 as the default view.
     */
    @Override
    public void initData() {
        mHandler = new Handler();
        startTime();
        isStartReview = false;
        ToStudyCount = EnDataManager.getInstance().getEverydayCount();
        // The review count is stored as a string; a non-numeric stored value makes parseInt throw
        // here.
        ToReviewedCount = Integer.parseInt(SPUtil.getString(mContext, "ReviewNum", "0"));
        mDataBinding.tvToStudy.setText(ToStudyCount + "");
        mDataBinding.tvToReview.setText("" + ToReviewedCount);
        mDataBinding.tvDoneCount.setText("0");
        // Loads the error words for the review phase, starting at 0 and bounded by the stored
        // review count.
        listReEnWord = EnWordLoader.loadErr(0, ToReviewedCount);
        CountCom = ToStudyCount - 1;
        studyKind = 0;
        getMode1Data();
        // The spelling box is watched from the start, even though spelling mode is only shown
        // after it is picked.
        mDataBinding.etSpell.addTextChangedListener(new MultiTextWatcher(this, 0));
    }

    /**
     * Wires every clickable view to the activity and sets up the spelling letter list as a
     * horizontal row.
     */
    @Override
    public void initView() {
        mDataBinding.ivLearnBack.setOnClickListener(this);
        mDataBinding.ivLearnMode.setOnClickListener(this);
        mDataBinding.tvPhEn.setOnClickListener(this);
        mDataBinding.tvPhAm.setOnClickListener(this);
        mDataBinding.llKnow.setOnClickListener(this);
        mDataBinding.llUnknown.setOnClickListener(this);
        mDataBinding.tvShowMeaning.setOnClickListener(this);
        mDataBinding.ivCollectMode1.setOnClickListener(this);
        mDataBinding.ivCollectMode2.setOnClickListener(this);
        mDataBinding.ivCollectMode3.setOnClickListener(this);
        mDataBinding.rlOption1.setOnClickListener(this);
        mDataBinding.rlOption2.setOnClickListener(this);
        mDataBinding.rlOption3.setOnClickListener(this);
        mDataBinding.rlOption4.setOnClickListener(this);
        mDataBinding.ivHearAgain.setOnClickListener(this);
        mDataBinding.llPrompt.setOnClickListener(this);
        mDataBinding.tvSpellMean.setOnClickListener(this);
        mDataBinding.rvSpell
                .setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        spellAdapter = new MySpellAdapter();
        mDataBinding.rvSpell.setAdapter(spellAdapter);
        // The dialog and its three mode views must exist before any mode click, since
        // clearModeView and the mode cases use them.
        ModeDialog();
    }

    private void getMode1Data() {
        wordById.clear();
        // wordById stays empty until the observer fills it; wordById.get(studyPos) before then
        // throws.
        // Only the current mode's observer stays registered, so old ones neither repaint nor
        // append the words again when the record changes.
        EnDataManager.getInstance().getTodayLearnRec().removeObservers(this);
        EnDataManager.getInstance().getTodayLearnRec().observe(this, new GoLearnObserver(this, 0));
    }

    /**
     * Same pattern as getMode1Data, with the observer built for the listening mode.
     */
    private void getMode2Data() {
        wordById.clear();
        EnDataManager.getInstance().getTodayLearnRec().removeObservers(this);
        EnDataManager.getInstance().getTodayLearnRec().observe(this, new GoLearnObserver(this, 1));
    }

    /**
     * Same pattern as getMode1Data, with the observer built for the spelling mode.
     */
    private void getMode3Data() {
        wordById.clear();
        EnDataManager.getInstance().getTodayLearnRec().removeObservers(this);
        EnDataManager.getInstance().getTodayLearnRec().observe(this, new GoLearnObserver(this, 2));
    }

    /**
     * Handles all taps by view id; cases that read wordById.get(studyPos) need the observer to
     * have loaded the words first.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivLearnBack:
                finish();
                break;
            case R.id.ivLearnMode:
                myModeDialog.show();
                break;
            case R.id.ivHearAgain:
            // Both the replay button and the spelling meaning play the British pronunciation of
            // the current word.
            case R.id.tvSpellMean:
                isEn = true;
                Pronouncer.getInstance().playByEn(wordById.get(studyPos).word_name);
                break;
            // Unknown: the word goes to wrongList and the stored error words. On the last word
            // compNewStudy ends the phase; otherwise studyPos advances and the observer is
            // registered again to show the next word.
            case R.id.llUnknown:
                clearView();
                if (studyPos == CountCom) {
                    wrongList.add(wordById.get(studyPos));
                    // Returning here keeps studyPos on the last index, which compNewStudy uses to
                    // show the done count.
                    EnDataManager.getInstance().addErrWordId(wordById.get(studyPos));
                    compNewStudy();
                    return;
                }
                wrongList.add(wordById.get(studyPos));
                EnDataManager.getInstance().addErrWordId(wordById.get(studyPos));
                ++studyPos;
                getMode1Data();
                break;
            // Known: the word goes to rightList and into today's learn record, which is saved at
            // once. mDayLearnRec is only set by the observer, so it must have delivered a record
            // before this tap.
            case R.id.llKnow:
                clearView();
                if (studyPos == CountCom) {
                    rightList.add(wordById.get(studyPos));
                    mDayLearnRec.addLearnedWordId(wordById.get(studyPos).id);
                    EnDataManager.getInstance().insertOrUpdateTodayLearnRec();
                    compNewStudy();
                    return;
                }
                rightList.add(wordById.get(studyPos));
                mDayLearnRec.addLearnedWordId(wordById.get(studyPos).id);
                EnDataManager.getInstance().insertOrUpdateTodayLearnRec();
                ++studyPos;
                getMode1Data();
                break;
            case R.id.tvShowMeaning:
                mDataBinding.tvShowMeaning.setVisibility(View.GONE);
                mDataBinding.llMeaning.setVisibility(View.VISIBLE);
                break;
            case R.id.tvPhEn:
                isEn = true;
                Pronouncer.getInstance().playByEn(wordById.get(studyPos).word_name);
                break;
            case R.id.tvPhAm:
                isEn = false;
                Pronouncer.getInstance().playByAm(wordById.get(studyPos).word_name);
                break;
            // Reveals the expected spelling in the prompt area in the highlight colour.
            case R.id.llPrompt:
                mDataBinding.ivPrompt.setImageResource(R.drawable.ic_prompt_on);
                mDataBinding.tvPrompt.setText(rightAnswer);
                mDataBinding.tvPrompt.setTextSize(19);
                mDataBinding.tvPrompt.setTextColor(Color.parseColor("#A38AE7"));
                break;
            // Each mode case resets the session first, then loads that mode's data and shows its
            // panels, so the new mode starts again from the first word with an empty score.
            case R.id.wordMode1:
                clearModeView();
                getMode1Data();
                wordMode1.setTextColor(Color.parseColor("#A38AE7"));
                mDataBinding.llMode1.setVisibility(View.VISIBLE);
                mDataBinding.llKnowBar.setVisibility(View.VISIBLE);
                studyKind = 0;
                break;
            case R.id.wordMode2:
                clearModeView();
                wordMode2.setTextColor(Color.parseColor("#A38AE7"));
                getMode2Data();
                mDataBinding.llMode2.setVisibility(View.VISIBLE);
                mDataBinding.ivHearAgain.setVisibility(View.VISIBLE);
                // Listening stores 2 while spelling stores 1; compNewStudy maps them back to
                // getMode2Data and getMode3Data, so both places must change together.
                studyKind = 2;
                break;
            case R.id.wordMode3:
                clearModeView();
                wordMode3.setTextColor(Color.parseColor("#A38AE7"));
                getMode3Data();
                mDataBinding.llMode3.setVisibility(View.VISIBLE);
                mDataBinding.llPrompt.setVisibility(View.VISIBLE);
                studyKind = 1;
                break;
            case R.id.rlOption1:
                optionIsRight(mDataBinding.rlOption1, mDataBinding.ivOptionMark1,
                        mDataBinding.tvOption1.getText().toString());
                break;
            case R.id.rlOption2:
                optionIsRight(mDataBinding.rlOption2, mDataBinding.ivOptionMark2,
                        mDataBinding.tvOption2.getText().toString());
                break;
            case R.id.rlOption3:
                optionIsRight(mDataBinding.rlOption3, mDataBinding.ivOptionMark3,
                        mDataBinding.tvOption3.getText().toString());
                break;
            case R.id.rlOption4:
                optionIsRight(mDataBinding.rlOption4, mDataBinding.ivOptionMark4,
                        mDataBinding.tvOption4.getText().toString());
                break;
            case R.id.ivCollectMode1:
                setWordColl(mDataBinding.ivCollectMode1);
                break;
            case R.id.ivCollectMode2:
                setWordColl(mDataBinding.ivCollectMode2);
                break;
            case R.id.ivCollectMode3:
                setWordColl(mDataBinding.ivCollectMode3);
                break;
        }
    }

    /**
     * Stops the timer, passes the two answer sets to WordSumActivity through its static fields,
     * updates stored study totals and opens the summary.
     */
    private void GoToWordSum() {
        stopTime();
        WordSumActivity.wList = wrongList;
        WordSumActivity.rList = rightList;
        String isNewDay = SPUtil.getString(mContext, "TodayStudy", "");
        // A missing or non-today date starts a new day: the total-days counter goes up by one and
        // today's seconds replace the old daily time.
        if (!TimeUtils.isToday(isNewDay) || isNewDay.isEmpty()) {
            //新的一天
            SPUtil.putString(mContext, "ADD_UP_DAY", "0");
            int addUpDay = Integer.parseInt(SPUtil.getString(mContext, "ADD_UP_STUDY_DAY", "0"));
            SPUtil.putString(mContext, "ADD_UP_STUDY_DAY", (addUpDay + 1) + "");
            int timeSecond = getSecond(mDataBinding.tvStudyTime.getText().toString());
            SPUtil.putString(mContext, "ADD_UP_DAY", timeSecond + "");
            SPUtil.putString(mContext, "TodayStudy", TimeUtils.getNowString());
        }
        // isNewDay still holds the value read before the block above, so on a new day this branch
        // does not add the time a second time. Example: stored "120" plus a timer of "02:30" (150
        // s) saves "270".
        if (TimeUtils.isToday(isNewDay)) {
            //连续
            String stringDay = SPUtil.getString(mContext, "ADD_UP_DAY", "0");
            int timeDay = getSecond(mDataBinding.tvStudyTime.getText().toString());
            int allTime = Integer.parseInt(stringDay) + timeDay;
            SPUtil.putString(mContext, "ADD_UP_DAY", allTime + "");
        }
        startActivity(WordSumActivity.class);
        // The summary ends the session, so going back from it does not return to a finished round.
        finish();
    }

    /**
     * Ends the current phase. If review is already running, or there are no review words, the
     * session goes to the summary; otherwise it switches to review in the same mode, starting at
     * index 0 with CountCom set to the last review index.
     */
    private void compNewStudy() {
        if (isStartReview) {
            GoToWordSum();
            return;
        }
        if (ToReviewedCount == 0) {
            GoToWordSum();
            return;
        }
        mDataBinding.tvToStudy.setText("0");
        // studyPos is still the last study index here, so for 10 words this shows "10" before the
        // position is reset.
        mDataBinding.tvDoneCount.setText("" + (studyPos + 1));
        isStartReview = true;
        studyPos = 0;
        CountCom = ToReviewedCount - 1;
        switch (studyKind) {
            case 0:
                getMode1Data();
                break;
            case 1:
                getMode3Data();
                break;
            case 2:
                getMode2Data();
                break;
        }
    }

    /**
     * The keyboard is hidden whenever the screen leaves the foreground, such as when the summary
     * opens.
     */
    @Override
    public void onPause() {
        super.onPause();
        // 关闭键盘
        closeKeyBoard();
    }

    /**
     * Stops the timer and any playing pronunciation, then hides the keyboard even when nothing has
     * focus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTime();
        Pronouncer.getInstance().stop();
        Window window = getWindow();
        if (window != null) {
            View currentFocus = window.getCurrentFocus();
            // Without a focused view, a hidden zero-size EditText tagged "keyboardTagView" is
            // added once to the decor view and focused, to supply a window token; the tag lets a
            // later call reuse it instead of adding another.
            if (currentFocus == null) {
                View decorView = window.getDecorView();
                currentFocus = decorView.findViewWithTag("keyboardTagView");
                if (currentFocus == null) {
                    currentFocus = new EditText(window.getContext());
                    currentFocus.setTag("keyboardTagView");
                    ((ViewGroup) decorView).addView(currentFocus, 0, 0);
                }
                currentFocus.requestFocus();
            }
            // The application context is used because the activity is already being destroyed.
            InputMethodManager imm = (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    }
}
