package com.valtaza.endic.lib.ui.adapter;

import app.ui.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * The letter options of a fill-in-the-word question. The row marks itself right or wrong once
 * selectedAnswer is set (MultiTypeItemProvider type 7).
 */
public class FillWordAdapter extends StkProviderMultiAdapter<String> {
    public String selectedAnswer;
    public String correctAnswer;

    public FillWordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new MultiTypeItemProvider(this, 7));
    }
}
