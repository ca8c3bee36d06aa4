/*
 * Shows how far the user has got through the word database and lets them pick, on two wheel
 * pickers, how many new words to learn each day and how many wrong words to review. initView first
 * reads the total, learned and wrong counts, and only then calls setWheelData, because the wheel
 * options and the day estimate are built from noLearnCount and wrongCount. On confirm, the chosen
 * wheel indexes are turned back into counts by the same rules that built the wheel labels.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityStudyPlanBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class StudyPlanActivity extends BaseAc<ActivityStudyPlanBinding> {

    private int totalCount;//总共词组
    private int allLearnedCount;//已学词组
    private int noLearnCount;//未学词组
    /**
     * Besides counting entries, this value decides the review wheel's step: single steps below 15,
     * steps of 5 from 15 up. onClickCallback applies the same threshold when it turns the chosen
     * index back into a number.
     */
    private int wrongCount;//错误词组

    @Override
    public int onCreate() {
        return R.layout.activity_study_plan;
    }

    @Override
    public void initView() {
        totalCount = EnDbHelper.getTotalCount();
        List<EnWord> wordList = EnDataManager.getInstance().getAllLearnedWords();
        // A null list from the data manager counts as zero learned words, so the progress bar and
        // the remaining count still get a value.
        allLearnedCount = wordList == null ? 0 : wordList.size();
        // The days estimate and the size of the daily wheel are both derived from this remaining
        // count.
        noLearnCount = totalCount - allLearnedCount;
        mDataBinding.tvLearnedCount.setText(String.format(getString(R.string.study_plan_str10), allLearnedCount, totalCount));
        List<Integer> idList = EnDataManager.getInstance().getErrWordIdList();
        wrongCount = idList == null ? 0 : idList.size();
        mDataBinding.pbStudyProgress.setMax(totalCount);
        mDataBinding.pbStudyProgress.setProgress(allLearnedCount);
        setWheelData();

        mDataBinding.ivStudyPlanBack.setOnClickListener(this);
        mDataBinding.tvSearchLibrary.setOnClickListener(this);
        mDataBinding.tvStudySure.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    private void setWheelData() {
        //每日词组
        mDataBinding.wheelEverydayCount.setDividerColor(Color.parseColor("#FFFFFF"));
        mDataBinding.wheelEverydayCount.setTextColorCenter(Color.parseColor("#1A3458"));
        mDataBinding.wheelEverydayCount.setTextSize(17);
        mDataBinding.wheelEverydayCount.setLineSpacingMultiplier(2.5f);
        mDataBinding.wheelEverydayCount.setDividerType(WheelView.DividerType.WRAP);
        mDataBinding.wheelEverydayCount.setCyclic(false);
        // 默认初始
        int remainder = noLearnCount % 5;
        // The option count is the ceiling of noLearnCount / 5, capped at 20 options (100 words).
        // For example, 23 unlearned words give 4 + 1 = 5 options, "5个" to "25个". Zero unlearned
        // words leave this wheel with no options.
        int size = noLearnCount / 5;
        if (remainder != 0) size += 1;
        if (size > 20) size = 20;
        List<String> selectableData = new ArrayList<>();
        for (int index = 1; index <= size; index++) {
            selectableData.add(index * 5 + "个");
        }
        ArrayWheelAdapter<String> everyDayAdapter = new ArrayWheelAdapter<>(selectableData);
        mDataBinding.wheelEverydayCount.setAdapter(everyDayAdapter);
        // Item 0 is 5 words a day, which is the value the initial days estimate below assumes.
        mDataBinding.wheelEverydayCount.setCurrentItem(0);

        //复习词组
        mDataBinding.wheelReviewCount.setDividerColor(Color.parseColor("#FFFFFF"));
        mDataBinding.wheelReviewCount.setTextColorCenter(Color.parseColor("#1A3458"));
        mDataBinding.wheelReviewCount.setTextSize(17);
        mDataBinding.wheelReviewCount.setLineSpacingMultiplier(2.5f);
        mDataBinding.wheelReviewCount.setDividerType(WheelView.DividerType.WRAP);
        mDataBinding.wheelReviewCount.setCyclic(false);
        // 默认初始
        int temp = wrongCount;
        // Below 15 wrong words, the options count up one at a time. For example, 7 wrong words
        // give options 0 through 7. From 15 up, the options step by 5 with a ceiling division: 23
        // wrong words give 4 + 1 = 5, so the options are 0, 5, 10, 15, 20 and 25.
        if (wrongCount >= 15) {
            remainder = wrongCount % 5;
            temp = wrongCount / 5;
            if (remainder != 0) temp += 1;
        }
        // The cap keeps at most 11 options: 0 to 10 below 15 wrong words, or 0 to 50 in steps of
        // 5.
        if (temp > 10) {
            temp = 10;
        }
        List<String> selectableData1 = new ArrayList<>();
        for (int secondIndex = 0; secondIndex <= temp; secondIndex++) {
            if (wrongCount < 15) {
                selectableData1.add(secondIndex + "个");
            } else {
                selectableData1.add(secondIndex * 5 + "个");
            }
        }
        ArrayWheelAdapter<String> reviewAdapter = new ArrayWheelAdapter<>(selectableData1);
        mDataBinding.wheelReviewCount.setAdapter(reviewAdapter);

        //默认选择显示天数
        int dayCount = (noLearnCount % ((mDataBinding.wheelEverydayCount.getCurrentItem() + 1) * 5) == 0) ?
                noLearnCount / ((mDataBinding.wheelEverydayCount.getCurrentItem() + 1) * 5) :
                noLearnCount / ((mDataBinding.wheelEverydayCount.getCurrentItem() + 1) * 5) + 1;
        // Days are the ceiling of noLearnCount divided by the words per day. With the first item
        // (5 a day) and 23 words left, 23 % 5 = 3, so the result is 4 + 1 = 5 days.
        mDataBinding.tvStudyDays.setText(dayCount + "天");
        //切换每日词组时刷新天数
        mDataBinding.wheelEverydayCount.setOnItemSelectedListener(index -> {
            int everydayCount = (index + 1) * 5;
            // Same ceiling division for the newly chosen item. Index 2 means 15 a day, so 23
            // remaining words give 1 + 1 = 2 days.
            int days = noLearnCount % everydayCount == 0 ? noLearnCount / everydayCount : noLearnCount / everydayCount + 1;
            mDataBinding.tvStudyDays.setText(days + "天");
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClickCallback(View v) {
        int index, everydayCount;
        switch (v.getId()) {
            case R.id.ivStudyPlanBack: //返回
                finish();
                break;
            case R.id.tvSearchLibrary: //词库
                startActivity(WordLibraryActivity.class);
                break;
            case R.id.tvStudySure: //确定
                // Reverses the wheel label: index i stands for (i + 1) * 5 words a day.
                everydayCount = (mDataBinding.wheelEverydayCount.getCurrentItem() + 1) * 5;
                EnDataManager.getInstance().setEverydayCount(everydayCount);
                index = mDataBinding.wheelReviewCount.getCurrentItem();
                // The review index is stored as text under "ReviewNum", multiplied by 5 only when
                // the labels stepped by 5. For example, index 3 with 23 wrong words stores "15".
                if (wrongCount >= 15)
                    SPUtil.putString(mContext, "ReviewNum", index * 5 + "");
                else
                    SPUtil.putString(mContext, "ReviewNum", index + "");
                finish();
                break;
        }
    }
}
