package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.endic.lib.model.Pronouncer;
import com.valtaza.endic.lib.model.bean.EnWord;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SearchWordAdapter;
import flc.ast.databinding.ActivitySearchWordBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Word search. SearchWordLoadCallback loads the dictionary into listSearch once; every edit of the
 * search text (MultiTextWatcher type 1) lists the words containing it. Tapping a row plays it.
 */
public class SearchWordActivity extends BaseAc<ActivitySearchWordBinding> {
    private SearchWordAdapter searchAdapter;
    private List<EnWord> listSearch = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_search_word;
    }

    public static SearchWordAdapter getSearchAdapter(SearchWordActivity activity) {
        return activity.searchAdapter;
    }

    public static List<EnWord> getListSearch(SearchWordActivity activity) {
        return activity.listSearch;
    }

    public static void triggerSearch(SearchWordActivity activity, String word) {
        activity.search(word);
    }

    @Override
    public void initView() {
        mDataBinding.resultList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        searchAdapter = new SearchWordAdapter();
        mDataBinding.resultList.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(this);
        // Nothing is listed until something is typed.
        mDataBinding.resultList.setVisibility(View.GONE);
        mDataBinding.searchEditText.addTextChangedListener(new MultiTextWatcher(this, 1));
        // The icon beside the search box is the screen's back arrow.
        mDataBinding.searchIcon.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        finish();
    }

    @Override
    public void initData() {
        RxUtil.create(new SearchWordLoadCallback(this));
    }

    /**
     * Lists only the words whose name contains the keyword (case-sensitive, as the row provider
     * highlights it with indexOf and needs a match in every row).
     */
    private void search(String word) {
        List<EnWord> result = new ArrayList<>();
        for (EnWord enWord : listSearch) {
            if (enWord.word_name.contains(word)) {
                result.add(enWord);
            }
        }
        searchAdapter.keyword = word;
        searchAdapter.setList(result);
        mDataBinding.resultList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Pronouncer.getInstance().playByEn(searchAdapter.getItem(position).word_name);
    }
}
