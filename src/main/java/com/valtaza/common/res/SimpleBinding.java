package com.valtaza.common.res;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the maker libraries' bindings whose layouts declare no variables: the binding pass only
 * clears the dirty flag, and the subclasses just hold their views.
 */
public abstract class SimpleBinding extends ViewDataBinding {
    /**
     * Set by invalidateAll and cleared by executeBindings, under the instance lock.
     */
    private long mDirtyFlags;

    protected SimpleBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no variables there is nothing to set; like generated code this reports success.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
