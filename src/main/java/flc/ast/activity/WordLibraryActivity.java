/*
 * Lists English dictionary words in three tabs (all words, learned words, words not yet learned)
 * and speaks a word when its row is tapped. kindT holds the chosen tab. GoSetData hides the tab
 * underlines and starts a load through RxUtil with WordListLoadTask, and the caller then shows its
 * own tab's underline. Static helpers expose kindT, the adapter and getData outside the class.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.EnWordLoader;
import com.valtaza.endic.lib.model.Pronouncer;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MyWordAdapter;
import flc.ast.databinding.ActivityWordLibraryBinding;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public class WordLibraryActivity extends BaseAc<ActivityWordLibraryBinding> {

    private MyWordAdapter wordAdapter;

    /**
     * Current tab: 1 all, 2 learned, 3 not learned. It starts at 1, so initData loads every word.
     */
    private int kindT = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_word_library;
    }

    public static int getKindT(WordLibraryActivity activity) {
        return activity.kindT;
    }

    public static MyWordAdapter getWordAdapter(WordLibraryActivity activity) {
        return activity.wordAdapter;
    }

    public static List<EnWord> loadData(WordLibraryActivity activity, int type) {
        return activity.getData(type);
    }

    @Override
    public void initView() {
        mDataBinding.rvWordLibrary
                .setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Row taps reach onItemClickCallback; tab and back taps reach onClickCallback.
        wordAdapter = new MyWordAdapter();
        mDataBinding.rvWordLibrary.setAdapter(wordAdapter);
        wordAdapter.setOnItemClickListener(this);
        mDataBinding.tvMainWord.setOnClickListener(this);
        mDataBinding.tvKeyWord.setOnClickListener(this);
        mDataBinding.tvExWord.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }


    /**
     * Hides all three underlines before loading, so each caller must show its own underline after
     * this returns or no tab stays marked.
     */
    private void GoSetData(int type) {
        kindT = type;
        mDataBinding.tvMainWordLine.setVisibility(View.INVISIBLE);
        mDataBinding.tvKeyWordLine.setVisibility(View.INVISIBLE);
        mDataBinding.tvExWordLine.setVisibility(View.INVISIBLE);

        getDataStudy();
        wordAdapter.notifyDataSetChanged();
    }


    @Override
    public void initData() {
        getDataStudy();
    }

    /**
     * 1 全部单词 2 已学单词 3 未学单词
     */
    private List<EnWord> getData(int type) {
        //已学过的全部单词
        List<EnWord> haveLearn = EnDataManager.getInstance().getAllLearnedWords();
        //全部单词个数
        int wordsCount = EnDbHelper.getTotalCount();
        //已学的数量
        int learnRecSize = (haveLearn == null) ? 0 : haveLearn.size();
        //未学的单词数
        int noLearnSize = wordsCount - learnRecSize;
        // The counts become load limits. With 5000 words and 120 learned, tab 1 loads 5000, tab 2
        // loads 120 and tab 3 loads 4880. A null learned list counts as 0, and any other type
        // returns null.
        switch (type) {
            case 1://全部单词
                return EnWordLoader.loadAll(0, wordsCount);
            case 2://已学单词
                return EnWordLoader.loadHaveLearned(0, learnRecSize);
            case 3:
                return EnWordLoader.loadNoLearned(0, noLearnSize);
            default:
                break;
        }
        return null;
    }

    private void getDataStudy() {
        RxUtil.create(new WordListLoadTask(this));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvMainWord:
                GoSetData(1);
                mDataBinding.tvMainWordLine.setVisibility(View.VISIBLE);
                break;
            case R.id.tvKeyWord:
                GoSetData(2);
                mDataBinding.tvKeyWordLine.setVisibility(View.VISIBLE);
                break;
            case R.id.tvExWord:
                GoSetData(3);
                mDataBinding.tvExWordLine.setVisibility(View.VISIBLE);
                break;
            default:
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                                       int position) {
        // Plays the English pronunciation of the tapped row's word_name.
        Pronouncer.getInstance().playByEn(wordAdapter.getItem(position).word_name);
    }
}
