package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Provider adapter of the maker's lists. Data rows have view type 1, which every row provider of
 * the app reports; a null entry is a placeholder row drawn by StkSingleSpanProvider.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    public static final int TYPE_DATA = 1;

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return data.get(position) == null ? StkSingleSpanProvider.TYPE_PLACEHOLDER : TYPE_DATA;
    }

    /** The data rows only, without placeholders, in list order. */
    public List<T> getValidData() {
        List<T> valid = new ArrayList<>();
        for (T item : getData()) {
            if (item != null) {
                valid.add(item);
            }
        }
        return valid;
    }
}
