/*
 * Finds the word list and the clear text by id once, when the binding is built, and keeps them as
 * final fields.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.common.res.SimpleBinding;
import com.valtaza.endic.lib.R;

/**
 * Views of fragment_ed_word_list.xml that code reaches, found by id in the inflated root.
 */
public abstract class FragmentEdWordListBinding extends SimpleBinding {
    public final ListView lvWords;
    public final TextView tvClear;

    protected FragmentEdWordListBinding(DataBindingComponent component, View root) {
        super(component, root);
        // An id missing from the layout leaves its field null, since findViewById returns null
        // then.
        lvWords = root.findViewById(R.id.lvEdWords);
        tvClear = root.findViewById(R.id.tvEdClear);
    }
}
