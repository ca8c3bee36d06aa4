/*
 * Lists MyLangBean items; the single-span provider is built with 45 and the ItemProvider with 1,
 * the same pair OnlineLangAdapter uses with 3.
 */
package flc.ast.adapter;

import provider.ItemProvider;

import flc.ast.bean.MyLangBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class LanguageAdapter extends StkProviderMultiAdapter<MyLangBean> {
    public LanguageAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(45));
        addItemProvider(new ItemProvider(1));
    }
}
