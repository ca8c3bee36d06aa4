/*
 * Concrete form of the abstract binding; it adds nothing, and the parent constructor looks up all
 * three views.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityEdBaseTestBindingImpl extends ActivityEdBaseTestBinding {

    public ActivityEdBaseTestBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
