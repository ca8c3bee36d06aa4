package stark.common.basic.adaptermutil;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Draws the placeholder rows (null entries) of a StkProviderMultiAdapter as blank rows of a fixed
 * height. Its view type differs from the data rows' so both providers stay registered.
 */
public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {

    public static final int TYPE_PLACEHOLDER = 0;

    private final int heightDp;

    public StkSingleSpanProvider() {
        this(0);
    }

    /** @param heightDp the placeholder row's height in dp */
    public StkSingleSpanProvider(int heightDp) {
        this.heightDp = heightDp;
    }

    @Override
    public int getItemViewType() {
        return TYPE_PLACEHOLDER;
    }

    /** No layout file: the row is built in onCreateViewHolder. */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = new View(parent.getContext());
        int height = Math.round(heightDp * parent.getResources().getDisplayMetrics().density);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return new BaseViewHolder(row);
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
        // A placeholder has no content to show.
    }
}
