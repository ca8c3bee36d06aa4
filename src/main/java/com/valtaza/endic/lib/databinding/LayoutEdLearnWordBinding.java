package com.valtaza.endic.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valtaza.common.res.SimpleBinding;

/**
 * Binding of layout_ed_learn_word.xml; code reaches no view of it beyond the root.
 */
public abstract class LayoutEdLearnWordBinding extends SimpleBinding {
    protected LayoutEdLearnWordBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
