package com.valtaza.picselect.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.fragment.SelectAllFragment;
import com.valtaza.picselect.fragment.SelectVideoFragment;

import media.MediaLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks pictures and videos: all media above, the videos below, the number picked on top. A
 * picked item shows its place in the pick order; tapping an item previews it full size.
 */
public class PictureSelectActivity extends AppCompatActivity {
    public final List<SelectMediaEntity> allList = new ArrayList<>();
    public final List<SelectMediaEntity> videoList = new ArrayList<>();
    /**
     * In pick order; an item's number is its place here plus one.
     */
    public final List<SelectMediaEntity> selectedList = new ArrayList<>();
    public TextView tvCount;
    public ImageView ivPreview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        tvCount = new TextView(this);
        tvCount.setPadding(32, 32, 32, 32);
        content.addView(tvCount);
        FrameLayout allContainer = new FrameLayout(this);
        allContainer.setId(View.generateViewId());
        content.addView(allContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        FrameLayout videoContainer = new FrameLayout(this);
        videoContainer.setId(View.generateViewId());
        content.addView(videoContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(content);
        ivPreview = new ImageView(this);
        ivPreview.setBackgroundColor(0xFF000000);
        ivPreview.setVisibility(View.GONE);
        ivPreview.setOnClickListener(v -> v.setVisibility(View.GONE));
        root.addView(ivPreview);
        setContentView(root);
        getSupportFragmentManager().beginTransaction()
                .add(allContainer.getId(), new SelectAllFragment())
                .add(videoContainer.getId(), new SelectVideoFragment())
                .commit();
        refreshAllPosition();
        // MediaStore queries block, so they run off the main thread.
        new Thread(() -> {
            List<SelectMediaEntity> videos = MediaLoader.loadMedia(this, 2);
            List<SelectMediaEntity> all = MediaLoader.loadMedia(this, 1);
            all.addAll(videos);
            runOnUiThread(() -> {
                allList.addAll(all);
                videoList.addAll(videos);
                refreshAllPosition();
            });
        }).start();
    }

    /**
     * Shows the number picked and redraws both lists, so every item shows its current place in
     * the pick order.
     */
    public void refreshAllPosition() {
        tvCount.setText("已选 " + selectedList.size());
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SelectAllFragment) {
                ((SelectAllFragment) fragment).refresh();
            }
        }
    }

    /**
     * Shows item position of the video list (type 1) or of all media (any other type) full size;
     * a tap on it closes it.
     */
    public void goPreview(int type, int position) {
        List<SelectMediaEntity> list = type == 1 ? videoList : allList;
        ivPreview.setVisibility(View.VISIBLE);
        Glide.with(this).load(list.get(position).getPath()).into(ivPreview);
    }
}
