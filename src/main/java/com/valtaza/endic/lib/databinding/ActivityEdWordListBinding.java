package com.valtaza.endic.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valtaza.common.res.SimpleBinding;

/**
 * Binding of activity_ed_word_list.xml; code reaches no view of it beyond the root.
 */
public abstract class ActivityEdWordListBinding extends SimpleBinding {
    protected ActivityEdWordListBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
