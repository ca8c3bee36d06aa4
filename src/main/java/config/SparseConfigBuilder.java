package config;

import android.util.SparseArray;

public final class SparseConfigBuilder {
    private final SparseArray<?> source;

    public SparseConfigBuilder(SparseArray<?> source) {
        this.source = source;
    }

    /**
     * The entries are copied, so a caller that reuses or clears its map afterwards does not change
     * a config already built.
     */
    @SuppressWarnings("unchecked")
    public SparseConfig build() {
        return new SparseConfig((SparseArray<Object>) source.clone());
    }
}
