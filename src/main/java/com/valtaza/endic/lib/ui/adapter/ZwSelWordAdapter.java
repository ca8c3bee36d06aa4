package com.valtaza.endic.lib.ui.adapter;

import app.ui.MultiTypeItemProvider;

import com.valtaza.endic.lib.model.bean.EnWord;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * The word options of a choose-the-word question; a selected word is marked right when it equals
 * correctWord (MultiTypeItemProvider default type).
 */
public class ZwSelWordAdapter extends StkProviderMultiAdapter<EnWord> {
    public EnWord correctWord;

    public ZwSelWordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new MultiTypeItemProvider(this, 8));
    }
}
