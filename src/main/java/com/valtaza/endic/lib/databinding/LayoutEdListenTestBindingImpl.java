/*
 * Instantiable binding for layout_ed_listen_test.xml; its constructor forwards the component and
 * root view unchanged to LayoutEdListenTestBinding.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutEdListenTestBindingImpl extends LayoutEdListenTestBinding {

    public LayoutEdListenTestBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
