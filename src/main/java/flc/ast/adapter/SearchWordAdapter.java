/*
 * Lists EnWord items and holds a public keyword that starts empty. The MultiTypeItemProvider
 * receives this adapter and the number 4.
 */
package flc.ast.adapter;

import app.ui.MultiTypeItemProvider;

import com.valtaza.endic.lib.model.bean.EnWord;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SearchWordAdapter extends StkProviderMultiAdapter<EnWord> {
    public String keyword = "";

    public SearchWordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new MultiTypeItemProvider(this, 4));
    }
}
