/*
 * Lists words in a vertical list and plays a word's English pronunciation through Pronouncer when
 * its row is tapped. The rows are loaded once from initData: RxUtil.create runs a WordListCallback
 * given this fragment. A static accessor exposes the adapter to code outside the class.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.endic.lib.model.Pronouncer;

import flc.ast.R;
import flc.ast.activity.SearchWordActivity;
import flc.ast.adapter.CommonAdapter;
import flc.ast.databinding.FragmentPhotoTranBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class PhotoTranFragment extends BaseNoModelFragment<FragmentPhotoTranBinding> {
    private CommonAdapter commonAdapter;

    /**
     * Returns the private adapter for code that holds a fragment reference. It is null until
     * initView has run.
     */
    public static CommonAdapter getCommonAdapter(PhotoTranFragment fragment) {
        return fragment.commonAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_photo_tran;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.eventContainer);

        mDataBinding.linearLayout.setOnClickListener(this);
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        commonAdapter = new CommonAdapter();
        mDataBinding.recycleView.setAdapter(commonAdapter);
        commonAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onClickCallback(@NonNull View v) {
        switch (v.getId()) {
            case R.id.llSearch:
                startActivity(SearchWordActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Reads word_name of the tapped row from commonAdapter, the only adapter with this
        // listener, so position indexes its list.
        Pronouncer.getInstance().playByEn(commonAdapter.getItem(position).word_name);
    }

    /**
     * Runs only from initData, so the list is not reloaded when the fragment resumes.
     */
    private void getData() {
        RxUtil.create(new WordListCallback(this));
    }
}
