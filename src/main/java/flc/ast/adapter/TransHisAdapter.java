/*
 * Lists PhotoTranBean items like HisLangAdapter but holds a public editMode flag that starts
 * false, and hands this adapter to MultiTypeItemProvider with 5.
 */
package flc.ast.adapter;

import app.ui.MultiTypeItemProvider;

import flc.ast.bean.PhotoTranBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TransHisAdapter extends StkProviderMultiAdapter<PhotoTranBean> {
    public boolean editMode = false;

    public TransHisAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new MultiTypeItemProvider(this, 5));
    }
}
