package com.valtaza.picselect.fragment;

import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;

import adapter.OnItemSelectListener;
import app.ads.AdCallbackHandler;

import java.util.List;

/**
 * The grid of the host's videos; a tap previews the video through the item-select listener.
 */
public class SelectVideoFragment extends SelectAllFragment {

    @Override
    protected List<SelectMediaEntity> getMediaList(PictureSelectActivity activity) {
        return activity.videoList;
    }

    @Override
    protected void onItemTap(int position, SelectMediaEntity entity) {
        OnItemSelectListener listener = new AdCallbackHandler(this, 0);
        listener.onItemSelected(position, entity);
    }
}
