/*
 * Concrete form of the abstract binding, adding nothing; only the root view is kept.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityEdStarBindingImpl extends ActivityEdStarBinding {

    public ActivityEdStarBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
