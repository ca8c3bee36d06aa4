/*
 * Looks up the question text, the options list and the explanation text once, in the constructor,
 * and keeps them as final fields for callers.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.common.res.SimpleBinding;
import com.valtaza.endic.lib.R;

/**
 * Views of activity_ed_base_test.xml that code reaches, found by id in the inflated root.
 */
public abstract class ActivityEdBaseTestBinding extends SimpleBinding {
    public final TextView tvQuestion;
    public final RecyclerView rvOptions;
    public final TextView tvExplain;

    protected ActivityEdBaseTestBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById gives null for an id the layout lacks, so a field is then null.
        tvQuestion = root.findViewById(R.id.tvEdQuestion);
        rvOptions = root.findViewById(R.id.rvEdOptions);
        tvExplain = root.findViewById(R.id.tvEdExplain);
    }
}
