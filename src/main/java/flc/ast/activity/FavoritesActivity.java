/*
 * Shows the user's starred English words in a vertical list and lets them play, unstar or select
 * entries. Data loads through getData1, which hands work to FavoritesLoadCallback via RxUtil.
 * Selection state lives on each word item. The OldPos field tracks the single row chosen with the
 * flag icon. Switching into edit mode, a single unstar and a bulk unstar of selected rows each end
 * by reloading the list through getData1.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.Pronouncer;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.EditWordAdapter;
import flc.ast.databinding.ActivityFavoritesBinding;

import stark.common.basic.utils.RxUtil;

public class FavoritesActivity extends BaseAc<ActivityFavoritesBinding> {
    /**
     * Index of the row last selected through iv_choose_flag. It is reset to 0 whenever the list is
     * reloaded after an unstar, of one row or of the selected ones.
     */
    private int OldPos = 0;
    /**
     * Built in initView, so every handler that touches it relies on initView having run first.
     */
    private EditWordAdapter wordAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_favorites;
    }

    // Gives FavoritesLoadCallback access to the adapter.
    public static EditWordAdapter getWordAdapter(FavoritesActivity activity) {
        return activity.wordAdapter;
    }

    @Override
    public void initView() {
        mDataBinding.rvData.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        wordAdapter = new EditWordAdapter();
        mDataBinding.rvData.setAdapter(wordAdapter);
        wordAdapter.editMode = false;
        // Only these view ids are routed as child clicks, and onItemClickCallback tells them apart
        // by view id.
        wordAdapter.addChildClickViewIds(R.id.iv_choose_flag, R.id.iv_play, R.id.iv_delete, R.id.tv_en_word);
        wordAdapter.setOnItemClickListener(this);
        wordAdapter.setOnItemChildClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.tvComplete.setOnClickListener(this);

    }

    /**
     * Puts the screen in its empty state, with the no-data view visible and the list hidden,
     * before the load starts, so nothing stale shows while it runs.
     */
    private void getData1() {
        mDataBinding.nodata.setVisibility(View.VISIBLE);
        mDataBinding.rvData.setVisibility(View.GONE);
        RxUtil.create(new FavoritesLoadCallback(this));
    }

    @Override
    public void initData() {
        getData1();
    }

    private void delMoreSel() {
        // Reads rows by index from the adapter and reloads only after the loop ends. Every
        // selected row is unstarred, including rows toggled through tv_en_word.
        for (int i = 0; i < wordAdapter.getValidData().size(); i++) {
            if (wordAdapter.getItem(i).isSelected()) {
                EnDataManager.getInstance().unStarWord(wordAdapter.getItem(i));
            }
        }
        mDataBinding.tvEdit.setVisibility(View.VISIBLE);
        mDataBinding.tvComplete.setVisibility(View.GONE);
        wordAdapter.editMode = false;
        // The reload shrinks the list, so the old index may no longer exist.
        OldPos = 0;
        getData1();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.titleText:
                finish();
                break;
            // Enters edit mode and reloads, so the rows are rebuilt with editMode set.
            case R.id.favIcon:
                mDataBinding.tvEdit.setVisibility(View.GONE);
                mDataBinding.tvComplete.setVisibility(View.VISIBLE);
                wordAdapter.editMode = true;
                getData1();
                break;
            // Unstars every selected row in one pass, then leaves edit mode.
            case R.id.backIcon:
                delMoreSel();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.iv_play:
                // Speaks the English word_name of the tapped row.
                Pronouncer.getInstance().playByEn(wordAdapter.getItem(position).word_name);
                break;

            case R.id.iv_delete:
                // Unstars just this row, then reloads the list.
                EnDataManager.getInstance().unStarWord(wordAdapter.getItem(position));
                OldPos = 0;
                getData1();
                break;

            case R.id.iv_choose_flag:
                // iv_choose_flag keeps a single selection. The previous row is cleared, and tapping the
                // same row toggles it.
                if (OldPos != position) {
                    //如果选中的位置改变，则上一个选中的取消掉勾选状态
                    wordAdapter.getItem(OldPos).setSelected(false);
                    wordAdapter.notifyItemChanged(OldPos);
                    OldPos = position;
                    wordAdapter.getItem(position).setSelected(true);
                } else {
                    //单击当前
                    boolean isSelect = wordAdapter.getItem(position).isSelected();
                    wordAdapter.getItem(position).setSelected(!isSelect);
                }
                wordAdapter.notifyItemChanged(position);
                break;

            case R.id.tv_en_word:
                // Toggles this row without touching OldPos, so several rows can be selected this
                // way at once.
                boolean isSelect = wordAdapter.getItem(position).isSelected();
                wordAdapter.getItem(position).setSelected(!isSelect);
                wordAdapter.notifyItemChanged(position);
                break;

        }
    }
}
