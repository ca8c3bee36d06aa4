package com.valtaza.more.about;

import app.ui.MultiTypeItemProvider;

import com.valtaza.more.entity.AboutItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * The rows of the about screen (MultiTypeItemProvider type 0).
 */
public class DefAboutItemAdapter extends StkProviderMultiAdapter<AboutItem> {

    public DefAboutItemAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new MultiTypeItemProvider(this, 0));
    }

    /**
     * The about rows without placeholder rows, so the last row can drop its divider.
     */
    public int getRealDataCount() {
        return getValidData().size();
    }
}
