// Stands in for androidx.databinding.ViewDataBinding (databinding-runtime, not served on Maven).
package androidx.databinding;

import android.view.View;

/**
 * Base of every binding: holds the root view and runs the binding pass the subclass defines.
 * Bindings here have no observed fields, so the local field count is not kept.
 */
public abstract class ViewDataBinding {

    private final View mRoot;

    /** True while a rebind is posted and has not run yet, so repeated requests post only once. */
    private boolean mRebindPosted;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public abstract boolean setVariable(int variableId, Object value);

    /**
     * Schedules the binding pass on the root's thread, once for any number of requests before it
     * runs.
     */
    protected void requestRebind() {
        synchronized (this) {
            if (mRebindPosted) {
                return;
            }
            mRebindPosted = true;
        }
        mRoot.post(() -> {
            synchronized (this) {
                mRebindPosted = false;
            }
            executePendingBindings();
        });
    }

    /** Runs the binding pass now if anything is dirty. */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }
}
