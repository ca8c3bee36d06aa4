/*
 * Lists SelectMediaEntity items through a no-argument single-span provider and an ItemProvider
 * built with 4, the highest ItemProvider number among these adapters.
 */
package flc.ast.adapter;

import provider.ItemProvider;

import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class PicAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public PicAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new ItemProvider(4));
    }
}
