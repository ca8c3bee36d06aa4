/*
 * Concrete form of the abstract binding; it adds nothing, so only the root view is kept.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityEdWordListBindingImpl extends ActivityEdWordListBinding {

    public ActivityEdWordListBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
