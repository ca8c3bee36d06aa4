package flc.ast.adapter;

import app.ui.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MySpellAdapter extends StkProviderMultiAdapter<String> {
    /**
     * spellDone, spellPosition and spellText start as false, 0 and empty. The provider receives this adapter
     * with number 3.
     */
    public boolean spellDone = false;
    public int spellPosition = 0;
    public String spellText = "";

    public MySpellAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new MultiTypeItemProvider(this, 3));
    }
}
