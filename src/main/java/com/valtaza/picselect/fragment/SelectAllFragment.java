/*
 * Builds a three-column grid of the host PictureSelectActivity's media in code, with no layout
 * resource, and keeps each cell's badge in step with the host's selectedList. onCreateView creates
 * the adapter and then calls refresh, which loads the list that getMediaList returns; a subclass
 * changes the list and the tap action by overriding getMediaList and onItemTap. Badge taps go to
 * togglePick, which edits selectedList in place. A cell's pick number is its index in selectedList
 * plus one, looked up again on every bind.
 */
package com.valtaza.picselect.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;

import app.ads.AdCallbackHandler;
import app.dispatch.CallbackDispatcher;
import video.VideoAdListener;

import java.util.List;

/**
 * A grid of all the host's media. Tapping a cell previews it; tapping its corner badge picks or
 * unpicks it, and the badge shows the place in the pick order.
 */
public class SelectAllFragment extends Fragment {
    /**
     * Sets both the grid's column count and the cell height, so the two change together.
     */
    private static final int SPAN_COUNT = 3;
    public BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> mAdapter;

    /**
     * The host's list this grid shows.
     */
    protected List<SelectMediaEntity> getMediaList(PictureSelectActivity activity) {
        return activity.allList;
    }

    /**
     * A tap previews the item through the shared list-click listener.
     */
    protected void onItemTap(int position, SelectMediaEntity entity) {
        VideoAdListener listener = new CallbackDispatcher(this, 0);
        listener.onItemClick(position, entity);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PictureSelectActivity activity = (PictureSelectActivity) requireActivity();
        RecyclerView grid = new RecyclerView(inflater.getContext());
        grid.setLayoutManager(new GridLayoutManager(inflater.getContext(), SPAN_COUNT));
        // The layout id is 0 because onCreateDefViewHolder is overridden to build each cell in
        // code.
        mAdapter = new BaseQuickAdapter<SelectMediaEntity, BaseViewHolder>(0) {
            @NonNull
            @Override
            protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                FrameLayout cell = new FrameLayout(parent.getContext());
                // Cell height is a third of the screen width, so 1080 px wide gives cells 360 px
                // tall; they come out square when the grid spans the whole screen.
                int size = parent.getResources().getDisplayMetrics().widthPixels / SPAN_COUNT;
                cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image);
                TextView badge = new TextView(parent.getContext());
                badge.setPadding(24, 8, 24, 8);
                badge.setBackgroundColor(0x99000000);
                badge.setTextColor(0xFFFFFFFF);
                cell.addView(badge, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
                return createBaseViewHolder(cell);
            }

            @Override
            protected void convert(@NonNull BaseViewHolder holder, SelectMediaEntity entity) {
                FrameLayout cell = (FrameLayout) holder.itemView;
                // Child 0 is the image and child 1 the badge, in the order onCreateDefViewHolder
                // added them.
                ImageView image = (ImageView) cell.getChildAt(0);
                Glide.with(image).load(entity.getPath()).into(image);
                TextView badge = (TextView) cell.getChildAt(1);
                // indexOf compares with equals, which SelectMediaEntity does not override, so a
                // cell counts as picked only if the very same object is in selectedList; with
                // selectedList [A, B], B shows 2 and an unpicked C shows the circle.
                int order = activity.selectedList.indexOf(entity);
                badge.setText(order < 0 ? "○" : String.valueOf(order + 1));
                badge.setOnClickListener(v -> togglePick(activity, holder.getAdapterPosition()));
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> onItemTap(position, mAdapter.getItem(position)));
        grid.setAdapter(mAdapter);
        refresh();
        return grid;
    }

    /**
     * Picks or unpicks the item; the pick listener then renumbers both lists.
     */
    private void togglePick(PictureSelectActivity activity, int position) {
        SelectMediaEntity entity = mAdapter.getItem(position);
        // remove returns false when the item was not picked, so the same tap adds it at the end
        // instead; picks [A, B] with a tap on A become [B], and B's badge reads 1 once its cell is
        // bound again.
        if (!activity.selectedList.remove(entity)) {
            activity.selectedList.add(entity);
        }
        // Called after the list has changed, so the handler gets the position and item with the
        // new pick order already in place.
        new AdCallbackHandler(activity, 2).onItemSelected(position, entity);
    }

    /**
     * Shows the host's current list again, with fresh pick numbers.
     */
    public void refresh() {
        // mAdapter is still null before onCreateView, so an earlier call does nothing;
        // onCreateView calls this once the adapter exists.
        if (mAdapter != null) {
            mAdapter.setList(getMediaList((PictureSelectActivity) requireActivity()));
        }
    }
}
