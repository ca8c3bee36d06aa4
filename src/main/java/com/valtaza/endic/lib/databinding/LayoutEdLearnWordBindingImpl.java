/*
 * Concrete data binding class that only passes the component and inflated root view to its parent.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutEdLearnWordBindingImpl extends LayoutEdLearnWordBinding {

    public LayoutEdLearnWordBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
