/*
 * Lists PhotoTranBean items through a no-argument single-span provider and a MultiTypeItemProvider
 * given this adapter and the number 2.
 */
package flc.ast.adapter;

import app.ui.MultiTypeItemProvider;

import flc.ast.bean.PhotoTranBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class HisLangAdapter extends StkProviderMultiAdapter<PhotoTranBean> {
    public HisLangAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new MultiTypeItemProvider(this, 2));
    }
}
