/*
 * Lists favourited translation records, which are kept as a JSON list under the "CollectTran"
 * preference key, and lets the user tick entries in edit mode and delete them. The edit icon turns
 * edit mode on, and the back icon deletes the ticked rows and turns it off. After a deletion,
 * ModifyTran rewrites the favourite flag on every record in the "PhotoTran" history list, so that
 * the history agrees with the favourites that remain. Tapping a row passes the bean to a detail
 * screen through that screen's static fields.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.TransHisAdapter;
import flc.ast.bean.PhotoTranBean;
import flc.ast.databinding.ActivityTransFavBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class TransFavActivity extends BaseAc<ActivityTransFavBinding> {

    private TransHisAdapter favAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_trans_fav;
    }

    @Override
    public void initView() {
        mDataBinding.favList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        favAdapter = new TransHisAdapter();
        mDataBinding.favList.setAdapter(favAdapter);
        // Rows start in plain viewing mode; only the edit icon switches the adapter into check-box
        // mode.
        favAdapter.editMode = false;

        // Both child views are reported to onItemClickCallback, which tells them apart by view id.
        favAdapter.addChildClickViewIds(R.id.check_item, R.id.rtv_item);
        favAdapter.setOnItemClickListener(this);
        favAdapter.setOnItemChildClickListener(this);

        //返回
        mDataBinding.titleText.setOnClickListener(this);
        //编辑
        mDataBinding.favIcon.setOnClickListener(this);
        //删除选中并结束编辑模式
        mDataBinding.backIcon.setOnClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int id = view.getId();
        if (id == R.id.check_item) {
            // The checked flag is toggled on the adapter's own bean. delHisData later reads these
            // flags to decide which rows to delete.
            boolean checked = favAdapter.getItem(position).checked;
            favAdapter.getItem(position).checked = !checked;
            favAdapter.notifyItemChanged(position);
        } else if (id == R.id.rtv_item) {
            // Opens the favourite's detail screen by its kind, as the history list does: photo
            // favourites (position 2) in HisPhotoActivity, text and voice ones in
            // HisOnlineActivity.
            PhotoTranBean bean = favAdapter.getItem(position);
            if (bean.position == 2) {
                HisPhotoActivity.TranBean = bean;
                startActivity(HisPhotoActivity.class);
            } else {
                HisOnlineActivity.kindType = bean.position;
                HisOnlineActivity.TranBean = bean;
                startActivity(HisOnlineActivity.class);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.titleText:
                finish();
                break;
            case R.id.favIcon:
                favAdapter.editMode = true;
                mDataBinding.favIcon.setVisibility(View.GONE);
                mDataBinding.backIcon.setVisibility(View.VISIBLE);
                // Reloading the list makes the rows redraw with editMode now on.
                getHisData();
                break;
            case R.id.backIcon:
                delHisData();
                break;
        }
    }

    //按剩余收藏同步翻译记录中的收藏状态
    private void ModifyTran(List<PhotoTranBean> List1) {
        String strHis = SPUtil.getString(mContext, "PhotoTran", "");
        if (!TextUtils.isEmpty(strHis)) {
            List<PhotoTranBean> historyList = GsonUtils.fromJson(strHis, new TypeToken<List<PhotoTranBean>>() {
            }.getType());
            if (historyList != null && !historyList.isEmpty()) {
                for (PhotoTranBean get1 : historyList) {
                    // The flag is reset before matching, so a history record whose favourite was
                    // just deleted loses its flag.
                    get1.favorite = false;
                    if (List1 != null && !List1.isEmpty()) {
                        for (PhotoTranBean get2 : List1) {
                            // A match needs the same tranId and the same kind, so records of
                            // different kinds that share an id do not mark each other.
                            if (get1.getTranId().equals(get2.getTranId()) && get1.position == get2.position) {
                                get1.favorite = true;
                            }
                        }
                    }
                }
            }
            // The history is written back only when something was stored under "PhotoTran".
            String xxx = GsonUtils.toJson(historyList);
            SPUtil.putString(mContext, "PhotoTran", xxx);
        }
    }

    private void delHisData() {
        // Collects the ticked rows. Only these are matched against the stored favourites below.
        List<PhotoTranBean> hisList1 = new ArrayList<>();
        for (int i = 0; i < favAdapter.getValidData().size(); i++) {
            if (favAdapter.getItem(i).checked) {
                hisList1.add(favAdapter.getItem(i));
            }
        }
        String strHis = SPUtil.getString(mContext, "CollectTran", "");
        if (!TextUtils.isEmpty(strHis)) {
            List<PhotoTranBean> historyList = GsonUtils.fromJson(strHis, new TypeToken<List<PhotoTranBean>>() {
            }.getType());
            List<PhotoTranBean> historyList1 = new ArrayList<>();
            if (historyList != null && historyList.size() > 0) {
                for (int i = 0; i < historyList.size(); i++) {
                    for (int j = 0; j < hisList1.size(); j++) {
                        // Stored favourites are matched to ticked rows by tranId alone, and each
                        // match is queued for removal.
                        if (historyList.get(i).getTranId().equals(hisList1.get(j).getTranId())) {
                            historyList1.add(historyList.get(i));
                        }
                    }
                }
            }
            historyList.removeAll(historyList1);
            // The history flags are synced from the favourites that remain, before that remaining
            // list is saved under "CollectTran".
            ModifyTran(historyList);
            String xxx = GsonUtils.toJson(historyList);
            SPUtil.putString(mContext, "CollectTran", xxx);
        }

        // Edit mode is left and the list is reloaded even when nothing was stored, so the screen
        // always returns to viewing mode.
        mDataBinding.favIcon.setVisibility(View.VISIBLE);
        mDataBinding.backIcon.setVisibility(View.GONE);
        favAdapter.editMode = false;
        getHisData();
    }

    private void getHisData() {
        // The list starts hidden and is shown only once at least one stored favourite has been
        // loaded.
        mDataBinding.favList.setVisibility(View.GONE);
        String strHis = SPUtil.getString(mContext, "CollectTran", "");
        if (!TextUtils.isEmpty(strHis)) {
            List<PhotoTranBean> historyList = GsonUtils.fromJson(strHis, new TypeToken<List<PhotoTranBean>>() {
            }.getType());
            if (historyList != null && historyList.size() > 0) {
                favAdapter.setList(historyList);
                mDataBinding.favList.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initData() {
        getHisData();
    }


}
