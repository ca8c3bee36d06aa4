/*
 * Builds a one-column list of three about rows, the app's name, version name and package name,
 * each read from AppUtils, and opens a row's content on its own CommonMoreInfoActivity page when
 * tapped. handleItemClick turns a tapped position into that page by reading the row from the about
 * adapter.
 */
package com.valtaza.more.about;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.more.CommonMoreInfoActivity;
import com.valtaza.more.entity.AboutItem;

import app.ui.ClickDispatcher;

import java.util.Arrays;

/**
 * About the app: its name, version and package, each opening on its own page when tapped.
 */
public class DefAboutActivity extends AppCompatActivity {
    public DefAboutItemAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DefAboutItemAdapter();
        // The row order fixes the positions that handleItemClick reads: position 2, for example,
        // is the package-name row.
        mAdapter.setList(Arrays.asList(
                new AboutItem("应用名称", AppUtils.getAppName()),
                new AboutItem("版本号", AppUtils.getAppVersionName()),
                new AboutItem("包名", AppUtils.getAppPackageName())));
        mAdapter.setOnItemClickListener(new ClickDispatcher(0, this, mAdapter));
        list.setAdapter(mAdapter);
        setContentView(list);
    }

    public static void handleItemClick(DefAboutActivity activity, DefAboutItemAdapter aboutAdapter,
            BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AboutItem item = aboutAdapter.getItem(position);
        // The row title becomes the page's title and its content the body, so tapping 版本号 shows
        // the version name.
        CommonMoreInfoActivity.start(activity, item.getTitle(), item.content);
    }
}
