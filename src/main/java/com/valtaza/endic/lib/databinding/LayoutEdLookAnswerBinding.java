package com.valtaza.endic.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valtaza.common.res.SimpleBinding;

/**
 * Binding of layout_ed_look_answer.xml; code reaches no view of it beyond the root.
 */
public abstract class LayoutEdLookAnswerBinding extends SimpleBinding {
    protected LayoutEdLookAnswerBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
