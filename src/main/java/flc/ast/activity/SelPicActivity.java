package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PicAdapter;
import flc.ast.databinding.ActivitySelPicBinding;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Album screen: the pictures on the device in a grid. Tapping one opens the crop screen with it,
 * as a camera picture would.
 */
public class SelPicActivity extends BaseAc<ActivitySelPicBinding> {

    private PicAdapter picAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_pic;
    }

    @Override
    public void initView() {
        // The title row is drawn as the back arrow.
        mDataBinding.titleText.setOnClickListener(this);
        mDataBinding.picList.setLayoutManager(new GridLayoutManager(mContext, 3));
        picAdapter = new PicAdapter();
        mDataBinding.picList.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The pictures are listed only once reading them is allowed (SelPicPermissionCallback).
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .callback(new SelPicPermissionCallback(this))
                .request();
    }

    public static PicAdapter getPicAdapter(SelPicActivity activity) {
        return activity.picAdapter;
    }

    /**
     * Lists the pictures off the main thread; SelPicLoadCallback fills the grid.
     */
    public static void loadPictures(SelPicActivity activity) {
        RxUtil.create(new SelPicLoadCallback(activity));
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.titleText) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The path reaches ShootFinishActivity through its static field, set before the start.
        ShootFinishActivity.rePath = picAdapter.getItem(position).getPath();
        startActivity(ShootFinishActivity.class);
    }
}
