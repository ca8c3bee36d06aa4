/*
 * Instantiable binding for layout_ed_remember_word.xml; its constructor forwards the component and
 * root view unchanged to LayoutEdRememberWordBinding.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutEdRememberWordBindingImpl extends LayoutEdRememberWordBinding {

    public LayoutEdRememberWordBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
