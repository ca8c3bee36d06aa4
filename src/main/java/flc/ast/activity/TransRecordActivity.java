/*
 * Shows translation history stored as a JSON list under the "PhotoTran" preference key, split
 * across three tabs by each record's position value (1, 2 or 3). clearView switches tabs by
 * loading that kind's records and highlighting the tab. In edit mode, the delete button removes
 * the ticked rows from storage and reloads the current tab. Tapping a row opens a detail screen
 * through static fields: kinds 1 and 3 go to HisOnlineActivity, and kind 2 goes to
 * HisPhotoActivity.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.adapter.TransHisAdapter;
import flc.ast.bean.PhotoTranBean;
import flc.ast.databinding.ActivityTransRecordBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class TransRecordActivity extends BaseAc<ActivityTransRecordBinding> {

    /**
     * The adapter holds only the current tab's records. getHisData1 replaces its whole list on
     * every load.
     */
    private TransHisAdapter hisAdapter;
    //当前显示的记录类型（1、2、3）
    public static int typeK = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_trans_record;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is rebuilt from storage every time the screen comes back to the foreground, on
        // the last chosen tab, because typeK is static and keeps its value between visits.
        clearView(typeK);
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.editButton.setOnClickListener(this);
        mDataBinding.deleteButton.setOnClickListener(this);

        mDataBinding.tab1Layout.setOnClickListener(this);
        mDataBinding.tab2Layout.setOnClickListener(this);
        mDataBinding.tab3Layout.setOnClickListener(this);

        mDataBinding.historyList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        hisAdapter = new TransHisAdapter();
        mDataBinding.historyList.setAdapter(hisAdapter);
        // Rows start without check boxes until the edit button is pressed.
        hisAdapter.editMode = false;

        hisAdapter.addChildClickViewIds(R.id.check_item, R.id.rtv_item);
        hisAdapter.setOnItemClickListener(this);
        hisAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int id = view.getId();
        if (id == R.id.check_item) {
            // The toggle is stored on the adapter's bean and is read later by delHisData.
            boolean checked = hisAdapter.getItem(position).checked;
            hisAdapter.getItem(position).checked = !checked;
            hisAdapter.notifyItemChanged(position);
        } else if (id == R.id.rtv_item) {
            GotoShow(hisAdapter.getItem(position));
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tab1Layout:
                clearView(1);
                break;
            case R.id.tab2Layout:
                clearView(2);
                break;
            case R.id.tab3Layout:
                clearView(3);
                break;
            case R.id.editButton:
                hisAdapter.editMode = true;
                mDataBinding.editButton.setVisibility(View.GONE);
                mDataBinding.deleteButton.setVisibility(View.VISIBLE);
                // Reloads the current tab so its rows redraw in check-box mode.
                getHisData1(typeK);
                break;
            case R.id.deleteButton:
                delHisData();
                break;
            case R.id.backButton:
                // Back starts HomeActivity rather than calling finish.
                startActivity(HomeActivity.class);
                break;
        }
    }

    private void GotoShow(PhotoTranBean pTranBean) {
        // The record is routed by the current tab, not by its own position field, which matches
        // only because each tab lists records of its own kind. Kinds 1 and 3 share
        // HisOnlineActivity and are told apart by kindType.
        switch (typeK) {
            case 1:
            case 3:
                HisOnlineActivity.kindType = typeK;
                // The static fields are set before startActivity, so they hold this record when
                // the next screen opens.
                HisOnlineActivity.TranBean = pTranBean;
                startActivity(HisOnlineActivity.class);
                break;
            case 2:
                HisPhotoActivity.TranBean = pTranBean;
                startActivity(HisPhotoActivity.class);
                break;
        }
    }

    private void clearView(int findType) {
        // getHisData1 takes the type as an argument, so the data loads correctly even though typeK
        // is updated afterwards.
        getHisData1(findType);
        typeK = findType;
        // All three tabs are first reset to the unselected look, then the chosen one is
        // highlighted. Any value other than 1 to 3 leaves every tab unselected.
        mDataBinding.tab1Indicator.setVisibility(View.INVISIBLE);
        mDataBinding.tab2Indicator.setVisibility(View.INVISIBLE);
        mDataBinding.tab3Indicator.setVisibility(View.INVISIBLE);
        mDataBinding.tab1Text.setTextColor(Color.parseColor("#8291A3"));
        mDataBinding.tab2Text.setTextColor(Color.parseColor("#8291A3"));
        mDataBinding.tab3Text.setTextColor(Color.parseColor("#8291A3"));
        switch (findType) {
            case 1:
                mDataBinding.tab1Indicator.setVisibility(View.VISIBLE);
                mDataBinding.tab1Text.setTextColor(Color.parseColor("#1A3458"));
                break;
            case 2:
                mDataBinding.tab2Indicator.setVisibility(View.VISIBLE);
                mDataBinding.tab2Text.setTextColor(Color.parseColor("#1A3458"));
                break;
            case 3:
                mDataBinding.tab3Indicator.setVisibility(View.VISIBLE);
                mDataBinding.tab3Text.setTextColor(Color.parseColor("#1A3458"));
                break;
            default:
                break;
        }
    }

    private void delHisData() {
        // Gathers the ticked rows of the tab on screen. Because getHisData1 empties the adapter on
        // every load, no rows from another tab can be in this list.
        List<PhotoTranBean> hisList1 = new ArrayList<>();
        for (int i = 0; i < hisAdapter.getValidData().size(); i++) {
            if (hisAdapter.getItem(i).checked) {
                hisList1.add(hisAdapter.getItem(i));
            }
        }
        String strHis = SPUtil.getString(mContext, "PhotoTran", "");
        if (!TextUtils.isEmpty(strHis)) {
            List<PhotoTranBean> historyList = GsonUtils.fromJson(strHis, new TypeToken<List<PhotoTranBean>>() {
            }.getType());
            List<PhotoTranBean> historyList1 = new ArrayList<>();
            if (historyList != null && historyList.size() > 0) {
                for (int i = 0; i < historyList.size(); i++) {
                    for (int j = 0; j < hisList1.size(); j++) {
                        // Matching is by tranId alone, whatever the kind. Favourites under
                        // "CollectTran" are not touched here.
                        if (historyList.get(i).getTranId().equals(hisList1.get(j).getTranId())) {
                            historyList1.add(historyList.get(i));
                        }
                    }
                }
            }
            historyList.removeAll(historyList1);
            String xxx = GsonUtils.toJson(historyList);
            SPUtil.putString(mContext, "PhotoTran", xxx);
        }

        // Edit mode is always left after deleting, and the current tab is reloaded from the
        // rewritten storage.
        mDataBinding.editButton.setVisibility(View.VISIBLE);
        mDataBinding.deleteButton.setVisibility(View.GONE);
        hisAdapter.editMode = false;
        getHisData1(typeK);
    }

    private void getHisData1(int type) {
        // The empty view is the default state. The list replaces it only when this tab has at
        // least one record; otherwise the adapter is emptied, so no hidden rows of another tab
        // stay checked for delHisData.
        mDataBinding.historyList.setVisibility(View.GONE);
        mDataBinding.emptyView.setVisibility(View.VISIBLE);
        hisAdapter.setList(new ArrayList<>());
        String strHis = SPUtil.getString(mContext, "PhotoTran", "");
        if (!TextUtils.isEmpty(strHis)) {
            List<PhotoTranBean> historyList = GsonUtils.fromJson(strHis, new TypeToken<List<PhotoTranBean>>() {
            }.getType());
            List<PhotoTranBean> historyList1 = new ArrayList<>();
            if (historyList != null && historyList.size() > 0) {
                for (PhotoTranBean tmp : historyList) {
                    // Keeps only the records of the requested kind. For example, stored kinds 1, 2
                    // and 1 with type 1 give two rows.
                    if (tmp.position == type) {
                        historyList1.add(tmp);
                    }
                }
            }
            if (!historyList1.isEmpty()) {
                hisAdapter.setList(historyList1);
                mDataBinding.historyList.setVisibility(View.VISIBLE);
                mDataBinding.emptyView.setVisibility(View.GONE);
            }
        }
    }

}
