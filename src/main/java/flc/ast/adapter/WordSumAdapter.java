package flc.ast.adapter;

import app.ui.MultiTypeItemProvider;

import com.valtaza.endic.lib.model.bean.EnWord;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class WordSumAdapter extends StkProviderMultiAdapter<EnWord> {
    /**
     * mode starts at 1. The provider receives this adapter with number 6, the highest passed
     * here.
     */
    public int mode = 1;

    public WordSumAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new MultiTypeItemProvider(this, 6));
    }
}
