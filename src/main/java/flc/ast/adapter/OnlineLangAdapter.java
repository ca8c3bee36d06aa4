/*
 * Lists MyLangBean items like LanguageAdapter, with a single-span provider built with 45, but its
 * ItemProvider is built with 3 instead of 1.
 */
package flc.ast.adapter;

import provider.ItemProvider;

import flc.ast.bean.MyLangBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class OnlineLangAdapter extends StkProviderMultiAdapter<MyLangBean> {
    public OnlineLangAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(45));
        addItemProvider(new ItemProvider(3));
    }
}
