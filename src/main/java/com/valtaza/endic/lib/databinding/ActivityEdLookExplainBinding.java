package com.valtaza.endic.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valtaza.common.res.SimpleBinding;

/**
 * Binding of activity_ed_look_explain.xml; code reaches no view of it beyond the root.
 */
public abstract class ActivityEdLookExplainBinding extends SimpleBinding {
    protected ActivityEdLookExplainBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
