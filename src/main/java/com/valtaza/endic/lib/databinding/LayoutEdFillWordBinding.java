package com.valtaza.endic.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valtaza.common.res.SimpleBinding;

/**
 * Binding of layout_ed_fill_word.xml; code reaches no view of it beyond the root.
 */
public abstract class LayoutEdFillWordBinding extends SimpleBinding {
    protected LayoutEdFillWordBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
