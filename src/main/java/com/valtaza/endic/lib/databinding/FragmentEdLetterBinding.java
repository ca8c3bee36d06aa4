package com.valtaza.endic.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valtaza.common.res.SimpleBinding;

/**
 * Binding of fragment_ed_letter.xml; code reaches no view of it beyond the root.
 */
public abstract class FragmentEdLetterBinding extends SimpleBinding {
    protected FragmentEdLetterBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
