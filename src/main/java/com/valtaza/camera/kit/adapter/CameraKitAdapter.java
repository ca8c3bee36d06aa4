package com.valtaza.camera.kit.adapter;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.otaliastudios.cameraview.filter.Filters;

import java.util.Arrays;

/**
 * The camera's filter strip: one row per cameraview filter, the chosen one in bold.
 */
public class CameraKitAdapter extends BaseQuickAdapter<Filters, BaseViewHolder> {
    public int selectedPosition;

    public CameraKitAdapter() {
        super(android.R.layout.simple_list_item_1, Arrays.asList(Filters.values()));
    }

    /**
     * The list row fills the width, which in the horizontal strip would show one filter at a time;
     * each cell is as wide as its name instead.
     */
    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder holder, int viewType) {
        holder.itemView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Filters filter) {
        TextView text = holder.getView(android.R.id.text1);
        text.setText(filter.name().toLowerCase().replace('_', ' '));
        text.setTypeface(null, holder.getAdapterPosition() == selectedPosition ? Typeface.BOLD : Typeface.NORMAL);
    }
}
