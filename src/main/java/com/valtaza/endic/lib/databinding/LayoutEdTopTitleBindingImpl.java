/*
 * Instantiable binding for layout_ed_top_title.xml; its constructor forwards the component and
 * root view unchanged to LayoutEdTopTitleBinding.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutEdTopTitleBindingImpl extends LayoutEdTopTitleBinding {

    public LayoutEdTopTitleBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
