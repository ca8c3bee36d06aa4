/*
 * Instantiable binding for layout_ed_zw_sel_word.xml; its constructor forwards the component and
 * root view unchanged to LayoutEdZwSelWordBinding.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutEdZwSelWordBindingImpl extends LayoutEdZwSelWordBinding {

    public LayoutEdZwSelWordBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
