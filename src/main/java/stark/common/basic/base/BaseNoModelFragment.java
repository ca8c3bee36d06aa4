package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.ui.ClickDispatcher;
import stark.common.basic.event.EventStatProxy;

/**
 * Fragment base: inflates the layout named by onCreate() through data binding, then runs
 * initView() and initData() in that order (initData relies on what initView set up).
 * mDataBinding and mContext are public because callbacks in other packages fill the page.
 */
public abstract class BaseNoModelFragment<B extends ViewDataBinding> extends Fragment
        implements View.OnClickListener, OnItemClickListener {

    public B mDataBinding;
    public Context mContext;
    protected Activity mActivity;

    /** The layout id of this page. */
    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    /** Which page of the home screen this is. */
    public abstract int getPageType();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, onCreate(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        // Any kind but 2 makes ClickDispatcher hand the stat's OK back to this fragment.
        EventStatProxy.getInstance().statClick(mActivity, new ClickDispatcher(1, this, v));
    }

    /** The page's own click handling. */
    public void onClickCallback(View v) {
    }

    /** Runs when the stat has accepted the click on v. */
    public static void handleStatOk(BaseNoModelFragment fragment, View v) {
        fragment.onClickCallback(v);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    /** The page's dialog is its activity's, so a page and its screen never show two at once. */
    public void showDialog(String msg) {
        ((BaseActivity1) mActivity).showDialog(msg);
    }

    public void dismissDialog() {
        ((BaseActivity1) mActivity).dismissDialog();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }
}
