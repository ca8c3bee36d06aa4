/*
 * Instantiable binding for layout_ed_ret.xml; its constructor forwards the component and root view
 * unchanged to LayoutEdRetBinding.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutEdRetBindingImpl extends LayoutEdRetBinding {

    public LayoutEdRetBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
