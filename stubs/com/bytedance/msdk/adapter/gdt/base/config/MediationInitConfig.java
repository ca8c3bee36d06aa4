// Stands in for the GroMore mediation SDK's MediationInitConfig: what a network adapter is
// initialised with, including the callback its init events go to.
package com.bytedance.msdk.adapter.gdt.base.config;

import android.util.SparseArray;

import java.util.function.Function;

public class MediationInitConfig {
    private final Function<SparseArray<Object>, Object> initCallback;

    public MediationInitConfig(Function<SparseArray<Object>, Object> initCallback) {
        this.initCallback = initCallback;
    }

    public Function<SparseArray<Object>, Object> getInitCallback() {
        return initCallback;
    }
}
