/*
 * Shows the stored wrong-answer words and lets the user play, delete or select them. initView
 * connects the adapter's child clicks and the three buttons to this activity's callbacks. initData
 * and every later change call getData1, which shows the loading view and starts WrongBookLoadTask.
 * Each deletion removes ids from EnDataManager's error id list, writes that list as JSON under
 * key_err_id_list in EnStoreHolder.store, and reloads.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.Pronouncer;
import com.valtaza.endic.lib.model.util.EnStoreHolder;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.EditWordAdapter;
import flc.ast.databinding.ActivityWrongBookBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class WrongBookActivity extends BaseAc<ActivityWrongBookBinding> {
    private EditWordAdapter wrongAdapter;
    /**
     * The row last chosen through the choose flag. The single-select logic clears it before
     * selecting another row, and it resets to 0 whenever a deletion reloads the list.
     */
    private int OldPos = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_wrong_book;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        mDataBinding.wordList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        //适配
        wrongAdapter = new EditWordAdapter();
        mDataBinding.wordList.setAdapter(wrongAdapter);
        // The list starts in view mode; the edit button switches it on and a bulk delete switches
        // it back off.
        wrongAdapter.editMode = false;
        // Only these child views report clicks, and onItemClickCallback tells them apart by view
        // id.
        wrongAdapter.addChildClickViewIds(R.id.iv_choose_flag, R.id.iv_play, R.id.iv_delete, R.id.tv_en_word);
        wrongAdapter.setOnItemClickListener(this);
        wrongAdapter.setOnItemChildClickListener(this);

        mDataBinding.backBtn.setOnClickListener(this);
        mDataBinding.editBtn.setOnClickListener(this);
        mDataBinding.deleteBtn.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getData1();
    }

    // Gives outside callbacks access to the adapter.
    public static EditWordAdapter getWrongAdapter(WrongBookActivity activity) {
        return activity.wrongAdapter;
    }

    /**
     * Hides the list behind the loading view until WrongBookLoadTask delivers. It is called
     * after every change so the rows rebind from the stored ids.
     */
    private void getData1() {
        mDataBinding.loadingView.setVisibility(View.VISIBLE);
        mDataBinding.wordList.setVisibility(View.GONE);
        RxUtil.create(new WrongBookLoadTask(this));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.edit_btn:
                // Entering edit mode swaps the edit button for the delete button and reloads, so
                // the rows rebind with editMode on.
                mDataBinding.editBtn.setVisibility(View.GONE);
                mDataBinding.deleteBtn.setVisibility(View.VISIBLE);
                wrongAdapter.editMode = true;
                getData1();
                break;
            case R.id.delete_btn:
                delMoreSel();
                break;
        }
    }

    private void delMoreSel() {
        // The ids of every selected row are collected from the adapter and removed from the error
        // list, then the list is saved. For stored ids 5, 8 and 12 with only 8 selected, the saved
        // JSON holds 5 and 12, and removeAll drops every copy of a removed id.
        List<Integer> wordIdList = EnDataManager.getInstance().getErrWordIdList();
        List<Integer> wordId = new ArrayList<>();
        for (int i = 0; i < wrongAdapter.getValidData().size(); i++) {
            if (wrongAdapter.getItem(i).isSelected()) {
                wordId.add(wrongAdapter.getItem(i).id);
            }
        }
        wordIdList.removeAll(wordId);
        //保存到本地
        SPUtils store = EnStoreHolder.store;
        String json = GsonUtils.toJson(wordIdList);
        EnStoreHolder.store.put("key_err_id_list", json);
        // After the bulk delete the buttons and adapter return to view mode before the reload.
        mDataBinding.editBtn.setVisibility(View.VISIBLE);
        mDataBinding.deleteBtn.setVisibility(View.GONE);
        wrongAdapter.editMode = false;
        // The reload shrinks the list, so the old index may point past its end.
        OldPos = 0;
        getData1();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.iv_play:
                Pronouncer.getInstance().playByEn(wrongAdapter.getItem(position).word_name);
                break;
            case R.id.iv_delete:
                // A single delete removes just this row's id, saves the list the same way as the
                // bulk delete, and reloads.
                List<Integer> wordIdList = EnDataManager.getInstance().getErrWordIdList();
                List<Integer> wordId = new ArrayList<>();
                wordId.add(wrongAdapter.getItem(position).id);
                wordIdList.removeAll(wordId);
                //保存到本地
                SPUtils store = EnStoreHolder.store;
                String json = GsonUtils.toJson(wordIdList);
                EnStoreHolder.store.put("key_err_id_list", json);
                OldPos = 0;
                getData1();
                break;
            case R.id.iv_choose_flag:
                // Tapping another row clears the row at OldPos and selects the new one. For
                // example, with OldPos 0, tapping row 3 deselects row 0, selects row 3 and sets
                // OldPos to 3. Tapping the same row toggles it, and because OldPos starts at 0, a
                // first tap on row 0 toggles it.
                if (OldPos != position) {
                    wrongAdapter.getItem(OldPos).setSelected(false);
                    wrongAdapter.notifyItemChanged(OldPos);
                    OldPos = position;
                    wrongAdapter.getItem(OldPos).setSelected(true);
                } else {
                    boolean isSelected = wrongAdapter.getItem(position).isSelected();
                    wrongAdapter.getItem(position).setSelected(!isSelected);
                }
                wrongAdapter.notifyItemChanged(position);
                break;
            case R.id.tv_en_word:
                // Tapping the word toggles only that row and leaves OldPos alone, so several rows
                // can end up selected for a bulk delete.
                boolean selected = wrongAdapter.getItem(position).isSelected();
                wrongAdapter.getItem(position).setSelected(!selected);
                wrongAdapter.notifyItemChanged(position);
                break;
        }
    }
}
