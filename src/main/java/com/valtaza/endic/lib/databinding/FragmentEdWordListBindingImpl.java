/*
 * Concrete form of the abstract binding; it adds nothing, and the parent constructor finds both
 * views.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentEdWordListBindingImpl extends FragmentEdWordListBinding {

    public FragmentEdWordListBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
