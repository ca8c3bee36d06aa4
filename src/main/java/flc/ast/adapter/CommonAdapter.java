/*
 * Lists EnWord items through a no-argument single-span provider and an ItemProvider built with 0;
 * the other ItemProvider adapters pass 1 to 4.
 */
package flc.ast.adapter;

import provider.ItemProvider;

import com.valtaza.endic.lib.model.bean.EnWord;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CommonAdapter extends StkProviderMultiAdapter<EnWord> {
    public CommonAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new ItemProvider(0));
    }
}
