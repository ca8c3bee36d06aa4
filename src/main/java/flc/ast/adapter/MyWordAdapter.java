/*
 * Lists EnWord items through a no-argument single-span provider and an ItemProvider built with 2,
 * where CommonAdapter builds it with 0.
 */
package flc.ast.adapter;

import provider.ItemProvider;

import com.valtaza.endic.lib.model.bean.EnWord;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MyWordAdapter extends StkProviderMultiAdapter<EnWord> {
    public MyWordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new ItemProvider(2));
    }
}
