package com.valtaza.endic.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valtaza.common.res.SimpleBinding;

/**
 * Binding of layout_ed_top_title.xml; code reaches no view of it beyond the root.
 */
public abstract class LayoutEdTopTitleBinding extends SimpleBinding {
    protected LayoutEdTopTitleBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
