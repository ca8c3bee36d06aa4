/*
 * Instantiable binding for layout_ed_look_answer.xml; its constructor forwards the component and
 * root view unchanged to LayoutEdLookAnswerBinding.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutEdLookAnswerBindingImpl extends LayoutEdLookAnswerBinding {

    public LayoutEdLookAnswerBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
