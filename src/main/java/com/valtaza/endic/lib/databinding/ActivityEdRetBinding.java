package com.valtaza.endic.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valtaza.common.res.SimpleBinding;

/**
 * Binding of activity_ed_ret.xml; code reaches no view of it beyond the root.
 */
public abstract class ActivityEdRetBinding extends SimpleBinding {
    protected ActivityEdRetBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
