package flc.ast.adapter;

import app.ui.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MySpellAdapter extends StkProviderMultiAdapter<String> {
    /**
     * isEdit, index and keyword start as false, 0 and empty. The provider receives this adapter
     * with number 3.
     */
    public boolean isEdit = false;
    public int index = 0;
    public String keyword = "";

    public MySpellAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new MultiTypeItemProvider(this, 3));
    }
}
