/*
 * Reviews today's learned words in three tabs (recently learned, answered right, answered wrong),
 * with a mode dialog that changes how WordSumAdapter draws each row. getLearnedData observes
 * today's learning record. getYesNo splits a word list into rightList and wrongList using the
 * shared wList set. getTypeDate picks a tab, marks its underline and shows the matching list,
 * while kindMode only feeds wordAdapter.mode. Taps on a word's text play its pronunciation, and
 * taps on its content area mark the row selected.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.Pronouncer;
import com.valtaza.endic.lib.model.bean.EnWord;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.adapter.WordSumAdapter;
import flc.ast.databinding.ActivityWordSumBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class WordSumActivity extends BaseAc<ActivityWordSumBinding> {

    private Dialog myModeDialog;
    private TextView wordMode1, wordMode2, wordMode3;
    /**
     * Display mode chosen in the mode dialog, 1 to 3, copied into wordAdapter.mode.
     */
    private int kindMode = 1;

    private WordSumAdapter wordAdapter;
    /**
     * Current tab: 1 recent, 2 right, 3 wrong; the mode buttons reload whichever tab this names.
     */
    private int kindType = 1;

    /**
     * Static, so every instance shares the same sets and they outlive this activity; getYesNo
     * copies wList into wrongList.
     */
    public static Set<EnWord> wList = new HashSet<>();//选错列表
    public static Set<EnWord> rList = new HashSet<>();//选对列表
    /**
     * Set only by getYesNo; null before it runs, which getTypeDate checks before showing either
     * list.
     */
    private List<EnWord> rightList;
    private List<EnWord> wrongList;


    @Override
    public int onCreate() {
        return R.layout.activity_word_sum;
    }

    public static WordSumAdapter getWordAdapter(WordSumActivity activity) {
        return activity.wordAdapter;
    }

    public static void updateYesNo(WordSumActivity activity, List<EnWord> list) {
        activity.getYesNo(list);
    }

    @Override
    public void initView() {

        mDataBinding.tvStudy.setOnClickListener(this);
        mDataBinding.tvError.setOnClickListener(this);
        mDataBinding.tvRight.setOnClickListener(this);
        mDataBinding.ivMode.setOnClickListener(this);
        mDataBinding.tvSumHome.setOnClickListener(this);

        mDataBinding.rvWordSum
                .setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        wordAdapter = new WordSumAdapter();
        // Mode and tab both start at 1, so copying kindType here gives the adapter mode 1.
        wordAdapter.mode = this.kindType;
        mDataBinding.rvWordSum.setAdapter(wordAdapter);
        //设置多个控件点击事件
        wordAdapter.addChildClickViewIds(R.id.tv_word_sum_1, R.id.tv_word_sum_3,
            R.id.tv_word_mean_1, R.id.ll_item_content_2, R.id.ll_item_content_3);
        wordAdapter.setOnItemClickListener(this);
        // Both listeners point at this activity, and onItemClickCallback tells the clicked views
        // apart by id.
        wordAdapter.setOnItemChildClickListener(this);
        ModeDialog();
    }

    /**
     * Built once and reopened by ivMode. Back or an outside tap closes it, and its three buttons
     * are handled in onClickCallback.
     */
    private void ModeDialog() {
        //弹窗初始化
        myModeDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        //初始化布局
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_wordmodel, null);
        //控件绑定
        myModeDialog.setContentView(inflate);
        myModeDialog.setCancelable(true);
        Window window = myModeDialog.getWindow();
        //顶部显示
        window.setGravity(Gravity.TOP);
        //窗口宽度处理
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (dm.widthPixels * 1.0);
        window.setAttributes(attributes);
        wordMode1 = inflate.findViewById(R.id.wordMode1);
        wordMode2 = inflate.findViewById(R.id.wordMode2);
        wordMode3 = inflate.findViewById(R.id.wordMode3);
        wordMode1.setOnClickListener(this);
        wordMode2.setOnClickListener(this);
        wordMode3.setOnClickListener(this);
    }

    //设置为初始界面
    private void clearView() {
        mDataBinding.tvStudyLine.setVisibility(View.INVISIBLE);
        mDataBinding.tvErrorLine.setVisibility(View.INVISIBLE);
        mDataBinding.tvRightLine.setVisibility(View.INVISIBLE);
    }

    /**
     * 1 最近学习过的单词 2 正确的单词 3 错误的单词
     */
    private void getTypeDate(int type) {
        clearView();
        // The list starts hidden and is shown only when the chosen list has entries, so an empty
        // or not yet loaded tab shows no rows.
        mDataBinding.rvWordSum.setVisibility(View.GONE);
        kindType = type;
        // Type 2 lists rightList and type 3 lists wrongList. Type 1 reloads from the store. Each
        // type lights the line under its own tab: tvErrorLine is under tvError (type 3),
        // tvRightLine under tvRight.
        switch (kindType) {
            case 1:
                mDataBinding.tvStudyLine.setVisibility(View.VISIBLE);
                //获取当前最近学习过的
                getLearnedData();
                break;
            case 2:
                mDataBinding.tvRightLine.setVisibility(View.VISIBLE);
                if (rightList != null && rightList.size() > 0) {
                    wordAdapter.setList(rightList);
                    mDataBinding.rvWordSum.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                mDataBinding.tvErrorLine.setVisibility(View.VISIBLE);

                if (wrongList != null && wrongList.size() > 0) {
                    wordAdapter.setList(wrongList);
                    mDataBinding.rvWordSum.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void initData() {
        getLearnedData();
    }

    private void getLearnedData() {
        //观察今日学习记录
        EnDataManager.getInstance().getTodayLearnRec().observe(this, new WordSumObserver(this));
    }

    /**
     * Keeps the given list itself as rightList, so the removeAll below also changes the caller's
     * list. Example: today {a, b, c} and wList {b, d} give wrongList [b, d] and rightList [a, c],
     * matched by EnWord equality. A null or empty input, or an empty wList, returns early and
     * leaves wrongList empty.
     */
    private void getYesNo(List<EnWord> rightList) {
        this.rightList = new ArrayList<>();
        wrongList = new ArrayList<>();
        this.rightList = rightList;
        if (this.rightList == null || this.rightList.size() == 0)
            return;
        if (wList == null || wList.size() == 0)
            return;
        Iterator<EnWord> iterator = wList.iterator();
        while (iterator.hasNext()) {
            EnWord next = iterator.next();
            wrongList.add(next);
        }
        this.rightList.removeAll(wrongList);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvSumHome:
                startActivity(HomeActivity.class);
                break;
            case R.id.ivMode:
                myModeDialog.show();
                break;
            case R.id.tvStudy:
                getTypeDate(1);
                break;
            case R.id.tvError:
                getTypeDate(3);
                break;
            case R.id.tvRight:
                getTypeDate(2);
                break;
            // Each mode button stores its mode, closes the dialog, reapplies the current tab and
            // redraws every row in the new mode.
            case R.id.wordMode1:
                kindMode = 1;
                myModeDialog.dismiss();
                wordAdapter.mode = kindMode;
                getTypeDate(this.kindType);
                wordAdapter.notifyDataSetChanged();
                break;
            case R.id.wordMode2:
                kindMode = 2;
                myModeDialog.dismiss();
                wordAdapter.mode = kindMode;
                getTypeDate(this.kindType);
                wordAdapter.notifyDataSetChanged();
                break;
            case R.id.wordMode3:
                kindMode = 3;
                myModeDialog.dismiss();
                wordAdapter.mode = kindMode;
                getTypeDate(this.kindType);
                wordAdapter.notifyDataSetChanged();
                break;
        }

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                                       int position) {
        // Switches on the clicked view's id: the word and meaning texts play the word, and the
        // content areas mark the row selected and redraw only that row.
        switch (view.getId()) {
            case R.id.tv_word_sum_3:
            case R.id.tv_word_sum_1:
            case R.id.tv_word_mean_1:
                //播放单词发音
                Pronouncer.getInstance().playByEn(wordAdapter.getItem(position).word_name);
                break;
            case R.id.ll_item_content_2:
            case R.id.ll_item_content_3:
                wordAdapter.getItem(position).setSelected(true);
                wordAdapter.notifyItemChanged(position);
                break;
        }
    }
}
