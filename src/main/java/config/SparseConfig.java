package config;

import android.util.SparseArray;

/**
 * A read-only set of values keyed by int, made from an event map (the SparseArray the ad
 * callbacks fill) by SparseConfigBuilder.
 */
public final class SparseConfig {
    private final SparseArray<Object> values;

    SparseConfig(SparseArray<Object> values) {
        this.values = values;
    }

    /** The value under key, or null when the map had none. */
    public Object get(int key) {
        return values.get(key);
    }
}
