package flc.ast.adapter;

import app.ui.MultiTypeItemProvider;

import com.valtaza.endic.lib.model.bean.EnWord;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class EditWordAdapter extends StkProviderMultiAdapter<EnWord> {
    /**
     * Starts outside edit mode. MultiTypeItemProvider gets this adapter with number 1, so it can
     * read editMode.
     */
    public boolean editMode = false;

    public EditWordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new MultiTypeItemProvider(this, 1));
    }
}
