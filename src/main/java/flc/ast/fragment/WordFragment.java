/*
 * Runs the word-learning home screen. Three entries open the library, the study plan and the
 * learning activity, and a speaker button reads the daily quote aloud. Each resume re-subscribes
 * to today's learning record and then picks the daily quote. The quote index is stored in
 * SharedPreferences, so it stays the same across resumes until the stored time is no longer today.
 */
package flc.ast.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.Pronouncer;
import com.valtaza.endic.lib.model.TaggedObserver;

import flc.ast.R;
import flc.ast.activity.GoLearnActivity;
import flc.ast.activity.StudyPlanActivity;
import flc.ast.activity.WordLibraryActivity;
import flc.ast.bean.MyDayEnBean;
import flc.ast.databinding.FragmentWordBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.SPUtil;

public class WordFragment extends BaseNoModelFragment<FragmentWordBinding> {
    /**
     * English text of the shown quote, read by the speaker button. It stays empty until
     * getDailyRead has finished once.
     */
    private String dayEnStr = "";

    @Override
    public int onCreate() {
        return R.layout.fragment_word;
    }

    @Override
    public void initView() {
        mDataBinding.llWordLibrary.setOnClickListener(this);
        mDataBinding.llStudyPlan.setOnClickListener(this);
        mDataBinding.ivGoLearn.setOnClickListener(this);
        mDataBinding.ivDailySpeaker.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        observe();
        getDailyRead();
    }

    /**
     * Picks one of nine quotes. The index is kept under HOME_DAY_WORD, next to the time stored
     * under HOME_DAY_DATE. When nothing is stored, or TimeUtils.isToday(date) returns false, a new index
     * is drawn and both values are rewritten.
     */
    private void getDailyRead() {
        int position;
        String date = SPUtil.getString(mContext, "HOME_DAY_DATE", "");
        if (TextUtils.isEmpty(date)) {
            Random random = new Random();
            // nextInt(9) yields 0 to 8, and % 10 leaves those values unchanged. For example 8
            // stays 8 and selects the ninth quote.
            position = random.nextInt(9) % (9 + 1);
            SPUtil.putString(mContext, "HOME_DAY_DATE", TimeUtils.getNowString());
            SPUtil.putInt(mContext, "HOME_DAY_WORD", position);
        } else {
            // The stored value comes from TimeUtils.getNowString, so isToday reads it with that
            // same default format.
            if (TimeUtils.isToday(date)) {
                // The stored index is used as it is, so it must stay within 0 to 8; get throws for
                // any index past the nine entries.
                position = SPUtil.getInt(mContext, "HOME_DAY_WORD", 0);
            } else {
                Random random = new Random();
                position = random.nextInt(9) % (9 + 1);
                SPUtil.putString(mContext, "HOME_DAY_DATE", TimeUtils.getNowString());
                SPUtil.putInt(mContext, "HOME_DAY_WORD", position);
            }
        }

        List<MyDayEnBean> dailyList = new ArrayList<>();
        dailyList.add(new MyDayEnBean(
                1,
                R.drawable.day_pic_1,
                "All children， except one， grow up.",
                "所有孩子都长大了，除了一个例外。"
        ));
        dailyList.add(new MyDayEnBean(
                2,
                R.drawable.day_pic_2,
                "It was a bright cold day in April， and the clocks were striking thirteen.",
                "四月间，天气寒冷晴朗，钟敲了十三下。"
        ));
        dailyList.add(new MyDayEnBean(
                3,
                R.drawable.day_pic_3,
                "The sunshine， having no alternative， on the nothing new.",
                "太阳照常升起，一切都没有改变。"
        ));
        dailyList.add(new MyDayEnBean(
                4,
                R.drawable.day_pic_4,
                "I am a camera with its shutter open， quite passive， recording， not thinking.",
                "我是一台被动的相机，开着快门只记录不思考。"
        ));
        dailyList.add(new MyDayEnBean(
                5,
                R.drawable.day_pic_5,
                "It was the day my grandmother exploded.",
                "那一天我外婆发怒了。"
        ));
        dailyList.add(new MyDayEnBean(
                6,
                R.drawable.day_pic_6,
                "All happy families are happy alike， all unhappy families are unhappy in their own way.",
                "幸福的家庭总是相似的，而不幸的家庭则各有各的不幸。"
        ));
        dailyList.add(new MyDayEnBean(
                7,
                R.drawable.day_pic_7,
                "Good things come to those who smile. Have you smiled today?",
                "保持微笑，好事自然来。"
        ));
        dailyList.add(new MyDayEnBean(
                8,
                R.drawable.day_pic_8,
                "Let life be beautiful like summer flowers, and death like autumn leaves.",
                "生如夏花之绚烂，死如秋叶之静美。"
        ));
        dailyList.add(new MyDayEnBean(
                9,
                R.drawable.day_pic_9,
                "Having one heart and being faithful are the gentlest power in the world.",
                "一心一意是世界上最温柔的力量。"
        ));

        // The list is built in id order, so index 0 gives the quote with id 1 and index 8 the one
        // with id 9.
        MyDayEnBean bean = dailyList.get(position);
        if (bean == null)
            return;

        mDataBinding.ivDaily.setImageResource(bean.imgId);
        mDataBinding.tvDailyEn.setText(bean.enText);
        mDataBinding.tvDailyCn.setText(bean.cnText);

        // Saved only after the views are filled, so the speaker always reads the quote on screen.
        dayEnStr = bean.enText;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onClickCallback(@NonNull View v) {
        switch (v.getId()) {
            case R.id.ivGoLearn:
                startActivity(GoLearnActivity.class);
                break;
            case R.id.llWordLibrary:
                startActivity(WordLibraryActivity.class);
                break;
            case R.id.llStudyPlan:
                startActivity(StudyPlanActivity.class);
                break;
            case R.id.ivDailySpeaker:
                // Guards against a tap before any quote has been loaded.
                if (TextUtils.isEmpty(dayEnStr)) {
                    return;
                }
                Pronouncer.getInstance().playByEn(dayEnStr);
                break;
        }
    }

    private void observe() {
        // The observer is bound to this fragment's lifecycle with tag 3. The one from the last
        // resume is removed first, so only one stays.
        EnDataManager.getInstance().getTodayLearnRec().removeObservers(this);
        EnDataManager.getInstance().getTodayLearnRec().observe(this, new TaggedObserver(this, 3));
    }
}
