/*
 * Concrete form of the abstract binding; it adds nothing of its own, so only the root view is
 * kept.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentEdPhoneticCompareBindingImpl extends FragmentEdPhoneticCompareBinding {

    public FragmentEdPhoneticCompareBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
